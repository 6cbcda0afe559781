/*
 * Stand-in for the JSR 48 API (javax.wbem), which no registry reached here serves: a client
 * of a WBEM server, with the operations the project calls.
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

/**
 * Declares only some of the client operations, unlike the JSR 48 WBEMClient, which also has calls
 * such as deleteInstance, enumerateInstances, execQuery and invokeMethod.
 */
public interface WBEMClient {
    void setProperty(String key, String value);

    void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws WBEMException;

    void close();

    void createClass(CIMClass cimClass) throws WBEMException;

    void modifyClass(CIMClass cimClass) throws WBEMException;

    CIMClass getClass(CIMObjectPath path, boolean localOnly, boolean includeQualifiers,
        boolean includeClassOrigin, String[] propertyList) throws WBEMException;

    CIMObjectPath createInstance(CIMInstance instance) throws WBEMException;

    void modifyInstance(CIMInstance instance, String[] propertyList) throws WBEMException;

    CIMInstance getInstance(CIMObjectPath path, boolean localOnly, boolean includeClassOrigin,
        String[] propertyList) throws WBEMException;

    void createQualifierType(CIMQualifierType<?> qualifierType) throws WBEMException;

    void modifyQualifierType(CIMQualifierType<?> qualifierType) throws WBEMException;

    CIMQualifierType<?> getQualifierType(CIMObjectPath path) throws WBEMException;

    CloseableIterator<CIMObjectPath> enumerateClassNames(CIMObjectPath path, boolean deep)
        throws WBEMException;
}
