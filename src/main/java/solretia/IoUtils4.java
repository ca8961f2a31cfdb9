/*
 * Static stream and file helpers. The copy methods pump bytes from an InputStream to an
 * OutputStream through a buffer and return the byte count, and readBytes uses copy to collect a
 * whole stream into an array. The close helpers all go through closeQuietly, which skips null and
 * logs an IOException instead of throwing it. deleteFile likewise logs rather than throws when an
 * existing file cannot be removed. Apart from the close helpers, no method here closes a stream it
 * is given.
 */
package solretia;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public class IoUtils4 {
    /**
     * Size of the fresh buffer that the two-argument copy allocates on each call.
     */
    private static final int DEFAULT_BUFFER_SIZE = 4096;
    private static final String TAG = "IOUtil";

    public IoUtils4() {
        super();
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return IoUtils4.copy(input, output, new byte[DEFAULT_BUFFER_SIZE]);
    }

    /**
     * Neither stream is closed or flushed, and an IOException from read or write propagates. A
     * zero-length buffer makes read return 0 without ever reaching the end, so the loop would not
     * finish; the buffer must hold at least one byte.
     */
    public static long copy(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long total;
        int read;
        long count;
        // count is added to total only after a pass that did not break, so it is always set first.
        // For example, a 10000-byte stream with a 4096 buffer reads 4096, 4096 and 1808, then -1,
        // giving 10000.
        for(total = 0; true; total += count) {
            read = input.read(buffer);
            if(-1 == read) {
                break;
            }

            output.write(buffer, 0, read);
            count = ((long) read);
        }

        return total;
    }

    /**
     * A null cursor is ignored.
     */
    public static void closeCursor(Cursor cursor) {
        if(cursor != null) {
            cursor.close();
        }
    }

    public static void closeInputStream(InputStream input) {
        closeQuietly(((Closeable) input));
    }

    /**
     * Null is a no-op. Only IOException is caught and logged; any other exception from close still
     * propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            }
            catch(IOException e) {
                // The log tag and message are built from character arithmetic at the moment of
                // failure and logged at error level; the caught exception itself is not passed to
                // Log.
                char[] tagChars = new char[6];
                tagChars[4] = (char) (0xffffa170 ^ 0xffffa119);
                tagChars[2] = (char) (tagChars[4] ^ 0x3c);
                tagChars[0] = (char) (tagChars[2] ^ 0x1c);
                tagChars[5] = (char) (tagChars[0] ^ 0x25);
                tagChars[3] = (char) (tagChars[2] ^ 0x21);
                tagChars[1] = (char) (tagChars[5] ^ 0x23);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[23];
                messageChars[8] = (char) (0xffffaa52 ^ 0xffffaa27);
                messageChars[21] = (char) (messageChars[8] ^ 0x1a);
                messageChars[18] = (char) (messageChars[21] ^ 0x1f);
                messageChars[22] = (char) (messageChars[8] ^ 0x1b);
                messageChars[6] = (char) (messageChars[8] ^ 0x10);
                messageChars[4] = (char) (messageChars[18] ^ 0x15);
                messageChars[2] = (char) (messageChars[6] ^ 0xa);
                messageChars[13] = (char) (messageChars[8] ^ 0x3a);
                messageChars[17] = (char) (messageChars[13] ^ 0x2a);
                messageChars[20] = (char) (messageChars[2] ^ 6);
                messageChars[19] = (char) (messageChars[21] ^ 0x1b);
                messageChars[1] = (char) (messageChars[21] ^ 3);
                messageChars[9] = (char) (messageChars[21] ^ 0x1d);
                messageChars[15] = (char) (messageChars[6] ^ 0x1d);
                messageChars[0] = (char) (messageChars[22] ^ 0xd);
                messageChars[7] = (char) (messageChars[19] ^ 0x17);
                messageChars[11] = (char) (messageChars[0] ^ 0x43);
                messageChars[16] = (char) (messageChars[1] ^ 0xf);
                messageChars[3] = (char) (messageChars[19] ^ 7);
                messageChars[14] = (char) (messageChars[21] ^ 0x2a);
                messageChars[5] = (char) (messageChars[20] ^ 0x3a);
                messageChars[10] = (char) (messageChars[15] ^ 0x1d);
                messageChars[12] = (char) (messageChars[18] ^ 0x39);
                Log.e(tag, new String(messageChars).intern());
            }
        }
    }

    public static void closeOutputStream(OutputStream output) {
        closeQuietly(((Closeable) output));
    }

    public static void closeReader(Reader reader) {
        closeQuietly(((Closeable) reader));
    }

    public static void closeWriter(Writer writer) {
        closeQuietly(((Closeable) writer));
    }

    /**
     * A null or missing file is a no-op. Only a failed delete of an existing file is logged, and
     * the failure never reaches the caller.
     */
    public static void deleteFile(File file) {
        if(file != null && file.exists() && !file.delete()) {
            char[] tagChars = new char[6];
            tagChars[3] = (char) (0x4c22 ^ 0x4c56);
            tagChars[2] = (char) (tagChars[3] ^ 0x21);
            tagChars[5] = (char) (tagChars[2] ^ 0x39);
            tagChars[4] = (char) (tagChars[5] ^ 5);
            tagChars[1] = (char) (tagChars[4] ^ 0x26);
            tagChars[0] = (char) (tagChars[3] ^ 0x3d);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            messageChars[18] = (char) (0xffff95af ^ 0xffff95db);
            messageChars[17] = (char) (messageChars[18] ^ 4);
            messageChars[2] = (char) (messageChars[18] ^ 0x18);
            messageChars[16] = (char) (messageChars[17] ^ 0x15);
            messageChars[13] = (char) (messageChars[16] ^ 0);
            messageChars[14] = (char) (messageChars[17] ^ 8);
            messageChars[5] = (char) (messageChars[13] ^ 0);
            messageChars[15] = (char) (messageChars[17] ^ 0x13);
            messageChars[9] = (char) (messageChars[15] ^ 0x16);
            messageChars[19] = (char) (messageChars[14] ^ 0x11);
            messageChars[6] = (char) (messageChars[19] ^ 0x3a);
            messageChars[12] = (char) (messageChars[2] ^ 0x4c);
            messageChars[8] = (char) (messageChars[5] ^ 6);
            messageChars[0] = (char) (messageChars[2] ^ 8);
            messageChars[3] = (char) (messageChars[13] ^ 0);
            messageChars[7] = (char) (messageChars[12] ^ 0x45);
            messageChars[1] = (char) (messageChars[14] ^ 0x1d);
            messageChars[20] = (char) (messageChars[17] ^ 0x1f);
            messageChars[11] = (char) (messageChars[20] ^ 0xa);
            messageChars[21] = (char) (messageChars[9] ^ 0x1b);
            messageChars[10] = (char) (messageChars[16] ^ 0x17);
            messageChars[4] = (char) (messageChars[11] ^ 0x11);
            Log.e(tag, new String(messageChars).intern());
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both skip the delete.
     */
    public static void deleteFile(String path) {
        if(!TextUtils.isEmpty(path)) {
            IoUtils4.deleteFile(new File(path));
        }
    }

    /**
     * Holds the whole stream in memory, reading until the end. The input stays open for the caller
     * to close.
     */
    public static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        IoUtils4.copy(input, output);
        return output.toByteArray();
    }

    /**
     * ByteArrayInputStream reads the given array directly without copying it, so later writes to
     * bytes show through.
     */
    public static InputStream toInputStream(byte[] bytes) throws IOException {
        return new ByteArrayInputStream(bytes);
    }
}
