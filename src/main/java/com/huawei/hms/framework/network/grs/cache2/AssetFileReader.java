/*
 * Reads a whole asset from the app's packaged assets into a String, given an asset-relative path
 * and a Context. The single static method logs the requested path and rejects empty paths and
 * paths that name a directory on the device file system. It then copies the asset stream into
 * memory and decodes it with a charset whose name is built at run time. Every failure path yields
 * an empty string instead of throwing, and both streams are closed in a finally block however the
 * method exits.
 */
package com.huawei.hms.framework.network.grs.cache2;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asset file reader.
 *
 */
public class AssetFileReader {

    /**
     * Empty string.
     */
    private static final String EMPTY_STRING = new String(new char[0]).intern();

    /**
     * Read contents of Asset file.
     *
     * @param path    file path in Asset folder, not File System path
     * @param context context
     * @return contents of Asset file
     */
    public static String readFileContent(String path, Context context) {
        // The debug message prefix is rebuilt on every call. Slot 23 is seeded from a constant and
        // each other slot is XORed from a slot already set, so these assignments must keep their
        // order or later slots would read zero characters.
        char[] logChars = new char[31];
        logChars[23] = (char) (0xffffee2b ^ 0xffffee47);
        logChars[21] = (char) (logChars[23] ^ 0xa);
        logChars[6] = (char) (logChars[21] ^ 0x25);
        logChars[10] = (char) (logChars[6] ^ 0x2a);
        logChars[15] = (char) (logChars[21] ^ 0x12);
        logChars[0] = (char) (logChars[15] ^ 0x3d);
        logChars[4] = (char) (logChars[15] ^ 0x11);
        logChars[12] = (char) (logChars[10] ^ 0x2a);
        logChars[5] = (char) (logChars[4] ^ 0x11);
        logChars[1] = (char) (logChars[21] ^ 9);
        logChars[30] = (char) (logChars[10] ^ 0x49);
        logChars[18] = (char) (logChars[6] ^ 0x37);
        logChars[17] = (char) (logChars[15] ^ 0x1a);
        logChars[7] = (char) (logChars[4] ^ 0xa);
        logChars[27] = (char) (logChars[15] ^ 0x19);
        logChars[11] = (char) (logChars[6] ^ 0x24);
        logChars[29] = (char) (logChars[1] ^ 0x55);
        logChars[25] = (char) (logChars[17] ^ 0x20);
        logChars[28] = (char) (logChars[30] ^ 0x45);
        logChars[8] = (char) (logChars[25] ^ 0x20);
        logChars[22] = (char) (logChars[27] ^ 4);
        logChars[20] = (char) (logChars[23] ^ 0x4c);
        logChars[14] = (char) (logChars[28] ^ 0xb);
        logChars[19] = (char) (logChars[1] ^ 0x43);
        logChars[9] = (char) (logChars[4] ^ 3);
        logChars[3] = (char) (logChars[29] ^ 0x5d);
        logChars[13] = (char) (logChars[20] ^ 0x4f);
        logChars[26] = (char) (logChars[25] ^ 0x2f);
        logChars[24] = (char) (logChars[13] ^ 0xa);
        logChars[16] = (char) (logChars[14] ^ 0xb);
        logChars[2] = (char) (logChars[20] ^ 0);
        String logInfo = new String(logChars).intern();
        // Logs before any validation, so even an empty or directory path is recorded; the tag is
        // the empty constant field.
        Logger.d(EMPTY_STRING, logInfo + path);
        // A null or empty path short-circuits to an empty result without touching the asset
        // manager.
        if (TextUtils.isEmpty(path)) {
            return new String(new char[0]).intern();
        }
        InputStream ins = null;
        // This checks the path against the device file system, not the asset tree, so it only
        // rejects paths that happen to exist as directories there.
        boolean isDirectory = new File(path).isDirectory();
        if (isDirectory) {
            return new String(new char[0]).intern();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ins = context.getAssets().open(path);
            // Copies in 8192-byte chunks until read returns -1; a zero-length asset leaves the
            // buffer empty and decodes to an empty string.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = ins.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            char[] charsetChars = new char[5];
            charsetChars[2] = (char) (0x275b ^ 0x271d);
            charsetChars[0] = (char) (charsetChars[2] ^ 0x13);
            charsetChars[1] = (char) (charsetChars[0] ^ 1);
            charsetChars[4] = (char) (charsetChars[2] ^ 0x7e);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x78);
            // toString with a charset name can throw UnsupportedEncodingException, which is an
            // IOException, so a bad charset name also lands in the catch below.
            return out.toString(new String(charsetChars).intern());
        } catch (IOException e1) {
            // The warning text is assembled the same way, seeded at slot 25; the path goes to the
            // logger as a separate argument.
            char[] chars = new char[47];
            chars[25] = (char) (0x15fd ^ 0x1598);
            chars[14] = (char) (chars[25] ^ 0xc);
            chars[12] = (char) (chars[25] ^ 0x45);
            chars[9] = (char) (chars[12] ^ 0x46);
            chars[39] = (char) (chars[9] ^ 0x46);
            chars[6] = (char) (chars[39] ^ 0x43);
            chars[41] = (char) (chars[14] ^ 0x1a);
            chars[3] = (char) (chars[14] ^ 8);
            chars[24] = (char) (chars[14] ^ 0x49);
            chars[37] = (char) (chars[24] ^ 0x4d);
            chars[27] = (char) (chars[25] ^ 0xc);
            chars[10] = (char) (chars[37] ^ 4);
            chars[19] = (char) (chars[41] ^ 0);
            chars[35] = (char) (chars[9] ^ 8);
            chars[32] = (char) (chars[9] ^ 0xf);
            chars[29] = (char) (chars[39] ^ 0x54);
            chars[5] = (char) (chars[12] ^ 0);
            chars[34] = (char) (chars[19] ^ 0x16);
            chars[18] = (char) (chars[35] ^ 7);
            chars[0] = (char) (chars[34] ^ 9);
            chars[15] = (char) (chars[41] ^ 0x1f);
            chars[16] = (char) (chars[0] ^ 9);
            chars[8] = (char) (chars[29] ^ 0x1a);
            chars[13] = (char) (chars[14] ^ 0xf);
            chars[42] = (char) (chars[10] ^ 0x49);
            chars[36] = (char) (chars[24] ^ 0x41);
            chars[4] = (char) (chars[14] ^ 5);
            chars[45] = (char) (chars[14] ^ 0x1a);
            chars[1] = (char) (chars[13] ^ 9);
            chars[31] = (char) (chars[34] ^ 3);
            chars[26] = (char) (chars[18] ^ 0x11);
            chars[7] = (char) (chars[12] ^ 0x4f);
            chars[44] = (char) (chars[34] ^ 0x40);
            chars[33] = (char) (chars[45] ^ 0x1f);
            chars[17] = (char) (chars[8] ^ 0x4e);
            chars[21] = (char) (chars[29] ^ 0x1a);
            chars[2] = (char) (chars[7] ^ 0xc);
            chars[23] = (char) (chars[9] ^ 0x12);
            chars[38] = (char) (chars[42] ^ 0x45);
            chars[30] = (char) (chars[15] ^ 0x42);
            chars[43] = (char) (chars[16] ^ 0x1e);
            chars[20] = (char) (chars[17] ^ 0);
            chars[22] = (char) (chars[23] ^ 0x1b);
            chars[46] = (char) (chars[19] ^ 0xe);
            chars[28] = (char) (chars[13] ^ 0x15);
            chars[11] = (char) (chars[44] ^ 0x42);
            chars[40] = (char) (chars[28] ^ 0x1a);
            Logger.w(EMPTY_STRING, new String(chars).intern(), path);
        } finally {
            // This runs after the try block's return value is computed, so the decoded string
            // already exists before the buffer is closed; ins is still null here when open failed.
            IoUtils.closeSecure(out);
            IoUtils.closeSecure(ins);
        }
        // Reached only after the catch, so any IOException ends in an empty string rather than
        // null.
        return new String(new char[0]).intern();
    }
}
