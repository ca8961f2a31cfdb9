package solretia;

import javax.crypto.spec.PBEKeySpec;

/**
 * A PBKDF2 key spec that also names its pseudo-random function (RFC 8018's prf
 * AlgorithmIdentifier); PbkdfSecretKeyFactory derives with the HMAC digest that identifier names
 * instead of its own default.
 */
public class ParamKeySpec extends PBEKeySpec {
    private final AlgorithmIdentifier prf;

    public ParamKeySpec(char[] password, byte[] salt, int iterationCount, int keyLength, AlgorithmIdentifier prf) {
        super(password, salt, iterationCount, keyLength);
        this.prf = prf;
    }

    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return prf;
    }
}
