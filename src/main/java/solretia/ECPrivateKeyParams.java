package solretia;

import java.math.BigInteger;

/**
 * An EC private key: the scalar d over its domain (curve, base point, order, cofactor).
 */
public class ECPrivateKeyParams extends NonNullDelegate {
    private final BigInteger d;

    public ECPrivateKeyParams(BigInteger d, KeyContext domain) {
        super(true, domain);
        this.d = d;
    }

    public BigInteger getD() {
        return d;
    }

    public BigInteger getPrivateValue() {
        return d;
    }
}
