/*
 * Shared BigInteger constants for zero through four and for eight, available to any implementing
 * class.
 */
package solretia;

import java.math.BigInteger;

public interface BigIntegerConstants 
{
    BigInteger ZERO = BigInteger.valueOf(0L);
    BigInteger ONE = BigInteger.valueOf(1L);
    BigInteger TWO = BigInteger.valueOf(2L);
    BigInteger THREE = BigInteger.valueOf(3L);
    BigInteger FOUR = BigInteger.valueOf(4L);
    BigInteger EIGHT = BigInteger.valueOf(8L);
}
