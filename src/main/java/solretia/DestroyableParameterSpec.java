/*
 * Wraps encoded parameter bytes and an AlgorithmParameterSpec so they can be destroyed once.
 * destroy clears the byte array through ByteArrays3 and drops both references; afterwards both
 * getters throw IllegalStateException via ensureNotDestroyed.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.security.auth.Destroyable;

public class DestroyableParameterSpec implements AlgorithmParameterSpec, Destroyable {

    private volatile byte[] encodedBytes;
    private volatile AlgorithmParameterSpec spec;
    private final AtomicBoolean destroyedFlag = new AtomicBoolean(false);

    public DestroyableParameterSpec(final byte[] encodedBytes,
            final AlgorithmParameterSpec spec) {
        this.encodedBytes = encodedBytes;
        this.spec = spec;
    }

    private void ensureNotDestroyed() {
        if (!this.isDestroyed()) {
            return;
        }
        // Reached only after destroy; the 23-character exception message is built here character
        // by character from constants.
        char[] chars = new char[23];
        chars[10] = (char) (0xffffa8db ^ 0xffffa8be);
        chars[7] = (char) (chars[10] ^ 0x16);
        chars[5] = (char) (chars[7] ^ 0x1b);
        chars[2] = (char) (chars[10] ^ 0);
        chars[16] = (char) (chars[10] ^ 0x16);
        chars[14] = (char) (chars[7] ^ 0x17);
        chars[21] = (char) (chars[16] ^ 0x16);
        chars[3] = (char) (chars[7] ^ 0x10);
        chars[18] = (char) (chars[21] ^ 0x17);
        chars[12] = (char) (chars[3] ^ 0xd);
        chars[13] = (char) (chars[7] ^ 0x53);
        chars[19] = (char) (chars[14] ^ 0xb);
        chars[1] = (char) (chars[14] ^ 0x14);
        chars[20] = (char) (chars[2] ^ 0x1c);
        chars[15] = (char) (chars[13] ^ 0x45);
        chars[6] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[21] ^ 0x45);
        chars[8] = (char) (chars[20] ^ 0x59);
        chars[11] = (char) (chars[10] ^ 0);
        chars[22] = (char) (chars[21] ^ 1);
        chars[9] = (char) (chars[13] ^ 0x42);
        chars[0] = (char) (chars[16] ^ 0);
        chars[17] = (char) (chars[0] ^ 7);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    public AlgorithmParameterSpec getParameterSpec() {
        // The field is read before the check: destroy sets its flag before nulling the fields, so
        // a reference already nulled by destroy is never returned here.
        final AlgorithmParameterSpec spec = this.spec;

        // This may generate an exception.
        ensureNotDestroyed();

        return spec;
    }

    public byte[] getBytes() {
        final byte[] bytes = this.encodedBytes;

        // This may generate an exception.
        ensureNotDestroyed();

        return bytes;
    }

    @Override
    public void destroy() {
        // getAndSet lets only the first call clear and null the fields; later or concurrent calls
        // do nothing.
        if (!destroyedFlag.getAndSet(true)) {
            ByteArrays3.clear(encodedBytes);
            encodedBytes = null;
            spec = null;
        }
    }

    @Override
    public boolean isDestroyed() {
        return destroyedFlag.get();
    }
}
