/*
 * Describes a CIM data type as three immutable values: an integer type code, an array flag and,
 * for complex types only, a class name. Simple types are shared constants built by the private
 * constructors with no class name, while named complex types come from the public constructor,
 * which checks its arguments. getDataType picks one of those constants from the runtime class of a
 * Java value. equals and hashCode both use all three fields, and toString hands the object to
 * MOFStyle to render MOF text.
 */
package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;
import java.text.MessageFormat;

import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

/**
 * The CIMDataType class holds the data types supported by the CIM implementation. The class type is
 * used to specify variables that will hold objects.
 * 
 */
public class CIMDataType implements Serializable {
    private static final long serialVersionUID = -4117670221008320188L;
    /**
     * One of the int type codes declared below, returned as is by getType.
     */
    private final int mType;
    private final boolean mIsArray;
    /**
     * Null for every instance made by the private constructors; never null or empty for one made
     * by the public constructor.
     */
    private final String mClassName;

    // CHECKSTYLE:OFF
    public static final int UINT8 = 0;
    /**
     * Codes 0 to 13 are the simple types; the public constructor rejects them, so they exist only
     * as the shared constants below.
     */
    public static final int SINT8 = 1;
    public static final int UINT16 = 2;
    public static final int SINT16 = 3;
    public static final int UINT32 = 4;
    public static final int SINT32 = 5;
    public static final int UINT64 = 6;
    public static final int SINT64 = 7;
    public static final int STRING = 8;
    public static final int BOOLEAN = 9;
    public static final int REAL32 = 10;
    public static final int REAL64 = 11;
    public static final int DATETIME = 12;
    public static final int OCTETSTRING = 13;

    /**
     * No shared constant uses REFERENCE, so a reference type needs the public constructor and
     * always carries a class name.
     */
    public static final int REFERENCE = 14;

    public static final int INSTANCE = 15;
    public static final int CLASS = 16;

    public static final int STRUCTURE = 17;
    public static final int ENUMERATION = 18;

    /**
     * VOID lies outside the 14 to 20 range the public constructor accepts, and no constant below
     * uses it, so no CIMDataType built in this class carries it.
     */
    public static final int UNKNOWN = 20;
    public static final int VOID = 21;

    /**
     * These shared instances are immutable and may be reused freely; each has a null class name.
     */
    public static final CIMDataType UINT8_T = new CIMDataType(UINT8);
    public static final CIMDataType UINT16_T = new CIMDataType(UINT16);
    public static final CIMDataType UINT32_T = new CIMDataType(UINT32);
    public static final CIMDataType UINT64_T = new CIMDataType(UINT64);
    public static final CIMDataType SINT8_T = new CIMDataType(SINT8);
    public static final CIMDataType SINT16_T = new CIMDataType(SINT16);
    public static final CIMDataType SINT32_T = new CIMDataType(SINT32);
    public static final CIMDataType SINT64_T = new CIMDataType(SINT64);
    public static final CIMDataType STRING_T = new CIMDataType(STRING);
    public static final CIMDataType BOOLEAN_T = new CIMDataType(BOOLEAN);
    public static final CIMDataType REAL32_T = new CIMDataType(REAL32);
    public static final CIMDataType REAL64_T = new CIMDataType(REAL64);
    public static final CIMDataType DATETIME_T = new CIMDataType(DATETIME);
    public static final CIMDataType OCTETSTRING_T = new CIMDataType(OCTETSTRING);

    public static final CIMDataType CLASS_T = new CIMDataType(CLASS);

    /**
     * OBJECT_T uses the INSTANCE code, so getDataType reports a CIMInstance value as OBJECT_T;
     * having no class name, it is not equal to an INSTANCE type built with a class name.
     */
    public static final CIMDataType OBJECT_T = new CIMDataType(INSTANCE);

    public static final CIMDataType UNKNOWN_T = new CIMDataType(UNKNOWN);

    /**
     * Array forms share the codes above and differ only in the array flag, which equals and
     * hashCode both check.
     */
    public static final CIMDataType UINT8_ARRAY_T = new CIMDataType(UINT8, true);
    public static final CIMDataType UINT16_ARRAY_T = new CIMDataType(UINT16, true);
    public static final CIMDataType UINT32_ARRAY_T = new CIMDataType(UINT32, true);
    public static final CIMDataType UINT64_ARRAY_T = new CIMDataType(UINT64, true);
    public static final CIMDataType SINT8_ARRAY_T = new CIMDataType(SINT8, true);
    public static final CIMDataType SINT16_ARRAY_T = new CIMDataType(SINT16, true);
    public static final CIMDataType SINT32_ARRAY_T = new CIMDataType(SINT32, true);
    public static final CIMDataType SINT64_ARRAY_T = new CIMDataType(SINT64, true);
    public static final CIMDataType STRING_ARRAY_T = new CIMDataType(STRING, true);
    public static final CIMDataType BOOLEAN_ARRAY_T = new CIMDataType(BOOLEAN, true);
    public static final CIMDataType REAL32_ARRAY_T = new CIMDataType(REAL32, true);
    public static final CIMDataType REAL64_ARRAY_T = new CIMDataType(REAL64, true);
    public static final CIMDataType DATETIME_ARRAY_T = new CIMDataType(DATETIME, true);
    public static final CIMDataType OCTETSTRING_ARRAY_T = new CIMDataType(OCTETSTRING, true);
    public static final CIMDataType OBJECT_ARRAY_T = new CIMDataType(INSTANCE, true);
    public static final CIMDataType CLASS_ARRAY_T = new CIMDataType(CLASS, true);
    // CHECKSTYLE:ON

    /**
     * This helper method maps a Java object to the CIMDataType that matches it.
     * 
     * @param o the object to map
     * @return the matching CIMDataType
     * @throws IllegalArgumentException if no mapping could be found.
     */
    public static final CIMDataType getDataType(Object o) {
        // Tests run top to bottom and the first match wins. A null argument fails every instanceof
        // test and ends in the exception below.
        if (o instanceof String) {
            return STRING_T;
        }
        else if (o instanceof UnsignedInteger8) {
            return UINT8_T;
        }
        else if (o instanceof Byte) {
            return SINT8_T;
        }
        else if (o instanceof UnsignedInteger16) {
            return UINT16_T;
        }
        else if (o instanceof Short) {
            return SINT16_T;
        }
        else if (o instanceof UnsignedInteger32) {
            return UINT32_T;
        }
        else if (o instanceof Integer) {
            return SINT32_T;
        }
        else if (o instanceof UnsignedInteger64) {
            return UINT64_T;
        }
        else if (o instanceof Long) {
            return SINT64_T;
        }
        else if (o instanceof Boolean) {
            return BOOLEAN_T;
        }
        else if (o instanceof Float) {
            return REAL32_T;
        }
        else if (o instanceof Double) {
            return REAL64_T;
        }
        else if (o instanceof Character) {
            // A single Character maps to OCTETSTRING, and Character[] further down maps to its
            // array form.
            return OCTETSTRING_T;
        }
        else if (o instanceof CIMDateTime) {
            return DATETIME_T;
        }
        else if (o instanceof String[]) {
            // Only arrays of object types match; a primitive array such as int[] or byte[] is not
            // an instance of any listed type and reaches the exception.
            return STRING_ARRAY_T;
        }
        else if (o instanceof Boolean[]) {
            return BOOLEAN_ARRAY_T;
        }
        else if (o instanceof Character[]) {
            return OCTETSTRING_ARRAY_T;
        }
        else if (o instanceof UnsignedInteger8[]) {
            return UINT8_ARRAY_T;
        }
        else if (o instanceof Byte[]) {
            return SINT8_ARRAY_T;
        }
        else if (o instanceof UnsignedInteger16[]) {
            return UINT16_ARRAY_T;
        }
        else if (o instanceof Short[]) {
            return SINT16_ARRAY_T;
        }
        else if (o instanceof UnsignedInteger32[]) {
            return UINT32_ARRAY_T;
        }
        else if (o instanceof Integer[]) {
            return SINT32_ARRAY_T;
        }
        else if (o instanceof UnsignedInteger64[]) {
            return UINT64_ARRAY_T;
        }
        else if (o instanceof Long[]) {
            return SINT64_ARRAY_T;
        }
        else if (o instanceof Float[]) {
            return REAL32_ARRAY_T;
        }
        else if (o instanceof Double[]) {
            return REAL64_ARRAY_T;
        }
        else if (o instanceof CIMDateTime[]) {
            return DATETIME_ARRAY_T;
        }
        else if (o instanceof CIMInstance) {
            // Instances and classes map to the shared INSTANCE and CLASS constants, which carry no
            // class name.
            return OBJECT_T;
        }
        else if (o instanceof CIMClass) {
            return CLASS_T;
        }
        else if (o instanceof CIMInstance[]) {
            return OBJECT_ARRAY_T;
        }
        else if (o instanceof CIMClass[]) {
            return CLASS_ARRAY_T;
        }
        else {
            // The message pattern comes from the Messages lookup, and the rejected value is passed
            // as its only format argument.
            throw new IllegalArgumentException(MessageFormat.format(
                Messages.getString("CIMDataType.INVALID_DATATYPE"), new Object[] { o }));
        }
    }

    private CIMDataType(int type) {
        // A simple or shared type: no class name and not an array.
        this(type, false);
    }

    private CIMDataType(int type, boolean isArray) {
        this.mType = type;
        this.mClassName = null;
        this.mIsArray = isArray;
    }

    public CIMDataType(int type, String className, boolean isArray) {
        // A complex type must name its class; an empty string is rejected the same as null.
        if (className == null || className.length() == 0) {
            throw new IllegalArgumentException(
                "The class name can not be null for a complex type.");
        }
        // Only codes 14 to 20 inclusive pass, so REFERENCE, INSTANCE, CLASS, STRUCTURE,
        // ENUMERATION and UNKNOWN are accepted, while the simple types 0 to 13 and VOID (21)
        // throw.
        if (type < REFERENCE || type > UNKNOWN) {
            throw new IllegalArgumentException("Illegal Type - must be a complex type");
        }
        this.mClassName = className;
        this.mIsArray = isArray;
        this.mType = type;
    }

    public boolean equals(Object obj) {
        if (null == obj || !(obj instanceof CIMDataType)) {
            return false;
        }
        CIMDataType dt = (CIMDataType) obj;
        // If this type has no class name, the other must have none either.
        if (mClassName == null && dt.mClassName != null) {
            return false;
        }
        // Class names compare with case here, so "Foo" and "FOO" give unequal types.
        if (mClassName != null && !mClassName.equals(dt.mClassName)) {
            return false;
        }
        return mType == dt.mType && mIsArray == dt.mIsArray;
    }

    public String getClassName() {
        return mClassName;
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal types hash alike. The array flag adds 1
        // when false: UINT32_T gives 4 ^ 1 = 5 and UINT32_ARRAY_T gives 4 ^ 0 = 4.
        return mType ^ (mIsArray ? 0 : 1) ^ (mClassName == null ? 0 : mClassName.hashCode());
    }

    /**
     * This method returns the type of the CIMDataType object. The type is an integer value from
     * this class indicating the native type of the variable.
     * 
     * @return integer type value for the variable
     * @see CIMDataType
     */
    public int getType() {
        return mType;
    }

    /**
     * This method returns a flag indicating if the CIMDataType is an array type or not.
     * 
     * @return boolean true for array, false for non-array
     */
    public boolean isArray() {
        return mIsArray;
    }

    /**
     * Returns this datatype in MOF Syntax
     * 
     * @return a string containing the variable in MOF Syntax
     */
    public String toString() {
        // The MOF text comes from a new MOFStyle on each call.
        return new MOFStyle().generateMOF(this);
    }
}
