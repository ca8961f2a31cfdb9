package solretia;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/** AES in GCM mode as the platform provides it: 128-bit tags. */
public final class AesCipher {

    private static final int TAG_BITS = 128;

    private AesCipher() {
    }

    /** Whether the platform has an AES/GCM/NoPadding cipher. */
    public static boolean isSupported() {
        try {
            Cipher.getInstance("AES/GCM/NoPadding");
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        return new GCMParameterSpec(TAG_BITS, iv);
    }
}
