package javax.cim3;

/**
 * The CIMScope class lists the scopes a qualifier type can apply to, one bit each.
 */
public class CIMScope {

    /**
     * Returns the single scope bits from association (1) to structure (512), in bit order.
     * 
     * @return array of the ten scope bits
     */
    public static int[] getScopes() {
        return new int[] { 1, 2, 4, 8, 16, 32, 64, 128, 256, 512 };
    }
}
