/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a method:
 * name, return type, qualifiers, parameters and whether it was inherited.
 */
package javax.cim;

public class CIMMethod<E> extends CIMTypedElement {
    private static final long serialVersionUID = 1L;
    private final CIMQualifier<?>[] mQualifiers;
    private final CIMParameter<?>[] mParameters;
    private final boolean mIsPropagated;

    public CIMMethod(String name, CIMDataType type, CIMQualifier<?>[] qualifiers,
        CIMParameter<?>[] parameters, boolean propagated) {
        super(name, type);
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
        mParameters = parameters != null ? parameters : new CIMParameter[0];
        mIsPropagated = propagated;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }

    public CIMParameter<?>[] getParameters() {
        return mParameters;
    }
}
