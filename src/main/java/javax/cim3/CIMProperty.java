package javax.cim3;

import java.io.Serializable;

/**
 * The CIMProperty class holds a property of an instance: its value and whether it is a key.
 * 
 * @param <E> the Java type of the value
 */
public class CIMProperty<E> extends CIMValuedElement<E> implements Serializable {
    private static final long serialVersionUID = 1L;
    private final boolean mKey;

    public CIMProperty(String name, CIMDataType type, E value, boolean key) {
        super(name, type, value);
        mKey = key;
    }

    public boolean isKey() {
        return mKey;
    }
}
