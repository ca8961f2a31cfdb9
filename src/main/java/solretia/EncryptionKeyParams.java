package solretia;

import org.bouncycastle.math.ec.rfc8032.Ed448;
import org.bouncycastle.util.Arrays;

/**
 * An Ed448 private key (RFC 8032): the 57-byte secret; seal writes its 114-byte signature of a
 * message under a context.
 */
public final class EncryptionKeyParams extends Descriptor7 {
    private final byte[] data = new byte[Ed448.SECRET_KEY_SIZE];

    public EncryptionKeyParams(byte[] buf) {
        super(true);
        if (buf.length != Ed448.SECRET_KEY_SIZE) {
            throw new IllegalArgumentException("'buf' must have length " + Ed448.SECRET_KEY_SIZE);
        }
        System.arraycopy(buf, 0, data, 0, data.length);
    }

    public byte[] getEncoded() {
        return Arrays.clone(data);
    }

    /**
     * Signs msg[msgOff, msgOff + msgLen) with context ctx into sig at sigOff: algorithm 0 is Ed448
     * (the message itself), 1 is Ed448ph (msg is the 64-byte prehash).
     */
    public void seal(int algorithm, byte[] ctx, byte[] msg, int msgOff, int msgLen, byte[] sig, int sigOff) {
        byte[] pk = new byte[Ed448.PUBLIC_KEY_SIZE];
        Ed448.generatePublicKey(data, 0, pk, 0);
        switch (algorithm) {
            case 0:
                Ed448.sign(data, 0, pk, 0, ctx, msg, msgOff, msgLen, sig, sigOff);
                break;
            case 1:
                if (Ed448.PREHASH_SIZE != msgLen) {
                    throw new IllegalArgumentException("msgLen");
                }
                Ed448.signPrehash(data, 0, pk, 0, ctx, msg, msgOff, sig, sigOff);
                break;
            default:
                throw new IllegalArgumentException("algorithm");
        }
    }
}
