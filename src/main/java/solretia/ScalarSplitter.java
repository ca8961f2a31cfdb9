package solretia;

import java.math.BigInteger;

import org.bouncycastle.math.ec.endo.ECEndomorphism;

/**
 * Splits the scalar k into BigInteger parts. Implementations also provide the ECEndomorphism members.
 */
public interface ScalarSplitter extends ECEndomorphism {

    BigInteger[] split(BigInteger k);
}
