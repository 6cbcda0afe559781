package com.ws.cim.mof.compiler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

import org.junit.Test;

public class CIMMutableClassTest {

    private static CIMMutableQualifier qualifier(String name, Object value) {
        return new CIMMutableQualifier(new CIMQualifier<Object>(name, CIMDataType.STRING_T, value, 0));
    }

    private static CIMMutableClassProperty property(String name, CIMDataType type, Object value, boolean key) {
        CIMMutableClassProperty p = new CIMMutableClassProperty();
        p.setName(name);
        p.setType(type);
        p.setValue(value);
        p.setKey(key);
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
        cmc.addQualifier(qualifier("Description", "A disk"));
        cmc.addProperty(property("DeviceID", CIMDataType.STRING_T, null, true));
        cmc.addProperty(property("BlockSize", CIMDataType.UINT32_T, new CIMMutableValue("0x200"), false));
        cmc.addProperty(property("Labels", CIMDataType.STRING_ARRAY_T,
            new CIMMutableValue[] { new CIMMutableValue("boot"), new CIMMutableValue("data") }, false));
        CIMMutableMethod method = new CIMMutableMethod();
        method.setName("Format");
        method.setType(CIMDataType.UINT32_T);
        method.setParameters(new CIMMutableParameter[] {
            parameter("FileSystem", CIMDataType.STRING_T, new CIMMutableQualifier[] { qualifier("IN", "true") }),
            parameter("Flags", new CIMDataType(CIMDataType.UINT8, 0), null) });
        cmc.addMethod(method);

        CIMClass c = cmc.getCIMClass();
        assertEquals(new CIMObjectPath(null, null, null, "root/test", "EX_Disk", null), c.getObjectPath());
        assertEquals("EX_Device", c.getSuperClassName());
        assertTrue(c.isKeyed());
        assertFalse(c.isAssociation());
        assertEquals("A disk", c.getQualifiers()[0].getValue());
        assertTrue(c.getProperty("deviceid").isKey());
        assertEquals("Key", c.getProperty("DeviceID").getQualifiers()[0].getName());
        assertEquals(new UnsignedInteger32(512), c.getProperty("BlockSize").getValue());
        assertArrayEquals(new String[] { "boot", "data" }, (String[]) c.getProperty("Labels").getValue());
        CIMMethod<?> m = c.getMethods()[0];
        assertEquals(CIMDataType.UINT32_T, m.getDataType());
        CIMParameter<?>[] params = m.getParameters();
        assertEquals("FileSystem", params[0].getName());
        assertEquals("IN", params[0].getQualifiers()[0].getName());
        assertTrue(params[1].getDataType().isArray());

        CIMClass copy = new CIMMutableClass(c).getCIMClass();
        assertEquals(c.getObjectPath(), copy.getObjectPath());
        assertEquals(c.getSuperClassName(), copy.getSuperClassName());
        assertTrue(copy.isKeyed());
        assertArrayEquals(c.getQualifiers(), copy.getQualifiers());
        assertArrayEquals(c.getMethods(), copy.getMethods());
        assertEquals(c.getProperty("DeviceID"), copy.getProperty("DeviceID"));
        assertEquals(c.getProperty("BlockSize"), copy.getProperty("BlockSize"));
        assertEquals(c.getProperty("Labels").getDataType(), copy.getProperty("Labels").getDataType());
    }

    private static Object convert(int type, Object held) {
        return CIMValue.getValueFromMutableValue(type, new CIMMutableValue(held));
    }

    @Test
    public void valuesAreTypedFromLiteralText() {
        assertEquals(new UnsignedInteger8((short) 255), convert(CIMDataType.UINT8, "255"));
        assertEquals(new UnsignedInteger64(java.math.BigInteger.valueOf(5)), convert(CIMDataType.UINT64, "101b"));
        assertEquals(Short.valueOf((short) -16), convert(CIMDataType.SINT16, "-0x10"));
        assertEquals(Integer.valueOf(15), convert(CIMDataType.SINT32, "017"));
        assertEquals(Long.valueOf(-7), convert(CIMDataType.SINT64, "-7"));
        assertEquals(Byte.valueOf((byte) -128), convert(CIMDataType.SINT8, "-128"));
        assertEquals(Float.valueOf(1.5f), convert(CIMDataType.REAL32, "1.5"));
        assertEquals(Double.valueOf(-2.5e3), convert(CIMDataType.REAL64, "-2.5e3"));
        assertEquals(Boolean.TRUE, convert(CIMDataType.BOOLEAN, "TRUE"));
        assertEquals("a \"b\"", convert(CIMDataType.STRING, "a \"b\""));
        assertEquals(Character.valueOf('x'), convert(CIMDataType.CHAR16, "x"));
        assertEquals(new CIMDateTime("20240101120000.000000+000"),
            convert(CIMDataType.DATETIME, "20240101120000.000000+000"));
        assertEquals(new CIMObjectPath("EX_Disk"), convert(CIMDataType.REFERENCE, "EX_Disk"));

        UnsignedInteger32 typed = new UnsignedInteger32(3);
        assertSame(typed, convert(CIMDataType.UINT32, typed));
        assertNull(convert(CIMDataType.UINT32, null));
        assertNull(CIMValue.getValueFromMutableValue(CIMDataType.UINT32, null));
        assertNull(CIMValue.getArrayValueFromMutableValue(CIMDataType.UINT32, null));
    }

    @Test
    public void textThatDoesNotFitTheTypeIsRefused() {
        Object[][] cases = { { CIMDataType.UINT8, "256" }, { CIMDataType.UINT32, "-1" }, { CIMDataType.SINT8, "128" },
            { CIMDataType.UINT32, "12abc" }, { CIMDataType.BOOLEAN, "yes" }, { CIMDataType.CHAR16, "xy" },
            { CIMDataType.DATETIME, "2024" }, { CIMDataType.OBJECT, "text" } };
        for (Object[] c : cases) {
            try {
                convert((Integer) c[0], c[1]);
                fail(c[1] + " accepted for type " + c[0]);
            }
            catch (IllegalArgumentException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("\"" + c[1] + "\"")
                    && e.getMessage().endsWith(" " + c[0]));
            }
        }
    }

    @Test
    public void arrayValuesHaveTheElementClassOfTheirType() {
        Object[] values = CIMValue.getArrayValueFromMutableValue(CIMDataType.UINT32,
            new CIMMutableValue[] { new CIMMutableValue("1"), new CIMMutableValue("0x2") });
        assertArrayEquals(new UnsignedInteger32[] { new UnsignedInteger32(1), new UnsignedInteger32(2) }, values);
        assertEquals(UnsignedInteger32[].class, values.getClass());

        CIMInstance embedded = new CIMInstance(new CIMObjectPath("EX_Part"), null);
        CIMMutableProperty p = new CIMMutableProperty();
        p.setName("Parts");
        p.setType(CIMDataType.STRING_ARRAY_T);
        p.setValue(new CIMMutableValue[] { new CIMMutableValue(embedded) });
        CIMProperty<?> cp = p.getCIMProperty();
        assertEquals(CIMDataType.OBJECT_ARRAY_T, cp.getDataType());
        assertArrayEquals(new CIMInstance[] { embedded }, (CIMInstance[]) cp.getValue());
    }

    @Test
    public void instancePathCarriesOnlyTheKeys() {
        CIMMutableProperty id = new CIMMutableProperty();
        id.setName("DeviceID");
        id.setType(CIMDataType.STRING_T);
        id.setValue(new CIMMutableValue("disk0"));
        id.setKey(true);
        CIMMutableProperty size = new CIMMutableProperty();
        size.setName("BlockSize");
        size.setType(CIMDataType.UINT32_T);
        size.setValue(new CIMMutableValue("512"));
        CIMMutableInstance cmi = new CIMMutableInstance();
        cmi.setClassName("EX_Disk");
        cmi.setNamespace("root/test");
        cmi.setProperties(new CIMMutableProperty[] { size, id });

        CIMProperty<?>[] keys = { new CIMProperty<String>("DeviceID", CIMDataType.STRING_T, "disk0", true) };
        CIMObjectPath expected = new CIMObjectPath(null, null, null, "root/test", "EX_Disk", keys);
        assertEquals(expected, cmi.getObjectPath());
        assertEquals("root/test:EX_Disk.DeviceID=\"disk0\"", cmi.getObjectPath().toString());
        CIMInstance instance = cmi.getCIMInstance();
        assertEquals(expected, instance.getObjectPath());
        assertEquals(new UnsignedInteger32(512), instance.getPropertyValue("BlockSize"));
    }

    @Test
    public void dataTypeBuildsSizedAndReferenceArrays() {
        CIMMutableDataType type = new CIMMutableDataType();
        type.setDataType(CIMDataType.UINT8_T);
        assertSame(CIMDataType.UINT8_T, type.getCIMDataType());
        type.setSize(4);
        assertEquals(new CIMDataType(CIMDataType.UINT8, 4), type.getCIMDataType());
        type.setReferenceName("EX_Disk");
        CIMDataType ref = type.getCIMDataType();
        assertEquals(new CIMDataType("EX_Disk", 4), ref);
        assertEquals(CIMDataType.REFERENCE, ref.getType());
        assertTrue(ref.isArray());
    }
}
