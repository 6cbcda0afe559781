package javax.cim3;

import java.io.Serializable;

/**
 * The CIMClassProperty class holds a property of a class or structure, with its qualifiers and
 * whether it is propagated from a super class.
 * 
 * @param <E> the Java type of the value
 */
public class CIMClassProperty<E> extends CIMProperty<E> implements CIMQualifiedElementInterface,
    Serializable {
    private static final long serialVersionUID = 1L;
    private final CIMQualifier<?>[] mQualifiers;
    private final boolean mPropagated;

    /**
     * A null qualifiers array is stored as an empty one.
     */
    public CIMClassProperty(String name, CIMDataType type, E value, CIMQualifier<?>[] qualifiers,
        boolean key, boolean propagated) {
        super(name, type, value, key);
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
        mPropagated = propagated;
    }

    /**
     * Returns this property when includeQualifiers is true, otherwise a copy without qualifiers.
     */
    public CIMClassProperty<E> filter(boolean includeQualifiers) {
        if (includeQualifiers) {
            return this;
        }
        return new CIMClassProperty<E>(getName(), getDataType(), getValue(), null, isKey(),
            mPropagated);
    }

    public boolean isPropagated() {
        return mPropagated;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }
}
