/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: an unsigned
 * 64-bit integer, range-checked, with value equality.
 */
package javax.cim;

import java.math.BigInteger;

public class UnsignedInteger64 extends UnsignedNumber {
    private static final long serialVersionUID = 1L;

    public UnsignedInteger64(BigInteger value) {
        super(value, 64);
    }
}
