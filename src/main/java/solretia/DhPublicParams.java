package solretia;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ElGamalParameters;

/**
 * The public half of an ElGamal key (BouncyCastle's ElGamalPublicKeyParameters in the tree's
 * key-parameter family): the public value y and its group parameters.
 */
public class DhPublicParams extends ElGamalKeyParams {
    private final BigInteger y;

    public DhPublicParams(BigInteger y, ElGamalParameters params) {
        super(false, params);
        this.y = y;
    }
}
