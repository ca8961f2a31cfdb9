package solretia;

import javax.crypto.spec.PBEKeySpec;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.jcajce.provider.symmetric.util.PBE;

/**
 * Derives the cipher parameters of a password-based key: the password, salt and iteration count of the spec go
 * through the key generation scheme (PKCS#5 v1/v2, PKCS#12, OpenSSL) and digest the factories name by number,
 * giving a key of keySize bits and, when ivSize is given, an IV of ivSize bits. The derivation itself is the served
 * BouncyCastle PBE utility (the factories' scheme and digest numbers are its numbers); the result is handed back
 * as this package's KeyParameter, or AeadParameters (key with IV).
 */
final class PbeKeyDeriver {

    private PbeKeyDeriver() {
    }

    /** Key and IV, for ciphers. */
    static CipherParameters2 derive(PBEKeySpec spec, int type, int digest, int keySize, int ivSize) {
        return toLocal(PBE.Util.makePBEParameters(spec, type, digest, keySize, ivSize));
    }

    /** Key only, for MACs and PBKDF2. */
    static CipherParameters2 derive(PBEKeySpec spec, int type, int digest, int keySize) {
        return toLocal(PBE.Util.makePBEMacParameters(spec, type, digest, keySize));
    }

    private static CipherParameters2 toLocal(CipherParameters params) {
        if (params instanceof ParametersWithIV) {
            ParametersWithIV withIv = (ParametersWithIV) params;
            return new AeadParameters(toLocal(withIv.getParameters()), withIv.getIV());
        }
        return new KeyParameter(((org.bouncycastle.crypto.params.KeyParameter) params).getKey());
    }
}
