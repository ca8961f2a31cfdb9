package solretia;

import java.math.BigInteger;

/**
 * Splits the scalar k into BigInteger parts. Implementations also provide the CurveDomain members.
 */
public interface ScalarSplitter extends CurveDomain {

    BigInteger[] split(BigInteger k);
}
