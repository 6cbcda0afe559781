/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: an element
 * with a data type.
 */
package javax.cim;

import java.util.Objects;

abstract class CIMTypedElement extends CIMElement {
    private static final long serialVersionUID = 1L;
    private final CIMDataType mType;

    CIMTypedElement(String name, CIMDataType type) {
        super(name);
        mType = type;
    }

    public CIMDataType getDataType() {
        return mType;
    }

    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.equals(mType, ((CIMTypedElement) obj).mType);
    }
}
