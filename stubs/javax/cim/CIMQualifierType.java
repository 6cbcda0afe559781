/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: the
 * declaration of a qualifier: its path (namespace and name), data type, default value, scope and
 * flavor.
 */
package javax.cim;

public class CIMQualifierType<E> extends CIMValuedElement<E> {
    private static final long serialVersionUID = 1L;
    private final CIMObjectPath mPath;
    private final int mScope;
    private final int mFlavor;

    public CIMQualifierType(CIMObjectPath path, CIMDataType type, E value, int scope, int flavor) {
        super(path.getObjectName(), type, value);
        mPath = path;
        mScope = scope;
        mFlavor = flavor;
    }

    public CIMObjectPath getObjectPath() {
        return mPath;
    }

    public int getScope() {
        return mScope;
    }

    public int getFlavor() {
        return mFlavor;
    }
}
