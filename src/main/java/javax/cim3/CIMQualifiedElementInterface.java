package javax.cim3;

/**
 * Implemented by elements that carry qualifiers. Qualifier names are matched ignoring case, and
 * the first match wins. The lookups work on getQualifiers(), which must not be null.
 */
public interface CIMQualifiedElementInterface {

    public CIMQualifier<?>[] getQualifiers();

    public default CIMQualifier<?> getQualifier(String name) {
        if (name == null) {
            return null;
        }
        for (CIMQualifier<?> q : getQualifiers()) {
            if (q.getName().equalsIgnoreCase(name)) {
                return q;
            }
        }
        return null;
    }

    public default Object getQualifierValue(String qualifierName) {
        CIMQualifier<?> q = getQualifier(qualifierName);
        return q != null ? q.getValue() : null;
    }

    public default boolean hasQualifier(String qualifierName) {
        return getQualifier(qualifierName) != null;
    }
}
