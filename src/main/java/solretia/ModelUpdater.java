/*
 * Keeps a locally stored model file current and loads it through a native call, then reports
 * success to a Job2 listener. setListener is the public entry point: it reads a last-update time
 * from a PreferenceStore and goes to checkModel when that time is under a week old and the model
 * file exists, and starts a download otherwise. checkModel runs a one-time ModelChecks.check with
 * up to three attempts, repeats the freshness test with its own store and paths, and then either
 * calls loadModel or starts another download. The package-level static methods take the updater as
 * an argument and carry the flow on after a download; processDownload verifies the hash, may
 * unzip, records version and time, and continues into checkModel or loadModel. Failed checks, hash
 * mismatches, unzip failures, missing cached files and native load errors all end in a
 * PermissionException with code 10301, some of them after backdating the stored time so the next
 * freshness test fails.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.location.activity.util.JniUtils;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

import java.io.File;

// This handles internal model auto-update, validation, and file management logic.
public class ModelUpdater {
    /**
     * Counts failed ModelChecks.check attempts for this instance. checkModel increments it before
     * each retry and throws once it reaches 3. Only checkModel changes it, and only upward, so the
     * three attempts cover the instance's whole lifetime.
     */
    private int retryCount = 0;
    /**
     * Static, so one passing ModelChecks.check is shared by every ModelUpdater in the process.
     * Once it is true, later checkModel calls on any instance skip the check and go straight to
     * the freshness test, unless that instance has already used up its retries.
     */
    private static boolean initialized;
    /**
     * Callback whose execute runs when loadModel gets a 0 result from the native load. It may stay
     * null, because loadModel tests it before calling.
     */
    private Job2 listener;
    /**
     * Current preference store. setListener and checkModel each replace it, with names of 12 and
     * 15 characters, so processDownload and loadModel write to whichever store was assigned last.
     * The field has no access modifier, so other code in the package can read or replace it too.
     */
    PreferenceStore store;

    /**
     * Records the listener, then chooses between reusing the existing model and downloading a
     * fresh one. The listener is stored before any check, so it is already in place when loadModel
     * later succeeds, whether it is reached through checkModel from here or after a download.
     */
    public void setListener(Job2 listener) {
        this.listener = listener;
        // Builds the store name in a char array. One slot comes from a constant XOR, and every
        // other slot is an earlier slot XORed with a small constant. Each statement reads only
        // slots set above it, so moving a line above the one that sets its source would read an
        // unset slot as char 0 and change the name. The other char-array blocks below are built
        // the same way.
        char[] storeChars = new char[12];
        storeChars[10] = (char) (0xfffff953 ^ 0xfffff93e);
        storeChars[1] = (char) (storeChars[10] ^ 0x1d);
        storeChars[2] = (char) (storeChars[10] ^ 0x3e);
        storeChars[11] = (char) (storeChars[1] ^ 0x15);
        storeChars[7] = (char) (storeChars[2] ^ 0x36);
        storeChars[9] = (char) (storeChars[7] ^ 4);
        storeChars[0] = (char) (storeChars[2] ^ 0x20);
        storeChars[3] = (char) (storeChars[1] ^ 0x1f);
        storeChars[5] = (char) (storeChars[0] ^ 0x1a);
        storeChars[4] = (char) (storeChars[3] ^ 0x29);
        storeChars[6] = (char) (storeChars[7] ^ 9);
        storeChars[8] = (char) (storeChars[6] ^ 0x22);
        // Replaces any earlier store on every call. This 12-character name differs in length from
        // the 15-character name checkModel uses, so the two methods point store at differently
        // named PreferenceStore instances.
        this.store = new PreferenceStore(new String(storeChars).intern());

        // Timestamp key read here, 12 characters long. checkModel reads a separately built
        // 15-character key from its own store.
        char[] timeKeyChars = new char[12];
        timeKeyChars[8] = (char) (0xffffe767 ^ 0xffffe733);
        timeKeyChars[11] = (char) (timeKeyChars[8] ^ 0x31);
        timeKeyChars[9] = (char) (timeKeyChars[8] ^ 0x3d);
        timeKeyChars[10] = (char) (timeKeyChars[11] ^ 8);
        timeKeyChars[6] = (char) (timeKeyChars[10] ^ 0x1e);
        timeKeyChars[0] = (char) (timeKeyChars[8] ^ 0x27);
        timeKeyChars[4] = (char) (timeKeyChars[8] ^ 0x18);
        timeKeyChars[1] = (char) (timeKeyChars[10] ^ 0x1d);
        timeKeyChars[3] = (char) (timeKeyChars[10] ^ 2);
        timeKeyChars[2] = (char) (timeKeyChars[0] ^ 0x20);
        timeKeyChars[7] = (char) (timeKeyChars[11] ^ 0x11);
        timeKeyChars[5] = (char) (timeKeyChars[11] ^ 4);
        // Last recorded update time in milliseconds, as store.getLong returns it for this key.
        // What it returns for a key that was never written is up to PreferenceStore.
        long lastUpdateTime = store.getLong(new String(timeKeyChars).intern());
        // Prefix for the message passed to Logger4.d; the timestamp is appended after it as a
        // decimal long.
        char[] timeLogChars = new char[19];
        timeLogChars[17] = (char) (0xffff849e ^ 0xffff84ed);
        timeLogChars[5] = (char) (timeLogChars[17] ^ 0x12);
        timeLogChars[9] = (char) (timeLogChars[17] ^ 0x1a);
        timeLogChars[15] = (char) (timeLogChars[17] ^ 0x1f);
        timeLogChars[4] = (char) (timeLogChars[9] ^ 5);
        timeLogChars[10] = (char) (timeLogChars[17] ^ 0x1e);
        timeLogChars[13] = (char) (timeLogChars[4] ^ 5);
        timeLogChars[6] = (char) (timeLogChars[5] ^ 0x12);
        timeLogChars[2] = (char) (timeLogChars[5] ^ 0x4c);
        timeLogChars[0] = (char) (timeLogChars[4] ^ 0x1f);
        timeLogChars[11] = (char) (timeLogChars[17] ^ 0x16);
        timeLogChars[8] = (char) (timeLogChars[6] ^ 0x27);
        timeLogChars[7] = (char) (timeLogChars[17] ^ 7);
        timeLogChars[16] = (char) (timeLogChars[6] ^ 0x1a);
        timeLogChars[12] = (char) (timeLogChars[17] ^ 0x3e);
        timeLogChars[1] = (char) (timeLogChars[16] ^ 0x19);
        timeLogChars[18] = (char) (timeLogChars[15] ^ 0x56);
        timeLogChars[3] = (char) (timeLogChars[17] ^ 0x5e);
        timeLogChars[14] = (char) (timeLogChars[18] ^ 0x56);
        String timeLog = new StringBuilder(new String(timeLogChars).intern()).append(lastUpdateTime).toString();
        char[] tagChars = new char[16];
        tagChars[9] = (char) (0x158f ^ 0x15c2);
        tagChars[14] = (char) (tagChars[9] ^ 0x28);
        tagChars[11] = (char) (tagChars[9] ^ 0x23);
        tagChars[12] = (char) (tagChars[11] ^ 0xf);
        tagChars[3] = (char) (tagChars[9] ^ 0x28);
        tagChars[1] = (char) (tagChars[12] ^ 0xe);
        tagChars[10] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[11] ^ 2);
        tagChars[6] = (char) (tagChars[4] ^ 5);
        tagChars[2] = (char) (tagChars[11] ^ 0xa);
        tagChars[5] = (char) (tagChars[2] ^ 0x22);
        tagChars[15] = (char) (tagChars[1] ^ 0x1d);
        tagChars[7] = (char) (tagChars[6] ^ 5);
        tagChars[8] = (char) (tagChars[14] ^ 0);
        tagChars[0] = (char) (tagChars[10] ^ 0x2c);
        tagChars[13] = (char) (tagChars[8] ^ 2);
        String tag = new String(tagChars).intern();
        // Sent before the decision below, so the stored time is reported on both the reuse path
        // and the download path.
        Logger4.d(tag, timeLog);

        // Skip the update if it ran within the last week and the model is present
        if (System.currentTimeMillis() - lastUpdateTime < 7L * 24 * 60 * 60 * 1000) {
            // The window is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. A time stored 3 days ago
            // gives a difference of 259,200,000, which is below the window, so the model file is
            // checked. A time stored 8 days ago gives 691,200,000 and falls through to the
            // download. A stored time in the future makes the difference negative, which also
            // counts as fresh.
            Context context = AppContextHolder.requireFallbackContext();
            // Relative model path from listenerModelPathChars. Its int argument is a constant
            // expression, and only its low 16 bits reach the characters because the helper casts
            // to char.
            char[] modelPathChars = listenerModelPathChars(2020129388 - 1219328131 - 21);
            // isModelPresent resolves this path under the base directory or the protected files
            // directory and reports whether the file exists. If the file is missing, control
            // leaves this block and downloads even though the timestamp is recent.
            if (isModelPresent(context, new String(modelPathChars).intern())) {
                char[] skipLogChars = new char[40];
                skipLogChars[4] = (char) (0xfffff22b ^ 0xfffff242);
                skipLogChars[33] = (char) (skipLogChars[4] ^ 0x49);
                skipLogChars[12] = (char) (skipLogChars[4] ^ 0x11);
                skipLogChars[5] = (char) (skipLogChars[33] ^ 0x4c);
                skipLogChars[10] = (char) (skipLogChars[5] ^ 0x4c);
                skipLogChars[34] = (char) (skipLogChars[10] ^ 0x55);
                skipLogChars[14] = (char) (skipLogChars[4] ^ 0x1a);
                skipLogChars[31] = (char) (skipLogChars[10] ^ 0x45);
                skipLogChars[7] = (char) (skipLogChars[5] ^ 0x4c);
                skipLogChars[1] = (char) (skipLogChars[10] ^ 0x4f);
                skipLogChars[30] = (char) (skipLogChars[34] ^ 0x10);
                skipLogChars[23] = (char) (skipLogChars[33] ^ 0x53);
                skipLogChars[20] = (char) (skipLogChars[7] ^ 0x44);
                skipLogChars[16] = (char) (skipLogChars[30] ^ 0x16);
                skipLogChars[0] = (char) (skipLogChars[12] ^ 0xb);
                skipLogChars[6] = (char) (skipLogChars[23] ^ 0x16);
                skipLogChars[24] = (char) (skipLogChars[6] ^ 0x45);
                skipLogChars[39] = (char) (skipLogChars[33] ^ 0x45);
                skipLogChars[27] = (char) (skipLogChars[30] ^ 0x11);
                skipLogChars[19] = (char) (skipLogChars[1] ^ 1);
                skipLogChars[37] = (char) (skipLogChars[6] ^ 4);
                skipLogChars[11] = (char) (skipLogChars[33] ^ 0x45);
                skipLogChars[25] = (char) (skipLogChars[6] ^ 0xb);
                skipLogChars[15] = (char) (skipLogChars[0] ^ 7);
                skipLogChars[13] = (char) (skipLogChars[34] ^ 0x1c);
                skipLogChars[21] = (char) (skipLogChars[14] ^ 0x53);
                skipLogChars[22] = (char) (skipLogChars[30] ^ 0xc);
                skipLogChars[36] = (char) (skipLogChars[15] ^ 0x10);
                skipLogChars[8] = (char) (skipLogChars[37] ^ 8);
                skipLogChars[38] = (char) (skipLogChars[20] ^ 0x10);
                skipLogChars[9] = (char) (skipLogChars[7] ^ 0x53);
                skipLogChars[35] = (char) (skipLogChars[10] ^ 0x50);
                skipLogChars[28] = (char) (skipLogChars[5] ^ 0x4c);
                skipLogChars[3] = (char) (skipLogChars[1] ^ 9);
                skipLogChars[26] = (char) (skipLogChars[19] ^ 1);
                skipLogChars[32] = (char) (skipLogChars[33] ^ 0x44);
                skipLogChars[18] = (char) (skipLogChars[1] ^ 0xe);
                skipLogChars[29] = (char) (skipLogChars[9] ^ 0x1d);
                skipLogChars[2] = (char) (skipLogChars[4] ^ 0x49);
                skipLogChars[17] = (char) (skipLogChars[15] ^ 0x54);
                Logger4.d(tag, new String(skipLogChars).intern());
                // Hands over to checkModel, which must still pass ModelChecks.check before
                // anything loads. The return keeps the download below from also starting.
                checkModel();
                return;
            }
        }

        // Message for Logger4.d just before the download. It is reached both on a stale timestamp
        // and on a missing model file.
        char[] updateLogChars = new char[78];
        updateLogChars[2] = (char) (0xfffffc57 ^ 0xfffffc77);
        updateLogChars[34] = (char) (updateLogChars[2] ^ 0);
        updateLogChars[61] = (char) (updateLogChars[34] ^ 0x44);
        updateLogChars[22] = (char) (updateLogChars[34] ^ 0x4f);
        updateLogChars[77] = (char) (updateLogChars[34] ^ 0);
        updateLogChars[71] = (char) (updateLogChars[22] ^ 0x1f);
        updateLogChars[62] = (char) (updateLogChars[77] ^ 0x53);
        updateLogChars[5] = (char) (updateLogChars[71] ^ 0x1c);
        updateLogChars[55] = (char) (updateLogChars[61] ^ 8);
        updateLogChars[50] = (char) (updateLogChars[55] ^ 9);
        updateLogChars[7] = (char) (updateLogChars[62] ^ 0x53);
        updateLogChars[23] = (char) (updateLogChars[5] ^ 0x1e);
        updateLogChars[68] = (char) (updateLogChars[2] ^ 0x45);
        updateLogChars[10] = (char) (updateLogChars[50] ^ 0x45);
        updateLogChars[32] = (char) (updateLogChars[50] ^ 0xb);
        updateLogChars[12] = (char) (updateLogChars[32] ^ 1);
        updateLogChars[73] = (char) (updateLogChars[2] ^ 0x41);
        updateLogChars[54] = (char) (updateLogChars[50] ^ 0xc);
        updateLogChars[11] = (char) (updateLogChars[61] ^ 0xa);
        updateLogChars[4] = (char) (updateLogChars[12] ^ 6);
        updateLogChars[69] = (char) (updateLogChars[5] ^ 0x4c);
        updateLogChars[33] = (char) (updateLogChars[11] ^ 0xb);
        updateLogChars[49] = (char) (updateLogChars[5] ^ 8);
        updateLogChars[53] = (char) (updateLogChars[49] ^ 2);
        updateLogChars[43] = (char) (updateLogChars[23] ^ 6);
        updateLogChars[66] = (char) (updateLogChars[50] ^ 0x45);
        updateLogChars[16] = (char) (updateLogChars[49] ^ 0x1c);
        updateLogChars[8] = (char) (updateLogChars[73] ^ 8);
        updateLogChars[14] = (char) (updateLogChars[12] ^ 0x4f);
        updateLogChars[67] = (char) (updateLogChars[14] ^ 0x42);
        updateLogChars[58] = (char) (updateLogChars[43] ^ 0x1a);
        updateLogChars[37] = (char) (updateLogChars[22] ^ 0xa);
        updateLogChars[64] = (char) (updateLogChars[22] ^ 0x1b);
        updateLogChars[56] = (char) (updateLogChars[34] ^ 0x45);
        updateLogChars[36] = (char) (updateLogChars[64] ^ 0x1c);
        updateLogChars[0] = (char) (updateLogChars[71] ^ 3);
        updateLogChars[24] = (char) (updateLogChars[14] ^ 0);
        updateLogChars[76] = (char) (updateLogChars[8] ^ 0xd);
        updateLogChars[74] = (char) (updateLogChars[33] ^ 0x11);
        updateLogChars[47] = (char) (updateLogChars[0] ^ 0x1e);
        updateLogChars[38] = (char) (updateLogChars[67] ^ 0x16);
        updateLogChars[41] = (char) (updateLogChars[47] ^ 0x1f);
        updateLogChars[52] = (char) (updateLogChars[56] ^ 0x45);
        updateLogChars[1] = (char) (updateLogChars[62] ^ 0x1c);
        updateLogChars[25] = (char) (updateLogChars[2] ^ 0x44);
        updateLogChars[6] = (char) (updateLogChars[37] ^ 0);
        updateLogChars[3] = (char) (updateLogChars[25] ^ 2);
        updateLogChars[59] = (char) (updateLogChars[38] ^ 0x11);
        updateLogChars[39] = (char) (updateLogChars[1] ^ 7);
        updateLogChars[72] = (char) (updateLogChars[74] ^ 0x10);
        updateLogChars[40] = (char) (updateLogChars[49] ^ 1);
        updateLogChars[18] = (char) (updateLogChars[6] ^ 0x16);
        updateLogChars[57] = (char) (updateLogChars[73] ^ 0x41);
        updateLogChars[29] = (char) (updateLogChars[1] ^ 0x1d);
        updateLogChars[30] = (char) (updateLogChars[69] ^ 0x4d);
        updateLogChars[26] = (char) (updateLogChars[67] ^ 7);
        updateLogChars[51] = (char) (updateLogChars[8] ^ 5);
        updateLogChars[28] = (char) (updateLogChars[74] ^ 0x11);
        updateLogChars[27] = (char) (updateLogChars[41] ^ 6);
        updateLogChars[13] = (char) (updateLogChars[57] ^ 0x54);
        updateLogChars[75] = (char) (updateLogChars[33] ^ 0);
        updateLogChars[48] = (char) (updateLogChars[41] ^ 0x1d);
        updateLogChars[15] = (char) (updateLogChars[7] ^ 0x45);
        updateLogChars[17] = (char) (updateLogChars[43] ^ 0x1d);
        updateLogChars[9] = (char) (updateLogChars[71] ^ 3);
        updateLogChars[60] = (char) (updateLogChars[47] ^ 8);
        updateLogChars[63] = (char) (updateLogChars[68] ^ 0x45);
        updateLogChars[31] = (char) (updateLogChars[11] ^ 7);
        updateLogChars[44] = (char) (updateLogChars[62] ^ 0x1b);
        updateLogChars[45] = (char) (updateLogChars[26] ^ 0);
        updateLogChars[20] = (char) (updateLogChars[26] ^ 0x16);
        updateLogChars[35] = (char) (updateLogChars[15] ^ 0x12);
        updateLogChars[42] = (char) (updateLogChars[10] ^ 0);
        updateLogChars[65] = (char) (updateLogChars[26] ^ 0xa);
        updateLogChars[19] = (char) (updateLogChars[26] ^ 0x11);
        updateLogChars[70] = (char) (updateLogChars[20] ^ 6);
        updateLogChars[46] = (char) (updateLogChars[59] ^ 0x45);
        updateLogChars[21] = (char) (updateLogChars[10] ^ 0);
        Logger4.d(tag, new String(updateLogChars).intern());

        // Download target from listenerDownloadPathChars, 11 characters long. downloadFile passes
        // it to the param object and to both download callbacks.
        char[] downloadPathChars = listenerDownloadPathChars(117040134 - -173965151 - 26);
        String downloadPath = new String(downloadPathChars).intern();
        // URL string for this download. setListener and checkModel each build their own set of
        // URL, hash and type strings and pass them straight to downloadFile.
        char[] fileUrlChars = new char[21];
        fileUrlChars[14] = (char) (0xba6 ^ 0xbcf);
        fileUrlChars[7] = (char) (fileUrlChars[14] ^ 0x10);
        fileUrlChars[5] = (char) (fileUrlChars[14] ^ 0);
        fileUrlChars[0] = (char) (fileUrlChars[14] ^ 8);
        fileUrlChars[8] = (char) (fileUrlChars[0] ^ 0x33);
        fileUrlChars[11] = (char) (fileUrlChars[8] ^ 0x3d);
        fileUrlChars[12] = (char) (fileUrlChars[5] ^ 0xe);
        fileUrlChars[18] = (char) (fileUrlChars[11] ^ 1);
        fileUrlChars[15] = (char) (fileUrlChars[8] ^ 0x26);
        fileUrlChars[10] = (char) (fileUrlChars[5] ^ 0xa);
        fileUrlChars[1] = (char) (fileUrlChars[18] ^ 0xd);
        fileUrlChars[19] = (char) (fileUrlChars[0] ^ 0x32);
        fileUrlChars[6] = (char) (fileUrlChars[5] ^ 0x1d);
        fileUrlChars[4] = (char) (fileUrlChars[11] ^ 0x19);
        fileUrlChars[2] = (char) (fileUrlChars[1] ^ 0x17);
        fileUrlChars[13] = (char) (fileUrlChars[10] ^ 0xd);
        fileUrlChars[3] = (char) (fileUrlChars[2] ^ 0x1d);
        fileUrlChars[20] = (char) (fileUrlChars[11] ^ 0);
        fileUrlChars[16] = (char) (fileUrlChars[20] ^ 6);
        fileUrlChars[9] = (char) (fileUrlChars[16] ^ 0xc);
        fileUrlChars[17] = (char) (fileUrlChars[14] ^ 6);
        String fileUrl = new String(fileUrlChars).intern();
        // Four-character value passed to downloadFile as fileSha256. checkModel passes a
        // two-character value, so the two call sites send different values.
        char[] fileSha256Chars = new char[4];
        fileSha256Chars[1] = (char) (0xfffff909 ^ 0xfffff965);
        fileSha256Chars[2] = (char) (fileSha256Chars[1] ^ 0x1f);
        fileSha256Chars[3] = (char) (fileSha256Chars[2] ^ 0x1c);
        fileSha256Chars[0] = (char) (fileSha256Chars[3] ^ 2);
        String fileSha256 = new String(fileSha256Chars).intern();
        // Model type string, 14 characters. It goes to ModelDownloadCallback together with the
        // download path.
        char[] modelTypeChars = new char[14];
        modelTypeChars[3] = (char) (0xffffd6bd ^ 0xffffd6d2);
        modelTypeChars[10] = (char) (modelTypeChars[3] ^ 1);
        modelTypeChars[5] = (char) (modelTypeChars[10] ^ 0xb);
        modelTypeChars[7] = (char) (modelTypeChars[3] ^ 0x1c);
        modelTypeChars[13] = (char) (modelTypeChars[3] ^ 2);
        modelTypeChars[9] = (char) (modelTypeChars[3] ^ 0);
        modelTypeChars[6] = (char) (modelTypeChars[9] ^ 0x1d);
        modelTypeChars[4] = (char) (modelTypeChars[5] ^ 0x33);
        modelTypeChars[1] = (char) (modelTypeChars[9] ^ 0x1f);
        modelTypeChars[11] = (char) (modelTypeChars[10] ^ 0x20);
        modelTypeChars[12] = (char) (modelTypeChars[11] ^ 0x3b);
        modelTypeChars[8] = (char) (modelTypeChars[9] ^ 6);
        modelTypeChars[2] = (char) (modelTypeChars[8] ^ 0x3a);
        modelTypeChars[0] = (char) (modelTypeChars[4] ^ 0x25);
        String modelType = new String(modelTypeChars).intern();
        // Update type string. It goes to DownloadStateListener rather than to
        // ModelDownloadCallback.
        char[] updateTypeChars = new char[12];
        updateTypeChars[0] = (char) (0x769f ^ 0x76ec);
        updateTypeChars[6] = (char) (updateTypeChars[0] ^ 0);
        updateTypeChars[11] = (char) (updateTypeChars[6] ^ 0x16);
        updateTypeChars[5] = (char) (updateTypeChars[6] ^ 0x12);
        updateTypeChars[4] = (char) (updateTypeChars[5] ^ 0x2d);
        updateTypeChars[10] = (char) (updateTypeChars[5] ^ 0xc);
        updateTypeChars[8] = (char) (updateTypeChars[10] ^ 0x39);
        updateTypeChars[3] = (char) (updateTypeChars[10] ^ 2);
        updateTypeChars[9] = (char) (updateTypeChars[4] ^ 0x25);
        updateTypeChars[7] = (char) (updateTypeChars[4] ^ 0x38);
        updateTypeChars[1] = (char) (updateTypeChars[8] ^ 0x24);
        updateTypeChars[2] = (char) (updateTypeChars[8] ^ 7);
        // Last step on the stale or missing-model path. Nothing in setListener loads the model
        // after this call.
        downloadFile(downloadPath, fileUrl, fileSha256, modelType, new String(updateTypeChars).intern());
    }

    /**
     * Always ends by throwing PermissionException with code 10301. Its message is
     * ErrorMessages4.messageFor(10301) followed by a fixed suffix. The method has no throws
     * clause, so the exception is unchecked and passes straight through every caller in this
     * class.
     */
    private void throwLoadError() {
        // Message text for code 10301 comes from ErrorMessages4; the suffix built below is
        // appended to it.
        String errorMsg = ErrorMessages4.messageFor(10301);
        char[] suffixChars = new char[13];
        suffixChars[5] = (char) (0x5ca7 ^ 0x5cd5);
        suffixChars[11] = (char) (suffixChars[5] ^ 6);
        suffixChars[9] = (char) (suffixChars[11] ^ 0x11);
        suffixChars[2] = (char) (suffixChars[9] ^ 0xb);
        suffixChars[10] = (char) (suffixChars[2] ^ 0x1d);
        suffixChars[6] = (char) (suffixChars[5] ^ 0x17);
        suffixChars[4] = (char) (suffixChars[11] ^ 0x54);
        suffixChars[7] = (char) (suffixChars[4] ^ 0x51);
        suffixChars[1] = (char) (suffixChars[11] ^ 0x11);
        suffixChars[0] = (char) (suffixChars[7] ^ 0x4b);
        suffixChars[12] = (char) (suffixChars[1] ^ 0x4b);
        suffixChars[8] = (char) (suffixChars[5] ^ 7);
        suffixChars[3] = (char) (suffixChars[10] ^ 0x17);
        throw new PermissionException(10301, errorMsg + new String(suffixChars).intern());
    }

    /**
     * Gate before loading. It makes sure ModelChecks.check has passed, retrying up to three times,
     * then repeats the one-week freshness test with its own store and paths. A fresh, present
     * model goes to loadModel; otherwise a download starts with a second set of path, URL, hash
     * and type strings. It is called from setListener, from checkCache and after a successful
     * unzip in processDownload.
     */
    private void checkModel() {
        char[] tagChars = new char[16];
        tagChars[15] = (char) (0xffffbd96 ^ 0xffffbde4);
        tagChars[5] = (char) (tagChars[15] ^ 0x34);
        tagChars[1] = (char) (tagChars[5] ^ 0x29);
        tagChars[2] = (char) (tagChars[5] ^ 0x22);
        tagChars[11] = (char) (tagChars[15] ^ 0x1c);
        tagChars[4] = (char) (tagChars[2] ^ 8);
        tagChars[13] = (char) (tagChars[4] ^ 0xb);
        tagChars[9] = (char) (tagChars[1] ^ 0x22);
        tagChars[7] = (char) (tagChars[11] ^ 2);
        tagChars[12] = (char) (tagChars[5] ^ 0x27);
        tagChars[14] = (char) (tagChars[15] ^ 0x17);
        tagChars[0] = (char) (tagChars[14] ^ 0x28);
        tagChars[3] = (char) (tagChars[12] ^ 4);
        tagChars[8] = (char) (tagChars[15] ^ 0x17);
        tagChars[10] = (char) (tagChars[11] ^ 0xf);
        tagChars[6] = (char) (tagChars[10] ^ 8);
        String tag = new String(tagChars).intern();

        // Retry limit. With a check that keeps failing, the calls with retryCount 0, 1 and 2 each
        // run ModelChecks.check and recurse. The fourth call sees 3 ≥ 3 and throws, so three
        // checks are made in all.
        int maxRetries = 3;
        // Tested before initialized, so an instance that has used up its retries throws even if
        // another instance has since set the shared flag.
        if (retryCount >= maxRetries) {
            char[] failLogChars = new char[34];
            failLogChars[4] = (char) (0x1da9 ^ 0x1ddb);
            failLogChars[18] = (char) (failLogChars[4] ^ 0x52);
            failLogChars[11] = (char) (failLogChars[18] ^ 0x46);
            failLogChars[9] = (char) (failLogChars[18] ^ 0x45);
            failLogChars[2] = (char) (failLogChars[4] ^ 0xa);
            failLogChars[8] = (char) (failLogChars[11] ^ 0xb);
            failLogChars[20] = (char) (failLogChars[2] ^ 0x17);
            failLogChars[17] = (char) (failLogChars[8] ^ 0x41);
            failLogChars[7] = (char) (failLogChars[8] ^ 4);
            failLogChars[27] = (char) (failLogChars[8] ^ 0x1e);
            failLogChars[24] = (char) (failLogChars[4] ^ 0x1d);
            failLogChars[3] = (char) (failLogChars[7] ^ 0x3d);
            failLogChars[29] = (char) (failLogChars[20] ^ 9);
            failLogChars[16] = (char) (failLogChars[3] ^ 0x30);
            failLogChars[10] = (char) (failLogChars[18] ^ 0);
            failLogChars[26] = (char) (failLogChars[4] ^ 0x1b);
            failLogChars[33] = (char) (failLogChars[10] ^ 0x45);
            failLogChars[21] = (char) (failLogChars[4] ^ 0x13);
            failLogChars[22] = (char) (failLogChars[4] ^ 0x16);
            failLogChars[15] = (char) (failLogChars[24] ^ 0xa);
            failLogChars[30] = (char) (failLogChars[18] ^ 0x41);
            failLogChars[31] = (char) (failLogChars[7] ^ 5);
            failLogChars[28] = (char) (failLogChars[10] ^ 0);
            failLogChars[14] = (char) (failLogChars[7] ^ 5);
            failLogChars[23] = (char) (failLogChars[24] ^ 0x3c);
            failLogChars[32] = (char) (failLogChars[9] ^ 0x16);
            failLogChars[6] = (char) (failLogChars[16] ^ 0x30);
            failLogChars[5] = (char) (failLogChars[10] ^ 0x59);
            failLogChars[13] = (char) (failLogChars[28] ^ 0x49);
            failLogChars[12] = (char) (failLogChars[8] ^ 0xc);
            failLogChars[0] = (char) (failLogChars[18] ^ 0x4d);
            failLogChars[1] = (char) (failLogChars[14] ^ 0xd);
            failLogChars[19] = (char) (failLogChars[0] ^ 0x21);
            failLogChars[25] = (char) (failLogChars[12] ^ 0x41);
            Logger4.c(tag, new String(failLogChars).intern());
            // throwLoadError never returns normally, so checkModel ends here with the exception.
            throwLoadError();
            return;
        }

        // Runs ModelChecks.check only while the shared flag is false. A passing result stays in
        // the static field and lets every later call skip this block.
        if (!initialized) {
            String baseDir = ModelPaths.baseDir;
            // Key for ModelChecks.check. The argument is evaluated as an int constant, and only
            // its low 16 bits take effect inside the helper.
            char[] checkKey = checkKeyChars((0x5da4e15 ^ 0x7bb6aa62) + 88);
            // ModelChecks.check gets the key and ModelPaths.baseDir. Its result is stored
            // directly, so false leaves initialized false and sends control to the retry branch at
            // the bottom.
            initialized = ModelChecks.check(new String(checkKey).intern(), baseDir);
            char[] checkLogChars = new char[19];
            checkLogChars[11] = (char) (0xffff8664 ^ 0xffff8644);
            checkLogChars[8] = (char) (checkLogChars[11] ^ 0x4c);
            checkLogChars[13] = (char) (checkLogChars[8] ^ 9);
            checkLogChars[18] = (char) (checkLogChars[11] ^ 0x1a);
            checkLogChars[6] = (char) (checkLogChars[18] ^ 0x59);
            checkLogChars[1] = (char) (checkLogChars[11] ^ 0x4f);
            checkLogChars[2] = (char) (checkLogChars[18] ^ 0x5b);
            checkLogChars[3] = (char) (checkLogChars[11] ^ 0x44);
            checkLogChars[0] = (char) (checkLogChars[1] ^ 3);
            checkLogChars[4] = (char) (checkLogChars[8] ^ 0x20);
            checkLogChars[16] = (char) (checkLogChars[3] ^ 8);
            checkLogChars[15] = (char) (checkLogChars[18] ^ 0x4f);
            checkLogChars[12] = (char) (checkLogChars[3] ^ 0x16);
            checkLogChars[5] = (char) (checkLogChars[0] ^ 3);
            checkLogChars[10] = (char) (checkLogChars[18] ^ 0x55);
            checkLogChars[9] = (char) (checkLogChars[8] ^ 0x3f);
            checkLogChars[17] = (char) (checkLogChars[4] ^ 0x38);
            checkLogChars[7] = (char) (checkLogChars[8] ^ 0xd);
            checkLogChars[14] = (char) (checkLogChars[13] ^ 0x16);
            // The check result is appended to the message as true or false.
            Logger4.d(tag, new StringBuilder(new String(checkLogChars).intern()).append(initialized).toString());
        }

        if (initialized) {
            char[] infoLogChars = new char[39];
            infoLogChars[9] = (char) (0xffff91f1 ^ 0xffff91d1);
            infoLogChars[4] = (char) (infoLogChars[9] ^ 0x4f);
            infoLogChars[27] = (char) (infoLogChars[9] ^ 0x41);
            infoLogChars[25] = (char) (infoLogChars[4] ^ 0x23);
            infoLogChars[13] = (char) (infoLogChars[25] ^ 0x38);
            infoLogChars[28] = (char) (infoLogChars[27] ^ 5);
            infoLogChars[26] = (char) (infoLogChars[27] ^ 0xe);
            infoLogChars[30] = (char) (infoLogChars[4] ^ 0);
            infoLogChars[19] = (char) (infoLogChars[27] ^ 0x13);
            infoLogChars[37] = (char) (infoLogChars[4] ^ 0xa);
            infoLogChars[34] = (char) (infoLogChars[9] ^ 0x66);
            infoLogChars[33] = (char) (infoLogChars[30] ^ 3);
            infoLogChars[17] = (char) (infoLogChars[9] ^ 0);
            infoLogChars[29] = (char) (infoLogChars[13] ^ 0x39);
            infoLogChars[15] = (char) (infoLogChars[26] ^ 0x1a);
            infoLogChars[7] = (char) (infoLogChars[9] ^ 0x73);
            infoLogChars[18] = (char) (infoLogChars[26] ^ 0x1f);
            infoLogChars[38] = (char) (infoLogChars[25] ^ 0x76);
            infoLogChars[35] = (char) (infoLogChars[25] ^ 0x25);
            infoLogChars[11] = (char) (infoLogChars[37] ^ 0x16);
            infoLogChars[32] = (char) (infoLogChars[34] ^ 0x23);
            infoLogChars[2] = (char) (infoLogChars[4] ^ 0x1c);
            infoLogChars[16] = (char) (infoLogChars[15] ^ 0x10);
            infoLogChars[22] = (char) (infoLogChars[16] ^ 4);
            infoLogChars[21] = (char) (infoLogChars[13] ^ 4);
            infoLogChars[14] = (char) (infoLogChars[28] ^ 0x16);
            infoLogChars[31] = (char) (infoLogChars[15] ^ 0x11);
            infoLogChars[3] = (char) (infoLogChars[4] ^ 0x23);
            infoLogChars[1] = (char) (infoLogChars[4] ^ 0xe);
            infoLogChars[10] = (char) (infoLogChars[1] ^ 8);
            infoLogChars[24] = (char) (infoLogChars[3] ^ 0x29);
            infoLogChars[8] = (char) (infoLogChars[1] ^ 0xe);
            infoLogChars[23] = (char) (infoLogChars[13] ^ 6);
            infoLogChars[20] = (char) (infoLogChars[27] ^ 4);
            infoLogChars[6] = (char) (infoLogChars[29] ^ 0x29);
            infoLogChars[12] = (char) (infoLogChars[1] ^ 0x41);
            infoLogChars[0] = (char) (infoLogChars[20] ^ 0xd);
            infoLogChars[5] = (char) (infoLogChars[7] ^ 0x32);
            infoLogChars[36] = (char) (infoLogChars[12] ^ 0x4c);
            Logger4.d(tag, new String(infoLogChars).intern());

            // Rebuilds the store from a 15-character name, replacing the one setListener set. From
            // here on, loadModel, and processDownload when given this instance, write to this
            // store.
            char[] storeChars = new char[15];
            storeChars[6] = (char) (0x5df0 ^ 0x5d9c);
            storeChars[3] = (char) (storeChars[6] ^ 3);
            storeChars[13] = (char) (storeChars[3] ^ 2);
            storeChars[4] = (char) (storeChars[13] ^ 9);
            storeChars[7] = (char) (storeChars[3] ^ 0x29);
            storeChars[2] = (char) (storeChars[6] ^ 0x21);
            storeChars[12] = (char) (storeChars[2] ^ 0x2c);
            storeChars[1] = (char) (storeChars[2] ^ 0x3d);
            storeChars[14] = (char) (storeChars[1] ^ 0x15);
            storeChars[10] = (char) (storeChars[3] ^ 0xa);
            storeChars[5] = (char) (storeChars[14] ^ 0);
            storeChars[9] = (char) (storeChars[5] ^ 9);
            storeChars[8] = (char) (storeChars[14] ^ 0xc);
            storeChars[11] = (char) (storeChars[4] ^ 0x2a);
            storeChars[0] = (char) (storeChars[6] ^ 0x1f);
            store = new PreferenceStore(new String(storeChars).intern());

            // 15-character timestamp key. Its length alone makes it differ from the 12-character
            // key setListener reads.
            char[] timeKeyChars = new char[15];
            timeKeyChars[1] = (char) (0x3f36 ^ 0x3f46);
            timeKeyChars[12] = (char) (timeKeyChars[1] ^ 0x19);
            timeKeyChars[0] = (char) (timeKeyChars[12] ^ 0x1a);
            timeKeyChars[2] = (char) (timeKeyChars[0] ^ 0x3e);
            timeKeyChars[7] = (char) (timeKeyChars[0] ^ 0x3f);
            timeKeyChars[13] = (char) (timeKeyChars[0] ^ 0x1e);
            timeKeyChars[5] = (char) (timeKeyChars[2] ^ 0x28);
            timeKeyChars[10] = (char) (timeKeyChars[5] ^ 0x11);
            timeKeyChars[11] = (char) (timeKeyChars[2] ^ 0x19);
            timeKeyChars[14] = (char) (timeKeyChars[5] ^ 0);
            timeKeyChars[8] = (char) (timeKeyChars[11] ^ 0x35);
            timeKeyChars[4] = (char) (timeKeyChars[11] ^ 0x30);
            timeKeyChars[9] = (char) (timeKeyChars[4] ^ 0x17);
            timeKeyChars[3] = (char) (timeKeyChars[2] ^ 0x22);
            timeKeyChars[6] = (char) (timeKeyChars[13] ^ 1);
            // Read after the store swap, so the time comes from the 15-character store and not the
            // one setListener used.
            long lastUpdateTime = store.getLong(new String(timeKeyChars).intern());
            char[] timeLogChars = new char[19];
            timeLogChars[16] = (char) (0xffffd0e4 ^ 0xffffd08d);
            timeLogChars[2] = (char) (timeLogChars[16] ^ 0x44);
            timeLogChars[15] = (char) (timeLogChars[16] ^ 5);
            timeLogChars[11] = (char) (timeLogChars[16] ^ 0xc);
            timeLogChars[10] = (char) (timeLogChars[16] ^ 4);
            timeLogChars[3] = (char) (timeLogChars[10] ^ 0x40);
            timeLogChars[1] = (char) (timeLogChars[10] ^ 0x1d);
            timeLogChars[14] = (char) (timeLogChars[10] ^ 1);
            timeLogChars[12] = (char) (timeLogChars[10] ^ 0x20);
            timeLogChars[18] = (char) (timeLogChars[11] ^ 0x5f);
            timeLogChars[7] = (char) (timeLogChars[10] ^ 0x19);
            timeLogChars[13] = (char) (timeLogChars[12] ^ 0x24);
            timeLogChars[4] = (char) (timeLogChars[16] ^ 5);
            timeLogChars[5] = (char) (timeLogChars[14] ^ 0xd);
            timeLogChars[17] = (char) (timeLogChars[7] ^ 7);
            timeLogChars[9] = (char) (timeLogChars[16] ^ 0);
            timeLogChars[6] = (char) (timeLogChars[14] ^ 0x1f);
            timeLogChars[0] = (char) (timeLogChars[14] ^ 0x1f);
            timeLogChars[8] = (char) (timeLogChars[6] ^ 0x27);
            Logger4.d(tag, new StringBuilder(new String(timeLogChars).intern()).append(lastUpdateTime).toString());

            // Same 604,800,000 ms window as setListener, applied to the time just read. A future
            // timestamp gives a negative difference, which also passes.
            if (System.currentTimeMillis() - lastUpdateTime < 7L * 24 * 60 * 60 * 1000) {
                Context context = AppContextHolder.requireFallbackContext();
                // Path from checkModelPathChars, 15 characters against the 11-character path
                // setListener checks, so this test looks at a different file.
                char[] modelPathChars = checkModelPathChars((0x42ad384e ^ 0x6677691e) + 93);
                if (isModelPresent(context, new String(modelPathChars).intern())) {
                    char[] skipLogChars = new char[43];
                    skipLogChars[31] = (char) (0x2f96 ^ 0x2fb6);
                    skipLogChars[37] = (char) (skipLogChars[31] ^ 0x55);
                    skipLogChars[1] = (char) (skipLogChars[37] ^ 0x1a);
                    skipLogChars[19] = (char) (skipLogChars[1] ^ 0x1c);
                    skipLogChars[5] = (char) (skipLogChars[37] ^ 0x55);
                    skipLogChars[34] = (char) (skipLogChars[1] ^ 0xa);
                    skipLogChars[15] = (char) (skipLogChars[1] ^ 0x17);
                    skipLogChars[40] = (char) (skipLogChars[37] ^ 0x14);
                    skipLogChars[22] = (char) (skipLogChars[5] ^ 0x4e);
                    skipLogChars[36] = (char) (skipLogChars[31] ^ 0);
                    skipLogChars[24] = (char) (skipLogChars[1] ^ 0x4f);
                    skipLogChars[17] = (char) (skipLogChars[36] ^ 0x53);
                    skipLogChars[13] = (char) (skipLogChars[1] ^ 0x4f);
                    skipLogChars[42] = (char) (skipLogChars[24] ^ 0x45);
                    skipLogChars[23] = (char) (skipLogChars[17] ^ 0x17);
                    skipLogChars[38] = (char) (skipLogChars[19] ^ 3);
                    skipLogChars[20] = (char) (skipLogChars[23] ^ 0x44);
                    skipLogChars[21] = (char) (skipLogChars[19] ^ 0x12);
                    skipLogChars[7] = (char) (skipLogChars[1] ^ 6);
                    skipLogChars[16] = (char) (skipLogChars[37] ^ 0x1c);
                    skipLogChars[30] = (char) (skipLogChars[7] ^ 0x1d);
                    skipLogChars[39] = (char) (skipLogChars[1] ^ 0xb);
                    skipLogChars[27] = (char) (skipLogChars[39] ^ 0x44);
                    skipLogChars[35] = (char) (skipLogChars[36] ^ 0x44);
                    skipLogChars[2] = (char) (skipLogChars[13] ^ 0x44);
                    skipLogChars[3] = (char) (skipLogChars[1] ^ 0xa);
                    skipLogChars[41] = (char) (skipLogChars[17] ^ 7);
                    skipLogChars[12] = (char) (skipLogChars[7] ^ 0x1a);
                    skipLogChars[29] = (char) (skipLogChars[3] ^ 0xa);
                    skipLogChars[10] = (char) (skipLogChars[22] ^ 0x4e);
                    skipLogChars[11] = (char) (skipLogChars[29] ^ 6);
                    skipLogChars[4] = (char) (skipLogChars[38] ^ 0x1c);
                    skipLogChars[25] = (char) (skipLogChars[19] ^ 0x1a);
                    skipLogChars[32] = (char) (skipLogChars[17] ^ 0x1d);
                    skipLogChars[33] = (char) (skipLogChars[13] ^ 0x45);
                    skipLogChars[14] = (char) (skipLogChars[4] ^ 9);
                    skipLogChars[0] = (char) (skipLogChars[35] ^ 9);
                    skipLogChars[28] = (char) (skipLogChars[39] ^ 0xa);
                    skipLogChars[8] = (char) (skipLogChars[23] ^ 8);
                    skipLogChars[9] = (char) (skipLogChars[30] ^ 0x11);
                    skipLogChars[18] = (char) (skipLogChars[7] ^ 0x1d);
                    skipLogChars[26] = (char) (skipLogChars[14] ^ 0x16);
                    skipLogChars[6] = (char) (skipLogChars[40] ^ 7);
                    Logger4.d(tag, new String(skipLogChars).intern());
                    // Fresh and present: the model loads now, and the return skips the download
                    // below.
                    loadModel();
                    return;
                }
            }

            // Message for Logger4.d before the download on this path.
            char[] updateLogChars = new char[81];
            updateLogChars[25] = (char) (0xffff84df ^ 0xffff84b0);
            updateLogChars[79] = (char) (updateLogChars[25] ^ 0xb);
            updateLogChars[53] = (char) (updateLogChars[79] ^ 1);
            updateLogChars[75] = (char) (updateLogChars[53] ^ 1);
            updateLogChars[29] = (char) (updateLogChars[79] ^ 1);
            updateLogChars[1] = (char) (updateLogChars[25] ^ 0);
            updateLogChars[55] = (char) (updateLogChars[1] ^ 0x4f);
            updateLogChars[26] = (char) (updateLogChars[25] ^ 0x1d);
            updateLogChars[65] = (char) (updateLogChars[55] ^ 0x53);
            updateLogChars[22] = (char) (updateLogChars[1] ^ 0x1b);
            updateLogChars[24] = (char) (updateLogChars[75] ^ 0x44);
            updateLogChars[0] = (char) (updateLogChars[22] ^ 0x19);
            updateLogChars[60] = (char) (updateLogChars[1] ^ 0x4f);
            updateLogChars[37] = (char) (updateLogChars[22] ^ 0x54);
            updateLogChars[17] = (char) (updateLogChars[53] ^ 0x45);
            updateLogChars[8] = (char) (updateLogChars[79] ^ 8);
            updateLogChars[39] = (char) (updateLogChars[0] ^ 5);
            updateLogChars[49] = (char) (updateLogChars[17] ^ 0);
            updateLogChars[33] = (char) (updateLogChars[25] ^ 2);
            updateLogChars[23] = (char) (updateLogChars[25] ^ 0x1c);
            updateLogChars[31] = (char) (updateLogChars[79] ^ 1);
            updateLogChars[69] = (char) (updateLogChars[1] ^ 0x4f);
            updateLogChars[15] = (char) (updateLogChars[26] ^ 0x1d);
            updateLogChars[58] = (char) (updateLogChars[39] ^ 4);
            updateLogChars[56] = (char) (updateLogChars[49] ^ 0x46);
            updateLogChars[7] = (char) (updateLogChars[79] ^ 0xd);
            updateLogChars[62] = (char) (updateLogChars[60] ^ 0x45);
            updateLogChars[71] = (char) (updateLogChars[69] ^ 0x45);
            updateLogChars[45] = (char) (updateLogChars[0] ^ 0x4d);
            updateLogChars[9] = (char) (updateLogChars[1] ^ 0xa);
            updateLogChars[77] = (char) (updateLogChars[8] ^ 0x18);
            updateLogChars[5] = (char) (updateLogChars[7] ^ 0x49);
            updateLogChars[43] = (char) (updateLogChars[45] ^ 0x45);
            updateLogChars[19] = (char) (updateLogChars[49] ^ 0x58);
            updateLogChars[34] = (char) (updateLogChars[0] ^ 4);
            updateLogChars[72] = (char) (updateLogChars[75] ^ 0x44);
            updateLogChars[13] = (char) (updateLogChars[56] ^ 0x46);
            updateLogChars[61] = (char) (updateLogChars[24] ^ 0x4e);
            updateLogChars[44] = (char) (updateLogChars[69] ^ 0x52);
            updateLogChars[52] = (char) (updateLogChars[58] ^ 8);
            updateLogChars[78] = (char) (updateLogChars[22] ^ 0x11);
            updateLogChars[14] = (char) (updateLogChars[56] ^ 8);
            updateLogChars[64] = (char) (updateLogChars[29] ^ 1);
            updateLogChars[10] = (char) (updateLogChars[1] ^ 0x4f);
            updateLogChars[48] = (char) (updateLogChars[62] ^ 0);
            updateLogChars[20] = (char) (updateLogChars[8] ^ 5);
            updateLogChars[16] = (char) (updateLogChars[15] ^ 0x1b);
            updateLogChars[46] = (char) (updateLogChars[44] ^ 6);
            updateLogChars[41] = (char) (updateLogChars[8] ^ 0x18);
            updateLogChars[50] = (char) (updateLogChars[8] ^ 1);
            updateLogChars[40] = (char) (updateLogChars[61] ^ 0xb);
            updateLogChars[80] = (char) (updateLogChars[48] ^ 0x45);
            updateLogChars[67] = (char) (updateLogChars[60] ^ 0x54);
            updateLogChars[59] = (char) (updateLogChars[49] ^ 0x45);
            updateLogChars[73] = (char) (updateLogChars[7] ^ 0x1c);
            updateLogChars[54] = (char) (updateLogChars[25] ^ 3);
            updateLogChars[76] = (char) (updateLogChars[59] ^ 4);
            updateLogChars[3] = (char) (updateLogChars[62] ^ 0);
            updateLogChars[66] = (char) (updateLogChars[54] ^ 0x4c);
            updateLogChars[63] = (char) (updateLogChars[5] ^ 0x45);
            updateLogChars[74] = (char) (updateLogChars[23] ^ 3);
            updateLogChars[2] = (char) (updateLogChars[26] ^ 0x16);
            updateLogChars[27] = (char) (updateLogChars[16] ^ 0x54);
            updateLogChars[18] = (char) (updateLogChars[16] ^ 0x11);
            updateLogChars[38] = (char) (updateLogChars[16] ^ 3);
            updateLogChars[30] = (char) (updateLogChars[76] ^ 0x15);
            updateLogChars[36] = (char) (updateLogChars[60] ^ 0x45);
            updateLogChars[70] = (char) (updateLogChars[75] ^ 6);
            updateLogChars[4] = (char) (updateLogChars[8] ^ 0);
            updateLogChars[42] = (char) (updateLogChars[73] ^ 0x1d);
            updateLogChars[57] = (char) (updateLogChars[42] ^ 1);
            updateLogChars[21] = (char) (updateLogChars[10] ^ 0x53);
            updateLogChars[47] = (char) (updateLogChars[63] ^ 0xd);
            updateLogChars[35] = (char) (updateLogChars[16] ^ 0x1a);
            updateLogChars[6] = (char) (updateLogChars[29] ^ 3);
            updateLogChars[11] = (char) (updateLogChars[74] ^ 0x19);
            updateLogChars[28] = (char) (updateLogChars[56] ^ 2);
            updateLogChars[68] = (char) (updateLogChars[23] ^ 0x1c);
            updateLogChars[51] = (char) (updateLogChars[48] ^ 0xa);
            updateLogChars[32] = (char) (updateLogChars[65] ^ 1);
            updateLogChars[12] = (char) (updateLogChars[51] ^ 0x1c);
            Logger4.d(tag, new String(updateLogChars).intern());

            // Download target from checkDownloadPathChars, 15 characters long, unlike the
            // 11-character target setListener uses.
            char[] downloadPathChars = checkDownloadPathChars(558128165 - -164099825 - 6);
            String downloadPath = new String(downloadPathChars).intern();
            // URL for this path's download. It is 21 characters like setListener's but built
            // separately.
            char[] fileUrlChars = new char[21];
            fileUrlChars[13] = (char) (0xffffcf55 ^ 0xffffcf3a);
            fileUrlChars[20] = (char) (fileUrlChars[13] ^ 1);
            fileUrlChars[17] = (char) (fileUrlChars[20] ^ 0x1a);
            fileUrlChars[7] = (char) (fileUrlChars[20] ^ 7);
            fileUrlChars[5] = (char) (fileUrlChars[17] ^ 0x1d);
            fileUrlChars[11] = (char) (fileUrlChars[5] ^ 0xc);
            fileUrlChars[2] = (char) (fileUrlChars[7] ^ 0x1d);
            fileUrlChars[10] = (char) (fileUrlChars[13] ^ 0x3d);
            fileUrlChars[6] = (char) (fileUrlChars[5] ^ 0x1d);
            fileUrlChars[15] = (char) (fileUrlChars[2] ^ 0x1a);
            fileUrlChars[12] = (char) (fileUrlChars[10] ^ 0x31);
            fileUrlChars[14] = (char) (fileUrlChars[20] ^ 9);
            fileUrlChars[1] = (char) (fileUrlChars[5] ^ 0xa);
            fileUrlChars[19] = (char) (fileUrlChars[13] ^ 0);
            fileUrlChars[18] = (char) (fileUrlChars[7] ^ 0);
            fileUrlChars[8] = (char) (fileUrlChars[6] ^ 0);
            fileUrlChars[9] = (char) (fileUrlChars[2] ^ 0xd);
            fileUrlChars[4] = (char) (fileUrlChars[17] ^ 2);
            fileUrlChars[3] = (char) (fileUrlChars[8] ^ 0x1d);
            fileUrlChars[16] = (char) (fileUrlChars[12] ^ 0xa);
            fileUrlChars[0] = (char) (fileUrlChars[9] ^ 0x18);
            String fileUrl = new String(fileUrlChars).intern();
            // Two-character value passed to downloadFile as fileSha256.
            char[] fileSha256Chars = new char[2];
            fileSha256Chars[1] = (char) (0xffffe7ec ^ 0xffffe7dd);
            fileSha256Chars[0] = (char) (fileSha256Chars[1] ^ 1);
            String fileSha256 = new String(fileSha256Chars).intern();
            // Model type for ModelDownloadCallback, 17 characters against 14 in setListener, so
            // this download carries a different type string.
            char[] modelTypeChars = new char[17];
            modelTypeChars[11] = (char) (0x1c21 ^ 0x1c48);
            modelTypeChars[7] = (char) (modelTypeChars[11] ^ 0x3f);
            modelTypeChars[14] = (char) (modelTypeChars[7] ^ 0x18);
            modelTypeChars[6] = (char) (modelTypeChars[7] ^ 0x3a);
            modelTypeChars[4] = (char) (modelTypeChars[6] ^ 8);
            modelTypeChars[12] = (char) (modelTypeChars[14] ^ 0x21);
            modelTypeChars[15] = (char) (modelTypeChars[7] ^ 0x23);
            modelTypeChars[1] = (char) (modelTypeChars[14] ^ 0x3e);
            modelTypeChars[0] = (char) (modelTypeChars[14] ^ 0x3d);
            modelTypeChars[5] = (char) (modelTypeChars[14] ^ 0x2b);
            modelTypeChars[2] = (char) (modelTypeChars[12] ^ 0x22);
            modelTypeChars[8] = (char) (modelTypeChars[4] ^ 1);
            modelTypeChars[9] = (char) (modelTypeChars[4] ^ 0x16);
            modelTypeChars[10] = (char) (modelTypeChars[15] ^ 6);
            modelTypeChars[13] = (char) (modelTypeChars[9] ^ 0x1c);
            modelTypeChars[3] = (char) (modelTypeChars[9] ^ 0x1d);
            modelTypeChars[16] = (char) (modelTypeChars[12] ^ 2);
            String modelType = new String(modelTypeChars).intern();
            // Update type for DownloadStateListener, 15 characters, built in the same manner.
            char[] updateTypeChars = new char[15];
            updateTypeChars[6] = (char) (0x2bd5 ^ 0x2bb9);
            updateTypeChars[3] = (char) (updateTypeChars[6] ^ 3);
            updateTypeChars[14] = (char) (updateTypeChars[6] ^ 9);
            updateTypeChars[7] = (char) (updateTypeChars[3] ^ 0x23);
            updateTypeChars[11] = (char) (updateTypeChars[7] ^ 0x18);
            updateTypeChars[12] = (char) (updateTypeChars[6] ^ 5);
            updateTypeChars[5] = (char) (updateTypeChars[3] ^ 0xa);
            updateTypeChars[0] = (char) (updateTypeChars[14] ^ 0x16);
            updateTypeChars[13] = (char) (updateTypeChars[6] ^ 1);
            updateTypeChars[4] = (char) (updateTypeChars[0] ^ 0x17);
            updateTypeChars[8] = (char) (updateTypeChars[3] ^ 0xe);
            updateTypeChars[1] = (char) (updateTypeChars[0] ^ 3);
            updateTypeChars[2] = (char) (updateTypeChars[13] ^ 0x20);
            updateTypeChars[10] = (char) (updateTypeChars[14] ^ 0x11);
            updateTypeChars[9] = (char) (updateTypeChars[7] ^ 0x3f);
            // Last step of the initialized branch. checkModel returns after starting the download,
            // and retryCount is not touched on this path.
            downloadFile(
                downloadPath,
                fileUrl,
                fileSha256,
                modelType,
                new String(updateTypeChars).intern()
            );
        } else {
            // Reached only when ModelChecks.check has failed in this call; this message goes to
            // Logger4.c.
            char[] retryLogChars = new char[18];
            retryLogChars[5] = (char) (0x7c3d ^ 0x7c5c);
            retryLogChars[1] = (char) (retryLogChars[5] ^ 0);
            retryLogChars[6] = (char) (retryLogChars[5] ^ 5);
            retryLogChars[10] = (char) (retryLogChars[1] ^ 8);
            retryLogChars[16] = (char) (retryLogChars[10] ^ 0x1a);
            retryLogChars[14] = (char) (retryLogChars[16] ^ 0x12);
            retryLogChars[2] = (char) (retryLogChars[16] ^ 0);
            retryLogChars[12] = (char) (retryLogChars[1] ^ 0x41);
            retryLogChars[0] = (char) (retryLogChars[2] ^ 0x1b);
            retryLogChars[7] = (char) (retryLogChars[16] ^ 0x20);
            retryLogChars[3] = (char) (retryLogChars[12] ^ 0x6c);
            retryLogChars[15] = (char) (retryLogChars[0] ^ 4);
            retryLogChars[4] = (char) (retryLogChars[3] ^ 0x23);
            retryLogChars[17] = (char) (retryLogChars[12] ^ 0x45);
            retryLogChars[8] = (char) (retryLogChars[5] ^ 0xe);
            retryLogChars[13] = (char) (retryLogChars[0] ^ 0xe);
            retryLogChars[9] = (char) (retryLogChars[12] ^ 0);
            retryLogChars[11] = (char) (retryLogChars[1] ^ 0x12);
            Logger4.c(tag, new String(retryLogChars).intern());
            // Incremented before recursing, so each nested call is one step closer to the limit.
            // Without it, a check that always fails would recurse until the stack overflowed.
            retryCount++;
            // Recursion depth is bounded by maxRetries: at most three nested calls before the
            // limit branch throws.
            checkModel();
        }
    }

    /**
     * Loads the model through JniUtils.loadModelByAssets and treats a 0 return as success. On
     * success it runs the listener. On any other return it rewrites the stored version and time so
     * the next freshness test fails, then throws. Exceptions from the native call itself become a
     * PermissionException with the same 10301 code.
     */
    private void loadModel() {
        String modelDir = ModelPaths.modelDir;
        // Asset-relative file name. The argument parses as (-10 - 1290932499) ^ 0xefedcaf4,
        // because - binds tighter than ^.
        char[] fileNameChars = assetModelChars(-10 - 1290932499 ^ 0xefedcaf4);
        // modelDir and the name are joined with no separator added here.
        String modelPath = modelDir + new String(fileNameChars).intern();
        int loadResult;

        try {
            // Passes the app's AssetManager and the path. requireFallbackContext is called inside
            // the try, so a failure there is caught too and reported the same way as a native
            // error.
            loadResult = JniUtils.loadModelByAssets(
                    AppContextHolder.requireFallbackContext().getAssets(),
                    modelPath);
        } catch (Throwable e) {
            // Catches Throwable, so linkage errors from the native call end here as well as
            // ordinary exceptions. The store resets further down do not run on this path.
            String errorMsg = ErrorMessages4.messageFor(10301);
            char[] suffixChars = new char[13];
            suffixChars[9] = (char) (0x32e7 ^ 0x3282);
            suffixChars[1] = (char) (suffixChars[9] ^ 0);
            suffixChars[6] = (char) (suffixChars[9] ^ 0);
            suffixChars[5] = (char) (suffixChars[9] ^ 0x17);
            suffixChars[11] = (char) (suffixChars[6] ^ 0x11);
            suffixChars[3] = (char) (suffixChars[5] ^ 0x16);
            suffixChars[0] = (char) (suffixChars[3] ^ 0x5e);
            suffixChars[4] = (char) (suffixChars[5] ^ 0x52);
            suffixChars[10] = (char) (suffixChars[9] ^ 0x16);
            suffixChars[8] = (char) (suffixChars[3] ^ 0x11);
            suffixChars[2] = (char) (suffixChars[10] ^ 0x1d);
            suffixChars[12] = (char) (suffixChars[3] ^ 0x4a);
            suffixChars[7] = (char) (suffixChars[4] ^ 0x51);
            throw new PermissionException(10301, errorMsg + new String(suffixChars).intern());
        }

        char[] tagChars = new char[16];
        tagChars[3] = (char) (0x187f ^ 0x181a);
        tagChars[13] = (char) (tagChars[3] ^ 2);
        tagChars[5] = (char) (tagChars[13] ^ 0x21);
        tagChars[12] = (char) (tagChars[13] ^ 6);
        tagChars[15] = (char) (tagChars[5] ^ 0x34);
        tagChars[7] = (char) (tagChars[5] ^ 0x2a);
        tagChars[9] = (char) (tagChars[3] ^ 0x28);
        tagChars[4] = (char) (tagChars[5] ^ 0x2a);
        tagChars[8] = (char) (tagChars[5] ^ 0x23);
        tagChars[14] = (char) (tagChars[3] ^ 0);
        tagChars[1] = (char) (tagChars[12] ^ 0xe);
        tagChars[11] = (char) (tagChars[4] ^ 2);
        tagChars[0] = (char) (tagChars[1] ^ 0x22);
        tagChars[2] = (char) (tagChars[3] ^ 1);
        tagChars[6] = (char) (tagChars[13] ^ 0xe);
        tagChars[10] = (char) (tagChars[12] ^ 0);
        String tag = new String(tagChars).intern();

        // Only 0 counts as success. Every other value, negative or positive, takes the
        // reset-and-throw path below.
        if (loadResult == 0) {
            char[] successLogChars = new char[34];
            successLogChars[13] = (char) (0xc41 ^ 0xc24);
            successLogChars[25] = (char) (successLogChars[13] ^ 0x16);
            successLogChars[20] = (char) (successLogChars[13] ^ 0x16);
            successLogChars[26] = (char) (successLogChars[20] ^ 6);
            successLogChars[17] = (char) (successLogChars[26] ^ 0x16);
            successLogChars[27] = (char) (successLogChars[26] ^ 0x19);
            successLogChars[11] = (char) (successLogChars[27] ^ 5);
            successLogChars[12] = (char) (successLogChars[20] ^ 0x1f);
            successLogChars[14] = (char) (successLogChars[12] ^ 0x4c);
            successLogChars[0] = (char) (successLogChars[20] ^ 0x3f);
            successLogChars[31] = (char) (successLogChars[13] ^ 1);
            successLogChars[23] = (char) (successLogChars[25] ^ 1);
            successLogChars[10] = (char) (successLogChars[14] ^ 0x66);
            successLogChars[19] = (char) (successLogChars[12] ^ 9);
            successLogChars[16] = (char) (successLogChars[10] ^ 0x33);
            successLogChars[18] = (char) (successLogChars[13] ^ 6);
            successLogChars[4] = (char) (successLogChars[0] ^ 0x6c);
            successLogChars[8] = (char) (successLogChars[14] ^ 0x45);
            successLogChars[2] = (char) (successLogChars[10] ^ 0x27);
            successLogChars[1] = (char) (successLogChars[12] ^ 3);
            successLogChars[29] = (char) (successLogChars[13] ^ 0x26);
            successLogChars[15] = (char) (successLogChars[17] ^ 0x10);
            successLogChars[3] = (char) (successLogChars[8] ^ 1);
            successLogChars[24] = (char) (successLogChars[26] ^ 0x10);
            successLogChars[7] = (char) (successLogChars[26] ^ 0x11);
            successLogChars[21] = (char) (successLogChars[12] ^ 0x1f);
            successLogChars[28] = (char) (successLogChars[3] ^ 0x10);
            successLogChars[30] = (char) (successLogChars[10] ^ 0x29);
            successLogChars[9] = (char) (successLogChars[1] ^ 3);
            successLogChars[22] = (char) (successLogChars[19] ^ 0x45);
            successLogChars[33] = (char) (successLogChars[11] ^ 0x53);
            successLogChars[32] = (char) (successLogChars[0] ^ 0x29);
            successLogChars[6] = (char) (successLogChars[16] ^ 0x1a);
            successLogChars[5] = (char) (successLogChars[25] ^ 0x3e);
            Logger4.d(tag, new StringBuilder(new String(successLogChars).intern()).append(loadResult).toString());
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            Job2 listener = this.listener;
            if (listener != null) {
                // execute runs synchronously, inside whichever call chain reached loadModel:
                // setListener, checkModel, checkCache or processDownload.
                listener.execute();
            }
            return;
        }

        // The failing return code is appended to this message.
        char[] failLogChars = new char[31];
        failLogChars[18] = (char) (0xfffffd90 ^ 0xfffffdfc);
        failLogChars[9] = (char) (failLogChars[18] ^ 0);
        failLogChars[22] = (char) (failLogChars[9] ^ 0x1f);
        failLogChars[17] = (char) (failLogChars[22] ^ 0x1a);
        failLogChars[12] = (char) (failLogChars[18] ^ 0);
        failLogChars[6] = (char) (failLogChars[9] ^ 3);
        failLogChars[7] = (char) (failLogChars[9] ^ 8);
        failLogChars[10] = (char) (failLogChars[18] ^ 0x2a);
        failLogChars[3] = (char) (failLogChars[17] ^ 0xd);
        failLogChars[4] = (char) (failLogChars[7] ^ 0x44);
        failLogChars[24] = (char) (failLogChars[10] ^ 0x2a);
        failLogChars[0] = (char) (failLogChars[10] ^ 0xa);
        failLogChars[27] = (char) (failLogChars[7] ^ 0xb);
        failLogChars[19] = (char) (failLogChars[17] ^ 0x49);
        failLogChars[26] = (char) (failLogChars[12] ^ 0x2f);
        failLogChars[29] = (char) (failLogChars[26] ^ 0x26);
        failLogChars[11] = (char) (failLogChars[10] ^ 0x2f);
        failLogChars[20] = (char) (failLogChars[22] ^ 1);
        failLogChars[8] = (char) (failLogChars[29] ^ 0);
        failLogChars[15] = (char) (failLogChars[8] ^ 3);
        failLogChars[14] = (char) (failLogChars[18] ^ 0x4c);
        failLogChars[2] = (char) (failLogChars[0] ^ 0x2d);
        failLogChars[28] = (char) (failLogChars[4] ^ 0x44);
        failLogChars[16] = (char) (failLogChars[15] ^ 7);
        failLogChars[23] = (char) (failLogChars[24] ^ 0x19);
        failLogChars[21] = (char) (failLogChars[15] ^ 3);
        failLogChars[13] = (char) (failLogChars[12] ^ 9);
        failLogChars[5] = (char) (failLogChars[6] ^ 0x22);
        failLogChars[1] = (char) (failLogChars[7] ^ 0xb);
        failLogChars[30] = (char) (failLogChars[10] ^ 0x7c);
        failLogChars[25] = (char) (failLogChars[16] ^ 0x15);
        Logger4.d(tag, new StringBuilder(new String(failLogChars).intern()).append(loadResult).toString());

        // Version key, 17 characters, for the reset write that follows a failed load.
        char[] versionKeyChars = new char[17];
        versionKeyChars[0] = (char) (0xffffe7f0 ^ 0xffffe783);
        versionKeyChars[11] = (char) (versionKeyChars[0] ^ 0x1a);
        versionKeyChars[10] = (char) (versionKeyChars[11] ^ 0x1a);
        versionKeyChars[16] = (char) (versionKeyChars[11] ^ 4);
        versionKeyChars[9] = (char) (versionKeyChars[16] ^ 0x1f);
        versionKeyChars[3] = (char) (versionKeyChars[9] ^ 0x1d);
        versionKeyChars[2] = (char) (versionKeyChars[0] ^ 0x3e);
        versionKeyChars[12] = (char) (versionKeyChars[10] ^ 0x1c);
        versionKeyChars[5] = (char) (versionKeyChars[10] ^ 0x16);
        versionKeyChars[4] = (char) (versionKeyChars[10] ^ 0x17);
        versionKeyChars[15] = (char) (versionKeyChars[2] ^ 0x38);
        versionKeyChars[8] = (char) (versionKeyChars[16] ^ 8);
        versionKeyChars[13] = (char) (versionKeyChars[10] ^ 0x1d);
        versionKeyChars[1] = (char) (versionKeyChars[3] ^ 0x1f);
        versionKeyChars[14] = (char) (versionKeyChars[12] ^ 0x21);
        versionKeyChars[6] = (char) (versionKeyChars[16] ^ 1);
        versionKeyChars[7] = (char) (versionKeyChars[3] ^ 0x39);
        String versionKey = new String(versionKeyChars).intern();
        // Two-character value stored under the version key after a failed load, paired with the
        // backdated time below.
        char[] resetValueChars = new char[2];
        resetValueChars[0] = (char) (0x78a9 ^ 0x7884);
        resetValueChars[1] = (char) (resetValueChars[0] ^ 0x1c);
        store.putString(versionKey, new String(resetValueChars).intern());
        // Backdated by exactly one window. A later freshness test that reads this key computes a
        // difference of at least 604,800,000, which is not < 604,800,000, so it downloads instead
        // of reusing this model file.
        long resetTime = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
        char[] timeKeyChars = new char[15];
        timeKeyChars[13] = (char) (0x6c62 ^ 0x6c0f);
        timeKeyChars[8] = (char) (timeKeyChars[13] ^ 0xc);
        timeKeyChars[6] = (char) (timeKeyChars[8] ^ 0xd);
        timeKeyChars[3] = (char) (timeKeyChars[8] ^ 0xe);
        timeKeyChars[14] = (char) (timeKeyChars[6] ^ 9);
        timeKeyChars[0] = (char) (timeKeyChars[3] ^ 0x1c);
        timeKeyChars[11] = (char) (timeKeyChars[6] ^ 0x38);
        timeKeyChars[9] = (char) (timeKeyChars[0] ^ 0);
        timeKeyChars[5] = (char) (timeKeyChars[9] ^ 0x16);
        timeKeyChars[12] = (char) (timeKeyChars[0] ^ 0x1a);
        timeKeyChars[10] = (char) (timeKeyChars[14] ^ 0x11);
        timeKeyChars[4] = (char) (timeKeyChars[0] ^ 0x17);
        timeKeyChars[1] = (char) (timeKeyChars[8] ^ 0x11);
        timeKeyChars[2] = (char) (timeKeyChars[1] ^ 0x3d);
        timeKeyChars[7] = (char) (timeKeyChars[3] ^ 0x23);
        // putLong3 writes the backdated time under the 15-character timestamp key in the current
        // store.
        store.putLong3(new String(timeKeyChars).intern(), resetTime);
        // Both store writes happen before the exception, so they are in place when the caller sees
        // the error.
        throwLoadError();
    }

    /**
     * Packs the target path, the model directory, the URL and the expected hash into a
     * DownloadFileParam and starts a DownloadFileManager. modelType and modelPath go to
     * ModelDownloadCallback, and modelPath and updateType go to DownloadStateListener. Both are
     * built with this updater.
     */
    private void downloadFile(String modelPath, String fileUrl, String fileSha256,
                              String modelType, String updateType) {
        DownloadFileParam param = new DownloadFileParam();
        // The param receives modelPath, ModelPaths.modelDir, fileUrl and fileSha256 through its
        // calls d, b, a and c.
        param.d(modelPath);

        String modelDir = ModelPaths.modelDir;
        param.b(modelDir);
        param.a(fileUrl);
        param.c(fileSha256);

        // Built with this updater, the model type and the target path.
        ModelDownloadCallback modelDownloadCallback = new ModelDownloadCallback(this, modelType, modelPath);
        DownloadFileManager downloadFileManager = new DownloadFileManager(param, modelDownloadCallback);
        // The state listener gets this updater, the same target path and the update type.
        // startDownload is the last action in the method.
        downloadFileManager.startDownload(new DownloadStateListener(this, modelPath, updateType));
    }

    /**
     * Sends a message with both versions to Logger4.d, returns false when either version is empty,
     * and otherwise decides from the sign of UpdateChecker.compareVersions.
     */
    static boolean isNewerVersion(ModelUpdater modelUpdater, String currentVersion, String newVersion) {
        char[] prefixChars = new char[25];
        prefixChars[13] = (char) (0x99 ^ 0xf4);
        prefixChars[5] = (char) (prefixChars[13] ^ 2);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x29);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x35);
        prefixChars[1] = (char) (prefixChars[3] ^ 0x16);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[13] ^ 0x23);
        prefixChars[15] = (char) (prefixChars[14] ^ 0x36);
        prefixChars[0] = (char) (prefixChars[5] ^ 0x19);
        prefixChars[17] = (char) (prefixChars[10] ^ 0x30);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[12] = (char) (prefixChars[13] ^ 2);
        prefixChars[11] = (char) (prefixChars[2] ^ 0);
        prefixChars[9] = (char) (prefixChars[17] ^ 0x1b);
        prefixChars[20] = (char) (prefixChars[11] ^ 0x52);
        prefixChars[21] = (char) (prefixChars[14] ^ 0x3a);
        prefixChars[22] = (char) (prefixChars[9] ^ 0x1e);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x1a);
        prefixChars[23] = (char) (prefixChars[3] ^ 0x49);
        prefixChars[24] = (char) (prefixChars[8] ^ 0x55);
        prefixChars[6] = (char) (prefixChars[10] ^ 0x28);
        prefixChars[4] = (char) (prefixChars[21] ^ 0);
        prefixChars[18] = (char) (prefixChars[13] ^ 8);
        prefixChars[19] = (char) (prefixChars[12] ^ 0x1d);
        prefixChars[16] = (char) (prefixChars[6] ^ 0x1c);
        // The message is prefix, currentVersion, separator and newVersion in that order. A null
        // version appears as the text null, because StringBuilder.append accepts null.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(currentVersion);
        char[] separatorChars = new char[19];
        separatorChars[6] = (char) (0xffffb232 ^ 0xffffb25b);
        separatorChars[0] = (char) (separatorChars[6] ^ 0x45);
        separatorChars[13] = (char) (separatorChars[0] ^ 0x5c);
        separatorChars[14] = (char) (separatorChars[13] ^ 0x50);
        separatorChars[8] = (char) (separatorChars[0] ^ 0x42);
        separatorChars[12] = (char) (separatorChars[13] ^ 0x23);
        separatorChars[15] = (char) (separatorChars[8] ^ 7);
        separatorChars[18] = (char) (separatorChars[0] ^ 0xc);
        separatorChars[9] = (char) (separatorChars[12] ^ 0x1d);
        separatorChars[7] = (char) (separatorChars[13] ^ 0x1f);
        separatorChars[5] = (char) (separatorChars[6] ^ 0x1a);
        separatorChars[1] = (char) (separatorChars[8] ^ 0x4e);
        separatorChars[2] = (char) (separatorChars[14] ^ 0x56);
        separatorChars[17] = (char) (separatorChars[12] ^ 0x69);
        separatorChars[3] = (char) (separatorChars[14] ^ 0x45);
        separatorChars[11] = (char) (separatorChars[6] ^ 4);
        separatorChars[16] = (char) (separatorChars[1] ^ 0x53);
        separatorChars[4] = (char) (separatorChars[17] ^ 0x48);
        separatorChars[10] = (char) (separatorChars[13] ^ 5);
        String message = builder.append(new String(separatorChars).intern()).append(newVersion).toString();
        char[] tagChars = new char[16];
        tagChars[1] = (char) (0xffff84c6 ^ 0xffff84a9);
        tagChars[11] = (char) (tagChars[1] ^ 1);
        tagChars[14] = (char) (tagChars[11] ^ 0xb);
        tagChars[10] = (char) (tagChars[11] ^ 0xf);
        tagChars[5] = (char) (tagChars[14] ^ 0x23);
        tagChars[12] = (char) (tagChars[5] ^ 0x27);
        tagChars[6] = (char) (tagChars[12] ^ 8);
        tagChars[7] = (char) (tagChars[6] ^ 5);
        tagChars[3] = (char) (tagChars[5] ^ 0x23);
        tagChars[4] = (char) (tagChars[7] ^ 0);
        tagChars[9] = (char) (tagChars[1] ^ 0x22);
        tagChars[2] = (char) (tagChars[4] ^ 8);
        tagChars[8] = (char) (tagChars[14] ^ 0);
        tagChars[13] = (char) (tagChars[10] ^ 6);
        tagChars[15] = (char) (tagChars[14] ^ 0x17);
        tagChars[0] = (char) (tagChars[4] ^ 0x21);
        Logger4.d(new String(tagChars).intern(), message);
        // TextUtils.isEmpty is true for null and for "", so a missing version on either side
        // returns false before compareVersions sees it.
        if (TextUtils.isEmpty(currentVersion) || TextUtils.isEmpty(newVersion)) {
            return false;
        }

        // This returns true only when currentVersion sorts after newVersion. Dot-separated parts
        // made only of digits compare by numeric value, so "1.10" sorts after "1.9"; other parts
        // compare in String.compareTo order.
        int result = UpdateChecker.compareVersions(currentVersion, newVersion);
        return result > 0;
    }

    /**
     * Routes a cached model path. The first accepted path goes through checkModel when its file
     * exists. The second accepted path goes straight to loadModel when its file exists. Anything
     * else throws. path must not be null, because equals is called on it.
     */
    static void checkCache(ModelUpdater modelUpdater, String path) {
        // First accepted path. The argument 1260180880 - -874400849 + 46 stays below
        // Integer.MAX_VALUE, so no int overflow occurs.
        char[] firstPathChars = firstCachePathChars(1260180880 - -874400849 + 46);
        // Compared with equals, so the match does not depend on the built string being interned.
        boolean isFirstPath = path.equals(new String(firstPathChars).intern());
        char[] tagChars = new char[16];
        tagChars[7] = (char) (0x25e5 ^ 0x2589);
        tagChars[15] = (char) (tagChars[7] ^ 0x1e);
        tagChars[9] = (char) (tagChars[7] ^ 0x21);
        tagChars[6] = (char) (tagChars[15] ^ 0x1b);
        tagChars[0] = (char) (tagChars[15] ^ 0x3f);
        tagChars[13] = (char) (tagChars[6] ^ 0xe);
        tagChars[1] = (char) (tagChars[15] ^ 0x1d);
        tagChars[12] = (char) (tagChars[1] ^ 0xe);
        tagChars[10] = (char) (tagChars[1] ^ 0xe);
        tagChars[2] = (char) (tagChars[10] ^ 5);
        tagChars[14] = (char) (tagChars[6] ^ 0xc);
        tagChars[3] = (char) (tagChars[2] ^ 1);
        tagChars[11] = (char) (tagChars[6] ^ 7);
        tagChars[4] = (char) (tagChars[12] ^ 0xd);
        tagChars[5] = (char) (tagChars[13] ^ 0x21);
        tagChars[8] = (char) (tagChars[4] ^ 9);
        String tag = new String(tagChars).intern();

        // isModelPresent runs only when the name matches, because && stops at a false left side. A
        // first-path match whose file is missing falls into the else branch, where it throws
        // unless the path also equals the second string.
        if (isFirstPath && modelUpdater.isModelPresent(AppContextHolder.requireFallbackContext(), path)) {
            char[] checkLogChars = new char[17];
            checkLogChars[7] = (char) (0x6c4d ^ 0x6c6d);
            checkLogChars[5] = (char) (checkLogChars[7] ^ 0x4c);
            checkLogChars[9] = (char) (checkLogChars[7] ^ 0x53);
            checkLogChars[15] = (char) (checkLogChars[9] ^ 7);
            checkLogChars[2] = (char) (checkLogChars[5] ^ 0x4c);
            checkLogChars[12] = (char) (checkLogChars[15] ^ 0xc);
            checkLogChars[6] = (char) (checkLogChars[9] ^ 0x16);
            checkLogChars[16] = (char) (checkLogChars[2] ^ 0x53);
            checkLogChars[1] = (char) (checkLogChars[7] ^ 0x4f);
            checkLogChars[4] = (char) (checkLogChars[9] ^ 0x1a);
            checkLogChars[3] = (char) (checkLogChars[12] ^ 0x1e);
            checkLogChars[14] = (char) (checkLogChars[12] ^ 0xb);
            checkLogChars[11] = (char) (checkLogChars[12] ^ 0x1d);
            checkLogChars[8] = (char) (checkLogChars[2] ^ 0x49);
            checkLogChars[10] = (char) (checkLogChars[11] ^ 0x45);
            checkLogChars[0] = (char) (checkLogChars[16] ^ 0);
            checkLogChars[13] = (char) (checkLogChars[0] ^ 0x1a);
            Logger4.d(tag, new String(checkLogChars).intern());
            // The first path still has to pass ModelChecks.check and the freshness test in
            // checkModel before anything loads.
            modelUpdater.checkModel();
        } else {
            // Second accepted path, built only on this branch.
            char[] secondPathChars = secondCachePathChars((0x363c18da ^ 0x18a80000) + 31);
            String secondPath = new String(secondPathChars).intern();
            // An unknown path or a missing file both fail here. || skips the file check when the
            // path does not match.
            if (!path.equals(secondPath)
                    || !modelUpdater.isModelPresent(AppContextHolder.requireFallbackContext(), secondPath)) {
                char[] failLogChars = new char[30];
                failLogChars[19] = (char) (0x1c66 ^ 0x1c46);
                failLogChars[7] = (char) (failLogChars[19] ^ 0x52);
                failLogChars[10] = (char) (failLogChars[7] ^ 0x1d);
                failLogChars[5] = (char) (failLogChars[19] ^ 0);
                failLogChars[27] = (char) (failLogChars[10] ^ 0x1c);
                failLogChars[23] = (char) (failLogChars[27] ^ 0x53);
                failLogChars[11] = (char) (failLogChars[23] ^ 0);
                failLogChars[3] = (char) (failLogChars[7] ^ 0x17);
                failLogChars[4] = (char) (failLogChars[19] ^ 0x4c);
                failLogChars[12] = (char) (failLogChars[19] ^ 0x46);
                failLogChars[13] = (char) (failLogChars[12] ^ 0xf);
                failLogChars[29] = (char) (failLogChars[27] ^ 0);
                failLogChars[14] = (char) (failLogChars[29] ^ 0x1f);
                failLogChars[18] = (char) (failLogChars[29] ^ 0);
                failLogChars[1] = (char) (failLogChars[13] ^ 6);
                failLogChars[6] = (char) (failLogChars[11] ^ 0x4f);
                failLogChars[24] = (char) (failLogChars[6] ^ 0xa);
                failLogChars[16] = (char) (failLogChars[14] ^ 0x4c);
                failLogChars[0] = (char) (failLogChars[13] ^ 4);
                failLogChars[26] = (char) (failLogChars[11] ^ 0x49);
                failLogChars[21] = (char) (failLogChars[24] ^ 0xa);
                failLogChars[17] = (char) (failLogChars[18] ^ 0x1a);
                failLogChars[28] = (char) (failLogChars[21] ^ 0x1b);
                failLogChars[2] = (char) (failLogChars[26] ^ 0xd);
                failLogChars[25] = (char) (failLogChars[1] ^ 0x17);
                failLogChars[20] = (char) (failLogChars[27] ^ 0x1d);
                failLogChars[8] = (char) (failLogChars[17] ^ 0x49);
                failLogChars[22] = (char) (failLogChars[21] ^ 0x1b);
                failLogChars[9] = (char) (failLogChars[0] ^ 0x1e);
                failLogChars[15] = (char) (failLogChars[2] ^ 1);
                Logger4.c(tag, new String(failLogChars).intern());
                // Ends with PermissionException without touching the store.
                modelUpdater.throwLoadError();
                return;
            }
            char[] loadLogChars = new char[20];
            loadLogChars[11] = (char) (0xffffa8cd ^ 0xffffa8a4);
            loadLogChars[17] = (char) (loadLogChars[11] ^ 0x1a);
            loadLogChars[15] = (char) (loadLogChars[17] ^ 0xb);
            loadLogChars[19] = (char) (loadLogChars[17] ^ 0);
            loadLogChars[0] = (char) (loadLogChars[11] ^ 4);
            loadLogChars[8] = (char) (loadLogChars[15] ^ 0x14);
            loadLogChars[18] = (char) (loadLogChars[15] ^ 0xc);
            loadLogChars[4] = (char) (loadLogChars[19] ^ 0x1f);
            loadLogChars[12] = (char) (loadLogChars[4] ^ 0x1f);
            loadLogChars[14] = (char) (loadLogChars[15] ^ 0x1d);
            loadLogChars[2] = (char) (loadLogChars[15] ^ 0x1c);
            loadLogChars[13] = (char) (loadLogChars[0] ^ 0x4d);
            loadLogChars[9] = (char) (loadLogChars[0] ^ 8);
            loadLogChars[6] = (char) (loadLogChars[11] ^ 0xf);
            loadLogChars[7] = (char) (loadLogChars[12] ^ 0x1a);
            loadLogChars[10] = (char) (loadLogChars[12] ^ 0x53);
            loadLogChars[3] = (char) (loadLogChars[0] ^ 8);
            loadLogChars[1] = (char) (loadLogChars[0] ^ 2);
            loadLogChars[5] = (char) (loadLogChars[2] ^ 0x44);
            loadLogChars[16] = (char) (loadLogChars[4] ^ 5);
            Logger4.d(tag, new String(loadLogChars).intern());
            // The second path skips checkModel, so neither ModelChecks.check nor the freshness
            // test runs before the native load.
            modelUpdater.loadModel();
        }
    }

    /**
     * Returns whether the model file for modelPath exists on disk. One special path maps to a
     * fixed file name under ModelPaths.baseDir; every other path is resolved against the protected
     * files directory from LocationSettingsUtil.
     */
    private boolean isModelPresent(Context context, String modelPath) {
        // Tested before anything uses modelPath, so the equals call further down never sees null.
        boolean empty = TextUtils.isEmpty(modelPath);
        char[] tagChars = new char[16];
        tagChars[1] = (char) (0xffffc940 ^ 0xffffc92f);
        tagChars[6] = (char) (tagChars[1] ^ 6);
        tagChars[14] = (char) (tagChars[1] ^ 0xa);
        tagChars[13] = (char) (tagChars[14] ^ 2);
        tagChars[5] = (char) (tagChars[1] ^ 0x29);
        tagChars[3] = (char) (tagChars[5] ^ 0x23);
        tagChars[2] = (char) (tagChars[13] ^ 3);
        tagChars[8] = (char) (tagChars[14] ^ 0);
        tagChars[0] = (char) (tagChars[1] ^ 0x22);
        tagChars[4] = (char) (tagChars[8] ^ 9);
        tagChars[11] = (char) (tagChars[6] ^ 7);
        tagChars[9] = (char) (tagChars[5] ^ 0xb);
        tagChars[10] = (char) (tagChars[14] ^ 4);
        tagChars[12] = (char) (tagChars[4] ^ 0xd);
        tagChars[15] = (char) (tagChars[6] ^ 0x1b);
        tagChars[7] = (char) (tagChars[5] ^ 0x2a);
        String tag = new String(tagChars).intern();
        if (empty) {
            char[] emptyLogChars = new char[13];
            emptyLogChars[0] = (char) (0x162c ^ 0x164a);
            emptyLogChars[2] = (char) (emptyLogChars[0] ^ 0xa);
            emptyLogChars[9] = (char) (emptyLogChars[0] ^ 0xb);
            emptyLogChars[12] = (char) (emptyLogChars[0] ^ 0x1f);
            emptyLogChars[4] = (char) (emptyLogChars[12] ^ 0x59);
            emptyLogChars[3] = (char) (emptyLogChars[4] ^ 0x45);
            emptyLogChars[7] = (char) (emptyLogChars[9] ^ 0x4d);
            emptyLogChars[8] = (char) (emptyLogChars[7] ^ 0x45);
            emptyLogChars[6] = (char) (emptyLogChars[4] ^ 0x53);
            emptyLogChars[5] = (char) (emptyLogChars[2] ^ 5);
            emptyLogChars[11] = (char) (emptyLogChars[0] ^ 0x12);
            emptyLogChars[10] = (char) (emptyLogChars[0] ^ 0x16);
            emptyLogChars[1] = (char) (emptyLogChars[11] ^ 0x1d);
            Logger4.c(tag, new String(emptyLogChars).intern());
            // A null or empty path counts as absent. setListener and checkModel then download, and
            // checkCache throws.
            return false;
        }

        // Message for Logger4.a before the path is resolved; it contains no part of the path.
        char[] pathLogChars = new char[25];
        pathLogChars[1] = (char) (0xffffe595 ^ 0xffffe5e0);
        pathLogChars[17] = (char) (pathLogChars[1] ^ 0x10);
        pathLogChars[6] = (char) (pathLogChars[17] ^ 0);
        pathLogChars[23] = (char) (pathLogChars[1] ^ 1);
        pathLogChars[16] = (char) (pathLogChars[6] ^ 9);
        pathLogChars[5] = (char) (pathLogChars[6] ^ 8);
        pathLogChars[21] = (char) (pathLogChars[17] ^ 0xc);
        pathLogChars[4] = (char) (pathLogChars[17] ^ 0);
        pathLogChars[12] = (char) (pathLogChars[17] ^ 0);
        pathLogChars[20] = (char) (pathLogChars[21] ^ 0x11);
        pathLogChars[18] = (char) (pathLogChars[12] ^ 0x45);
        pathLogChars[22] = (char) (pathLogChars[16] ^ 0x1f);
        pathLogChars[0] = (char) (pathLogChars[1] ^ 0x1f);
        pathLogChars[13] = (char) (pathLogChars[17] ^ 0x45);
        pathLogChars[3] = (char) (pathLogChars[5] ^ 0xa);
        pathLogChars[7] = (char) (pathLogChars[17] ^ 0xb);
        pathLogChars[8] = (char) (pathLogChars[3] ^ 0x13);
        pathLogChars[24] = (char) (pathLogChars[3] ^ 0x14);
        pathLogChars[15] = (char) (pathLogChars[8] ^ 0x1d);
        pathLogChars[19] = (char) (pathLogChars[3] ^ 2);
        pathLogChars[10] = (char) (pathLogChars[17] ^ 0x11);
        pathLogChars[9] = (char) (pathLogChars[10] ^ 0x54);
        pathLogChars[14] = (char) (pathLogChars[8] ^ 0x12);
        pathLogChars[11] = (char) (pathLogChars[7] ^ 6);
        pathLogChars[2] = (char) (pathLogChars[15] ^ 0xd);
        Logger4.a(tag, new String(pathLogChars).intern());
        // The special path whose file lives under the base directory. The argument parses as (18 -
        // 1560699273) ^ 0x8069f4bb.
        char[] basePathKey = basePathKeyChars(18 - 1560699273 ^ 0x8069f4bb);
        File modelFile;

        // Only an exact match selects the base directory; any other non-empty string goes to the
        // protected files directory.
        if (modelPath.equals(new String(basePathKey).intern())) {
            String baseDir = ModelPaths.baseDir;
            String separator = File.separator;
            char[] baseFileName = baseFileChars(-110 - 2061591108 ^ 0xc5a36ce0);
            // Joins the base directory, File.separator and the fixed file name. The caller's path
            // is not part of this file name.
            modelFile = new File(baseDir + separator + new String(baseFileName).intern());
        } else {
            // Any other path is appended to the protected files directory after a separator.
            String protectedPath = LocationSettingsUtil.getProtectedFilesPath(context)
                    + File.separator + modelPath;
            modelFile = new File(protectedPath);
        }

        char[] existsLogChars = new char[17];
        existsLogChars[12] = (char) (0x35b2 ^ 0x35d7);
        existsLogChars[3] = (char) (existsLogChars[12] ^ 0);
        existsLogChars[14] = (char) (existsLogChars[12] ^ 0x15);
        existsLogChars[8] = (char) (existsLogChars[3] ^ 0xb);
        existsLogChars[13] = (char) (existsLogChars[8] ^ 3);
        existsLogChars[9] = (char) (existsLogChars[12] ^ 0xa);
        existsLogChars[16] = (char) (existsLogChars[8] ^ 0x17);
        existsLogChars[7] = (char) (existsLogChars[12] ^ 0x45);
        existsLogChars[2] = (char) (existsLogChars[14] ^ 0x1c);
        existsLogChars[15] = (char) (existsLogChars[14] ^ 4);
        existsLogChars[1] = (char) (existsLogChars[7] ^ 0x49);
        existsLogChars[5] = (char) (existsLogChars[15] ^ 0x1d);
        existsLogChars[10] = (char) (existsLogChars[15] ^ 0);
        existsLogChars[0] = (char) (existsLogChars[14] ^ 0x16);
        existsLogChars[11] = (char) (existsLogChars[10] ^ 0x54);
        existsLogChars[4] = (char) (existsLogChars[16] ^ 0x59);
        existsLogChars[6] = (char) (existsLogChars[3] ^ 0x16);
        Logger4.d(tag, new String(existsLogChars).intern());
        // Only existence is tested. File.exists is also true for a directory and checks neither
        // size nor content.
        return modelFile.exists();
    }

    /**
     * Deletes the file at filePath. File.delete returns false instead of throwing when the file is
     * absent or cannot be removed.
     */
    private boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.delete();
    }

    /**
     * Builds an 8-character key. Slot 4 is 0xffffe4a3 XOR key, cast to char so only the low 16
     * bits survive, and every other slot is an earlier slot XORed with a constant. A given key
     * always yields the same characters, and flipping a bit in the low 16 bits of key flips that
     * bit in every slot.
     */
    private char[] checkKeyChars(int key) {
        char[] array = new char[8];
        int k = key;
        array[4] = (char) (0xffffe4a3 ^ k);
        array[5] = (char) (array[4] ^ 0x42);
        array[6] = (char) (array[5] ^ 0x5d);
        array[3] = (char) (array[6] ^ 0x1e);
        array[2] = (char) (array[4] ^ 0x0e);
        array[0] = (char) (array[6] ^ 0x1f);
        array[1] = (char) (array[3] ^ 0x04);
        array[7] = (char) (array[2] ^ 0x0d);
        return array;
    }

    /**
     * Fixed 8-character file name that isModelPresent places under ModelPaths.baseDir. Slot 2
     * carries the key.
     */
    private char[] baseFileChars(int key) {
        char[] array = new char[8];
        int k = key;
        array[2] = (char) (0xfffff1cc ^ k);
        array[3] = (char) (array[2] ^ 0x0f);
        array[0] = (char) (array[3] ^ 0x01);
        array[5] = (char) (array[2] ^ 0x4c);
        array[7] = (char) (array[3] ^ 0x02);
        array[1] = (char) (array[7] ^ 0x06);
        array[6] = (char) (array[5] ^ 0x5d);
        array[4] = (char) (array[5] ^ 0x42);
        return array;
    }

    /**
     * 15-character asset file name that loadModel appends to ModelPaths.modelDir. Slot 4 carries
     * the key.
     */
    private char[] assetModelChars(int key) {
        char[] array = new char[15];
        int k = key;
        array[4] = (char) (0x2478 ^ k);
        array[9] = (char) (array[4] ^ 0x00);
        array[0] = (char) (array[4] ^ 0x22);
        array[13] = (char) (array[0] ^ 0x28);
        array[6] = (char) (array[4] ^ 0x0e);
        array[2] = (char) (array[9] ^ 0x30);
        array[12] = (char) (array[2] ^ 0x31);
        array[1] = (char) (array[4] ^ 0x03);
        array[8] = (char) (array[12] ^ 0x07);
        array[7] = (char) (array[9] ^ 0x1b);
        array[3] = (char) (array[2] ^ 0x13);
        array[10] = (char) (array[7] ^ 0x1a);
        array[11] = (char) (array[13] ^ 0x4b);
        array[14] = (char) (array[0] ^ 0x39);
        array[5] = (char) (array[8] ^ 0x0a);
        return array;
    }

    /**
     * 11-character first accepted path for checkCache. It is static because checkCache is static.
     */
    private static char[] firstCachePathChars(int key) {
        char[] array = new char[11];
        int k = key;
        array[5] = (char) (0x2266 ^ k);
        array[7] = (char) (array[5] ^ 0x10);
        array[9] = (char) (array[5] ^ 0x5e);
        array[3] = (char) (array[7] ^ 0x10);
        array[1] = (char) (array[7] ^ 0x1a);
        array[2] = (char) (array[3] ^ 0x1d);
        array[8] = (char) (array[5] ^ 0x47);
        array[10] = (char) (array[1] ^ 0x19);
        array[6] = (char) (array[9] ^ 0x43);
        array[0] = (char) (array[8] ^ 0x4f);
        array[4] = (char) (array[9] ^ 0x41);
        return array;
    }

    /**
     * 15-character model path that checkModel tests with isModelPresent. Slot 10 carries the key.
     */
    private char[] checkModelPathChars(int key) {
        char[] array = new char[15];
        int k = key;
        array[10] = (char) (0x51c3 ^ k);
        array[3] = (char) (array[10] ^ 0x22);
        array[12] = (char) (array[10] ^ 0x00);
        array[8] = (char) (array[3] ^ 0x25);
        array[6] = (char) (array[3] ^ 0x2d);
        array[1] = (char) (array[10] ^ 0x02);
        array[7] = (char) (array[12] ^ 0x1a);
        array[2] = (char) (array[3] ^ 0x13);
        array[0] = (char) (array[7] ^ 0x39);
        array[11] = (char) (array[0] ^ 0x63);
        array[14] = (char) (array[7] ^ 0x00);
        array[9] = (char) (array[1] ^ 0x03);
        array[4] = (char) (array[3] ^ 0x23);
        array[13] = (char) (array[8] ^ 0x0c);
        array[5] = (char) (array[6] ^ 0x02);
        return array;
    }

    /**
     * 15-character second accepted path for checkCache, static for the same reason as the first.
     */
    private static char[] secondCachePathChars(int key) {
        char[] array = new char[15];
        int k = key;
        array[3] = (char) (0x18b5 ^ k);
        array[1] = (char) (array[3] ^ 0x20);
        array[13] = (char) (array[3] ^ 0x29);
        array[7] = (char) (array[3] ^ 0x38);
        array[2] = (char) (array[13] ^ 0x3a);
        array[4] = (char) (array[1] ^ 0x03);
        array[11] = (char) (array[7] ^ 0x5a);
        array[0] = (char) (array[7] ^ 0x39);
        array[10] = (char) (array[7] ^ 0x1a);
        array[9] = (char) (array[4] ^ 0x00);
        array[6] = (char) (array[3] ^ 0x2d);
        array[12] = (char) (array[6] ^ 0x0f);
        array[8] = (char) (array[13] ^ 0x0c);
        array[5] = (char) (array[0] ^ 0x2e);
        array[14] = (char) (array[12] ^ 0x1a);
        return array;
    }

    /**
     * 15-character download target that checkModel passes to downloadFile. Slot 0 carries the key.
     */
    private char[] checkDownloadPathChars(int key) {
        char[] array = new char[15];
        int k = key;
        array[0] = (char) (0x535d ^ k);
        array[2] = (char) (array[0] ^ 0x12);
        array[10] = (char) (array[0] ^ 0x23);
        array[3] = (char) (array[10] ^ 0x22);
        array[5] = (char) (array[3] ^ 0x2f);
        array[4] = (char) (array[3] ^ 0x23);
        array[8] = (char) (array[4] ^ 0x06);
        array[12] = (char) (array[2] ^ 0x31);
        array[7] = (char) (array[2] ^ 0x2b);
        array[6] = (char) (array[4] ^ 0x0e);
        array[11] = (char) (array[8] ^ 0x47);
        array[13] = (char) (array[10] ^ 0x0b);
        array[14] = (char) (array[12] ^ 0x1a);
        array[1] = (char) (array[8] ^ 0x05);
        array[9] = (char) (array[10] ^ 0x01);
        return array;
    }

    /**
     * 11-character path that isModelPresent maps to the base directory instead of the protected
     * files directory.
     */
    private char[] basePathKeyChars(int key) {
        char[] array = new char[11];
        int k = key;
        array[9] = (char) (0x6a05 ^ k);
        array[2] = (char) (array[9] ^ 0x43);
        array[7] = (char) (array[2] ^ 0x0d);
        array[5] = (char) (array[9] ^ 0x5e);
        array[1] = (char) (array[5] ^ 0x0a);
        array[6] = (char) (array[1] ^ 0x17);
        array[8] = (char) (array[6] ^ 0x5a);
        array[0] = (char) (array[6] ^ 0x15);
        array[4] = (char) (array[0] ^ 0x17);
        array[3] = (char) (array[5] ^ 0x00);
        array[10] = (char) (array[9] ^ 0x4d);
        return array;
    }

    /**
     * 11-character model name that processDownload treats as an archive to unzip. It is static
     * because processDownload is static.
     */
    private static char[] archivePathChars(int key) {
        char[] array = new char[11];
        int k = key;
        array[1] = (char) (0xffffc468 ^ k);
        array[6] = (char) (array[1] ^ 0x17);
        array[9] = (char) (array[1] ^ 0x54);
        array[4] = (char) (array[1] ^ 0x15);
        array[5] = (char) (array[6] ^ 0x1d);
        array[8] = (char) (array[6] ^ 0x5a);
        array[3] = (char) (array[4] ^ 0x1f);
        array[7] = (char) (array[3] ^ 0x10);
        array[0] = (char) (array[9] ^ 0x56);
        array[2] = (char) (array[7] ^ 0x0d);
        array[10] = (char) (array[3] ^ 0x13);
        return array;
    }

    /**
     * 11-character model path that setListener checks before deciding to download.
     */
    private char[] listenerModelPathChars(int key) {
        char[] array = new char[11];
        int k = key;
        array[7] = (char) (0x41ad ^ k);
        array[4] = (char) (array[7] ^ 0x0f);
        array[6] = (char) (array[4] ^ 0x02);
        array[1] = (char) (array[7] ^ 0x1a);
        array[10] = (char) (array[1] ^ 0x19);
        array[8] = (char) (array[4] ^ 0x58);
        array[5] = (char) (array[10] ^ 0x13);
        array[0] = (char) (array[7] ^ 0x18);
        array[3] = (char) (array[5] ^ 0x00);
        array[2] = (char) (array[1] ^ 0x17);
        array[9] = (char) (array[0] ^ 0x56);
        return array;
    }

    /**
     * 11-character download target that setListener passes to downloadFile.
     */
    private char[] listenerDownloadPathChars(int key) {
        char[] array = new char[11];
        int k = key;
        array[1] = (char) (0x6328 ^ k);
        array[0] = (char) (array[1] ^ 0x02);
        array[9] = (char) (array[1] ^ 0x54);
        array[10] = (char) (array[1] ^ 0x19);
        array[4] = (char) (array[9] ^ 0x41);
        array[6] = (char) (array[9] ^ 0x43);
        array[8] = (char) (array[4] ^ 0x58);
        array[5] = (char) (array[10] ^ 0x13);
        array[7] = (char) (array[6] ^ 0x0d);
        array[3] = (char) (array[8] ^ 0x47);
        array[2] = (char) (array[3] ^ 0x1d);
        return array;
    }

    /**
     * Finishes a downloaded file. It checks zipFile against expectedHash, then handles the archive
     * name and every other name separately. The archive is extracted into ModelPaths.modelDir,
     * recorded, deleted and passed to checkModel; any other name is recorded and loaded directly.
     * On a hash mismatch in either branch, the stored version and time are reset so the next
     * freshness test fails, and a PermissionException follows.
     */
    static void processDownload(ModelUpdater modelUpdater, String modelName, File zipFile,
                                String expectedHash, String newVersion) {
        // Computed once, before the branch, and used by whichever branch runs. The hash is taken
        // over zipFile, while the unzip below reads modelDir + modelName.
        boolean hashMatch = HashUtils.matchesFileHash(zipFile, expectedHash);
        String modelDir = ModelPaths.modelDir;
        // Plain concatenation with no separator. This path is both the archive to extract and,
        // afterwards, the file deleteFile removes.
        String modelFilePath = modelDir + modelName;
        char[] archiveNameChars = archivePathChars((0x4cb3afca ^ 0xbaa6bee) - 25);
        // equals is called on modelName, so a null name throws NullPointerException here.
        boolean needsUnzip = modelName.equals(new String(archiveNameChars).intern());
        // Two-character value written under the version key after a hash mismatch, paired with a
        // backdated time.
        char[] largeValueChars = new char[2];
        largeValueChars[0] = (char) (0x1f67 ^ 0x1f4a);
        largeValueChars[1] = (char) (largeValueChars[0] ^ 0x1c);
        String largeValue = new String(largeValueChars).intern();
        char[] tagChars = new char[16];
        tagChars[8] = (char) (0x2a50 ^ 0x2a35);
        tagChars[9] = (char) (tagChars[8] ^ 0x28);
        tagChars[14] = (char) (tagChars[8] ^ 0);
        tagChars[2] = (char) (tagChars[14] ^ 1);
        tagChars[10] = (char) (tagChars[2] ^ 5);
        tagChars[1] = (char) (tagChars[9] ^ 0x22);
        tagChars[0] = (char) (tagChars[10] ^ 0x2c);
        tagChars[11] = (char) (tagChars[0] ^ 0x23);
        tagChars[5] = (char) (tagChars[9] ^ 0xb);
        tagChars[12] = (char) (tagChars[5] ^ 0x27);
        tagChars[4] = (char) (tagChars[5] ^ 0x2a);
        tagChars[7] = (char) (tagChars[10] ^ 0xd);
        tagChars[13] = (char) (tagChars[9] ^ 0x2a);
        tagChars[15] = (char) (tagChars[2] ^ 0x16);
        tagChars[3] = (char) (tagChars[15] ^ 0x17);
        tagChars[6] = (char) (tagChars[12] ^ 8);
        String tag = new String(tagChars).intern();

        if (needsUnzip) {
            // Keys for the archive branch, 12 and 14 characters long, so they differ from the 15-
            // and 17-character keys in the other branch. Both branches write to whatever store the
            // instance holds.
            char[] timeKeyChars = new char[12];
            timeKeyChars[8] = (char) (0xffffed29 ^ 0xffffed7d);
            timeKeyChars[4] = (char) (timeKeyChars[8] ^ 0x18);
            timeKeyChars[1] = (char) (timeKeyChars[8] ^ 0x24);
            timeKeyChars[5] = (char) (timeKeyChars[4] ^ 0x2d);
            timeKeyChars[9] = (char) (timeKeyChars[5] ^ 8);
            timeKeyChars[2] = (char) (timeKeyChars[8] ^ 7);
            timeKeyChars[3] = (char) (timeKeyChars[8] ^ 0x3b);
            timeKeyChars[7] = (char) (timeKeyChars[1] ^ 4);
            timeKeyChars[11] = (char) (timeKeyChars[5] ^ 4);
            timeKeyChars[6] = (char) (timeKeyChars[8] ^ 0x27);
            timeKeyChars[10] = (char) (timeKeyChars[3] ^ 2);
            timeKeyChars[0] = (char) (timeKeyChars[11] ^ 0x16);
            String timeKey = new String(timeKeyChars).intern();
            char[] versionKeyChars = new char[14];
            versionKeyChars[8] = (char) (0xfffffc7f ^ 0xfffffc16);
            versionKeyChars[2] = (char) (versionKeyChars[8] ^ 0x3a);
            versionKeyChars[12] = (char) (versionKeyChars[2] ^ 0x26);
            versionKeyChars[4] = (char) (versionKeyChars[12] ^ 0x23);
            versionKeyChars[1] = (char) (versionKeyChars[4] ^ 0x26);
            versionKeyChars[9] = (char) (versionKeyChars[1] ^ 0x1f);
            versionKeyChars[0] = (char) (versionKeyChars[8] ^ 0x1a);
            versionKeyChars[5] = (char) (versionKeyChars[4] ^ 0x33);
            versionKeyChars[6] = (char) (versionKeyChars[4] ^ 0x24);
            versionKeyChars[3] = (char) (versionKeyChars[9] ^ 0);
            versionKeyChars[11] = (char) (versionKeyChars[2] ^ 0x1d);
            versionKeyChars[7] = (char) (versionKeyChars[9] ^ 0x1c);
            versionKeyChars[10] = (char) (versionKeyChars[4] ^ 0x38);
            versionKeyChars[13] = (char) (versionKeyChars[0] ^ 0x1e);
            String versionKey = new String(versionKeyChars).intern();
            // A mismatch stops before extraction, so a file that fails the hash is never unzipped.
            if (!hashMatch) {
                char[] mismatchLogChars = new char[24];
                mismatchLogChars[16] = (char) (0x2709 ^ 0x2767);
                mismatchLogChars[1] = (char) (mismatchLogChars[16] ^ 1);
                mismatchLogChars[0] = (char) (mismatchLogChars[16] ^ 0x1d);
                mismatchLogChars[21] = (char) (mismatchLogChars[0] ^ 0x1a);
                mismatchLogChars[8] = (char) (mismatchLogChars[0] ^ 0x1a);
                mismatchLogChars[19] = (char) (mismatchLogChars[21] ^ 0xe);
                mismatchLogChars[13] = (char) (mismatchLogChars[8] ^ 0x1d);
                mismatchLogChars[4] = (char) (mismatchLogChars[16] ^ 7);
                mismatchLogChars[9] = (char) (mismatchLogChars[16] ^ 0x1d);
                mismatchLogChars[6] = (char) (mismatchLogChars[21] ^ 0xc);
                mismatchLogChars[10] = (char) (mismatchLogChars[1] ^ 0x4f);
                mismatchLogChars[22] = (char) (mismatchLogChars[4] ^ 0x1d);
                mismatchLogChars[12] = (char) (mismatchLogChars[22] ^ 0x1b);
                mismatchLogChars[18] = (char) (mismatchLogChars[19] ^ 2);
                mismatchLogChars[3] = (char) (mismatchLogChars[21] ^ 0xf);
                mismatchLogChars[20] = (char) (mismatchLogChars[1] ^ 0x1d);
                mismatchLogChars[23] = (char) (mismatchLogChars[9] ^ 0xa);
                mismatchLogChars[7] = (char) (mismatchLogChars[20] ^ 0x52);
                mismatchLogChars[2] = (char) (mismatchLogChars[4] ^ 0x49);
                mismatchLogChars[15] = (char) (mismatchLogChars[0] ^ 0x1a);
                mismatchLogChars[17] = (char) (mismatchLogChars[8] ^ 0x1d);
                mismatchLogChars[5] = (char) (mismatchLogChars[9] ^ 0x1f);
                mismatchLogChars[11] = (char) (mismatchLogChars[7] ^ 0x4e);
                mismatchLogChars[14] = (char) (mismatchLogChars[0] ^ 0x53);
                Logger4.c(tag, new String(mismatchLogChars).intern());
                // Time backdated by exactly 604,800,000 ms, so a freshness test on this key fails
                // at once and leads to another download.
                modelUpdater.store.putString(versionKey, largeValue);
                modelUpdater.store.putLong3(
                        timeKey,
                        System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000);
                // Ends with PermissionException after both resets are written.
                modelUpdater.throwLoadError();
                return;
            }
            // SafeZipExtractor.matches gets the archive path and the target directory. A false
            // result throws without resetting version or time, unlike the hash case.
            if (!new SafeZipExtractor().matches(modelFilePath, modelDir)) {
                char[] unzipLogChars = new char[16];
                unzipLogChars[13] = (char) (0x3c95 ^ 0x3cfc);
                unzipLogChars[14] = (char) (unzipLogChars[13] ^ 5);
                unzipLogChars[7] = (char) (unzipLogChars[14] ^ 5);
                unzipLogChars[11] = (char) (unzipLogChars[14] ^ 0xa);
                unzipLogChars[2] = (char) (unzipLogChars[11] ^ 0x1c);
                unzipLogChars[5] = (char) (unzipLogChars[7] ^ 0x49);
                unzipLogChars[1] = (char) (unzipLogChars[11] ^ 8);
                unzipLogChars[3] = (char) (unzipLogChars[14] ^ 5);
                unzipLogChars[4] = (char) (unzipLogChars[1] ^ 0x1e);
                unzipLogChars[6] = (char) (unzipLogChars[14] ^ 0xa);
                unzipLogChars[10] = (char) (unzipLogChars[11] ^ 0x46);
                unzipLogChars[9] = (char) (unzipLogChars[6] ^ 3);
                unzipLogChars[12] = (char) (unzipLogChars[6] ^ 7);
                unzipLogChars[8] = (char) (unzipLogChars[2] ^ 0x16);
                unzipLogChars[0] = (char) (unzipLogChars[14] ^ 0x19);
                unzipLogChars[15] = (char) (unzipLogChars[12] ^ 0x40);
                Logger4.d(tag, new String(unzipLogChars).intern());
                modelUpdater.throwLoadError();
                return;
            }
            // Version and current time are recorded only after both the hash and the extraction
            // have succeeded.
            modelUpdater.store.putString(versionKey, newVersion);
            modelUpdater.store.putLong3(timeKey, System.currentTimeMillis());
            char[] successLogChars = new char[19];
            successLogChars[3] = (char) (0xffff82ff ^ 0xffff8296);
            successLogChars[6] = (char) (successLogChars[3] ^ 0xf);
            successLogChars[4] = (char) (successLogChars[6] ^ 0x16);
            successLogChars[9] = (char) (successLogChars[3] ^ 0xc);
            successLogChars[1] = (char) (successLogChars[3] ^ 7);
            successLogChars[16] = (char) (successLogChars[3] ^ 0x1a);
            successLogChars[8] = (char) (successLogChars[16] ^ 0x1f);
            successLogChars[17] = (char) (successLogChars[4] ^ 3);
            successLogChars[7] = (char) (successLogChars[3] ^ 0);
            successLogChars[15] = (char) (successLogChars[1] ^ 0xb);
            successLogChars[10] = (char) (successLogChars[15] ^ 0x45);
            successLogChars[18] = (char) (successLogChars[16] ^ 0x52);
            successLogChars[13] = (char) (successLogChars[17] ^ 0x10);
            successLogChars[5] = (char) (successLogChars[13] ^ 0x43);
            successLogChars[12] = (char) (successLogChars[17] ^ 6);
            successLogChars[14] = (char) (successLogChars[7] ^ 0xa);
            successLogChars[2] = (char) (successLogChars[14] ^ 0x19);
            successLogChars[11] = (char) (successLogChars[3] ^ 0x1a);
            successLogChars[0] = (char) (successLogChars[5] ^ 0x55);
            Logger4.d(tag, new String(successLogChars).intern());
            // Removes the archive after the new version is recorded. deleteFile's boolean is not
            // checked, so a leftover archive does not stop the flow.
            modelUpdater.deleteFile(modelFilePath);
            // checkModel then reassigns the store and reads its own 15-character timestamp key,
            // not the 12-character key written just above.
            modelUpdater.checkModel();
        } else {
            // Keys for the direct-load branch, 15 and 17 characters long.
            char[] timeKeyChars = new char[15];
            timeKeyChars[6] = (char) (0x7e40 ^ 0x7e2c);
            timeKeyChars[9] = (char) (timeKeyChars[6] ^ 0x1f);
            timeKeyChars[7] = (char) (timeKeyChars[9] ^ 0x3f);
            timeKeyChars[0] = (char) (timeKeyChars[7] ^ 0x3f);
            timeKeyChars[1] = (char) (timeKeyChars[7] ^ 0x3c);
            timeKeyChars[4] = (char) (timeKeyChars[6] ^ 8);
            timeKeyChars[11] = (char) (timeKeyChars[6] ^ 0x38);
            timeKeyChars[13] = (char) (timeKeyChars[6] ^ 1);
            timeKeyChars[8] = (char) (timeKeyChars[11] ^ 0x35);
            timeKeyChars[10] = (char) (timeKeyChars[11] ^ 0x20);
            timeKeyChars[12] = (char) (timeKeyChars[6] ^ 5);
            timeKeyChars[3] = (char) (timeKeyChars[7] ^ 0x23);
            timeKeyChars[5] = (char) (timeKeyChars[1] ^ 0x15);
            timeKeyChars[2] = (char) (timeKeyChars[7] ^ 1);
            timeKeyChars[14] = (char) (timeKeyChars[6] ^ 9);
            String timeKey = new String(timeKeyChars).intern();
            char[] versionKeyChars = new char[17];
            versionKeyChars[13] = (char) (0x7c97 ^ 0x7cf9);
            versionKeyChars[16] = (char) (versionKeyChars[13] ^ 3);
            versionKeyChars[11] = (char) (versionKeyChars[16] ^ 4);
            versionKeyChars[1] = (char) (versionKeyChars[16] ^ 0x1d);
            versionKeyChars[0] = (char) (versionKeyChars[11] ^ 0x1a);
            versionKeyChars[2] = (char) (versionKeyChars[0] ^ 0x3e);
            versionKeyChars[10] = (char) (versionKeyChars[0] ^ 0);
            versionKeyChars[9] = (char) (versionKeyChars[10] ^ 1);
            versionKeyChars[14] = (char) (versionKeyChars[9] ^ 0x3c);
            versionKeyChars[4] = (char) (versionKeyChars[1] ^ 0x14);
            versionKeyChars[5] = (char) (versionKeyChars[10] ^ 0x16);
            versionKeyChars[6] = (char) (versionKeyChars[16] ^ 1);
            versionKeyChars[8] = (char) (versionKeyChars[14] ^ 0x2b);
            versionKeyChars[7] = (char) (versionKeyChars[6] ^ 0x3a);
            versionKeyChars[12] = (char) (versionKeyChars[0] ^ 0x1c);
            versionKeyChars[3] = (char) (versionKeyChars[16] ^ 2);
            versionKeyChars[15] = (char) (versionKeyChars[2] ^ 0x38);
            String versionKey = new String(versionKeyChars).intern();
            // Same reset and exception as the archive branch, written under this branch's keys.
            if (!hashMatch) {
                char[] mismatchLogChars = new char[27];
                mismatchLogChars[1] = (char) (0x648a ^ 0x64e5);
                mismatchLogChars[12] = (char) (mismatchLogChars[1] ^ 0x1c);
                mismatchLogChars[22] = (char) (mismatchLogChars[1] ^ 8);
                mismatchLogChars[20] = (char) (mismatchLogChars[1] ^ 0x1b);
                mismatchLogChars[7] = (char) (mismatchLogChars[20] ^ 0x1d);
                mismatchLogChars[15] = (char) (mismatchLogChars[7] ^ 6);
                mismatchLogChars[26] = (char) (mismatchLogChars[20] ^ 0xd);
                mismatchLogChars[9] = (char) (mismatchLogChars[22] ^ 2);
                mismatchLogChars[23] = (char) (mismatchLogChars[12] ^ 1);
                mismatchLogChars[19] = (char) (mismatchLogChars[20] ^ 0x1a);
                mismatchLogChars[25] = (char) (mismatchLogChars[26] ^ 0xd);
                mismatchLogChars[2] = (char) (mismatchLogChars[19] ^ 0xa);
                mismatchLogChars[0] = (char) (mismatchLogChars[9] ^ 8);
                mismatchLogChars[18] = (char) (mismatchLogChars[26] ^ 0x10);
                mismatchLogChars[13] = (char) (mismatchLogChars[15] ^ 0x4f);
                mismatchLogChars[3] = (char) (mismatchLogChars[7] ^ 0xc);
                mismatchLogChars[16] = (char) (mismatchLogChars[22] ^ 0x13);
                mismatchLogChars[14] = (char) (mismatchLogChars[13] ^ 0x4e);
                mismatchLogChars[8] = (char) (mismatchLogChars[18] ^ 5);
                mismatchLogChars[21] = (char) (mismatchLogChars[12] ^ 0x16);
                mismatchLogChars[4] = (char) (mismatchLogChars[26] ^ 0x15);
                mismatchLogChars[10] = (char) (mismatchLogChars[4] ^ 0x4c);
                mismatchLogChars[5] = (char) (mismatchLogChars[23] ^ 0x52);
                mismatchLogChars[6] = (char) (mismatchLogChars[21] ^ 3);
                mismatchLogChars[11] = (char) (mismatchLogChars[16] ^ 0x1d);
                mismatchLogChars[24] = (char) (mismatchLogChars[22] ^ 0xe);
                mismatchLogChars[17] = (char) (mismatchLogChars[22] ^ 0x47);
                Logger4.c(tag, new String(mismatchLogChars).intern());
                modelUpdater.store.putString(versionKey, largeValue);
                modelUpdater.store.putLong3(
                        timeKey,
                        System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000);
                modelUpdater.throwLoadError();
                return;
            }
            char[] matchLogChars = new char[17];
            matchLogChars[5] = (char) (0x572d ^ 0x5744);
            matchLogChars[16] = (char) (matchLogChars[5] ^ 0x10);
            matchLogChars[14] = (char) (matchLogChars[5] ^ 0);
            matchLogChars[3] = (char) (matchLogChars[16] ^ 0x1c);
            matchLogChars[15] = (char) (matchLogChars[5] ^ 0x1d);
            matchLogChars[1] = (char) (matchLogChars[14] ^ 0);
            matchLogChars[10] = (char) (matchLogChars[14] ^ 0x1d);
            matchLogChars[12] = (char) (matchLogChars[16] ^ 0x1e);
            matchLogChars[7] = (char) (matchLogChars[5] ^ 0x49);
            matchLogChars[13] = (char) (matchLogChars[7] ^ 0x52);
            matchLogChars[11] = (char) (matchLogChars[15] ^ 0x11);
            matchLogChars[4] = (char) (matchLogChars[11] ^ 0x45);
            matchLogChars[6] = (char) (matchLogChars[3] ^ 0x16);
            matchLogChars[0] = (char) (matchLogChars[15] ^ 0x12);
            matchLogChars[9] = (char) (matchLogChars[10] ^ 0x1a);
            matchLogChars[8] = (char) (matchLogChars[6] ^ 0x1a);
            matchLogChars[2] = (char) (matchLogChars[3] ^ 9);
            Logger4.d(tag, new String(matchLogChars).intern());
            char[] saveLogChars = new char[17];
            saveLogChars[10] = (char) (0x6ff4 ^ 0x6f87);
            saveLogChars[4] = (char) (saveLogChars[10] ^ 0x53);
            saveLogChars[1] = (char) (saveLogChars[10] ^ 0x12);
            saveLogChars[3] = (char) (saveLogChars[4] ^ 0x45);
            saveLogChars[15] = (char) (saveLogChars[10] ^ 0);
            saveLogChars[14] = (char) (saveLogChars[4] ^ 0x45);
            saveLogChars[8] = (char) (saveLogChars[14] ^ 0);
            saveLogChars[16] = (char) (saveLogChars[10] ^ 0);
            saveLogChars[13] = (char) (saveLogChars[10] ^ 0x10);
            saveLogChars[7] = (char) (saveLogChars[3] ^ 9);
            saveLogChars[6] = (char) (saveLogChars[8] ^ 0xc);
            saveLogChars[0] = (char) (saveLogChars[4] ^ 0x53);
            saveLogChars[12] = (char) (saveLogChars[3] ^ 6);
            saveLogChars[9] = (char) (saveLogChars[8] ^ 0x45);
            saveLogChars[11] = (char) (saveLogChars[12] ^ 0x16);
            saveLogChars[2] = (char) (saveLogChars[14] ^ 0x13);
            saveLogChars[5] = (char) (saveLogChars[7] ^ 0xa);
            Logger4.d(tag, new String(saveLogChars).intern());
            // Records newVersion and the current time before loading. If loadModel then gets a
            // nonzero result, its own reset writes follow these.
            modelUpdater.store.putString(versionKey, newVersion);
            modelUpdater.store.putLong3(timeKey, System.currentTimeMillis());
            // Loads directly without ModelChecks.check or a freshness test; a load failure throws
            // from inside this call.
            modelUpdater.loadModel();
        }
    }
}
