/*
 * Collects written bytes, as a ByteArrayOutputStream, and hands the filled part of the buffer to a
 * Digester or Verifier in one doFinal call. Both paths then reset, which clears the bytes, so each
 * call consumes everything written since the last one.
 */
package solretia;

import java.io.ByteArrayOutputStream;

public final class HashBuffer extends ByteArrayOutputStream {
    HashBuffer() {
    }

    synchronized boolean verify(Verifier verifier, byte[] address) {
        // An address that is not 64 bytes long fails without calling the verifier, but the
        // collected bytes are still discarded.
        if (64 != address.length) {
            reset();
            return false;
        } else {
            boolean verified = verifier.doFinal(0, null, buf, 0, count, address, 0);
            reset();
            return verified;
        }
    }

    synchronized byte[] digest(Digester digester) {
        // The result array is fixed at 64 bytes and is filled by doFinal from offset 0.
        final byte[] buf = new byte[64];
        digester.doFinal(0, null, this.buf, 0, count, buf, 0);
        reset();
        return buf;
    }

    @Override
    public synchronized void reset() {
        // Passes the used range and a zero byte to ByteArrays3.fill before count drops to 0, so
        // the overridden reset does more than rewind.
        ByteArrays3.fill(buf, 0, count, (byte) 0);
        count = 0;
    }
}
