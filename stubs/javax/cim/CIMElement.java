/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: the named
 * base of the CIM elements, with value equality (names compared ignoring case).
 */
package javax.cim;

import java.io.Serializable;
import java.util.Locale;

abstract class CIMElement implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String mName;

    CIMElement(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass()
            && (mName == null ? ((CIMElement) obj).mName == null
                : mName.equalsIgnoreCase(((CIMElement) obj).mName));
    }

    public int hashCode() {
        return mName == null ? 0 : mName.toLowerCase(Locale.ROOT).hashCode();
    }
}
