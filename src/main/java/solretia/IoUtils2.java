/*
 * Android IO helpers that close cursors and streams without passing on close failures, copy one
 * stream to another through a byte buffer, convert between streams and byte arrays, and delete
 * files without throwing. The Reader, Writer, InputStream and OutputStream closeQuietly overloads
 * all forward to the Closeable version, which catches IOException and reports it through
 * SecurityLog. deleteQuietly(String) wraps the name in a File and reuses the File version. No
 * state is kept between calls.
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

public abstract class IoUtils2 {

    private static final String TAG = "IOUtil";

    /**
     * Size of the buffer the two-argument copy allocates; with 4096 bytes, a 10,000-byte stream
     * takes at least three reads.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Accepts null; a non-null cursor is closed directly, so an exception from close is not caught
     * here.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Reads input to end of stream into memory; input is not closed, so the caller still owns it.
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        copy(input, outputStream);
        return outputStream.toByteArray();
    }

    public static void closeQuietly(Reader desc) {
        closeQuietly((Closeable) desc);
    }

    public static void closeQuietly(Writer writer) {
        closeQuietly((Closeable) writer);
    }

    public static void closeQuietly(InputStream input) {
        closeQuietly((Closeable) input);
    }

    public static void closeQuietly(OutputStream output) {
        closeQuietly((Closeable) output);
    }

    /**
     * Null is ignored. Only IOException is caught, so a RuntimeException from close still
     * propagates. The log tag and message are built from character arrays.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                char[] cs = new char[6];
                cs[4] = (char) (0xffffe03e ^ 0xffffe057);
                cs[3] = (char) (cs[4] ^ 0x1d);
                cs[5] = (char) (cs[3] ^ 0x18);
                cs[1] = (char) (cs[4] ^ 0x26);
                cs[0] = (char) (cs[1] ^ 6);
                cs[2] = (char) (cs[5] ^ 0x39);
                String s = new String(cs).intern();
                char[] cs1 = new char[23];
                cs1[15] = (char) (0x6abe ^ 0x6ac6);
                cs1[17] = (char) (cs1[15] ^ 0x1d);
                cs1[10] = (char) (cs1[17] ^ 0);
                cs1[19] = (char) (cs1[15] ^ 0xc);
                cs1[8] = (char) (cs1[19] ^ 1);
                cs1[14] = (char) (cs1[17] ^ 0x20);
                cs1[1] = (char) (cs1[17] ^ 9);
                cs1[9] = (char) (cs1[14] ^ 0x37);
                cs1[5] = (char) (cs1[9] ^ 0x21);
                cs1[0] = (char) (cs1[8] ^ 0x16);
                cs1[16] = (char) (cs1[19] ^ 0x17);
                cs1[13] = (char) (cs1[10] ^ 0x2a);
                cs1[6] = (char) (cs1[8] ^ 0x10);
                cs1[21] = (char) (cs1[8] ^ 0x1a);
                cs1[11] = (char) (cs1[1] ^ 0x4c);
                cs1[18] = (char) (cs1[17] ^ 0x15);
                cs1[4] = (char) (cs1[13] ^ 0x2a);
                cs1[22] = (char) (cs1[9] ^ 0x1c);
                cs1[7] = (char) (cs1[21] ^ 0xc);
                cs1[20] = (char) (cs1[7] ^ 0xa);
                cs1[2] = (char) (cs1[13] ^ 0x20);
                cs1[12] = (char) (cs1[1] ^ 0x25);
                cs1[3] = (char) (cs1[9] ^ 1);
                SecurityLog.error(s, new String(cs1).intern());
            }
        }
    }

    public static long copy(InputStream stream, OutputStream output) throws IOException {
        // Allocates a new buffer on each call.
        return copy(stream, output, new byte[BUFFER_SIZE]);
    }

    /**
     * Loops until read returns -1 and writes exactly the n bytes each read reported; reads of 4096
     * and then 1000 bytes return 5096. The count is a long, so totals above Integer.MAX_VALUE do
     * not wrap. Neither stream is flushed or closed here.
     */
    public static long copy(InputStream stream, OutputStream output, byte[] buffer) throws IOException {
        long count = 0;
        while (true) {
            int n = stream.read(buffer);
            if (-1 == n) {
                return count;
            }
            output.write(buffer, 0, n);
            count += (long) n;
        }
    }

    /**
     * Wraps the array without reading or copying it in this body; nothing here throws the declared
     * IOException.
     */
    public static InputStream toInputStream(byte[] input) throws IOException {
        return new ByteArrayInputStream(input);
    }

    public static void deleteQuietly(File file) {
        // Logs only when the file exists and delete returns false; a null or absent file does
        // nothing. The log strings are built from character arrays.
        if (file != null && file.exists() && !file.delete()) {
            char[] cs = new char[6];
            cs[5] = (char) (0xffffdc00 ^ 0xffffdc6c);
            cs[2] = (char) (cs[5] ^ 0x39);
            cs[1] = (char) (cs[5] ^ 0x23);
            cs[4] = (char) (cs[2] ^ 0x3c);
            cs[3] = (char) (cs[1] ^ 0x3b);
            cs[0] = (char) (cs[4] ^ 0x20);
            String s = new String(cs).intern();
            char[] cs1 = new char[22];
            cs1[12] = (char) (0x1806 ^ 0x1826);
            cs1[9] = (char) (cs1[12] ^ 0x55);
            cs1[14] = (char) (cs1[12] ^ 0x58);
            cs1[1] = (char) (cs1[9] ^ 0x10);
            cs1[0] = (char) (cs1[1] ^ 1);
            cs1[17] = (char) (cs1[1] ^ 0x15);
            cs1[2] = (char) (cs1[9] ^ 0x19);
            cs1[19] = (char) (cs1[1] ^ 0xc);
            cs1[13] = (char) (cs1[0] ^ 1);
            cs1[11] = (char) (cs1[12] ^ 0x45);
            cs1[18] = (char) (cs1[12] ^ 0x54);
            cs1[21] = (char) (cs1[18] ^ 0x1a);
            cs1[6] = (char) (cs1[11] ^ 0x36);
            cs1[5] = (char) (cs1[19] ^ 0xc);
            cs1[16] = (char) (cs1[2] ^ 9);
            cs1[10] = (char) (cs1[19] ^ 0x1b);
            cs1[8] = (char) (cs1[17] ^ 0x13);
            cs1[4] = (char) (cs1[11] ^ 0x11);
            cs1[3] = (char) (cs1[4] ^ 0x11);
            cs1[7] = (char) (cs1[14] ^ 0x1d);
            cs1[20] = (char) (cs1[2] ^ 3);
            cs1[15] = (char) (cs1[1] ^ 6);
            SecurityLog.error(s, new String(cs1).intern());
        }
    }

    public static void deleteQuietly(String fileName) {
        // TextUtils.isEmpty filters out null and empty names before any File is created.
        if (!TextUtils.isEmpty(fileName)) {
            deleteQuietly(new File(fileName));
        }
    }
}
