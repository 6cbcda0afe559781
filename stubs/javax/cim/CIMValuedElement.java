/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: an element
 * with a data type and a value.
 */
package javax.cim;

import java.util.Objects;

abstract class CIMValuedElement<E> extends CIMTypedElement {
    private static final long serialVersionUID = 1L;
    private final E mValue;

    CIMValuedElement(String name, CIMDataType type, E value) {
        super(name, type);
        mValue = value;
    }

    public E getValue() {
        return mValue;
    }

    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.deepEquals(mValue, ((CIMValuedElement<?>) obj).mValue);
    }
}
