package javax.cim3;

/**
 * Helpers shared by the element classes.
 */
final class SharedMethods {

    static CIMQualifier<?>[] getFilteredQualifiers(boolean localOnly,
        CIMQualifier<?>[] qualifiers) {
        // Qualifiers carry no propagated flag here, so localOnly keeps them all.
        return qualifiers.clone();
    }
}
