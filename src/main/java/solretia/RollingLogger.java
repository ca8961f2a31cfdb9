/*
 * Writes typed log records to files on disk, rotating them by size and pruning them by age and
 * count, with one WriterHolder per record type held in a map. log is the entry point: under a lock
 * on the class object it gets the holder from getTarget, lets openLogFile settle the current file,
 * then either rotates through switchWriter when isFileFull reports the file too large or reopens
 * it for appending through openWriter, and finally appends the formatted record. A holder's
 * directory is read through getName and its current file name through getLabel. configure sets the
 * limits and base directory and turns on the static enabled flag; log does nothing while that flag
 * is false. deleteExpiredFiles removes old files of a type, and closeAll closes each open writer
 * so the next write reopens its file.
 */
package solretia;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance keeps its own targets map and limits, but the enabled flag is static and every
 * lock taken here is on RollingLogger.class. Two instances therefore share one on/off switch and
 * serialize their writes against each other, even when they write to different directories.
 */
public final class RollingLogger {
    private static final String tag = "LogWrite";

    /**
     * Static, so it is shared by all instances. configure sets it from whether a directory was
     * given, switchWriter sets it to true after each successful file switch, and setEnabled can
     * set it directly. log returns at once while it is false, without creating holders or touching
     * the disk.
     */
    private static boolean enabled = false;

    private static final String timestampPattern = "yy-MM-dd HH:mm:ss.SSS";
    private static final String filePattern = "yyyyMMdd_HHmmss";

    private static final int bytesPerKb = 1024;
    private static final int defaultMaxSizeMb = 2;
    private static final int defaultMaxFiles = 20;
    private static final int maxAgeDaysLimit = 5;
    /**
     * dateCharIndex and fileNameLength feed the listLogFiles filters. A file counts as a log file
     * of a type only when its name is exactly fileNameLength characters long and has the expected
     * marker character at index dateCharIndex. It must also pass that filter's prefix and suffix
     * checks. Files that fail any of these checks are never sorted, pruned or adopted as the
     * current file.
     */
    private static final int dateCharIndex = 17;
    private static final int fileNameLength = 28;
    private static final long millisPerDay = 86400000L;

    /**
     * Byte limit for rotating files of ordinary types. configure sets it to at most 2,097,152 (2
     * MiB). isFileFull compares with a strict greater-than, so a file of exactly this size still
     * accepts one more record before it rotates. One record type uses a fixed 1,048,576-byte limit
     * instead of this value.
     */
    private int maxFileSize;
    /**
     * Maximum number of files of one type that deleteExpiredFiles keeps. After configure it lies
     * between 1 and 20. Once the listing reaches this count, the surplus entries at the front of
     * the sorted array are deleted.
     */
    private int maxFileCount;
    /**
     * Age in milliseconds after which deleteExpiredFiles removes a file, measured as now minus
     * File.lastModified. configure keeps it between 86,400,000 (1 day) and 432,000,000 (5 days).
     * It is zero until configure runs, so before then every existing file counts as expired.
     */
    private long maxAgeMillis;
    /**
     * Holds one WriterHolder per record type, created lazily by getTarget. log and closeAll reach
     * this map only while holding the class lock, so the containsKey/get/put sequence in getTarget
     * does not race with itself.
     */
    private Map<String, WriterHolder> targets;
    /**
     * Base directory for all log files. It stays null until configure is given a non-null dirName.
     * getTarget copies it into each holder when the holder is created, so a later configure with a
     * new directory only affects record types first seen after that call.
     */
    private String logDirectory;

    /**
     * Package-private. The map starts empty and logDirectory starts null. Holders and files appear
     * only once log runs after configure or setEnabled has turned on the shared flag.
     */
    RollingLogger() {
        targets = new ConcurrentHashMap<>();
        logDirectory = null;
    }

    /**
     * Wraps File.lastModified so that the SecurityException handler in deleteExpiredFiles covers
     * it. File.lastModified returns 0 for a file that no longer exists. Such a file then looks as
     * old as the epoch, so its age exceeds any maxAgeMillis and the pruning logic treats it as
     * expired.
     */
    private long lastModified(File file) throws SecurityException {
        return file.lastModified();
    }

    /**
     * Closes each holder's writer under the class lock, so it cannot interleave with log or
     * switchWriter. Labels are kept. On the next log call, openLogFile finds the labelled file
     * still on disk, and openWriter reopens that same file in append mode.
     */
    public void closeAll() {
        synchronized (RollingLogger.class) {
            for (Map.Entry<String, WriterHolder> entry : targets.entrySet()) {
                WriterHolder holder = entry.getValue();
                if (holder != null && holder.getWriter() != null) {
                    try {
                        holder.getWriter().close();
                    } catch (IOException e) {
                        // The tag and message for the failed-close report are filled in one slot
                        // at a time. Each slot after the first is an XOR of a slot already
                        // written, so these lines must keep this order, or later slots would pick
                        // up a zero char.
                        char[] tagChars = new char[8];
                        tagChars[0] = (char) (0xffff8aa6 ^ 0xffff8aea);
                        tagChars[4] = (char) (tagChars[0] ^ 0x3e);
                        tagChars[7] = (char) (tagChars[0] ^ 0x29);
                        tagChars[1] = (char) (tagChars[7] ^ 0xa);
                        tagChars[5] = (char) (tagChars[1] ^ 6);
                        tagChars[2] = (char) (tagChars[5] ^ 0xe);
                        tagChars[3] = (char) (tagChars[5] ^ 0x3e);
                        tagChars[6] = (char) (tagChars[4] ^ 6);
                        String logTag = new String(tagChars).intern();
                        char[] messageChars = new char[20];
                        messageChars[13] = (char) (0x19ae ^ 0x19cd);
                        messageChars[11] = (char) (messageChars[13] ^ 0x26);
                        messageChars[4] = (char) (messageChars[11] ^ 0x21);
                        messageChars[2] = (char) (messageChars[13] ^ 0x16);
                        messageChars[18] = (char) (messageChars[4] ^ 0xb);
                        messageChars[1] = (char) (messageChars[4] ^ 0xc);
                        messageChars[12] = (char) (messageChars[2] ^ 0xd);
                        messageChars[6] = (char) (messageChars[13] ^ 0x14);
                        messageChars[3] = (char) (messageChars[12] ^ 0xc);
                        messageChars[19] = (char) (messageChars[3] ^ 0x1a);
                        messageChars[8] = (char) (messageChars[4] ^ 0x44);
                        messageChars[0] = (char) (messageChars[18] ^ 0x1c);
                        messageChars[7] = (char) (messageChars[18] ^ 1);
                        messageChars[17] = (char) (messageChars[18] ^ 6);
                        messageChars[15] = (char) (messageChars[18] ^ 0x1f);
                        messageChars[5] = (char) (messageChars[13] ^ 0xc);
                        messageChars[16] = (char) (messageChars[19] ^ 0x1a);
                        messageChars[9] = (char) (messageChars[12] ^ 0x31);
                        messageChars[14] = (char) (messageChars[8] ^ 0x45);
                        messageChars[10] = (char) (messageChars[5] ^ 0x20);
                        Log.e(logTag, new String(messageChars).intern());
                    }
                    // Cleared after the try, so it runs after a successful close and a failed one
                    // alike. Either way, a later write never goes to a stream that close has
                    // already tried to shut.
                    holder.setWriter((BufferedWriter) null);
                }
            }
        }
    }

    /**
     * Reopens the holder's current file when no writer is open. The directory comes from getName
     * and the file name from getLabel. If a writer already exists, nothing happens, so log can
     * call this before every write at the cost of one null check.
     */
    private void openWriter(WriterHolder holder) throws IOException {
        BufferedWriter writer = holder.getWriter();
        String dir = holder.getName();
        String name = holder.getLabel();
        if (writer == null) {
            if (!TextUtils.isEmpty(dir) && !TextUtils.isEmpty(name)) {
                // Append mode keeps lines written before a closeAll or a restart. If the file
                // cannot be opened, for example because the directory is missing or not writable,
                // FileOutputStream throws FileNotFoundException, and log catches it as an
                // IOException.
                File file = new File(dir, name);
                FileOutputStream fos = new FileOutputStream(file, true);
                // Only the assignment is locked. log already holds this same lock, and Java
                // monitors are reentrant, so this call never blocks on itself.
                synchronized (RollingLogger.class) {
                    holder.setWriter(new BufferedWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8)));
                }
            } else {
                // Reached when the directory or file name is empty. The holder stays without a
                // writer, so writeRecord then drops the record without error. This error message
                // and its tag are the only visible trace.
                char[] tagChars = new char[8];
                tagChars[3] = (char) (0xfffffacb ^ 0xfffffa9c);
                tagChars[5] = (char) (tagChars[3] ^ 0x3e);
                tagChars[2] = (char) (tagChars[3] ^ 0x30);
                tagChars[1] = (char) (tagChars[5] ^ 6);
                tagChars[4] = (char) (tagChars[1] ^ 0x1d);
                tagChars[7] = (char) (tagChars[1] ^ 0xa);
                tagChars[6] = (char) (tagChars[5] ^ 0x1d);
                tagChars[0] = (char) (tagChars[1] ^ 0x23);
                String logTag = new String(tagChars).intern();
                char[] messageChars = new char[21];
                messageChars[18] = (char) (0xfffff10b ^ 0xfffff162);
                messageChars[3] = (char) (messageChars[18] ^ 7);
                messageChars[1] = (char) (messageChars[3] ^ 0x1e);
                messageChars[12] = (char) (messageChars[1] ^ 0x35);
                messageChars[11] = (char) (messageChars[3] ^ 0x4e);
                messageChars[2] = (char) (messageChars[1] ^ 0x15);
                messageChars[10] = (char) (messageChars[18] ^ 0xc);
                messageChars[0] = (char) (messageChars[18] ^ 6);
                messageChars[9] = (char) (messageChars[18] ^ 5);
                messageChars[6] = (char) (messageChars[0] ^ 8);
                messageChars[5] = (char) (messageChars[18] ^ 6);
                messageChars[16] = (char) (messageChars[1] ^ 0);
                messageChars[7] = (char) (messageChars[1] ^ 0x36);
                messageChars[4] = (char) (messageChars[11] ^ 0x6c);
                messageChars[8] = (char) (messageChars[12] ^ 0x2c);
                messageChars[20] = (char) (messageChars[9] ^ 2);
                messageChars[19] = (char) (messageChars[9] ^ 3);
                messageChars[15] = (char) (messageChars[6] ^ 2);
                messageChars[13] = (char) (messageChars[19] ^ 0x17);
                messageChars[17] = (char) (messageChars[3] ^ 0x1a);
                messageChars[14] = (char) (messageChars[2] ^ 6);
                Log.e(logTag, new String(messageChars).intern());
            }
        }

    }

    /**
     * Makes sure the holder has a current file before a write. name is the record type, and it
     * selects the file-name pattern used by buildFileName and listLogFiles. On return, the holder
     * has a label for an existing file or a freshly opened one, or, if listing failed, still has
     * no label. log checks for that last case.
     */
    private void openLogFile(WriterHolder holder, String name) throws IOException {
        String seedName = holder.getLabel();
        String dirName = holder.getName();
        boolean empty = TextUtils.isEmpty(seedName);
        // The tag built here is used by both info messages below: the note about a vanished file
        // and the note about a missing directory.
        char[] tagChars = new char[8];
        tagChars[1] = (char) (0xffffea60 ^ 0xffffea0f);
        tagChars[7] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[7] ^ 0x11);
        tagChars[2] = (char) (tagChars[6] ^ 0x13);
        tagChars[0] = (char) (tagChars[7] ^ 0x29);
        tagChars[5] = (char) (tagChars[2] ^ 0xe);
        tagChars[3] = (char) (tagChars[0] ^ 0x1b);
        tagChars[4] = (char) (tagChars[6] ^ 6);
        String logTag = new String(tagChars).intern();
        if (!empty) {
            // This is the fast path on each call while the labelled file exists: nothing is
            // listed, created or reopened. Whether the file is too large is decided afterwards in
            // log.
            if (new File(dirName, seedName).exists()) {
                return;
            }
            // Reached only when a label is set but its file no longer exists. This is just an info
            // note; the directory logic below then picks a replacement file.
            char[] messageChars = new char[28];
            messageChars[4] = (char) (0x2458 ^ 0x243d);
            messageChars[26] = (char) (messageChars[4] ^ 0xc);
            messageChars[6] = (char) (messageChars[4] ^ 0xa);
            messageChars[23] = (char) (messageChars[4] ^ 0x45);
            messageChars[3] = (char) (messageChars[23] ^ 0x54);
            messageChars[5] = (char) (messageChars[26] ^ 0x3d);
            messageChars[25] = (char) (messageChars[26] ^ 0x11);
            messageChars[18] = (char) (messageChars[3] ^ 7);
            messageChars[9] = (char) (messageChars[18] ^ 0x1f);
            messageChars[7] = (char) (messageChars[23] ^ 0x66);
            messageChars[11] = (char) (messageChars[7] ^ 0x66);
            messageChars[0] = (char) (messageChars[4] ^ 0x12);
            messageChars[17] = (char) (messageChars[23] ^ 0x49);
            messageChars[19] = (char) (messageChars[3] ^ 0x54);
            messageChars[8] = (char) (messageChars[4] ^ 0xc);
            messageChars[21] = (char) (messageChars[19] ^ 0x4f);
            messageChars[16] = (char) (messageChars[7] ^ 0x66);
            messageChars[24] = (char) (messageChars[21] ^ 0xa);
            messageChars[2] = (char) (messageChars[21] ^ 6);
            messageChars[10] = (char) (messageChars[23] ^ 0x45);
            messageChars[22] = (char) (messageChars[5] ^ 0x20);
            messageChars[14] = (char) (messageChars[11] ^ 0x4c);
            messageChars[1] = (char) (messageChars[26] ^ 0x1b);
            messageChars[15] = (char) (messageChars[11] ^ 0x45);
            messageChars[12] = (char) (messageChars[5] ^ 0x32);
            messageChars[27] = (char) (messageChars[0] ^ 3);
            messageChars[20] = (char) (messageChars[2] ^ 7);
            messageChars[13] = (char) (messageChars[9] ^ 5);
            Log.i(logTag, new String(messageChars).intern());
        }
        // A missing directory means there is nothing to adopt, so the directory is created and a
        // new file is started. Otherwise rotateExisting looks for the latest matching file, or
        // starts one if none exist.
        File dir = new File(dirName);
        if (!dir.exists()) {
            char[] messageChars = new char[70];
            messageChars[39] = (char) (0x7f42 ^ 0x7f36);
            messageChars[1] = (char) (messageChars[39] ^ 0x11);
            messageChars[10] = (char) (messageChars[1] ^ 0);
            messageChars[65] = (char) (messageChars[39] ^ 0x54);
            messageChars[2] = (char) (messageChars[65] ^ 0x46);
            messageChars[11] = (char) (messageChars[10] ^ 0x26);
            messageChars[29] = (char) (messageChars[1] ^ 0x15);
            messageChars[19] = (char) (messageChars[29] ^ 0x1e);
            messageChars[54] = (char) (messageChars[19] ^ 6);
            messageChars[38] = (char) (messageChars[10] ^ 0x16);
            messageChars[20] = (char) (messageChars[54] ^ 0xd);
            messageChars[33] = (char) (messageChars[10] ^ 0x16);
            messageChars[0] = (char) (messageChars[19] ^ 0xc);
            messageChars[26] = (char) (messageChars[0] ^ 0xa);
            messageChars[41] = (char) (messageChars[11] ^ 0x6e);
            messageChars[28] = (char) (messageChars[2] ^ 0x46);
            messageChars[17] = (char) (messageChars[20] ^ 0x2b);
            messageChars[22] = (char) (messageChars[20] ^ 0xa);
            messageChars[4] = (char) (messageChars[39] ^ 6);
            messageChars[15] = (char) (messageChars[54] ^ 3);
            messageChars[62] = (char) (messageChars[39] ^ 0x11);
            messageChars[58] = (char) (messageChars[38] ^ 1);
            messageChars[37] = (char) (messageChars[62] ^ 0xc);
            messageChars[21] = (char) (messageChars[37] ^ 0x49);
            messageChars[8] = (char) (messageChars[38] ^ 0x1a);
            messageChars[59] = (char) (messageChars[2] ^ 3);
            messageChars[48] = (char) (messageChars[28] ^ 0);
            messageChars[23] = (char) (messageChars[38] ^ 0x15);
            messageChars[52] = (char) (messageChars[65] ^ 0x41);
            messageChars[13] = (char) (messageChars[62] ^ 0);
            messageChars[36] = (char) (messageChars[20] ^ 0x1d);
            messageChars[18] = (char) (messageChars[52] ^ 0xe);
            messageChars[47] = (char) (messageChars[37] ^ 0xc);
            messageChars[7] = (char) (messageChars[1] ^ 0x17);
            messageChars[46] = (char) (messageChars[28] ^ 0x54);
            messageChars[6] = (char) (messageChars[0] ^ 0x35);
            messageChars[16] = (char) (messageChars[6] ^ 0x77);
            messageChars[31] = (char) (messageChars[26] ^ 0x1c);
            messageChars[12] = (char) (messageChars[65] ^ 0x48);
            messageChars[27] = (char) (messageChars[21] ^ 0x45);
            messageChars[67] = (char) (messageChars[31] ^ 0x1d);
            messageChars[5] = (char) (messageChars[54] ^ 0xd);
            messageChars[53] = (char) (messageChars[52] ^ 0x15);
            messageChars[14] = (char) (messageChars[52] ^ 2);
            messageChars[34] = (char) (messageChars[6] ^ 0x77);
            messageChars[25] = (char) (messageChars[33] ^ 7);
            messageChars[57] = (char) (messageChars[2] ^ 0x25);
            messageChars[35] = (char) (messageChars[26] ^ 0xd);
            messageChars[64] = (char) (messageChars[19] ^ 0xf);
            messageChars[50] = (char) (messageChars[26] ^ 0x48);
            messageChars[9] = (char) (messageChars[1] ^ 0x11);
            messageChars[40] = (char) (messageChars[35] ^ 0x48);
            messageChars[55] = (char) (messageChars[53] ^ 0x59);
            messageChars[51] = (char) (messageChars[20] ^ 0x15);
            messageChars[3] = (char) (messageChars[64] ^ 0xe);
            messageChars[49] = (char) (messageChars[21] ^ 0x41);
            messageChars[44] = (char) (messageChars[39] ^ 0x11);
            messageChars[56] = (char) (messageChars[35] ^ 0x48);
            messageChars[61] = (char) (messageChars[6] ^ 0x23);
            messageChars[63] = (char) (messageChars[23] ^ 0x46);
            messageChars[68] = (char) (messageChars[40] ^ 0x41);
            messageChars[42] = (char) (messageChars[29] ^ 0x33);
            messageChars[30] = (char) (messageChars[0] ^ 3);
            messageChars[43] = (char) (messageChars[56] ^ 0x5f);
            messageChars[60] = (char) (messageChars[56] ^ 0x4c);
            messageChars[66] = (char) (messageChars[35] ^ 3);
            messageChars[32] = (char) (messageChars[14] ^ 0xb);
            messageChars[24] = (char) (messageChars[22] ^ 0x4f);
            messageChars[69] = (char) (messageChars[65] ^ 0x45);
            messageChars[45] = (char) (messageChars[8] ^ 8);
            Log.i(logTag, new String(messageChars).intern());
            // Cleared so that switchWriter skips deleteExpiredFiles. A directory that has just
            // been created holds nothing to prune.
            holder.setActive(false);
            // ensureDirectory only logs a failure and never throws. If the directory is still
            // missing afterwards, the FileOutputStream in switchWriter throws, and log reports
            // that IOException.
            ensureDirectory(dirName);
            // The new name comes from buildFileName for this type and is opened in append mode, so
            // it becomes the holder's label only if that open succeeds.
            switchWriter(holder, buildFileName(name), name);
        } else {
            // The existing directory is scanned rather than opened blindly, so logging resumes in
            // the most recent file of this type across restarts.
            rotateExisting(dir, holder, name);
        }

    }

    /**
     * Moves the holder to the file newSeed inside its directory. The order is: open the new file,
     * close the old writer, install the new writer, optionally prune, record the new label,
     * re-enable logging, write a header for one type, and log the switch. name is the record type
     * and drives both pruning and the header decision. If the directory or newSeed is empty, the
     * holder is left unchanged and only an error is logged.
     */
    private void switchWriter(WriterHolder holder, String newSeed, String name) throws IOException {
        // prefix is used only by the closing info message, where it is joined with the new file
        // name.
        char[] prefixChars = new char[52];
        prefixChars[0] = (char) (0x13c2 ^ 0x13a1);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[37] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[47] = (char) (prefixChars[0] ^ 0x2d);
        prefixChars[46] = (char) (prefixChars[37] ^ 0x11);
        prefixChars[44] = (char) (prefixChars[47] ^ 0x27);
        prefixChars[29] = (char) (prefixChars[47] ^ 0x20);
        prefixChars[48] = (char) (prefixChars[0] ^ 2);
        prefixChars[1] = (char) (prefixChars[47] ^ 0x3c);
        prefixChars[8] = (char) (prefixChars[48] ^ 0x16);
        prefixChars[43] = (char) (prefixChars[37] ^ 0x32);
        prefixChars[38] = (char) (prefixChars[44] ^ 0xc);
        prefixChars[21] = (char) (prefixChars[4] ^ 0x54);
        prefixChars[49] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[26] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[42] = (char) (prefixChars[43] ^ 0x21);
        prefixChars[41] = (char) (prefixChars[47] ^ 0x21);
        prefixChars[50] = (char) (prefixChars[48] ^ 4);
        prefixChars[25] = (char) (prefixChars[49] ^ 0xc);
        prefixChars[18] = (char) (prefixChars[46] ^ 0xc);
        prefixChars[39] = (char) (prefixChars[50] ^ 0x45);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x16);
        prefixChars[27] = (char) (prefixChars[39] ^ 0x49);
        prefixChars[5] = (char) (prefixChars[27] ^ 0xc);
        prefixChars[24] = (char) (prefixChars[29] ^ 0xb);
        prefixChars[17] = (char) (prefixChars[41] ^ 0x29);
        prefixChars[15] = (char) (prefixChars[37] ^ 0x11);
        prefixChars[35] = (char) (prefixChars[48] ^ 0xd);
        prefixChars[45] = (char) (prefixChars[1] ^ 0x1e);
        prefixChars[16] = (char) (prefixChars[17] ^ 0x7c);
        prefixChars[13] = (char) (prefixChars[29] ^ 7);
        prefixChars[23] = (char) (prefixChars[24] ^ 0x17);
        prefixChars[19] = (char) (prefixChars[13] ^ 5);
        prefixChars[11] = (char) (prefixChars[43] ^ 0x21);
        prefixChars[36] = (char) (prefixChars[37] ^ 0x11);
        prefixChars[28] = (char) (prefixChars[44] ^ 6);
        prefixChars[7] = (char) (prefixChars[26] ^ 0x11);
        prefixChars[6] = (char) (prefixChars[1] ^ 0x3c);
        prefixChars[40] = (char) (prefixChars[6] ^ 0x22);
        prefixChars[51] = (char) (prefixChars[7] ^ 0x5f);
        prefixChars[32] = (char) (prefixChars[28] ^ 0);
        prefixChars[2] = (char) (prefixChars[27] ^ 0xc);
        prefixChars[30] = (char) (prefixChars[39] ^ 0);
        prefixChars[12] = (char) (prefixChars[15] ^ 0x23);
        prefixChars[14] = (char) (prefixChars[32] ^ 3);
        prefixChars[34] = (char) (prefixChars[32] ^ 0x1f);
        prefixChars[31] = (char) (prefixChars[2] ^ 6);
        prefixChars[33] = (char) (prefixChars[44] ^ 4);
        prefixChars[20] = (char) (prefixChars[47] ^ 0x2b);
        prefixChars[22] = (char) (prefixChars[31] ^ 0);
        prefixChars[9] = (char) (prefixChars[49] ^ 0x21);
        String prefix = new String(prefixChars).intern();

        String dirName = holder.getName();
        BufferedWriter currentWriter = holder.getWriter();
        // Both parts are needed to build a path. Without them the method skips straight to the
        // error report at the end.
        if (!TextUtils.isEmpty(dirName) && !TextUtils.isEmpty(newSeed)) {
            File newFile = new File(dirName, newSeed);
            // The new file is opened before the lock and before the old writer is closed. If the
            // open throws, the exception leaves the old writer and label untouched, so the holder
            // stays consistent.
            FileOutputStream fos = new FileOutputStream(newFile, true);

            // Swapping the writer and the label must not interleave with closeAll, which walks the
            // same holders under this lock.
            synchronized (RollingLogger.class) {
                // A failed close is logged and otherwise ignored. The new writer is installed
                // either way, so a broken old stream never blocks rotation.
                if (currentWriter != null) {
                    try {
                        currentWriter.close();
                    } catch (IOException e) {
                        char[] tagChars = new char[8];
                        tagChars[1] = (char) (0x1ff4 ^ 0x1f9b);
                        tagChars[5] = (char) (tagChars[1] ^ 6);
                        tagChars[4] = (char) (tagChars[1] ^ 0x1d);
                        tagChars[0] = (char) (tagChars[1] ^ 0x23);
                        tagChars[6] = (char) (tagChars[1] ^ 0x1b);
                        tagChars[2] = (char) (tagChars[5] ^ 0xe);
                        tagChars[3] = (char) (tagChars[1] ^ 0x38);
                        tagChars[7] = (char) (tagChars[6] ^ 0x11);
                        String logTag = new String(tagChars).intern();
                        char[] messageChars = new char[28];
                        messageChars[12] = (char) (0xffff8a22 ^ 0xffff8a64);
                        messageChars[10] = (char) (messageChars[12] ^ 0x29);
                        messageChars[6] = (char) (messageChars[10] ^ 0x21);
                        messageChars[27] = (char) (messageChars[6] ^ 0x20);
                        messageChars[3] = (char) (messageChars[10] ^ 0xe);
                        messageChars[13] = (char) (messageChars[10] ^ 6);
                        messageChars[20] = (char) (messageChars[10] ^ 0x17);
                        messageChars[5] = (char) (messageChars[6] ^ 0x2b);
                        messageChars[21] = (char) (messageChars[6] ^ 0x2d);
                        messageChars[24] = (char) (messageChars[6] ^ 0x3a);
                        messageChars[15] = (char) (messageChars[5] ^ 0);
                        messageChars[23] = (char) (messageChars[10] ^ 0x1f);
                        messageChars[4] = (char) (messageChars[23] ^ 4);
                        messageChars[17] = (char) (messageChars[15] ^ 0x2c);
                        messageChars[22] = (char) (messageChars[13] ^ 0xc);
                        messageChars[2] = (char) (messageChars[27] ^ 0xb);
                        messageChars[18] = (char) (messageChars[27] ^ 0x21);
                        messageChars[11] = (char) (messageChars[6] ^ 0x29);
                        messageChars[14] = (char) (messageChars[4] ^ 0x18);
                        messageChars[7] = (char) (messageChars[17] ^ 0x2c);
                        messageChars[26] = (char) (messageChars[12] ^ 0x29);
                        messageChars[0] = (char) (messageChars[6] ^ 0x2d);
                        messageChars[1] = (char) (messageChars[0] ^ 0x11);
                        messageChars[9] = (char) (messageChars[4] ^ 0x38);
                        messageChars[25] = (char) (messageChars[20] ^ 0x11);
                        messageChars[8] = (char) (messageChars[9] ^ 0x3b);
                        messageChars[19] = (char) (messageChars[26] ^ 0x2a);
                        messageChars[16] = (char) (messageChars[11] ^ 0x47);
                        Log.e(logTag, new String(messageChars).intern());
                    }
                }

                // UTF-8 is fixed explicitly, so file contents do not depend on the platform's
                // default charset.
                BufferedWriter newWriter = new BufferedWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8));
                holder.setWriter(newWriter);
                // log sets the active flag to true just before a size-triggered rotation. The
                // fresh-directory path and the empty-listing path clear it first. Pruning here
                // therefore runs only after a file filled up. The new file already exists at this
                // point, so it appears in the listing that deleteExpiredFiles takes.
                if (holder.isActive()) {
                    deleteExpiredFiles(dirName, name);
                }

                // The label changes only after the new writer is in place. From here on,
                // openLogFile and isFileFull look at the new file.
                holder.setLabel(newSeed);
                // Turns logging back on even if setEnabled(false) was called earlier, because any
                // successful switch sets the shared flag.
                enabled = true;
                // typeChars holds the 8-character type name whose new files receive a header. The
                // slots are filled in the order shown, each derived from an earlier one.
                char[] typeChars = new char[8];
                typeChars[2] = (char) (0x5bd4 ^ 0x5bb7);
                typeChars[3] = (char) (typeChars[2] ^ 2);
                typeChars[5] = (char) (typeChars[2] ^ 0xa);
                typeChars[4] = (char) (typeChars[5] ^ 0x1d);
                typeChars[7] = (char) (typeChars[3] ^ 0xf);
                typeChars[1] = (char) (typeChars[2] ^ 0xc);
                typeChars[0] = (char) (typeChars[7] ^ 2);
                typeChars[6] = (char) (typeChars[0] ^ 3);
                // The header is written only for that one type and only when the file is empty.
                // Because the file is opened for appending, a reused non-empty name does not
                // receive a second header. flush pushes the header out at once instead of leaving
                // it in the buffer.
                if (name.equals(new String(typeChars).intern()) && newFile.length() == 0L) {
                    holder.getWriter().append(buildHeader());
                    holder.getWriter().flush();
                }

                String infoTag;
                try {
                    char[] tagChars = new char[8];
                    tagChars[2] = (char) (0xffffe7c8 ^ 0xffffe7af);
                    tagChars[4] = (char) (tagChars[2] ^ 0x15);
                    tagChars[5] = (char) (tagChars[2] ^ 0xe);
                    tagChars[7] = (char) (tagChars[4] ^ 0x17);
                    tagChars[1] = (char) (tagChars[5] ^ 6);
                    tagChars[0] = (char) (tagChars[4] ^ 0x3e);
                    tagChars[6] = (char) (tagChars[1] ^ 0x1b);
                    tagChars[3] = (char) (tagChars[7] ^ 0x32);
                    infoTag = new String(tagChars).intern();
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                // Info note joining prefix with the new file name. It is logged only on success,
                // after the lock-protected swap is complete.
                Log.i(infoTag, prefix + newSeed);
            }
            return;
        }
        // Error path for an empty directory name or file name. The holder's writer and label stay
        // as they were.
        char[] tagChars = new char[8];
        tagChars[0] = (char) (0x7d4b ^ 0x7d07);
        tagChars[1] = (char) (tagChars[0] ^ 0x23);
        tagChars[6] = (char) (tagChars[1] ^ 0x1b);
        tagChars[3] = (char) (tagChars[6] ^ 0x23);
        tagChars[7] = (char) (tagChars[1] ^ 0xa);
        tagChars[2] = (char) (tagChars[6] ^ 0x13);
        tagChars[4] = (char) (tagChars[3] ^ 0x25);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        String logTag = new String(tagChars).intern();
        char[] messageChars = new char[26];
        messageChars[12] = (char) (0x19a7 ^ 0x19e1);
        messageChars[19] = (char) (messageChars[12] ^ 0x25);
        messageChars[3] = (char) (messageChars[19] ^ 2);
        messageChars[0] = (char) (messageChars[3] ^ 2);
        messageChars[17] = (char) (messageChars[0] ^ 0x26);
        messageChars[23] = (char) (messageChars[17] ^ 0x2c);
        messageChars[9] = (char) (messageChars[17] ^ 9);
        messageChars[24] = (char) (messageChars[17] ^ 0x2a);
        messageChars[21] = (char) (messageChars[17] ^ 0x35);
        messageChars[4] = (char) (messageChars[17] ^ 0x31);
        messageChars[25] = (char) (messageChars[4] ^ 0x1a);
        messageChars[2] = (char) (messageChars[0] ^ 6);
        messageChars[20] = (char) (messageChars[0] ^ 6);
        messageChars[16] = (char) (messageChars[24] ^ 0x4f);
        messageChars[8] = (char) (messageChars[16] ^ 0x57);
        messageChars[11] = (char) (messageChars[16] ^ 0x47);
        messageChars[13] = (char) (messageChars[11] ^ 0xe);
        messageChars[5] = (char) (messageChars[17] ^ 0x20);
        messageChars[6] = (char) (messageChars[11] ^ 0x29);
        messageChars[22] = (char) (messageChars[9] ^ 0x38);
        messageChars[18] = (char) (messageChars[13] ^ 0x11);
        messageChars[14] = (char) (messageChars[8] ^ 0x1b);
        messageChars[15] = (char) (messageChars[17] ^ 0x20);
        messageChars[7] = (char) (messageChars[15] ^ 0);
        messageChars[10] = (char) (messageChars[19] ^ 0xc);
        messageChars[1] = (char) (messageChars[19] ^ 0x11);
        Log.e(logTag, new String(messageChars).intern());
    }

    /**
     * Formats the record, then appends and flushes it, so each record reaches the file even if the
     * process ends before closeAll. If the holder has no writer, as in openWriter's empty-name
     * branch, the record is dropped silently.
     */
    private void writeRecord(LogRecord2 record, WriterHolder holder) throws IOException {
        String formattedRecord = formatRecord(record);
        BufferedWriter writer = holder.getWriter();
        if (writer != null) {
            writer.append(formattedRecord);
            writer.flush();
        }

    }

    /**
     * Settles the holder's file when the directory exists. First, if the holder's isEnabled flag
     * is set, old files are pruned; this is a WriterHolder property, separate from the class's
     * static enabled flag. Then one of three cases applies: the listing failed, no matching file
     * exists, or the last file after sorting becomes the current file.
     */
    private void rotateExisting(File dir, WriterHolder holder, String name) throws IOException {
        boolean flag = holder.isEnabled();
        String dirName = holder.getName();
        if (flag) {
            deleteExpiredFiles(dirName, name);
            holder.setActive(false);
        }

        // listFiles returns null when dir is not a readable directory. Otherwise it returns only
        // the names that pass this type's filter, possibly none.
        File[] files = listLogFiles(dir, name);
        char[] tagChars = new char[8];
        tagChars[1] = (char) (0x3a09 ^ 0x3a66);
        tagChars[4] = (char) (tagChars[1] ^ 0x1d);
        tagChars[2] = (char) (tagChars[1] ^ 8);
        tagChars[0] = (char) (tagChars[2] ^ 0x2b);
        tagChars[7] = (char) (tagChars[4] ^ 0x17);
        tagChars[6] = (char) (tagChars[7] ^ 0x11);
        tagChars[3] = (char) (tagChars[4] ^ 0x25);
        tagChars[5] = (char) (tagChars[4] ^ 0x1b);
        String logTag = new String(tagChars).intern();
        // Nothing changes in this case. A holder without a label keeps none, so log returns before
        // writing and tries again on the next record.
        if (files == null) {
            char[] messageChars = new char[38];
            messageChars[3] = (char) (0xfffff7fc ^ 0xfffff793);
            messageChars[13] = (char) (messageChars[3] ^ 0xa);
            messageChars[11] = (char) (messageChars[3] ^ 0x2c);
            messageChars[34] = (char) (messageChars[11] ^ 0x2d);
            messageChars[29] = (char) (messageChars[11] ^ 0x30);
            messageChars[26] = (char) (messageChars[3] ^ 6);
            messageChars[17] = (char) (messageChars[26] ^ 0x49);
            messageChars[36] = (char) (messageChars[3] ^ 3);
            messageChars[24] = (char) (messageChars[17] ^ 0x44);
            messageChars[25] = (char) (messageChars[26] ^ 0x2f);
            messageChars[0] = (char) (messageChars[11] ^ 0x21);
            messageChars[27] = (char) (messageChars[3] ^ 3);
            messageChars[2] = (char) (messageChars[11] ^ 0x25);
            messageChars[21] = (char) (messageChars[11] ^ 0x30);
            messageChars[7] = (char) (messageChars[21] ^ 1);
            messageChars[18] = (char) (messageChars[17] ^ 0x45);
            messageChars[9] = (char) (messageChars[13] ^ 0x11);
            messageChars[28] = (char) (messageChars[34] ^ 0xb);
            messageChars[10] = (char) (messageChars[28] ^ 0);
            messageChars[35] = (char) (messageChars[36] ^ 0x19);
            messageChars[33] = (char) (messageChars[11] ^ 0x63);
            messageChars[4] = (char) (messageChars[3] ^ 0x1d);
            messageChars[22] = (char) (messageChars[35] ^ 1);
            messageChars[12] = (char) (messageChars[10] ^ 0xd);
            messageChars[30] = (char) (messageChars[2] ^ 0x46);
            messageChars[1] = (char) (messageChars[29] ^ 0x16);
            messageChars[6] = (char) (messageChars[4] ^ 0x25);
            messageChars[23] = (char) (messageChars[1] ^ 0);
            messageChars[14] = (char) (messageChars[17] ^ 0x43);
            messageChars[15] = (char) (messageChars[2] ^ 0xd);
            messageChars[19] = (char) (messageChars[3] ^ 0x17);
            messageChars[16] = (char) (messageChars[6] ^ 0x77);
            messageChars[5] = (char) (messageChars[34] ^ 0xb);
            messageChars[8] = (char) (messageChars[21] ^ 0x1a);
            messageChars[37] = (char) (messageChars[3] ^ 3);
            messageChars[32] = (char) (messageChars[1] ^ 0x16);
            messageChars[31] = (char) (messageChars[8] ^ 0);
            messageChars[20] = (char) (messageChars[36] ^ 5);
            Log.e(logTag, new String(messageChars).intern());
        } else if (files.length == 0) {
            // With no file of this type yet, a new one is started. The active flag is cleared
            // first so that switchWriter does not prune an empty directory.
            char[] messageChars = new char[54];
            messageChars[0] = (char) (0x4af4 ^ 0x4a96);
            messageChars[47] = (char) (messageChars[0] ^ 0x16);
            messageChars[38] = (char) (messageChars[0] ^ 7);
            messageChars[53] = (char) (messageChars[0] ^ 7);
            messageChars[2] = (char) (messageChars[38] ^ 3);
            messageChars[5] = (char) (messageChars[53] ^ 0);
            messageChars[8] = (char) (messageChars[5] ^ 0xc);
            messageChars[14] = (char) (messageChars[5] ^ 6);
            messageChars[50] = (char) (messageChars[53] ^ 0x23);
            messageChars[48] = (char) (messageChars[47] ^ 0x11);
            messageChars[42] = (char) (messageChars[48] ^ 0x45);
            messageChars[33] = (char) (messageChars[8] ^ 6);
            messageChars[31] = (char) (messageChars[50] ^ 0x66);
            messageChars[27] = (char) (messageChars[31] ^ 0x54);
            messageChars[51] = (char) (messageChars[8] ^ 0);
            messageChars[10] = (char) (messageChars[48] ^ 0);
            messageChars[15] = (char) (messageChars[27] ^ 0x1f);
            messageChars[40] = (char) (messageChars[5] ^ 0x48);
            messageChars[11] = (char) (messageChars[10] ^ 0x26);
            messageChars[18] = (char) (messageChars[10] ^ 0x35);
            messageChars[29] = (char) (messageChars[51] ^ 0x44);
            messageChars[52] = (char) (messageChars[8] ^ 5);
            messageChars[46] = (char) (messageChars[47] ^ 0x15);
            messageChars[1] = (char) (messageChars[5] ^ 0);
            messageChars[16] = (char) (messageChars[52] ^ 0x4c);
            messageChars[3] = (char) (messageChars[31] ^ 0x4f);
            messageChars[6] = (char) (messageChars[15] ^ 0x3c);
            messageChars[17] = (char) (messageChars[10] ^ 0x45);
            messageChars[25] = (char) (messageChars[3] ^ 6);
            messageChars[7] = (char) (messageChars[8] ^ 0x1b);
            messageChars[32] = (char) (messageChars[46] ^ 0x2f);
            messageChars[34] = (char) (messageChars[18] ^ 0x70);
            messageChars[28] = (char) (messageChars[38] ^ 0x45);
            messageChars[45] = (char) (messageChars[53] ^ 0);
            messageChars[30] = (char) (messageChars[38] ^ 0x48);
            messageChars[35] = (char) (messageChars[16] ^ 0x66);
            messageChars[9] = (char) (messageChars[17] ^ 0x54);
            messageChars[13] = (char) (messageChars[31] ^ 0x45);
            messageChars[36] = (char) (messageChars[31] ^ 0x49);
            messageChars[20] = (char) (messageChars[14] ^ 0x17);
            messageChars[44] = (char) (messageChars[50] ^ 0x34);
            messageChars[19] = (char) (messageChars[44] ^ 0x13);
            messageChars[39] = (char) (messageChars[46] ^ 0x41);
            messageChars[12] = (char) (messageChars[7] ^ 0x1a);
            messageChars[26] = (char) (messageChars[8] ^ 0x1a);
            messageChars[22] = (char) (messageChars[34] ^ 0);
            messageChars[37] = (char) (messageChars[39] ^ 0x4c);
            messageChars[43] = (char) (messageChars[7] ^ 0x31);
            messageChars[49] = (char) (messageChars[26] ^ 0x53);
            messageChars[41] = (char) (messageChars[39] ^ 0xd);
            messageChars[21] = (char) (messageChars[33] ^ 7);
            messageChars[24] = (char) (messageChars[3] ^ 0x17);
            messageChars[4] = (char) (messageChars[30] ^ 0x5f);
            messageChars[23] = (char) (messageChars[1] ^ 0x20);
            Log.i(logTag, new String(messageChars).intern());
            holder.setActive(false);
            switchWriter(holder, buildFileName(name), name);
        } else {
            // Arrays.sort throws IllegalArgumentException when a comparator breaks its contract.
            // That is logged, and the array is used in whatever order the interrupted sort left
            // it, so the last element may not be the one the comparator would rank last.
            try {
                Arrays.sort(files, new FileOrderComparator());
            } catch (IllegalArgumentException e) {
                char[] messageChars = new char[53];
                messageChars[1] = (char) (0xffffb93a ^ 0xffffb95f);
                messageChars[21] = (char) (messageChars[1] ^ 0x1c);
                messageChars[30] = (char) (messageChars[1] ^ 9);
                messageChars[22] = (char) (messageChars[21] ^ 0xa);
                messageChars[16] = (char) (messageChars[22] ^ 0x53);
                messageChars[11] = (char) (messageChars[16] ^ 0x63);
                messageChars[50] = (char) (messageChars[30] ^ 5);
                messageChars[27] = (char) (messageChars[11] ^ 0x37);
                messageChars[15] = (char) (messageChars[11] ^ 0x28);
                messageChars[23] = (char) (messageChars[50] ^ 0x49);
                messageChars[45] = (char) (messageChars[1] ^ 0x1d);
                messageChars[35] = (char) (messageChars[21] ^ 0x15);
                messageChars[49] = (char) (messageChars[11] ^ 0x37);
                messageChars[18] = (char) (messageChars[50] ^ 0x1b);
                messageChars[46] = (char) (messageChars[23] ^ 0x43);
                messageChars[8] = (char) (messageChars[18] ^ 0x1b);
                messageChars[28] = (char) (messageChars[35] ^ 0x4c);
                messageChars[17] = (char) (messageChars[16] ^ 0x61);
                messageChars[24] = (char) (messageChars[30] ^ 0x1f);
                messageChars[0] = (char) (messageChars[30] ^ 0xe);
                messageChars[2] = (char) (messageChars[18] ^ 0x14);
                messageChars[6] = (char) (messageChars[24] ^ 0x24);
                messageChars[48] = (char) (messageChars[27] ^ 4);
                messageChars[42] = (char) (messageChars[48] ^ 0x1e);
                messageChars[29] = (char) (messageChars[11] ^ 0xa);
                messageChars[33] = (char) (messageChars[11] ^ 0x24);
                messageChars[44] = (char) (messageChars[24] ^ 0x36);
                messageChars[52] = (char) (messageChars[29] ^ 0x27);
                messageChars[14] = (char) (messageChars[0] ^ 1);
                messageChars[38] = (char) (messageChars[16] ^ 0x47);
                messageChars[41] = (char) (messageChars[2] ^ 3);
                messageChars[26] = (char) (messageChars[11] ^ 0x31);
                messageChars[4] = (char) (messageChars[35] ^ 0x1e);
                messageChars[32] = (char) (messageChars[4] ^ 0x17);
                messageChars[25] = (char) (messageChars[41] ^ 0xa);
                messageChars[39] = (char) (messageChars[0] ^ 0x17);
                messageChars[7] = (char) (messageChars[44] ^ 0x37);
                messageChars[13] = (char) (messageChars[33] ^ 2);
                messageChars[9] = (char) (messageChars[30] ^ 0x18);
                messageChars[40] = (char) (messageChars[52] ^ 3);
                messageChars[43] = (char) (messageChars[50] ^ 0x1d);
                messageChars[20] = (char) (messageChars[18] ^ 0x13);
                messageChars[3] = (char) (messageChars[17] ^ 0x2e);
                messageChars[19] = (char) (messageChars[3] ^ 0x1d);
                messageChars[36] = (char) (messageChars[38] ^ 0x26);
                messageChars[37] = (char) (messageChars[22] ^ 1);
                messageChars[51] = (char) (messageChars[26] ^ 0x1d);
                messageChars[10] = (char) (messageChars[48] ^ 0x15);
                messageChars[47] = (char) (messageChars[38] ^ 2);
                messageChars[31] = (char) (messageChars[0] ^ 0xe);
                messageChars[5] = (char) (messageChars[16] ^ 0x45);
                messageChars[12] = (char) (messageChars[8] ^ 1);
                messageChars[34] = (char) (messageChars[10] ^ 4);
                Log.e(logTag, new String(messageChars).intern());
            }

            // The last element after sorting becomes the current file. No writer is opened here;
            // the old writer is closed and cleared, so openWriter in log opens this file in append
            // mode.
            BufferedWriter oldWriter = holder.getWriter();
            holder.setWriter((BufferedWriter) null);
            holder.setLabel(files[files.length - 1].getName());
            if (oldWriter != null) {
                oldWriter.close();
            }
        }

    }

    /**
     * Creates path with mkdirs when it is missing and only logs the outcome. It never throws, so
     * callers must not assume the directory exists afterwards.
     */
    private void ensureDirectory(String path) {
        char[] tagChars = new char[8];
        tagChars[7] = (char) (0xf33 ^ 0xf56);
        tagChars[2] = (char) (tagChars[7] ^ 2);
        tagChars[4] = (char) (tagChars[7] ^ 0x17);
        tagChars[6] = (char) (tagChars[2] ^ 0x13);
        tagChars[3] = (char) (tagChars[6] ^ 0x23);
        tagChars[0] = (char) (tagChars[3] ^ 0x1b);
        tagChars[1] = (char) (tagChars[6] ^ 0x1b);
        tagChars[5] = (char) (tagChars[7] ^ 0xc);
        String logTag = new String(tagChars).intern();
        File dir = new File(path);
        if (!dir.exists()) {
            boolean created;
            try {
                // mkdirs also creates missing parent directories. It returns false when creation
                // fails, and a SecurityException is folded into the same false result.
                created = dir.mkdirs();
            } catch (SecurityException e) {
                char[] messageChars = new char[31];
                messageChars[28] = (char) (0xffffa3f2 ^ 0xffffa39d);
                messageChars[12] = (char) (messageChars[28] ^ 0x4f);
                messageChars[8] = (char) (messageChars[12] ^ 0x4c);
                messageChars[23] = (char) (messageChars[12] ^ 0x43);
                messageChars[0] = (char) (messageChars[28] ^ 0xc);
                messageChars[26] = (char) (messageChars[0] ^ 0x17);
                messageChars[19] = (char) (messageChars[8] ^ 0x18);
                messageChars[25] = (char) (messageChars[28] ^ 0x1f);
                messageChars[13] = (char) (messageChars[12] ^ 0x73);
                messageChars[7] = (char) (messageChars[13] ^ 0x3c);
                messageChars[15] = (char) (messageChars[12] ^ 0x43);
                messageChars[10] = (char) (messageChars[15] ^ 6);
                messageChars[2] = (char) (messageChars[23] ^ 6);
                messageChars[17] = (char) (messageChars[7] ^ 0x1d);
                messageChars[18] = (char) (messageChars[12] ^ 0x49);
                messageChars[24] = (char) (messageChars[28] ^ 0xa);
                messageChars[1] = (char) (messageChars[26] ^ 6);
                messageChars[3] = (char) (messageChars[23] ^ 2);
                messageChars[20] = (char) (messageChars[7] ^ 0x16);
                messageChars[27] = (char) (messageChars[25] ^ 0x19);
                messageChars[16] = (char) (messageChars[13] ^ 0x26);
                messageChars[4] = (char) (messageChars[24] ^ 0x11);
                messageChars[22] = (char) (messageChars[28] ^ 0x17);
                messageChars[5] = (char) (messageChars[16] ^ 0x10);
                messageChars[14] = (char) (messageChars[3] ^ 4);
                messageChars[30] = (char) (messageChars[23] ^ 0x59);
                messageChars[6] = (char) (messageChars[15] ^ 0x25);
                messageChars[11] = (char) (messageChars[17] ^ 0);
                messageChars[21] = (char) (messageChars[28] ^ 0x2a);
                messageChars[29] = (char) (messageChars[3] ^ 0xf);
                messageChars[9] = (char) (messageChars[6] ^ 0x22);
                Log.e(logTag, new String(messageChars).intern());
                created = false;
            }

            // The failure case returns right after logging. The caller still goes on to open a
            // file there, which then fails with an IOException.
            if (!created) {
                char[] messageChars = new char[17];
                messageChars[2] = (char) (0x4ca8 ^ 0x4ccd);
                messageChars[3] = (char) (messageChars[2] ^ 4);
                messageChars[5] = (char) (messageChars[3] ^ 4);
                messageChars[12] = (char) (messageChars[5] ^ 0x45);
                messageChars[6] = (char) (messageChars[12] ^ 0x66);
                messageChars[10] = (char) (messageChars[6] ^ 0x23);
                messageChars[9] = (char) (messageChars[10] ^ 1);
                messageChars[15] = (char) (messageChars[2] ^ 0xc);
                messageChars[8] = (char) (messageChars[12] ^ 0x4c);
                messageChars[7] = (char) (messageChars[8] ^ 3);
                messageChars[1] = (char) (messageChars[7] ^ 0x1d);
                messageChars[14] = (char) (messageChars[5] ^ 4);
                messageChars[0] = (char) (messageChars[8] ^ 0xf);
                messageChars[16] = (char) (messageChars[5] ^ 9);
                messageChars[4] = (char) (messageChars[1] ^ 6);
                messageChars[11] = (char) (messageChars[0] ^ 0x11);
                messageChars[13] = (char) (messageChars[16] ^ 0xa);
                Log.e(logTag, new String(messageChars).intern());
                return;
            }
            // Success note, logged only when mkdirs reported that it created the directory.
            char[] messageChars = new char[20];
            messageChars[8] = (char) (0x6182 ^ 0x61ee);
            messageChars[7] = (char) (messageChars[8] ^ 3);
            messageChars[4] = (char) (messageChars[8] ^ 0x18);
            messageChars[0] = (char) (messageChars[4] ^ 0x17);
            messageChars[16] = (char) (messageChars[0] ^ 0);
            messageChars[19] = (char) (messageChars[8] ^ 0x1f);
            messageChars[13] = (char) (messageChars[19] ^ 0);
            messageChars[3] = (char) (messageChars[16] ^ 2);
            messageChars[9] = (char) (messageChars[0] ^ 7);
            messageChars[14] = (char) (messageChars[7] ^ 0x1a);
            messageChars[10] = (char) (messageChars[0] ^ 6);
            messageChars[15] = (char) (messageChars[13] ^ 0x10);
            messageChars[6] = (char) (messageChars[9] ^ 0x22);
            messageChars[17] = (char) (messageChars[8] ^ 9);
            messageChars[2] = (char) (messageChars[16] ^ 6);
            messageChars[1] = (char) (messageChars[4] ^ 6);
            messageChars[18] = (char) (messageChars[16] ^ 0x10);
            messageChars[5] = (char) (messageChars[13] ^ 0x16);
            messageChars[11] = (char) (messageChars[18] ^ 1);
            messageChars[12] = (char) (messageChars[11] ^ 0x52);
            Log.i(logTag, new String(messageChars).intern());
        }

    }

    /**
     * Prunes one type's files in dirName in two steps: first by age, comparing lastModified with
     * maxAgeMillis, then by count against maxFileCount. Both steps work on a single listing taken
     * at the start and sorted with FileOrderComparator. Every failure is logged rather than
     * thrown, so the caller's rotation continues regardless.
     */
    private void deleteExpiredFiles(String dirName, String logType) {
        char[] tagChars = new char[8];
        tagChars[3] = (char) (0x4899 ^ 0x48ce);
        tagChars[4] = (char) (tagChars[3] ^ 0x25);
        tagChars[7] = (char) (tagChars[3] ^ 0x32);
        tagChars[2] = (char) (tagChars[4] ^ 0x15);
        tagChars[6] = (char) (tagChars[4] ^ 6);
        tagChars[1] = (char) (tagChars[7] ^ 0xa);
        tagChars[0] = (char) (tagChars[3] ^ 0x1b);
        tagChars[5] = (char) (tagChars[7] ^ 0xc);
        String logTag = new String(tagChars).intern();
        File[] files = listLogFiles(new File(dirName), logType);
        // Nothing is pruned when the listing is empty or null, for example when the directory
        // cannot be read.
        if (files != null && files.length > 0) {
            try {
                // A comparator contract failure is only logged. Pruning then continues on the
                // partially sorted array, so which files count as first or last follows whatever
                // order that left.
                Arrays.sort(files, new FileOrderComparator());
            } catch (IllegalArgumentException e) {
                char[] messageChars = new char[36];
                messageChars[14] = (char) (0xffffba02 ^ 0xffffba6e);
                messageChars[23] = (char) (messageChars[14] ^ 1);
                messageChars[13] = (char) (messageChars[14] ^ 0);
                messageChars[18] = (char) (messageChars[13] ^ 0);
                messageChars[20] = (char) (messageChars[18] ^ 0x1e);
                messageChars[11] = (char) (messageChars[13] ^ 0x4c);
                messageChars[25] = (char) (messageChars[23] ^ 3);
                messageChars[8] = (char) (messageChars[20] ^ 0x1d);
                messageChars[28] = (char) (messageChars[11] ^ 0x58);
                messageChars[0] = (char) (messageChars[8] ^ 0x2e);
                messageChars[33] = (char) (messageChars[13] ^ 5);
                messageChars[1] = (char) (messageChars[25] ^ 0x1c);
                messageChars[5] = (char) (messageChars[0] ^ 0x32);
                messageChars[6] = (char) (messageChars[13] ^ 0x4c);
                messageChars[22] = (char) (messageChars[0] ^ 0x34);
                messageChars[32] = (char) (messageChars[8] ^ 0x1b);
                messageChars[16] = (char) (messageChars[1] ^ 0x15);
                messageChars[19] = (char) (messageChars[5] ^ 0x32);
                messageChars[3] = (char) (messageChars[8] ^ 0xe);
                messageChars[4] = (char) (messageChars[18] ^ 0x15);
                messageChars[31] = (char) (messageChars[3] ^ 0x11);
                messageChars[7] = (char) (messageChars[4] ^ 0xa);
                messageChars[26] = (char) (messageChars[8] ^ 0x1b);
                messageChars[21] = (char) (messageChars[5] ^ 0x14);
                messageChars[9] = (char) (messageChars[16] ^ 0x15);
                messageChars[15] = (char) (messageChars[20] ^ 0x17);
                messageChars[35] = (char) (messageChars[7] ^ 0x1d);
                messageChars[10] = (char) (messageChars[11] ^ 0x54);
                messageChars[30] = (char) (messageChars[16] ^ 2);
                messageChars[2] = (char) (messageChars[11] ^ 0x52);
                messageChars[24] = (char) (messageChars[26] ^ 0x11);
                messageChars[17] = (char) (messageChars[3] ^ 0);
                messageChars[34] = (char) (messageChars[1] ^ 0x1d);
                messageChars[12] = (char) (messageChars[30] ^ 0x2c);
                messageChars[29] = (char) (messageChars[32] ^ 0x17);
                messageChars[27] = (char) (messageChars[7] ^ 0x36);
                Log.e(logTag, new String(messageChars).intern());
            }

            try {
                // The last element is tested first. If even that file is past maxAgeMillis, every
                // listed file is deleted in one pass. Example with the 5-day default: the limit is
                // 432,000,000 ms, and a last file modified 6 days ago is 518,400,000 ms old, so
                // all files are removed.
                long lastModified = lastModified(files[files.length - 1]);
                if (System.currentTimeMillis() - lastModified > maxAgeMillis) {
                    char[] messageChars = new char[91];
                    messageChars[74] = (char) (0xfffff388 ^ 0xfffff3a8);
                    messageChars[8] = (char) (messageChars[74] ^ 0x61);
                    messageChars[17] = (char) (messageChars[74] ^ 0x63);
                    messageChars[56] = (char) (messageChars[74] ^ 0x48);
                    messageChars[73] = (char) (messageChars[56] ^ 0xc);
                    messageChars[30] = (char) (messageChars[56] ^ 0xd);
                    messageChars[78] = (char) (messageChars[8] ^ 0x24);
                    messageChars[20] = (char) (messageChars[8] ^ 0x22);
                    messageChars[24] = (char) (messageChars[20] ^ 0xb);
                    messageChars[31] = (char) (messageChars[30] ^ 0x16);
                    messageChars[27] = (char) (messageChars[74] ^ 0x4c);
                    messageChars[51] = (char) (messageChars[31] ^ 0x1c);
                    messageChars[63] = (char) (messageChars[17] ^ 5);
                    messageChars[70] = (char) (messageChars[20] ^ 0xa);
                    messageChars[42] = (char) (messageChars[51] ^ 3);
                    messageChars[77] = (char) (messageChars[17] ^ 0x2f);
                    messageChars[19] = (char) (messageChars[74] ^ 0x45);
                    messageChars[85] = (char) (messageChars[74] ^ 0);
                    messageChars[79] = (char) (messageChars[31] ^ 7);
                    messageChars[75] = (char) (messageChars[19] ^ 1);
                    messageChars[88] = (char) (messageChars[78] ^ 9);
                    messageChars[48] = (char) (messageChars[79] ^ 0x11);
                    messageChars[69] = (char) (messageChars[24] ^ 0x18);
                    messageChars[12] = (char) (messageChars[63] ^ 0x35);
                    messageChars[65] = (char) (messageChars[88] ^ 0);
                    messageChars[25] = (char) (messageChars[75] ^ 1);
                    messageChars[53] = (char) (messageChars[12] ^ 0x16);
                    messageChars[59] = (char) (messageChars[19] ^ 0x45);
                    messageChars[11] = (char) (messageChars[63] ^ 0x13);
                    messageChars[23] = (char) (messageChars[19] ^ 0x31);
                    messageChars[18] = (char) (messageChars[88] ^ 4);
                    messageChars[34] = (char) (messageChars[53] ^ 0x16);
                    messageChars[33] = (char) (messageChars[24] ^ 0x48);
                    messageChars[6] = (char) (messageChars[85] ^ 0x55);
                    messageChars[66] = (char) (messageChars[18] ^ 0xd);
                    messageChars[83] = (char) (messageChars[23] ^ 0x38);
                    messageChars[16] = (char) (messageChars[11] ^ 0x39);
                    messageChars[21] = (char) (messageChars[24] ^ 3);
                    messageChars[57] = (char) (messageChars[70] ^ 8);
                    messageChars[10] = (char) (messageChars[77] ^ 8);
                    messageChars[39] = (char) (messageChars[8] ^ 0x61);
                    messageChars[68] = (char) (messageChars[18] ^ 0x10);
                    messageChars[7] = (char) (messageChars[63] ^ 0x2b);
                    messageChars[13] = (char) (messageChars[51] ^ 0xa);
                    messageChars[67] = (char) (messageChars[21] ^ 0x2e);
                    messageChars[87] = (char) (messageChars[74] ^ 0x49);
                    messageChars[58] = (char) (messageChars[48] ^ 0xb);
                    messageChars[86] = (char) (messageChars[34] ^ 0x15);
                    messageChars[61] = (char) (messageChars[13] ^ 4);
                    messageChars[0] = (char) (messageChars[73] ^ 2);
                    messageChars[4] = (char) (messageChars[17] ^ 0x30);
                    messageChars[32] = (char) (messageChars[24] ^ 0x1c);
                    messageChars[14] = (char) (messageChars[63] ^ 0x20);
                    messageChars[81] = (char) (messageChars[73] ^ 0x44);
                    messageChars[47] = (char) (messageChars[67] ^ 0x37);
                    messageChars[22] = (char) (messageChars[13] ^ 0x5f);
                    messageChars[44] = (char) (messageChars[22] ^ 0x49);
                    messageChars[49] = (char) (messageChars[22] ^ 0x1a);
                    messageChars[29] = (char) (messageChars[13] ^ 0x11);
                    messageChars[40] = (char) (messageChars[33] ^ 0x46);
                    messageChars[62] = (char) (messageChars[58] ^ 0x16);
                    messageChars[15] = (char) (messageChars[10] ^ 0x11);
                    messageChars[35] = (char) (messageChars[10] ^ 5);
                    messageChars[64] = (char) (messageChars[70] ^ 0);
                    messageChars[52] = (char) (messageChars[86] ^ 0x14);
                    messageChars[72] = (char) (messageChars[32] ^ 0x11);
                    messageChars[54] = (char) (messageChars[58] ^ 0x4e);
                    messageChars[50] = (char) (messageChars[8] ^ 0x2c);
                    messageChars[76] = (char) (messageChars[59] ^ 0x45);
                    messageChars[26] = (char) (messageChars[42] ^ 0x4c);
                    messageChars[43] = (char) (messageChars[48] ^ 0);
                    messageChars[84] = (char) (messageChars[65] ^ 0);
                    messageChars[90] = (char) (messageChars[32] ^ 7);
                    messageChars[3] = (char) (messageChars[87] ^ 0xc);
                    messageChars[82] = (char) (messageChars[79] ^ 0x15);
                    messageChars[5] = (char) (messageChars[87] ^ 0x27);
                    messageChars[1] = (char) (messageChars[16] ^ 5);
                    messageChars[46] = (char) (messageChars[70] ^ 8);
                    messageChars[89] = (char) (messageChars[30] ^ 0);
                    messageChars[71] = (char) (messageChars[81] ^ 0x52);
                    messageChars[2] = (char) (messageChars[53] ^ 9);
                    messageChars[45] = (char) (messageChars[2] ^ 0x4c);
                    messageChars[28] = (char) (messageChars[48] ^ 4);
                    messageChars[9] = (char) (messageChars[40] ^ 8);
                    messageChars[36] = (char) (messageChars[77] ^ 0x1a);
                    messageChars[38] = (char) (messageChars[85] ^ 0x44);
                    messageChars[37] = (char) (messageChars[32] ^ 0x11);
                    messageChars[80] = (char) (messageChars[72] ^ 0);
                    messageChars[55] = (char) (messageChars[74] ^ 0x54);
                    messageChars[41] = (char) (messageChars[59] ^ 0x49);
                    messageChars[60] = (char) (messageChars[12] ^ 0x1e);
                    Log.i(logTag, new String(messageChars).intern());
                    deleteFiles(files, -1);
                } else {
                    // Otherwise each file is checked on its own, from the last index down to the
                    // first, and deleted when its own age exceeds the limit. The current time is
                    // read again for every file.
                    for (int i = files.length - 1; i >= 0; --i) {
                        lastModified = lastModified(files[i]);
                        if (System.currentTimeMillis() - lastModified > maxAgeMillis) {
                            char[] messageChars = new char[46];
                            messageChars[18] = (char) (0xffffaaf2 ^ 0xffffaa9a);
                            messageChars[10] = (char) (messageChars[18] ^ 0xc);
                            messageChars[30] = (char) (messageChars[10] ^ 0x10);
                            messageChars[11] = (char) (messageChars[10] ^ 0x31);
                            messageChars[44] = (char) (messageChars[18] ^ 0xd);
                            messageChars[8] = (char) (messageChars[18] ^ 0x29);
                            messageChars[29] = (char) (messageChars[30] ^ 0x54);
                            messageChars[38] = (char) (messageChars[18] ^ 0xd);
                            messageChars[42] = (char) (messageChars[11] ^ 0x3c);
                            messageChars[35] = (char) (messageChars[29] ^ 0x58);
                            messageChars[4] = (char) (messageChars[11] ^ 0x26);
                            messageChars[26] = (char) (messageChars[44] ^ 0);
                            messageChars[20] = (char) (messageChars[8] ^ 0x22);
                            messageChars[23] = (char) (messageChars[38] ^ 1);
                            messageChars[32] = (char) (messageChars[20] ^ 6);
                            messageChars[2] = (char) (messageChars[11] ^ 0x39);
                            messageChars[24] = (char) (messageChars[29] ^ 0x45);
                            messageChars[33] = (char) (messageChars[4] ^ 0x53);
                            messageChars[16] = (char) (messageChars[44] ^ 9);
                            messageChars[6] = (char) (messageChars[10] ^ 0x11);
                            messageChars[39] = (char) (messageChars[10] ^ 0);
                            messageChars[13] = (char) (messageChars[44] ^ 0);
                            messageChars[3] = (char) (messageChars[2] ^ 9);
                            messageChars[0] = (char) (messageChars[6] ^ 0x13);
                            messageChars[14] = (char) (messageChars[29] ^ 0x46);
                            messageChars[12] = (char) (messageChars[32] ^ 0x16);
                            messageChars[9] = (char) (messageChars[38] ^ 0xb);
                            messageChars[37] = (char) (messageChars[16] ^ 9);
                            messageChars[22] = (char) (messageChars[3] ^ 0x5f);
                            messageChars[15] = (char) (messageChars[35] ^ 0xd);
                            messageChars[43] = (char) (messageChars[24] ^ 9);
                            messageChars[45] = (char) (messageChars[3] ^ 0x5f);
                            messageChars[27] = (char) (messageChars[22] ^ 0x4e);
                            messageChars[34] = (char) (messageChars[43] ^ 9);
                            messageChars[5] = (char) (messageChars[34] ^ 0x2b);
                            messageChars[36] = (char) (messageChars[4] ^ 0x10);
                            messageChars[31] = (char) (messageChars[8] ^ 0x29);
                            messageChars[41] = (char) (messageChars[0] ^ 0);
                            messageChars[19] = (char) (messageChars[32] ^ 0);
                            messageChars[25] = (char) (messageChars[3] ^ 9);
                            messageChars[7] = (char) (messageChars[35] ^ 0x15);
                            messageChars[17] = (char) (messageChars[33] ^ 0x63);
                            messageChars[21] = (char) (messageChars[7] ^ 6);
                            messageChars[28] = (char) (messageChars[18] ^ 0xd);
                            messageChars[1] = (char) (messageChars[4] ^ 0x1a);
                            messageChars[40] = (char) (messageChars[38] ^ 0x45);
                            Log.i(logTag, new String(messageChars).intern() + files[i].getName());
                            // A failed delete is reported, and the loop continues with the
                            // remaining earlier entries instead of stopping.
                            if (!files[i].delete()) {
                                char[] errorChars = new char[58];
                                errorChars[2] = (char) (0xfffffca6 ^ 0xfffffcca);
                                errorChars[40] = (char) (errorChars[2] ^ 0x4c);
                                errorChars[13] = (char) (errorChars[2] ^ 9);
                                errorChars[44] = (char) (errorChars[13] ^ 0);
                                errorChars[20] = (char) (errorChars[2] ^ 0xf);
                                errorChars[32] = (char) (errorChars[44] ^ 0);
                                errorChars[18] = (char) (errorChars[44] ^ 0xd);
                                errorChars[1] = (char) (errorChars[18] ^ 1);
                                errorChars[7] = (char) (errorChars[13] ^ 8);
                                errorChars[35] = (char) (errorChars[2] ^ 0x14);
                                errorChars[11] = (char) (errorChars[44] ^ 0x30);
                                errorChars[14] = (char) (errorChars[2] ^ 0xa);
                                errorChars[37] = (char) (errorChars[2] ^ 9);
                                errorChars[28] = (char) (errorChars[20] ^ 6);
                                errorChars[55] = (char) (errorChars[40] ^ 0x4c);
                                errorChars[12] = (char) (errorChars[18] ^ 0x1b);
                                errorChars[8] = (char) (errorChars[11] ^ 0x14);
                                errorChars[51] = (char) (errorChars[37] ^ 0x11);
                                errorChars[19] = (char) (errorChars[1] ^ 0xc);
                                errorChars[50] = (char) (errorChars[28] ^ 9);
                                errorChars[22] = (char) (errorChars[14] ^ 0x5c);
                                errorChars[6] = (char) (errorChars[44] ^ 0x10);
                                errorChars[56] = (char) (errorChars[12] ^ 0);
                                errorChars[46] = (char) (errorChars[35] ^ 0xa);
                                errorChars[53] = (char) (errorChars[51] ^ 0x12);
                                errorChars[47] = (char) (errorChars[53] ^ 3);
                                errorChars[31] = (char) (errorChars[19] ^ 0xd);
                                errorChars[17] = (char) (errorChars[28] ^ 0x26);
                                errorChars[26] = (char) (errorChars[32] ^ 0);
                                errorChars[10] = (char) (errorChars[18] ^ 0xc);
                                errorChars[49] = (char) (errorChars[55] ^ 0x19);
                                errorChars[39] = (char) (errorChars[10] ^ 0);
                                errorChars[30] = (char) (errorChars[26] ^ 0x11);
                                errorChars[36] = (char) (errorChars[10] ^ 7);
                                errorChars[54] = (char) (errorChars[47] ^ 4);
                                errorChars[16] = (char) (errorChars[28] ^ 9);
                                errorChars[45] = (char) (errorChars[13] ^ 0x45);
                                errorChars[57] = (char) (errorChars[26] ^ 0);
                                errorChars[21] = (char) (errorChars[31] ^ 3);
                                errorChars[43] = (char) (errorChars[12] ^ 0x1f);
                                errorChars[4] = (char) (errorChars[6] ^ 6);
                                errorChars[52] = (char) (errorChars[46] ^ 0x52);
                                errorChars[42] = (char) (errorChars[52] ^ 0x49);
                                errorChars[33] = (char) (errorChars[39] ^ 0x44);
                                errorChars[34] = (char) (errorChars[43] ^ 9);
                                errorChars[24] = (char) (errorChars[31] ^ 0xd);
                                errorChars[41] = (char) (errorChars[4] ^ 0x15);
                                errorChars[27] = (char) (errorChars[57] ^ 0x11);
                                errorChars[3] = (char) (errorChars[57] ^ 0);
                                errorChars[9] = (char) (errorChars[30] ^ 0x1a);
                                errorChars[29] = (char) (errorChars[12] ^ 0x53);
                                errorChars[38] = (char) (errorChars[12] ^ 0x16);
                                errorChars[5] = (char) (errorChars[19] ^ 0x2b);
                                errorChars[15] = (char) (errorChars[33] ^ 0x55);
                                errorChars[0] = (char) (errorChars[41] ^ 0);
                                errorChars[25] = (char) (errorChars[26] ^ 9);
                                errorChars[48] = (char) (errorChars[20] ^ 0x10);
                                errorChars[23] = (char) (errorChars[53] ^ 2);
                                Log.e(logTag, new String(errorChars).intern());
                            }
                        }
                    }
                }
            } catch (SecurityException e) {
                // A SecurityException from lastModified or delete ends the age pass at that point.
                // It is logged at info level, and the count-based step below still runs.
                char[] messageChars = new char[40];
                messageChars[3] = (char) (0xffffc1ce ^ 0xffffc1ab);
                messageChars[11] = (char) (messageChars[3] ^ 0x30);
                messageChars[34] = (char) (messageChars[11] ^ 0x30);
                messageChars[2] = (char) (messageChars[3] ^ 9);
                messageChars[30] = (char) (messageChars[2] ^ 0x15);
                messageChars[6] = (char) (messageChars[34] ^ 0x10);
                messageChars[24] = (char) (messageChars[6] ^ 0x10);
                messageChars[12] = (char) (messageChars[24] ^ 0x16);
                messageChars[0] = (char) (messageChars[34] ^ 3);
                messageChars[27] = (char) (messageChars[6] ^ 7);
                messageChars[13] = (char) (messageChars[12] ^ 0x16);
                messageChars[20] = (char) (messageChars[0] ^ 5);
                messageChars[28] = (char) (messageChars[11] ^ 0x3c);
                messageChars[26] = (char) (messageChars[34] ^ 0x10);
                messageChars[14] = (char) (messageChars[26] ^ 0x13);
                messageChars[25] = (char) (messageChars[26] ^ 0x16);
                messageChars[18] = (char) (messageChars[26] ^ 0x1d);
                messageChars[35] = (char) (messageChars[26] ^ 5);
                messageChars[1] = (char) (messageChars[11] ^ 0x3c);
                messageChars[8] = (char) (messageChars[26] ^ 0x34);
                messageChars[33] = (char) (messageChars[26] ^ 0x16);
                messageChars[19] = (char) (messageChars[8] ^ 0x24);
                messageChars[21] = (char) (messageChars[12] ^ 0x18);
                messageChars[23] = (char) (messageChars[1] ^ 0x3a);
                messageChars[31] = (char) (messageChars[26] ^ 0x30);
                messageChars[22] = (char) (messageChars[2] ^ 0x56);
                messageChars[39] = (char) (messageChars[28] ^ 7);
                messageChars[38] = (char) (messageChars[6] ^ 0x1a);
                messageChars[15] = (char) (messageChars[20] ^ 0x16);
                messageChars[17] = (char) (messageChars[28] ^ 0x2a);
                messageChars[10] = (char) (messageChars[28] ^ 0xd);
                messageChars[32] = (char) (messageChars[13] ^ 0x1d);
                messageChars[7] = (char) (messageChars[31] ^ 0x28);
                messageChars[5] = (char) (messageChars[19] ^ 0x2b);
                messageChars[37] = (char) (messageChars[26] ^ 0x1c);
                messageChars[29] = (char) (messageChars[38] ^ 0x1b);
                messageChars[4] = (char) (messageChars[27] ^ 1);
                messageChars[36] = (char) (messageChars[26] ^ 1);
                messageChars[9] = (char) (messageChars[15] ^ 0x1b);
                messageChars[16] = (char) (messageChars[19] ^ 9);
                Log.i(logTag, new String(messageChars).intern());
            } catch (Exception e) {
                // Any other exception from the age pass is logged at info level, which also leaves
                // the count-based step below to run.
                char[] messageChars = new char[32];
                messageChars[7] = (char) (0xffff9041 ^ 0xffff902c);
                messageChars[29] = (char) (messageChars[7] ^ 4);
                messageChars[15] = (char) (messageChars[7] ^ 0x18);
                messageChars[1] = (char) (messageChars[7] ^ 4);
                messageChars[18] = (char) (messageChars[29] ^ 1);
                messageChars[22] = (char) (messageChars[1] ^ 0x53);
                messageChars[21] = (char) (messageChars[15] ^ 0x1e);
                messageChars[12] = (char) (messageChars[15] ^ 6);
                messageChars[31] = (char) (messageChars[12] ^ 0x1d);
                messageChars[10] = (char) (messageChars[21] ^ 0xf);
                messageChars[28] = (char) (messageChars[15] ^ 1);
                messageChars[20] = (char) (messageChars[1] ^ 0xa);
                messageChars[13] = (char) (messageChars[15] ^ 0x10);
                messageChars[30] = (char) (messageChars[13] ^ 0xa);
                messageChars[27] = (char) (messageChars[13] ^ 0x15);
                messageChars[2] = (char) (messageChars[27] ^ 0x1c);
                messageChars[24] = (char) (messageChars[28] ^ 0xc);
                messageChars[9] = (char) (messageChars[1] ^ 7);
                messageChars[11] = (char) (messageChars[22] ^ 0x6f);
                messageChars[23] = (char) (messageChars[24] ^ 0x3d);
                messageChars[17] = (char) (messageChars[28] ^ 0x37);
                messageChars[6] = (char) (messageChars[17] ^ 0x36);
                messageChars[16] = (char) (messageChars[30] ^ 3);
                messageChars[5] = (char) (messageChars[7] ^ 0x23);
                messageChars[19] = (char) (messageChars[27] ^ 0x15);
                messageChars[0] = (char) (messageChars[11] ^ 0x33);
                messageChars[4] = (char) (messageChars[18] ^ 0x1b);
                messageChars[25] = (char) (messageChars[30] ^ 0xc);
                messageChars[14] = (char) (messageChars[21] ^ 0xd);
                messageChars[26] = (char) (messageChars[27] ^ 0x15);
                messageChars[8] = (char) (messageChars[26] ^ 0x24);
                messageChars[3] = (char) (messageChars[17] ^ 0x26);
                Log.i(logTag, new String(messageChars).intern());
            }

            // files.length is the count from the original listing, taken before the age pass. With
            // maxFileCount 20 and 23 listed files, desiredLength is 3, and deleteFiles removes
            // files[2], files[1] and files[0]. With exactly 20 files it is 0, and nothing is
            // deleted.
            if (files.length >= maxFileCount) {
                int desiredLength = files.length - maxFileCount;
                char[] messageChars = new char[80];
                messageChars[73] = (char) (0xffffeeeb ^ 0xffffee9f);
                messageChars[10] = (char) (messageChars[73] ^ 0x1b);
                messageChars[37] = (char) (messageChars[10] ^ 0x4f);
                messageChars[70] = (char) (messageChars[73] ^ 0x1d);
                messageChars[66] = (char) (messageChars[70] ^ 0xc);
                messageChars[1] = (char) (messageChars[66] ^ 0x17);
                messageChars[13] = (char) (messageChars[10] ^ 6);
                messageChars[59] = (char) (messageChars[1] ^ 6);
                messageChars[39] = (char) (messageChars[73] ^ 1);
                messageChars[9] = (char) (messageChars[1] ^ 0x3e);
                messageChars[31] = (char) (messageChars[1] ^ 0x13);
                messageChars[69] = (char) (messageChars[31] ^ 0xd);
                messageChars[29] = (char) (messageChars[66] ^ 0x45);
                messageChars[54] = (char) (messageChars[59] ^ 0x59);
                messageChars[77] = (char) (messageChars[54] ^ 0x41);
                messageChars[57] = (char) (messageChars[29] ^ 0x4c);
                messageChars[21] = (char) (messageChars[39] ^ 0x10);
                messageChars[38] = (char) (messageChars[37] ^ 0x4e);
                messageChars[12] = (char) (messageChars[10] ^ 0x29);
                messageChars[47] = (char) (messageChars[13] ^ 0x49);
                messageChars[45] = (char) (messageChars[70] ^ 6);
                messageChars[7] = (char) (messageChars[21] ^ 0);
                messageChars[56] = (char) (messageChars[77] ^ 9);
                messageChars[34] = (char) (messageChars[69] ^ 1);
                messageChars[75] = (char) (messageChars[54] ^ 0x4b);
                messageChars[23] = (char) (messageChars[77] ^ 9);
                messageChars[63] = (char) (messageChars[73] ^ 0x1c);
                messageChars[41] = (char) (messageChars[37] ^ 0x42);
                messageChars[36] = (char) (messageChars[7] ^ 8);
                messageChars[71] = (char) (messageChars[38] ^ 0xb);
                messageChars[25] = (char) (messageChars[37] ^ 0);
                messageChars[74] = (char) (messageChars[29] ^ 0);
                messageChars[62] = (char) (messageChars[25] ^ 0x54);
                messageChars[26] = (char) (messageChars[25] ^ 0x54);
                messageChars[5] = (char) (messageChars[70] ^ 0xc);
                messageChars[28] = (char) (messageChars[23] ^ 0);
                messageChars[76] = (char) (messageChars[71] ^ 0xc);
                messageChars[11] = (char) (messageChars[45] ^ 8);
                messageChars[15] = (char) (messageChars[5] ^ 0);
                messageChars[58] = (char) (messageChars[11] ^ 2);
                messageChars[65] = (char) (messageChars[37] ^ 0);
                messageChars[19] = (char) (messageChars[41] ^ 1);
                messageChars[0] = (char) (messageChars[65] ^ 0x43);
                messageChars[14] = (char) (messageChars[69] ^ 0);
                messageChars[24] = (char) (messageChars[13] ^ 0xd);
                messageChars[17] = (char) (messageChars[57] ^ 0x29);
                messageChars[6] = (char) (messageChars[74] ^ 0x6e);
                messageChars[50] = (char) (messageChars[45] ^ 3);
                messageChars[16] = (char) (messageChars[12] ^ 0x66);
                messageChars[72] = (char) (messageChars[28] ^ 0x16);
                messageChars[52] = (char) (messageChars[69] ^ 0x1f);
                messageChars[22] = (char) (messageChars[28] ^ 1);
                messageChars[35] = (char) (messageChars[74] ^ 0x55);
                messageChars[53] = (char) (messageChars[5] ^ 0x48);
                messageChars[42] = (char) (messageChars[35] ^ 0x10);
                messageChars[27] = (char) (messageChars[69] ^ 4);
                messageChars[3] = (char) (messageChars[53] ^ 0x4c);
                messageChars[48] = (char) (messageChars[25] ^ 0x46);
                messageChars[32] = (char) (messageChars[21] ^ 0x1d);
                messageChars[20] = (char) (messageChars[56] ^ 0);
                messageChars[55] = (char) (messageChars[41] ^ 0x26);
                messageChars[33] = (char) (messageChars[41] ^ 0xb);
                messageChars[40] = (char) (messageChars[72] ^ 0x1e);
                messageChars[43] = (char) (messageChars[16] ^ 0x52);
                messageChars[79] = (char) (messageChars[26] ^ 0x5a);
                messageChars[78] = (char) (messageChars[77] ^ 9);
                messageChars[61] = (char) (messageChars[53] ^ 0xd);
                messageChars[64] = (char) (messageChars[27] ^ 0xd);
                messageChars[4] = (char) (messageChars[66] ^ 0x11);
                messageChars[68] = (char) (messageChars[63] ^ 0x1a);
                messageChars[44] = (char) (messageChars[78] ^ 0x45);
                messageChars[60] = (char) (messageChars[10] ^ 0xa);
                messageChars[8] = (char) (messageChars[21] ^ 0x12);
                messageChars[2] = (char) (messageChars[31] ^ 4);
                messageChars[67] = (char) (messageChars[31] ^ 0);
                messageChars[46] = (char) (messageChars[9] ^ 0x2a);
                messageChars[51] = (char) (messageChars[63] ^ 0xd);
                messageChars[18] = (char) (messageChars[36] ^ 0x15);
                messageChars[30] = (char) (messageChars[35] ^ 0x18);
                messageChars[49] = (char) (messageChars[32] ^ 0x11);
                Log.i(logTag, new String(messageChars).intern());
                deleteFiles(files, desiredLength);
            }
        }

    }

    /**
     * Sets the shared flag directly, bypassing configure. The limits and logDirectory stay
     * whatever they were before.
     */
    public static void setEnabled(boolean enabled) {
        RollingLogger.enabled = enabled;
    }

    /**
     * Decides whether the current file must rotate before the next write. seed is the record type
     * passed by log. One type uses a fixed 1,048,576-byte limit, and every other type uses
     * maxFileSize. File.length returns 0 for a missing file, which is never full.
     */
    private boolean isFileFull(String seed, String dirName, String fileName) {
        File file = new File(dirName, fileName);
        char[] typeChars = new char[8];
        typeChars[5] = (char) (0x6d01 ^ 0x6d68);
        typeChars[6] = (char) (typeChars[5] ^ 6);
        typeChars[1] = (char) (typeChars[5] ^ 6);
        typeChars[2] = (char) (typeChars[5] ^ 0xa);
        typeChars[4] = (char) (typeChars[2] ^ 0x17);
        typeChars[0] = (char) (typeChars[6] ^ 3);
        typeChars[3] = (char) (typeChars[0] ^ 0xd);
        typeChars[7] = (char) (typeChars[2] ^ 0xd);
        boolean isMainFile = seed.equals(new String(typeChars).intern());
        // Example: with maxFileSize at its 2,097,152 default, a file of 2,097,152 bytes is not
        // full, but one of 2,097,153 bytes is. For the fixed-limit type, the cut-off is 1,048,576
        // bytes no matter what configure received.
        return isMainFile ? file.length() > 1048576L : file.length() > (long) maxFileSize;
    }

    /**
     * upTo == -1 deletes every file, from the last index down. Any other value deletes indices
     * upTo-1 down to 0, which are the first upTo entries. The method stops at the first failed
     * delete and returns false. It returns true only when every attempted delete succeeded; upTo 0
     * deletes nothing and returns true. A null or empty array returns false without deleting
     * anything.
     */
    private boolean deleteFiles(File[] files, int upTo) {
        if (files != null && files.length > 0) {
            char[] messageChars = new char[24];
            messageChars[7] = (char) (0xdb3 ^ 0xdda);
            messageChars[20] = (char) (messageChars[7] ^ 8);
            messageChars[2] = (char) (messageChars[20] ^ 0xd);
            messageChars[23] = (char) (messageChars[20] ^ 4);
            messageChars[12] = (char) (messageChars[20] ^ 0x13);
            messageChars[9] = (char) (messageChars[2] ^ 9);
            messageChars[5] = (char) (messageChars[23] ^ 0);
            messageChars[11] = (char) (messageChars[23] ^ 0x45);
            messageChars[4] = (char) (messageChars[5] ^ 0x11);
            messageChars[22] = (char) (messageChars[12] ^ 1);
            messageChars[18] = (char) (messageChars[20] ^ 0x41);
            messageChars[10] = (char) (messageChars[11] ^ 0x53);
            messageChars[6] = (char) (messageChars[9] ^ 0x23);
            messageChars[1] = (char) (messageChars[9] ^ 0);
            messageChars[15] = (char) (messageChars[9] ^ 0x10);
            messageChars[21] = (char) (messageChars[15] ^ 0x19);
            messageChars[8] = (char) (messageChars[12] ^ 0x1e);
            messageChars[13] = (char) (messageChars[18] ^ 0x45);
            messageChars[19] = (char) (messageChars[23] ^ 3);
            messageChars[17] = (char) (messageChars[20] ^ 0x15);
            messageChars[16] = (char) (messageChars[11] ^ 0x4c);
            messageChars[14] = (char) (messageChars[20] ^ 0x12);
            messageChars[0] = (char) (messageChars[8] ^ 8);
            messageChars[3] = (char) (messageChars[7] ^ 0xc);
            // This one message is shared by both delete loops below, so the log does not say which
            // mode failed.
            String deleteErr = new String(messageChars).intern();
            char[] tagChars = new char[8];
            tagChars[7] = (char) (0x16c0 ^ 0x16a5);
            tagChars[5] = (char) (tagChars[7] ^ 0xc);
            tagChars[0] = (char) (tagChars[7] ^ 0x29);
            tagChars[1] = (char) (tagChars[7] ^ 0xa);
            tagChars[6] = (char) (tagChars[5] ^ 0x1d);
            tagChars[2] = (char) (tagChars[1] ^ 8);
            tagChars[4] = (char) (tagChars[7] ^ 0x17);
            tagChars[3] = (char) (tagChars[4] ^ 0x25);
            String logTag = new String(tagChars).intern();
            try {
                // Deleting from the end toward the start means that a failure leaves the
                // lower-index files in place.
                if (upTo == -1) {
                    for (int i = files.length - 1; i >= 0; --i) {
                        if (!files[i].delete()) {
                            Log.e(logTag, deleteErr);
                            return false;
                        }
                    }
                } else {
                    // Example: upTo 3 deletes files[2], files[1] and files[0] in that order. upTo
                    // must not exceed the array length.
                    for (int i = upTo - 1; i >= 0; --i) {
                        if (!files[i].delete()) {
                            Log.e(logTag, deleteErr);
                            return false;
                        }
                    }
                }
                return true;
            } catch (SecurityException e) {
                // Raised when deleting is not permitted. It is reported and returns false, just as
                // a plain failed delete does.
                char[] errorChars = new char[29];
                errorChars[13] = (char) (0x4a5c ^ 0x4a39);
                errorChars[0] = (char) (errorChars[13] ^ 1);
                errorChars[19] = (char) (errorChars[0] ^ 0x1d);
                errorChars[17] = (char) (errorChars[19] ^ 0x10);
                errorChars[18] = (char) (errorChars[0] ^ 0x10);
                errorChars[5] = (char) (errorChars[0] ^ 1);
                errorChars[24] = (char) (errorChars[5] ^ 0x15);
                errorChars[11] = (char) (errorChars[24] ^ 0x50);
                errorChars[15] = (char) (errorChars[11] ^ 0x55);
                errorChars[23] = (char) (errorChars[24] ^ 0x15);
                errorChars[10] = (char) (errorChars[19] ^ 0xa);
                errorChars[3] = (char) (errorChars[11] ^ 0x45);
                errorChars[7] = (char) (errorChars[13] ^ 0xc);
                errorChars[20] = (char) (errorChars[0] ^ 0x21);
                errorChars[28] = (char) (errorChars[24] ^ 0x1e);
                errorChars[9] = (char) (errorChars[7] ^ 0xc);
                errorChars[8] = (char) (errorChars[3] ^ 9);
                errorChars[4] = (char) (errorChars[23] ^ 0x11);
                errorChars[6] = (char) (errorChars[18] ^ 0x32);
                errorChars[26] = (char) (errorChars[28] ^ 7);
                errorChars[16] = (char) (errorChars[18] ^ 6);
                errorChars[27] = (char) (errorChars[10] ^ 0x1c);
                errorChars[2] = (char) (errorChars[3] ^ 9);
                errorChars[14] = (char) (errorChars[0] ^ 7);
                errorChars[21] = (char) (errorChars[16] ^ 0xa);
                errorChars[25] = (char) (errorChars[14] ^ 0x17);
                errorChars[12] = (char) (errorChars[11] ^ 0x73);
                errorChars[1] = (char) (errorChars[16] ^ 0x17);
                errorChars[22] = (char) (errorChars[1] ^ 6);
                Log.e(logTag, new String(errorChars).intern());
                return false;
            }
        }

        // Also reached for a null or empty array, which is reported to the caller the same way as
        // a failure.
        return false;
    }

    // Builds an encoded character sequence from the given key.
    private char[] decodeChars(int key) {
        // Every slot is derived, directly or through a chain, from decoded[15], the only slot that
        // mixes in key. All 40 characters therefore change together with key. shouldLog turns the
        // returned array into the first name it passes to PermissionUtil2.checkPermission.
        char[] decoded = new char[40];
        decoded[15] = (char) (0xffffe998 ^ key);
        decoded[14] = (char) (decoded[15] ^ 0x1a);
        decoded[27] = (char) (decoded[15] ^ 0x2c);
        decoded[22] = (char) (decoded[14] ^ 0x37);
        decoded[18] = (char) (decoded[14] ^ 0x5d);
        decoded[3] = (char) (decoded[15] ^ 0x1b);
        decoded[20] = (char) (decoded[3] ^ 0x37);
        decoded[38] = (char) (decoded[20] ^ 2);
        decoded[1] = (char) (decoded[3] ^ 0x1c);
        decoded[24] = (char) (decoded[1] ^ 0x2b);
        decoded[0] = (char) (decoded[3] ^ 0x13);
        decoded[4] = (char) (decoded[18] ^ 0x41);
        decoded[6] = (char) (decoded[15] ^ 0xd);
        decoded[26] = (char) (decoded[1] ^ 0x3a);
        decoded[21] = (char) (decoded[18] ^ 0x6f);
        decoded[5] = (char) (decoded[3] ^ 0x1b);
        decoded[33] = (char) (decoded[1] ^ 0x3d);
        decoded[2] = (char) (decoded[0] ^ 5);
        decoded[10] = (char) (decoded[22] ^ 0x36);
        decoded[34] = (char) (decoded[3] ^ 0x26);
        decoded[17] = (char) (decoded[2] ^ 0xa);
        decoded[28] = (char) (decoded[26] ^ 6);
        decoded[39] = (char) (decoded[18] ^ 0x6b);
        decoded[16] = (char) (decoded[17] ^ 1);
        decoded[29] = (char) (decoded[34] ^ 0x1a);
        decoded[35] = (char) (decoded[17] ^ 0x21);
        decoded[23] = (char) (decoded[3] ^ 0x2d);
        decoded[7] = (char) (decoded[18] ^ 0);
        decoded[37] = (char) (decoded[3] ^ 0x33);
        decoded[36] = (char) (decoded[38] ^ 0x15);
        decoded[9] = (char) (decoded[33] ^ 0x36);
        decoded[8] = (char) (decoded[4] ^ 0x1f);
        decoded[12] = (char) (decoded[33] ^ 0x3a);
        decoded[11] = (char) (decoded[2] ^ 9);
        decoded[13] = (char) (decoded[5] ^ 0x1a);
        decoded[31] = (char) (decoded[11] ^ 0x21);
        decoded[25] = (char) (decoded[3] ^ 0x2a);
        decoded[19] = (char) (decoded[2] ^ 0x36);
        decoded[30] = (char) (decoded[2] ^ 0x25);
        decoded[32] = (char) (decoded[8] ^ 0x2f);
        return decoded;
    }

    /**
     * Lists files in dir whose names fit the naming scheme of logType. The type decides which of
     * two filters is used, so files of one type are never pruned or adopted as another type's
     * current file.
     */
    private File[] listLogFiles(File dir, String logType) {
        char[] typeChars = new char[8];
        typeChars[5] = (char) (0x30a0 ^ 0x30c9);
        typeChars[2] = (char) (typeChars[5] ^ 0xa);
        typeChars[7] = (char) (typeChars[2] ^ 0xd);
        typeChars[4] = (char) (typeChars[2] ^ 0x17);
        typeChars[6] = (char) (typeChars[5] ^ 6);
        typeChars[3] = (char) (typeChars[4] ^ 0x15);
        typeChars[1] = (char) (typeChars[6] ^ 0);
        typeChars[0] = (char) (typeChars[6] ^ 3);
        // The 8-character type name built above picks the first filter. Every other logType gets
        // the second filter, which follows the same pattern with its own prefix, suffix and
        // marker.
        FilenameFilter filter = logType.equals(new String(typeChars).intern()) ? ((parent, name) -> {
            char[] prefixChars = new char[8];
            prefixChars[0] = (char) (0xffff921c ^ 0xffff9250);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x2f);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x2d);
            prefixChars[1] = (char) (prefixChars[3] ^ 0xe);
            prefixChars[5] = (char) (prefixChars[3] ^ 8);
            prefixChars[6] = (char) (prefixChars[1] ^ 0);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x22);
            prefixChars[4] = (char) (prefixChars[3] ^ 0x15);
            if (name.startsWith(new String(prefixChars).intern())) {
                char[] suffixChars = new char[4];
                suffixChars[1] = (char) (0x76dd ^ 0x76be);
                suffixChars[0] = (char) (suffixChars[1] ^ 0x4d);
                suffixChars[3] = (char) (suffixChars[1] ^ 0x15);
                suffixChars[2] = (char) (suffixChars[0] ^ 0x5d);
                // Beyond the prefix and suffix checks, the name must have exactly fileNameLength
                // characters. This also guarantees that charAt(dateCharIndex) below is in range.
                if (name.endsWith(new String(suffixChars).intern()) && name.length() == fileNameLength) {
                    // The character at dateCharIndex must equal a one-character marker, which
                    // rejects names that have the right length and ends but a different layout.
                    String dateChar = String.valueOf(name.charAt(dateCharIndex));
                    char[] markerChars = {(char) (0xffff81a6 ^ 0xffff81f9)};
                    if (new String(markerChars).intern().equals(dateChar)) {
                        return true;
                    }
                }
            }
            return false;
        }) : (parent, name) -> {
            // Filter for all other types. It has the same structure as the first filter, with its
            // own prefix, suffix and marker, and uses the literal 28 where the first filter uses
            // fileNameLength.
            char[] prefixChars = new char[8];
            prefixChars[4] = (char) (0x3d53 ^ 0x3d27);
            prefixChars[7] = (char) (prefixChars[4] ^ 0x1a);
            prefixChars[1] = (char) (prefixChars[7] ^ 1);
            prefixChars[2] = (char) (prefixChars[1] ^ 0xc);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x2f);
            prefixChars[5] = (char) (prefixChars[2] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[7] ^ 1);
            prefixChars[3] = (char) (prefixChars[5] ^ 8);
            if (name.startsWith(new String(prefixChars).intern())) {
                char[] suffixChars = new char[4];
                suffixChars[3] = (char) (0xbbf ^ 0xbd8);
                suffixChars[0] = (char) (suffixChars[3] ^ 0x49);
                suffixChars[1] = (char) (suffixChars[3] ^ 0xb);
                suffixChars[2] = (char) (suffixChars[3] ^ 8);
                if (name.endsWith(new String(suffixChars).intern()) && name.length() == 28) {
                    String dateChar = String.valueOf(name.charAt(dateCharIndex));
                    char[] markerChars = {(char) (0xfffffccb ^ 0xfffffc94)};
                    if (new String(markerChars).intern().equals(dateChar)) {
                        return true;
                    }
                }
            }
            return false;
        };
        // Returns null if dir is not a directory or cannot be read. Callers handle null separately
        // from an empty array.
        return dir.listFiles(filter);
    }

    /**
     * Turns a record into the text appended to its file. One record type is written as its message
     * plus a line separator only. Every other type gets a formatted line built from a time stamp,
     * thread name, tag, message and stack trace.
     */
    private String formatRecord(LogRecord2 record) {
        String recType = record.getType();
        char[] typeChars = new char[8];
        typeChars[1] = (char) (0xffffcb6c ^ 0xffffcb03);
        typeChars[6] = (char) (typeChars[1] ^ 0);
        typeChars[2] = (char) (typeChars[6] ^ 0xc);
        typeChars[0] = (char) (typeChars[6] ^ 3);
        typeChars[3] = (char) (typeChars[6] ^ 0xe);
        typeChars[5] = (char) (typeChars[2] ^ 0xa);
        typeChars[4] = (char) (typeChars[6] ^ 0x1b);
        typeChars[7] = (char) (typeChars[6] ^ 1);
        // record.getType() must not be null, because equals is called on it.
        if (recType.equals(new String(typeChars).intern())) {
            char[] formatChars = new char[2];
            formatChars[1] = (char) (0x8d5 ^ 0x8a6);
            formatChars[0] = (char) (formatChars[1] ^ 0x56);
            // Plain form: only the message and the platform line separator go through the
            // two-character format.
            return String.format(Locale.ENGLISH, new String(formatChars).intern(), record.getMessage() + System.lineSeparator());
        } else {
            // The time stamp is taken when the record is formatted under the write lock, not read
            // from the record, so it reflects write time.
            String time = currentTimestamp();
            String thread = record.getThreadName();
            String thrTag = record.getTag();
            // Log.getStackTraceString returns an empty string for a null throwable. A record
            // without an exception therefore ends with the message, a line separator and nothing
            // after it.
            String body = record.getMessage() + System.lineSeparator() + Log.getStackTraceString(record.getThrowable());
            char[] formatChars = new char[13];
            formatChars[5] = (char) (0xffffdd51 ^ 0xffffdd22);
            formatChars[6] = (char) (formatChars[5] ^ 0x5c);
            formatChars[8] = (char) (formatChars[5] ^ 0);
            formatChars[4] = (char) (formatChars[8] ^ 0x56);
            formatChars[7] = (char) (formatChars[8] ^ 0x56);
            formatChars[11] = (char) (formatChars[4] ^ 0);
            formatChars[9] = (char) (formatChars[7] ^ 0x1f);
            formatChars[0] = (char) (formatChars[5] ^ 0x56);
            formatChars[12] = (char) (formatChars[4] ^ 0x56);
            formatChars[3] = (char) (formatChars[9] ^ 0x1a);
            formatChars[1] = (char) (formatChars[6] ^ 0x5c);
            formatChars[10] = (char) (formatChars[12] ^ 0x53);
            formatChars[2] = (char) (formatChars[9] ^ 0);
            // Locale.ENGLISH keeps the formatted output independent of the device locale. The four
            // arguments are passed in the order time, thread, tag, body.
            return String.format(Locale.ENGLISH, new String(formatChars).intern(), time, thread, thrTag, body);
        }
    }

    /**
     * Static read of the shared flag that log checks before doing any work.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    // Builds an encoded character sequence from the given key.
    private char[] decodeSeedChars(int key) {
        // Every slot derives from decoded[33], the only slot that mixes in key, so the 41
        // characters depend on key alone. shouldLog uses the returned array as the second name it
        // checks, and only after the first check has passed.
        char[] decoded = new char[41];
        decoded[33] = (char) (0x5b53 ^ key);
        decoded[7] = (char) (decoded[33] ^ 0x71);
        decoded[25] = (char) (decoded[33] ^ 0x1a);
        decoded[22] = (char) (decoded[33] ^ 0xb);
        decoded[10] = (char) (decoded[22] ^ 0x26);
        decoded[6] = (char) (decoded[22] ^ 0x30);
        decoded[19] = (char) (decoded[25] ^ 0x12);
        decoded[5] = (char) (decoded[10] ^ 0x1b);
        decoded[24] = (char) (decoded[25] ^ 0x1a);
        decoded[35] = (char) (decoded[10] ^ 0x26);
        decoded[8] = (char) (decoded[22] ^ 0x24);
        decoded[17] = (char) (decoded[7] ^ 0x40);
        decoded[16] = (char) (decoded[35] ^ 0x3b);
        decoded[1] = (char) (decoded[22] ^ 0x3a);
        decoded[2] = (char) (decoded[33] ^ 0x3b);
        decoded[14] = (char) (decoded[2] ^ 0x17);
        decoded[34] = (char) (decoded[22] ^ 7);
        decoded[30] = (char) (decoded[34] ^ 0x1d);
        decoded[26] = (char) (decoded[24] ^ 7);
        decoded[38] = (char) (decoded[8] ^ 0x31);
        decoded[23] = (char) (decoded[33] ^ 0x1a);
        decoded[36] = (char) (decoded[38] ^ 0xe);
        decoded[18] = (char) (decoded[33] ^ 0x71);
        decoded[27] = (char) (decoded[38] ^ 0x15);
        decoded[3] = (char) (decoded[1] ^ 0x1c);
        decoded[37] = (char) (decoded[14] ^ 0x21);
        decoded[21] = (char) (decoded[35] ^ 0x1d);
        decoded[40] = (char) (decoded[5] ^ 0x2c);
        decoded[4] = (char) (decoded[34] ^ 0x3c);
        decoded[39] = (char) (decoded[36] ^ 8);
        decoded[28] = (char) (decoded[6] ^ 0x21);
        decoded[12] = (char) (decoded[19] ^ 0x3e);
        decoded[9] = (char) (decoded[21] ^ 0x2c);
        decoded[29] = (char) (decoded[1] ^ 0x3c);
        decoded[13] = (char) (decoded[29] ^ 0x21);
        decoded[31] = (char) (decoded[18] ^ 0x6f);
        decoded[32] = (char) (decoded[30] ^ 2);
        decoded[0] = (char) (decoded[32] ^ 0x2d);
        decoded[20] = (char) (decoded[36] ^ 0x1d);
        decoded[15] = (char) (decoded[36] ^ 0x26);
        decoded[11] = (char) (decoded[40] ^ 0x28);
        return decoded;
    }

    /**
     * Returns the cached holder for a record type, or creates one whose directory is logDirectory.
     * For one 8-character type name, the directory is instead a fixed subdirectory under
     * logDirectory. The new holder has no writer or label, so the first openLogFile call for it
     * goes through the directory logic.
     */
    private WriterHolder getTarget(String name) {
        if (targets.containsKey(name)) {
            return targets.get(name);
        } else {
            WriterHolder holder = new WriterHolder();
            String dirName = logDirectory;
            char[] nameChars = new char[3];
            nameChars[2] = (char) (0x2096 ^ 0x20f1);
            nameChars[0] = (char) (nameChars[2] ^ 0xb);
            nameChars[1] = (char) (nameChars[2] ^ 8);
            // The three-character name is excluded first and always keeps the base directory.
            if (!name.equals(new String(nameChars).intern())) {
                char[] typeChars = new char[8];
                typeChars[1] = (char) (0x60a0 ^ 0x60cf);
                typeChars[0] = (char) (typeChars[1] ^ 3);
                typeChars[2] = (char) (typeChars[1] ^ 0xc);
                typeChars[6] = (char) (typeChars[0] ^ 3);
                typeChars[5] = (char) (typeChars[0] ^ 5);
                typeChars[7] = (char) (typeChars[6] ^ 1);
                typeChars[3] = (char) (typeChars[0] ^ 0xd);
                typeChars[4] = (char) (typeChars[1] ^ 0x1b);
                if (name.equals(new String(typeChars).intern())) {
                    // The path is built by joining strings with FilePaths.SEPARATOR.
                    // ensureDirectory creates it on first use, because openLogFile finds it
                    // missing.
                    dirName = logDirectory + FilePaths.SEPARATOR + FilePaths.SUB_DIRECTORY;
                }
            }

            holder.setName(dirName);
            // The holder is stored before any file is opened. A failed first open therefore still
            // leaves the holder cached, and the next record retries through openLogFile.
            targets.put(name, holder);
            return holder;
        }
    }

    /**
     * Formats the current time for one record line. The 21-character pattern is rebuilt on every
     * call and passed to DateFormats.format.
     */
    private String currentTimestamp() {
        Date time = Calendar.getInstance().getTime();
        char[] patternChars = new char[21];
        patternChars[8] = (char) (0x2082 ^ 0x20a2);
        patternChars[9] = (char) (patternChars[8] ^ 0x68);
        patternChars[2] = (char) (patternChars[8] ^ 0xd);
        patternChars[11] = (char) (patternChars[8] ^ 0x1a);
        patternChars[6] = (char) (patternChars[2] ^ 0x49);
        patternChars[14] = (char) (patternChars[11] ^ 0);
        patternChars[3] = (char) (patternChars[11] ^ 0x77);
        patternChars[1] = (char) (patternChars[11] ^ 0x43);
        patternChars[20] = (char) (patternChars[9] ^ 0x1b);
        patternChars[7] = (char) (patternChars[1] ^ 0x1d);
        patternChars[12] = (char) (patternChars[3] ^ 0x20);
        patternChars[16] = (char) (patternChars[11] ^ 0x49);
        patternChars[18] = (char) (patternChars[16] ^ 0x20);
        patternChars[4] = (char) (patternChars[8] ^ 0x6d);
        patternChars[19] = (char) (patternChars[4] ^ 0x1e);
        patternChars[5] = (char) (patternChars[3] ^ 0x60);
        patternChars[15] = (char) (patternChars[16] ^ 0);
        patternChars[10] = (char) (patternChars[14] ^ 0x72);
        patternChars[0] = (char) (patternChars[9] ^ 0x31);
        patternChars[17] = (char) (patternChars[2] ^ 3);
        patternChars[13] = (char) (patternChars[11] ^ 0x57);
        return DateFormats.format(time, new String(patternChars).intern());
    }

    /**
     * Builds a fixed 155-character header and appends the platform line separator. switchWriter
     * writes it once at the top of each new, empty file of one record type.
     */
    private static String buildHeader() {
        char[] headerChars = new char[155];
        headerChars[121] = (char) (0xffffbb2a ^ 0xffffbb59);
        headerChars[129] = (char) (headerChars[121] ^ 0x5f);
        headerChars[101] = (char) (headerChars[121] ^ 0x27);
        headerChars[56] = (char) (headerChars[101] ^ 0x3b);
        headerChars[5] = (char) (headerChars[121] ^ 0x27);
        headerChars[151] = (char) (headerChars[121] ^ 0x1d);
        headerChars[90] = (char) (headerChars[151] ^ 0x3a);
        headerChars[34] = (char) (headerChars[5] ^ 0x31);
        headerChars[27] = (char) (headerChars[34] ^ 9);
        headerChars[102] = (char) (headerChars[121] ^ 0xa);
        headerChars[112] = (char) (headerChars[5] ^ 0);
        headerChars[13] = (char) (headerChars[151] ^ 0);
        headerChars[131] = (char) (headerChars[102] ^ 0x15);
        headerChars[114] = (char) (headerChars[151] ^ 0x1e);
        headerChars[20] = (char) (headerChars[151] ^ 1);
        headerChars[86] = (char) (headerChars[131] ^ 0x19);
        headerChars[44] = (char) (headerChars[86] ^ 0x10);
        headerChars[103] = (char) (headerChars[86] ^ 5);
        headerChars[88] = (char) (headerChars[151] ^ 0xd);
        headerChars[33] = (char) (headerChars[151] ^ 0xa);
        headerChars[139] = (char) (headerChars[86] ^ 0x1a);
        headerChars[109] = (char) (headerChars[114] ^ 0x14);
        headerChars[50] = (char) (headerChars[109] ^ 0x16);
        headerChars[12] = (char) (headerChars[139] ^ 0xe);
        headerChars[42] = (char) (headerChars[90] ^ 0x21);
        headerChars[15] = (char) (headerChars[13] ^ 0x27);
        headerChars[137] = (char) (headerChars[139] ^ 3);
        headerChars[36] = (char) (headerChars[33] ^ 8);
        headerChars[128] = (char) (headerChars[56] ^ 0xb);
        headerChars[31] = (char) (headerChars[20] ^ 0x1b);
        headerChars[107] = (char) (headerChars[44] ^ 0);
        headerChars[123] = (char) (headerChars[50] ^ 0x1b);
        headerChars[130] = (char) (headerChars[102] ^ 0x1f);
        headerChars[38] = (char) (headerChars[44] ^ 0xb);
        headerChars[122] = (char) (headerChars[33] ^ 0x13);
        headerChars[148] = (char) (headerChars[33] ^ 8);
        headerChars[18] = (char) (headerChars[151] ^ 0x1e);
        headerChars[24] = (char) (headerChars[112] ^ 0x31);
        headerChars[54] = (char) (headerChars[86] ^ 0x59);
        headerChars[43] = (char) (headerChars[137] ^ 8);
        headerChars[41] = (char) (headerChars[90] ^ 0x20);
        headerChars[3] = (char) (headerChars[34] ^ 0x11);
        headerChars[60] = (char) (headerChars[151] ^ 7);
        headerChars[116] = (char) (headerChars[137] ^ 0x40);
        headerChars[85] = (char) (headerChars[43] ^ 0xb);
        headerChars[52] = (char) (headerChars[102] ^ 0x1a);
        headerChars[65] = (char) (headerChars[129] ^ 0x41);
        headerChars[142] = (char) (headerChars[56] ^ 0xc);
        headerChars[91] = (char) (headerChars[5] ^ 0x2d);
        headerChars[126] = (char) (headerChars[85] ^ 7);
        headerChars[28] = (char) (headerChars[50] ^ 0x13);
        headerChars[117] = (char) (headerChars[91] ^ 0xa);
        headerChars[146] = (char) (headerChars[91] ^ 0xc);
        headerChars[70] = (char) (headerChars[102] ^ 0x1c);
        headerChars[80] = (char) (headerChars[142] ^ 0xd);
        headerChars[0] = (char) (headerChars[24] ^ 0x12);
        headerChars[19] = (char) (headerChars[36] ^ 0x1e);
        headerChars[92] = (char) (headerChars[114] ^ 0);
        headerChars[99] = (char) (headerChars[56] ^ 0x1b);
        headerChars[67] = (char) (headerChars[13] ^ 0x42);
        headerChars[11] = (char) (headerChars[56] ^ 0x1d);
        headerChars[100] = (char) (headerChars[117] ^ 0x16);
        headerChars[105] = (char) (headerChars[41] ^ 0x58);
        headerChars[55] = (char) (headerChars[88] ^ 0xf);
        headerChars[83] = (char) (headerChars[148] ^ 0x40);
        headerChars[32] = (char) (headerChars[36] ^ 0x19);
        headerChars[21] = (char) (headerChars[151] ^ 0x18);
        headerChars[132] = (char) (headerChars[123] ^ 6);
        headerChars[98] = (char) (headerChars[31] ^ 0x15);
        headerChars[22] = (char) (headerChars[103] ^ 0x19);
        headerChars[62] = (char) (headerChars[55] ^ 2);
        headerChars[10] = (char) (headerChars[0] ^ 3);
        headerChars[1] = (char) (headerChars[60] ^ 0x1b);
        headerChars[89] = (char) (headerChars[85] ^ 0xa);
        headerChars[4] = (char) (headerChars[33] ^ 1);
        headerChars[74] = (char) (headerChars[3] ^ 7);
        headerChars[118] = (char) (headerChars[15] ^ 0x3b);
        headerChars[145] = (char) (headerChars[52] ^ 1);
        headerChars[69] = (char) (headerChars[102] ^ 9);
        headerChars[95] = (char) (headerChars[67] ^ 0x40);
        headerChars[73] = (char) (headerChars[22] ^ 0x45);
        headerChars[76] = (char) (headerChars[44] ^ 0x16);
        headerChars[45] = (char) (headerChars[60] ^ 0x45);
        headerChars[35] = (char) (headerChars[19] ^ 0x5e);
        headerChars[77] = (char) (headerChars[123] ^ 0x1a);
        headerChars[66] = (char) (headerChars[123] ^ 0xc);
        headerChars[154] = (char) (headerChars[126] ^ 0xc);
        headerChars[7] = (char) (headerChars[103] ^ 0x1d);
        headerChars[152] = (char) (headerChars[117] ^ 0x14);
        headerChars[113] = (char) (headerChars[56] ^ 0x16);
        headerChars[49] = (char) (headerChars[60] ^ 0x1c);
        headerChars[48] = (char) (headerChars[70] ^ 6);
        headerChars[68] = (char) (headerChars[3] ^ 7);
        headerChars[25] = (char) (headerChars[22] ^ 0x1b);
        headerChars[57] = (char) (headerChars[35] ^ 0x4f);
        headerChars[14] = (char) (headerChars[116] ^ 0x5f);
        headerChars[149] = (char) (headerChars[19] ^ 0x16);
        headerChars[81] = (char) (headerChars[60] ^ 0x20);
        headerChars[143] = (char) (headerChars[80] ^ 0xd);
        headerChars[153] = (char) (headerChars[0] ^ 0x3e);
        headerChars[136] = (char) (headerChars[116] ^ 0x4a);
        headerChars[53] = (char) (headerChars[62] ^ 0x17);
        headerChars[37] = (char) (headerChars[4] ^ 0xa);
        headerChars[135] = (char) (headerChars[1] ^ 0x5e);
        headerChars[30] = (char) (headerChars[25] ^ 0x1b);
        headerChars[93] = (char) (headerChars[142] ^ 6);
        headerChars[61] = (char) (headerChars[53] ^ 0x16);
        headerChars[124] = (char) (headerChars[36] ^ 0x18);
        headerChars[84] = (char) (headerChars[145] ^ 0x11);
        headerChars[29] = (char) (headerChars[31] ^ 0);
        headerChars[82] = (char) (headerChars[32] ^ 0x11);
        headerChars[108] = (char) (headerChars[52] ^ 0xd);
        headerChars[94] = (char) (headerChars[10] ^ 0x58);
        headerChars[104] = (char) (headerChars[81] ^ 0x2c);
        headerChars[147] = (char) (headerChars[69] ^ 0x19);
        headerChars[26] = (char) (headerChars[25] ^ 0x5e);
        headerChars[125] = (char) (headerChars[91] ^ 0x1a);
        headerChars[119] = (char) (headerChars[125] ^ 0);
        headerChars[51] = (char) (headerChars[149] ^ 5);
        headerChars[72] = (char) (headerChars[68] ^ 0x17);
        headerChars[8] = (char) (headerChars[154] ^ 1);
        headerChars[17] = (char) (headerChars[151] ^ 0x42);
        headerChars[87] = (char) (headerChars[92] ^ 2);
        headerChars[141] = (char) (headerChars[0] ^ 0x36);
        headerChars[9] = (char) (headerChars[109] ^ 0x48);
        headerChars[138] = (char) (headerChars[114] ^ 0x1f);
        headerChars[96] = (char) (headerChars[69] ^ 0x1f);
        headerChars[97] = (char) (headerChars[87] ^ 0x11);
        headerChars[134] = (char) (headerChars[105] ^ 0x5e);
        headerChars[115] = (char) (headerChars[24] ^ 0);
        headerChars[40] = (char) (headerChars[77] ^ 0x1a);
        headerChars[79] = (char) (headerChars[152] ^ 8);
        headerChars[140] = (char) (headerChars[41] ^ 6);
        headerChars[2] = (char) (headerChars[100] ^ 0xc);
        headerChars[39] = (char) (headerChars[70] ^ 2);
        headerChars[111] = (char) (headerChars[66] ^ 0x17);
        headerChars[16] = (char) (headerChars[74] ^ 0x17);
        headerChars[78] = (char) (headerChars[122] ^ 0x1e);
        headerChars[127] = (char) (headerChars[53] ^ 0x31);
        headerChars[6] = (char) (headerChars[49] ^ 0x1c);
        headerChars[120] = (char) (headerChars[151] ^ 0x42);
        headerChars[47] = (char) (headerChars[49] ^ 0x16);
        headerChars[106] = (char) (headerChars[7] ^ 0x1b);
        headerChars[23] = (char) (headerChars[95] ^ 8);
        headerChars[133] = (char) (headerChars[34] ^ 0xa);
        headerChars[58] = (char) (headerChars[128] ^ 5);
        headerChars[144] = (char) (headerChars[97] ^ 0x4f);
        headerChars[59] = (char) (headerChars[70] ^ 0x11);
        headerChars[75] = (char) (headerChars[42] ^ 0x10);
        headerChars[150] = (char) (headerChars[100] ^ 0xc);
        headerChars[63] = (char) (headerChars[24] ^ 0x31);
        headerChars[71] = (char) (headerChars[68] ^ 0x16);
        headerChars[46] = (char) (headerChars[124] ^ 0x15);
        headerChars[64] = (char) (headerChars[69] ^ 0x19);
        headerChars[110] = (char) (headerChars[47] ^ 0xc);
        return new String(headerChars).intern() + System.lineSeparator();
    }

    /**
     * Builds a new file name: a 9-character prefix, then the current time formatted with a
     * 15-character pattern, then a 4-character suffix chosen by type. Whether the name fits the
     * listLogFiles filters depends on those pieces and the pattern's output length.
     */
    private String buildFileName(String name) {
        char[] typeChars = new char[8];
        typeChars[4] = (char) (0xffffeae8 ^ 0xffffea9c);
        typeChars[1] = (char) (typeChars[4] ^ 0x1b);
        typeChars[0] = (char) (typeChars[1] ^ 3);
        typeChars[3] = (char) (typeChars[1] ^ 0xe);
        typeChars[5] = (char) (typeChars[4] ^ 0x1d);
        typeChars[7] = (char) (typeChars[1] ^ 1);
        typeChars[2] = (char) (typeChars[3] ^ 2);
        typeChars[6] = (char) (typeChars[3] ^ 0xe);
        String suffix;
        // The type compared here selects one suffix; every other type gets the other suffix.
        if (name.equals(new String(typeChars).intern())) {
            char[] suffixChars = new char[4];
            suffixChars[2] = (char) (0xd51 ^ 0xd22);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x5d);
            suffixChars[1] = (char) (suffixChars[2] ^ 0x10);
            suffixChars[3] = (char) (suffixChars[1] ^ 0x15);
            suffix = new String(suffixChars).intern();
        } else {
            char[] suffixChars = new char[4];
            suffixChars[1] = (char) (0x19ed ^ 0x1981);
            suffixChars[2] = (char) (suffixChars[1] ^ 3);
            suffixChars[0] = (char) (suffixChars[2] ^ 0x41);
            suffixChars[3] = (char) (suffixChars[1] ^ 0xb);
            suffix = new String(suffixChars).intern();
        }
        // The pattern is formatted with the device default locale, unlike formatRecord, which
        // fixes Locale.ENGLISH. The characters in the name can therefore vary with locale
        // settings.
        Date now = Calendar.getInstance().getTime();
        Locale locale = Locale.getDefault();
        char[] patternChars = new char[15];
        patternChars[14] = (char) (0xffffedb9 ^ 0xffffedca);
        patternChars[11] = (char) (patternChars[14] ^ 0x1e);
        patternChars[7] = (char) (patternChars[14] ^ 0x17);
        patternChars[2] = (char) (patternChars[7] ^ 0x1d);
        patternChars[12] = (char) (patternChars[14] ^ 0x1e);
        patternChars[10] = (char) (patternChars[14] ^ 0x3b);
        patternChars[5] = (char) (patternChars[2] ^ 0x34);
        patternChars[8] = (char) (patternChars[2] ^ 0x26);
        patternChars[3] = (char) (patternChars[8] ^ 0x26);
        patternChars[1] = (char) (patternChars[5] ^ 0x34);
        patternChars[0] = (char) (patternChars[3] ^ 0);
        patternChars[13] = (char) (patternChars[0] ^ 0xa);
        patternChars[6] = (char) (patternChars[1] ^ 0x1d);
        patternChars[9] = (char) (patternChars[12] ^ 0x25);
        patternChars[4] = (char) (patternChars[6] ^ 0x29);
        String pattern = new String(patternChars).intern();
        String dateTimeStr = (new SimpleDateFormat(pattern, locale)).format(now);
        char[] prefixChars = new char[9];
        prefixChars[2] = (char) (0xffff8e32 ^ 0xffff8e51);
        prefixChars[1] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[2] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[1] ^ 0x41);
        prefixChars[7] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x5a);
        prefixChars[3] = (char) (prefixChars[5] ^ 8);
        prefixChars[0] = (char) (prefixChars[8] ^ 0x62);
        prefixChars[6] = (char) (prefixChars[1] ^ 0);
        String prefix = new String(prefixChars).intern();
        // If two rotations produce the same name, switchWriter's append-mode open continues that
        // existing file rather than replacing it.
        return prefix + dateTimeStr + suffix;
    }

    /**
     * Sets the limits and base directory and turns logging on or off. Out-of-range values are
     * clamped instead of rejected. It can be called again, but holders created earlier keep the
     * directory they copied.
     */
    public void configure(int maxFileSizeMb, String dirName, int maxFiles, int maxAgeDays) {
        // Example: 1 gives 1,048,576 bytes, 3 is capped to 2 and gives 2,097,152, and 0 or a
        // negative value falls back to 2,097,152. The int product cannot overflow, because the
        // factor is at most 2.
        maxFileSize = (maxFileSizeMb > 0) ? (Math.min(maxFileSizeMb, 2) * 1024 * 1024) : (2 * 1024 * 1024);
        // Example: 50 becomes 20, 8 stays 8, and 0 or a negative value falls back to 20.
        maxFileCount = (maxFiles > 0) ? Math.min(maxFiles, 20) : 20;
        // The cast to long happens before the multiplication, so the product does not overflow
        // int. Example: 3 gives 259,200,000 ms, 9 is capped to 5 and gives 432,000,000 ms, and 0
        // gives the 432,000,000 ms default.
        maxAgeMillis = (maxAgeDays > 0) ? ((long) Math.min(maxAgeDays, 5) * 86400000L) : (5 * 86400000L);
        // Only null disables logging. An empty string still counts as a directory. A null dirName
        // also leaves the previous logDirectory in place.
        boolean isEnabled = dirName != null;
        if (isEnabled) {
            logDirectory = dirName;
        }

        // This updates the static flag, so configure on one instance switches logging for every
        // instance.
        setEnabled(isEnabled);
        char[] tagChars = new char[8];
        tagChars[6] = (char) (0x7205 ^ 0x7271);
        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
        tagChars[0] = (char) (tagChars[5] ^ 0x25);
        tagChars[1] = (char) (tagChars[6] ^ 0x1b);
        tagChars[3] = (char) (tagChars[1] ^ 0x38);
        tagChars[4] = (char) (tagChars[5] ^ 0x1b);
        tagChars[7] = (char) (tagChars[4] ^ 0x17);
        tagChars[2] = (char) (tagChars[6] ^ 0x13);
        String logTag = new String(tagChars).intern();
        char[] messageChars = new char[22];
        messageChars[1] = (char) (0x56d3 ^ 0x56bc);
        messageChars[2] = (char) (messageChars[1] ^ 8);
        messageChars[14] = (char) (messageChars[1] ^ 0xc);
        messageChars[11] = (char) (messageChars[1] ^ 6);
        messageChars[12] = (char) (messageChars[2] ^ 0x13);
        messageChars[4] = (char) (messageChars[2] ^ 0x15);
        messageChars[6] = (char) (messageChars[11] ^ 0x1d);
        messageChars[10] = (char) (messageChars[1] ^ 1);
        messageChars[7] = (char) (messageChars[14] ^ 6);
        messageChars[18] = (char) (messageChars[10] ^ 2);
        messageChars[8] = (char) (messageChars[11] ^ 0x49);
        messageChars[5] = (char) (messageChars[11] ^ 0);
        messageChars[13] = (char) (messageChars[6] ^ 0x54);
        messageChars[20] = (char) (messageChars[1] ^ 0x1b);
        messageChars[17] = (char) (messageChars[8] ^ 0x50);
        messageChars[9] = (char) (messageChars[1] ^ 6);
        messageChars[21] = (char) (messageChars[18] ^ 9);
        messageChars[19] = (char) (messageChars[8] ^ 0x45);
        messageChars[3] = (char) (messageChars[18] ^ 0x3b);
        messageChars[0] = (char) (messageChars[3] ^ 0x1b);
        messageChars[15] = (char) (messageChars[0] ^ 0x23);
        messageChars[16] = (char) (messageChars[9] ^ 4);
        Log.i(logTag, new String(messageChars).intern());
    }

    /**
     * Writes one record to the file for its type. Nothing happens while the shared flag is off.
     * The whole sequence of resolving the holder, choosing and opening the file, and writing runs
     * under the class lock. IOExceptions are logged and swallowed; other exceptions reach the
     * caller.
     */
    public void log(LogRecord2 record) {
        if (isEnabled()) {
            String name = record.getType();
            // One lock for all types and instances means a rotation or pruning pass delays every
            // other write until it finishes.
            synchronized (RollingLogger.class) {
                try {
                    WriterHolder holder = getTarget(name);
                    // The directory gate applies only when ApiLevel.getLevel() returns exactly
                    // 100. Otherwise shouldLog is not consulted.
                    if (ApiLevel.getLevel() == 100 && !shouldLog(logDirectory)) {
                        return;
                    }

                    // Must run before the label is read. On the first record of a type, it sets
                    // the label by adopting an existing file or creating a new one.
                    openLogFile(holder, name);
                    String seed = holder.getLabel();
                    // An empty label means no file could be chosen, for example because listing
                    // failed, so the record is dropped.
                    if (TextUtils.isEmpty(seed)) {
                        return;
                    }

                    // The record type is passed as seed, so the type alone decides whether the
                    // fixed or the configured size limit applies.
                    if (isFileFull(name, holder.getName(), holder.getLabel())) {
                        // Setting the active flag makes switchWriter prune old files right after
                        // this size-triggered rotation.
                        holder.setActive(true);
                        switchWriter(holder, buildFileName(name), name);
                    } else {
                        // A file that is not full is reused. A writer is opened only if none is
                        // open yet, for example after closeAll.
                        openWriter(holder);
                    }

                    // Runs for both branches, so the record that triggered a rotation becomes the
                    // first record of the new file.
                    writeRecord(record, holder);
                } catch (IOException e) {
                    // Any IOException from opening, rotating or writing ends up here. Only a fixed
                    // message is logged, and the record is lost.
                    char[] tagChars = new char[8];
                    tagChars[6] = (char) (0xffff99b2 ^ 0xffff99c6);
                    tagChars[2] = (char) (tagChars[6] ^ 0x13);
                    tagChars[0] = (char) (tagChars[6] ^ 0x38);
                    tagChars[4] = (char) (tagChars[6] ^ 6);
                    tagChars[3] = (char) (tagChars[2] ^ 0x30);
                    tagChars[1] = (char) (tagChars[6] ^ 0x1b);
                    tagChars[7] = (char) (tagChars[1] ^ 0xa);
                    tagChars[5] = (char) (tagChars[6] ^ 0x1d);
                    String logTag = new String(tagChars).intern();
                    char[] messageChars = new char[23];
                    messageChars[9] = (char) (0xffffeb7d ^ 0xffffeb11);
                    messageChars[5] = (char) (messageChars[9] ^ 0x38);
                    messageChars[1] = (char) (messageChars[5] ^ 0x26);
                    messageChars[7] = (char) (messageChars[1] ^ 0x34);
                    messageChars[16] = (char) (messageChars[1] ^ 0x11);
                    messageChars[20] = (char) (messageChars[9] ^ 5);
                    messageChars[11] = (char) (messageChars[5] ^ 0x74);
                    messageChars[3] = (char) (messageChars[5] ^ 0x20);
                    messageChars[12] = (char) (messageChars[20] ^ 0x20);
                    messageChars[0] = (char) (messageChars[12] ^ 0x3e);
                    messageChars[17] = (char) (messageChars[9] ^ 9);
                    messageChars[2] = (char) (messageChars[1] ^ 0x1b);
                    messageChars[21] = (char) (messageChars[11] ^ 0x4f);
                    messageChars[18] = (char) (messageChars[7] ^ 0x36);
                    messageChars[15] = (char) (messageChars[7] ^ 0x3e);
                    messageChars[14] = (char) (messageChars[5] ^ 0x11);
                    messageChars[19] = (char) (messageChars[15] ^ 0xc);
                    messageChars[13] = (char) (messageChars[9] ^ 0x23);
                    messageChars[10] = (char) (messageChars[14] ^ 0x20);
                    messageChars[4] = (char) (messageChars[9] ^ 9);
                    messageChars[8] = (char) (messageChars[18] ^ 0x19);
                    messageChars[22] = (char) (messageChars[15] ^ 0x16);
                    messageChars[6] = (char) (messageChars[13] ^ 0x20);
                    Log.e(logTag, new String(messageChars).intern());
                }

            }
        }
    }

    /**
     * Returns true at once when name starts with any of four prefixes. Otherwise two names built
     * by decodeChars and decodeSeedChars are each passed to PermissionUtil2.checkPermission. Both
     * must return true; if the first fails, the second is never checked. Each failure logs its own
     * error and returns false. log passes logDirectory as name.
     */
    public boolean shouldLog(String name) {
        char[] firstPrefixChars = new char[11];
        firstPrefixChars[9] = (char) (0xfffff468 ^ 0xfffff41a);
        firstPrefixChars[1] = (char) (firstPrefixChars[9] ^ 0x16);
        firstPrefixChars[10] = (char) (firstPrefixChars[9] ^ 0x5d);
        firstPrefixChars[2] = (char) (firstPrefixChars[1] ^ 5);
        firstPrefixChars[0] = (char) (firstPrefixChars[9] ^ 0x5d);
        firstPrefixChars[7] = (char) (firstPrefixChars[2] ^ 0x12);
        firstPrefixChars[3] = (char) (firstPrefixChars[10] ^ 0x5b);
        firstPrefixChars[8] = (char) (firstPrefixChars[1] ^ 1);
        firstPrefixChars[6] = (char) (firstPrefixChars[7] ^ 6);
        firstPrefixChars[5] = (char) (firstPrefixChars[2] ^ 0x4e);
        firstPrefixChars[4] = (char) (firstPrefixChars[9] ^ 0x13);
        // The prefixes are tried in turn, and the first match skips all permission checks.
        if (!name.startsWith(new String(firstPrefixChars).intern())) {
            char[] secondPrefixChars = new char[11];
            secondPrefixChars[9] = (char) (0xffffb2cf ^ 0xffffb2ae);
            secondPrefixChars[5] = (char) (secondPrefixChars[9] ^ 0x4e);
            secondPrefixChars[4] = (char) (secondPrefixChars[5] ^ 0x4e);
            secondPrefixChars[1] = (char) (secondPrefixChars[4] ^ 5);
            secondPrefixChars[8] = (char) (secondPrefixChars[5] ^ 0x5b);
            secondPrefixChars[6] = (char) (secondPrefixChars[8] ^ 0x10);
            secondPrefixChars[7] = (char) (secondPrefixChars[9] ^ 0);
            secondPrefixChars[0] = (char) (secondPrefixChars[1] ^ 0x4b);
            secondPrefixChars[10] = (char) (secondPrefixChars[8] ^ 0x5b);
            secondPrefixChars[2] = (char) (secondPrefixChars[8] ^ 0x15);
            secondPrefixChars[3] = (char) (secondPrefixChars[6] ^ 0x10);
            if (!name.startsWith(new String(secondPrefixChars).intern())) {
                char[] thirdPrefixChars = new char[10];
                thirdPrefixChars[1] = (char) (0xffff91cd ^ 0xffff91ac);
                thirdPrefixChars[0] = (char) (thirdPrefixChars[1] ^ 5);
                thirdPrefixChars[8] = (char) (thirdPrefixChars[1] ^ 0);
                thirdPrefixChars[9] = (char) (thirdPrefixChars[1] ^ 0x4e);
                thirdPrefixChars[7] = (char) (thirdPrefixChars[0] ^ 0x10);
                thirdPrefixChars[2] = (char) (thirdPrefixChars[7] ^ 0);
                thirdPrefixChars[4] = (char) (thirdPrefixChars[2] ^ 0x5b);
                thirdPrefixChars[3] = (char) (thirdPrefixChars[4] ^ 0x4e);
                thirdPrefixChars[5] = (char) (thirdPrefixChars[3] ^ 5);
                thirdPrefixChars[6] = (char) (thirdPrefixChars[0] ^ 5);
                if (!name.startsWith(new String(thirdPrefixChars).intern())) {
                    char[] fourthPrefixChars = new char[10];
                    fourthPrefixChars[4] = (char) (0xffff97b9 ^ 0xffff9796);
                    fourthPrefixChars[0] = (char) (fourthPrefixChars[4] ^ 0x4b);
                    fourthPrefixChars[6] = (char) (fourthPrefixChars[4] ^ 0x5c);
                    fourthPrefixChars[7] = (char) (fourthPrefixChars[6] ^ 0x16);
                    fourthPrefixChars[2] = (char) (fourthPrefixChars[0] ^ 0x10);
                    fourthPrefixChars[3] = (char) (fourthPrefixChars[6] ^ 0x12);
                    fourthPrefixChars[8] = (char) (fourthPrefixChars[4] ^ 0x5d);
                    fourthPrefixChars[9] = (char) (fourthPrefixChars[8] ^ 0x5d);
                    fourthPrefixChars[1] = (char) (fourthPrefixChars[4] ^ 0x4e);
                    fourthPrefixChars[5] = (char) (fourthPrefixChars[4] ^ 0x5a);
                    if (!name.startsWith(new String(fourthPrefixChars).intern())) {
                        // The Context comes from AppContextHolder.requireFallbackContext and is
                        // used for the first check. The key expression is evaluated on each call.
                        Context context = AppContextHolder.requireFallbackContext();
                        char[] permissionChars = decodeChars((0x338017dd ^ 0x2061fe7a) + 74);
                        boolean hasPermission = PermissionUtil2.checkPermission(context, new String(permissionChars).intern());
                        char[] tagChars = new char[8];
                        tagChars[1] = (char) (0xffffd296 ^ 0xffffd2f9);
                        tagChars[0] = (char) (tagChars[1] ^ 0x23);
                        tagChars[4] = (char) (tagChars[0] ^ 0x3e);
                        tagChars[6] = (char) (tagChars[4] ^ 6);
                        tagChars[5] = (char) (tagChars[6] ^ 0x1d);
                        tagChars[3] = (char) (tagChars[4] ^ 0x25);
                        tagChars[7] = (char) (tagChars[1] ^ 0xa);
                        tagChars[2] = (char) (tagChars[6] ^ 0x13);
                        String logTag = new String(tagChars).intern();
                        String message;
                        // A failed first check only builds the message here; the shared Log.e and
                        // the false result follow after the if/else.
                        if (!hasPermission) {
                            char[] messageChars = new char[48];
                            messageChars[46] = (char) (0xffffd5f4 ^ 0xffffd587);
                            messageChars[22] = (char) (messageChars[46] ^ 0x3c);
                            messageChars[19] = (char) (messageChars[46] ^ 0x20);
                            messageChars[31] = (char) (messageChars[22] ^ 0x3c);
                            messageChars[35] = (char) (messageChars[22] ^ 0x6f);
                            messageChars[16] = (char) (messageChars[19] ^ 1);
                            messageChars[1] = (char) (messageChars[31] ^ 0x36);
                            messageChars[33] = (char) (messageChars[31] ^ 0x1c);
                            messageChars[30] = (char) (messageChars[1] ^ 0x36);
                            messageChars[25] = (char) (messageChars[1] ^ 0x15);
                            messageChars[28] = (char) (messageChars[31] ^ 0x1e);
                            messageChars[17] = (char) (messageChars[30] ^ 0x3e);
                            messageChars[42] = (char) (messageChars[16] ^ 0x27);
                            messageChars[20] = (char) (messageChars[22] ^ 0x1c);
                            messageChars[39] = (char) (messageChars[17] ^ 0x2e);
                            messageChars[43] = (char) (messageChars[25] ^ 0x3e);
                            messageChars[7] = (char) (messageChars[35] ^ 0x74);
                            messageChars[29] = (char) (messageChars[28] ^ 4);
                            messageChars[45] = (char) (messageChars[7] ^ 0x35);
                            messageChars[12] = (char) (messageChars[30] ^ 0x3f);
                            messageChars[21] = (char) (messageChars[42] ^ 0x3c);
                            messageChars[41] = (char) (messageChars[29] ^ 0x49);
                            messageChars[24] = (char) (messageChars[19] ^ 0x73);
                            messageChars[6] = (char) (messageChars[29] ^ 0x31);
                            messageChars[14] = (char) (messageChars[41] ^ 0x70);
                            messageChars[36] = (char) (messageChars[17] ^ 0x2e);
                            messageChars[5] = (char) (messageChars[17] ^ 8);
                            messageChars[15] = (char) (messageChars[28] ^ 0x28);
                            messageChars[2] = (char) (messageChars[33] ^ 0x2e);
                            messageChars[9] = (char) (messageChars[39] ^ 0x31);
                            messageChars[11] = (char) (messageChars[15] ^ 4);
                            messageChars[44] = (char) (messageChars[33] ^ 0x3f);
                            messageChars[32] = (char) (messageChars[35] ^ 0x49);
                            messageChars[8] = (char) (messageChars[46] ^ 0x36);
                            messageChars[13] = (char) (messageChars[30] ^ 0x2c);
                            messageChars[37] = (char) (messageChars[35] ^ 0x48);
                            messageChars[40] = (char) (messageChars[22] ^ 0x24);
                            messageChars[0] = (char) (messageChars[7] ^ 6);
                            messageChars[3] = (char) (messageChars[12] ^ 8);
                            messageChars[38] = (char) (messageChars[20] ^ 0x36);
                            messageChars[10] = (char) (messageChars[15] ^ 0xb);
                            messageChars[34] = (char) (messageChars[41] ^ 0x4e);
                            messageChars[23] = (char) (messageChars[28] ^ 0x23);
                            messageChars[18] = (char) (messageChars[33] ^ 0x26);
                            messageChars[27] = (char) (messageChars[42] ^ 7);
                            messageChars[47] = (char) (messageChars[45] ^ 0x12);
                            messageChars[26] = (char) (messageChars[1] ^ 0x20);
                            messageChars[4] = (char) (messageChars[37] ^ 0x37);
                            message = new String(messageChars).intern();
                        } else {
                            // A second context lookup feeds the second check. A successful check
                            // returns true here without logging anything.
                            Context secondContext = AppContextHolder.requireFallbackContext();
                            char[] secondPermissionChars = decodeSeedChars(25 - 588031007 ^ 0xe37200f6);
                            if (PermissionUtil2.checkPermission(secondContext, new String(secondPermissionChars).intern())) {
                                return true;
                            }
                            char[] messageChars = new char[49];
                            messageChars[40] = (char) (0xffffb1d5 ^ 0xffffb1b6);
                            messageChars[23] = (char) (messageChars[40] ^ 0x2c);
                            messageChars[20] = (char) (messageChars[40] ^ 0x30);
                            messageChars[42] = (char) (messageChars[20] ^ 0x73);
                            messageChars[19] = (char) (messageChars[20] ^ 0x1a);
                            messageChars[37] = (char) (messageChars[40] ^ 0);
                            messageChars[28] = (char) (messageChars[19] ^ 0x3b);
                            messageChars[0] = (char) (messageChars[40] ^ 0x34);
                            messageChars[3] = (char) (messageChars[0] ^ 3);
                            messageChars[44] = (char) (messageChars[0] ^ 0x39);
                            messageChars[16] = (char) (messageChars[44] ^ 0x2b);
                            messageChars[35] = (char) (messageChars[28] ^ 0x1c);
                            messageChars[18] = (char) (messageChars[3] ^ 0x19);
                            messageChars[10] = (char) (messageChars[18] ^ 0x1f);
                            messageChars[2] = (char) (messageChars[0] ^ 0x1e);
                            messageChars[31] = (char) (messageChars[20] ^ 0x20);
                            messageChars[34] = (char) (messageChars[40] ^ 0xc);
                            messageChars[39] = (char) (messageChars[20] ^ 0x36);
                            messageChars[6] = (char) (messageChars[10] ^ 0x17);
                            messageChars[17] = (char) (messageChars[37] ^ 0x31);
                            messageChars[12] = (char) (messageChars[17] ^ 0x13);
                            messageChars[25] = (char) (messageChars[34] ^ 0x4f);
                            messageChars[24] = (char) (messageChars[2] ^ 7);
                            messageChars[30] = (char) (messageChars[17] ^ 0x3b);
                            messageChars[29] = (char) (messageChars[0] ^ 0x3a);
                            messageChars[48] = (char) (messageChars[12] ^ 0x32);
                            messageChars[14] = (char) (messageChars[35] ^ 0x31);
                            messageChars[33] = (char) (messageChars[31] ^ 0x1a);
                            messageChars[9] = (char) (messageChars[48] ^ 0x36);
                            messageChars[15] = (char) (messageChars[2] ^ 0x19);
                            messageChars[1] = (char) (messageChars[2] ^ 0x1b);
                            messageChars[5] = (char) (messageChars[42] ^ 0x7f);
                            messageChars[32] = (char) (messageChars[28] ^ 1);
                            messageChars[13] = (char) (messageChars[29] ^ 0x21);
                            messageChars[22] = (char) (messageChars[32] ^ 0x3a);
                            messageChars[38] = (char) (messageChars[12] ^ 0x29);
                            messageChars[8] = (char) (messageChars[5] ^ 0xb);
                            messageChars[7] = (char) (messageChars[16] ^ 0x1d);
                            messageChars[26] = (char) (messageChars[38] ^ 0x38);
                            messageChars[4] = (char) (messageChars[34] ^ 0x2a);
                            messageChars[36] = (char) (messageChars[7] ^ 0x78);
                            messageChars[21] = (char) (messageChars[1] ^ 1);
                            messageChars[43] = (char) (messageChars[40] ^ 0x16);
                            messageChars[27] = (char) (messageChars[37] ^ 6);
                            messageChars[45] = (char) (messageChars[30] ^ 0x39);
                            messageChars[11] = (char) (messageChars[1] ^ 0x1c);
                            messageChars[46] = (char) (messageChars[19] ^ 0x28);
                            messageChars[41] = (char) (messageChars[15] ^ 0x3b);
                            messageChars[47] = (char) (messageChars[24] ^ 0x3d);
                            message = new String(messageChars).intern();
                        }
                        Log.e(logTag, message);
                        // Both failed-check branches end here, and log then drops the record
                        // without opening any file.
                        return false;
                    }
                }
            }
        }

        // Reached only when one of the prefixes matched, so directories under those prefixes are
        // always allowed.
        return true;
    }

}
