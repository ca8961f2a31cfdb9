package solretia;

import java.io.Reader;

// Reader that must never be used; every call fails.
public class UnsupportedReader extends Reader {
    UnsupportedReader() {
    }

    @Override
    public int read(char[] buffer, int offset, int length) {
        // AssertionError is unchecked, so it escapes handlers that catch only IOException. Closing
        // through try-with-resources fails the same way.
        throw new AssertionError();
    }

    @Override
    public void close() {
        throw new AssertionError();
    }
}
