/*
 * Provides static helpers for reading a file or stream fully into a string, writing a string to a
 * file, closing streams and HTTP connections, and compressing bytes with a Deflater. The file,
 * stream and write helpers share a 1024-byte chunk loop and decode or encode text with a charset
 * name assembled at runtime from a char array. Failures are not thrown: each catch builds a tag
 * and a message from XOR chains and passes both to v.f. Every stream that is opened is released
 * through one of the two close helpers in a finally block or after use, so callers get a result or
 * a silent fallback.
 */
package com.huawei.hms.hatool;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.Deflater;

/**
 * Stateless holder of static overloads that all share the name a, so the compiler picks one by the
 * static type of the argument. The explicit (Closeable) casts below rely on this to steer between
 * the public Closeable overload and the private OutputStream one.
 */
public final class k1 {

    // Reads the whole file into a string; returns an empty string when the file is empty or cannot be read.
    public static String a(File file) {
        // The tag is assembled one char at a time in a fixed, non-sequential index order; each
        // later line reads a slot filled by an earlier line, so reordering these statements would
        // read an unset slot (char zero) and change the tag.
        char[] tagChars = new char[6];
        // Both constants share their high bits, so the XOR cancels them and the (char) cast keeps
        // only the low 16 bits of the int result.
        tagChars[3] = (char) (0xffffe86a ^ 0xffffe839);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        tagChars[0] = (char) (tagChars[2] ^ 0x1b);
        tagChars[4] = (char) (tagChars[2] ^ 0x17);
        tagChars[1] = (char) (tagChars[3] ^ 0x3e);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        // intern() returns the pooled instance, so repeated calls hand v.f the same String object
        // rather than a fresh copy each time.
        String tag = new String(tagChars).intern();
        // The same empty string is returned both for a file with no content and after any caught
        // failure, so a caller cannot tell the two apart from the result.
        String empty = new String(new char[0]).intern();
        // Declared outside the try and left null until the open succeeds, so the finally block can
        // see it; if the constructor throws, a(Closeable) receives null and does nothing.
        FileInputStream inputStream = null;
        try {
            // A missing or unreadable file raises FileNotFoundException and lands in the first
            // catch; a null file raises NullPointerException, which no catch here handles, though
            // the finally still runs.
            inputStream = new FileInputStream(file);
            h buffer = new h(1024);
            byte[] chunk = new byte[1024];
            while (true) {
                // read may return fewer bytes than the chunk holds, so only the returned count is
                // used. For a 2500-byte file the calls typically yield 1024, 1024 and 452, then -1
                // ends the loop.
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                // Passing read rather than the chunk length matters: on the last pass of the
                // 2500-byte example, the last 572 slots still hold bytes from the previous read
                // and must not be appended.
                buffer.a(chunk, read);
            }
            // When h.b() reports zero, decoding is skipped and the empty string is returned at
            // once; the finally block still closes the stream.
            if (buffer.b() == 0) {
                return empty;
            }
            byte[] data = buffer.a();
            // The charset name used for decoding is assembled the same way as the tag, slot by
            // slot from XOR constants.
            char[] charsetChars = new char[5];
            charsetChars[3] = (char) (0xfffff0ba ^ 0xfffff097);
            charsetChars[4] = (char) (charsetChars[3] ^ 0x15);
            charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
            charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
            charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
            // If the assembled name is not a supported charset, this constructor throws
            // UnsupportedEncodingException, a subclass of IOException, which the second catch
            // handles.
            return new String(data, new String(charsetChars).intern());
        } catch (FileNotFoundException e) {
            // A 43-char message is built for the not-found case by the same chained XOR scheme;
            // every slot is filled before the String is made.
            char[] message = new char[43];
            message[29] = (char) (0xffffd14a ^ 0xffffd12f);
            message[32] = (char) (message[29] ^ 0x45);
            message[27] = (char) (message[32] ^ 0);
            message[40] = (char) (message[29] ^ 0);
            message[14] = (char) (message[29] ^ 0);
            message[17] = (char) (message[32] ^ 0x1a);
            message[26] = (char) (message[40] ^ 0x16);
            message[13] = (char) (message[14] ^ 9);
            message[37] = (char) (message[26] ^ 0x16);
            message[39] = (char) (message[40] ^ 0x17);
            message[15] = (char) (message[14] ^ 0x4d);
            message[6] = (char) (message[15] ^ 0x47);
            message[19] = (char) (message[39] ^ 0x3c);
            message[42] = (char) (message[32] ^ 0x44);
            message[18] = (char) (message[26] ^ 0x53);
            message[12] = (char) (message[40] ^ 0xc);
            message[25] = (char) (message[17] ^ 0x5f);
            message[22] = (char) (message[27] ^ 0x46);
            message[5] = (char) (message[40] ^ 3);
            message[9] = (char) (message[32] ^ 0x4f);
            message[23] = (char) (message[27] ^ 0x49);
            message[10] = (char) (message[27] ^ 0x4d);
            message[30] = (char) (message[19] ^ 0x2b);
            message[20] = (char) (message[29] ^ 0xa);
            message[16] = (char) (message[23] ^ 0x40);
            message[34] = (char) (message[20] ^ 0);
            message[28] = (char) (message[15] ^ 0x46);
            message[0] = (char) (message[29] ^ 2);
            message[35] = (char) (message[40] ^ 0x45);
            message[36] = (char) (message[25] ^ 7);
            message[7] = (char) (message[42] ^ 0x22);
            message[1] = (char) (message[26] ^ 0x16);
            message[3] = (char) (message[13] ^ 0x25);
            message[21] = (char) (message[23] ^ 0x49);
            message[41] = (char) (message[39] ^ 0x13);
            message[31] = (char) (message[18] ^ 0x44);
            message[4] = (char) (message[28] ^ 0);
            message[38] = (char) (message[12] ^ 0x49);
            message[24] = (char) (message[21] ^ 0x4c);
            message[8] = (char) (message[3] ^ 0x3b);
            message[33] = (char) (message[21] ^ 0x54);
            message[2] = (char) (message[10] ^ 0x19);
            message[11] = (char) (message[21] ^ 0x66);
            // After handing off the tag and message, control runs the finally block and then falls
            // through to the empty-string return at the end of the method.
            v.f(tag, new String(message).intern());
        } catch (IOException e) {
            // A separate 54-char message distinguishes general I/O failures from the not-found
            // case; it pairs with the same tag.
            char[] message = new char[54];
            message[30] = (char) (0xffffb757 ^ 0xffffb777);
            message[37] = (char) (message[30] ^ 0);
            message[19] = (char) (message[37] ^ 0x53);
            message[43] = (char) (message[30] ^ 0x47);
            message[5] = (char) (message[43] ^ 1);
            message[32] = (char) (message[37] ^ 0x52);
            message[36] = (char) (message[32] ^ 5);
            message[1] = (char) (message[43] ^ 2);
            message[28] = (char) (message[36] ^ 0x16);
            message[38] = (char) (message[36] ^ 4);
            message[22] = (char) (message[5] ^ 3);
            message[24] = (char) (message[43] ^ 0xa);
            message[35] = (char) (message[19] ^ 0x16);
            message[20] = (char) (message[32] ^ 6);
            message[14] = (char) (message[38] ^ 0x16);
            message[6] = (char) (message[5] ^ 9);
            message[53] = (char) (message[22] ^ 0xb);
            message[21] = (char) (message[28] ^ 0x13);
            message[52] = (char) (message[19] ^ 0x1c);
            message[15] = (char) (message[43] ^ 0x4f);
            message[42] = (char) (message[38] ^ 0x1d);
            message[11] = (char) (message[1] ^ 0x23);
            message[41] = (char) (message[22] ^ 0xc);
            message[27] = (char) (message[36] ^ 0x12);
            message[2] = (char) (message[52] ^ 0x1b);
            message[48] = (char) (message[20] ^ 0x11);
            message[25] = (char) (message[32] ^ 0x5c);
            message[26] = (char) (message[19] ^ 1);
            message[44] = (char) (message[19] ^ 0x53);
            message[34] = (char) (message[25] ^ 0x40);
            message[23] = (char) (message[24] ^ 0xc);
            message[51] = (char) (message[44] ^ 0x49);
            message[12] = (char) (message[52] ^ 6);
            message[16] = (char) (message[37] ^ 9);
            message[8] = (char) (message[53] ^ 0x1c);
            message[0] = (char) (message[48] ^ 2);
            message[45] = (char) (message[51] ^ 0xc);
            message[4] = (char) (message[53] ^ 0);
            message[31] = (char) (message[1] ^ 0xa);
            message[9] = (char) (message[27] ^ 0xa);
            message[18] = (char) (message[9] ^ 0x4f);
            message[17] = (char) (message[23] ^ 0x5b);
            message[47] = (char) (message[28] ^ 2);
            message[49] = (char) (message[48] ^ 0x15);
            message[13] = (char) (message[35] ^ 9);
            message[40] = (char) (message[34] ^ 0x1c);
            message[7] = (char) (message[28] ^ 0x27);
            message[33] = (char) (message[14] ^ 0x45);
            message[10] = (char) (message[16] ^ 0x44);
            message[50] = (char) (message[42] ^ 0x1a);
            message[39] = (char) (message[28] ^ 0x15);
            message[3] = (char) (message[15] ^ 0x61);
            message[46] = (char) (message[52] ^ 0x17);
            message[29] = (char) (message[16] ^ 0x4d);
            v.f(tag, new String(message).intern());
        } finally {
            // The cast forces the public Closeable overload. Without it, FileInputStream would
            // still resolve there, but casting keeps the choice explicit and matches the other
            // call sites.
            a((Closeable) inputStream);
        }
        // Reached only when one of the catches ran, since every successful path returns inside the
        // try.
        return empty;
    }

    /**
     * Drains the stream to its end and decodes all bytes with the runtime-built charset name.
     * Unlike the File version it does not catch anything: read errors and an unsupported charset
     * propagate to the caller as IOException. The given stream is not closed here, so the caller
     * keeps ownership of it.
     */
    public static String a(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Chunks of 1024 bytes are appended to an in-memory buffer; an empty stream produces
            // zero bytes and decodes to an empty string.
            byte[] chunk = new byte[1024];
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                // Only the first read bytes are copied, for the same reason as in the File reader:
                // slots past that count may hold stale data.
                outputStream.write(chunk, 0, read);
            }
            // Same charset-name construction as above, though the slots are filled in a different
            // order and from a different starting constant.
            char[] charsetChars = new char[5];
            charsetChars[4] = (char) (0xffff9332 ^ 0xffff930a);
            charsetChars[3] = (char) (charsetChars[4] ^ 0x15);
            charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
            charsetChars[1] = (char) (charsetChars[2] ^ 0x12);
            charsetChars[0] = (char) (charsetChars[4] ^ 0x6d);
            // toString(String) throws UnsupportedEncodingException when the name is unknown; it is
            // not caught, so it escapes after the finally runs.
            return outputStream.toString(new String(charsetChars).intern());
        } finally {
            // Closing a ByteArrayOutputStream has no effect on its contents; the call passes
            // through the null check and close path of the Closeable helper.
            a((Closeable) outputStream);
        }
    }

    /**
     * Null-tolerant close: null is skipped, and an IOException from close is reported through v.f
     * instead of being thrown. Runtime exceptions from close are not caught and still propagate.
     */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // The tag is rebuilt here from its own constants, so each catch site carries its
                // own copy of the tag-building steps.
                char[] tagChars = new char[6];
                tagChars[1] = (char) (0x4345 ^ 0x4328);
                tagChars[2] = (char) (tagChars[1] ^ 0x1e);
                tagChars[3] = (char) (tagChars[1] ^ 0x3e);
                tagChars[5] = (char) (tagChars[3] ^ 0x38);
                tagChars[4] = (char) (tagChars[1] ^ 9);
                tagChars[0] = (char) (tagChars[1] ^ 5);
                String tag = new String(tagChars).intern();
                // A 53-char message for close failures, built from the same dependent XOR chain;
                // slot 48 is the seed all others derive from.
                char[] message = new char[53];
                message[48] = (char) (0xffffb866 ^ 0xffffb807);
                message[45] = (char) (message[48] ^ 0xe);
                message[1] = (char) (message[48] ^ 0xd);
                message[18] = (char) (message[1] ^ 0xf);
                message[35] = (char) (message[1] ^ 5);
                message[13] = (char) (message[45] ^ 0x46);
                message[20] = (char) (message[13] ^ 0x59);
                message[6] = (char) (message[45] ^ 0x1a);
                message[34] = (char) (message[20] ^ 3);
                message[11] = (char) (message[35] ^ 0x10);
                message[21] = (char) (message[20] ^ 4);
                message[49] = (char) (message[34] ^ 0x11);
                message[2] = (char) (message[20] ^ 0x1f);
                message[50] = (char) (message[11] ^ 0x15);
                message[37] = (char) (message[1] ^ 0xb);
                message[22] = (char) (message[49] ^ 0xb);
                message[14] = (char) (message[37] ^ 0x5d);
                message[9] = (char) (message[48] ^ 0x15);
                message[29] = (char) (message[14] ^ 0x54);
                message[10] = (char) (message[48] ^ 0xd);
                message[15] = (char) (message[22] ^ 0x49);
                message[28] = (char) (message[21] ^ 0x11);
                message[3] = (char) (message[6] ^ 6);
                message[44] = (char) (message[11] ^ 0x15);
                message[16] = (char) (message[44] ^ 0x29);
                message[8] = (char) (message[10] ^ 9);
                message[30] = (char) (message[45] ^ 0x4f);
                message[32] = (char) (message[15] ^ 0x4c);
                message[25] = (char) (message[1] ^ 0x4c);
                message[47] = (char) (message[48] ^ 4);
                message[17] = (char) (message[16] ^ 0x3d);
                message[12] = (char) (message[1] ^ 0x44);
                message[33] = (char) (message[8] ^ 0xa);
                message[52] = (char) (message[25] ^ 1);
                message[38] = (char) (message[8] ^ 0x45);
                message[23] = (char) (message[20] ^ 0x1f);
                message[40] = (char) (message[3] ^ 0x1b);
                message[4] = (char) (message[32] ^ 9);
                message[5] = (char) (message[52] ^ 0x70);
                message[0] = (char) (message[47] ^ 6);
                message[41] = (char) (message[9] ^ 0x11);
                message[26] = (char) (message[40] ^ 0x1f);
                message[27] = (char) (message[22] ^ 1);
                message[7] = (char) (message[27] ^ 1);
                message[24] = (char) (message[26] ^ 0x19);
                message[19] = (char) (message[23] ^ 0xa);
                message[43] = (char) (message[50] ^ 0xf);
                message[51] = (char) (message[6] ^ 0x10);
                message[31] = (char) (message[6] ^ 0x16);
                message[36] = (char) (message[29] ^ 0);
                message[39] = (char) (message[3] ^ 7);
                message[46] = (char) (message[14] ^ 0x49);
                message[42] = (char) (message[5] ^ 0x71);
                v.f(tag, new String(message).intern());
            }
        }
    }

    /**
     * Writes the whole string to the file in one call, encoded with the runtime-built charset
     * name, replacing any earlier contents. Failures are reported through v.f and not thrown, so
     * the caller cannot tell from a return value whether the write happened.
     */
    public static void a(File file, String content) {
        // Tag built by the same chained XOR pattern, starting from slot 4 this time.
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0xffffdd5f ^ 0xffffdd3b);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[3] = (char) (tagChars[4] ^ 0x37);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        String tag = new String(tagChars).intern();
        FileOutputStream outputStream = null;
        try {
            // FileOutputStream creates the file or truncates an existing one, so earlier content
            // is gone even if the write below then fails.
            outputStream = new FileOutputStream(file);
            char[] charsetChars = new char[5];
            charsetChars[2] = (char) (0x7058 ^ 0x701e);
            charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
            charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
            // The whole string is encoded into one byte array before writing. A null content
            // throws NullPointerException, which neither catch handles, but the finally still
            // closes the stream.
            outputStream.write(content.getBytes(new String(charsetChars).intern()));
            // Pushes any buffered bytes before the close in the finally block.
            outputStream.flush();
        } catch (FileNotFoundException e) {
            char[] message = new char[42];
            message[4] = (char) (0xffffa513 ^ 0xffffa55a);
            message[19] = (char) (message[4] ^ 0x26);
            message[30] = (char) (message[19] ^ 0xb);
            message[25] = (char) (message[30] ^ 0x17);
            message[9] = (char) (message[30] ^ 0xb);
            message[11] = (char) (message[9] ^ 6);
            message[5] = (char) (message[4] ^ 0x27);
            message[36] = (char) (message[30] ^ 1);
            message[33] = (char) (message[25] ^ 0x1c);
            message[37] = (char) (message[11] ^ 0x49);
            message[28] = (char) (message[4] ^ 0x2c);
            message[27] = (char) (message[19] ^ 1);
            message[39] = (char) (message[30] ^ 1);
            message[24] = (char) (message[36] ^ 0);
            message[14] = (char) (message[4] ^ 0x61);
            message[26] = (char) (message[14] ^ 8);
            message[17] = (char) (message[37] ^ 0);
            message[23] = (char) (message[26] ^ 0x4c);
            message[15] = (char) (message[19] ^ 0x46);
            message[40] = (char) (message[24] ^ 4);
            message[21] = (char) (message[33] ^ 9);
            message[16] = (char) (message[36] ^ 0x5f);
            message[12] = (char) (message[30] ^ 8);
            message[31] = (char) (message[25] ^ 0x53);
            message[8] = (char) (message[23] ^ 0x38);
            message[41] = (char) (message[26] ^ 0x44);
            message[35] = (char) (message[5] ^ 0xc);
            message[32] = (char) (message[12] ^ 0x18);
            message[13] = (char) (message[36] ^ 0);
            message[10] = (char) (message[36] ^ 0x23);
            message[22] = (char) (message[5] ^ 7);
            message[7] = (char) (message[14] ^ 0x47);
            message[1] = (char) (message[8] ^ 0x35);
            message[18] = (char) (message[23] ^ 0x22);
            message[0] = (char) (message[13] ^ 0x16);
            message[3] = (char) (message[25] ^ 0x16);
            message[2] = (char) (message[8] ^ 0x22);
            message[34] = (char) (message[14] ^ 8);
            message[20] = (char) (message[5] ^ 0x4e);
            message[6] = (char) (message[25] ^ 0x15);
            message[38] = (char) (message[30] ^ 0x16);
            message[29] = (char) (message[3] ^ 0);
            v.f(tag, new String(message).intern());
        } catch (IOException e) {
            // A separate 49-char message keeps write failures distinct from the not-found case.
            char[] message = new char[49];
            message[45] = (char) (0xffff9333 ^ 0xffff935a);
            message[47] = (char) (message[45] ^ 0xc);
            message[29] = (char) (message[45] ^ 0x49);
            message[3] = (char) (message[47] ^ 0);
            message[13] = (char) (message[29] ^ 0x45);
            message[27] = (char) (message[45] ^ 6);
            message[20] = (char) (message[13] ^ 0x45);
            message[14] = (char) (message[3] ^ 0x4d);
            message[4] = (char) (message[45] ^ 0x20);
            message[25] = (char) (message[27] ^ 9);
            message[16] = (char) (message[14] ^ 0x12);
            message[42] = (char) (message[20] ^ 0x4f);
            message[12] = (char) (message[25] ^ 0xa);
            message[31] = (char) (message[16] ^ 0x48);
            message[10] = (char) (message[20] ^ 0x66);
            message[33] = (char) (message[4] ^ 0x3d);
            message[5] = (char) (message[45] ^ 7);
            message[41] = (char) (message[31] ^ 6);
            message[43] = (char) (message[29] ^ 0);
            message[34] = (char) (message[13] ^ 0);
            message[15] = (char) (message[33] ^ 0x5d);
            message[19] = (char) (message[15] ^ 0x46);
            message[22] = (char) (message[5] ^ 0x16);
            message[39] = (char) (message[4] ^ 0x26);
            message[6] = (char) (message[33] ^ 0x12);
            message[2] = (char) (message[19] ^ 0x19);
            message[36] = (char) (message[27] ^ 6);
            message[8] = (char) (message[31] ^ 0x26);
            message[24] = (char) (message[20] ^ 0);
            message[26] = (char) (message[14] ^ 0x5a);
            message[30] = (char) (message[45] ^ 0x1e);
            message[11] = (char) (message[4] ^ 0x20);
            message[32] = (char) (message[26] ^ 0x1b);
            message[38] = (char) (message[4] ^ 0x2f);
            message[28] = (char) (message[27] ^ 2);
            message[40] = (char) (message[11] ^ 0x49);
            message[46] = (char) (message[39] ^ 3);
            message[7] = (char) (message[6] ^ 9);
            message[44] = (char) (message[36] ^ 0xf);
            message[0] = (char) (message[8] ^ 0x27);
            message[18] = (char) (message[27] ^ 6);
            message[35] = (char) (message[27] ^ 0x4f);
            message[21] = (char) (message[6] ^ 3);
            message[37] = (char) (message[26] ^ 0x1c);
            message[23] = (char) (message[10] ^ 0x25);
            message[17] = (char) (message[47] ^ 0x45);
            message[9] = (char) (message[47] ^ 0xa);
            message[1] = (char) (message[42] ^ 0xe);
            message[48] = (char) (message[6] ^ 0x47);
            v.f(tag, new String(message).intern());
        } finally {
            // Runs on every path, including an uncaught NullPointerException; a stream that was
            // never opened is still null here and is skipped.
            a((Closeable) outputStream);
        }
    }

    /**
     * Same null check and catch pattern as the Closeable version, but with its own tag
     * construction. Being more specific than a(Closeable), it is chosen for any OutputStream
     * argument that is not cast, as at the call in the compression helper.
     */
    private static void a(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                char[] tagChars = new char[6];
                // The tag is built starting from slot 5 and derived by XOR from that seed.
                tagChars[5] = (char) (0xffffee20 ^ 0xffffee4b);
                tagChars[4] = (char) (tagChars[5] ^ 0xf);
                tagChars[1] = (char) (tagChars[4] ^ 9);
                tagChars[3] = (char) (tagChars[5] ^ 0x38);
                tagChars[2] = (char) (tagChars[5] ^ 0x18);
                tagChars[0] = (char) (tagChars[5] ^ 3);
                String tag = new String(tagChars).intern();
                // A 51-char message built the same way, seeded at slot 42.
                char[] message = new char[51];
                message[42] = (char) (0x6d1f ^ 0x6d7e);
                message[39] = (char) (message[42] ^ 0x15);
                message[20] = (char) (message[39] ^ 0);
                message[17] = (char) (message[42] ^ 2);
                message[18] = (char) (message[20] ^ 0x11);
                message[48] = (char) (message[42] ^ 0xe);
                message[50] = (char) (message[18] ^ 0x44);
                message[28] = (char) (message[18] ^ 0xa);
                message[38] = (char) (message[42] ^ 0x32);
                message[9] = (char) (message[38] ^ 0x32);
                message[12] = (char) (message[42] ^ 0x48);
                message[49] = (char) (message[28] ^ 0x1d);
                message[13] = (char) (message[39] ^ 0x4e);
                message[19] = (char) (message[13] ^ 0x4a);
                message[26] = (char) (message[50] ^ 0x42);
                message[35] = (char) (message[50] ^ 0x51);
                message[33] = (char) (message[38] ^ 0x26);
                message[14] = (char) (message[26] ^ 0x43);
                message[10] = (char) (message[18] ^ 8);
                message[24] = (char) (message[50] ^ 0x1b);
                message[31] = (char) (message[9] ^ 0x41);
                message[3] = (char) (message[17] ^ 0x10);
                message[2] = (char) (message[48] ^ 0);
                message[30] = (char) (message[50] ^ 0x44);
                message[36] = (char) (message[35] ^ 5);
                message[8] = (char) (message[35] ^ 0x15);
                message[27] = (char) (message[12] ^ 0x45);
                message[21] = (char) (message[20] ^ 0x1d);
                message[5] = (char) (message[33] ^ 0x26);
                message[22] = (char) (message[38] ^ 0x3c);
                message[40] = (char) (message[22] ^ 0x1d);
                message[41] = (char) (message[14] ^ 0x45);
                message[25] = (char) (message[8] ^ 0x45);
                message[11] = (char) (message[28] ^ 0x47);
                message[15] = (char) (message[22] ^ 0x2a);
                message[44] = (char) (message[27] ^ 0x4c);
                message[37] = (char) (message[9] ^ 0x15);
                message[32] = (char) (message[10] ^ 0x22);
                message[7] = (char) (message[2] ^ 0x1d);
                message[46] = (char) (message[31] ^ 0x52);
                message[16] = (char) (message[40] ^ 0xa);
                message[29] = (char) (message[39] ^ 7);
                message[6] = (char) (message[46] ^ 6);
                message[23] = (char) (message[9] ^ 0xf);
                message[0] = (char) (message[16] ^ 0x1b);
                message[34] = (char) (message[35] ^ 4);
                message[43] = (char) (message[10] ^ 0);
                message[45] = (char) (message[46] ^ 0x17);
                message[47] = (char) (message[3] ^ 1);
                message[1] = (char) (message[3] ^ 0x1f);
                message[4] = (char) (message[28] ^ 0xa);
                v.f(tag, new String(message).intern());
            }
        }
    }

    /**
     * Releases an HTTP connection: closes its response input stream, then disconnects, then passes
     * a completion message to v.a. The connection must be non-null, because disconnect is called
     * outside the try and would throw.
     */
    public static void a(HttpURLConnection connection) {
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0x3ae3 ^ 0x3a87);
        tagChars[3] = (char) (tagChars[4] ^ 0x37);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[1] = (char) (tagChars[0] ^ 5);
        String tag = new String(tagChars).intern();
        try {
            // getInputStream may itself open the connection and throws IOException for error
            // responses; either way the failure is caught below and the method carries on to
            // disconnect.
            connection.getInputStream().close();
        } catch (Exception e) {
            // The longest message in the file, 108 chars, built by the same chain of XOR steps
            // seeded at slot 88.
            char[] message = new char[108];
            message[88] = (char) (0x2ecb ^ 0x2eeb);
            message[10] = (char) (message[88] ^ 0x4c);
            message[74] = (char) (message[88] ^ 0x4e);
            message[61] = (char) (message[74] ^ 0x1c);
            message[79] = (char) (message[88] ^ 0x52);
            message[24] = (char) (message[88] ^ 0x4e);
            message[41] = (char) (message[74] ^ 0xb);
            message[98] = (char) (message[79] ^ 2);
            message[58] = (char) (message[88] ^ 0x74);
            message[20] = (char) (message[61] ^ 2);
            message[31] = (char) (message[88] ^ 0x43);
            message[57] = (char) (message[41] ^ 0x49);
            message[8] = (char) (message[98] ^ 0x15);
            message[19] = (char) (message[88] ^ 0x45);
            message[43] = (char) (message[19] ^ 0x2c);
            message[44] = (char) (message[10] ^ 2);
            message[38] = (char) (message[10] ^ 0x1c);
            message[0] = (char) (message[20] ^ 0x13);
            message[49] = (char) (message[24] ^ 0x1a);
            message[72] = (char) (message[61] ^ 0x1d);
            message[66] = (char) (message[20] ^ 9);
            message[39] = (char) (message[10] ^ 0x42);
            message[11] = (char) (message[24] ^ 0x17);
            message[93] = (char) (message[0] ^ 0x31);
            message[83] = (char) (message[66] ^ 0x16);
            message[103] = (char) (message[72] ^ 0x1c);
            message[73] = (char) (message[43] ^ 0x69);
            message[84] = (char) (message[44] ^ 0x1c);
            message[52] = (char) (message[8] ^ 4);
            message[34] = (char) (message[0] ^ 0xd);
            message[46] = (char) (message[73] ^ 0x55);
            message[99] = (char) (message[83] ^ 0xa);
            message[81] = (char) (message[43] ^ 0x65);
            message[28] = (char) (message[34] ^ 0xb);
            message[59] = (char) (message[93] ^ 0x3a);
            message[51] = (char) (message[74] ^ 0xb);
            message[32] = (char) (message[98] ^ 0x1f);
            message[29] = (char) (message[8] ^ 0xb);
            message[69] = (char) (message[32] ^ 0xa);
            message[36] = (char) (message[69] ^ 0x11);
            message[63] = (char) (message[11] ^ 0x59);
            message[14] = (char) (message[58] ^ 0x6e);
            message[96] = (char) (message[19] ^ 0x31);
            message[1] = (char) (message[38] ^ 0x1c);
            message[68] = (char) (message[14] ^ 0x58);
            message[16] = (char) (message[88] ^ 0x65);
            message[67] = (char) (message[41] ^ 0x45);
            message[6] = (char) (message[11] ^ 0xc);
            message[9] = (char) (message[8] ^ 0x11);
            message[22] = (char) (message[20] ^ 0x19);
            message[94] = (char) (message[46] ^ 0x3b);
            message[35] = (char) (message[14] ^ 0x72);
            message[26] = (char) (message[44] ^ 0x19);
            message[101] = (char) (message[88] ^ 0x4d);
            message[40] = (char) (message[0] ^ 4);
            message[21] = (char) (message[34] ^ 0x1a);
            message[50] = (char) (message[31] ^ 0x11);
            message[2] = (char) (message[19] ^ 0xa);
            message[54] = (char) (message[73] ^ 8);
            message[78] = (char) (message[96] ^ 0x3b);
            message[7] = (char) (message[44] ^ 7);
            message[97] = (char) (message[8] ^ 0x45);
            message[85] = (char) (message[1] ^ 0x4c);
            message[82] = (char) (message[84] ^ 0x52);
            message[65] = (char) (message[21] ^ 0x15);
            message[107] = (char) (message[85] ^ 0x4e);
            message[17] = (char) (message[73] ^ 0x58);
            message[30] = (char) (message[82] ^ 0);
            message[91] = (char) (message[93] ^ 6);
            message[37] = (char) (message[28] ^ 0x11);
            message[3] = (char) (message[32] ^ 0x1c);
            message[60] = (char) (message[21] ^ 0x11);
            message[33] = (char) (message[83] ^ 1);
            message[75] = (char) (message[17] ^ 0x1d);
            message[4] = (char) (message[49] ^ 0x11);
            message[87] = (char) (message[7] ^ 6);
            message[5] = (char) (message[4] ^ 0x34);
            message[95] = (char) (message[57] ^ 0x69);
            message[27] = (char) (message[85] ^ 0x48);
            message[62] = (char) (message[79] ^ 0x17);
            message[80] = (char) (message[61] ^ 0x19);
            message[100] = (char) (message[41] ^ 0x17);
            message[53] = (char) (message[19] ^ 8);
            message[77] = (char) (message[88] ^ 0x57);
            message[92] = (char) (message[5] ^ 0x14);
            message[89] = (char) (message[53] ^ 0x24);
            message[13] = (char) (message[96] ^ 0x7d);
            message[90] = (char) (message[82] ^ 0x6e);
            message[102] = (char) (message[4] ^ 0xc);
            message[12] = (char) (message[67] ^ 8);
            message[48] = (char) (message[5] ^ 2);
            message[42] = (char) (message[12] ^ 0x5c);
            message[104] = (char) (message[31] ^ 0x10);
            message[106] = (char) (message[75] ^ 0xa);
            message[23] = (char) (message[33] ^ 1);
            message[56] = (char) (message[8] ^ 0x44);
            message[64] = (char) (message[69] ^ 8);
            message[25] = (char) (message[46] ^ 0x55);
            message[45] = (char) (message[91] ^ 0x24);
            message[15] = (char) (message[107] ^ 0x4e);
            message[47] = (char) (message[65] ^ 0x15);
            message[55] = (char) (message[73] ^ 9);
            message[86] = (char) (message[101] ^ 3);
            message[18] = (char) (message[91] ^ 0x37);
            message[76] = (char) (message[41] ^ 0x11);
            message[71] = (char) (message[97] ^ 0x4e);
            message[70] = (char) (message[102] ^ 0x49);
            message[105] = (char) (message[70] ^ 0x49);
            v.f(tag, new String(message).intern());
        }
        // Runs whether or not closing the input stream succeeded, so the connection is always
        // released after a failed close.
        connection.disconnect();
        // A 20-char message built from a seed at slot 13; unlike the failure messages it goes to
        // v.a rather than v.f.
        char[] doneMessage = new char[20];
        doneMessage[13] = (char) (0x2648 ^ 0x262b);
        doneMessage[12] = (char) (doneMessage[13] ^ 0x10);
        doneMessage[14] = (char) (doneMessage[13] ^ 0xc);
        doneMessage[17] = (char) (doneMessage[12] ^ 0x16);
        doneMessage[1] = (char) (doneMessage[14] ^ 0xc);
        doneMessage[16] = (char) (doneMessage[14] ^ 1);
        doneMessage[5] = (char) (doneMessage[13] ^ 0x2b);
        doneMessage[11] = (char) (doneMessage[14] ^ 6);
        doneMessage[2] = (char) (doneMessage[17] ^ 0xa);
        doneMessage[15] = (char) (doneMessage[12] ^ 0x1d);
        doneMessage[18] = (char) (doneMessage[2] ^ 0xc);
        doneMessage[6] = (char) (doneMessage[5] ^ 0x3c);
        doneMessage[7] = (char) (doneMessage[14] ^ 0x1b);
        doneMessage[8] = (char) (doneMessage[18] ^ 0x13);
        doneMessage[19] = (char) (doneMessage[13] ^ 0x17);
        doneMessage[10] = (char) (doneMessage[1] ^ 7);
        doneMessage[4] = (char) (doneMessage[13] ^ 0xd);
        doneMessage[0] = (char) (doneMessage[8] ^ 0x50);
        doneMessage[9] = (char) (doneMessage[14] ^ 0x4f);
        doneMessage[3] = (char) (doneMessage[15] ^ 0);
        v.a(tag, new String(doneMessage).intern());
    }

    // Compresses the given bytes with a default Deflater.
    public static byte[] a(byte[] input) {
        // Collects compressed output in memory. The stream needs no close for correctness; the
        // close call below passes through the close helper.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // A no-argument Deflater uses the default compression level and writes zlib format with
        // header and checksum, so even empty input gives a few output bytes.
        Deflater deflater = new Deflater();
        // A null input throws NullPointerException here, before any output exists.
        deflater.setInput(input);
        // Must come before the loop: without finish(), finished() never becomes true and the loop
        // would not end once the input is consumed.
        deflater.finish();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) {
            // deflate returns how many bytes it placed in the chunk, which may be zero on some
            // calls; writing exactly that count keeps stale chunk bytes out of the result.
            outputStream.write(chunk, 0, deflater.deflate(chunk));
        }
        // Copied out before end(), since the Deflater is not needed after this point.
        byte[] compressed = outputStream.toByteArray();
        // Releases the Deflater's native memory; it must not be used after this call.
        deflater.end();
        // Without a cast this resolves to the private OutputStream overload.
        a(outputStream);
        return compressed;
    }
}
