/*
 * Stand-in for the JSR 48 API (javax.wbem), which no registry reached here serves: the exception
 * a WBEM operation throws, carrying a CIM status code.
 */
package javax.wbem;

public class WBEMException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int CIM_ERR_FAILED = 1;
    public static final int CIM_ERR_INVALID_NAMESPACE = 3;
    public static final int CIM_ERR_NOT_FOUND = 6;
    public static final int CIM_ERR_NOT_SUPPORTED = 7;
    public static final int CIM_ERR_ALREADY_EXISTS = 11;

    private final int mID;

    public WBEMException(int id, String message) {
        super(message);
        mID = id;
    }

    public int getID() {
        return mID;
    }
}
