package solretia;

import java.io.ByteArrayOutputStream;

/** A byte array stream that can copy what it holds straight into a caller's array. */
public class CopyableByteArrayOutputStream extends ByteArrayOutputStream {

    /** Copies all bytes written so far into out from offset; the stream keeps them. */
    public void copyTo(byte[] out, int offset) {
        System.arraycopy(buf, 0, out, offset, count);
    }
}
