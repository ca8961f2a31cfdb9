/*
 * An endless stream of zero bytes: read returns 0 and never -1, and skip reports that all n
 * requested bytes were skipped.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class ZeroInputStream extends InputStream {

    ZeroInputStream() { }

    @Override
    public int read() throws IOException {
        return 0;
    }

    @Override
    public long skip(long n) {
        return n;
    }
}
