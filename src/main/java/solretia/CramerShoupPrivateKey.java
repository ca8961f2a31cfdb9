package solretia;

import java.math.BigInteger;

/**
 * A Cramer-Shoup private key (BouncyCastle's CramerShoupPrivateKeyParameters): x1, x2 (getX,
 * getY), y1, y2 (getZ, getW) and z (getV) in the group of its parameters, with the public key
 * made from them.
 */
public class CramerShoupPrivateKey extends ValueHolder {

    private final BigInteger x1;
    private final BigInteger x2;
    private final BigInteger y1;
    private final BigInteger y2;
    private final BigInteger z;
    private DsaPublicKeyParameters publicKey;

    public CramerShoupPrivateKey(DomainParameters2 params, BigInteger x1, BigInteger x2,
                                 BigInteger y1, BigInteger y2, BigInteger z) {
        super(true, params);
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
        this.z = z;
    }

    public BigInteger getX() {
        return x1;
    }

    public BigInteger getY() {
        return x2;
    }

    public BigInteger getZ() {
        return y1;
    }

    public BigInteger getW() {
        return y2;
    }

    public BigInteger getV() {
        return z;
    }

    public void setPublicKey(DsaPublicKeyParameters publicKey) {
        this.publicKey = publicKey;
    }
}
