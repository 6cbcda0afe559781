/*
 * Checks the CIM class model in this package through its public calls, mostly on classes built by
 * the private helpers. prop makes string-typed properties, flag makes boolean qualifiers, and cls
 * makes classes that all share the path EX_Disk, so each test writes out only what it varies. Most
 * tests build their own objects; only the constants NONE and DESC are shared. The expectations
 * cover key and method lookup, flags read from qualifier values, filtering of members and
 * qualifiers, building instances, equality, value-to-type mapping, and lookups on enumerations and
 * their entries.
 */
package javax.cim3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import javax.cim.UnsignedInteger32;

import org.junit.Test;

public class CIMClassTest {
    /**
     * An empty qualifier array, passed wherever a class should carry no qualifiers at all.
     */
    private static final CIMQualifier<?>[] NONE = new CIMQualifier[0];
    /**
     * Shared Description qualifier with value "d"; the filter test counts it on members and the
     * lookup test reads it back by name.
     */
    private static final CIMQualifier<String> DESC =
        new CIMQualifier<>("Description", CIMDataType.STRING_T, "d");

    /**
     * key marks the property as a key, and propagated marks it as the kind that the local-only
     * filter below is expected to drop; the qualifiers varargs may be left out.
     */
    private static CIMClassProperty<?> prop(String name, Object value, boolean key, boolean propagated,
        CIMQualifier<?>... qualifiers) {
        return new CIMClassProperty<>(name, CIMDataType.STRING_T, value, qualifiers, key, propagated);
    }

    private static CIMClass cls(String superClass, CIMQualifier<?>[] qualifiers, CIMClassProperty<?>[] props,
        CIMMethod<?>... methods) {
        // Every class gets the same path, so equality tests differ only in superclass, qualifiers
        // and members, and newInstance is expected to take EX_Disk from here as its class name.
        return new CIMClass(new CIMObjectPath("EX_Disk"), superClass, qualifiers, props, methods);
    }

    private static CIMQualifier<Boolean> flag(String name, Boolean value) {
        return new CIMQualifier<>(name, CIMDataType.BOOLEAN_T, value);
    }

    @Test
    public void findsKeysAndMethods() {
        CIMClassProperty<?> id = prop("ID", null, true, false);
        CIMClassProperty<?> tag = prop("Tag", null, true, false);
        CIMMethod<?> format = new CIMMethod<>("Format", CIMDataType.UINT32_T, null, null, false);
        CIMClassProperty<?>[] props = { id, prop("Size", null, false, false), tag };
        CIMClass c = cls(null, NONE, props, format);
        // getKeys is expected to return only the key properties, in declaration order, skipping
        // Size between them.
        assertArrayEquals(new Object[] { id, tag }, c.getKeys());
        // Method lookup ignores case, so FORMAT finds Format, and an unknown name or null gives
        // null rather than an exception.
        assertSame(format, c.getMethod("FORMAT"));
        assertNull(c.getMethod("Resize"));
        assertNull(c.getMethod(null));
    }

    @Test
    public void derivesAssociationAndKeyedFromQualifierValues() {
        CIMClassProperty<?>[] plain = { prop("Name", null, false, false) };
        // The association flag follows the qualifier's value, not its presence, and the name match
        // ignores case: association=true gives true, Association=false gives false, and no
        // qualifier gives false.
        assertTrue(cls(null, new CIMQualifier[] { flag("association", true) }, plain).isAssociation());
        assertFalse(cls(null, new CIMQualifier[] { flag("Association", false) }, plain).isAssociation());
        assertFalse(cls(null, NONE, plain).isAssociation());
        assertFalse(cls(null, NONE, plain).isKeyed());
        // The key argument is false here, so isKeyed must come from a Key qualifier whose value is
        // true.
        CIMClassProperty<?>[] keyTrue = { prop("ID", null, false, false, flag("key", true)) };
        CIMClassProperty<?>[] keyFalse = { prop("ID", null, false, false, flag("Key", false)) };
        assertTrue(cls(null, NONE, keyTrue).isKeyed());
        assertFalse(cls(null, NONE, keyFalse).isKeyed());
    }

    @Test
    public void filtersPropertiesMethodsAndQualifiers() {
        CIMMethod<?> run =
            new CIMMethod<>("Run", CIMDataType.UINT32_T, new CIMQualifier[] { DESC }, null, false);
        CIMMethod<?> stop = new CIMMethod<>("Stop", CIMDataType.UINT32_T, null, null, true);
        CIMClassProperty<?>[] props =
            { prop("Local", "x", false, false, DESC), prop("Inherited", null, false, true) };
        CIMClass c = cls("EX_Base", new CIMQualifier[] { DESC }, props, run, stop);
        // With localOnly false, qualifiers included and no property list nothing is removed, and
        // the very same object is expected back rather than a copy.
        assertSame(c, c.filterProperties(false, true, null));

        // localOnly true drops the propagated property Inherited and the propagated method Stop,
        // while includeQualifiers true leaves each kept member its Description qualifier.
        CIMClass local = c.filterProperties(true, true, null);
        assertArrayEquals(new Object[] { props[0] }, local.getProperties());
        assertArrayEquals(new Object[] { run }, local.getMethods());
        assertEquals(1, local.getProperties()[0].getQualifiers().length);
        assertEquals(1, local.getMethods()[0].getQualifiers().length);

        // A property list keeps only the named properties, matched ignoring case; here no methods
        // remain, and with qualifiers excluded the class loses its own.
        CIMClass listed = c.filterProperties(false, false, new String[] { "inherited" });
        assertArrayEquals(new Object[] { props[1] }, listed.getProperties());
        assertEquals(0, listed.getMethodCount());
        assertEquals(0, listed.getQualifiers().length);
        // Excluding qualifiers also strips them from a property that is kept.
        CIMClass bare = c.filterProperties(false, false, new String[] { "Local" });
        assertEquals(0, bare.getProperties()[0].getQualifiers().length);
    }

    @Test
    public void newInstanceCarriesValuesKeysAndPath() {
        CIMClassProperty<?>[] props =
            { prop("ID", "disk0", true, false), prop("Label", "boot", false, false) };
        CIMClass c = cls(null, NONE, props);
        // The instance properties are expected to compare equal to the class properties one by one
        // and to keep each value and key flag.
        CIMInstance i = c.newInstance();
        assertEquals("EX_Disk", i.getClassName());
        CIMProperty<?>[] ps = i.getProperties();
        assertArrayEquals(new Object[] { props[0], props[1] }, ps);
        assertEquals("disk0", ps[0].getValue());
        assertEquals("boot", ps[1].getValue());
        assertTrue(ps[0].isKey());
        assertFalse(ps[1].isKey());
    }

    @Test
    public void equalityIgnoresMemberOrderOnly() {
        CIMClassProperty<?> a = prop("A", null, false, false);
        CIMClassProperty<?> b = prop("B", null, false, false);
        CIMMethod<?> m = new CIMMethod<>("M", CIMDataType.UINT32_T, null, null, false);
        CIMMethod<?> n = new CIMMethod<>("N", CIMDataType.UINT32_T, null, null, false);
        CIMQualifier<?>[] qs = { DESC, flag("Abstract", true) };
        CIMClass c = cls("Base", qs, new CIMClassProperty[] { a, b }, m, n);
        CIMQualifier<?>[] swapped = { qs[1], qs[0] };
        // Superclass names compare ignoring case, and the order of qualifiers, properties and
        // methods makes no difference.
        assertEquals(c, cls("BASE", swapped, new CIMClassProperty[] { b, a }, n, m));
        assertNotEquals(c, cls("Other", qs, new CIMClassProperty[] { a, b }, m, n));
        // names differ only in case: equal, with equal hash codes
        CIMClassProperty<?> lower = prop("a", null, false, false);
        assertEquals(c, cls("Base", qs, new CIMClassProperty[] { b, lower }, m, n));
        assertEquals(a.hashCode(), lower.hashCode());
        // A null superclass, a missing property or a different property each make the classes
        // unequal, so only member order and name case are ignored.
        assertNotEquals(c, cls(null, qs, new CIMClassProperty[] { a, b }, m, n));
        assertNotEquals(c, cls("Base", qs, new CIMClassProperty[] { a }, m, n));
        assertNotEquals(c, cls("Base", qs, new CIMClassProperty[] { a, prop("C", null, false, false) }, m, n));
    }

    @Test
    public void mapsJavaValuesToDataTypes() {
        assertEquals(CIMDataType.STRING_T, CIMDataType.getDataType("s"));
        assertEquals(CIMDataType.UINT32_T, CIMDataType.getDataType(new UnsignedInteger32(1)));
        // A char maps to OCTETSTRING_T, and an empty String array still maps to STRING_ARRAY_T, so
        // the type decides even with no elements; a plain Object has no mapping and throws.
        assertEquals(CIMDataType.OCTETSTRING_T, CIMDataType.getDataType('c'));
        assertEquals(CIMDataType.STRING_ARRAY_T, CIMDataType.getDataType(new String[0]));
        assertThrows(IllegalArgumentException.class, () -> CIMDataType.getDataType(new Object()));
    }

    @Test
    public void looksUpEnumerationEntries() {
        // On and Up share the value 2, and getEntryName(2) is expected to return On, the first of
        // them.
        CIMEnumerationEntry<?>[] entries = { entry("On", 2), entry("Up", 2), entry("Off", 3) };
        CIMEnumeration<?> e =
            new CIMEnumeration<>(new CIMObjectPath("EX_State"), CIMDataType.SINT32_T, null, entries, null);
        assertEquals("On", e.getEntryName(2));
        assertNull(e.getEntryName(9));
        assertEquals(3, e.getEntryValue("Off"));
        assertNull(e.getEntryValue("Gone"));
        // Unknown names or values give null, but null itself is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> e.getEntryName(null));
        assertThrows(IllegalArgumentException.class, () -> e.getEntryValue(null));
    }

    @Test
    public void looksUpQualifiersIgnoringCase() {
        CIMQualifier<?>[] qs = { DESC, new CIMQualifier<String>("Override", CIMDataType.STRING_T, null) };
        CIMClass c = cls(null, qs, new CIMClassProperty[0]);
        // Qualifier names match ignoring case, and getQualifier(null) gives null instead of
        // throwing.
        assertTrue(c.hasQualifier("override"));
        assertEquals("d", c.getQualifierValue("DESCRIPTION"));
        assertNull(c.getQualifier(null));
        // the enumeration and its entries have their own lookups
        CIMEnumeration<?> e = new CIMEnumeration<>(new CIMObjectPath("E"), CIMDataType.SINT32_T, null, null, qs);
        CIMEnumerationEntry<?> on = entry("On", 2, qs);
        // Matching by name ignores case and also compares the value; Override has a null value,
        // yet asking for null is expected to give false on both the enumeration and an entry.
        assertTrue(e.hasQualifierValue("DESCRIPTION", "d") && on.hasQualifierValue("DESCRIPTION", "d"));
        assertFalse(e.hasQualifierValue("Override", null) || on.hasQualifierValue("Override", null));
    }

    private static CIMEnumerationEntry<Integer> entry(String name, int value, CIMQualifier<?>... qualifiers) {
        return new CIMEnumerationEntry<>(name, CIMDataType.SINT32_T, value, qualifiers);
    }
}
