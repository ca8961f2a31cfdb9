/*
 * A synchronized ByteArrayOutputStream that collects message bytes, passes them with a key and
 * extra bytes to seal or verify using 114-byte signatures, and zeroes its content after each use.
 */
package solretia;

import java.io.ByteArrayOutputStream;

public final class SecureBuffer
        extends ByteArrayOutputStream {
    SecureBuffer() {
    }

    synchronized boolean verifyAndReset(DecryptionKeyParams decryptionKeyParams, byte[] bytes, byte[] signature) {
        // A wrong-length signature is rejected without calling verify, but the buffer is still
        // wiped so the next message starts empty.
        if (114 != signature.length) {
            this.reset();
            return false;
        }
        boolean verified = decryptionKeyParams.verify(0, bytes, this.buf, 0, this.count, signature, 0);
        this.reset();
        return verified;
    }

    synchronized byte[] sealAndReset(EncryptionKeyParams encryptionKeyParams, byte[] bytes) {
        byte[] signature = new byte[114];
        // seal reads the first count bytes of buf and writes into the new 114-byte array from
        // offset 0.
        encryptionKeyParams.seal(0, bytes, this.buf, 0, this.count, signature, 0);
        this.reset();
        return signature;
    }

    // Wipes the buffered bytes before discarding them.
    @Override
    public synchronized void reset() {
        ByteArrays3.fill(this.buf, 0, this.count, (byte) 0);
        this.count = 0;
    }
}
