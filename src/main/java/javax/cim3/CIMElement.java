package javax.cim3;

import java.io.Serializable;
import java.util.Locale;

/**
 * The CIMElement class is an abstract class used as the basis for the types of classes extending
 * it. Providing a basis for classes to have names and comparisons.
 * 
 */

public abstract class CIMElement implements Serializable, Comparable<CIMElement> {
    private static final long serialVersionUID = -5102900797483438883L;
    private final String mName;

    /**
     * Because the name is never null, getName, hashCode and toString never return or throw on
     * null.
     */
    public CIMElement(String name) {
        if (name == null) {
            throw new IllegalArgumentException(Messages.getString("CIMElement.0"));
        }
        this.mName = name;
    }

    /**
     * This orders by name ignoring case, as equals compares, so "a" sorts before "B".
     */
    public int compareTo(CIMElement elementToCompare) {
        return getName().compareToIgnoreCase(elementToCompare.getName());
    }

    /**
     * Equality depends only on the name, ignoring case. Elements of different subclasses with the
     * same name are equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof CIMElement) {
            return mName.equalsIgnoreCase(((CIMElement) obj).mName);
        }
        return false;
    }

    /**
     * This method returns the name of a CIMElement. This name is the name defined for a class,
     * method, qualifer, property, or parameter.
     * 
     * @return name of the element
     */
    public String getName() {
        return mName;
    }

    public int hashCode() {
        return mName.toLowerCase(Locale.ROOT).hashCode();
    }

    public String toString() {
        return mName;
    }
}
