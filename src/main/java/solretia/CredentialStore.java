/*
 * Turns a configuration text into stored credential state, and rebuilds that state from a
 * previously saved file. saveCredential parses the text with ConfigLoader and checks it with
 * CertVerifier. On any failure it deletes the file whose path is kept in UcsPreferences, blanks
 * the related preference entries, logs the outcome and throws a coded error. On success it passes
 * the decoded key data to UcsLib and stores the settings prefix as an int preference.
 * loadCredential reads the stored path, loads that file through CredentialReader and feeds its
 * text back into saveCredential, so both entry points end in the same checks. Every preference
 * key, log text and error text here is assembled at run time from char arrays instead of written
 * as a literal.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Has no fields of its own; the only state the two public methods share is what they read and
 * write through UcsPreferences with the Context they are given.
 */
public class CredentialStore {

    /**
     * Parsing and verification come first, and nothing is written to preferences or passed to
     * UcsLib unless both succeed. The catch block always ends in a throw, which is why the
     * compiler accepts loader as assigned in the lines after the try.
     */
    public static void saveCredential(Context context, String configContent) throws CredentialException {
        // Zero-length interned string, used as the value that blanks preference entries after a
        // successful delete.
        final String empty = new String(new char[0]).intern();
        ConfigLoader loader;
        try {
            // Any failure raised while ConfigLoader parses the raw text goes to the same catch as
            // a failed verification, so bad input and rejected input get identical cleanup.
            loader = new ConfigLoader(configContent);
            // Receives both the Context and the parsed loader; an exception thrown here lands in
            // the catch below before anything is stored.
            CertVerifier.verify(context, loader);
        } catch (Throwable e) {
            // The catch takes Throwable, so runtime exceptions and Errors from parsing or
            // verification also trigger cleanup and the 1012 error. The preference key for the
            // stored file path comes from savePathKeyChars with a computed seed, and the key
            // changes whenever the low 16 bits of that seed change.
            final char[] pathKeyChars = savePathKeyChars((0x5a1dd9b0 ^ 0x5a973610) + 120);
            final String pathKey = new String(pathKeyChars).intern();
            // The null default means a missing entry and an empty entry are treated alike by the
            // TextUtils.isEmpty check below.
            final String oldPath = UcsPreferences.getString(pathKey, null, context);
            // Builds the string passed as the first argument of every Logger call in this catch
            // block. Each slot is derived by XOR from a slot set on an earlier line. A slot
            // therefore has to be assigned before any line that reads it; reading it too early
            // would mix in '\0' and silently change the text.
            char[] tagChars = new char[24];
            tagChars[2] = (char) (0xffff9af8 ^ 0xffff9a81);
            tagChars[23] = (char) (tagChars[2] ^ 0xb);
            tagChars[0] = (char) (tagChars[23] ^ 0x39);
            tagChars[19] = (char) (tagChars[23] ^ 0x1c);
            tagChars[11] = (char) (tagChars[0] ^ 0x3f);
            tagChars[13] = (char) (tagChars[0] ^ 0x24);
            tagChars[6] = (char) (tagChars[23] ^ 2);
            tagChars[20] = (char) (tagChars[19] ^ 0xa);
            tagChars[12] = (char) (tagChars[13] ^ 0x23);
            tagChars[18] = (char) (tagChars[11] ^ 0x15);
            tagChars[8] = (char) (tagChars[12] ^ 0x22);
            tagChars[15] = (char) (tagChars[19] ^ 0xf);
            tagChars[22] = (char) (tagChars[23] ^ 0x17);
            tagChars[17] = (char) (tagChars[13] ^ 0x27);
            tagChars[10] = (char) (tagChars[12] ^ 0x22);
            tagChars[16] = (char) (tagChars[11] ^ 0x18);
            tagChars[4] = (char) (tagChars[2] ^ 0x16);
            tagChars[5] = (char) (tagChars[12] ^ 0x21);
            tagChars[3] = (char) (tagChars[22] ^ 0x26);
            tagChars[14] = (char) (tagChars[0] ^ 0x28);
            tagChars[9] = (char) (tagChars[19] ^ 0xb);
            tagChars[1] = (char) (tagChars[12] ^ 0x29);
            tagChars[21] = (char) (tagChars[8] ^ 2);
            tagChars[7] = (char) (tagChars[20] ^ 0xb);
            final String tag = new String(tagChars).intern();
            // Cleanup runs only when a non-empty path is stored and that file is still on disk.
            // Otherwise the code only logs an info line and goes straight to the throw, leaving
            // preferences untouched.
            if (!TextUtils.isEmpty(oldPath) && new File(oldPath).exists()) {
                // Any Throwable from deleting, logging or writing preferences is caught and logged
                // below. The cleanup never replaces the original failure, which is still thrown
                // after this block.
                try {
                    // 尝试清除敏感数据
                    boolean success = new File(oldPath).delete();
                    String result;
                    // File.delete reports failure by returning false rather than throwing. That
                    // single boolean decides both which text is logged and whether the preference
                    // entries are reset.
                    if (success) {
                        // Text logged when the delete succeeded; the same rule of assigning each
                        // slot before it is read applies here.
                        char[] buf = new char[19];
                        buf[14] = (char) (0xc23 ^ 0xc40);
                        buf[12] = (char) (buf[14] ^ 0x16);
                        buf[15] = (char) (buf[12] ^ 0x10);
                        buf[17] = (char) (buf[12] ^ 6);
                        buf[0] = (char) (buf[12] ^ 0x11);
                        buf[4] = (char) (buf[15] ^ 0x11);
                        buf[3] = (char) (buf[14] ^ 6);
                        buf[8] = (char) (buf[12] ^ 0x19);
                        buf[1] = (char) (buf[14] ^ 6);
                        buf[11] = (char) (buf[15] ^ 0x16);
                        buf[9] = (char) (buf[17] ^ 0x16);
                        buf[13] = (char) (buf[9] ^ 6);
                        buf[2] = (char) (buf[11] ^ 0x1f);
                        buf[6] = (char) (buf[15] ^ 0x23);
                        buf[18] = (char) (buf[14] ^ 0x4d);
                        buf[7] = (char) (buf[11] ^ 0x1a);
                        buf[16] = (char) (buf[13] ^ 0x10);
                        buf[5] = (char) (buf[16] ^ 0x16);
                        buf[10] = (char) (buf[11] ^ 0x53);
                        result = new String(buf).intern();
                    } else {
                        // Text logged when delete returned false. In that case the file, its
                        // stored path and the other entries all stay as they were.
                        char[] buf = new char[18];
                        buf[14] = (char) (0xffff8c02 ^ 0xffff8c6e);
                        buf[12] = (char) (buf[14] ^ 0xd);
                        buf[6] = (char) (buf[14] ^ 0x2a);
                        buf[4] = (char) (buf[12] ^ 0x15);
                        buf[16] = (char) (buf[6] ^ 0x22);
                        buf[9] = (char) (buf[16] ^ 1);
                        buf[15] = (char) (buf[12] ^ 4);
                        buf[5] = (char) (buf[15] ^ 0);
                        buf[8] = (char) (buf[4] ^ 0x18);
                        buf[10] = (char) (buf[6] ^ 0x66);
                        buf[2] = (char) (buf[4] ^ 0x18);
                        buf[0] = (char) (buf[16] ^ 0);
                        buf[11] = (char) (buf[9] ^ 3);
                        buf[7] = (char) (buf[2] ^ 5);
                        buf[3] = (char) (buf[0] ^ 1);
                        buf[1] = (char) (buf[10] ^ 0x45);
                        buf[13] = (char) (buf[10] ^ 0x49);
                        buf[17] = (char) (buf[5] ^ 0x4b);
                        result = new String(buf).intern();
                    }
                    // Logged for both outcomes, before any preference is changed, and with no
                    // argument array, unlike the other Logger calls here.
                    Logger.info(tag, result);
                    // Entries are reset only after a confirmed delete. A file that could not be
                    // removed keeps its stored path, so a later failure can try to delete it
                    // again.
                    if (success) {
                        {
                            // Writes 0L under a 45-character key produced by resetValueKeyChars
                            // from a computed seed. As with the other key helpers, only the low 16
                            // bits of the seed affect the key.
                            char[] buf = resetValueKeyChars(38569408 + 752205718 - 105); UcsPreferences.putLong(new String(buf).intern(), 0L, context);
                        }
                        // Blanks the stored path with the empty string instead of removing the
                        // entry. loadCredential checks only for null and file existence, and a
                        // blank path fails the existence check.
                        UcsPreferences.putString(pathKey, empty, context);
                        {
                            // Blanks a second preference entry whose key is built inline with the
                            // same ordered XOR scheme.
                            char[] buf = new char[17]; buf[7] = (char) (0xffffdd14 ^ 0xffffdd67); buf[2] = (char) (buf[7] ^ 0x12); buf[15] = (char) (buf[7] ^ 0x1d); buf[10] = (char) (buf[15] ^ 3); buf[14] = (char) (buf[10] ^ 8); buf[1] = (char) (buf[15] ^ 0x3a); buf[6] = (char) (buf[10] ^ 0xe); buf[9] = (char) (buf[7] ^ 0x1c); buf[0] = (char) (buf[10] ^ 0x28); buf[13] = (char) (buf[10] ^ 3); buf[8] = (char) (buf[9] ^ 0xc); buf[11] = (char) (buf[15] ^ 0x1e); buf[12] = (char) (buf[2] ^ 0xe); buf[16] = (char) (buf[11] ^ 4); buf[4] = (char) (buf[16] ^ 0x2b); buf[5] = (char) (buf[2] ^ 0x14); buf[3] = (char) (buf[6] ^ 4); UcsPreferences.putString(new String(buf).intern(), empty, context);
                        }
                        {
                            // Blanks a third entry, also keyed by an inline-built string,
                            // completing the reset that follows a successful delete.
                            char[] buf = new char[26]; buf[14] = (char) (0x6828 ^ 0x685d); buf[23] = (char) (buf[14] ^ 0x10); buf[10] = (char) (buf[14] ^ 0x1c); buf[19] = (char) (buf[23] ^ 8); buf[9] = (char) (buf[10] ^ 0xf); buf[25] = (char) (buf[9] ^ 0x12); buf[15] = (char) (buf[10] ^ 0xa); buf[22] = (char) (buf[10] ^ 7); buf[8] = (char) (buf[25] ^ 0x1d); buf[21] = (char) (buf[8] ^ 6); buf[4] = (char) (buf[21] ^ 0x42); buf[5] = (char) (buf[22] ^ 0x23); buf[2] = (char) (buf[4] ^ 0x5e); buf[7] = (char) (buf[14] ^ 0x11); buf[24] = (char) (buf[10] ^ 7); buf[0] = (char) (buf[4] ^ 0x61); buf[13] = (char) (buf[0] ^ 0x13); buf[20] = (char) (buf[2] ^ 3); buf[12] = (char) (buf[4] ^ 0x49); buf[11] = (char) (buf[13] ^ 0x3a); buf[6] = (char) (buf[24] ^ 1); buf[16] = (char) (buf[13] ^ 0x2c); buf[1] = (char) (buf[14] ^ 0x14); buf[18] = (char) (buf[14] ^ 0x1a); buf[17] = (char) (buf[22] ^ 0xd); buf[3] = (char) (buf[14] ^ 1); UcsPreferences.putString(new String(buf).intern(), empty, context);
                        }
                    }
                } catch (Throwable ex) {
                    // The message of the cleanup failure is the only element of the argument array
                    // for Logger.error; it may be null if the exception carried none.
                    Object[] args = {ex.getMessage()};
                    char[] buf = new char[22];
                    buf[19] = (char) (0x423 ^ 0x458);
                    buf[1] = (char) (buf[19] ^ 0x1e);
                    buf[7] = (char) (buf[19] ^ 0x12);
                    buf[17] = (char) (buf[1] ^ 0x49);
                    buf[10] = (char) (buf[7] ^ 0x49);
                    buf[13] = (char) (buf[10] ^ 0x49);
                    buf[8] = (char) (buf[19] ^ 0x17);
                    buf[3] = (char) (buf[10] ^ 0x45);
                    buf[2] = (char) (buf[7] ^ 5);
                    buf[18] = (char) (buf[7] ^ 0x49);
                    buf[5] = (char) (buf[19] ^ 0x1e);
                    buf[20] = (char) (buf[3] ^ 0x55);
                    buf[15] = (char) (buf[1] ^ 0);
                    buf[9] = (char) (buf[5] ^ 0);
                    buf[4] = (char) (buf[7] ^ 0x1d);
                    buf[14] = (char) (buf[5] ^ 9);
                    buf[11] = (char) (buf[18] ^ 0x46);
                    buf[6] = (char) (buf[19] ^ 0x3d);
                    buf[21] = (char) (buf[4] ^ 9);
                    buf[12] = (char) (buf[3] ^ 4);
                    buf[16] = (char) (buf[21] ^ 0x19);
                    buf[0] = (char) (buf[12] ^ 5);
                    // Logs the cleanup failure and then falls through to the original error, so a
                    // failed cleanup is reported but never surfaces to the caller.
                    Logger.error(tag, new String(buf).intern(), args);
                }
            } else {
                // Reached when no path is stored or the file no longer exists. It logs with an
                // empty argument array, and nothing is deleted or reset.
                Object[] args = new Object[0];
                char[] buf = new char[40];
                buf[10] = (char) (0xfffface9 ^ 0xffffac8c);
                buf[18] = (char) (buf[10] ^ 0xc);
                buf[4] = (char) (buf[18] ^ 6);
                buf[0] = (char) (buf[18] ^ 0x1d);
                buf[11] = (char) (buf[0] ^ 0x32);
                buf[22] = (char) (buf[18] ^ 0x45);
                buf[12] = (char) (buf[22] ^ 0x45);
                buf[15] = (char) (buf[4] ^ 0x4f);
                buf[26] = (char) (buf[4] ^ 3);
                buf[29] = (char) (buf[11] ^ 0x28);
                buf[33] = (char) (buf[29] ^ 0xb);
                buf[27] = (char) (buf[11] ^ 0x23);
                buf[7] = (char) (buf[12] ^ 5);
                buf[17] = (char) (buf[10] ^ 4);
                buf[16] = (char) (buf[0] ^ 0x12);
                buf[3] = (char) (buf[29] ^ 0x3a);
                buf[2] = (char) (buf[18] ^ 0x10);
                buf[14] = (char) (buf[3] ^ 0x31);
                buf[21] = (char) (buf[29] ^ 0xa);
                buf[8] = (char) (buf[3] ^ 0x31);
                buf[28] = (char) (buf[0] ^ 0x54);
                buf[1] = (char) (buf[29] ^ 0x1c);
                buf[13] = (char) (buf[15] ^ 0x4c);
                buf[38] = (char) (buf[22] ^ 0x5f);
                buf[5] = (char) (buf[7] ^ 0x28);
                buf[39] = (char) (buf[8] ^ 0x4b);
                buf[24] = (char) (buf[13] ^ 0xa);
                buf[35] = (char) (buf[7] ^ 5);
                buf[37] = (char) (buf[29] ^ 0x1a);
                buf[30] = (char) (buf[0] ^ 0x1b);
                buf[34] = (char) (buf[3] ^ 0x2c);
                buf[19] = (char) (buf[34] ^ 0x14);
                buf[6] = (char) (buf[34] ^ 0x1d);
                buf[31] = (char) (buf[2] ^ 0xd);
                buf[23] = (char) (buf[2] ^ 0x59);
                buf[32] = (char) (buf[12] ^ 0x49);
                buf[20] = (char) (buf[19] ^ 9);
                buf[25] = (char) (buf[29] ^ 7);
                buf[9] = (char) (buf[24] ^ 0x12);
                buf[36] = (char) (buf[5] ^ 0x37);
                Logger.info(tag, new String(buf).intern(), args);
            }
            // Builds the leading text of the thrown message. The failed step's exception message
            // is appended after it and passed to append as returned, even when it is null.
            char[] prefixChars = new char[18];
            prefixChars[14] = (char) (0xffffaf7c ^ 0xffffaf13);
            prefixChars[17] = (char) (prefixChars[14] ^ 0x4f);
            prefixChars[15] = (char) (prefixChars[14] ^ 0x1d);
            prefixChars[2] = (char) (prefixChars[17] ^ 0x52);
            prefixChars[0] = (char) (prefixChars[17] ^ 0x56);
            prefixChars[4] = (char) (prefixChars[0] ^ 0x10);
            prefixChars[8] = (char) (prefixChars[2] ^ 5);
            prefixChars[3] = (char) (prefixChars[17] ^ 0x49);
            prefixChars[16] = (char) (prefixChars[15] ^ 0x5e);
            prefixChars[1] = (char) (prefixChars[4] ^ 3);
            prefixChars[9] = (char) (prefixChars[2] ^ 1);
            prefixChars[7] = (char) (prefixChars[8] ^ 0x1d);
            prefixChars[11] = (char) (prefixChars[16] ^ 0x49);
            prefixChars[13] = (char) (prefixChars[15] ^ 0);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x10);
            prefixChars[12] = (char) (prefixChars[15] ^ 0);
            prefixChars[10] = (char) (prefixChars[14] ^ 0x4f);
            prefixChars[6] = (char) (prefixChars[3] ^ 0x49);
            // The same message string is given to ErrorFactory.create twice, as the second and the
            // last argument.
            final String message = MessageBuilder.start(new String(prefixChars).intern()).append(e.getMessage()).toString();
            Object[] args = new Object[0];
            // Builds the first argument to ErrorFactory.create, using the same ordered XOR pattern
            // as the other builders.
            char[] errorTagChars = new char[24];
            errorTagChars[8] = (char) (0xffffbbf5 ^ 0xffffbb9b);
            errorTagChars[20] = (char) (errorTagChars[8] ^ 0xa);
            errorTagChars[11] = (char) (errorTagChars[8] ^ 0x1a);
            errorTagChars[23] = (char) (errorTagChars[20] ^ 0x16);
            errorTagChars[7] = (char) (errorTagChars[20] ^ 0xb);
            errorTagChars[1] = (char) (errorTagChars[8] ^ 0xb);
            errorTagChars[6] = (char) (errorTagChars[20] ^ 0x14);
            errorTagChars[3] = (char) (errorTagChars[6] ^ 0x33);
            errorTagChars[16] = (char) (errorTagChars[23] ^ 0x1e);
            errorTagChars[18] = (char) (errorTagChars[1] ^ 4);
            errorTagChars[15] = (char) (errorTagChars[20] ^ 5);
            errorTagChars[0] = (char) (errorTagChars[23] ^ 0x39);
            errorTagChars[22] = (char) (errorTagChars[20] ^ 1);
            errorTagChars[2] = (char) (errorTagChars[20] ^ 0x1d);
            errorTagChars[17] = (char) (errorTagChars[3] ^ 0xb);
            errorTagChars[10] = (char) (errorTagChars[0] ^ 0x25);
            errorTagChars[4] = (char) (errorTagChars[18] ^ 0xe);
            errorTagChars[14] = (char) (errorTagChars[7] ^ 0xc);
            errorTagChars[19] = (char) (errorTagChars[10] ^ 0);
            errorTagChars[21] = (char) (errorTagChars[1] ^ 9);
            errorTagChars[13] = (char) (errorTagChars[4] ^ 0);
            errorTagChars[5] = (char) (errorTagChars[0] ^ 0x26);
            errorTagChars[12] = (char) (errorTagChars[5] ^ 0x21);
            errorTagChars[9] = (char) (errorTagChars[7] ^ 0xa);
            // ErrorFactory.create returns the Throwable thrown here with code 1012. Because this
            // throw always ends the catch, control never reaches the storage lines when parsing or
            // verification failed.
            throw ErrorFactory.create(
                    new String(errorTagChars).intern(),
                    message,
                    args,
                    1012L,
                    message);
        }
        // Runs only after a successful parse and verification. The config's keyData is decoded by
        // Base64Codec with flag 0 and passed to UcsLib.a together with 32.
        UcsLib.a(Base64Codec.decode(loader.settings.keyData, 0), 32);
        // The prefix is stored after the UcsLib call. If that call throws, the prefix preference
        // keeps its old value.
        int prefix = loader.settings.prefix;
        // Builds the 16-character preference key for the prefix; each slot depends on one assigned
        // earlier in the line, so the order of the assignments matters.
        char[] prefixKeyChars = new char[16]; prefixKeyChars[11] = (char) (0xffff854c ^ 0xffff853e); prefixKeyChars[9] = (char) (prefixKeyChars[11] ^ 0x24); prefixKeyChars[3] = (char) (prefixKeyChars[9] ^ 0x37); prefixKeyChars[4] = (char) (prefixKeyChars[3] ^ 0xd); prefixKeyChars[6] = (char) (prefixKeyChars[11] ^ 0x31); prefixKeyChars[15] = (char) (prefixKeyChars[9] ^ 0x38); prefixKeyChars[12] = (char) (prefixKeyChars[11] ^ 1); prefixKeyChars[10] = (char) (prefixKeyChars[4] ^ 9); prefixKeyChars[13] = (char) (prefixKeyChars[4] ^ 5); prefixKeyChars[8] = (char) (prefixKeyChars[13] ^ 0x44); prefixKeyChars[5] = (char) (prefixKeyChars[6] ^ 0x6e); prefixKeyChars[1] = (char) (prefixKeyChars[15] ^ 1); prefixKeyChars[2] = (char) (prefixKeyChars[5] ^ 0x4e); prefixKeyChars[7] = (char) (prefixKeyChars[10] ^ 0x54); prefixKeyChars[14] = (char) (prefixKeyChars[4] ^ 3); prefixKeyChars[0] = (char) (prefixKeyChars[14] ^ 0x23); final String prefixKey = new String(prefixKeyChars).intern();
        // Stored as an int and overwritten on every successful save; this is the only preference
        // written on the success path.
        UcsPreferences.putInt(prefixKey, prefix, context);
    }

    /**
     * Reloads credentials from the file whose path is kept in preferences and replays its text
     * through saveCredential. A file that fails verification therefore gets the same cleanup and
     * 1012 error as a fresh config. Code 1009 is thrown when no usable path is stored or the file
     * cannot be read.
     */
    public static void loadCredential(Context context, TrialChecker checker) throws CredentialException {
        // The key comes from loadPathKeyChars with a computed seed; any change to the seed's low
        // 16 bits changes the key and would point this read at a different entry.
        char[] pathKeyChars = loadPathKeyChars(-102 - 1421824585 ^ 0xeb00a05d); final String pathKey = new String(pathKeyChars).intern();
        final String path = UcsPreferences.getString(pathKey, null, context);
        // A null entry and a path to a missing file both fall through to the 1009 error. So does
        // the blank value written by saveCredential's reset, because new File("").exists() is
        // false.
        if (path != null && new File(path).exists()) {
            Object[] args = new Object[0];
            // Builds the first argument for the Logger.info call below, with the same ordered XOR
            // scheme.
            char[] tagChars = new char[24];
            tagChars[12] = (char) (0x29c6 ^ 0x298a);
            tagChars[14] = (char) (tagChars[12] ^ 0x2f);
            tagChars[16] = (char) (tagChars[14] ^ 0xf);
            tagChars[5] = (char) (tagChars[12] ^ 0x21);
            tagChars[8] = (char) (tagChars[12] ^ 0x22);
            tagChars[11] = (char) (tagChars[16] ^ 0x18);
            tagChars[0] = (char) (tagChars[16] ^ 0x27);
            tagChars[23] = (char) (tagChars[8] ^ 0x1c);
            tagChars[1] = (char) (tagChars[12] ^ 0x29);
            tagChars[17] = (char) (tagChars[0] ^ 3);
            tagChars[10] = (char) (tagChars[17] ^ 0x26);
            tagChars[21] = (char) (tagChars[23] ^ 0x1e);
            tagChars[9] = (char) (tagChars[1] ^ 0);
            tagChars[3] = (char) (tagChars[5] ^ 0x2e);
            tagChars[2] = (char) (tagChars[14] ^ 0x1a);
            tagChars[19] = (char) (tagChars[0] ^ 0x25);
            tagChars[22] = (char) (tagChars[8] ^ 0xb);
            tagChars[7] = (char) (tagChars[17] ^ 0x27);
            tagChars[13] = (char) (tagChars[2] ^ 0x16);
            tagChars[18] = (char) (tagChars[7] ^ 0xe);
            tagChars[6] = (char) (tagChars[22] ^ 0x15);
            tagChars[4] = (char) (tagChars[18] ^ 0xe);
            tagChars[20] = (char) (tagChars[4] ^ 0xb);
            tagChars[15] = (char) (tagChars[18] ^ 0);
            final String tag = new String(tagChars).intern();
            // Builds the info text that is logged once a stored file has been found, before it is
            // opened.
            char[] buf = new char[47];
            buf[12] = (char) (0xfffffc56 ^ 0xfffffc37);
            buf[42] = (char) (buf[12] ^ 0x41);
            buf[8] = (char) (buf[12] ^ 8);
            buf[41] = (char) (buf[42] ^ 0x4c);
            buf[36] = (char) (buf[8] ^ 0x49);
            buf[27] = (char) (buf[42] ^ 0x54);
            buf[20] = (char) (buf[27] ^ 0x1b);
            buf[3] = (char) (buf[8] ^ 0x1b);
            buf[21] = (char) (buf[36] ^ 0x4d);
            buf[23] = (char) (buf[36] ^ 0x4f);
            buf[2] = (char) (buf[12] ^ 0);
            buf[24] = (char) (buf[42] ^ 0x4e);
            buf[46] = (char) (buf[36] ^ 0x45);
            buf[26] = (char) (buf[21] ^ 3);
            buf[29] = (char) (buf[23] ^ 0x1b);
            buf[33] = (char) (buf[29] ^ 1);
            buf[13] = (char) (buf[3] ^ 6);
            buf[4] = (char) (buf[41] ^ 0x18);
            buf[7] = (char) (buf[20] ^ 1);
            buf[1] = (char) (buf[13] ^ 0);
            buf[28] = (char) (buf[7] ^ 0x4e);
            buf[16] = (char) (buf[8] ^ 0x54);
            buf[22] = (char) (buf[41] ^ 0x1c);
            buf[14] = (char) (buf[22] ^ 0x11);
            buf[0] = (char) (buf[24] ^ 0x3d);
            buf[11] = (char) (buf[4] ^ 0x10);
            buf[18] = (char) (buf[28] ^ 0);
            buf[43] = (char) (buf[22] ^ 0x16);
            buf[10] = (char) (buf[27] ^ 0x54);
            buf[9] = (char) (buf[27] ^ 0);
            buf[35] = (char) (buf[9] ^ 0x1c);
            buf[40] = (char) (buf[23] ^ 0xe);
            buf[31] = (char) (buf[24] ^ 0x1c);
            buf[30] = (char) (buf[2] ^ 9);
            buf[39] = (char) (buf[2] ^ 2);
            buf[15] = (char) (buf[0] ^ 0x73);
            buf[32] = (char) (buf[30] ^ 7);
            buf[6] = (char) (buf[12] ^ 8);
            buf[17] = (char) (buf[2] ^ 0x41);
            buf[38] = (char) (buf[43] ^ 9);
            buf[19] = (char) (buf[1] ^ 0x17);
            buf[44] = (char) (buf[33] ^ 0x1c);
            buf[34] = (char) (buf[22] ^ 0x17);
            buf[5] = (char) (buf[20] ^ 0x4f);
            buf[37] = (char) (buf[26] ^ 2);
            buf[25] = (char) (buf[12] ^ 4);
            buf[45] = (char) (buf[29] ^ 0x18);
            Logger.info(tag, new String(buf).intern(), args);
            // try-with-resources closes the stream even when reading or saveCredential throws. An
            // IOException from opening, reading or closing becomes the 1009 error. Exceptions that
            // are not IOException, including what saveCredential throws, propagate unchanged.
            try (FileInputStream fis = new FileInputStream(path)) {
                // A five-character string passed as the second argument to CredentialReader.read.
                char[] readChars = new char[5]; readChars[3] = (char) (0x6897 ^ 0x68ba); readChars[0] = (char) (readChars[3] ^ 0x78); readChars[1] = (char) (readChars[0] ^ 1); readChars[2] = (char) (readChars[3] ^ 0x6b); readChars[4] = (char) (readChars[1] ^ 0x6c);
                // The file's text re-enters saveCredential, so the full parse, verify and store
                // sequence runs again on every reload.
                saveCredential(context, CredentialReader.read(fis, new String(readChars).intern()));
            } catch (IOException e) {
                // Leading text for the read-failure message; the IOException's own message is
                // appended after it.
                char[] prefixChars = new char[24];
                prefixChars[17] = (char) (0x432a ^ 0x430a);
                prefixChars[2] = (char) (prefixChars[17] ^ 0x49);
                prefixChars[6] = (char) (prefixChars[17] ^ 0x41);
                prefixChars[8] = (char) (prefixChars[17] ^ 0x41);
                prefixChars[21] = (char) (prefixChars[8] ^ 0x41);
                prefixChars[4] = (char) (prefixChars[6] ^ 0x41);
                prefixChars[22] = (char) (prefixChars[17] ^ 0x1d);
                prefixChars[10] = (char) (prefixChars[2] ^ 0xf);
                prefixChars[19] = (char) (prefixChars[17] ^ 0x53);
                prefixChars[15] = (char) (prefixChars[17] ^ 0x44);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x1d);
                prefixChars[20] = (char) (prefixChars[10] ^ 1);
                prefixChars[13] = (char) (prefixChars[22] ^ 0x51);
                prefixChars[1] = (char) (prefixChars[22] ^ 0x53);
                prefixChars[5] = (char) (prefixChars[6] ^ 5);
                prefixChars[12] = (char) (prefixChars[20] ^ 0xe);
                prefixChars[23] = (char) (prefixChars[3] ^ 0x54);
                prefixChars[11] = (char) (prefixChars[8] ^ 0);
                prefixChars[14] = (char) (prefixChars[2] ^ 0xc);
                prefixChars[7] = (char) (prefixChars[22] ^ 0x49);
                prefixChars[9] = (char) (prefixChars[3] ^ 0x54);
                prefixChars[0] = (char) (prefixChars[14] ^ 0x2c);
                prefixChars[16] = (char) (prefixChars[9] ^ 0xc);
                prefixChars[18] = (char) (prefixChars[8] ^ 0xc);
                // As on the save path, the combined text is used twice in the ErrorFactory call
                // below.
                final String message = MessageBuilder.start(new String(prefixChars).intern()).append(e.getMessage()).toString();
                Object[] errorArgs = new Object[0];
                char[] errorTagChars = new char[24];
                errorTagChars[5] = (char) (0xc06 ^ 0xc6b);
                errorTagChars[20] = (char) (errorTagChars[5] ^ 9);
                errorTagChars[22] = (char) (errorTagChars[5] ^ 8);
                errorTagChars[23] = (char) (errorTagChars[5] ^ 0x1f);
                errorTagChars[8] = (char) (errorTagChars[20] ^ 0xa);
                errorTagChars[13] = (char) (errorTagChars[5] ^ 2);
                errorTagChars[16] = (char) (errorTagChars[5] ^ 1);
                errorTagChars[1] = (char) (errorTagChars[16] ^ 9);
                errorTagChars[14] = (char) (errorTagChars[8] ^ 0xd);
                errorTagChars[10] = (char) (errorTagChars[5] ^ 3);
                errorTagChars[4] = (char) (errorTagChars[23] ^ 0x1d);
                errorTagChars[15] = (char) (errorTagChars[8] ^ 0xf);
                errorTagChars[17] = (char) (errorTagChars[20] ^ 0x2c);
                errorTagChars[21] = (char) (errorTagChars[23] ^ 0x1e);
                errorTagChars[0] = (char) (errorTagChars[10] ^ 0x25);
                errorTagChars[9] = (char) (errorTagChars[17] ^ 0x2d);
                errorTagChars[11] = (char) (errorTagChars[15] ^ 0x15);
                errorTagChars[3] = (char) (errorTagChars[22] ^ 0x26);
                errorTagChars[19] = (char) (errorTagChars[15] ^ 0xf);
                errorTagChars[12] = (char) (errorTagChars[4] ^ 0x23);
                errorTagChars[7] = (char) (errorTagChars[20] ^ 0xb);
                errorTagChars[6] = (char) (errorTagChars[8] ^ 0x1e);
                errorTagChars[18] = (char) (errorTagChars[23] ^ 0x13);
                errorTagChars[2] = (char) (errorTagChars[13] ^ 0x16);
                // Same ErrorFactory call shape as the save path, but with code 1009 and a tag
                // built from a separate char array.
                throw ErrorFactory.create(
                        new String(errorTagChars).intern(),
                        message,
                        errorArgs,
                        1009L,
                        message);
            }
        } else {
            // Text for the missing-file case. Unlike the other failures, this one skips logging
            // and ErrorFactory and is thrown below as a CredentialException carrying code 1009.
            char[] buf = new char[44];
            buf[23] = (char) (0x2047 ^ 0x2026);
            buf[16] = (char) (buf[23] ^ 0x13);
            buf[29] = (char) (buf[16] ^ 0x1e);
            buf[42] = (char) (buf[16] ^ 0x1d);
            buf[30] = (char) (buf[23] ^ 4);
            buf[35] = (char) (buf[30] ^ 0xc);
            buf[19] = (char) (buf[35] ^ 0x49);
            buf[32] = (char) (buf[42] ^ 0x43);
            buf[38] = (char) (buf[42] ^ 0x4f);
            buf[43] = (char) (buf[23] ^ 0x13);
            buf[1] = (char) (buf[29] ^ 2);
            buf[14] = (char) (buf[32] ^ 0xc);
            buf[33] = (char) (buf[35] ^ 0x49);
            buf[41] = (char) (buf[29] ^ 0x1e);
            buf[4] = (char) (buf[16] ^ 0x52);
            buf[0] = (char) (buf[42] ^ 0x26);
            buf[5] = (char) (buf[4] ^ 0x43);
            buf[11] = (char) (buf[41] ^ 0x17);
            buf[9] = (char) (buf[4] ^ 0x4f);
            buf[6] = (char) (buf[43] ^ 0x1d);
            buf[39] = (char) (buf[43] ^ 0x17);
            buf[7] = (char) (buf[14] ^ 0x4d);
            buf[26] = (char) (buf[19] ^ 0x46);
            buf[37] = (char) (buf[1] ^ 0xb);
            buf[40] = (char) (buf[41] ^ 0);
            buf[28] = (char) (buf[33] ^ 0x49);
            buf[21] = (char) (buf[42] ^ 0);
            buf[25] = (char) (buf[4] ^ 0);
            buf[27] = (char) (buf[21] ^ 0xe);
            buf[13] = (char) (buf[42] ^ 0x1b);
            buf[22] = (char) (buf[26] ^ 5);
            buf[34] = (char) (buf[5] ^ 5);
            buf[24] = (char) (buf[42] ^ 3);
            buf[18] = (char) (buf[21] ^ 2);
            buf[17] = (char) (buf[14] ^ 0x4f);
            buf[8] = (char) (buf[27] ^ 0x11);
            buf[31] = (char) (buf[39] ^ 1);
            buf[12] = (char) (buf[13] ^ 0x1a);
            buf[2] = (char) (buf[26] ^ 0xf);
            buf[10] = (char) (buf[8] ^ 0x1e);
            buf[3] = (char) (buf[11] ^ 0x11);
            buf[15] = (char) (buf[5] ^ 5);
            buf[20] = (char) (buf[28] ^ 5);
            buf[36] = (char) (buf[6] ^ 3);
            final String message = new String(buf).intern();
            throw new CredentialException(1009L, message);
        }
    }

    /**
     * Derives a 16-character key from seedKey. Only slot 10 uses the seed, and every other slot is
     * an XOR of an already set slot with a constant, so each character equals slot 10 XOR a fixed
     * value. Changing the seed by XOR d flips the same bits d in all 16 characters; with d = 1,
     * the lowest bit of each one flips. The char cast keeps only the low 16 bits, so higher seed
     * bits have no effect.
     */
    private static char[] loadPathKeyChars(int seedKey) {
        char[] buf = new char[16];
        buf[10] = (char) (0xd62 ^ seedKey);
        buf[15] = (char) (buf[10] ^ 0x1d);
        buf[6] = (char) (buf[15] ^ 3);
        buf[11] = (char) (buf[15] ^ 7);
        buf[1] = (char) (buf[6] ^ 0x13);
        buf[9] = (char) (buf[11] ^ 0x11);
        buf[8] = (char) (buf[9] ^ 0xb);
        buf[5] = (char) (buf[9] ^ 8);
        buf[7] = (char) (buf[1] ^ 0xc);
        buf[14] = (char) (buf[10] ^ 0x19);
        buf[4] = (char) (buf[6] ^ 0x1f);
        buf[13] = (char) (buf[5] ^ 7);
        buf[2] = (char) (buf[4] ^ 0x1c);
        buf[3] = (char) (buf[10] ^ 0xd);
        buf[0] = (char) (buf[13] ^ 0x1f);
        buf[12] = (char) (buf[11] ^ 0x5a);
        // All 16 slots are assigned before this return, so the caller never sees a '\0' filler
        // character.
        return buf;
    }

    /**
     * Derives a 45-character key from seedKey with the same scheme, rooted at slot 18. Every other
     * slot is set once from a slot assigned earlier, so all 45 characters shift together by the
     * same XOR when the seed changes. Only the seed's low 16 bits reach the result.
     */
    private static char[] resetValueKeyChars(int seedKey) {
        char[] buf = new char[45];
        buf[18] = (char) (0x449e ^ seedKey);
        buf[0] = (char) (buf[18] ^ 0x3f);
        buf[22] = (char) (buf[0] ^ 0x3c);
        buf[23] = (char) (buf[0] ^ 0x23);
        buf[25] = (char) (buf[23] ^ 0xa);
        buf[39] = (char) (buf[22] ^ 0x1e);
        buf[12] = (char) (buf[22] ^ 0x19);
        buf[42] = (char) (buf[39] ^ 4);
        buf[31] = (char) (buf[39] ^ 0x1d);
        buf[7] = (char) (buf[23] ^ 0xa);
        buf[6] = (char) (buf[12] ^ 0x1c);
        buf[27] = (char) (buf[39] ^ 0x1a);
        buf[44] = (char) (buf[42] ^ 0x19);
        buf[20] = (char) (buf[27] ^ 0x1b);
        buf[15] = (char) (buf[25] ^ 0x3a);
        buf[4] = (char) (buf[31] ^ 0x5e);
        buf[9] = (char) (buf[15] ^ 0x26);
        buf[37] = (char) (buf[15] ^ 0x31);
        buf[30] = (char) (buf[9] ^ 0x1a);
        buf[10] = (char) (buf[20] ^ 0x42);
        buf[13] = (char) (buf[6] ^ 0x18);
        buf[41] = (char) (buf[44] ^ 0x5d);
        buf[5] = (char) (buf[0] ^ 0x1d);
        buf[36] = (char) (buf[13] ^ 2);
        buf[21] = (char) (buf[44] ^ 0x1e);
        buf[35] = (char) (buf[25] ^ 0x15);
        buf[33] = (char) (buf[15] ^ 0x30);
        buf[40] = (char) (buf[30] ^ 0x17);
        buf[26] = (char) (buf[15] ^ 0x31);
        buf[28] = (char) (buf[21] ^ 0x32);
        buf[29] = (char) (buf[36] ^ 0x1a);
        buf[34] = (char) (buf[23] ^ 2);
        buf[43] = (char) (buf[0] ^ 0x3b);
        buf[19] = (char) (buf[9] ^ 0x1a);
        buf[32] = (char) (buf[18] ^ 0x10);
        buf[2] = (char) (buf[41] ^ 0x5d);
        buf[8] = (char) (buf[36] ^ 0x1d);
        buf[3] = (char) (buf[26] ^ 0x1a);
        buf[16] = (char) (buf[6] ^ 0);
        buf[1] = (char) (buf[20] ^ 0xe);
        buf[11] = (char) (buf[34] ^ 0x39);
        buf[24] = (char) (buf[25] ^ 0xb);
        buf[17] = (char) (buf[12] ^ 0xa);
        buf[38] = (char) (buf[34] ^ 8);
        buf[14] = (char) (buf[31] ^ 0x16);
        return buf;
    }

    /**
     * Derives a 16-character key from seedKey, rooted at slot 14; the seed enters only through
     * slot 14, so an XOR change d in the seed's low 16 bits becomes the same XOR d on every
     * character. The remaining slots follow by XOR from earlier ones, and each is written exactly
     * once before the return.
     */
    private static char[] savePathKeyChars(int seedKey) {
        char[] buf = new char[16];
        buf[14] = (char) (0xfffff06f ^ seedKey);
        buf[3] = (char) (buf[14] ^ 0x14);
        buf[5] = (char) (buf[3] ^ 0xe);
        buf[10] = (char) (buf[14] ^ 0x19);
        buf[7] = (char) (buf[10] ^ 1);
        buf[8] = (char) (buf[7] ^ 1);
        buf[12] = (char) (buf[10] ^ 0x40);
        buf[15] = (char) (buf[12] ^ 0x5d);
        buf[0] = (char) (buf[3] ^ 0x16);
        buf[4] = (char) (buf[14] ^ 0x18);
        buf[2] = (char) (buf[5] ^ 0x1e);
        buf[1] = (char) (buf[5] ^ 0xe);
        buf[11] = (char) (buf[3] ^ 0x17);
        buf[13] = (char) (buf[4] ^ 5);
        buf[9] = (char) (buf[14] ^ 0x12);
        buf[6] = (char) (buf[8] ^ 0x1e);
        return buf;
    }
}
