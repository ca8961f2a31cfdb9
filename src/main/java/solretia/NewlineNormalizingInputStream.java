/*
 * Wraps an InputStream and rewrites each bare LF byte as CR LF, leaving CR LF pairs and lone CRs
 * untouched. read pulls bytes through readRaw, which records whether the last byte was CR or LF. A
 * bare LF makes read return CR at once and a queued LF on the next call. With terminateLines set,
 * end of input yields CR LF, or only LF after a trailing CR, and then -1.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class NewlineNormalizingInputStream extends InputStream {
    private final boolean terminateLines;
    private boolean lastWasCr = false;
    private boolean lastWasLf = false;
    private boolean pendingLf = false;
    private boolean eof = false;
    private final InputStream source;
    
    public NewlineNormalizingInputStream(InputStream source, boolean terminateLines) {
        this.source = source;
        this.terminateLines = terminateLines;
    }
    
    private int readRaw() throws IOException {
        int c = source.read();
        eof = (c == -1);
        if (eof) {
            return c;
        }
        lastWasCr = (c == '\r');
        lastWasLf = (c == '\n');
        return c;
    }
    
    @Override
    public int read() throws IOException {
        if (eof) {
            return endOfStreamChar();
        }
        if (pendingLf) {
            pendingLf = false;
            return '\n';
        } else {
            // Saves the previous byte's CR flag before readRaw overwrites it, so an LF that
            // directly follows a CR passes through without an extra CR.
            boolean lastWasCr = this.lastWasCr;
            int c = readRaw();
            if (eof) {
                return endOfStreamChar();
            }
            if (c == '\n' && !lastWasCr) {
                pendingLf = true;
                return '\r';
            }
            return c;
        }
    }
    
    /**
     * Advances one step per call after end of input, because readRaw leaves the CR and LF flags
     * unchanged at eof. For source "a": 'a', then CR, then LF, then -1 on every later call. After
     * a trailing LF, -1 comes at once.
     */
    private int endOfStreamChar() {
        if (!terminateLines) {
            return -1;
        }
        if (!lastWasLf && !lastWasCr) {
            lastWasCr = true;
            return '\r';
        } else if (!lastWasLf) {
            lastWasCr = false;
            lastWasLf = true;
            return '\n';
        } else {
            return -1;
        }
    }
    
    @Override
    public void close() throws IOException {
        super.close();
        source.close();
    }
    
    /**
     * Marking is not supported; every call throws UnsupportedOperationException.
     */
    @Override
    public synchronized void mark(int readAheadLimit) {
        final char[] chars = new char[18];
        chars[9] = (char)(62240 ^ 62291);
        chars[4] = (char)(chars[9] ^ 83);
        chars[7] = (char)(chars[4] ^ 84);
        chars[10] = (char)(chars[9] ^ 6);
        chars[2] = (char)(chars[7] ^ 6);
        chars[16] = (char)(chars[4] ^ 69);
        chars[3] = (char)(chars[10] ^ 30);
        chars[15] = (char)(chars[9] ^ 7);
        chars[13] = (char)(chars[2] ^ 29);
        chars[5] = (char)(chars[2] ^ 28);
        chars[8] = (char)(chars[15] ^ 84);
        chars[17] = (char)(chars[4] ^ 68);
        chars[0] = (char)(chars[15] ^ 57);
        chars[1] = (char)(chars[15] ^ 21);
        chars[11] = (char)(chars[1] ^ 17);
        chars[14] = (char)(chars[8] ^ 82);
        chars[12] = (char)(chars[15] ^ 4);
        chars[6] = (char)(chars[4] ^ 79);
        throw new UnsupportedOperationException(new String(chars).intern());
    }
}
