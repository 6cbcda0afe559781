package javax.cim3;

import java.io.Serializable;

/**
 * The CIMParameter class holds a parameter of a method, with its qualifiers.
 * 
 * @param <E> the Java type of the parameter's values
 */
public class CIMParameter<E> extends CIMTypedElement<E> implements Serializable {
    private static final long serialVersionUID = 1L;
    private final CIMQualifier<?>[] mQualifiers;

    /**
     * A null qualifiers array is stored as an empty one.
     */
    public CIMParameter(String name, CIMDataType type, CIMQualifier<?>[] qualifiers) {
        super(name, type);
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }
}
