package com.ws.cim3.utilities;

import static com.ws.cim3.utilities.CIMUtilities.convertStringToProperType;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;
import javax.cim3.CIMDataType;

import org.junit.Test;

public class CIMUtilitiesTest {

    @Test
    public void convertsLiteralsOfEveryTypeFamily() {
        Object[][] cases = {
            { CIMDataType.UINT8_T, "5", new UnsignedInteger8((short) 5) },
            { CIMDataType.UINT16_T, "5", new UnsignedInteger16(5) },
            { CIMDataType.UINT32_T, "5", new UnsignedInteger32(5) },
            { CIMDataType.UINT64_T, "18446744073709551615",
                new UnsignedInteger64(BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE)) },
            { CIMDataType.SINT8_T, "-5", (byte) -5 },
            { CIMDataType.SINT16_T, "+5", (short) 5 },
            { CIMDataType.SINT32_T, "-5", -5 },
            { CIMDataType.SINT64_T, "-9223372036854775808", Long.MIN_VALUE },
            { CIMDataType.REAL32_T, "1.5", 1.5f },
            { CIMDataType.REAL64_T, "-2.5e3", -2500.0 },
            { CIMDataType.BOOLEAN_T, "TRUE", Boolean.TRUE },
            { CIMDataType.STRING_T, "\"a \\\"b\\\"\\n\"", "a \"b\"\n" },
            { CIMDataType.DATETIME_T, "\"20240101120000.000000+000\"",
                new CIMDateTime("20240101120000.000000+000") },
        };
        for (Object[] c : cases) {
            CIMDataType type = (CIMDataType) c[0];
            Object value = convertStringToProperType(type, (String) c[1]);
            assertEquals((String) c[1], c[2], value);
            // the value is of the Java class that the model maps back to the same CIM type
            assertEquals((String) c[1], type, CIMDataType.getDataType(value));
            assertNull(convertStringToProperType(type, "null"));
        }
        assertNull(convertStringToProperType(CIMDataType.STRING_ARRAY_T, "NULL"));
    }

    @Test
    public void readsIntegerFormsWithinTheirRange() {
        assertEquals(new UnsignedInteger8((short) 5), convertStringToProperType(CIMDataType.UINT8_T, "101b"));
        assertEquals(new UnsignedInteger8((short) 15), convertStringToProperType(CIMDataType.UINT8_T, "017"));
        assertEquals(new UnsignedInteger8((short) 31), convertStringToProperType(CIMDataType.UINT8_T, "0x1F"));
        assertEquals(new UnsignedInteger8((short) 255), convertStringToProperType(CIMDataType.UINT8_T, "255"));
        assertEquals(new UnsignedInteger8((short) 0), convertStringToProperType(CIMDataType.UINT8_T, "0"));
        assertEquals((byte) -128, convertStringToProperType(CIMDataType.SINT8_T, "-128"));
        assertEquals((byte) 127, convertStringToProperType(CIMDataType.SINT8_T, "127"));
        assertEquals((short) -16, convertStringToProperType(CIMDataType.SINT16_T, "-0x10"));
        assertEquals(-5, convertStringToProperType(CIMDataType.SINT32_T, "-101B"));
        assertEquals(-15L, convertStringToProperType(CIMDataType.SINT64_T, "-017"));
        assertRejected(CIMDataType.UINT8_T, "256");
        assertRejected(CIMDataType.UINT8_T, "-1");
        assertRejected(CIMDataType.SINT8_T, "-129");
        assertRejected(CIMDataType.SINT8_T, "128");
        assertRejected(CIMDataType.UINT8_T, "08");
        assertRejected(CIMDataType.UINT8_T, "102b");
    }

    @Test
    public void rejectsTextThatDoesNotFitTheType() {
        IllegalArgumentException e = assertRejected(CIMDataType.UINT32_T, "abc");
        assertTrue(e.getMessage(), e.getMessage().contains("abc") && e.getMessage().contains("uint32"));
        assertRejected(CIMDataType.STRING_ARRAY_T, "\"a\"");
        assertRejected(CIMDataType.STRING_T, "abc");
        assertRejected(CIMDataType.BOOLEAN_T, "yes");
        assertRejected(CIMDataType.REAL32_T, "1e39");
        assertRejected(CIMDataType.REAL64_T, "1.5.2");
        assertRejected(CIMDataType.DATETIME_T, "\"2024\"");
        assertRejected(CIMDataType.UINT64_T, "18446744073709551616");
        assertRejected(null, "5");
    }

    @Test
    public void makesArrayTypes() {
        assertSame(CIMDataType.UINT8_ARRAY_T, CIMUtilities.getArrayType(CIMDataType.UINT8_T));
        assertSame(CIMDataType.STRING_ARRAY_T, CIMUtilities.getArrayType(CIMDataType.STRING_ARRAY_T));
        CIMDataType ref = new CIMDataType(CIMDataType.REFERENCE, "EX_Disk", false);
        CIMDataType refs = CIMUtilities.getArrayType(ref);
        assertEquals(new CIMDataType(CIMDataType.REFERENCE, "EX_Disk", true), refs);
        assertEquals("EX_Disk", refs.getClassName());
        assertThrows(IllegalArgumentException.class, () -> CIMUtilities.getArrayType(CIMDataType.UNKNOWN_T));
    }

    @Test
    public void decodesEveryEscapeOfAQuotedString() {
        assertEquals("\b\t\n\f\r\"'\\A",
            CIMUtilities.parseQuotedString("\"\\b\\t\\n\\f\\r\\\"\\'\\\\\\x41\""));
        // at most four hex digits; unknown escapes and a bare \x stay as written
        assertEquals("\u263A!", CIMUtilities.parseQuotedString("\"\\X263A!\""));
        assertEquals("\u4142CD", CIMUtilities.parseQuotedString("\"\\x4142CD\""));
        assertEquals("\\q \\xg", CIMUtilities.parseQuotedString("\"\\q \\xg\""));
        assertEquals("", CIMUtilities.parseQuotedString("\"\""));
    }

    private static IllegalArgumentException assertRejected(CIMDataType type, String text) {
        return assertThrows(text, IllegalArgumentException.class,
            () -> convertStringToProperType(type, text));
    }
}
