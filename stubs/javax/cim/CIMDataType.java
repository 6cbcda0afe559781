/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a CIM data
 * type: a type code, whether it is an array (and of which size), and the class a reference names.
 */
package javax.cim;

import java.io.Serializable;
import java.util.Objects;

public class CIMDataType implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int UINT8 = 1;
    public static final int SINT8 = 2;
    public static final int UINT16 = 3;
    public static final int SINT16 = 4;
    public static final int UINT32 = 5;
    public static final int SINT32 = 6;
    public static final int UINT64 = 7;
    public static final int SINT64 = 8;
    public static final int STRING = 9;
    public static final int BOOLEAN = 10;
    public static final int REAL32 = 11;
    public static final int REAL64 = 12;
    public static final int DATETIME = 13;
    public static final int CHAR16 = 14;
    public static final int REFERENCE = 15;
    public static final int OBJECT = 16;

    public static final CIMDataType UINT32_T = new CIMDataType(UINT32);
    public static final CIMDataType STRING_T = new CIMDataType(STRING);
    public static final CIMDataType BOOLEAN_T = new CIMDataType(BOOLEAN);
    public static final CIMDataType OBJECT_ARRAY_T = new CIMDataType(OBJECT, 0);

    private final int mType;
    private final boolean mIsArray;
    private final int mSize;
    private final String mReferenceClassName;

    private CIMDataType(int type) {
        this(type, false, 0, null);
    }

    private CIMDataType(int type, boolean isArray, int size, String referenceClassName) {
        mType = type;
        mIsArray = isArray;
        mSize = size;
        mReferenceClassName = referenceClassName;
    }

    /** An array of the given type; size 0 is an array of no fixed size. */
    public CIMDataType(int type, int size) {
        this(type, true, size, null);
    }

    /** An array of references to the named class. */
    public CIMDataType(String referenceClassName, int size) {
        this(REFERENCE, true, size, referenceClassName);
    }

    public int getType() {
        return mType;
    }

    public boolean isArray() {
        return mIsArray;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof CIMDataType)) {
            return false;
        }
        CIMDataType that = (CIMDataType) obj;
        return mType == that.mType && mIsArray == that.mIsArray && mSize == that.mSize
            && Objects.equals(mReferenceClassName, that.mReferenceClassName);
    }

    public int hashCode() {
        return mType * 31 + (mIsArray ? 1 : 0) + mSize;
    }
}
