package solretia;

import javax.crypto.interfaces.PBEKey;
import javax.crypto.spec.PBEKeySpec;

import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.PBE;

/**
 * Secret key made by the password-based key factories: the algorithm name and identifier, the generation scheme,
 * digest, key and IV sizes the factory used, the password spec it came from and the cipher parameters derived from
 * it (null when the spec had no salt, or for a key made from bytes only).
 */
public class PbeSecretKey implements PBEKey {

    private final String algorithm;
    private final ObjectIdentifier oid;
    private final int type;
    private final int digest;
    private final int keySize;
    private final int ivSize;
    private final CipherParameters2 param;
    private final char[] password;
    private final byte[] salt;
    private final int iterationCount;

    public PbeSecretKey(String algorithm, ObjectIdentifier oid, int type, int digest, int keySize, int ivSize,
            PBEKeySpec spec, CipherParameters2 param) {
        this.algorithm = algorithm;
        this.oid = oid;
        this.type = type;
        this.digest = digest;
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.param = param;
        this.password = spec.getPassword();
        this.salt = spec.getSalt();
        this.iterationCount = spec.getIterationCount();
    }

    /** A key made from already derived bytes: no password, salt or count. */
    public PbeSecretKey(String algorithm, CipherParameters2 param) {
        this.algorithm = algorithm;
        this.oid = null;
        this.type = -1;
        this.digest = -1;
        this.keySize = -1;
        this.ivSize = -1;
        this.param = param;
        this.password = null;
        this.salt = null;
        this.iterationCount = -1;
    }

    @Override
    public String getAlgorithm() {
        return algorithm;
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    /**
     * The derived key bytes when there are derived parameters; otherwise the password as the scheme turns it into
     * bytes (PKCS#12: big-endian UTF-16 with a closing zero; the UTF-8 schemes: UTF-8; the others: one byte a char).
     */
    @Override
    public byte[] getEncoded() {
        if (param != null) {
            KeyParameter key = param instanceof AeadParameters
                    ? (KeyParameter) ((AeadParameters) param).getKey() : (KeyParameter) param;
            return key.getKey();
        }
        if (type == PBE.PKCS12) {
            return PBEParametersGenerator.PKCS12PasswordToBytes(password);
        }
        if (type == PBE.PKCS5S1_UTF8 || type == PBE.PKCS5S2_UTF8) {
            return PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(password);
        }
        return PBEParametersGenerator.PKCS5PasswordToBytes(password);
    }

    @Override
    public char[] getPassword() {
        return password == null ? null : password.clone();
    }

    @Override
    public byte[] getSalt() {
        return salt == null ? null : salt.clone();
    }

    @Override
    public int getIterationCount() {
        return iterationCount;
    }
}
