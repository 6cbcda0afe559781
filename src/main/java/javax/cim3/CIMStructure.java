package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The CIMStructure class holds the definition of a CIM structure: its qualifiers, properties and
 * nested structures and enumerations.
 */
public class CIMStructure extends CIMElement implements CIMQualifiedElementInterface,
    CIMNamedElementInterface, Serializable {
    private static final long serialVersionUID = 1L;

    private final CIMObjectPath mObjectPath;
    private final String mSuperClassName;
    private final CIMQualifier<?>[] mQualifiers;
    private final CIMClassProperty<?>[] mProperties;
    private final CIMStructure[] mStructures;
    private final CIMEnumeration<?>[] mEnumerations;

    /**
     * The element name is the path's object name. Null arrays are stored as empty ones.
     */
    public CIMStructure(CIMObjectPath path, String superClassName, CIMQualifier<?>[] qualifiers,
        CIMClassProperty<?>[] properties, CIMStructure[] structures,
        CIMEnumeration<?>[] enumerations) {
        super(path.getObjectName());
        mObjectPath = path;
        mSuperClassName = superClassName;
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
        mProperties = properties != null ? properties : new CIMClassProperty[0];
        mStructures = structures != null ? structures : new CIMStructure[0];
        mEnumerations = enumerations != null ? enumerations : new CIMEnumeration[0];
    }

    public CIMObjectPath getObjectPath() {
        return mObjectPath;
    }

    public String getSuperClassName() {
        return mSuperClassName;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }

    public CIMClassProperty<?>[] getProperties() {
        return mProperties;
    }

    public CIMStructure[] getStructures() {
        return mStructures;
    }

    public CIMEnumeration<?>[] getEnumerations() {
        return mEnumerations;
    }

    /**
     * Keeps the properties that are local (if localOnly) and named in propertyList (if not null,
     * ignoring case), each filtered by includeQualifiers. The array's runtime type is
     * CIMClassProperty[].
     */
    protected CIMClassProperty<?>[] getFilteredProperties(boolean localOnly,
        boolean includeQualifiers, String[] propertyList) {
        ArrayList<CIMClassProperty<?>> kept = new ArrayList<CIMClassProperty<?>>();
        for (CIMClassProperty<?> p : mProperties) {
            if ((localOnly && p.isPropagated())
                || (propertyList != null && !isListed(p, propertyList))) {
                continue;
            }
            kept.add(p.filter(includeQualifiers));
        }
        return kept.toArray(new CIMClassProperty<?>[kept.size()]);
    }

    private static boolean isListed(CIMClassProperty<?> p, String[] propertyList) {
        for (String name : propertyList) {
            if (p.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the name, path and super class name (ignoring case, null matching only null), and
     * the properties, qualifiers, structures and enumerations regardless of their order.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof CIMStructure) || !super.equals(obj)) {
            return false;
        }
        CIMStructure s = (CIMStructure) obj;
        return mObjectPath.equals(s.mObjectPath)
            && (mSuperClassName == null ? s.mSuperClassName == null : mSuperClassName
                .equalsIgnoreCase(s.mSuperClassName))
            && sameElements(mProperties, s.mProperties) && sameElements(mQualifiers, s.mQualifiers)
            && sameElements(mStructures, s.mStructures)
            && sameElements(mEnumerations, s.mEnumerations);
    }

    /**
     * Compares the arrays as sets: both are cloned, sorted by name and compared element by element.
     */
    private static boolean sameElements(CIMElement[] a, CIMElement[] b) {
        CIMElement[] c1 = a.clone();
        CIMElement[] c2 = b.clone();
        Arrays.sort(c1);
        Arrays.sort(c2);
        return Arrays.equals(c1, c2);
    }

    /**
     * Returns the structure as MOF syntax string
     * 
     * @return a string containing this structure as MOF Syntax
     */
    public String toString() {
        return new MOFStyle().generateMOF(this);
    }
}
