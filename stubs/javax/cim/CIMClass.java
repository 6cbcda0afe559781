/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: a class:
 * its path, superclass, qualifiers, properties, methods and association and keyed flags.
 */
package javax.cim;

public class CIMClass extends CIMElement {
    private static final long serialVersionUID = 1L;
    private final CIMObjectPath mPath;
    private final String mSuperClass;
    private final CIMQualifier<?>[] mQualifiers;
    private final CIMClassProperty<?>[] mProperties;
    private final CIMMethod<?>[] mMethods;
    private final boolean mIsAssociation;
    private final boolean mIsKeyed;

    public CIMClass(CIMObjectPath path, String superClass, CIMQualifier<?>[] qualifiers,
        CIMClassProperty<?>[] properties, CIMMethod<?>[] methods, boolean isAssociation,
        boolean isKeyed) {
        super(path.getObjectName());
        mPath = path;
        mSuperClass = superClass;
        mQualifiers = qualifiers != null ? qualifiers : new CIMQualifier[0];
        mProperties = properties != null ? properties : new CIMClassProperty[0];
        mMethods = methods != null ? methods : new CIMMethod[0];
        mIsAssociation = isAssociation;
        mIsKeyed = isKeyed;
    }

    public CIMObjectPath getObjectPath() {
        return mPath;
    }

    public String getSuperClassName() {
        return mSuperClass;
    }

    public CIMQualifier<?>[] getQualifiers() {
        return mQualifiers;
    }

    public CIMClassProperty<?>[] getProperties() {
        return mProperties;
    }

    /** The named property, ignoring case, or null when the class has none. */
    public CIMClassProperty<?> getProperty(String name) {
        for (CIMClassProperty<?> p : mProperties) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    public CIMMethod<?>[] getMethods() {
        return mMethods;
    }

    public boolean isAssociation() {
        return mIsAssociation;
    }

    public boolean isKeyed() {
        return mIsKeyed;
    }
}
