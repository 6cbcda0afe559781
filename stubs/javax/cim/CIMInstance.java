/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: an instance:
 * its path and its properties.
 */
package javax.cim;

public class CIMInstance extends CIMElement {
    private static final long serialVersionUID = 1L;
    private final CIMObjectPath mPath;
    private final CIMProperty<?>[] mProperties;

    public CIMInstance(CIMObjectPath path, CIMProperty<?>[] properties) {
        super(path.getObjectName());
        mPath = path;
        mProperties = properties != null ? properties : new CIMProperty[0];
    }

    public CIMObjectPath getObjectPath() {
        return mPath;
    }

    public String getClassName() {
        return getName();
    }

    /** The value of the named property (ignoring case), or null when there is none. */
    public Object getPropertyValue(String name) {
        for (CIMProperty<?> p : mProperties) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p.getValue();
            }
        }
        return null;
    }
}
