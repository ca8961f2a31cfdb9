/*
 * Stream, cursor and file helpers. copy drains an input stream into an output stream through a
 * buffer, and readFully uses it to collect all bytes in memory. closeQuietly and deleteFile report
 * failures to ZLog instead of throwing them. All the typed closeQuietly overloads funnel into the
 * Closeable version.
 */
package solretia;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * IO/Stream related utilities.
 * 
 */

public class IoUtils3 {

    private static final String TAG = "IOUtil";

    /**
     * 4096 bytes. The two-argument copy allocates a new buffer of this size on every call.
     */
    private static final int BUFFER_SIZE = 1024 * 4;

    /**
     * Accepts null: a null cursor is skipped.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }

    /**
     * Reads to end of stream and returns everything read; an empty stream gives a zero-length
     * array. The stream is left open, so the caller still has to close it.
     */
    public static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    public static void closeQuietly(InputStream closeable) {
        // The cast selects the Closeable overload. Without it, the call would resolve to this same
        // InputStream overload and recurse forever. The other typed overloads rely on the same
        // cast.
        closeQuietly((Closeable) closeable);
    }

    public static void closeQuietly(OutputStream closeable) {
        closeQuietly((Closeable) closeable);
    }

    public static void closeQuietly(Reader closeable) {
        closeQuietly((Closeable) closeable);
    }

    public static void closeQuietly(Writer closeable) {
        closeQuietly((Closeable) closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        // Only IOException is caught. Runtime exceptions thrown by close still reach the caller.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // The log tag and message are built from character codes only on this failure path,
            // then logged as an error. The caller is never told that close failed.
            char[] tagChars = new char[6];
            tagChars[4] = (char) (0x6230 ^ 0x6259);
            tagChars[1] = (char) (tagChars[4] ^ 0x26);
            tagChars[5] = (char) (tagChars[1] ^ 0x23);
            tagChars[3] = (char) (tagChars[1] ^ 0x3b);
            tagChars[0] = (char) (tagChars[4] ^ 0x20);
            tagChars[2] = (char) (tagChars[3] ^ 0x21);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[23];
            messageChars[10] = (char) (0x4799 ^ 0x47fc);
            messageChars[3] = (char) (messageChars[10] ^ 0x16);
            messageChars[9] = (char) (messageChars[10] ^ 0x17);
            messageChars[12] = (char) (messageChars[3] ^ 0x3a);
            messageChars[13] = (char) (messageChars[10] ^ 0x2a);
            messageChars[5] = (char) (messageChars[9] ^ 0x21);
            messageChars[1] = (char) (messageChars[10] ^ 9);
            messageChars[22] = (char) (messageChars[3] ^ 0x1d);
            messageChars[17] = (char) (messageChars[22] ^ 0xb);
            messageChars[2] = (char) (messageChars[12] ^ 0x26);
            messageChars[8] = (char) (messageChars[5] ^ 0x26);
            messageChars[6] = (char) (messageChars[2] ^ 0xa);
            messageChars[18] = (char) (messageChars[8] ^ 5);
            messageChars[15] = (char) (messageChars[12] ^ 0x31);
            messageChars[14] = (char) (messageChars[10] ^ 0x20);
            messageChars[21] = (char) (messageChars[3] ^ 0x1c);
            messageChars[4] = (char) (messageChars[6] ^ 0);
            messageChars[16] = (char) (messageChars[21] ^ 0xc);
            messageChars[20] = (char) (messageChars[5] ^ 0x3a);
            messageChars[11] = (char) (messageChars[14] ^ 0x65);
            messageChars[19] = (char) (messageChars[5] ^ 0x27);
            messageChars[0] = (char) (messageChars[9] ^ 0x11);
            messageChars[7] = (char) (messageChars[15] ^ 0x1b);
            ZLog.error(tag, new String(messageChars).intern());
        }
    }

    public static long copy(InputStream is, OutputStream os) throws IOException {
        // Use the three-argument form to reuse one buffer across many copies.
        return copy(is, os, new byte[BUFFER_SIZE]);
    }

    /**
     * The buffer's length sets the largest chunk moved per read. Neither stream is closed here.
     */
    public static long copy(InputStream is, OutputStream os, byte[] buf) throws IOException {
        int in;
        long totalCount = 0;
        // read returns -1 only at end of stream. For a 10,000-byte stream and a 4096-byte buffer,
        // the reads return 4096, 4096 and 1808, and the total is 10000.
        while (-1 != (in = is.read(buf))) {
            os.write(buf, 0, in);
            // The total is a long, so copies larger than 2 GB do not overflow it.
            totalCount += in;
        }
        return totalCount;
    }

    public static InputStream toInputStream(byte[] bytes) throws IOException {
        // ByteArrayInputStream reads the given array directly, so later changes to bytes show up
        // in the stream. Nothing here actually throws the declared IOException.
        return new ByteArrayInputStream(bytes);
    }

    public static void deleteFile(File file) {
        // A null or missing file is skipped silently. Only a failed delete of an existing file
        // gets logged.
        if (file != null && file.exists()) {
            if (!file.delete()) {
                // As in closeQuietly, the tag and message are built from character codes and
                // logged. The caller gets no failure signal.
                char[] tagChars = new char[6];
                tagChars[5] = (char) (0x1024 ^ 0x1048);
                tagChars[3] = (char) (tagChars[5] ^ 0x18);
                tagChars[1] = (char) (tagChars[5] ^ 0x23);
                tagChars[0] = (char) (tagChars[5] ^ 0x25);
                tagChars[4] = (char) (tagChars[5] ^ 5);
                tagChars[2] = (char) (tagChars[0] ^ 0x1c);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[22];
                messageChars[6] = (char) (0x7a5a ^ 0x7a09);
                messageChars[16] = (char) (messageChars[6] ^ 0x36);
                messageChars[8] = (char) (messageChars[16] ^ 6);
                messageChars[1] = (char) (messageChars[6] ^ 0x36);
                messageChars[3] = (char) (messageChars[1] ^ 0);
                messageChars[20] = (char) (messageChars[1] ^ 0xa);
                messageChars[7] = (char) (messageChars[8] ^ 6);
                messageChars[18] = (char) (messageChars[1] ^ 0x11);
                messageChars[0] = (char) (messageChars[20] ^ 0xb);
                messageChars[10] = (char) (messageChars[16] ^ 0x17);
                messageChars[4] = (char) (messageChars[8] ^ 0x17);
                messageChars[5] = (char) (messageChars[6] ^ 0x36);
                messageChars[12] = (char) (messageChars[10] ^ 0x52);
                messageChars[11] = (char) (messageChars[20] ^ 0xa);
                messageChars[9] = (char) (messageChars[12] ^ 0x55);
                messageChars[19] = (char) (messageChars[3] ^ 0xc);
                messageChars[21] = (char) (messageChars[9] ^ 0x1b);
                messageChars[15] = (char) (messageChars[9] ^ 0x16);
                messageChars[2] = (char) (messageChars[5] ^ 9);
                messageChars[17] = (char) (messageChars[20] ^ 0x1f);
                messageChars[13] = (char) (messageChars[5] ^ 0);
                messageChars[14] = (char) (messageChars[5] ^ 0x1d);
                ZLog.error(tag, new String(messageChars).intern());
            }
        }
    }

    public static void deleteFile(String filePath) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither one reaches the File
        // constructor.
        if (!TextUtils.isEmpty(filePath)) {
            deleteFile(new File(filePath));
        }

    }
}
