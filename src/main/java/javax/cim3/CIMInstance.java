package javax.cim3;

import java.io.Serializable;

/**
 * The CIMInstance class holds an instance of a class: its path and its properties.
 */
public class CIMInstance implements Serializable {
    private static final long serialVersionUID = 1L;
    private final CIMObjectPath mObjectPath;
    private final CIMProperty<?>[] mProperties;

    /**
     * A null properties array is stored as an empty one.
     */
    public CIMInstance(CIMObjectPath path, CIMProperty<?>[] properties) {
        mObjectPath = path;
        mProperties = properties != null ? properties : new CIMProperty[0];
    }

    /**
     * Returns the name of the instance's class, the object name of its path.
     */
    public String getClassName() {
        return mObjectPath.getObjectName();
    }

    public CIMProperty<?>[] getProperties() {
        return mProperties;
    }
}
