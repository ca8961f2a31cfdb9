package solretia;

import org.bouncycastle.crypto.macs.KGMac;
import org.bouncycastle.crypto.modes.KGCMBlockCipher;

/**
 * The GMAC of the DSTU 7624 (Kalyna) GCM mode (KGCM) with the MAC size given in bits, as a
 * Digest2, run by BouncyCastle's KGMac. KGMac takes its nonce in a ParametersWithIV; a bare key
 * (what BaseCodec2 hands in) is refused with an IllegalArgumentException.
 */
public class MacAdapter extends WindowBuffer {
    public MacAdapter(KGCMBlockCipher cipher, int macSizeBits) {
        super(new KGMac(cipher, macSizeBits));
    }
}
