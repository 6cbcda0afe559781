/*
 * Stand-in for the JSR 48 API (javax.wbem), which no registry reached here serves: hands out
 * clients by protocol. No WBEM server can be had here, so "CIM-XML" gives a client of the
 * in-process stand-in server (InProcessWBEMServer); any other protocol is not supported.
 */
package javax.wbem.client;

import javax.wbem.WBEMException;

public class WBEMClientFactory {
    private WBEMClientFactory() {
    }

    public static WBEMClient getClient(String protocol) throws WBEMException {
        if (!"CIM-XML".equalsIgnoreCase(protocol)) {
            throw new WBEMException(WBEMException.CIM_ERR_NOT_SUPPORTED, "Protocol not supported: " + protocol);
        }
        return new InProcessWBEMServer();
    }
}
