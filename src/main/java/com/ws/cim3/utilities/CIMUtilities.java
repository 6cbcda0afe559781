package com.ws.cim3.utilities;

import java.math.BigInteger;
import java.util.regex.Pattern;

import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;
import javax.cim3.CIMDataType;

/**
 * Conversions between MOF literal text and the Java values of the CIM object model.
 */
public final class CIMUtilities {
    private static final String HEX_DIGITS = "0123456789abcdefABCDEF";
    private static final Pattern BINARY = Pattern.compile("[+-]?[01]+[bB]");
    private static final Pattern OCTAL = Pattern.compile("[+-]?0[0-7]+");
    private static final Pattern HEX = Pattern.compile("[+-]?0[xX][0-9a-fA-F]+");
    private static final Pattern DECIMAL = Pattern.compile("[+-]?(0|[1-9][0-9]*)");
    private static final Pattern REAL =
        Pattern.compile("[+-]?([0-9]+|[0-9]*\\.[0-9]+)([eE][+-]?[0-9]+)?");

    private CIMUtilities() {
    }

    /**
     * Converts the text of a MOF literal to the Java value that CIMDataType.getDataType maps to
     * the given type. The literal null, in any case, gives null for every type.
     * 
     * @param type the CIM data type of the value
     * @param text the literal as written in MOF, string literals with their quotes
     * @return the value
     * @throws IllegalArgumentException if the text is no valid literal of the type
     */
    public static Object convertStringToProperType(CIMDataType type, String text) {
        if ("null".equalsIgnoreCase(text)) {
            return null;
        }
        if (type != null && !type.isArray()) {
            try {
                switch (type.getType()) {
                case CIMDataType.UINT8:
                    return new UnsignedInteger8(toInteger(text, 8, false).shortValue());
                case CIMDataType.UINT16:
                    return new UnsignedInteger16(toInteger(text, 16, false).intValue());
                case CIMDataType.UINT32:
                    return new UnsignedInteger32(toInteger(text, 32, false).longValue());
                case CIMDataType.UINT64:
                    return new UnsignedInteger64(toInteger(text, 64, false));
                case CIMDataType.SINT8:
                    return Byte.valueOf(toInteger(text, 8, true).byteValue());
                case CIMDataType.SINT16:
                    return Short.valueOf(toInteger(text, 16, true).shortValue());
                case CIMDataType.SINT32:
                    return Integer.valueOf(toInteger(text, 32, true).intValue());
                case CIMDataType.SINT64:
                    return Long.valueOf(toInteger(text, 64, true).longValue());
                case CIMDataType.REAL32:
                    Float f = Float.valueOf(toReal(text));
                    if (!f.isInfinite()) {
                        return f;
                    }
                    break;
                case CIMDataType.REAL64:
                    Double d = Double.valueOf(toReal(text));
                    if (!d.isInfinite()) {
                        return d;
                    }
                    break;
                case CIMDataType.BOOLEAN:
                    if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
                        return Boolean.valueOf(text);
                    }
                    break;
                case CIMDataType.STRING:
                    return parseQuotedString(toQuoted(text));
                case CIMDataType.DATETIME:
                    return new CIMDateTime(parseQuotedString(toQuoted(text)));
                default:
                    break;
                }
            }
            catch (IllegalArgumentException e) {
                // wrong form or out of range: reported below with the text and the type
            }
        }
        throw new IllegalArgumentException("The literal " + text
            + " is not a valid value of the CIM data type " + typeName(type));
    }

    /**
     * Parses a binary, octal, hex or decimal integer literal, optionally signed, and checks that it
     * fits the given number of bits.
     * 
     * @throws NumberFormatException if the text is no integer literal or does not fit
     */
    public static BigInteger toInteger(String text, int bits, boolean signed) {
        String digits = text.startsWith("+") || text.startsWith("-") ? text.substring(1) : text;
        BigInteger value;
        if (BINARY.matcher(text).matches()) {
            value = new BigInteger(digits.substring(0, digits.length() - 1), 2);
        }
        else if (HEX.matcher(text).matches()) {
            value = new BigInteger(digits.substring(2), 16);
        }
        else if (OCTAL.matcher(text).matches()) {
            value = new BigInteger(digits, 8);
        }
        else if (DECIMAL.matcher(text).matches()) {
            value = new BigInteger(digits);
        }
        else {
            throw new NumberFormatException();
        }
        if (text.startsWith("-")) {
            value = value.negate();
        }
        boolean fits = signed ? value.bitLength() < bits
            : value.signum() >= 0 && value.bitLength() <= bits;
        if (!fits) {
            throw new NumberFormatException();
        }
        return value;
    }

    /**
     * Returns the text if it is a real or decimal integer literal, else throws.
     */
    private static String toReal(String text) {
        if (!REAL.matcher(text).matches()) {
            throw new NumberFormatException();
        }
        return text;
    }

    /**
     * Returns the text if it is a string literal in double quotes, else throws.
     */
    private static String toQuoted(String text) {
        if (text.length() < 2 || !text.startsWith("\"") || !text.endsWith("\"")) {
            throw new IllegalArgumentException();
        }
        return text;
    }

    private static String typeName(CIMDataType type) {
        if (type == null) {
            return "null";
        }
        try {
            return type + (type.isArray() ? "[]" : "");
        }
        catch (IllegalArgumentException e) {
            // the MOF generator knows no name for this type code
            return "with type code " + type.getType();
        }
    }

    /**
     * Returns the array variant of a data type. An array type is returned as is, and a named type
     * keeps its type code and class name.
     * 
     * @param type a CIM data type
     * @return the matching array type
     * @throws IllegalArgumentException if the type has no array variant
     */
    public static CIMDataType getArrayType(CIMDataType type) {
        if (type.isArray()) {
            return type;
        }
        if (type.getClassName() != null) {
            return new CIMDataType(type.getType(), type.getClassName(), true);
        }
        switch (type.getType()) {
        case CIMDataType.UINT8:
            return CIMDataType.UINT8_ARRAY_T;
        case CIMDataType.SINT8:
            return CIMDataType.SINT8_ARRAY_T;
        case CIMDataType.UINT16:
            return CIMDataType.UINT16_ARRAY_T;
        case CIMDataType.SINT16:
            return CIMDataType.SINT16_ARRAY_T;
        case CIMDataType.UINT32:
            return CIMDataType.UINT32_ARRAY_T;
        case CIMDataType.SINT32:
            return CIMDataType.SINT32_ARRAY_T;
        case CIMDataType.UINT64:
            return CIMDataType.UINT64_ARRAY_T;
        case CIMDataType.SINT64:
            return CIMDataType.SINT64_ARRAY_T;
        case CIMDataType.STRING:
            return CIMDataType.STRING_ARRAY_T;
        case CIMDataType.BOOLEAN:
            return CIMDataType.BOOLEAN_ARRAY_T;
        case CIMDataType.REAL32:
            return CIMDataType.REAL32_ARRAY_T;
        case CIMDataType.REAL64:
            return CIMDataType.REAL64_ARRAY_T;
        case CIMDataType.DATETIME:
            return CIMDataType.DATETIME_ARRAY_T;
        case CIMDataType.OCTETSTRING:
            return CIMDataType.OCTETSTRING_ARRAY_T;
        case CIMDataType.INSTANCE:
            return CIMDataType.OBJECT_ARRAY_T;
        case CIMDataType.CLASS:
            return CIMDataType.CLASS_ARRAY_T;
        default:
            throw new IllegalArgumentException("No array type for the CIM data type code "
                + type.getType());
        }
    }

    /**
     * Returns the text of a MOF string literal without its surrounding double quotes, with the
     * escapes \b \t \n \f \r \" \' \\ and \xH to \xHHHH (1 to 4 hex digits) decoded. Other
     * backslashes are kept as they are. This is the inverse of MOFStyleBase.escape.
     * 
     * @param literal the literal, including its quotes
     * @return the string value
     */
    public static String parseQuotedString(String literal) {
        String s = literal.substring(1, literal.length() - 1);
        StringBuilder result = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\' || i + 1 == s.length()) {
                result.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
            case 'b':
                result.append('\b');
                break;
            case 't':
                result.append('\t');
                break;
            case 'n':
                result.append('\n');
                break;
            case 'f':
                result.append('\f');
                break;
            case 'r':
                result.append('\r');
                break;
            case '"':
            case '\'':
            case '\\':
                result.append(e);
                break;
            case 'x':
            case 'X':
                int end = i + 1;
                while (end < s.length() && end < i + 5 && HEX_DIGITS.indexOf(s.charAt(end)) >= 0) {
                    end++;
                }
                if (end == i + 1) {
                    // no hex digits follow: keep the text as written
                    result.append('\\').append(e);
                }
                else {
                    result.append((char) Integer.parseInt(s.substring(i + 1, end), 16));
                    i = end - 1;
                }
                break;
            default:
                result.append('\\').append(e);
                break;
            }
        }
        return result.toString();
    }
}
