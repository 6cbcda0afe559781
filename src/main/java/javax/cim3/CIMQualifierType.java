package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;

/**
 * The CIMQualifierType class holds the declaration of a qualifier: its type, default value, the
 * scopes it applies to and its override policy.
 * 
 * @param <E> the Java type of the default value
 */
public class CIMQualifierType<E> extends CIMValuedElement<E> implements
    CIMQualifiedElementInterface, CIMNamedElementInterface, Serializable {
    private static final long serialVersionUID = 1L;
    private final CIMObjectPath mObjectPath;
    private final int mScope;
    private final CIMPolicyKind mPolicy;
    private final CIMQualifier<?>[] mQualifiers;

    /**
     * The element name is the path's object name. scope is an OR of CIMScope bits. A null
     * qualifiers array is stored as an empty one.
     */
    @SuppressWarnings("unchecked")
    public CIMQualifierType(CIMObjectPath path, CIMDataType type, Object value, int scope,
        CIMPolicyKind policy, CIMQualifier<?>[] qualifiers) {
        super(path.getObjectName(), type, (E) value);
        mObjectPath = path;
        mScope = scope;
        mPolicy = policy;
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
    }

    public CIMObjectPath getObjectPath() {
        return mObjectPath;
    }

    public int getScope() {
        return mScope;
    }

    public CIMPolicyKind getPolicy() {
        return mPolicy;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }

    /**
     * Returns the qualifier type as MOF syntax string
     * 
     * @return a string containing this qualifier type as MOF Syntax
     */
    public String toString() {
        return new MOFStyle().generateMOF(this);
    }
}
