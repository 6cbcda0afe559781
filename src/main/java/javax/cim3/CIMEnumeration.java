/*
 * Defines a CIM enumeration: its object path, the data type of its values, the name of the
 * enumeration it extends, its entries and its qualifiers. The element name comes from the path's
 * object name. Entries are searched linearly in both directions, value to name with equals and
 * name to value with case-sensitive matching, while qualifiers are found by name ignoring case.
 */
package javax.cim3;

import com.ws.cim3.mof.MOFStyle;

import java.io.Serializable;

/**
 * The CIMEnumeration class holds the properties of an enumeration.
 * 
 * 
 */
public class CIMEnumeration<E> extends CIMTypedElement<E> implements
    CIMQualifiedElementInterface, CIMNamedElementInterface, Serializable {

    private static final long serialVersionUID = 1L;
    private final CIMObjectPath mObjectPath;
    private final CIMQualifier<?>[] mQualifiers;
    private final CIMEnumerationEntry<?>[] mEntries;
    private final String mParentEnumName;

    public CIMEnumeration(CIMObjectPath path, CIMDataType type, String superClassName,
        CIMEnumerationEntry<?>[] entries, CIMQualifier<?>[] qualifiers) {
        // The path must not be null, since its object name is read before anything is stored.
        super(path.getObjectName(), type);
        mObjectPath = path;
        mParentEnumName = superClassName;
        // Entries are kept as passed; a null array is not replaced, so both entry lookups need a
        // non-null array.
        mEntries = entries;
        // A null qualifier array becomes empty, so the qualifier methods report none instead of
        // failing.
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
    }

    public CIMEnumerationEntry<?>[] getEntries() {
        return mEntries;
    }

    public String getEntryName(Object value) {
        if (null == value) {
            throw new IllegalArgumentException("value shall not be null.");
        }
        for (CIMEnumerationEntry entry : mEntries) {
            // Matching uses the argument's equals, so the value must have the entry's Java type:
            // an Integer 1 does not match a Long 1. The first match wins.
            if (value.equals(entry.getValue())) {
                return entry.getName();
            }
        }
        return null;
    }

    public Object getEntryValue(String name) {
        if (null == name) {
            throw new IllegalArgumentException("name shall not be null.");
        }
        for (CIMEnumerationEntry entry : mEntries) {
            // Entry names match case-sensitively here, unlike qualifier names.
            if (name.equals(entry.getName())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public CIMObjectPath getObjectPath() {
        return mObjectPath;
    }

    public CIMQualifier<?> getQualifier(int index) throws ArrayIndexOutOfBoundsException {
        return mQualifiers[index];
    }

    public CIMQualifier<?> getQualifier(String name) {
        if (name == null) {
            return null;
        }
        for (CIMQualifier q : mQualifiers) {
            if (q.getName().equalsIgnoreCase(name)) {
                return q;
            }
        }
        return null;
    }

    public int getQualifierCount() {
        return mQualifiers.length;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }

    public Object getQualifierValue(String qualifierName) {
        CIMQualifier q = getQualifier(qualifierName);
        if (q != null) {
            return q.getValue();
        }
        return null;
    }

    public String getSuperClassName() {
        return mParentEnumName;
    }

    public boolean hasQualifier(String qualifierName) {
        return getQualifier(qualifierName) != null;
    }

    public boolean hasQualifierValue(String qualifierName, Object qualifierValue) {
        CIMQualifier q = getQualifier(qualifierName);
        // Returns false when the qualifier is absent or has a null value, even if qualifierValue
        // is also null.
        if (q == null || q.getValue() == null || !q.getValue().equals(qualifierValue)) {
            return false;
        }
        return true;
    }

    /**
     * Returns this enum in MOF Syntax
     * 
     * @return a string containing the variable in MOF Syntax
     */
    public String toString() {
        return new MOFStyle().generateMOF(this);
    }
}
