package javax.cim3;

import java.io.Serializable;

/**
 * The CIMValuedElement class is the base for typed elements that also hold a value.
 * 
 * @param <E> the Java type of the value
 */
public abstract class CIMValuedElement<E> extends CIMTypedElement<E> implements Serializable {
    private static final long serialVersionUID = 1L;
    private final E mValue;

    public CIMValuedElement(String name, CIMDataType type, E value) {
        super(name, type);
        mValue = value;
    }

    public E getValue() {
        return mValue;
    }
}
