/*
 * Holds two BigInteger references, first and second, fixed once the pair is constructed.
 */
package solretia;

import java.math.BigInteger;

public class BigIntPair {
    public final BigInteger first;
    public final BigInteger second;

    public BigIntPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }
}
