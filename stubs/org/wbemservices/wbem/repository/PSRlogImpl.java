/*
 * Stand-in for the local CIM repository of the WBEM services (org.wbemservices), which no registry
 * reached here serves: qualifier types, classes and instances kept per namespace, with the answers
 * a server gives (CIM_ERR_INVALID_NAMESPACE, CIM_ERR_ALREADY_EXISTS, CIM_ERR_NOT_FOUND). Opened on
 * a directory, it writes itself there (repository.ser) on each change and reads itself back when
 * opened on that directory again; without one it lives in memory.
 */
package org.wbemservices.wbem.repository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

public class PSRlogImpl {
    private static PSRlogImpl sRepository;

    private final String mDirectory;
    private final File mFile;
    private TreeMap<String, Namespace> mNamespaces = new TreeMap<String, Namespace>(String.CASE_INSENSITIVE_ORDER);

    private static class Namespace implements Serializable {
        private static final long serialVersionUID = 1L;
        final Map<String, CIMQualifierType<?>> mQualifierTypes =
            new TreeMap<String, CIMQualifierType<?>>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, CIMClass> mClasses = new TreeMap<String, CIMClass>(String.CASE_INSENSITIVE_ORDER);
        final Map<CIMObjectPath, CIMInstance> mInstances = new HashMap<CIMObjectPath, CIMInstance>();
    }

    /**
     * A repository of its own, on the directory or (null) in memory.
     */
    @SuppressWarnings("unchecked")
    public PSRlogImpl(String directory) {
        mDirectory = directory;
        mFile = directory == null ? null : new File(directory, "repository.ser");
        if (mFile != null && mFile.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(mFile))) {
                mNamespaces = (TreeMap<String, Namespace>) in.readObject();
            }
            catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read the repository " + mFile, e);
            }
        }
    }

    /**
     * The process's repository, in memory unless openRepository chose a directory.
     */
    public static synchronized PSRlogImpl getRepository() {
        if (sRepository == null) {
            sRepository = new PSRlogImpl(null);
        }
        return sRepository;
    }

    /**
     * Makes the process's repository the one on this directory (null: in memory), keeping the
     * current one when it is already there.
     */
    public static synchronized PSRlogImpl openRepository(String directory) {
        if (sRepository == null || !Objects.equals(sRepository.mDirectory, directory)) {
            sRepository = new PSRlogImpl(directory);
        }
        return sRepository;
    }

    public synchronized void createNamespace(String namespace) throws WBEMException {
        if (mNamespaces.containsKey(namespace)) {
            throw new WBEMException(WBEMException.CIM_ERR_ALREADY_EXISTS, "Namespace exists: " + namespace);
        }
        mNamespaces.put(namespace, new Namespace());
        save();
    }

    public synchronized CloseableIterator<CIMObjectPath> enumerateClassNames(CIMObjectPath path)
        throws WBEMException {
        final List<CIMObjectPath> names = new ArrayList<CIMObjectPath>();
        for (CIMClass c : namespace(path).mClasses.values()) {
            names.add(c.getObjectPath());
        }
        return new CloseableIterator<CIMObjectPath>() {
            private int mNext = 0;

            public boolean hasNext() {
                return mNext < names.size();
            }

            public CIMObjectPath next() {
                return names.get(mNext++);
            }

            public void close() {
            }
        };
    }

    public synchronized void createQualifierType(CIMQualifierType<?> qt) throws WBEMException {
        create(namespace(qt.getObjectPath()).mQualifierTypes, qt.getName(), qt);
    }

    public synchronized void modifyQualifierType(CIMQualifierType<?> qt) throws WBEMException {
        modify(namespace(qt.getObjectPath()).mQualifierTypes, qt.getName(), qt);
    }

    public synchronized CIMQualifierType<?> getQualifierType(CIMObjectPath path) throws WBEMException {
        return get(namespace(path).mQualifierTypes, path.getObjectName(), path);
    }

    public synchronized void createClass(CIMClass c) throws WBEMException {
        create(namespace(c.getObjectPath()).mClasses, c.getName(), c);
    }

    public synchronized void modifyClass(CIMClass c) throws WBEMException {
        modify(namespace(c.getObjectPath()).mClasses, c.getName(), c);
    }

    /**
     * With localOnly false, the properties of the superclasses that the class does not override
     * come first, marked propagated.
     */
    public synchronized CIMClass getClass(CIMObjectPath path, boolean localOnly) throws WBEMException {
        Map<String, CIMClass> classes = namespace(path).mClasses;
        CIMClass c = get(classes, path.getObjectName(), path);
        if (localOnly) {
            return c;
        }
        Map<String, CIMClassProperty<?>> props = new LinkedHashMap<String, CIMClassProperty<?>>();
        for (String sup = c.getSuperClassName(); sup != null && classes.containsKey(sup);
            sup = classes.get(sup).getSuperClassName()) {
            Map<String, CIMClassProperty<?>> inherited = new LinkedHashMap<String, CIMClassProperty<?>>();
            for (CIMClassProperty<?> p : classes.get(sup).getProperties()) {
                inherited.put(key(p.getName()), new CIMClassProperty<Object>(p.getName(), p.getDataType(),
                    p.getValue(), p.getQualifiers(), p.isKey(), true));
            }
            inherited.putAll(props);
            props = inherited;
        }
        for (CIMClassProperty<?> p : c.getProperties()) {
            props.put(key(p.getName()), p);
        }
        return new CIMClass(c.getObjectPath(), c.getSuperClassName(), c.getQualifiers(),
            props.values().toArray(new CIMClassProperty[props.size()]), c.getMethods(), c.isAssociation(),
            c.isKeyed());
    }

    public synchronized CIMObjectPath createInstance(CIMInstance i) throws WBEMException {
        create(namespace(i.getObjectPath()).mInstances, key(i.getObjectPath()), i);
        return i.getObjectPath();
    }

    public synchronized void modifyInstance(CIMInstance i) throws WBEMException {
        modify(namespace(i.getObjectPath()).mInstances, key(i.getObjectPath()), i);
    }

    public synchronized CIMInstance getInstance(CIMObjectPath path) throws WBEMException {
        return get(namespace(path).mInstances, key(path), path);
    }

    private Namespace namespace(CIMObjectPath path) throws WBEMException {
        Namespace ns = path.getNamespace() == null ? null : mNamespaces.get(path.getNamespace());
        if (ns == null) {
            throw new WBEMException(WBEMException.CIM_ERR_INVALID_NAMESPACE, "Invalid namespace: "
                + path.getNamespace());
        }
        return ns;
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    /** An instance is known by its class name and keys, whatever its path's namespace or host. */
    private static CIMObjectPath key(CIMObjectPath path) {
        return new CIMObjectPath(null, null, null, null, path.getObjectName(), path.getKeys());
    }

    private <K, V> void create(Map<K, V> map, K key, V value) throws WBEMException {
        if (map.containsKey(key)) {
            throw new WBEMException(WBEMException.CIM_ERR_ALREADY_EXISTS, "Already exists: " + key);
        }
        map.put(key, value);
        save();
    }

    private <K, V> void modify(Map<K, V> map, K key, V value) throws WBEMException {
        if (!map.containsKey(key)) {
            throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, "Not found: " + key);
        }
        map.put(key, value);
        save();
    }

    private static <K, V> V get(Map<K, V> map, K key, CIMObjectPath path) throws WBEMException {
        V value = map.get(key);
        if (value == null) {
            throw new WBEMException(WBEMException.CIM_ERR_NOT_FOUND, "Not found: " + path);
        }
        return value;
    }

    private void save() throws WBEMException {
        if (mFile == null) {
            return;
        }
        mFile.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mFile))) {
            out.writeObject(mNamespaces);
        }
        catch (IOException e) {
            throw new WBEMException(WBEMException.CIM_ERR_FAILED, "Cannot write the repository " + mFile + ": " + e);
        }
    }
}
