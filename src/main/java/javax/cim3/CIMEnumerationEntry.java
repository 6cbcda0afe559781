/*
 * Holds one named enumeration entry with its data type, value and qualifiers, finding a qualifier
 * by name ignoring case and returning the first match.
 */
package javax.cim3;

import java.io.Serializable;

public class CIMEnumerationEntry<E> extends CIMValuedElement<E> implements
    CIMQualifiedElementInterface, Serializable {

    private static final long serialVersionUID = 6482964445458723550L;
    private final CIMQualifier<?>[] mQualifiers;

    public CIMEnumerationEntry(String name, CIMDataType entryType, E value,
        CIMQualifier<?>[] qualifiers) {
        super(name, entryType, value);
        // Stored as passed with no null check, so callers must give a non-null array, empty for
        // none, before any qualifier method is used.
        mQualifiers = qualifiers;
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

    public boolean hasQualifier(String qualifierName) {
        return getQualifier(qualifierName) != null;
    }

    public boolean hasQualifierValue(String qualifierName, Object qualifierValue) {
        CIMQualifier q = getQualifier(qualifierName);
        // A qualifier with a null value never matches, even when qualifierValue is null.
        if (q == null || q.getValue() == null || !q.getValue().equals(qualifierValue)) {
            return false;
        }
        return true;
    }

}
