package app.codec11;

import java.util.Date;

import javax.crypto.Cipher;

// An AccessRequest carrying key bytes released by a biometric unlock or the unlocked cipher itself, written from its
// callers (biometric.BiometricCallback passes the bytes and no cipher, security.token.TokenFactory the cipher and no
// bytes, auth.CipherHandler reads the cipher through dispatch and hands on the key it decrypts with it).
// dispatch routes by the sum of the two keys (0: the cipher); the third argument is the callers' identity hash.
public final class CipherProvider extends AccessRequest {
    private final KeyHolder key;
    private final Cipher cipher;

    public CipherProvider(Kind kind, Date date, KeyHolder key, Cipher cipher) {
        super(kind, date);
        this.key = key;
        this.cipher = cipher;
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        CipherProvider self = (CipherProvider) args[0];
        switch (first + second) {
            case 0:
                return self.cipher;
            default:
                throw new IllegalArgumentException(String.valueOf(first + second));
        }
    }
}
