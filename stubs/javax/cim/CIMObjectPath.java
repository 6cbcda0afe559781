/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: the path of a
 * namespace, class, qualifier type or instance, with value equality (names ignoring case).
 */
package javax.cim;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class CIMObjectPath implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String mScheme;
    private final String mHost;
    private final String mPort;
    private final String mNamespace;
    private final String mObjectName;
    private final CIMProperty<?>[] mKeys;

    /**
     * Takes either a bare class name or a "scheme://host[:port]/namespace" text.
     */
    public CIMObjectPath(String path) {
        int schemeEnd = path.indexOf("://");
        if (schemeEnd < 0) {
            mScheme = mHost = mPort = mNamespace = null;
            mObjectName = path;
        }
        else {
            mScheme = path.substring(0, schemeEnd);
            String rest = path.substring(schemeEnd + 3);
            int slash = rest.indexOf('/');
            String authority = slash < 0 ? rest : rest.substring(0, slash);
            int colon = authority.indexOf(':');
            mHost = colon < 0 ? authority : authority.substring(0, colon);
            mPort = colon < 0 ? null : authority.substring(colon + 1);
            mNamespace = slash < 0 ? null : rest.substring(slash + 1);
            mObjectName = null;
        }
        mKeys = new CIMProperty[0];
    }

    public CIMObjectPath(String scheme, String host, String port, String namespace, String objectName,
        CIMProperty<?>[] keys) {
        mScheme = scheme;
        mHost = host;
        mPort = port;
        mNamespace = namespace;
        mObjectName = objectName;
        mKeys = keys != null ? keys : new CIMProperty[0];
    }

    /**
     * This stub drops the xmlSchemaName argument, whereas the JSR 48 class keeps it and returns it
     * from getXmlSchemaName.
     */
    public CIMObjectPath(String scheme, String host, String port, String namespace, String objectName,
        CIMProperty<?>[] keys, String xmlSchemaName) {
        this(scheme, host, port, namespace, objectName, keys);
    }

    public String getScheme() {
        return mScheme;
    }

    public String getHost() {
        return mHost;
    }

    public String getPort() {
        return mPort;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public String getObjectName() {
        return mObjectName;
    }

    public CIMProperty<?>[] getKeys() {
        return mKeys;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof CIMObjectPath)) {
            return false;
        }
        CIMObjectPath that = (CIMObjectPath) obj;
        return Objects.equals(mScheme, that.mScheme) && Objects.equals(mHost, that.mHost)
            && Objects.equals(mPort, that.mPort) && lower(mNamespace).equals(lower(that.mNamespace))
            && lower(mObjectName).equals(lower(that.mObjectName)) && Arrays.equals(mKeys, that.mKeys);
    }

    public int hashCode() {
        return lower(mNamespace).hashCode() * 31 + lower(mObjectName).hashCode();
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    /**
     * The untyped WBEM URI form: namespace:Class.Key="value",Other=1
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        if (mNamespace != null) {
            s.append(mNamespace).append(':');
        }
        s.append(mObjectName);
        for (int i = 0; i < mKeys.length; i++) {
            s.append(i == 0 ? '.' : ',').append(mKeys[i].getName()).append('=');
            Object value = mKeys[i].getValue();
            if (value == null || value instanceof Number || value instanceof UnsignedNumber
                || value instanceof Boolean) {
                s.append(value);
            }
            else {
                s.append('"').append(value.toString().replace("\\", "\\\\").replace("\"", "\\\""))
                    .append('"');
            }
        }
        return s.toString();
    }
}
