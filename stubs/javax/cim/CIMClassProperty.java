/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a property
 * of a class, which adds qualifiers and whether it was inherited from a superclass.
 */
package javax.cim;

public class CIMClassProperty<E> extends CIMProperty<E> {
    private static final long serialVersionUID = 1L;
    private final CIMQualifier<?>[] mQualifiers;
    private final boolean mIsPropagated;

    public CIMClassProperty(String name, CIMDataType type, E value, CIMQualifier<?>[] qualifiers,
        boolean key, boolean propagated) {
        super(name, type, value, key);
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
        mIsPropagated = propagated;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }
}
