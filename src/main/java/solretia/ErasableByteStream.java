package solretia;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** A byte array stream whose held bytes can be overwritten with zeros before it is emptied. */
public class ErasableByteStream extends ByteArrayOutputStream {

    /** Zeroes the whole internal buffer, then empties the stream. */
    public void erase() {
        Arrays.fill(buf, (byte) 0);
        reset();
    }
}
