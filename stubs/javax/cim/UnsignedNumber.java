/*
 * Stand-in for the JSR 48 API (javax.cim), which no registry reached here serves: the common
 * part of the unsigned integer classes, with only what the project calls.
 */
package javax.cim;

import java.io.Serializable;
import java.math.BigInteger;

abstract class UnsignedNumber implements Serializable {
    private static final long serialVersionUID = 1L;
    private final BigInteger mValue;

    UnsignedNumber(BigInteger value, int bits) {
        if (value.signum() < 0 || value.bitLength() > bits) {
            throw new NumberFormatException(value + " is out of range for an unsigned " + bits
                + "-bit integer");
        }
        mValue = value;
    }

    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass()
            && mValue.equals(((UnsignedNumber) obj).mValue);
    }

    public int hashCode() {
        return mValue.hashCode();
    }

    public String toString() {
        return mValue.toString();
    }
}
