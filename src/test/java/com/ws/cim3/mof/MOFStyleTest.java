/*
 * Checks the MOF text that MOFStyle and CIMClass.toString produce for hand-built objects. Whole
 * strings are compared, so spacing and line breaks are part of what is tested. The cases cover a
 * qualifier type's scope mask and policy, escaping in qualifier and property values, per-qualifier
 * comments supplied through MOFComments, and quoting of datetime values.
 */
package com.ws.cim3.mof;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import javax.cim.CIMDateTime;
import javax.cim3.CIMClass;
import javax.cim3.CIMClassProperty;
import javax.cim3.CIMDataType;
import javax.cim3.CIMObjectPath;
import javax.cim3.CIMPolicyKind;
import javax.cim3.CIMQualifier;
import javax.cim3.CIMQualifierType;

import org.junit.Test;

public class MOFStyleTest {

    @Test
    public void writesQualifierTypeScopesAndPolicy() {
        // The mask 64 | 128 | 512 is expected to print as the three scopes property, qualifierType
        // and structure, in that order.
        CIMQualifierType<?> qt = new CIMQualifierType<>(new CIMObjectPath("Tag"), CIMDataType.STRING_T, "x",
            64 | 128 | 512, CIMPolicyKind.RESTRICTED, null);
        assertEquals("qualifierType Tag : string = \"x\"\n"
            + "    Scope(property, qualifierType, structure) \n    policy(RESTRICTED);\n",
            new MOFStyle().generateMOF(qt));
    }

    @Test
    public void escapesQualifierAndPropertyValues() {
        // The text contains quotes, a newline, a non-ASCII character and a trailing backslash, and
        // each of these needs a MOF escape.
        String text = "say \"hi\"\nbye \u00e9\\";
        CIMQualifier<?>[] qs = { new CIMQualifier<>("Description", CIMDataType.STRING_T, text),
            new CIMQualifier<>("abstract", CIMDataType.BOOLEAN_T, false),
            new CIMQualifier<>("Terminal", CIMDataType.BOOLEAN_T, true),
            new CIMQualifier<>("ValueMap", CIMDataType.STRING_ARRAY_T, new String[] { "a", "b" }) };
        CIMClassProperty<?>[] props =
            { new CIMClassProperty<>("P", CIMDataType.STRING_T, "a\tb", null, false, false) };
        // A quote or backslash gets a backslash in front, the newline becomes \n, and the
        // non-ASCII character becomes \x followed by four hex digits.
        String escaped = "\"say \\\"hi\\\"\\nbye \\x00e9\\\\\"";
        // Qualifiers come out sorted by name regardless of case. A false boolean is written with
        // its value, while a true one is written as the bare name. The tab in the property default
        // becomes \t.
        assertEquals("   [abstract ( false ), Description ( " + escaped + " ), \n"
            + "    Terminal, ValueMap { \"a\", \"b\" }]\n"
            + "class X {\n\n   string P = \"a\\tb\";\n\n};",
            new CIMClass(new CIMObjectPath("X"), null, qs, props, null).toString());
    }

    @Test
    public void writesQualifierCommentsWithoutLosingEarlierQualifiers() {
        CIMQualifier<?>[] qs = { new CIMQualifier<>("Abstract", CIMDataType.BOOLEAN_T, true),
            new CIMQualifier<>("Description", CIMDataType.STRING_T, "d") };
        CIMQualifierType<?> qt = new CIMQualifierType<>(new CIMObjectPath("Tag"), CIMDataType.STRING_T, "x",
            64, CIMPolicyKind.RESTRICTED, qs);
        // no pre-comment, and a comment for Description only
        MOFComments comments = new MOFComments(null, Map.of("Description", "// about d\n"));
        // The comment is written directly before the qualifier it is keyed to, after the previous
        // qualifier's separator, so Abstract still comes first.
        assertEquals("   [Abstract, // about d\n    Description ( \"d\" )]\n"
            + "qualifierType Tag : string = \"x\"\n    Scope(property) \n    policy(RESTRICTED);\n",
            new MOFStyle().generateQualifierTypeMOF(qt, comments));
    }

    @Test
    public void writesDateTimeValuesQuoted() {
        CIMDateTime date = new CIMDateTime("20240101120000.000000+000");
        // A datetime value is quoted like a string.
        assertEquals("\"20240101120000.000000+000\"", new MOFStyle().generateMOF(date));
    }
}
