/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a property
 * of an instance: name, data type, value and key flag.
 */
package javax.cim;

public class CIMProperty<E> extends CIMValuedElement<E> {
    private static final long serialVersionUID = 1L;
    private final boolean mIsKey;

    public CIMProperty(String name, CIMDataType type, E value, boolean key) {
        super(name, type, value);
        mIsKey = key;
    }

    public boolean isKey() {
        return mIsKey;
    }

    public boolean equals(Object obj) {
        return super.equals(obj) && mIsKey == ((CIMProperty<?>) obj).mIsKey;
    }
}
