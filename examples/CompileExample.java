import com.ws.cim.mof.compiler.CIMMutableClass;
import com.ws.cim.mof.compiler.CIMMutableClassProperty;
import com.ws.cim.mof.compiler.CIMMutableInstance;
import com.ws.cim.mof.compiler.CIMMutablePragma;
import com.ws.cim.mof.compiler.CIMMutableProperty;
import com.ws.cim.mof.compiler.CIMMutableQualifier;
import com.ws.cim.mof.compiler.CIMMutableQualifierType;
import com.ws.cim.mof.compiler.CIMMutableValue;
import com.ws.cim.mof.compiler.MOFCompilerCIMClient;
import com.ws.wbem.apps.mofcompiler.MOFCompilerHandler;

import java.util.Hashtable;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.CIMQualifier;
import javax.cim.CIMQualifierType;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

/**
 * Plays the part of a MOF front end: hands MOFCompilerHandler a qualifier type, a class, two
 * instances and a namespace pragma, then prints what the target now holds.
 *
 * java -cp target/classes examples/CompileExample.java DIR   compiles into a local repository in DIR
 * java -cp target/classes examples/CompileExample.java       compiles into the stand-in WBEM server
 */
public class CompileExample {
    public static void main(String[] args) throws Exception {
        Hashtable<String, String> table = new Hashtable<String, String>();
        table.put("namespace", "root/example");
        // With an argument the handler runs standalone. Without one it is told to use the CIM-XML
        // protocol, which matches the factory client used for the read-back.
        if (args.length > 0) {
            table.put("standalone", "true");
            table.put("logdir", args[0]);
        }
        else {
            table.put("protocol", "CIM-XML");
        }
        MOFCompilerHandler handler = new MOFCompilerHandler(table, null, true, false, null);

        // Key is declared as a boolean with default false. The class then attaches a Key qualifier
        // with value true to DeviceID.
        handler.processQualifierType(new CIMMutableQualifierType(new CIMQualifierType<Boolean>(
            new CIMObjectPath("Key"), CIMDataType.BOOLEAN_T, Boolean.FALSE, 0, 0)));

        CIMMutableClass disk = new CIMMutableClass();
        disk.setName("EX_Disk");
        disk.setIsKeyed(true);
        disk.addProperty(classProperty("DeviceID", CIMDataType.STRING_T, null, true));
        disk.addProperty(classProperty("BlockSize", CIMDataType.UINT32_T, "512", false));
        // The class is processed before any instance because property() hands each instance value
        // to the handler together with the class name EX_Disk.
        handler.processClass(disk);

        // Each row holds DeviceID text, then BlockSize text. The second BlockSize is written in
        // hexadecimal and is left to the handler to type by the class's uint32 declaration.
        for (String[] values : new String[][] { { "disk0", "512" }, { "disk1", "0x1000" } }) {
            CIMMutableInstance instance = new CIMMutableInstance();
            instance.setClassName("EX_Disk");
            instance.setNamespace(handler.getNamespace(null));
            instance.setProperties(new CIMMutableProperty[] { property(handler, "DeviceID", values[0]),
                property(handler, "BlockSize", values[1]) });
            handler.processInstance(instance);
        }

        handler.processPragma(new CIMMutablePragma("namespace", "root/example/more", null));
        System.out.println("Now compiling into " + handler.getNamespace(null));
        handler.close();

        // In local mode a null callback makes MOFCompilerCIMClient open the repository in the
        // given directory. That client passes getClass and getInstance only the path (and
        // localOnly), so the flags below matter only for the CIM-XML client.
        WBEMClient client = args.length > 0 ? new MOFCompilerCIMClient(null, args[0])
            : WBEMClientFactory.getClient("CIM-XML");
        CIMQualifierType<?> key = client.getQualifierType(path("Key", null));
        System.out.println("Qualifier type " + key.getName() + ", default " + key.getValue());
        CIMClass cimClass = client.getClass(path("EX_Disk", null), true, true, false, null);
        for (CIMClassProperty<?> p : cimClass.getProperties()) {
            System.out.println("Class " + cimClass.getName() + " property " + p.getName()
                + (p.isKey() ? " (key)" : "") + " = " + p.getValue());
        }
        for (String id : new String[] { "disk0", "disk1" }) {
            CIMInstance instance = client.getInstance(path("EX_Disk", id), false, false, null);
            System.out.println("Instance " + instance.getObjectPath() + " BlockSize = "
                + instance.getPropertyValue("BlockSize"));
        }
    }

    private static CIMMutableClassProperty classProperty(String name, CIMDataType type, String value,
        boolean key) {
        // A key property gets both the key flag and a Key qualifier set to true. A null value
        // leaves the property with no default, as for DeviceID.
        CIMMutableClassProperty p = new CIMMutableClassProperty();
        p.setName(name);
        p.setType(type);
        p.setKey(key);
        if (key) {
            p.setQualifiers(new CIMMutableQualifier[] { new CIMMutableQualifier(new CIMQualifier<Boolean>(
                "Key", CIMDataType.BOOLEAN_T, Boolean.TRUE, 0)) });
        }
        if (value != null) {
            p.setValue(new CIMMutableValue(value));
        }
        return p;
    }

    /** An instance property as the front end reads it: name and text, typed from the class. */
    private static CIMMutableProperty property(MOFCompilerHandler handler, String name, String text)
        throws Exception {
        CIMMutableProperty p = new CIMMutableProperty();
        p.setName(name);
        p.setValue(new CIMMutableValue(text));
        handler.fixInstanceProperty("EX_Disk", p);
        return p;
    }

    private static CIMObjectPath path(String name, String deviceId) {
        // With no DeviceID the path has no keys and names a class or qualifier type; with one it
        // names the EX_Disk instance keyed on it. Scheme, host and port stay null, and the
        // namespace is always root/example.
        CIMProperty<?>[] keys = deviceId == null ? null
            : new CIMProperty<?>[] { new CIMProperty<String>("DeviceID", CIMDataType.STRING_T, deviceId, true) };
        return new CIMObjectPath(null, null, null, "root/example", name, keys);
    }
}
