package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The CIMClass class holds the definition of a CIM Class. The Association qualifier marks a
 * class as an association if true. The Methods property holds the methods of the class. This class
 * also has methods to support the qualifiers and properties of the class as well as to get the
 * super class for the class.
 * 
 */
public class CIMClass extends CIMStructure implements CIMQualifiedElementInterface,
    CIMNamedElementInterface, Serializable {
    private final static String KEY = "Key";
    private final static String ASSOCIATION = "Association";
    private static final long serialVersionUID = -5634561913210025100L;

    private final boolean mIsAssociation;
    private final boolean mIsKeyed;
    private final CIMMethod<?>[] mMethods;

    /**
     * This constructor creates a new instance of a class with the supplied information. The
     * qualifier "Association" should be included in the array of qualifiers to make the class an
     * association.
     * 
     * @param path path of the class to create
     * @param superClassName name for the super class for the class
     * @param qualifiers array of the qualifiers of the class
     * @param properties array of the properties of the class
     * @param methods array of the methods of the class
     * @param subStructures array of the structures of the class
     * @param subEnums array of the enumerations of the class
     * @param isAssociation boolean to indicate if the class is an association
     * @param isKeyed boolean to indicate if the class is keyed
     */
    public CIMClass(CIMObjectPath path, String superClassName, CIMQualifier<?>[] qualifiers,
        CIMClassProperty<?>[] properties, CIMMethod<?>[] methods, CIMStructure[] subStructures,
        CIMEnumeration<?>[] subEnums, boolean isAssociation, boolean isKeyed) {
        // The methods array is stored as given, not copied, so later changes to the caller's array
        // show through getMethods.
        super(path, superClassName, qualifiers, properties, subStructures, subEnums);
        mIsKeyed = isKeyed;
        mIsAssociation = isAssociation;
        // A null methods array becomes an empty one, so getMethodCount and getMethods never see
        // null.
        mMethods = methods != null ? methods : new CIMMethod[0];
    }

    /**
     * This constructor creates a new instance of a class with the supplied information and figures
     * out for itself if the class is an association or if it is keyed.
     * 
     * @param path path of the class to create
     * @param superClassName name for the super class for the class
     * @param qualifiers array of the qualifiers of the class
     * @param properties array of the properties of the class
     * @param methods array of the methods of the class
     */
    public CIMClass(CIMObjectPath path, String superClassName, CIMQualifier<?>[] qualifiers,
        CIMClassProperty<?>[] properties, CIMMethod<?>[] methods) {
        // No structures or enumerations are passed. This constructor needs non-null qualifiers and
        // properties because both loops below iterate over them directly.
        super(path, superClassName, qualifiers, properties, null, null);
        mMethods = methods != null ? methods : new CIMMethod[0];
        boolean isAssociation = false;
        for (CIMQualifier q : qualifiers) {
            // An Association qualifier, matched ignoring case, marks the class as an association
            // only when its value is Boolean.TRUE, as with Key below.
            if (ASSOCIATION.equalsIgnoreCase(q.getName()) && Boolean.TRUE.equals(q.getValue())) {
                isAssociation = true;
            }
        }
        mIsAssociation = isAssociation;
        boolean isKeyed = false;
        for (CIMClassProperty prop : properties) {
            try {
                Object keyValue = prop.getQualifierValue(KEY);
                // Only a Key qualifier whose value equals Boolean.TRUE marks the class as keyed.
                // The first such property ends the scan.
                if (keyValue != null && keyValue.equals(Boolean.TRUE)) {
                    isKeyed = true;
                    break;
                }
            }
            catch (Throwable e) {
                // a property whose qualifiers cannot be read does not mark the class as keyed
            }
        }
        mIsKeyed = isKeyed;
    }

    /**
     * Compares the path, the super class name (ignoring case, with null matching only null), the
     * association flag, and then the methods, properties and qualifiers. Element order does not
     * matter, but mIsKeyed is not compared.
     */
    public boolean equals(Object obj) {
        String selfParentClass = getSuperClassName();
        CIMObjectPath selfPath = getObjectPath();
        if (!(obj instanceof CIMClass) || !super.equals(obj)) {
            return false;
        }
        CIMClass cls = (CIMClass) obj;
        CIMObjectPath classReference = cls.getObjectPath();
        String clsParentClassName = cls.getSuperClassName();
        boolean isEq = selfPath.equals(classReference)
            && (selfParentClass == null ? clsParentClassName == null : selfParentClass
                .equalsIgnoreCase(clsParentClassName)) && mIsAssociation == cls.mIsAssociation;
        if (!isEq) {
            return false;
        }
        // The arrays are cloned before sorting so that this class's stored arrays keep their
        // order. Sorting uses CIMElement.compareTo, which orders by name.
        CIMMethod[] methods = getMethods().clone();
        CIMMethod[] otherMethods = cls.getMethods().clone();
        Arrays.sort(methods);
        Arrays.sort(otherMethods);
        isEq = Arrays.equals(methods, otherMethods);
        if (!isEq) {
            return false;
        }
        CIMProperty[] properties = getProperties().clone();
        CIMProperty[] otherProperties = cls.getProperties().clone();
        Arrays.sort(properties);
        Arrays.sort(otherProperties);
        isEq = Arrays.equals(properties, otherProperties);
        if (!isEq) {
            return false;
        }
        CIMQualifier[] qualifiers = getQualifiers().clone();
        CIMQualifier[] otherQualifiers = cls.getQualifiers().clone();
        Arrays.sort(qualifiers);
        Arrays.sort(otherQualifiers);
        return Arrays.equals(qualifiers, otherQualifiers);
    }

    public CIMClass filterProperties(boolean localOnly, boolean includeQualifiers,
        String[] propertyList) {
        // With no filtering asked for, the same object is returned rather than a copy.
        if (!localOnly && includeQualifiers && propertyList == null) {
            return this;
        }

        // Stays null when qualifiers are excluded.
        CIMQualifier[] theQualifiers = null;
        if (includeQualifiers) {
            theQualifiers = SharedMethods.getFilteredQualifiers(localOnly, getQualifiers());
        }
        CIMClassProperty[] filteredPropertyList =
            getFilteredProperties(localOnly, includeQualifiers, propertyList);
        // This can be null when no methods survive filtering. The nine-argument constructor turns
        // null into an empty array.
        CIMMethod[] theMethods =
            getFilteredMethods(localOnly, includeQualifiers, propertyList);
        // The structures, enumerations and both flags are carried over unfiltered.
        return new CIMClass(getObjectPath(), getSuperClassName(), theQualifiers, filteredPropertyList,
            theMethods, getStructures(), getEnumerations(), mIsAssociation, mIsKeyed);
    }

    protected CIMMethod<?>[] getFilteredMethods(boolean localOnly, boolean includeQualifiers,
        String[] propertyList) {
        ArrayList<CIMMethod<?>> fm = new ArrayList<CIMMethod<?>>();
        // Any non-null propertyList drops all methods, even an empty list.
        if (propertyList == null && mMethods != null && mMethods.length > 0) {
            for (CIMMethod<?> m : mMethods) {
                // With localOnly set, only methods that are not propagated are kept. Otherwise
                // every method is kept. Each kept method is filtered by includeQualifiers.
                if (localOnly && !m.isPropagated() || !localOnly) {
                    fm.add(m.filter(includeQualifiers));
                }
            }
        }
        if (!fm.isEmpty()) {
            return fm.toArray(new CIMMethod<?>[fm.size()]);
        }
        // Returns null, not an empty array, when nothing is kept.
        return null;
    }

    /**
     * This method returns the key properties for the class.
     * 
     * @return array of the key properties for the class
     */
    public CIMClassProperty<?>[] getKeys() {
        // Keys are returned in property order. The result is an empty array when no property
        // reports isKey.
        ArrayList<CIMClassProperty<?>> keys = new ArrayList<CIMClassProperty<?>>();
        for (CIMClassProperty<?> p : getProperties()) {
            if (p.isKey()) {
                keys.add(p);
            }
        }
        return keys.toArray(new CIMClassProperty<?>[keys.size()]);
    }

    /**
     * The index must be from 0 to getMethodCount() - 1.
     */
    public CIMMethod<?> getMethod(int index) throws ArrayIndexOutOfBoundsException {
        return mMethods[index];
    }

    /**
     * This method looks for a method with the supplied name. The method returns null if a method
     * with that name is not found or the name is null.
     * 
     * @param name The name of the method to find
     * @return the matching CIMMethod, or null
     */
    public CIMMethod<?> getMethod(String name) {
        if (mMethods == null || name == null) {
            return null;
        }

        // The name match ignores case, and the first match wins.
        for (CIMMethod m : mMethods) {
            if (m.getName().equalsIgnoreCase(name)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Method to return the number of methods in the class.
     * 
     * @return int The number of methods for this Class
     */
    public int getMethodCount() {
        return mMethods.length;
    }

    /**
     * Method to return the array of methods from the class.
     * 
     * @return CIMMethod[] The array of methods for this CIMClass
     */
    public CIMMethod<?>[] getMethods() {
        return mMethods;
    }

    /**
     * This method tests to see if the class is an association.
     * 
     * @return boolean
     */
    public boolean isAssociation() {
        return mIsAssociation;
    }

    public boolean isKeyed() {
        return mIsKeyed;
    }

    /**
     * This method returns a new instance of the class. Each property of the instance takes the
     * name, data type, value and key flag of the matching class property.
     * 
     * @return CIMInstance built from the properties of the class
     */
    public CIMInstance newInstance() {
        CIMClassProperty[] props = getProperties();
        CIMProperty[] result = new CIMProperty[props.length];
        for (int i = 0; i < props.length; i++) {
            CIMClassProperty p = props[i];
            // Each instance property starts with the class property's value, so class defaults
            // carry into the new instance.
            result[i] = new CIMProperty(p.getName(), p.getDataType(), p.getValue(), p.isKey());
        }
        // The instance reuses the class's object path.
        return new CIMInstance(getObjectPath(), result);
    }

    /**
     * Returns the class as MOF syntax string
     * 
     * @return a string containing this class as MOF Syntax
     */
    public String toString() {
        return new MOFStyle().generateMOF(this);
    }
}
