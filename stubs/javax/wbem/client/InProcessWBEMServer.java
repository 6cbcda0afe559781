/*
 * Stands in for a WBEM server (CIMOM), which cannot be had here: one server per process, living in
 * this process, that starts with the namespace "interop" and keeps qualifier types, classes and
 * instances per namespace in an in-memory repository, answering as a server does
 * (CIM_ERR_INVALID_NAMESPACE, CIM_ERR_ALREADY_EXISTS, CIM_ERR_NOT_FOUND). A CIM_Namespace instance
 * created in "interop" creates the namespace its Name property names. Each instance of this class
 * is one client of that server.
 */
package javax.wbem.client;

import java.util.Locale;

import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import org.wbemservices.wbem.repository.PSRlogImpl;

class InProcessWBEMServer implements WBEMClient {
    private static final String INTEROP = "interop";
    private static final PSRlogImpl SERVER = new PSRlogImpl(null);

    static {
        try {
            SERVER.createNamespace(INTEROP);
        }
        catch (WBEMException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setProperty(String key, String value) {
    }

    public void initialize(CIMObjectPath path, Subject subject, Locale[] locales) {
    }

    public void close() {
    }

    public void createClass(CIMClass cimClass) throws WBEMException {
        SERVER.createClass(cimClass);
    }

    public void modifyClass(CIMClass cimClass) throws WBEMException {
        SERVER.modifyClass(cimClass);
    }

    public CIMClass getClass(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
        boolean includeClassOrigin, String[] propertyList) throws WBEMException {
        return SERVER.getClass(path, localOnly);
    }

    public CIMObjectPath createInstance(CIMInstance instance) throws WBEMException {
        CIMObjectPath path = instance.getObjectPath();
        if (INTEROP.equalsIgnoreCase(path.getNamespace())
            && "CIM_Namespace".equalsIgnoreCase(instance.getClassName())) {
            SERVER.createNamespace((String) instance.getPropertyValue("Name"));
        }
        return SERVER.createInstance(instance);
    }

    public void modifyInstance(CIMInstance instance, String[] propertyList) throws WBEMException {
        SERVER.modifyInstance(instance);
    }

    public CIMInstance getInstance(CIMObjectPath path, boolean localOnly, boolean includeClassOrigin,
        String[] propertyList) throws WBEMException {
        return SERVER.getInstance(path);
    }

    public void createQualifierType(CIMQualifierType<?> qualifierType) throws WBEMException {
        SERVER.createQualifierType(qualifierType);
    }

    public void modifyQualifierType(CIMQualifierType<?> qualifierType) throws WBEMException {
        SERVER.modifyQualifierType(qualifierType);
    }

    public CIMQualifierType<?> getQualifierType(CIMObjectPath path) throws WBEMException {
        return SERVER.getQualifierType(path);
    }

    public CloseableIterator<CIMObjectPath> enumerateClassNames(CIMObjectPath path, boolean deep)
        throws WBEMException {
        return SERVER.enumerateClassNames(path);
    }
}
