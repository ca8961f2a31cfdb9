/*
 * Exposes ByteArrayOutputStream's internal array without copying; only its first size() bytes hold
 * written data.
 */
package solretia;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public byte[] getBuffer() {
        return buf;
    }
}
