package solretia;

import org.bouncycastle.math.ec.rfc8032.Ed448;
import org.bouncycastle.util.Arrays;

/**
 * An Ed448 public key (RFC 8032): the 57-byte encoded point; verify checks a 114-byte signature of
 * a message under a context.
 */
public final class DecryptionKeyParams extends Descriptor7 {
    private final byte[] data = new byte[Ed448.PUBLIC_KEY_SIZE];

    public DecryptionKeyParams(byte[] buf) {
        super(false);
        if (buf.length != Ed448.PUBLIC_KEY_SIZE) {
            throw new IllegalArgumentException("'buf' must have length " + Ed448.PUBLIC_KEY_SIZE);
        }
        System.arraycopy(buf, 0, data, 0, data.length);
    }

    public byte[] getEncoded() {
        return Arrays.clone(data);
    }

    /** Algorithm 0 is Ed448 (the message itself), 1 is Ed448ph (msg is the 64-byte prehash). */
    public boolean verify(int algorithm, byte[] ctx, byte[] msg, int msgOff, int msgLen, byte[] sig, int sigOff) {
        switch (algorithm) {
            case 0:
                return Ed448.verify(sig, sigOff, data, 0, ctx, msg, msgOff, msgLen);
            case 1:
                if (Ed448.PREHASH_SIZE != msgLen) {
                    throw new IllegalArgumentException("msgLen");
                }
                return Ed448.verifyPrehash(sig, sigOff, data, 0, ctx, msg, msgOff);
            default:
                throw new IllegalArgumentException("algorithm");
        }
    }
}
