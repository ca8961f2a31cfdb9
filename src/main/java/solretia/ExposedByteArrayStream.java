/*
 * Exposes ByteArrayOutputStream's internal buffer; only its first size() bytes hold written data.
 */
package solretia;

import java.io.ByteArrayOutputStream;

public class ExposedByteArrayStream extends ByteArrayOutputStream {

    public byte[] getBuffer() {
        return buf;
    }
}
