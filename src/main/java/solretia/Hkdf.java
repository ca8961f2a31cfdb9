package solretia;

import org.bouncycastle.pqc.crypto.newhope.NHAgreement;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;

/**
 * The NewHope shared-value step of the initiating side (BouncyCastle's package-private
 * NewHope.sharedA), reached through the served NHAgreement.
 */
final class Hkdf {

    private Hkdf() {
    }

    /**
     * Writes the shared value of the secret data and the peer's public data into sharedValue,
     * which must hold at least 32 bytes.
     */
    static void derive(byte[] sharedValue, short[] secretData, byte[] publicData) {
        NHAgreement agreement = new NHAgreement();
        agreement.init(new NHPrivateKeyParameters(secretData));
        byte[] value = agreement.calculateAgreement(new NHPublicKeyParameters(publicData));
        System.arraycopy(value, 0, sharedValue, 0, value.length);
    }
}
