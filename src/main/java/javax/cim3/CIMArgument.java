package javax.cim3;

import java.io.Serializable;

/**
 * The CIMArgument class holds a named value passed to or returned from a method call.
 * 
 * @param <E> the Java type of the value
 */
public class CIMArgument<E> extends CIMValuedElement<E> implements Serializable {
    private static final long serialVersionUID = 1L;

    public CIMArgument(String name, CIMDataType type, E value) {
        super(name, type, value);
    }
}
