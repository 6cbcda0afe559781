/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a method
 * parameter: name, data type and qualifiers.
 */
package javax.cim;

public class CIMParameter<E> extends CIMTypedElement {
    private static final long serialVersionUID = 1L;
    private final CIMQualifier<?>[] mQualifiers;

    public CIMParameter(String name, CIMDataType type, CIMQualifier<?>[] qualifiers) {
        super(name, type);
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }
}
