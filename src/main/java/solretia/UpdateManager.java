/*
 * Decides whether a downloadable file must be fetched again, fetches it through the location
 * library's download types, and reports a boolean outcome to a ResultCallback8 listener.
 * setListener stores the callback and hands a NamedTaskRunner to TaskScheduler. startCheck, under
 * the class lock, opens a PreferenceStore and reads the last-check time and saved version from it.
 * It then either reports success at once or starts an UpdateDownloader whose filter is
 * needsUpdate, which ranks versions through compareVersions. onDownloaded, under the same lock,
 * verifies and extracts the file, records the version and time, deletes the temporary file and
 * reports the result. Because store and savedVersion are set only in startCheck, it must run
 * before needsUpdate or onDownloaded use them.
 */
package solretia;

import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;

import java.io.File;
import java.math.BigInteger;

/**
 * One instance holds the listener and the state read during a single check. onDownloaded and
 * dispatchResult are static and take the instance as an argument, so they act on whichever manager
 * they are given.
 */
public class UpdateManager {
    /**
     * Receives every outcome. It stays null until setListener runs, and both delivery paths skip
     * the call while it is null.
     */
    private ResultCallback8 listener;
    /**
     * Version string read from the store in startCheck. needsUpdate compares offered versions
     * against it only when the local file already exists.
     */
    private String savedVersion;
    /**
     * Package-private and assigned only in startCheck. onDownloaded reads it through the manager
     * argument, so calling onDownloaded on a manager whose startCheck never ran makes putString
     * throw NullPointerException.
     */
    PreferenceStore store;

    /**
     * Serves as the LoadFileFilter for the download started in startCheck. It returns true when
     * the offered file should be fetched: always when no local file exists, otherwise only when
     * the offered version is strictly newer than savedVersion.
     */
    private boolean needsUpdate(DownLoadFileBean bean) {
        // The offered version comes from the bean's file access info, so it describes the remote
        // file, not the one on disk.
        String newVersion = bean.getFileAccessInfo().getVersion();
        boolean hasFile = fileExists();
        // Only when a local file is present does the saved version matter. In the other branch
        // savedVersion is never read, so a missing saved version cannot break that path.
        if (hasFile) {
            String current = savedVersion;
            char[] prefixChars = new char[25];
            prefixChars[1] = (char) (15099 ^ 15006);
            prefixChars[20] = (char) (prefixChars[1] ^ 69);
            prefixChars[11] = (char) (prefixChars[1] ^ 23);
            prefixChars[24] = (char) (prefixChars[1] ^ 69);
            prefixChars[18] = (char) (prefixChars[1] ^ 0);
            prefixChars[21] = (char) (prefixChars[24] ^ 73);
            prefixChars[13] = (char) (prefixChars[1] ^ 8);
            prefixChars[17] = (char) (prefixChars[24] ^ 86);
            prefixChars[16] = (char) (prefixChars[24] ^ 82);
            prefixChars[2] = (char) (prefixChars[24] ^ 82);
            prefixChars[12] = (char) (prefixChars[2] ^ 29);
            prefixChars[10] = (char) (prefixChars[18] ^ 35);
            prefixChars[5] = (char) (prefixChars[1] ^ 10);
            prefixChars[19] = (char) (prefixChars[13] ^ 31);
            prefixChars[6] = (char) (prefixChars[2] ^ 28);
            prefixChars[0] = (char) (prefixChars[18] ^ 19);
            prefixChars[8] = (char) (prefixChars[12] ^ 26);
            prefixChars[14] = (char) (prefixChars[20] ^ 115);
            prefixChars[4] = (char) (prefixChars[1] ^ 12);
            prefixChars[7] = (char) (prefixChars[18] ^ 43);
            prefixChars[15] = (char) (prefixChars[14] ^ 54);
            prefixChars[9] = (char) (prefixChars[2] ^ 31);
            prefixChars[23] = (char) (prefixChars[12] ^ 85);
            prefixChars[22] = (char) (prefixChars[12] ^ 28);
            prefixChars[3] = (char) (prefixChars[14] ^ 32);
            String tag = new String(prefixChars).intern();
            char[] separatorChars = new char[19];
            separatorChars[17] = (char) (-30886 ^ -30880);
            separatorChars[5] = (char) (separatorChars[17] ^ 73);
            separatorChars[6] = (char) (separatorChars[5] ^ 26);
            separatorChars[3] = (char) (separatorChars[17] ^ 95);
            separatorChars[18] = (char) (separatorChars[5] ^ 83);
            separatorChars[14] = (char) (separatorChars[6] ^ 73);
            separatorChars[0] = (char) (separatorChars[18] ^ 12);
            separatorChars[4] = (char) (separatorChars[14] ^ 82);
            separatorChars[2] = (char) (separatorChars[6] ^ 31);
            separatorChars[7] = (char) (separatorChars[6] ^ 6);
            separatorChars[8] = (char) (separatorChars[5] ^ 29);
            separatorChars[9] = (char) (separatorChars[6] ^ 39);
            separatorChars[16] = (char) (separatorChars[0] ^ 95);
            separatorChars[10] = (char) (separatorChars[9] ^ 59);
            separatorChars[11] = (char) (separatorChars[0] ^ 65);
            separatorChars[1] = (char) (separatorChars[10] ^ 85);
            separatorChars[13] = (char) (separatorChars[9] ^ 62);
            separatorChars[15] = (char) (separatorChars[7] ^ 6);
            separatorChars[12] = (char) (separatorChars[17] ^ 105);
            // The message is the generated prefix, the offered version, a generated separator and
            // the saved version, in that order. A null saved version is appended as the text
            // "null" by StringBuilder rather than failing here.
            StringBuilder sb = new StringBuilder(tag)
                    .append(newVersion)
                    .append(new String(separatorChars).intern())
                    .append(current);
            char[] logTagChars = new char[14];
            logTagChars[1] = (char) (-18226 ^ -18262);
            logTagChars[13] = (char) (logTagChars[1] ^ 22);
            logTagChars[7] = (char) (logTagChars[13] ^ 63);
            logTagChars[2] = (char) (logTagChars[1] ^ 22);
            logTagChars[11] = (char) (logTagChars[2] ^ 21);
            logTagChars[12] = (char) (logTagChars[2] ^ 23);
            logTagChars[8] = (char) (logTagChars[13] ^ 19);
            logTagChars[3] = (char) (logTagChars[7] ^ 11);
            logTagChars[4] = (char) (logTagChars[1] ^ 13);
            logTagChars[6] = (char) (logTagChars[4] ^ 12);
            logTagChars[9] = (char) (logTagChars[13] ^ 28);
            logTagChars[0] = (char) (logTagChars[7] ^ 27);
            logTagChars[10] = (char) (logTagChars[3] ^ 39);
            logTagChars[5] = (char) (logTagChars[11] ^ 11);
            Logger4.d(new String(logTagChars).intern(), sb.toString());
            // Versions are compared segment by segment, numerically where both segments are
            // digits, so "10" counts as newer than "9". current must not be null here, because the
            // comparison throws NullPointerException on a null argument.
            int cmp = compareVersions(newVersion, current);
            // Equal versions give 0, so an identical version already on disk is not fetched again.
            // For example, "2.1" against "2.1" returns false, while "2.10" against "2.9" returns
            // true.
            return cmp > 0;
        }
        // No local file, so the download goes ahead whatever the versions are.
        return true;
    }

    /**
     * Returns a negative, zero or positive value, like Comparable. The sign says whether a is
     * older than, equal to or newer than b, decided by the first segment pair that differs.
     */
    private static int compareVersions(String a, String b) {
        // split takes a regular expression, so the dot is escaped. Trailing empty segments are
        // dropped, so "1.2." gives ["1","2"]. A leading dot gives an empty first segment, which is
        // then compared as text.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // The loop runs to the longer length and pads the shorter side with "0". So "2.0" against
        // "2" compares "0" with "0" in the second round and returns 0, meaning equal.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            // Both segments must be all digits to be compared as numbers. BigInteger avoids
            // overflow on long segments and makes "01" equal to "1". Otherwise String.compareTo
            // orders them by character code, so "1.x" against "1.2" is positive because 'x' sorts
            // after '2'.
            int c = (p.matches("\\d+") && q.matches("\\d+"))
                    ? new BigInteger(p).compareTo(new BigInteger(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        // Reached only when every padded pair compared equal.
        return 0;
    }

    /**
     * Sets the callback and immediately schedules work on the shared TaskScheduler instance. The
     * assignment comes first, so the callback is already in place when the task is handed over.
     */
    public void setListener(ResultCallback8 cb) {
        this.listener = cb;
        TaskScheduler.getInstance().execute(new NamedTaskRunner(this));
    }

    /**
     * Checks for the path in PathsUtil.rootPath. Both needsUpdate and the skip decision in
     * startCheck depend on this result.
     */
    public boolean fileExists() {
        String path = PathsUtil.rootPath;
        File file = new File(path);
        char[] prefixChars = new char[24];
        prefixChars[7] = (char) (-14915 ^ -14888);
        prefixChars[20] = (char) (prefixChars[7] ^ 69);
        prefixChars[16] = (char) (prefixChars[20] ^ 88);
        prefixChars[9] = (char) (prefixChars[7] ^ 12);
        prefixChars[3] = (char) (prefixChars[16] ^ 88);
        prefixChars[5] = (char) (prefixChars[3] ^ 73);
        prefixChars[12] = (char) (prefixChars[5] ^ 0);
        prefixChars[17] = (char) (prefixChars[20] ^ 73);
        prefixChars[11] = (char) (prefixChars[20] ^ 102);
        prefixChars[19] = (char) (prefixChars[12] ^ 29);
        prefixChars[13] = (char) (prefixChars[5] ^ 5);
        prefixChars[0] = (char) (prefixChars[7] ^ 17);
        prefixChars[18] = (char) (prefixChars[7] ^ 22);
        prefixChars[8] = (char) (prefixChars[12] ^ 73);
        prefixChars[4] = (char) (prefixChars[9] ^ 15);
        prefixChars[1] = (char) (prefixChars[13] ^ 4);
        prefixChars[21] = (char) (prefixChars[9] ^ 0);
        prefixChars[22] = (char) (prefixChars[4] ^ 21);
        prefixChars[14] = (char) (prefixChars[11] ^ 35);
        prefixChars[15] = (char) (prefixChars[19] ^ 49);
        prefixChars[23] = (char) (prefixChars[8] ^ 0);
        prefixChars[2] = (char) (prefixChars[18] ^ 22);
        prefixChars[6] = (char) (prefixChars[7] ^ 9);
        prefixChars[10] = (char) (prefixChars[7] ^ 22);
        // The message carries the result of the first exists() call.
        String msg = new String(prefixChars).intern() + file.exists();
        char[] tagChars = new char[14];
        tagChars[3] = (char) (29138 ^ 29076);
        tagChars[4] = (char) (tagChars[3] ^ 47);
        tagChars[13] = (char) (tagChars[4] ^ 27);
        tagChars[12] = (char) (tagChars[13] ^ 23);
        tagChars[9] = (char) (tagChars[13] ^ 28);
        tagChars[6] = (char) (tagChars[12] ^ 0);
        tagChars[1] = (char) (tagChars[4] ^ 13);
        tagChars[5] = (char) (tagChars[4] ^ 5);
        tagChars[10] = (char) (tagChars[3] ^ 39);
        tagChars[2] = (char) (tagChars[4] ^ 27);
        tagChars[8] = (char) (tagChars[5] ^ 13);
        tagChars[7] = (char) (tagChars[12] ^ 40);
        tagChars[0] = (char) (tagChars[6] ^ 51);
        tagChars[11] = (char) (tagChars[13] ^ 21);
        Logger4.d(new String(tagChars).intern(), msg);
        // The returned value comes from a second exists() call, not from the one used in the
        // message.
        return file.exists();
    }

    /**
     * Instance form of delivery, used from onDownloaded and startCheck. With no listener set, the
     * outcome is dropped silently.
     */
    private void notifyListener(boolean success) {
        if (listener != null) {
            listener.onResult(success);
        }
    }

    /**
     * Returns File.delete's result, which is false when nothing was at the path. Every caller in
     * this file ignores it, so a failed delete does not change the reported outcome.
     */
    private boolean deleteFile(String path) {
        File f = new File(path);
        boolean deleted = f.delete();
        return deleted;
    }

    /**
     * Builds a 9-character array from seed. data[8] is seed XOR a constant, and every other slot
     * is XORed from data[8] through a chain, so changing the seed changes every character. The
     * (char) casts keep only the low 16 bits of each int. onDownloaded turns the result into the
     * temporary file name.
     */
    private static char[] makeKeyChars(int seed) {
        char[] data = new char[9];
        data[8] = (char) (4525 ^ seed);
        data[4] = (char) (data[8] ^ 30);
        data[1] = (char) (data[4] ^ 13);
        data[0] = (char) (data[1] ^ 5);
        data[5] = (char) (data[8] ^ 8);
        data[6] = (char) (data[0] ^ 66);
        data[2] = (char) (data[4] ^ 6);
        data[3] = (char) (data[0] ^ 58);
        data[7] = (char) (data[5] ^ 69);
        return data;
    }

    /**
     * Same scheme as makeKeyChars, but the chain starts at data[0] with a different constant.
     * startCheck passes its result into the download parameters.
     */
    private char[] makeParamChars(int seed) {
        char[] data = new char[9];
        data[0] = (char) (26059 ^ seed);
        data[4] = (char) (data[0] ^ 8);
        data[3] = (char) (data[0] ^ 58);
        data[6] = (char) (data[4] ^ 74);
        data[2] = (char) (data[4] ^ 6);
        data[7] = (char) (data[4] ^ 83);
        data[5] = (char) (data[3] ^ 36);
        data[1] = (char) (data[0] ^ 5);
        data[8] = (char) (data[5] ^ 8);
        return data;
    }

    /**
     * Static counterpart of notifyListener. It reads the listener field at call time from the
     * given manager and skips delivery while it is null.
     */
    static void dispatchResult(UpdateManager manager, boolean success) {
        ResultCallback8 cb = manager.listener;
        if (cb != null) {
            cb.onResult(success);
        }
    }

    /**
     * Handles a finished download in three outcomes. A failed verification and a failed extraction
     * both delete the temporary file and report false. A successful extraction reports true,
     * stores the version and current time, then deletes the temporary file.
     */
    static void onDownloaded(UpdateManager manager, File destFile, String fileName, String version) {
        // Locks on the class object, which startCheck also locks, so a check and a completion
        // never overlap, even across different manager instances.
        synchronized (UpdateManager.class) {
            // FileVerifier gets the downloaded file and its name. Its boolean alone decides which
            // of the two branches below runs.
            boolean verified = FileVerifier.verify(destFile, fileName);
            String basePath = PathsUtil.basePath;
            // The temporary path is basePath joined with a name built by makeKeyChars. The same
            // path is the extraction source and the file deleted in every branch below.
            String tempPath = basePath + File.separator + new String(makeKeyChars(1529111553 + 97496562 - 28)).intern();
            if (!verified) {
                char[] tagChars = new char[14];
                tagChars[13] = (char) (14450 ^ 14336);
                tagChars[6] = (char) (tagChars[13] ^ 23);
                tagChars[9] = (char) (tagChars[6] ^ 11);
                tagChars[8] = (char) (tagChars[9] ^ 15);
                tagChars[7] = (char) (tagChars[8] ^ 44);
                tagChars[12] = (char) (tagChars[7] ^ 40);
                tagChars[3] = (char) (tagChars[7] ^ 11);
                tagChars[2] = (char) (tagChars[8] ^ 19);
                tagChars[0] = (char) (tagChars[7] ^ 27);
                tagChars[10] = (char) (tagChars[3] ^ 39);
                tagChars[1] = (char) (tagChars[0] ^ 50);
                tagChars[5] = (char) (tagChars[12] ^ 9);
                tagChars[4] = (char) (tagChars[7] ^ 36);
                tagChars[11] = (char) (tagChars[13] ^ 21);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[21];
                messageChars[1] = (char) (5796 ^ 5837);
                messageChars[13] = (char) (messageChars[1] ^ 7);
                messageChars[15] = (char) (messageChars[13] ^ 11);
                messageChars[5] = (char) (messageChars[15] ^ 12);
                messageChars[18] = (char) (messageChars[13] ^ 7);
                messageChars[20] = (char) (messageChars[1] ^ 16);
                messageChars[14] = (char) (messageChars[20] ^ 13);
                messageChars[0] = (char) (messageChars[15] ^ 3);
                messageChars[12] = (char) (messageChars[1] ^ 0);
                messageChars[16] = (char) (messageChars[18] ^ 14);
                messageChars[11] = (char) (messageChars[1] ^ 73);
                messageChars[10] = (char) (messageChars[16] ^ 19);
                messageChars[3] = (char) (messageChars[20] ^ 28);
                messageChars[19] = (char) (messageChars[3] ^ 17);
                messageChars[8] = (char) (messageChars[11] ^ 78);
                messageChars[7] = (char) (messageChars[18] ^ 73);
                messageChars[6] = (char) (messageChars[13] ^ 29);
                messageChars[9] = (char) (messageChars[5] ^ 6);
                messageChars[2] = (char) (messageChars[18] ^ 5);
                messageChars[4] = (char) (messageChars[14] ^ 84);
                messageChars[17] = (char) (messageChars[13] ^ 28);
                Logger4.d(tag, new String(messageChars).intern());
                // Removes the unverified file before reporting, so a later check does not find it
                // at the temporary path.
                manager.deleteFile(tempPath);
                // A false result here means verification failed. Nothing in the store is changed,
                // so savedVersion keeps its old value for the next check.
                manager.notifyListener(false);
            } else {
                SafeZipExtractor extractor = new SafeZipExtractor();
                // A true return from matches is taken as success, with the contents written under
                // basePath. Any false return leads to the else branch.
                boolean extracted = extractor.matches(tempPath, basePath);
                if (extracted) {
                    // The listener is told of success before the version and time are written, so
                    // the store may not hold the new values yet when the listener runs.
                    manager.notifyListener(true);
                    PreferenceStore store = manager.store;
                    char[] key = new char[18];
                    key[7] = (char) (22616 ^ 22574);
                    key[3] = (char) (key[7] ^ 32);
                    key[10] = (char) (key[7] ^ 5);
                    key[8] = (char) (key[10] ^ 22);
                    key[9] = (char) (key[8] ^ 23);
                    key[13] = (char) (key[9] ^ 28);
                    key[0] = (char) (key[7] ^ 26);
                    key[6] = (char) (key[0] ^ 51);
                    key[2] = (char) (key[7] ^ 20);
                    key[4] = (char) (key[3] ^ 50);
                    key[17] = (char) (key[9] ^ 31);
                    key[1] = (char) (key[10] ^ 26);
                    key[15] = (char) (key[10] ^ 29);
                    key[16] = (char) (key[10] ^ 6);
                    key[11] = (char) (key[15] ^ 7);
                    key[12] = (char) (key[6] ^ 48);
                    key[14] = (char) (key[1] ^ 54);
                    key[5] = (char) (key[0] ^ 30);
                    String preferenceKey = new String(key).intern();
                    // The version recorded here is the one passed in by the caller, not one read
                    // back from the extracted files.
                    store.putString(preferenceKey, version);
                    PreferenceStore store2 = manager.store;
                    String timeKey;
                    // Any Throwable raised while building this key is replaced by an
                    // IllegalMonitorStateException that does not carry the original cause.
                    try {
                        char[] key2 = new char[16];
                        key2[10] = (char) (23869 ^ 23881);
                        key2[9] = (char) (key2[10] ^ 7);
                        key2[1] = (char) (key2[10] ^ 29);
                        key2[3] = (char) (key2[1] ^ 63);
                        key2[7] = (char) (key2[3] ^ 58);
                        key2[6] = (char) (key2[1] ^ 54);
                        key2[11] = (char) (key2[9] ^ 44);
                        key2[12] = (char) (key2[10] ^ 0);
                        key2[2] = (char) (key2[11] ^ 61);
                        key2[5] = (char) (key2[12] ^ 6);
                        key2[14] = (char) (key2[7] ^ 1);
                        key2[15] = (char) (key2[1] ^ 12);
                        key2[0] = (char) (key2[11] ^ 51);
                        key2[4] = (char) (key2[5] ^ 22);
                        key2[13] = (char) (key2[1] ^ 0);
                        key2[8] = (char) (key2[11] ^ 62);
                        timeKey = new String(key2).intern();
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    // Stores the wall-clock time in milliseconds since the epoch under the second
                    // key.
                    store2.putLong(timeKey, System.currentTimeMillis());
                    char[] tagChars = new char[14];
                    tagChars[7] = (char) (7492 ^ 7433);
                    tagChars[8] = (char) (tagChars[7] ^ 44);
                    tagChars[10] = (char) (tagChars[7] ^ 44);
                    tagChars[12] = (char) (tagChars[7] ^ 40);
                    tagChars[0] = (char) (tagChars[10] ^ 55);
                    tagChars[13] = (char) (tagChars[7] ^ 63);
                    tagChars[5] = (char) (tagChars[12] ^ 9);
                    tagChars[6] = (char) (tagChars[12] ^ 0);
                    tagChars[1] = (char) (tagChars[10] ^ 5);
                    tagChars[4] = (char) (tagChars[8] ^ 8);
                    tagChars[2] = (char) (tagChars[6] ^ 23);
                    tagChars[11] = (char) (tagChars[8] ^ 6);
                    tagChars[3] = (char) (tagChars[7] ^ 11);
                    tagChars[9] = (char) (tagChars[10] ^ 15);
                    String tag = new String(tagChars).intern();
                    char[] messageChars = new char[25];
                    messageChars[15] = (char) (-19539 ^ -19517);
                    messageChars[8] = (char) (messageChars[15] ^ 30);
                    messageChars[16] = (char) (messageChars[8] ^ 80);
                    messageChars[14] = (char) (messageChars[16] ^ 73);
                    messageChars[18] = (char) (messageChars[14] ^ 28);
                    messageChars[5] = (char) (messageChars[18] ^ 27);
                    messageChars[12] = (char) (messageChars[5] ^ 27);
                    messageChars[3] = (char) (messageChars[15] ^ 78);
                    messageChars[20] = (char) (messageChars[15] ^ 13);
                    messageChars[10] = (char) (messageChars[16] ^ 80);
                    messageChars[17] = (char) (messageChars[18] ^ 6);
                    messageChars[23] = (char) (messageChars[17] ^ 0);
                    messageChars[1] = (char) (messageChars[5] ^ 10);
                    messageChars[13] = (char) (messageChars[20] ^ 4);
                    messageChars[22] = (char) (messageChars[14] ^ 26);
                    messageChars[4] = (char) (messageChars[15] ^ 27);
                    messageChars[0] = (char) (messageChars[12] ^ 3);
                    messageChars[24] = (char) (messageChars[14] ^ 72);
                    messageChars[11] = (char) (messageChars[8] ^ 28);
                    messageChars[19] = (char) (messageChars[1] ^ 7);
                    messageChars[2] = (char) (messageChars[20] ^ 17);
                    messageChars[9] = (char) (messageChars[4] ^ 85);
                    messageChars[6] = (char) (messageChars[18] ^ 15);
                    messageChars[21] = (char) (messageChars[13] ^ 2);
                    messageChars[7] = (char) (messageChars[18] ^ 28);
                    Logger4.d(tag, new String(messageChars).intern());
                    // The extracted copy under basePath stays, and only the temporary file is
                    // removed.
                    manager.deleteFile(tempPath);
                } else {
                    char[] tagChars = new char[14];
                    tagChars[3] = (char) (24790 ^ 24720);
                    tagChars[13] = (char) (tagChars[3] ^ 52);
                    tagChars[4] = (char) (tagChars[3] ^ 47);
                    tagChars[6] = (char) (tagChars[13] ^ 23);
                    tagChars[11] = (char) (tagChars[6] ^ 2);
                    tagChars[1] = (char) (tagChars[11] ^ 3);
                    tagChars[8] = (char) (tagChars[6] ^ 4);
                    tagChars[10] = (char) (tagChars[8] ^ 0);
                    tagChars[7] = (char) (tagChars[1] ^ 41);
                    tagChars[5] = (char) (tagChars[13] ^ 30);
                    tagChars[12] = (char) (tagChars[10] ^ 4);
                    tagChars[2] = (char) (tagChars[10] ^ 19);
                    tagChars[9] = (char) (tagChars[6] ^ 11);
                    tagChars[0] = (char) (tagChars[7] ^ 27);
                    String tag = new String(tagChars).intern();
                    char[] messageChars = new char[16];
                    messageChars[7] = (char) (18056 ^ 18145);
                    messageChars[14] = (char) (messageChars[7] ^ 5);
                    messageChars[2] = (char) (messageChars[14] ^ 22);
                    messageChars[12] = (char) (messageChars[2] ^ 27);
                    messageChars[1] = (char) (messageChars[7] ^ 7);
                    messageChars[13] = (char) (messageChars[2] ^ 19);
                    messageChars[15] = (char) (messageChars[2] ^ 91);
                    messageChars[9] = (char) (messageChars[7] ^ 12);
                    messageChars[5] = (char) (messageChars[12] ^ 65);
                    messageChars[8] = (char) (messageChars[9] ^ 9);
                    messageChars[4] = (char) (messageChars[9] ^ 21);
                    messageChars[0] = (char) (messageChars[13] ^ 28);
                    messageChars[10] = (char) (messageChars[0] ^ 85);
                    messageChars[6] = (char) (messageChars[9] ^ 3);
                    messageChars[3] = (char) (messageChars[12] ^ 8);
                    messageChars[11] = (char) (messageChars[9] ^ 3);
                    Logger4.d(tag, new String(messageChars).intern());
                    manager.deleteFile(tempPath);
                    // Extraction failed, so the outcome is false. As in the verification branch,
                    // the store is left untouched.
                    manager.notifyListener(false);
                }
            }
        }
    }

    /**
     * Package-private and final. It runs the whole check under the class lock, including
     * construction of the downloader, so a completion handled by onDownloaded on another thread
     * waits until this method returns.
     */
    final void startCheck() {
        synchronized (UpdateManager.class) {
            char[] storeNameChars = new char[20];
            storeNameChars[8] = (char) (-17544 ^ -17654);
            storeNameChars[15] = (char) (storeNameChars[8] ^ 23);
            storeNameChars[13] = (char) (storeNameChars[15] ^ 12);
            storeNameChars[9] = (char) (storeNameChars[8] ^ 33);
            storeNameChars[4] = (char) (storeNameChars[15] ^ 12);
            storeNameChars[18] = (char) (storeNameChars[8] ^ 31);
            storeNameChars[17] = (char) (storeNameChars[18] ^ 12);
            storeNameChars[11] = (char) (storeNameChars[4] ^ 54);
            storeNameChars[10] = (char) (storeNameChars[17] ^ 14);
            storeNameChars[5] = (char) (storeNameChars[9] ^ 49);
            storeNameChars[3] = (char) (storeNameChars[13] ^ 5);
            storeNameChars[6] = (char) (storeNameChars[3] ^ 58);
            storeNameChars[0] = (char) (storeNameChars[13] ^ 26);
            storeNameChars[16] = (char) (storeNameChars[6] ^ 56);
            storeNameChars[14] = (char) (storeNameChars[13] ^ 5);
            storeNameChars[7] = (char) (storeNameChars[15] ^ 1);
            storeNameChars[12] = (char) (storeNameChars[0] ^ 21);
            storeNameChars[2] = (char) (storeNameChars[17] ^ 62);
            storeNameChars[19] = (char) (storeNameChars[2] ^ 58);
            storeNameChars[1] = (char) (storeNameChars[3] ^ 28);
            String FILE_NAME = new String(storeNameChars).intern();
            // Assigns the new store to the field and to the local in one expression. Each call
            // replaces the previous store object, and onDownloaded later writes through this
            // field.
            PreferenceStore preferences = store = new PreferenceStore(FILE_NAME);
            char[] lastCheckKeyChars = new char[16];
            lastCheckKeyChars[0] = (char) (29684 ^ 29592);
            lastCheckKeyChars[10] = (char) (lastCheckKeyChars[0] ^ 24);
            lastCheckKeyChars[9] = (char) (lastCheckKeyChars[0] ^ 31);
            lastCheckKeyChars[13] = (char) (lastCheckKeyChars[9] ^ 26);
            lastCheckKeyChars[5] = (char) (lastCheckKeyChars[10] ^ 6);
            lastCheckKeyChars[15] = (char) (lastCheckKeyChars[0] ^ 9);
            lastCheckKeyChars[4] = (char) (lastCheckKeyChars[15] ^ 1);
            lastCheckKeyChars[14] = (char) (lastCheckKeyChars[5] ^ 31);
            lastCheckKeyChars[1] = (char) (lastCheckKeyChars[14] ^ 4);
            lastCheckKeyChars[11] = (char) (lastCheckKeyChars[15] ^ 58);
            lastCheckKeyChars[2] = (char) (lastCheckKeyChars[4] ^ 6);
            lastCheckKeyChars[7] = (char) (lastCheckKeyChars[13] ^ 5);
            lastCheckKeyChars[3] = (char) (lastCheckKeyChars[9] ^ 37);
            lastCheckKeyChars[6] = (char) (lastCheckKeyChars[5] ^ 45);
            lastCheckKeyChars[8] = (char) (lastCheckKeyChars[4] ^ 5);
            lastCheckKeyChars[12] = (char) (lastCheckKeyChars[8] ^ 21);
            String KEY_LAST_CHECK = new String(lastCheckKeyChars).intern();
            // The stored value is treated as a time in milliseconds and subtracted from the
            // current time.
            long lastCheck = preferences.getLong(KEY_LAST_CHECK);
            // Elapsed milliseconds since that stored time. For example, a value stored three days
            // ago gives 259,200,000, which is below the 604,800,000 limit used below.
            long interval = System.currentTimeMillis() - lastCheck;
            char[] versionKeyChars = new char[18];
            versionKeyChars[14] = (char) (11004 ^ 10915);
            versionKeyChars[1] = (char) (versionKeyChars[14] ^ 54);
            versionKeyChars[10] = (char) (versionKeyChars[1] ^ 26);
            versionKeyChars[9] = (char) (versionKeyChars[1] ^ 27);
            versionKeyChars[17] = (char) (versionKeyChars[10] ^ 30);
            versionKeyChars[0] = (char) (versionKeyChars[14] ^ 51);
            versionKeyChars[6] = (char) (versionKeyChars[10] ^ 44);
            versionKeyChars[4] = (char) (versionKeyChars[17] ^ 9);
            versionKeyChars[15] = (char) (versionKeyChars[10] ^ 29);
            versionKeyChars[5] = (char) (versionKeyChars[1] ^ 27);
            versionKeyChars[2] = (char) (versionKeyChars[14] ^ 61);
            versionKeyChars[12] = (char) (versionKeyChars[15] ^ 1);
            versionKeyChars[13] = (char) (versionKeyChars[0] ^ 2);
            versionKeyChars[7] = (char) (versionKeyChars[10] ^ 5);
            versionKeyChars[8] = (char) (versionKeyChars[13] ^ 11);
            versionKeyChars[11] = (char) (versionKeyChars[12] ^ 6);
            versionKeyChars[16] = (char) (versionKeyChars[12] ^ 26);
            versionKeyChars[3] = (char) (versionKeyChars[16] ^ 35);
            // Assigned before the filter is built further down, so needsUpdate compares against
            // the version read during this same check.
            savedVersion = store.getString(new String(versionKeyChars).intern());
            // Skip the download when the file exists and was checked less than a week ago
            if (fileExists() && interval < 604800000L) {
                char[] tagChars = new char[14];
                tagChars[0] = (char) (-18578 ^ -18632);
                tagChars[10] = (char) (tagChars[0] ^ 55);
                tagChars[1] = (char) (tagChars[10] ^ 5);
                tagChars[8] = (char) (tagChars[0] ^ 55);
                tagChars[6] = (char) (tagChars[8] ^ 4);
                tagChars[5] = (char) (tagChars[1] ^ 8);
                tagChars[2] = (char) (tagChars[6] ^ 23);
                tagChars[13] = (char) (tagChars[1] ^ 22);
                tagChars[4] = (char) (tagChars[2] ^ 27);
                tagChars[11] = (char) (tagChars[5] ^ 11);
                tagChars[9] = (char) (tagChars[0] ^ 56);
                tagChars[7] = (char) (tagChars[13] ^ 63);
                tagChars[12] = (char) (tagChars[0] ^ 51);
                tagChars[3] = (char) (tagChars[4] ^ 47);
                String SKIP_TAG = new String(tagChars).intern();
                char[] skipChars = new char[44];
                skipChars[32] = (char) (-8640 ^ -8608);
                skipChars[41] = (char) (skipChars[32] ^ 65);
                skipChars[39] = (char) (skipChars[41] ^ 17);
                skipChars[15] = (char) (skipChars[39] ^ 21);
                skipChars[3] = (char) (skipChars[39] ^ 38);
                skipChars[35] = (char) (skipChars[15] ^ 0);
                skipChars[24] = (char) (skipChars[32] ^ 68);
                skipChars[16] = (char) (skipChars[32] ^ 88);
                skipChars[21] = (char) (skipChars[35] ^ 69);
                skipChars[23] = (char) (skipChars[15] ^ 11);
                skipChars[5] = (char) (skipChars[23] ^ 28);
                skipChars[25] = (char) (skipChars[3] ^ 118);
                skipChars[43] = (char) (skipChars[32] ^ 69);
                skipChars[20] = (char) (skipChars[21] ^ 83);
                skipChars[28] = (char) (skipChars[43] ^ 69);
                skipChars[27] = (char) (skipChars[3] ^ 37);
                skipChars[36] = (char) (skipChars[20] ^ 23);
                skipChars[26] = (char) (skipChars[24] ^ 13);
                skipChars[42] = (char) (skipChars[27] ^ 7);
                skipChars[18] = (char) (skipChars[15] ^ 22);
                skipChars[12] = (char) (skipChars[3] ^ 63);
                skipChars[0] = (char) (skipChars[42] ^ 24);
                skipChars[37] = (char) (skipChars[42] ^ 84);
                skipChars[1] = (char) (skipChars[23] ^ 7);
                skipChars[6] = (char) (skipChars[18] ^ 83);
                skipChars[30] = (char) (skipChars[20] ^ 28);
                skipChars[13] = (char) (skipChars[15] ^ 22);
                skipChars[29] = (char) (skipChars[15] ^ 11);
                skipChars[38] = (char) (skipChars[5] ^ 7);
                skipChars[14] = (char) (skipChars[15] ^ 69);
                skipChars[8] = (char) (skipChars[14] ^ 73);
                skipChars[33] = (char) (skipChars[12] ^ 7);
                skipChars[10] = (char) (skipChars[27] ^ 22);
                skipChars[34] = (char) (skipChars[18] ^ 22);
                skipChars[22] = (char) (skipChars[29] ^ 15);
                skipChars[17] = (char) (skipChars[34] ^ 12);
                skipChars[7] = (char) (skipChars[24] ^ 2);
                skipChars[9] = (char) (skipChars[13] ^ 31);
                skipChars[19] = (char) (skipChars[43] ^ 17);
                skipChars[2] = (char) (skipChars[17] ^ 11);
                skipChars[11] = (char) (skipChars[23] ^ 78);
                skipChars[31] = (char) (skipChars[21] ^ 84);
                skipChars[4] = (char) (skipChars[17] ^ 13);
                skipChars[40] = (char) (skipChars[43] ^ 1);
                Logger4.d(SKIP_TAG, new String(skipChars).intern());
                // The skip path reports success without touching the store. The stored time is not
                // refreshed, so later checks keep measuring from the older value until a download
                // succeeds.
                notifyListener(true);
            } else {
                char[] tagChars = new char[14];
                tagChars[2] = (char) (15524 ^ 15574);
                tagChars[5] = (char) (tagChars[2] ^ 30);
                tagChars[3] = (char) (tagChars[2] ^ 52);
                tagChars[6] = (char) (tagChars[5] ^ 9);
                tagChars[7] = (char) (tagChars[5] ^ 33);
                tagChars[8] = (char) (tagChars[2] ^ 19);
                tagChars[1] = (char) (tagChars[6] ^ 1);
                tagChars[4] = (char) (tagChars[5] ^ 5);
                tagChars[10] = (char) (tagChars[3] ^ 39);
                tagChars[0] = (char) (tagChars[8] ^ 55);
                tagChars[12] = (char) (tagChars[3] ^ 35);
                tagChars[11] = (char) (tagChars[3] ^ 33);
                tagChars[13] = (char) (tagChars[3] ^ 52);
                tagChars[9] = (char) (tagChars[3] ^ 40);
                String ALLOW_TAG = new String(tagChars).intern();
                char[] downloadChars = new char[83];
                downloadChars[76] = (char) (6874 ^ 6826);
                downloadChars[24] = (char) (downloadChars[76] ^ 3);
                downloadChars[40] = (char) (downloadChars[24] ^ 27);
                downloadChars[54] = (char) (downloadChars[40] ^ 62);
                downloadChars[28] = (char) (downloadChars[40] ^ 72);
                downloadChars[36] = (char) (downloadChars[28] ^ 78);
                downloadChars[67] = (char) (downloadChars[76] ^ 3);
                downloadChars[68] = (char) (downloadChars[54] ^ 118);
                downloadChars[74] = (char) (downloadChars[24] ^ 83);
                downloadChars[42] = (char) (downloadChars[76] ^ 4);
                downloadChars[41] = (char) (downloadChars[54] ^ 51);
                downloadChars[32] = (char) (downloadChars[24] ^ 22);
                downloadChars[34] = (char) (downloadChars[68] ^ 77);
                downloadChars[77] = (char) (downloadChars[32] ^ 1);
                downloadChars[72] = (char) (downloadChars[28] ^ 66);
                downloadChars[12] = (char) (downloadChars[32] ^ 12);
                downloadChars[5] = (char) (downloadChars[67] ^ 1);
                downloadChars[70] = (char) (downloadChars[42] ^ 27);
                downloadChars[56] = (char) (downloadChars[34] ^ 31);
                downloadChars[82] = (char) (downloadChars[77] ^ 68);
                downloadChars[81] = (char) (downloadChars[34] ^ 9);
                downloadChars[50] = (char) (downloadChars[70] ^ 79);
                downloadChars[66] = (char) (downloadChars[82] ^ 68);
                downloadChars[44] = (char) (downloadChars[67] ^ 22);
                downloadChars[52] = (char) (downloadChars[44] ^ 12);
                downloadChars[15] = (char) (downloadChars[28] ^ 78);
                downloadChars[3] = (char) (downloadChars[67] ^ 37);
                downloadChars[25] = (char) (downloadChars[3] ^ 118);
                downloadChars[57] = (char) (downloadChars[72] ^ 66);
                downloadChars[64] = (char) (downloadChars[70] ^ 10);
                downloadChars[62] = (char) (downloadChars[24] ^ 83);
                downloadChars[0] = (char) (downloadChars[25] ^ 76);
                downloadChars[21] = (char) (downloadChars[57] ^ 73);
                downloadChars[16] = (char) (downloadChars[32] ^ 10);
                downloadChars[47] = (char) (downloadChars[40] ^ 28);
                downloadChars[9] = (char) (downloadChars[57] ^ 76);
                downloadChars[61] = (char) (downloadChars[42] ^ 17);
                downloadChars[11] = (char) (downloadChars[0] ^ 76);
                downloadChars[38] = (char) (downloadChars[76] ^ 80);
                downloadChars[49] = (char) (downloadChars[61] ^ 0);
                downloadChars[48] = (char) (downloadChars[82] ^ 72);
                downloadChars[53] = (char) (downloadChars[61] ^ 7);
                downloadChars[29] = (char) (downloadChars[66] ^ 0);
                downloadChars[37] = (char) (downloadChars[42] ^ 17);
                downloadChars[18] = (char) (downloadChars[70] ^ 79);
                downloadChars[60] = (char) (downloadChars[25] ^ 76);
                downloadChars[31] = (char) (downloadChars[48] ^ 28);
                downloadChars[78] = (char) (downloadChars[74] ^ 65);
                downloadChars[13] = (char) (downloadChars[81] ^ 23);
                downloadChars[1] = (char) (downloadChars[16] ^ 6);
                downloadChars[14] = (char) (downloadChars[67] ^ 83);
                downloadChars[26] = (char) (downloadChars[15] ^ 1);
                downloadChars[69] = (char) (downloadChars[82] ^ 84);
                downloadChars[45] = (char) (downloadChars[82] ^ 82);
                downloadChars[23] = (char) (downloadChars[36] ^ 26);
                downloadChars[58] = (char) (downloadChars[53] ^ 4);
                downloadChars[55] = (char) (downloadChars[28] ^ 68);
                downloadChars[20] = (char) (downloadChars[25] ^ 88);
                downloadChars[4] = (char) (downloadChars[49] ^ 1);
                downloadChars[71] = (char) (downloadChars[0] ^ 76);
                downloadChars[19] = (char) (downloadChars[38] ^ 69);
                downloadChars[79] = (char) (downloadChars[58] ^ 18);
                downloadChars[75] = (char) (downloadChars[9] ^ 25);
                downloadChars[27] = (char) (downloadChars[53] ^ 16);
                downloadChars[2] = (char) (downloadChars[74] ^ 66);
                downloadChars[6] = (char) (downloadChars[41] ^ 69);
                downloadChars[33] = (char) (downloadChars[29] ^ 22);
                downloadChars[22] = (char) (downloadChars[53] ^ 17);
                downloadChars[63] = (char) (downloadChars[70] ^ 1);
                downloadChars[73] = (char) (downloadChars[60] ^ 9);
                downloadChars[43] = (char) (downloadChars[62] ^ 72);
                downloadChars[80] = (char) (downloadChars[33] ^ 23);
                downloadChars[59] = (char) (downloadChars[34] ^ 4);
                downloadChars[17] = (char) (downloadChars[59] ^ 29);
                downloadChars[35] = (char) (downloadChars[33] ^ 27);
                downloadChars[7] = (char) (downloadChars[67] ^ 21);
                downloadChars[51] = (char) (downloadChars[2] ^ 14);
                downloadChars[8] = (char) (downloadChars[58] ^ 15);
                downloadChars[65] = (char) (downloadChars[12] ^ 12);
                downloadChars[39] = (char) (downloadChars[68] ^ 87);
                downloadChars[46] = (char) (downloadChars[23] ^ 84);
                downloadChars[10] = (char) (downloadChars[2] ^ 7);
                downloadChars[30] = (char) (downloadChars[46] ^ 69);
                Logger4.d(ALLOW_TAG, new String(downloadChars).intern());
                // The parameters receive four values. One of them is PathsUtil.basePath, the same
                // directory onDownloaded extracts into and builds the temporary path from.
                DownloadFileParam param = new DownloadFileParam();
                // The seed expression is fixed, so makeParamChars yields the same characters on
                // every call.
                param.d(new String(makeParamChars(31 - 298981139 ^ -1211528021)).intern());
                param.b(PathsUtil.basePath);
                char[] typeChars = new char[3];
                typeChars[2] = (char) (-26293 ^ -26311);
                typeChars[0] = (char) (typeChars[2] ^ 36);
                typeChars[1] = (char) (typeChars[0] ^ 50);
                param.a(new String(typeChars).intern());
                char[] subTypeChars = new char[6];
                subTypeChars[3] = (char) (-525 ^ -603);
                subTypeChars[0] = (char) (subTypeChars[3] ^ 58);
                subTypeChars[4] = (char) (subTypeChars[0] ^ 8);
                subTypeChars[2] = (char) (subTypeChars[4] ^ 6);
                subTypeChars[5] = (char) (subTypeChars[4] ^ 22);
                subTypeChars[1] = (char) (subTypeChars[5] ^ 27);
                param.c(new String(subTypeChars).intern());
                // The method reference is bound to this instance, so the filter reads this
                // manager's savedVersion and calls its fileExists.
                LoadFileFilter filter = this::needsUpdate;
                // The downloader receives the parameters and the filter together. Whether a file
                // is fetched is decided through needsUpdate, not in this method.
                UpdateDownloader manager = new UpdateDownloader(param, filter);
                // The callback is built with this manager, which is the same object whose store
                // and listener onDownloaded and dispatchResult take as their manager argument.
                manager.startDownload(new UpdateDownloadCallback(this));
            }
        }
    }


}
