package javax.cim3;

/**
 * The override policy of a qualifier type. The names are valid MOF policy keywords.
 */
public enum CIMPolicyKind {
    ENABLEOVERRIDE, DISABLEOVERRIDE, RESTRICTED
}
