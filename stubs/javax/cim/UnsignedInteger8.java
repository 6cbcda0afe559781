/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: an unsigned
 * 8-bit integer, range-checked, with value equality.
 */
package javax.cim;

import java.math.BigInteger;

public class UnsignedInteger8 extends UnsignedNumber {
    private static final long serialVersionUID = 1L;

    public UnsignedInteger8(short value) {
        super(BigInteger.valueOf(value), 8);
    }
}
