package com.ws.wbem.apps.mofcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ws.cim.mof.compiler.CIMMutableClass;
import com.ws.cim.mof.compiler.CIMMutableClassProperty;
import com.ws.cim.mof.compiler.CIMMutableInstance;
import com.ws.cim.mof.compiler.CIMMutablePragma;
import com.ws.cim.mof.compiler.CIMMutableProperty;
import com.ws.cim.mof.compiler.CIMMutableQualifierType;
import com.ws.cim.mof.compiler.CIMMutableValue;
import com.ws.cim.mof.compiler.MOFCompilerCIMClient;
import com.ws.cim.mof.compiler.MOFParserHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifierType;
import javax.cim.UnsignedInteger32;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MOFCompilerHandlerTest {
    private static final String NS = "root/test";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Repository directory shared by the handlers and clients of one test. It stays null until the
     * first standalone call creates it.
     */
    private String mDirectory;

    /** A standalone handler on a fresh repository directory, with extra argument keys. */
    private MOFCompilerHandler standalone(MOFParserHandler chained, String... keys) throws Exception {
        // JUnit makes a new test object for each test method, so every test starts with a fresh
        // directory, and calls within that test reuse it.
        if (mDirectory == null) {
            mDirectory = mFolder.newFolder().getPath();
        }
        Hashtable<String, String> args = new Hashtable<String, String>();
        args.put("standalone", "true");
        args.put("logdir", mDirectory);
        args.put("namespace", NS);
        // Mode switches such as -C are passed as keys mapped to an empty string.
        for (String key : keys) {
            args.put(key, "");
        }
        // The client is null and both flags are false; chained may be null.
        return new MOFCompilerHandler(args, null, false, false, chained);
    }

    private static CIMMutableQualifierType qualifierType(String name, Object defaultValue) {
        // Every qualifier type here is boolean and both trailing int arguments are zero, so only
        // the name and the default value vary.
        return new CIMMutableQualifierType(new CIMQualifierType<Object>(new CIMObjectPath(name),
            CIMDataType.BOOLEAN_T, defaultValue, 0, 0));
    }

    private static CIMMutableClass diskClass(String name, String... extraProperties) {
        // DeviceID is the key and BlockSize is uint32. Optional extra string properties let a test
        // tell two definitions of the same class apart, for example by Vendor.
        CIMMutableClass cmc = new CIMMutableClass();
        cmc.setName(name);
        cmc.addProperty(classProperty("DeviceID", CIMDataType.STRING_T, true));
        cmc.addProperty(classProperty("BlockSize", CIMDataType.UINT32_T, false));
        for (String extra : extraProperties) {
            cmc.addProperty(classProperty(extra, CIMDataType.STRING_T, false));
        }
        return cmc;
    }

    private static CIMMutableClassProperty classProperty(String name, CIMDataType type, boolean key) {
        CIMMutableClassProperty p = new CIMMutableClassProperty();
        p.setName(name);
        p.setType(type);
        p.setKey(key);
        return p;
    }

    /** An instance as the front end builds it: each property typed from its class by the handler. */
    private static CIMMutableInstance disk(MOFCompilerHandler handler, String id, String blockSize)
        throws WBEMException {
        // Values are given as text, as the parser reads them. fixInstanceProperty then types each
        // property from the stored class, so the class must be processed before the instance is
        // built. In the first test, '0x200' reads back as uint32 512.
        CIMMutableInstance cmi = new CIMMutableInstance();
        cmi.setClassName("EX_Disk");
        cmi.setNamespace(handler.getNamespace(null));
        CIMMutableProperty[] props = { new CIMMutableProperty(), new CIMMutableProperty() };
        props[0].setName("DeviceID");
        props[0].setValue(new CIMMutableValue(id));
        props[1].setName("BlockSize");
        props[1].setValue(new CIMMutableValue(blockSize));
        for (CIMMutableProperty p : props) {
            handler.fixInstanceProperty("EX_Disk", p);
        }
        cmi.setProperties(props);
        return cmi;
    }

    private static CIMObjectPath path(String namespace, String name, String id) {
        // A null id gives a path without keys, which suits classes and qualifier types. Otherwise
        // DeviceID is the single key, as in diskClass.
        CIMProperty<?>[] keys = id == null ? null
            : new CIMProperty<?>[] { new CIMProperty<String>("DeviceID", CIMDataType.STRING_T, id, true) };
        // Only namespace, object name and keys are set; the first three arguments are null.
        return new CIMObjectPath(null, null, null, namespace, name, keys);
    }

    /**
     * Passes only when the call throws WBEMException with the given id. The message is the
     * assertion text, so a wrong id shows the reason. The AssertionError from fail is not caught
     * by this catch.
     */
    private static void assertFails(int id, Callable call) {
        try {
            call.run();
            fail("expected WBEMException " + id);
        }
        catch (WBEMException e) {
            assertEquals(e.getMessage(), id, e.getID());
        }
    }

    /**
     * Declares WBEMException so the lambdas can call client and handler methods directly.
     */
    private interface Callable {
        void run() throws WBEMException;
    }

    @Test
    public void standaloneCompilationIsReadBackFromTheDirectory() throws Exception {
        MOFCompilerHandler handler = standalone(null);
        // The count is read before processing, so the check after close measures only the one
        // class added here.
        int classes = handler.getClassStats();
        handler.processQualifierType(qualifierType("Key", Boolean.FALSE));
        handler.processClass(diskClass("EX_Disk"));
        handler.processInstance(disk(handler, "disk0", "0x200"));
        // close is called before the directory is read back.
        handler.close();
        assertEquals(classes + 1, handler.getClassStats());

        // A client on a separate empty folder is created first; all the assertions go through the
        // second client on mDirectory.
        new MOFCompilerCIMClient(null, mFolder.newFolder().getPath());
        WBEMClient client = new MOFCompilerCIMClient(null, mDirectory);
        assertEquals(Boolean.FALSE, client.getQualifierType(path(NS, "Key", null)).getValue());
        assertTrue(client.getClass(path(NS, "EX_Disk", null), true, true, false, null).getProperty("DeviceID").isKey());
        assertEquals(new UnsignedInteger32(512),
            client.getInstance(path(NS, "EX_Disk", "disk0"), false, false, null).getPropertyValue("BlockSize"));
    }

    @Test
    public void syntaxCheckStoresNothing() throws Exception {
        final MOFCompilerHandler handler = standalone(null, "-c");
        handler.processQualifierType(qualifierType("Key", Boolean.FALSE));
        handler.processClass(diskClass("EX_Disk"));
        // Under -c, even the qualifier type just processed has no data type.
        assertNull(handler.getQualifierTypeDataType("Key"));
        // an instance property is neither typed from its class nor checked against it
        CIMMutableProperty color = new CIMMutableProperty();
        color.setName("Color");
        handler.fixInstanceProperty("EX_Disk", color);
        assertNull(color.getDataType());
        final WBEMClient client = new MOFCompilerCIMClient(null, mDirectory);
        // The namespace was never created in the directory, so the read fails with an
        // invalid-namespace error rather than not-found.
        assertFails(WBEMException.CIM_ERR_INVALID_NAMESPACE, () -> client.getClass(path(NS, "EX_Disk", null),
            true, true, false, null));
    }

    @Test
    public void classesAreCreatedOrModifiedByMode() throws Exception {
        MOFCompilerHandler create = standalone(null);
        create.processClass(diskClass("EX_Disk"));
        // create mode: an existing class is a warning, and the first definition stays
        create.processClass(diskClass("EX_Disk", "Vendor"));
        WBEMClient client = new MOFCompilerCIMClient(null, mDirectory);
        // Vendor is absent, so the first definition is still stored.
        assertNull(client.getClass(path(NS, "EX_Disk", null), true, true, false, null).getProperty("Vendor"));

        // Under -C an existing class is replaced, and EX_Tape shows that a missing class is
        // created.
        MOFCompilerHandler modify = standalone(null, "-C");
        modify.processClass(diskClass("EX_Disk", "Vendor"));
        modify.processClass(diskClass("EX_Tape"));
        // The client opened earlier on the same directory sees the modified class.
        assertEquals("Vendor",
            client.getClass(path(NS, "EX_Disk", null), true, true, false, null).getProperty("Vendor").getName());
        assertEquals("EX_Tape", client.getClass(path(NS, "EX_Tape", null), true, true, false, null).getName());

        // invoked from a server whose namespace is missing: the modify failure reaches the caller
        Hashtable<String, String> args = new Hashtable<String, String>();
        args.put("standalone", "true");
        args.put("namespace", "root/missing");
        args.put("-C", "");
        // Unlike the standalone handlers, this one gets a client from WBEMClientFactory and no
        // logdir.
        final MOFCompilerHandler invoked =
            new MOFCompilerHandler(args, WBEMClientFactory.getClient("CIM-XML"), false, true, null);
        // processClass itself throws, instead of only warning.
        assertFails(WBEMException.CIM_ERR_INVALID_NAMESPACE, () -> invoked.processClass(diskClass("EX_Disk")));
    }

    @Test
    public void instancesAreCreatedModifiedOrIgnoredByMode() throws Exception {
        MOFCompilerHandler create = standalone(null);
        create.processClass(diskClass("EX_Disk"));
        create.processInstance(disk(create, "disk0", "512"));
        // Without -I the second disk0 is not applied, so BlockSize stays 512.
        create.processInstance(disk(create, "disk0", "1024"));
        WBEMClient client = new MOFCompilerCIMClient(null, mDirectory);
        CIMObjectPath disk0 = path(NS, "EX_Disk", "disk0");
        assertEquals(new UnsignedInteger32(512), client.getInstance(disk0, false, false, null).getPropertyValue("BlockSize"));

        // Under -I, existing instances are modified and new ones created: disk0 becomes 1024 and
        // disk1 is added.
        MOFCompilerHandler modify = standalone(null, "-I");
        modify.processInstance(disk(modify, "disk0", "1024"));
        modify.processInstance(disk(modify, "disk1", "2048"));
        assertEquals(new UnsignedInteger32(1024), client.getInstance(disk0, false, false, null).getPropertyValue("BlockSize"));
        assertEquals(new UnsignedInteger32(2048),
            client.getInstance(path(NS, "EX_Disk", "disk1"), false, false, null).getPropertyValue("BlockSize"));

        MOFCompilerHandler ignore = standalone(null, "-II");
        CIMMutableProperty untyped = new CIMMutableProperty();
        untyped.setName("BlockSize");
        ignore.fixInstanceProperty("EX_Disk", untyped);
        assertNull(untyped.getDataType());
        // The instance is built with the create handler so its properties are typed. Only the
        // ignore handler decides whether it is stored, and disk2 is then not found.
        ignore.processInstance(disk(create, "disk2", "1"));
        assertFails(WBEMException.CIM_ERR_NOT_FOUND, () -> client.getInstance(path(NS, "EX_Disk", "disk2"), false,
            false, null));
    }

    @Test
    public void qualifierTypesAreModifiedUnderQ() throws Exception {
        MOFCompilerHandler create = standalone(null);
        create.processQualifierType(qualifierType("Key", Boolean.FALSE));
        // The data type is looked up from the qualifier type just stored.
        assertEquals(CIMDataType.BOOLEAN_T, create.getQualifierTypeDataType("Key"));
        // without -Q a qualifier type declared again is only a warning, and the first one stays
        create.processQualifierType(qualifierType("Key", Boolean.TRUE));
        WBEMClient client = new MOFCompilerCIMClient(null, mDirectory);
        assertEquals(Boolean.FALSE, client.getQualifierType(path(NS, "Key", null)).getValue());
        MOFCompilerHandler modify = standalone(null, "-Q");
        // -Q replaces Key's default with TRUE.
        modify.processQualifierType(qualifierType("Key", Boolean.TRUE));
        // under -Q a qualifier type that does not exist is only a warning
        modify.processQualifierType(qualifierType("Override", Boolean.TRUE));
        assertEquals(Boolean.TRUE, client.getQualifierType(path(NS, "Key", null)).getValue());
        // Override was never created, because -Q only modifies.
        assertFails(WBEMException.CIM_ERR_NOT_FOUND, () -> client.getQualifierType(path(NS, "Override", null)));
    }

    @Test
    public void unknownPropertiesAndQualifierTypesFail() throws Exception {
        final MOFCompilerHandler handler = standalone(null);
        handler.processClass(diskClass("EX_Disk"));
        final CIMMutableProperty p = new CIMMutableProperty();
        p.setName("Color");
        try {
            // A property the class lacks is rejected with a message that names both the property
            // and the class.
            handler.fixInstanceProperty("EX_Disk", p);
            fail("an instance property the class lacks was accepted");
        }
        catch (WBEMException e) {
            assertEquals("Property Color is not defined in class EX_Disk", e.getMessage());
        }
        try {
            // An unknown name throws not-found; a null result was seen only under -c, in the
            // syntax-check test.
            handler.getQualifierTypeDataType("Nope");
            fail("an unknown qualifier type has a data type");
        }
        catch (WBEMException e) {
            assertEquals(WBEMException.CIM_ERR_NOT_FOUND, e.getID());
            assertEquals("Qualifier type Nope does not exist in namespace " + NS, e.getMessage());
        }
    }

    @Test
    public void namespacePragmaMovesLaterDeclarations() throws Exception {
        MOFCompilerHandler handler = standalone(null);
        handler.processClass(diskClass("EX_Disk"));
        assertTrue(handler.processPragma(new CIMMutablePragma("namespace", "root/other", null)));
        assertEquals("root/other", handler.getNamespace(null));
        handler.processClass(diskClass("EX_Tape"));
        final WBEMClient client = new MOFCompilerCIMClient(null, mDirectory);
        assertEquals("EX_Tape", client.getClass(path("root/other", "EX_Tape", null), true, true, false, null).getName());
        // root/test exists, since EX_Disk is stored there, so the missing EX_Tape is reported as
        // not-found.
        assertFails(WBEMException.CIM_ERR_NOT_FOUND, () -> client.getClass(path(NS, "EX_Tape", null), true, true,
            false, null));
    }

    @Test
    public void chainedHandlerReceivesEachDeclaration() throws Exception {
        final List<Object> received = new ArrayList<Object>();
        // Stub that records only the three process calls and returns neutral values from the
        // others.
        MOFParserHandler chained = new MOFParserHandler() {
            public void fixInstanceProperty(String classname, CIMMutableProperty property) {
            }

            public String getNamespace(String ns) {
                return ns;
            }

            public CIMDataType getQualifierTypeDataType(String name) {
                return null;
            }

            public void processClass(CIMMutableClass cmc) {
                received.add(cmc);
            }

            public void processInstance(CIMMutableInstance cmi) {
                received.add(cmi);
            }

            public boolean processPragma(CIMMutablePragma p) {
                return true;
            }

            public void processQualifierType(CIMMutableQualifierType cmqt) {
                received.add(cmqt);
            }
        };
        // standalone passes the stub as the chained handler.
        MOFCompilerHandler handler = standalone(chained);
        CIMMutableQualifierType key = qualifierType("Key", Boolean.FALSE);
        CIMMutableClass cmc = diskClass("EX_Disk");
        handler.processQualifierType(key);
        handler.processClass(cmc);
        CIMMutableInstance cmi = disk(handler, "disk0", "1");
        handler.processInstance(cmi);
        // The stub must receive the same objects in the order they were processed.
        assertEquals(List.of(key, cmc, cmi), received);
    }

    @Test
    public void serverModeCreatesTheNamespaceAndStoresTheClass() throws Exception {
        // Without the standalone key, the class is read back from a server client instead of a
        // directory.
        Hashtable<String, String> args = new Hashtable<String, String>();
        args.put("protocol", "CIM-XML");
        args.put("namespace", "root/server");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped to capture the created-namespace message and restored in finally.
        System.setOut(new PrintStream(printed, true));
        try {
            MOFCompilerHandler handler = new MOFCompilerHandler(args, null, true, false, null);
            handler.processClass(diskClass("EX_Disk"));
        }
        finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().startsWith("Created namespace: root/server"));
        WBEMClient server = WBEMClientFactory.getClient("CIM-XML");
        // A new factory client reads the class from root/server.
        assertEquals("EX_Disk", server.getClass(path("root/server", "EX_Disk", null), true, true, false, null).getName());
    }
}
