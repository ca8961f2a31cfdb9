/*
 * Implements ScalarSplitter around KeyParameters: the constructor decodes the public key point
 * from the key bytes once, and split hands the scalar, with the key parameter value, to
 * Endomorphisms.decomposeScalar.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public class DsaSigner2 implements ScalarSplitter {
    protected final KeyParameters keyParams;
    protected final Transform3 publicKey;

    public DsaSigner2(ECCurve curve, KeyParameters keyParams) {
        this.keyParams = keyParams;
        this.publicKey = new BoundTransformer(curve.decodePoint(keyParams.getPublicKeyBytes()));
    }

    @Override
    public Transform3 getPublicKey() {
        return this.publicKey;
    }

    @Override
    public BigInteger[] split(BigInteger scalar) {
        return Endomorphisms.decomposeScalar(this.keyParams.getValue(), scalar);
    }

    @Override
    public boolean isValid() {
        // Reports valid for every instance.
        return true;
    }
}
