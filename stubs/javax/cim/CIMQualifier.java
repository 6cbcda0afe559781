/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a qualifier:
 * name, data type, value and flavor.
 */
package javax.cim;

public class CIMQualifier<E> extends CIMValuedElement<E> {
    private static final long serialVersionUID = 1L;
    private final int mFlavor;

    public CIMQualifier(String name, CIMDataType type, E value, int flavor) {
        super(name, type, value);
        mFlavor = flavor;
    }
}
