/*
 * Unpacks a pack stream into a JarOutputStream. The File overload checks its arguments, sizes a
 * read buffer from the file length and forwards to the stream overload. The stream overload runs a
 * PackDecoder and reports progress 0 then 1 through ProgressTaskBase. Decoder ConfigExceptions
 * surface as IOException, and null arguments to either overload raise IllegalArgumentException.
 */
package solretia;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarOutputStream;

public class JarTranscoder extends ProgressTaskBase implements Pack200Unpacker {
    @Override
    public void unpack(InputStream packStream, JarOutputStream jarOutput) throws IOException {
        // Both arguments must be non-null; otherwise the else branch throws before any progress is
        // reported or any byte is read.
        if (packStream != null && jarOutput != null) {
            // Progress is set to 0.0 before decoding and reaches 1.0 only if decode returns
            // normally, so a failed unpack leaves it at 0.0.
            setProgress(0.0d);
            try {
                // A fresh PackDecoder is built for every call, so no decoding state carries over
                // between unpack calls.
                new PackDecoder(packStream, jarOutput).decode();
            } catch (ConfigException e) {
                // The message prefix is assembled from a char array, and the caught
                // ConfigException's text is appended so callers only need to handle IOException.
                char[] cArr = new char[21];
                cArr[19] = (char) (57283 ^ 57265);
                cArr[20] = (char) (cArr[19] ^ 72);
                cArr[2] = (char) (cArr[19] ^ 27);
                cArr[12] = (char) (cArr[2] ^ 25);
                cArr[11] = (char) (cArr[2] ^ 7);
                cArr[15] = (char) (cArr[12] ^ 27);
                cArr[14] = (char) (cArr[12] ^ 19);
                cArr[8] = (char) (cArr[11] ^ 1);
                cArr[7] = (char) (cArr[11] ^ 26);
                cArr[10] = (char) (cArr[8] ^ 26);
                cArr[0] = (char) (cArr[14] ^ '%');
                cArr[13] = (char) (cArr[19] ^ 19);
                cArr[5] = (char) (cArr[2] ^ '\r');
                cArr[18] = (char) (cArr[2] ^ '\b');
                cArr[4] = (char) (cArr[18] ^ 4);
                cArr[3] = (char) (cArr[5] ^ '\b');
                cArr[17] = (char) (cArr[10] ^ '?');
                cArr[6] = (char) (cArr[11] ^ 'N');
                cArr[9] = (char) (cArr[18] ^ 'A');
                cArr[16] = (char) (cArr[2] ^ 'I');
                cArr[1] = (char) (cArr[4] ^ 4);
                // The ConfigException survives only as text through String.valueOf(e); it is not
                // attached as the cause of the IOException.
                throw new IOException(new StringBuilder(new String(cArr).intern()).append(String.valueOf(e)).toString());
            }
            // This point is reached only when decode finished without throwing.
            setProgress(1.0d);
            // The input is closed only on success; when decoding throws, control leaves before
            // this line, so the caller must close the stream. jarOutput is never closed here, so
            // the caller must finish it.
            packStream.close();
        } else {
            // Reached when either argument is null; the exception message is assembled from a char
            // array.
            char[] cArr2 = new char[42];
            cArr2[5] = (char) (33738 ^ 33721);
            cArr2[41] = (char) (cArr2[5] ^ 0);
            cArr2[2] = (char) (cArr2[5] ^ 0);
            cArr2[10] = (char) (cArr2[5] ^ 21);
            cArr2[12] = (char) (cArr2[10] ^ 'F');
            cArr2[39] = (char) (cArr2[41] ^ 18);
            cArr2[11] = (char) (cArr2[12] ^ 'Y');
            cArr2[18] = (char) (cArr2[12] ^ 'I');
            cArr2[23] = (char) (cArr2[5] ^ 'S');
            cArr2[22] = (char) (cArr2[12] ^ 'T');
            cArr2[19] = (char) (cArr2[23] ^ 'N');
            cArr2[1] = (char) (cArr2[39] ^ 20);
            cArr2[21] = (char) (cArr2[19] ^ 27);
            cArr2[20] = (char) (cArr2[19] ^ 30);
            cArr2[0] = (char) (cArr2[19] ^ '#');
            cArr2[33] = (char) (cArr2[5] ^ 7);
            cArr2[3] = (char) (cArr2[1] ^ 1);
            cArr2[14] = (char) (cArr2[3] ^ 27);
            cArr2[28] = (char) (cArr2[11] ^ 22);
            cArr2[27] = (char) (cArr2[12] ^ 0);
            cArr2[36] = (char) (cArr2[39] ^ 21);
            cArr2[6] = (char) (cArr2[5] ^ 3);
            cArr2[16] = (char) (cArr2[19] ^ 6);
            cArr2[38] = (char) (cArr2[28] ^ 10);
            cArr2[35] = (char) (cArr2[39] ^ 18);
            cArr2[34] = (char) (cArr2[38] ^ 'E');
            cArr2[32] = (char) (cArr2[16] ^ 29);
            cArr2[24] = (char) (cArr2[38] ^ 4);
            cArr2[29] = (char) (cArr2[28] ^ 26);
            cArr2[25] = (char) (cArr2[41] ^ 29);
            cArr2[15] = (char) (cArr2[28] ^ 27);
            cArr2[4] = (char) (cArr2[12] ^ 0);
            cArr2[37] = (char) (cArr2[23] ^ 'R');
            cArr2[26] = (char) (cArr2[21] ^ 17);
            cArr2[17] = (char) (cArr2[0] ^ 'm');
            cArr2[31] = (char) (cArr2[20] ^ 0);
            cArr2[30] = (char) (cArr2[10] ^ 18);
            cArr2[40] = (char) (cArr2[1] ^ 24);
            cArr2[13] = (char) (cArr2[11] ^ 27);
            cArr2[8] = (char) (cArr2[39] ^ 2);
            cArr2[9] = (char) (cArr2[26] ^ 13);
            cArr2[7] = (char) (cArr2[19] ^ 11);
            throw new IllegalArgumentException(new String(cArr2).intern());
        }
    }

    @Override
    public void unpack(File packFile, JarOutputStream jarOutput) throws IOException {
        if (packFile != null && jarOutput != null) {
            // File.length() returns 0 for an empty or missing file. The int cast wraps lengths
            // above Integer.MAX_VALUE, which can give a negative value.
            int fileSize = (int) packFile.length();
            int bufferSize = 8192;
            // The buffer shrinks only for files of 1 to 8191 bytes. For example, a 3000-byte file
            // gets a 3000-byte buffer, while a 20000-byte, empty or missing file, or a wrapped
            // negative size, keeps 8192.
            if (fileSize > 0 && fileSize < 8192) {
                bufferSize = fileSize;
            }
            // Opening a missing file throws FileNotFoundException, an IOException. On success the
            // stream overload closes this buffered stream.
            unpack(new BufferedInputStream(new FileInputStream(packFile), bufferSize), jarOutput);
            return;
        }
        // Reached when packFile or jarOutput is null, before any file is opened; the message is
        // assembled from a char array.
        char[] cArr = new char[42];
        cArr[7] = (char) (38469 ^ 38432);
        cArr[24] = (char) (cArr[7] ^ 4);
        cArr[12] = (char) (cArr[7] ^ 'E');
        cArr[30] = (char) (cArr[7] ^ 17);
        cArr[13] = (char) (cArr[24] ^ 3);
        cArr[27] = (char) (cArr[30] ^ 'T');
        cArr[1] = (char) (cArr[27] ^ 'U');
        cArr[31] = (char) (cArr[24] ^ 17);
        cArr[41] = (char) (cArr[13] ^ 17);
        cArr[19] = (char) (cArr[12] ^ 'N');
        cArr[6] = (char) (cArr[19] ^ 30);
        cArr[29] = (char) (cArr[41] ^ 6);
        cArr[2] = (char) (cArr[30] ^ 7);
        cArr[15] = (char) (cArr[2] ^ 7);
        cArr[4] = (char) (cArr[13] ^ 'B');
        cArr[10] = (char) (cArr[15] ^ 18);
        cArr[5] = (char) (cArr[1] ^ 6);
        cArr[35] = (char) (cArr[4] ^ 'S');
        cArr[11] = (char) (cArr[35] ^ 10);
        cArr[34] = (char) (cArr[5] ^ 'S');
        cArr[3] = (char) (cArr[24] ^ 21);
        cArr[22] = (char) (cArr[27] ^ 'T');
        cArr[38] = (char) (cArr[22] ^ 17);
        cArr[16] = (char) (cArr[29] ^ 29);
        cArr[33] = (char) (cArr[1] ^ 1);
        cArr[18] = (char) (cArr[27] ^ 'I');
        cArr[28] = (char) (cArr[15] ^ 27);
        cArr[25] = (char) (cArr[30] ^ 26);
        cArr[20] = (char) (cArr[19] ^ 30);
        cArr[17] = (char) (cArr[24] ^ 'A');
        cArr[23] = (char) (cArr[10] ^ 'F');
        cArr[39] = (char) (cArr[15] ^ 21);
        cArr[9] = (char) (cArr[23] ^ 'I');
        cArr[26] = (char) (cArr[15] ^ 16);
        cArr[36] = (char) (cArr[3] ^ 0);
        cArr[0] = (char) (cArr[39] ^ ',');
        cArr[21] = (char) (cArr[4] ^ 'U');
        cArr[14] = (char) (cArr[0] ^ '\"');
        cArr[32] = (char) (cArr[4] ^ 'U');
        cArr[40] = (char) (cArr[38] ^ 8);
        cArr[8] = (char) (cArr[0] ^ 46);
        cArr[37] = (char) (cArr[17] ^ 'R');
        throw new IllegalArgumentException(new String(cArr).intern());
    }
}
