/*
 * An engine is initialised for signing or verifying, then signs a digest into BigIntegers or
 * checks it against r and s.
 */
package solretia;

import java.math.BigInteger;

public interface SignatureEngine2
{
    void init(boolean forSigning, CipherParameters2 param);

    BigInteger[] sign(byte[] digest);

    boolean verify(byte[] digest, BigInteger r, BigInteger s);
}
