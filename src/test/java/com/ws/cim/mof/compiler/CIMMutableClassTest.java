/*
 * Builds classes, properties, instances and data types through the mutable setters, converts them
 * with getCIMClass, getCIMProperty, getCIMInstance or getCIMDataType, and checks the javax.cim
 * objects that come out. The small helpers fill a mutable element in one call, so each test only
 * states names, types and literal texts. Literal texts held in CIMMutableValue are expected to
 * become values of the property's Java type; for example, "0x200" becomes UnsignedInteger32 512. A
 * class is also expected to survive a round trip through the CIMMutableClass(CIMClass)
 * constructor.
 */
package com.ws.cim.mof.compiler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import javax.cim.CIMClass;
import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMInstance;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMParameter;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifier;
import javax.cim.UnsignedInteger32;

import org.junit.Test;

public class CIMMutableClassTest {

    /**
     * Wraps a string-typed javax.cim qualifier; the trailing 0 is the flavor argument of that
     * constructor.
     */
    private static CIMMutableQualifier qualifier(String name, Object value) {
        return new CIMMutableQualifier(new CIMQualifier<Object>(name, CIMDataType.STRING_T, value, 0));
    }

    private static CIMMutableClassProperty property(String name, CIMDataType type, Object value, boolean key) {
        CIMMutableClassProperty p = new CIMMutableClassProperty();
        p.setName(name);
        p.setType(type);
        p.setValue(value);
        p.setKey(key);
        // Key properties get a single Key qualifier, which the assertion on DeviceID reads as
        // element 0; other properties get null qualifiers.
        p.setQualifiers(key ? new CIMMutableQualifier[] { qualifier("Key", "true") } : null);
        return p;
    }

    private static CIMMutableParameter parameter(String name, CIMDataType type, CIMMutableQualifier[] qualifiers) {
        CIMMutableParameter p = new CIMMutableParameter();
        p.setName(name);
        p.setType(type);
        p.setQualifiers(qualifiers);
        return p;
    }

    @Test
    public void classBecomesCIMClassAndBack() {
        CIMMutableClass cmc = new CIMMutableClass();
        cmc.setName("EX_Disk");
        cmc.setSuperClass("EX_Device");
        cmc.setNamespace("root/test");
        cmc.setIsKeyed(true);
        cmc.setIsAssociation(true);
        cmc.addQualifier(qualifier("Description", "A disk"));
        cmc.addProperty(property("DeviceID", CIMDataType.STRING_T, null, true));
        // The hex literal 0x200 is 2 × 256 = 512, which the BlockSize assertion expects as an
        // UnsignedInteger32.
        cmc.addProperty(property("BlockSize", CIMDataType.UINT32_T, new CIMMutableValue("0x200"), false));
        // Size 0 makes this a string array type, and each CIMMutableValue in the array is expected
        // to become one String element.
        cmc.addProperty(property("Labels", new CIMDataType(CIMDataType.STRING, 0),
            new CIMMutableValue[] { new CIMMutableValue("boot"), new CIMMutableValue("data") }, false));
        // The upper-case text TRUE is expected to give Boolean.TRUE, so the boolean literal must
        // match ignoring case.
        cmc.addProperty(property("Removable", CIMDataType.BOOLEAN_T, new CIMMutableValue("TRUE"), false));
        CIMMutableMethod method = new CIMMutableMethod();
        method.setName("Format");
        method.setType(CIMDataType.UINT32_T);
        // Flags uses an array type of size 0, which is checked through isArray on the second
        // parameter.
        method.setParameters(new CIMMutableParameter[] {
            parameter("FileSystem", CIMDataType.STRING_T, new CIMMutableQualifier[] { qualifier("IN", "true") }),
            parameter("Flags", new CIMDataType(CIMDataType.UINT8, 0), null) });
        cmc.addMethod(method);

        CIMClass c = cmc.getCIMClass();
        // The expected path has only a namespace and a class name: no scheme, host, port or keys.
        assertEquals(new CIMObjectPath(null, null, null, "root/test", "EX_Disk", null), c.getObjectPath());
        assertEquals("EX_Device", c.getSuperClassName());
        assertTrue(c.isKeyed());
        assertTrue(c.isAssociation());
        assertEquals("A disk", c.getQualifiers()[0].getValue());
        // The lower-case name deviceid must still find DeviceID, so property lookup has to ignore
        // case.
        assertTrue(c.getProperty("deviceid").isKey());
        assertEquals("Key", c.getProperty("DeviceID").getQualifiers()[0].getName());
        assertEquals(new UnsignedInteger32(512), c.getProperty("BlockSize").getValue());
        assertArrayEquals(new String[] { "boot", "data" }, (String[]) c.getProperty("Labels").getValue());
        assertEquals(Boolean.TRUE, c.getProperty("Removable").getValue());
        CIMMethod<?> m = c.getMethods()[0];
        assertEquals(CIMDataType.UINT32_T, m.getDataType());
        CIMParameter<?>[] params = m.getParameters();
        assertEquals("FileSystem", params[0].getName());
        assertEquals("IN", params[0].getQualifiers()[0].getName());
        assertTrue(params[1].getDataType().isArray());

        // Round trip: the class built above is turned back into a mutable class and converted
        // again, and its path, flags, qualifiers, parameters and values must match.
        CIMClass copy = new CIMMutableClass(c).getCIMClass();
        assertEquals(c.getObjectPath(), copy.getObjectPath());
        assertEquals(c.getSuperClassName(), copy.getSuperClassName());
        assertTrue(copy.isKeyed());
        assertTrue(copy.isAssociation());
        assertEquals("A disk", copy.getQualifiers()[0].getValue());
        assertEquals("IN", copy.getMethods()[0].getParameters()[0].getQualifiers()[0].getName());
        assertTrue(copy.getProperty("DeviceID").isKey());
        // a value already of its type's Java class is kept as it is
        assertSame(c.getProperty("BlockSize").getValue(), copy.getProperty("BlockSize").getValue());
        assertEquals(c.getProperty("Labels").getDataType(), copy.getProperty("Labels").getDataType());
        assertArrayEquals(new String[] { "boot", "data" }, (String[]) copy.getProperty("Labels").getValue());
    }

    private static CIMMutableProperty instanceProperty(String name, CIMDataType type, Object value) {
        CIMMutableProperty p = new CIMMutableProperty();
        p.setName(name);
        p.setType(type);
        p.setValue(value);
        return p;
    }

    private static CIMMutableValue[] texts(String text) {
        return new CIMMutableValue[] { new CIMMutableValue(text) };
    }

    @Test
    public void arraysOfEmbeddedInstancesBecomeObjectArrays() {
        // This CIMInstance has no properties; it serves only as an embedded value.
        CIMInstance embedded = new CIMInstance(new CIMObjectPath("EX_Part"), null);
        // The type is declared as a string array, but the single element is a CIMInstance. The
        // converted property is expected to switch to OBJECT_ARRAY_T and hold a CIMInstance[].
        CIMProperty<?> cp = instanceProperty("Parts", new CIMDataType(CIMDataType.STRING, 0),
            new CIMMutableValue[] { new CIMMutableValue(embedded) }).getCIMProperty();
        assertEquals(CIMDataType.OBJECT_ARRAY_T, cp.getDataType());
        assertArrayEquals(new CIMInstance[] { embedded }, (CIMInstance[]) cp.getValue());
    }

    @Test
    public void instanceIsTypedAndItsPathCarriesOnlyTheKeys() {
        CIMMutableProperty id = instanceProperty("DeviceID", CIMDataType.STRING_T, new CIMMutableValue("disk0"));
        id.setKey(true);
        CIMMutableProperty size = instanceProperty("BlockSize", CIMDataType.UINT32_T, new CIMMutableValue("512"));
        CIMMutableInstance cmi = new CIMMutableInstance();
        cmi.setClassName("EX_Disk");
        cmi.setNamespace("root/test");
        // Only id is marked as a key, so the expected path lists DeviceID alone, even though size
        // comes first. Each array property gets one text that is expected to become a one-element
        // typed array: Float, Character, CIMDateTime, or CIMObjectPath for the EX_Controller
        // reference type.
        cmi.setProperties(new CIMMutableProperty[] { size, id,
            instanceProperty("Ratios", new CIMDataType(CIMDataType.REAL32, 0), texts("1.5")),
            instanceProperty("Letters", new CIMDataType(CIMDataType.CHAR16, 0), texts("C")),
            instanceProperty("Installed", new CIMDataType(CIMDataType.DATETIME, 0), texts("20240101120000.000000+000")),
            instanceProperty("Controllers", new CIMDataType("EX_Controller", 0), texts("EX_Controller")) });

        CIMProperty<?>[] keys = { new CIMProperty<String>("DeviceID", CIMDataType.STRING_T, "disk0", true) };
        CIMObjectPath expected = new CIMObjectPath(null, null, null, "root/test", "EX_Disk", keys);
        // The path can be read from the mutable instance before getCIMInstance is called, and both
        // must equal the same key-only path.
        assertEquals(expected, cmi.getObjectPath());
        CIMInstance instance = cmi.getCIMInstance();
        assertEquals(expected, instance.getObjectPath());
        assertEquals(new UnsignedInteger32(512), instance.getPropertyValue("BlockSize"));
        assertArrayEquals(new Float[] { 1.5f }, (Float[]) instance.getPropertyValue("Ratios"));
        assertArrayEquals(new Character[] { 'C' }, (Character[]) instance.getPropertyValue("Letters"));
        assertArrayEquals(new CIMDateTime[] { new CIMDateTime("20240101120000.000000+000") },
            (CIMDateTime[]) instance.getPropertyValue("Installed"));
        assertArrayEquals(new CIMObjectPath[] { new CIMObjectPath("EX_Controller") },
            (CIMObjectPath[]) instance.getPropertyValue("Controllers"));

        // The text 12abc matches none of the integer literal forms, so conversion must fail with
        // an IllegalArgumentException.
        size.setValue(new CIMMutableValue("12abc"));
        assertThrows(IllegalArgumentException.class, cmi::getCIMInstance);
    }

    @Test
    public void dataTypeBuildsSizedAndReferenceArrays() {
        CIMMutableDataType type = new CIMMutableDataType();
        type.setDataType(CIMDataType.UINT32_T);
        // With no size set, the very same UINT32_T constant is expected back.
        assertSame(CIMDataType.UINT32_T, type.getCIMDataType());
        type.setSize(4);
        assertEquals(new CIMDataType(CIMDataType.UINT32, 4), type.getCIMDataType());
        // Setting a reference name keeps the size 4 set before, which gives a sized reference
        // array type.
        type.setReferenceName("EX_Disk");
        assertEquals(new CIMDataType("EX_Disk", 4), type.getCIMDataType());
    }
}
