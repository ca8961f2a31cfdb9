/*
 * Keeps a local file under StoragePaths current by downloading a new copy when needed, then
 * verifying and unpacking it. checkUpdate decides whether to download from two things: whether the
 * file exists and how long ago a stored timestamp was written. onDownloaded verifies the fetched
 * archive, extracts it and records the outcome. Both static methods lock UpdateChecker.class and
 * use the PreferenceStore held in the checker's prefs field; in this class only checkUpdate
 * assigns that field. compareVersions orders dotted version strings, and isNewerVersion logs both
 * values and applies that ordering. Every log tag and preference key, and the fixed text of each
 * log message, is built at run time from XOR-chained char arrays.
 */
package solretia;

import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

import java.io.File;
import java.math.BigInteger;

/**
 * Most methods are static and take the checker as an explicit argument rather than using this. The
 * instance only carries the preference store and the version read from it from one call to the
 * next.
 */
public class UpdateChecker {
    /**
     * Set by checkUpdate from the store on every call, before it decides whether to download, so
     * it reflects the stored value even when no download starts.
     */
    String cachedVersion;
    /**
     * Replaced with a fresh PreferenceStore on every checkUpdate call. onDownloaded reads it only
     * in its success branch, so it is null there unless checkUpdate or other code has set it
     * first.
     */
    PreferenceStore prefs;

    /**
     * Reads the last stored time and version, then either just logs, or logs and starts a download
     * whose completion objects wrap this checker. It returns nothing and does not wait for the
     * download.
     */
    static void checkUpdate(UpdateChecker checker) {
        // Holding the class lock means checkUpdate and onDownloaded never interleave with each
        // other. The lock is released when this method returns, which includes the point right
        // after the download has been started.
        synchronized (UpdateChecker.class) {
            // The 20 entries are filled out of index order. The first assignment XORs two int
            // constants and keeps the low 16 bits as a char; each later one XORs an entry that is
            // already set with a small constant. The order of these lines therefore matters:
            // reading an index before it is assigned would pick up the default zero char and
            // corrupt every character chained from it. The same scheme builds every char array in
            // this class.
            char[] prefsNameChars = new char[20];
            prefsNameChars[3] = (char) (0x327 ^ 0x34b);
            prefsNameChars[16] = (char) (prefsNameChars[3] ^ 2);
            prefsNameChars[17] = (char) (prefsNameChars[3] ^ 0xd);
            prefsNameChars[11] = (char) (prefsNameChars[3] ^ 0x33);
            prefsNameChars[7] = (char) (prefsNameChars[17] ^ 5);
            prefsNameChars[13] = (char) (prefsNameChars[7] ^ 0xd);
            prefsNameChars[18] = (char) (prefsNameChars[16] ^ 3);
            prefsNameChars[12] = (char) (prefsNameChars[18] ^ 0xb);
            prefsNameChars[10] = (char) (prefsNameChars[13] ^ 6);
            prefsNameChars[1] = (char) (prefsNameChars[12] ^ 0x16);
            prefsNameChars[2] = (char) (prefsNameChars[17] ^ 0x3e);
            prefsNameChars[4] = (char) (prefsNameChars[13] ^ 0);
            prefsNameChars[15] = (char) (prefsNameChars[12] ^ 3);
            prefsNameChars[8] = (char) (prefsNameChars[4] ^ 4);
            prefsNameChars[6] = (char) (prefsNameChars[13] ^ 0x3a);
            prefsNameChars[19] = (char) (prefsNameChars[18] ^ 8);
            prefsNameChars[14] = (char) (prefsNameChars[6] ^ 0x3f);
            prefsNameChars[9] = (char) (prefsNameChars[11] ^ 0xc);
            prefsNameChars[5] = (char) (prefsNameChars[3] ^ 0xe);
            prefsNameChars[0] = (char) (prefsNameChars[8] ^ 0x1e);
            // intern() returns the canonical pooled instance, so repeated calls hand
            // PreferenceStore an equal, shared String rather than a new copy each time.
            String prefsName = new String(prefsNameChars).intern();
            // The new store is written to the field and also kept in a local. The version lookup
            // below reads the field back, so both lookups hit this same store.
            PreferenceStore store = checker.prefs = new PreferenceStore(prefsName);
            // Builds the 16-character key whose long value is read as a millisecond timestamp.
            char[] timeKeyChars = new char[16];
            timeKeyChars[9] = (char) (0x117d ^ 0x110e);
            timeKeyChars[14] = (char) (timeKeyChars[9] ^ 0x1e);
            timeKeyChars[10] = (char) (timeKeyChars[9] ^ 7);
            timeKeyChars[6] = (char) (timeKeyChars[14] ^ 0x32);
            timeKeyChars[4] = (char) (timeKeyChars[9] ^ 0x17);
            timeKeyChars[7] = (char) (timeKeyChars[10] ^ 0x18);
            timeKeyChars[3] = (char) (timeKeyChars[6] ^ 0xc);
            timeKeyChars[1] = (char) (timeKeyChars[6] ^ 0x36);
            timeKeyChars[5] = (char) (timeKeyChars[9] ^ 0x1e);
            timeKeyChars[11] = (char) (timeKeyChars[4] ^ 0x3b);
            timeKeyChars[13] = (char) (timeKeyChars[11] ^ 0x36);
            timeKeyChars[12] = (char) (timeKeyChars[6] ^ 0x2b);
            timeKeyChars[8] = (char) (timeKeyChars[14] ^ 0xc);
            timeKeyChars[2] = (char) (timeKeyChars[11] ^ 0x3d);
            timeKeyChars[15] = (char) (timeKeyChars[3] ^ 0x36);
            timeKeyChars[0] = (char) (timeKeyChars[1] ^ 5);
            // The value comes back as a long with no check of its own. What a missing key yields
            // depends on PreferenceStore's getLong.
            long lastUpdateTime = store.getLong(new String(timeKeyChars).intern());
            // If the stored value is 0, elapsed equals the current epoch milliseconds, which is
            // far above the limit below, so a download starts. If the stored time lies in the
            // future, for example after the clock was set back, elapsed is negative and counts as
            // recent.
            long elapsed = System.currentTimeMillis() - lastUpdateTime;
            PreferenceStore prefs = checker.prefs;
            // Builds the 18-character key under which a version string is read.
            char[] versionKeyChars = new char[18];
            versionKeyChars[7] = (char) (0x14c4 ^ 0x14b2);
            versionKeyChars[13] = (char) (versionKeyChars[7] ^ 0x18);
            versionKeyChars[17] = (char) (versionKeyChars[13] ^ 3);
            versionKeyChars[15] = (char) (versionKeyChars[13] ^ 0);
            versionKeyChars[4] = (char) (versionKeyChars[13] ^ 0xa);
            versionKeyChars[2] = (char) (versionKeyChars[13] ^ 0xc);
            versionKeyChars[3] = (char) (versionKeyChars[15] ^ 0x3d);
            versionKeyChars[8] = (char) (versionKeyChars[13] ^ 0xb);
            versionKeyChars[0] = (char) (versionKeyChars[7] ^ 0x1a);
            versionKeyChars[5] = (char) (versionKeyChars[3] ^ 0x3e);
            versionKeyChars[6] = (char) (versionKeyChars[2] ^ 0x3d);
            versionKeyChars[9] = (char) (versionKeyChars[2] ^ 0x10);
            versionKeyChars[14] = (char) (versionKeyChars[5] ^ 0x32);
            versionKeyChars[16] = (char) (versionKeyChars[15] ^ 0x1b);
            versionKeyChars[11] = (char) (versionKeyChars[4] ^ 0xd);
            versionKeyChars[1] = (char) (versionKeyChars[6] ^ 0x36);
            versionKeyChars[12] = (char) (versionKeyChars[8] ^ 0xa);
            versionKeyChars[10] = (char) (versionKeyChars[17] ^ 0x1e);
            // Read unconditionally. Neither branch below uses it, and it is not compared with
            // anything in this method.
            checker.cachedVersion = prefs.getString(new String(versionKeyChars).intern());
            // the local file is refreshed at most once every 7 days (604800000 ms)
            if (checker.isFileReady() && elapsed < 604800000L) {
                // Builds the 14-character log tag. Each branch and method assembles its own tag
                // array with different constants.
                char[] tagChars = new char[14];
                tagChars[10] = (char) (0xffffc82b ^ 0xffffc84a);
                tagChars[2] = (char) (tagChars[10] ^ 0xc);
                tagChars[8] = (char) (tagChars[2] ^ 0xc);
                tagChars[7] = (char) (tagChars[8] ^ 0x2c);
                tagChars[9] = (char) (tagChars[8] ^ 0xf);
                tagChars[12] = (char) (tagChars[9] ^ 0xb);
                tagChars[6] = (char) (tagChars[2] ^ 8);
                tagChars[0] = (char) (tagChars[10] ^ 0x32);
                tagChars[3] = (char) (tagChars[7] ^ 0xb);
                tagChars[13] = (char) (tagChars[10] ^ 0x13);
                tagChars[11] = (char) (tagChars[7] ^ 0x2a);
                tagChars[4] = (char) (tagChars[12] ^ 0xc);
                tagChars[1] = (char) (tagChars[4] ^ 0xd);
                tagChars[5] = (char) (tagChars[7] ^ 0x21);
                String tag = new String(tagChars).intern();
                // Builds the 44-character log message for the case where no download is needed.
                char[] messageChars = new char[44];
                messageChars[40] = (char) (0xffffcbcc ^ 0xffffcba8);
                messageChars[10] = (char) (messageChars[40] ^ 1);
                messageChars[1] = (char) (messageChars[40] ^ 0xd);
                messageChars[41] = (char) (messageChars[1] ^ 8);
                messageChars[25] = (char) (messageChars[40] ^ 0x44);
                messageChars[31] = (char) (messageChars[25] ^ 0x54);
                messageChars[7] = (char) (messageChars[25] ^ 0x46);
                messageChars[38] = (char) (messageChars[1] ^ 0x1c);
                messageChars[43] = (char) (messageChars[38] ^ 0x10);
                messageChars[32] = (char) (messageChars[31] ^ 0x54);
                messageChars[14] = (char) (messageChars[1] ^ 0x49);
                messageChars[22] = (char) (messageChars[41] ^ 0);
                messageChars[37] = (char) (messageChars[25] ^ 0);
                messageChars[12] = (char) (messageChars[31] ^ 0x1d);
                messageChars[13] = (char) (messageChars[1] ^ 0x1a);
                messageChars[24] = (char) (messageChars[37] ^ 0x44);
                messageChars[26] = (char) (messageChars[40] ^ 0xd);
                messageChars[0] = (char) (messageChars[12] ^ 5);
                messageChars[42] = (char) (messageChars[37] ^ 0x54);
                messageChars[29] = (char) (messageChars[40] ^ 0xa);
                messageChars[18] = (char) (messageChars[22] ^ 0x12);
                messageChars[15] = (char) (messageChars[31] ^ 0x11);
                messageChars[39] = (char) (messageChars[14] ^ 0x50);
                messageChars[4] = (char) (messageChars[39] ^ 0x14);
                messageChars[8] = (char) (messageChars[10] ^ 0xc);
                messageChars[20] = (char) (messageChars[31] ^ 7);
                messageChars[28] = (char) (messageChars[18] ^ 0x53);
                messageChars[11] = (char) (messageChars[14] ^ 0);
                messageChars[30] = (char) (messageChars[10] ^ 0xa);
                messageChars[9] = (char) (messageChars[20] ^ 0x1f);
                messageChars[16] = (char) (messageChars[37] ^ 0x58);
                messageChars[6] = (char) (messageChars[11] ^ 0);
                messageChars[36] = (char) (messageChars[25] ^ 0x44);
                messageChars[34] = (char) (messageChars[12] ^ 0xc);
                messageChars[2] = (char) (messageChars[43] ^ 7);
                messageChars[23] = (char) (messageChars[15] ^ 0xb);
                messageChars[35] = (char) (messageChars[18] ^ 0x16);
                messageChars[17] = (char) (messageChars[7] ^ 0xf);
                messageChars[21] = (char) (messageChars[38] ^ 0x55);
                messageChars[33] = (char) (messageChars[43] ^ 0xb);
                messageChars[27] = (char) (messageChars[18] ^ 0);
                messageChars[19] = (char) (messageChars[10] ^ 0x11);
                messageChars[5] = (char) (messageChars[31] ^ 0x19);
                messageChars[3] = (char) (messageChars[39] ^ 0x23);
                // This branch only logs. The store, the file and the timestamp are all left
                // unchanged.
                Log.d(tag, new String(messageChars).intern());
            } else {
                // Reached when the file is missing, whatever the timestamp, because && stops
                // before the time test. It is also reached when elapsed is 604800000 or more: an
                // elapsed of exactly 604800000 lands here, since the test above is strict.
                char[] tagChars = new char[14];
                tagChars[8] = (char) (0xffffbe2f ^ 0xffffbe4e);
                tagChars[13] = (char) (tagChars[8] ^ 0x13);
                tagChars[6] = (char) (tagChars[8] ^ 4);
                tagChars[1] = (char) (tagChars[6] ^ 1);
                tagChars[4] = (char) (tagChars[1] ^ 0xd);
                tagChars[3] = (char) (tagChars[1] ^ 0x22);
                tagChars[11] = (char) (tagChars[1] ^ 3);
                tagChars[7] = (char) (tagChars[13] ^ 0x3f);
                tagChars[5] = (char) (tagChars[11] ^ 0xb);
                tagChars[2] = (char) (tagChars[13] ^ 0x1f);
                tagChars[9] = (char) (tagChars[13] ^ 0x1c);
                tagChars[0] = (char) (tagChars[5] ^ 0x3f);
                tagChars[10] = (char) (tagChars[3] ^ 0x27);
                tagChars[12] = (char) (tagChars[1] ^ 1);
                String tag = new String(tagChars).intern();
                // Builds the 83-character message logged before the download starts.
                char[] messageChars = new char[83];
                messageChars[33] = (char) (0xffffb644 ^ 0xffffb636);
                messageChars[62] = (char) (messageChars[33] ^ 0x52);
                messageChars[6] = (char) (messageChars[33] ^ 0x52);
                messageChars[72] = (char) (messageChars[6] ^ 0x42);
                messageChars[10] = (char) (messageChars[6] ^ 0x45);
                messageChars[36] = (char) (messageChars[72] ^ 0xc);
                messageChars[4] = (char) (messageChars[62] ^ 0x44);
                messageChars[19] = (char) (messageChars[6] ^ 0x45);
                messageChars[65] = (char) (messageChars[4] ^ 1);
                messageChars[5] = (char) (messageChars[19] ^ 8);
                messageChars[56] = (char) (messageChars[65] ^ 8);
                messageChars[28] = (char) (messageChars[33] ^ 0x52);
                messageChars[27] = (char) (messageChars[33] ^ 0);
                messageChars[1] = (char) (messageChars[62] ^ 0x49);
                messageChars[58] = (char) (messageChars[6] ^ 0x46);
                messageChars[79] = (char) (messageChars[4] ^ 0x10);
                messageChars[60] = (char) (messageChars[33] ^ 0x1e);
                messageChars[66] = (char) (messageChars[19] ^ 1);
                messageChars[64] = (char) (messageChars[4] ^ 1);
                messageChars[70] = (char) (messageChars[28] ^ 0x4f);
                messageChars[52] = (char) (messageChars[36] ^ 7);
                messageChars[39] = (char) (messageChars[4] ^ 0x13);
                messageChars[41] = (char) (messageChars[19] ^ 0);
                messageChars[37] = (char) (messageChars[56] ^ 8);
                messageChars[34] = (char) (messageChars[58] ^ 0xb);
                messageChars[54] = (char) (messageChars[19] ^ 0x36);
                messageChars[29] = (char) (messageChars[39] ^ 0x13);
                messageChars[71] = (char) (messageChars[39] ^ 0x57);
                messageChars[51] = (char) (messageChars[37] ^ 9);
                messageChars[0] = (char) (messageChars[37] ^ 9);
                messageChars[68] = (char) (messageChars[6] ^ 0);
                messageChars[46] = (char) (messageChars[56] ^ 0x4d);
                messageChars[35] = (char) (messageChars[28] ^ 0x49);
                messageChars[53] = (char) (messageChars[64] ^ 7);
                messageChars[80] = (char) (messageChars[28] ^ 0x45);
                messageChars[76] = (char) (messageChars[0] ^ 0x1c);
                messageChars[77] = (char) (messageChars[36] ^ 0xa);
                messageChars[44] = (char) (messageChars[37] ^ 0);
                messageChars[22] = (char) (messageChars[0] ^ 0x1f);
                messageChars[81] = (char) (messageChars[6] ^ 0x44);
                messageChars[2] = (char) (messageChars[1] ^ 0xb);
                messageChars[16] = (char) (messageChars[81] ^ 0xb);
                messageChars[57] = (char) (messageChars[71] ^ 0);
                messageChars[11] = (char) (messageChars[22] ^ 0x53);
                messageChars[30] = (char) (messageChars[80] ^ 0);
                messageChars[20] = (char) (messageChars[80] ^ 0x1d);
                messageChars[38] = (char) (messageChars[65] ^ 0x45);
                messageChars[40] = (char) (messageChars[35] ^ 1);
                messageChars[48] = (char) (messageChars[1] ^ 1);
                messageChars[25] = (char) (messageChars[62] ^ 0);
                messageChars[74] = (char) (messageChars[36] ^ 0x4e);
                messageChars[24] = (char) (messageChars[37] ^ 0x16);
                messageChars[55] = (char) (messageChars[60] ^ 8);
                messageChars[69] = (char) (messageChars[5] ^ 0x19);
                messageChars[8] = (char) (messageChars[4] ^ 0xd);
                messageChars[43] = (char) (messageChars[65] ^ 0xd);
                messageChars[63] = (char) (messageChars[28] ^ 0x4e);
                messageChars[49] = (char) (messageChars[52] ^ 0xc);
                messageChars[17] = (char) (messageChars[6] ^ 0x54);
                messageChars[32] = (char) (messageChars[37] ^ 0);
                messageChars[50] = (char) (messageChars[49] ^ 0x45);
                messageChars[67] = (char) (messageChars[6] ^ 0x53);
                messageChars[61] = (char) (messageChars[29] ^ 1);
                messageChars[13] = (char) (messageChars[65] ^ 0x16);
                messageChars[78] = (char) (messageChars[46] ^ 0x41);
                messageChars[14] = (char) (messageChars[1] ^ 0x49);
                messageChars[59] = (char) (messageChars[55] ^ 0xd);
                messageChars[47] = (char) (messageChars[38] ^ 0x54);
                messageChars[15] = (char) (messageChars[79] ^ 0x1a);
                messageChars[9] = (char) (messageChars[2] ^ 0xe);
                messageChars[21] = (char) (messageChars[53] ^ 0xb);
                messageChars[7] = (char) (messageChars[74] ^ 0x46);
                messageChars[73] = (char) (messageChars[9] ^ 9);
                messageChars[23] = (char) (messageChars[28] ^ 0x54);
                messageChars[18] = (char) (messageChars[73] ^ 0x45);
                messageChars[12] = (char) (messageChars[74] ^ 0x49);
                messageChars[42] = (char) (messageChars[33] ^ 6);
                messageChars[3] = (char) (messageChars[50] ^ 0x73);
                messageChars[26] = (char) (messageChars[67] ^ 0x1c);
                messageChars[82] = (char) (messageChars[62] ^ 0);
                messageChars[31] = (char) (messageChars[36] ^ 0x1a);
                messageChars[45] = (char) (messageChars[13] ^ 1);
                messageChars[75] = (char) (messageChars[34] ^ 0x18);
                Log.d(tag, new String(messageChars).intern());
                // Collects four string values for FileDownloader: a name, the storage directory
                // and two short strings.
                DownloadFileParam param = new DownloadFileParam();
                // Binary minus binds tighter than ^, so the seed is (-29 - 600804164) XOR the hex
                // constant, evaluated as int arithmetic at run time.
                char[] downloadName = downloadNameChars(-29 - 600804164 ^ 0xf3afab3a);
                param.d(new String(downloadName).intern());
                // The same StoragePaths.dirPath that onDownloaded later uses both as the
                // extraction target and as the parent of the archive path it deletes.
                param.b(StoragePaths.dirPath);
                // Builds a 3-character string; its first char is derived from the last one, so the
                // assignment order here is required.
                char[] firstOptionChars = new char[3];
                firstOptionChars[1] = (char) (0xfffff564 ^ 0xfffff500);
                firstOptionChars[2] = (char) (firstOptionChars[1] ^ 9);
                firstOptionChars[0] = (char) (firstOptionChars[2] ^ 0x3e);
                param.a(new String(firstOptionChars).intern());
                // Builds a 6-character string, chained from index 1 outward.
                char[] secondOptionChars = new char[6];
                secondOptionChars[1] = (char) (0xffffd9ab ^ 0xffffd9c2);
                secondOptionChars[0] = (char) (secondOptionChars[1] ^ 5);
                secondOptionChars[5] = (char) (secondOptionChars[1] ^ 4);
                secondOptionChars[4] = (char) (secondOptionChars[5] ^ 9);
                secondOptionChars[3] = (char) (secondOptionChars[4] ^ 0x37);
                secondOptionChars[2] = (char) (secondOptionChars[3] ^ 0x31);
                param.c(new String(secondOptionChars).intern());
                // The callback wraps the checker whose prefs field was assigned a few lines above.
                UpdateCallback callback = new UpdateCallback(checker);
                // A second wrapper around the same checker is passed to start, so both completion
                // objects share one instance and its store.
                new FileDownloader(param, callback).start(new DownloadResultListener(checker));
            }
        }
    }

    /**
     * Logs both values, then compares dot-separated components, numerically when both are digits
     * and with String.compareTo otherwise. "1.10" against "1.9" returns true, and equal strings
     * return false. A null candidate is logged as "null" and then throws
     * NullPointerException at the comparison; a null current throws there too.
     */
    static boolean isNewerVersion(UpdateChecker checker, String candidate, String current) {
        // Builds the 25-character fixed prefix for the debug line that shows both version strings.
        char[] prefixChars = new char[25];
        prefixChars[23] = (char) (0x49e9 ^ 0x49d3);
        prefixChars[13] = (char) (prefixChars[23] ^ 0x57);
        prefixChars[1] = (char) (prefixChars[13] ^ 8);
        prefixChars[18] = (char) (prefixChars[13] ^ 8);
        prefixChars[4] = (char) (prefixChars[13] ^ 4);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x1f);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x23);
        prefixChars[15] = (char) (prefixChars[7] ^ 0x2b);
        prefixChars[2] = (char) (prefixChars[7] ^ 0x3c);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[13] ^ 2);
        prefixChars[21] = (char) (prefixChars[12] ^ 6);
        prefixChars[19] = (char) (prefixChars[1] ^ 0x17);
        prefixChars[14] = (char) (prefixChars[7] ^ 0x1d);
        prefixChars[22] = (char) (prefixChars[21] ^ 0x1a);
        prefixChars[20] = (char) (prefixChars[21] ^ 0x49);
        prefixChars[24] = (char) (prefixChars[12] ^ 0x4f);
        prefixChars[9] = (char) (prefixChars[1] ^ 8);
        prefixChars[10] = (char) (prefixChars[14] ^ 0x15);
        prefixChars[8] = (char) (prefixChars[18] ^ 0x10);
        prefixChars[17] = (char) (prefixChars[10] ^ 0x30);
        prefixChars[16] = (char) (prefixChars[24] ^ 0x52);
        prefixChars[6] = (char) (prefixChars[9] ^ 3);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[3] = (char) (prefixChars[16] ^ 1);
        String prefix = new String(prefixChars).intern();
        // candidate is appended as is, so an empty string adds nothing between the prefix and the
        // separator.
        StringBuilder builder = new StringBuilder(prefix).append(candidate);
        // Builds the 19-character text placed between candidate and current in the log line.
        char[] separatorChars = new char[19];
        separatorChars[16] = (char) (0x2908 ^ 0x297b);
        separatorChars[18] = (char) (separatorChars[16] ^ 0x53);
        separatorChars[2] = (char) (separatorChars[18] ^ 0x56);
        separatorChars[5] = (char) (separatorChars[18] ^ 0x53);
        separatorChars[11] = (char) (separatorChars[5] ^ 0x1e);
        separatorChars[3] = (char) (separatorChars[11] ^ 8);
        separatorChars[17] = (char) (separatorChars[5] ^ 0x49);
        separatorChars[1] = (char) (separatorChars[5] ^ 0x53);
        separatorChars[13] = (char) (separatorChars[16] ^ 3);
        separatorChars[0] = (char) (separatorChars[17] ^ 0x16);
        separatorChars[8] = (char) (separatorChars[1] ^ 0x4e);
        separatorChars[15] = (char) (separatorChars[8] ^ 7);
        separatorChars[10] = (char) (separatorChars[8] ^ 0x1b);
        separatorChars[9] = (char) (separatorChars[17] ^ 0x74);
        separatorChars[6] = (char) (separatorChars[8] ^ 7);
        separatorChars[12] = (char) (separatorChars[2] ^ 0x25);
        separatorChars[4] = (char) (separatorChars[10] ^ 7);
        separatorChars[14] = (char) (separatorChars[15] ^ 0x49);
        separatorChars[7] = (char) (separatorChars[8] ^ 1);
        // The log text is always prefix, then candidate, then separator, then current, in that
        // order.
        String message = builder.append(new String(separatorChars).intern()).append(current).toString();
        // Builds the 14-character tag for the comparison log.
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0x3688 ^ 0x36ed);
        tagChars[1] = (char) (tagChars[6] ^ 1);
        tagChars[8] = (char) (tagChars[6] ^ 4);
        tagChars[7] = (char) (tagChars[1] ^ 0x29);
        tagChars[13] = (char) (tagChars[8] ^ 0x13);
        tagChars[5] = (char) (tagChars[1] ^ 8);
        tagChars[4] = (char) (tagChars[6] ^ 0xc);
        tagChars[11] = (char) (tagChars[8] ^ 6);
        tagChars[9] = (char) (tagChars[5] ^ 2);
        tagChars[3] = (char) (tagChars[11] ^ 0x21);
        tagChars[0] = (char) (tagChars[4] ^ 0x3a);
        tagChars[10] = (char) (tagChars[11] ^ 6);
        tagChars[2] = (char) (tagChars[10] ^ 0xc);
        tagChars[12] = (char) (tagChars[13] ^ 0x17);
        // Logging happens before comparing, so a call that then throws on a null argument still
        // leaves this line in the log.
        Log.d(new String(tagChars).intern(), message);
        // Only a strictly positive result counts as newer. For example, "1.0" against "1" has
        // equal first parts, then returns 2 - 1 = 1, which is true. "2" against "2" returns 0,
        // which is false.
        return compareVersions(candidate, current) > 0;
    }

    /**
     * Returns a value whose sign alone carries meaning: negative when a is older, zero when equal,
     * positive when newer. The magnitude may be a BigInteger sign, a char difference or a length
     * difference, so callers should test only the sign.
     */
    static int compareVersions(String a, String b) {
        // A limit of -1 keeps trailing empty pieces: "1.2." splits into "1", "2" and "". An empty
        // piece never matches \d+, so it is compared as text.
        String[] x = a.split("\\.", -1);
        String[] y = b.split("\\.", -1);
        // Walks only the parts both strings have. Any extra parts are settled by the length rule
        // after the loop.
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            // Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0 to 9, so BigInteger always
            // parses a matched part, and very long digit runs cannot overflow. Numeric comparison
            // ignores leading zeros: "01" against "1" gives 0. A mixed pair falls back to text
            // order, so "10" against "9a" is negative because '1' sorts before '9'.
            int c = x[i].matches("\\d+") && y[i].matches("\\d+")
                    ? new BigInteger(x[i]).compareTo(new BigInteger(y[i]))
                    : x[i].compareTo(y[i]);
            // The first differing part decides the result. For "1.10" against "1.9", the first
            // parts tie and 10 against 9 returns 1.
            if (c != 0) {
                return c;
            }
        }
        // All shared parts tie here. The longer string counts as newer, so "1.2" against "1.2.0"
        // returns 2 - 3 = -1.
        return x.length - y.length;
    }

    /**
     * Verifies the given file against expected, extracts the archive in the storage directory,
     * records version and the current time only when both steps succeed, and deletes the archive
     * in every branch.
     */
    static void onDownloaded(UpdateChecker checker, File file, String expected, String version) {
        // Takes the same class lock as checkUpdate, so this bookkeeping never overlaps a check in
        // progress.
        synchronized (UpdateChecker.class) {
            // The check runs on the file argument, while extraction and deletion below use
            // archivePath built from StoragePaths. The two are separate values in this method.
            boolean valid = FileChecker.check(file, expected);
            String dirPath = StoragePaths.dirPath;
            String separator = File.separator;
            // The seed is 1704319718 - 205168071 - 69, evaluated as int subtraction, and is XORed
            // into the first character of the 9-character archive name.
            char[] nameChars = archiveNameChars(1704319718 - 205168071 - 69);
            // The path is built from the directory, the platform's File.separator and the archive
            // name.
            String archivePath = dirPath + separator + new String(nameChars).intern();
            // A failed check skips extraction entirely: the else-if below is only evaluated when
            // valid is true.
            if (!valid) {
                // Builds the tag for the failed-verification log.
                char[] tagChars = new char[14];
                tagChars[4] = (char) (0x46aa ^ 0x46c3);
                tagChars[1] = (char) (tagChars[4] ^ 0xd);
                tagChars[10] = (char) (tagChars[1] ^ 5);
                tagChars[7] = (char) (tagChars[1] ^ 0x29);
                tagChars[8] = (char) (tagChars[10] ^ 0);
                tagChars[9] = (char) (tagChars[10] ^ 0xf);
                tagChars[11] = (char) (tagChars[8] ^ 6);
                tagChars[2] = (char) (tagChars[10] ^ 0xc);
                tagChars[13] = (char) (tagChars[7] ^ 0x3f);
                tagChars[3] = (char) (tagChars[2] ^ 0x2b);
                tagChars[5] = (char) (tagChars[8] ^ 0xd);
                tagChars[0] = (char) (tagChars[9] ^ 0x3d);
                tagChars[6] = (char) (tagChars[4] ^ 0xc);
                tagChars[12] = (char) (tagChars[0] ^ 0x36);
                String tag = new String(tagChars).intern();
                // Builds the 21-character message for a file that failed verification.
                char[] messageChars = new char[21];
                messageChars[5] = (char) (0x4bf9 ^ 0x4b90);
                messageChars[20] = (char) (messageChars[5] ^ 0x10);
                messageChars[15] = (char) (messageChars[5] ^ 0xc);
                messageChars[13] = (char) (messageChars[5] ^ 7);
                messageChars[0] = (char) (messageChars[20] ^ 0x1f);
                messageChars[9] = (char) (messageChars[5] ^ 6);
                messageChars[11] = (char) (messageChars[9] ^ 0x4f);
                messageChars[12] = (char) (messageChars[5] ^ 0);
                messageChars[6] = (char) (messageChars[5] ^ 0x1a);
                messageChars[2] = (char) (messageChars[0] ^ 0xa);
                messageChars[7] = (char) (messageChars[6] ^ 0x53);
                messageChars[8] = (char) (messageChars[12] ^ 7);
                messageChars[3] = (char) (messageChars[12] ^ 0xc);
                messageChars[19] = (char) (messageChars[0] ^ 0x12);
                messageChars[18] = (char) (messageChars[8] ^ 7);
                messageChars[17] = (char) (messageChars[11] ^ 0x52);
                messageChars[16] = (char) (messageChars[18] ^ 0xe);
                messageChars[1] = (char) (messageChars[5] ^ 0);
                messageChars[14] = (char) (messageChars[3] ^ 0x11);
                messageChars[4] = (char) (messageChars[1] ^ 0x49);
                messageChars[10] = (char) (messageChars[20] ^ 0xd);
                // Neither the version nor the timestamp is written, so both keep whatever values
                // they held before this call.
                Log.d(tag, new String(messageChars).intern());
            } else if (!new Extractor().extract(archivePath, dirPath)) {
                // Reached only when the check passed but extract returned false. Builds the tag
                // for that case.
                char[] tagChars = new char[14];
                tagChars[7] = (char) (0x7750 ^ 0x771d);
                tagChars[4] = (char) (tagChars[7] ^ 0x24);
                tagChars[13] = (char) (tagChars[4] ^ 0x1b);
                tagChars[8] = (char) (tagChars[4] ^ 8);
                tagChars[9] = (char) (tagChars[13] ^ 0x1c);
                tagChars[10] = (char) (tagChars[8] ^ 0);
                tagChars[11] = (char) (tagChars[7] ^ 0x2a);
                tagChars[5] = (char) (tagChars[8] ^ 0xd);
                tagChars[3] = (char) (tagChars[4] ^ 0x2f);
                tagChars[0] = (char) (tagChars[8] ^ 0x32);
                tagChars[2] = (char) (tagChars[7] ^ 0x20);
                tagChars[1] = (char) (tagChars[9] ^ 0xa);
                tagChars[6] = (char) (tagChars[4] ^ 0xc);
                tagChars[12] = (char) (tagChars[8] ^ 4);
                String tag = new String(tagChars).intern();
                // Builds the 16-character message for a failed extraction.
                char[] messageChars = new char[16];
                messageChars[6] = (char) (0xffff8a55 ^ 0xffff8a33);
                messageChars[14] = (char) (messageChars[6] ^ 0xa);
                messageChars[2] = (char) (messageChars[6] ^ 0x1c);
                messageChars[7] = (char) (messageChars[6] ^ 0xf);
                messageChars[9] = (char) (messageChars[6] ^ 3);
                messageChars[13] = (char) (messageChars[14] ^ 5);
                messageChars[5] = (char) (messageChars[13] ^ 0x49);
                messageChars[3] = (char) (messageChars[6] ^ 0xf);
                messageChars[8] = (char) (messageChars[14] ^ 0);
                messageChars[10] = (char) (messageChars[2] ^ 0x5a);
                messageChars[1] = (char) (messageChars[3] ^ 7);
                messageChars[0] = (char) (messageChars[1] ^ 0x1b);
                messageChars[15] = (char) (messageChars[1] ^ 0x4f);
                messageChars[4] = (char) (messageChars[7] ^ 0x19);
                messageChars[11] = (char) (messageChars[0] ^ 0x13);
                messageChars[12] = (char) (messageChars[9] ^ 4);
                // As with a failed check, the store is left untouched.
                Log.d(tag, new String(messageChars).intern());
            } else {
                // The success branch is the only place in this method that writes to the store. It
                // dereferences checker.prefs, which throws NullPointerException if prefs was never
                // assigned.
                PreferenceStore prefs = checker.prefs;
                // Builds the key under which the new version string is written.
                char[] versionKeyChars = new char[18];
                versionKeyChars[8] = (char) (0xffffc2da ^ 0xffffc2bf);
                versionKeyChars[1] = (char) (versionKeyChars[8] ^ 0xc);
                versionKeyChars[3] = (char) (versionKeyChars[1] ^ 0x3a);
                versionKeyChars[0] = (char) (versionKeyChars[8] ^ 9);
                versionKeyChars[4] = (char) (versionKeyChars[8] ^ 1);
                versionKeyChars[17] = (char) (versionKeyChars[4] ^ 9);
                versionKeyChars[5] = (char) (versionKeyChars[1] ^ 4);
                versionKeyChars[11] = (char) (versionKeyChars[17] ^ 4);
                versionKeyChars[15] = (char) (versionKeyChars[17] ^ 3);
                versionKeyChars[2] = (char) (versionKeyChars[17] ^ 0xf);
                versionKeyChars[13] = (char) (versionKeyChars[4] ^ 0xa);
                versionKeyChars[9] = (char) (versionKeyChars[11] ^ 0x1b);
                versionKeyChars[10] = (char) (versionKeyChars[3] ^ 0x20);
                versionKeyChars[6] = (char) (versionKeyChars[15] ^ 0x31);
                versionKeyChars[16] = (char) (versionKeyChars[1] ^ 0x1c);
                versionKeyChars[14] = (char) (versionKeyChars[4] ^ 0x3b);
                versionKeyChars[12] = (char) (versionKeyChars[16] ^ 0x1a);
                versionKeyChars[7] = (char) (versionKeyChars[6] ^ 0x29);
                // version is written as given. It is not compared here with the stored version or
                // passed through compareVersions.
                prefs.putString(new String(versionKeyChars).intern(), version);
                // The field is read again, but it is the same store used for the version just
                // written.
                PreferenceStore timePrefs = checker.prefs;
                String timeKey;
                // Builds the 16-character key for the timestamp inside a try block.
                try {
                    char[] timeKeyChars = new char[16];
                    timeKeyChars[5] = (char) (0x4edb ^ 0x4eb6);
                    timeKeyChars[10] = (char) (timeKeyChars[5] ^ 0x19);
                    timeKeyChars[0] = (char) (timeKeyChars[10] ^ 0x18);
                    timeKeyChars[12] = (char) (timeKeyChars[10] ^ 0);
                    timeKeyChars[6] = (char) (timeKeyChars[12] ^ 0x2b);
                    timeKeyChars[9] = (char) (timeKeyChars[0] ^ 0x1f);
                    timeKeyChars[15] = (char) (timeKeyChars[9] ^ 0x16);
                    timeKeyChars[14] = (char) (timeKeyChars[9] ^ 0x1e);
                    timeKeyChars[7] = (char) (timeKeyChars[5] ^ 1);
                    timeKeyChars[1] = (char) (timeKeyChars[12] ^ 0x1d);
                    timeKeyChars[8] = (char) (timeKeyChars[15] ^ 4);
                    timeKeyChars[4] = (char) (timeKeyChars[8] ^ 5);
                    timeKeyChars[3] = (char) (timeKeyChars[9] ^ 0x20);
                    timeKeyChars[13] = (char) (timeKeyChars[10] ^ 0x1d);
                    timeKeyChars[11] = (char) (timeKeyChars[14] ^ 0x32);
                    timeKeyChars[2] = (char) (timeKeyChars[15] ^ 7);
                    timeKey = new String(timeKeyChars).intern();
                } catch (Throwable e) {
                    // Any Throwable raised while building the key is replaced by
                    // IllegalMonitorStateException, which propagates out. The lock is still
                    // released when the exception leaves the synchronized block, but the
                    // deleteFile call after the branches does not run.
                    throw new IllegalMonitorStateException();
                }
                // The timestamp is written after the version, so a failure between the two writes
                // would leave a new version paired with the old time.
                timePrefs.putLong(timeKey, System.currentTimeMillis());
                // Builds the tag for the success log.
                char[] tagChars = new char[14];
                tagChars[8] = (char) (0x6469 ^ 0x6408);
                tagChars[0] = (char) (tagChars[8] ^ 0x32);
                tagChars[10] = (char) (tagChars[8] ^ 0);
                tagChars[2] = (char) (tagChars[10] ^ 0xc);
                tagChars[11] = (char) (tagChars[10] ^ 6);
                tagChars[7] = (char) (tagChars[10] ^ 0x2c);
                tagChars[5] = (char) (tagChars[11] ^ 0xb);
                tagChars[1] = (char) (tagChars[10] ^ 5);
                tagChars[13] = (char) (tagChars[7] ^ 0x3f);
                tagChars[4] = (char) (tagChars[8] ^ 8);
                tagChars[9] = (char) (tagChars[5] ^ 2);
                tagChars[12] = (char) (tagChars[8] ^ 4);
                tagChars[6] = (char) (tagChars[2] ^ 8);
                tagChars[3] = (char) (tagChars[10] ^ 0x27);
                String tag = new String(tagChars).intern();
                // Builds the 21-character success message.
                char[] messageChars = new char[21];
                messageChars[11] = (char) (0x153a ^ 0x1554);
                messageChars[14] = (char) (messageChars[11] ^ 0x1b);
                messageChars[12] = (char) (messageChars[11] ^ 0x4e);
                messageChars[9] = (char) (messageChars[11] ^ 9);
                messageChars[8] = (char) (messageChars[14] ^ 0);
                messageChars[17] = (char) (messageChars[8] ^ 0x10);
                messageChars[2] = (char) (messageChars[9] ^ 0x1d);
                messageChars[5] = (char) (messageChars[17] ^ 0x45);
                messageChars[13] = (char) (messageChars[11] ^ 0x1d);
                messageChars[4] = (char) (messageChars[9] ^ 0x17);
                messageChars[10] = (char) (messageChars[8] ^ 0x1c);
                messageChars[15] = (char) (messageChars[8] ^ 0x16);
                messageChars[19] = (char) (messageChars[9] ^ 0x14);
                messageChars[0] = (char) (messageChars[8] ^ 0);
                messageChars[18] = (char) (messageChars[5] ^ 0x53);
                messageChars[16] = (char) (messageChars[19] ^ 0x10);
                messageChars[3] = (char) (messageChars[4] ^ 0x19);
                messageChars[1] = (char) (messageChars[13] ^ 0x1d);
                messageChars[7] = (char) (messageChars[17] ^ 9);
                messageChars[6] = (char) (messageChars[0] ^ 5);
                messageChars[20] = (char) (messageChars[15] ^ 0x42);
                // Logged only after both store writes have completed.
                Log.d(tag, new String(messageChars).intern());
            }
            // the downloaded archive is removed whatever the outcome
            checker.deleteFile(archivePath);
        }
    }

    /**
     * File.delete returns false instead of throwing when the path is missing or cannot be removed.
     * onDownloaded does not look at that result.
     */
    private boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Produces the 9-character archive name from one int seed. The seed only enters the first
     * computed entry, index 7, but every other entry is chained from it, so changing the seed
     * changes all nine characters. Only the low 16 bits of the XOR survive the cast to char.
     */
    private static char[] archiveNameChars(int seed) {
        char[] chars = new char[9];
        // Index 7 is the root: indices 1, 2, 3, 4, 5, 6 and 8 are all derived from it directly or
        // through other entries.
        chars[7] = (char) (0x3ced ^ seed);
        chars[1] = (char) (chars[7] ^ 0x5e);
        chars[6] = (char) (chars[1] ^ 0x47);
        chars[3] = (char) (chars[1] ^ 0x3a);
        chars[5] = (char) (chars[6] ^ 0x43);
        chars[0] = (char) (chars[5] ^ 1);
        chars[4] = (char) (chars[6] ^ 0x4a);
        chars[8] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 0x55);
        return chars;
    }

    /**
     * Same scheme as archiveNameChars, but with its own constants, so the two names are built
     * independently. Its root is index 5.
     */
    private static char[] downloadNameChars(int seed) {
        char[] chars = new char[9];
        // Every other index is reached from index 5, through 4, 7 or 8.
        chars[5] = (char) (0xffffdfc8 ^ seed);
        chars[6] = (char) (chars[5] ^ 0x43);
        chars[4] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[5] ^ 0x5a);
        chars[8] = (char) (chars[7] ^ 0x4d);
        chars[2] = (char) (chars[4] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x31);
        chars[0] = (char) (chars[3] ^ 0x3f);
        chars[1] = (char) (chars[8] ^ 0x13);
        return chars;
    }

    /**
     * Returns whether StoragePaths.filePath exists. It does not look at size, content or age, and
     * File.exists is also true when that path is a directory.
     */
    public boolean isFileReady() {
        String filePath = StoragePaths.filePath;
        File file = new File(filePath);
        // Builds the 24-character prefix for the debug line that reports the existence result.
        char[] prefixChars = new char[24];
        prefixChars[13] = (char) (0xffffeec7 ^ 0xffffeeab);
        prefixChars[19] = (char) (prefixChars[13] ^ 0x18);
        prefixChars[6] = (char) (prefixChars[13] ^ 0);
        prefixChars[14] = (char) (prefixChars[19] ^ 0x11);
        prefixChars[16] = (char) (prefixChars[13] ^ 0x14);
        prefixChars[20] = (char) (prefixChars[16] ^ 0x58);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x18);
        prefixChars[9] = (char) (prefixChars[14] ^ 0xc);
        prefixChars[7] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[22] = (char) (prefixChars[14] ^ 0x16);
        prefixChars[23] = (char) (prefixChars[13] ^ 0x4c);
        prefixChars[5] = (char) (prefixChars[13] ^ 5);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x3e);
        prefixChars[17] = (char) (prefixChars[19] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x12);
        prefixChars[15] = (char) (prefixChars[19] ^ 0x31);
        prefixChars[1] = (char) (prefixChars[23] ^ 0x48);
        prefixChars[2] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[23] ^ 0x53);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x66);
        prefixChars[12] = (char) (prefixChars[13] ^ 5);
        prefixChars[21] = (char) (prefixChars[10] ^ 0x1a);
        prefixChars[3] = (char) (prefixChars[14] ^ 0x45);
        prefixChars[18] = (char) (prefixChars[17] ^ 0x1a);
        String prefix = new String(prefixChars).intern();
        // exists() is appended through StringBuilder, so the log line ends in "true" or "false".
        String message = new StringBuilder(prefix).append(file.exists()).toString();
        // Builds the 14-character tag for this log line.
        char[] tagChars = new char[14];
        tagChars[6] = (char) (0xffffce16 ^ 0xffffce73);
        tagChars[3] = (char) (tagChars[6] ^ 0x23);
        tagChars[2] = (char) (tagChars[6] ^ 8);
        tagChars[5] = (char) (tagChars[3] ^ 0x2a);
        tagChars[4] = (char) (tagChars[5] ^ 5);
        tagChars[8] = (char) (tagChars[2] ^ 0xc);
        tagChars[13] = (char) (tagChars[8] ^ 0x13);
        tagChars[0] = (char) (tagChars[3] ^ 0x15);
        tagChars[11] = (char) (tagChars[13] ^ 0x15);
        tagChars[1] = (char) (tagChars[5] ^ 8);
        tagChars[12] = (char) (tagChars[13] ^ 0x17);
        tagChars[10] = (char) (tagChars[1] ^ 5);
        tagChars[7] = (char) (tagChars[12] ^ 0x28);
        tagChars[9] = (char) (tagChars[4] ^ 7);
        Log.d(new String(tagChars).intern(), message);
        // exists() is called a second time rather than reusing the logged value, so if the file
        // appears or vanishes in between, the returned value can differ from the one just logged.
        return file.exists();
    }

    public void scheduleUpdate() {
        // Hands the scheduler singleton a ScheduleListener that wraps this checker. This method
        // does not run a check itself.
        TaskScheduler.getInstance().schedule(new ScheduleListener(this));
    }
}
