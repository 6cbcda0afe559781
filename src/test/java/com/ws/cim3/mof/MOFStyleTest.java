package com.ws.cim3.mof;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger8;
import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMDataType;
import javax.cim3.CIMObjectPath;
import javax.cim3.CIMPolicyKind;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;

import org.junit.Test;

import com.ws.cim3.utilities.CIMUtilities;

public class MOFStyleTest {

    private static String qualifierType(CIMDataType type, Object value, int scope, CIMPolicyKind policy) {
        CIMQualifierType<?> qt =
            new CIMQualifierType<>(new CIMObjectPath("Tag"), type, value, scope, policy, null);
        return new MOFStyle().generateMOF(qt);
    }

    @Test
    public void writesQualifierTypeScopesAndPolicy() {
        assertEquals(
            "qualifierType Tag : string = null\n    Scope(association, class) \n    policy(ENABLEOVERRIDE);\n",
            qualifierType(CIMDataType.STRING_T, null, 1 | 2, CIMPolicyKind.ENABLEOVERRIDE));
        assertEquals("qualifierType Tag : uint8 = 5\n    Scope(any) \n    policy(DISABLEOVERRIDE);\n",
            qualifierType(CIMDataType.UINT8_T, new UnsignedInteger8((short) 5), 1023,
                CIMPolicyKind.DISABLEOVERRIDE));
        assertEquals("qualifierType Tag : string = \"x\"\n"
            + "    Scope(property, qualifierType, structure) \n    policy(RESTRICTED);\n",
            qualifierType(CIMDataType.STRING_T, "x", 64 | 128 | 512, CIMPolicyKind.RESTRICTED));
    }

    @Test
    public void escapesQualifierAndPropertyValues() {
        String text = "say \"hi\"\nbye \u00e9\\";
        CIMQualifier<?>[] qs = { new CIMQualifier<>("Description", CIMDataType.STRING_T, text),
            new CIMQualifier<>("abstract", CIMDataType.BOOLEAN_T, false),
            new CIMQualifier<>("Terminal", CIMDataType.BOOLEAN_T, true),
            new CIMQualifier<>("ValueMap", CIMDataType.STRING_ARRAY_T, new String[] { "a", "b" }) };
        CIMClassProperty<?>[] props =
            { new CIMClassProperty<>("P", CIMDataType.STRING_T, "a\tb", null, false, false) };
        String escaped = "\"say \\\"hi\\\"\\nbye \\x00e9\\\\\"";
        assertEquals("   [abstract ( false ), Description ( " + escaped + " ), \n"
            + "    Terminal, ValueMap { \"a\", \"b\" }]\n"
            + "class X {\n\n   string P = \"a\\tb\";\n\n};",
            new CIMClass(new CIMObjectPath("X"), null, qs, props, null).toString());
        // the parser's decoder reads the escaped text back as it was
        assertEquals(text, CIMUtilities.parseQuotedString(escaped));
    }

    @Test
    public void sortsQualifiersByNameIgnoringCaseStablyWithNullsLast() {
        CIMQualifier<?> b = new CIMQualifier<>("b", CIMDataType.BOOLEAN_T, true);
        CIMQualifier<?> upperA = new CIMQualifier<>("A", CIMDataType.BOOLEAN_T, true);
        CIMQualifier<?> lowerA = new CIMQualifier<>("a", CIMDataType.BOOLEAN_T, false);
        CIMQualifier<?>[] input = { b, null, upperA, lowerA };
        CIMQualifier<?>[] sorted = MOFStyleQualifiers.sortQualifiers(input);
        assertSame(upperA, sorted[0]);
        assertSame(lowerA, sorted[1]);
        assertSame(b, sorted[2]);
        assertNull(sorted[3]);
        assertArrayEquals(new Object[] { b, null, upperA, lowerA }, input);
        assertNull(MOFStyleQualifiers.sortQualifiers(null));
    }

    @Test
    public void writesPlainValuesAndDataTypes() {
        MOFStyle style = new MOFStyle();
        assertEquals("null", style.generateMOF(null));
        assertEquals("42", style.generateMOF(42));
        CIMDateTime date = new CIMDateTime("20240101120000.000000+000");
        assertEquals("\"20240101120000.000000+000\"", style.generateMOF(date));
        CIMDataType ref = new CIMDataType(CIMDataType.REFERENCE, "EX_Disk", false);
        assertEquals("EX_Disk REF", style.generateMOF(ref));
    }
}
