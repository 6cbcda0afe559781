package javax.cim3;

import java.io.Serializable;

/**
 * The CIMQualifier class holds a qualifier applied to an element. Qualifiers are never
 * propagated in this model.
 * 
 * @param <E> the Java type of the value
 */
public class CIMQualifier<E> extends CIMValuedElement<E> implements Serializable {
    private static final long serialVersionUID = 1L;

    public CIMQualifier(String name, CIMDataType type, E value) {
        super(name, type, value);
    }
}
