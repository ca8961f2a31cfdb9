/*
 * Holds a secret and its encapsulation as byte arrays for the SecretWithEncapsulation interface,
 * handing out copies until destroy wipes both arrays. An AtomicBoolean shared by destroy,
 * isDestroyed and the getters records destruction; once it is set, each getter throws
 * IllegalStateException.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.security.auth.DestroyFailedException;

import org.bouncycastle.crypto.SecretWithEncapsulation;

public class SensitiveBytePair implements SecretWithEncapsulation {
    private final byte[] firstBytes;
    private final byte[] secondBytes;
    private final AtomicBoolean destroyedFlag = new AtomicBoolean(false);

    /**
     * The arrays are kept as given, not copied, so later changes made by the caller show through.
     */
    public SensitiveBytePair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    /**
     * Does nothing while the flag is clear; once it is set, throws with a message rebuilt from
     * XOR-chained chars.
     */
    void throwDestroyedError() {
        if (this.isDestroyed()) {
            char[] chars = new char[23];
            chars[8] = (char) (0xffffb7df ^ 0xffffb7ff);
            chars[2] = (char) (chars[8] ^ 84);
            chars[10] = (char) (chars[8] ^ 69);
            chars[20] = (char) (chars[2] ^ 13);
            chars[19] = (char) (chars[20] ^ 22);
            chars[14] = (char) (chars[2] ^ 16);
            chars[12] = (char) (chars[14] ^ 10);
            chars[16] = (char) (chars[12] ^ 29);
            chars[6] = (char) (chars[16] ^ 18);
            chars[7] = (char) (chars[16] ^ 0);
            chars[4] = (char) (chars[14] ^ 68);
            chars[13] = (char) (chars[4] ^ 0);
            chars[21] = (char) (chars[4] ^ 69);
            chars[0] = (char) (chars[13] ^ 68);
            chars[1] = (char) (chars[14] ^ 5);
            chars[18] = (char) (chars[4] ^ 82);
            chars[5] = (char) (chars[12] ^ 6);
            chars[17] = (char) (chars[20] ^ 13);
            chars[9] = (char) (chars[0] ^ 6);
            chars[15] = (char) (chars[0] ^ 1);
            chars[3] = (char) (chars[7] ^ 18);
            chars[22] = (char) (chars[10] ^ 1);
            chars[11] = (char) (chars[22] ^ 1);
            String firstStr = new String(chars).intern();
            throw new IllegalStateException(firstStr);
        }
    }

    @Override
    public byte[] getEncapsulation() {
        // The copy is taken before the check, so on a destroyed instance it is made and then
        // dropped when the exception is thrown.
        byte[] clone = ByteArrays3.copy(this.secondBytes);
        this.throwDestroyedError();
        return clone;
    }

    @Override
    public byte[] getSecret() {
        byte[] clone = ByteArrays3.copy(this.firstBytes);
        this.throwDestroyedError();
        return clone;
    }

    @Override
    public void destroy() throws DestroyFailedException {
        // getAndSet lets only the call that turns the flag from false to true clear the arrays;
        // every later call does nothing.
        if (!this.destroyedFlag.getAndSet(true)) {
            ByteArrays3.clear(this.firstBytes);
            ByteArrays3.clear(this.secondBytes);
        }
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyedFlag.get();
    }
}
