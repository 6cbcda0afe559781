package javax.cim3;

import java.io.Serializable;

/**
 * The CIMMethod class holds a method of a class: its return type, qualifiers and parameters.
 * 
 * @param <E> the Java type of the return value
 */
public class CIMMethod<E> extends CIMTypedElement<E> implements CIMQualifiedElementInterface,
    Serializable {
    private static final long serialVersionUID = 1L;
    private final CIMQualifier<?>[] mQualifiers;
    private final CIMParameter<?>[] mParameters;
    private final boolean mPropagated;

    /**
     * Null qualifiers or parameters arrays are stored as empty ones.
     */
    public CIMMethod(String name, CIMDataType type, CIMQualifier<?>[] qualifiers,
        CIMParameter<?>[] parameters, boolean propagated) {
        super(name, type);
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
        mParameters = parameters != null ? parameters : new CIMParameter[0];
        mPropagated = propagated;
    }

    /**
     * Returns this method when includeQualifiers is true, otherwise a copy without qualifiers.
     */
    public CIMMethod<E> filter(boolean includeQualifiers) {
        if (includeQualifiers) {
            return this;
        }
        return new CIMMethod<E>(getName(), getDataType(), null, mParameters, mPropagated);
    }

    public CIMParameter<?>[] getParameters() {
        return mParameters;
    }

    public boolean isPropagated() {
        return mPropagated;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }
}
