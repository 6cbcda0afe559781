/*
 * Names a CIM element by a single object name and compares names ignoring case: equals uses
 * equalsIgnoreCase, and hashCode hashes the Locale.ROOT lower-cased name so that equal paths get
 * equal hash codes.
 */
package javax.cim3;

import java.io.Serializable;
import java.util.Locale;

/**
 * The CIMObjectPath class names a CIM element. Names are compared ignoring case.
 */
public class CIMObjectPath implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String mObjectName;

    public CIMObjectPath(String name) {
        mObjectName = name;
    }

    public String getObjectName() {
        return mObjectName;
    }

    public boolean equals(Object obj) {
        return obj instanceof CIMObjectPath
            && mObjectName.equalsIgnoreCase(((CIMObjectPath) obj).mObjectName);
    }

    public int hashCode() {
        return mObjectName.toLowerCase(Locale.ROOT).hashCode();
    }

    public String toString() {
        return mObjectName;
    }
}
