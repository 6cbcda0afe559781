package javax.cim3;

import java.io.Serializable;

/**
 * The CIMTypedElement class is the base for elements that have a data type.
 * 
 * @param <E> the Java type of the element's values
 */
public abstract class CIMTypedElement<E> extends CIMElement implements Serializable {
    private static final long serialVersionUID = 1L;
    private final CIMDataType mDataType;

    public CIMTypedElement(String name, CIMDataType type) {
        super(name);
        mDataType = type;
    }

    public CIMDataType getDataType() {
        return mDataType;
    }
}
