/*
 * Maintains a single cache file of encrypted records, one per line, and controls when that file is
 * handed off for packing and deleted. Each record is JSON built from a location fix plus optional
 * Wi-Fi scan results and cell records. writeRecord serializes a record and, on the first call in
 * the process, estimates how many records the file already holds from its length. It then appends
 * the encrypted line when a key is available and the file is under the size limit. Once the record
 * count or file size reaches the configured limits, prepareFile passes the file's canonical path
 * to the guard and deletes the file if the guard succeeds. ensureWritable validates the file and
 * cache directory before registering a broadcast receiver, and release unregisters that receiver.
 */
package solretia;

import android.content.IntentFilter;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * One instance owns one cache file path, fixed at construction. Its record counter and lazily
 * loaded key are mutable, so calls on one instance are expected to come from one thread, such as
 * the handler's looper.
 */
public final class LocationCache implements Releasable2 {
    /**
     * Created in the constructor around this cache and the supplied looper; it is package-visible
     * and not otherwise used by the methods shown here.
     */
    final MessageHandler2 handler;
    /**
     * Every method acts on this same path: the cache directory joined with a fixed file name.
     * Deleting the file does not change the field, so later writes recreate the file at the same
     * place.
     */
    private final File file;
    /**
     * Built from the same cache path as the file. It is consulted twice: prepareCacheDir before
     * the receiver is registered, and cleanupAndPack before a full file is deleted.
     */
    private final CrowdUploader guard;
    /**
     * Decoded from the configured hex key on the first write that needs it, then reused. It stays
     * null until a decode yields a non-empty array, and is reset to null on failure so the next
     * write tries again.
     */
    private byte[] key;

    /**
     * The number of records believed to be in the file. It starts at 0, is estimated once from the
     * file length, is raised by one on each successful append and returns to 0 only when the file
     * is deleted here.
     */
    private int recordCount;
    /**
     * Set only by ensureWritable. release unregisters it only when it is non-null, so release
     * before ensureWritable skips unregistering.
     */
    private StateReceiver receiver;

    /**
     * Static, so it is shared by every instance in the process. It holds the UTF-8 byte length of
     * the first non-empty serialized record, and 0 means nothing has been measured yet.
     */
    private static int recordLength;

    /**
     * Logs a message, then runs the same pack-and-delete step that writeRecord triggers on
     * reaching a limit. A null cache fails with a NullPointerException at the prepareFile call,
     * after the log line.
     */
    static void flushCache(LocationCache cache) {
        // Each log tag and message in this class is assembled at run time from character codes,
        // where every character is an XOR of a constant or of an earlier character. The result is
        // interned, so equal strings share one instance.
        char[] buf = new char[8];
        buf[1] = (char) (0xffffdc0b ^ 0xffffdc6e);
        buf[2] = (char) (buf[1] ^ 6);
        buf[7] = (char) (buf[1] ^ 0x17);
        buf[5] = (char) (buf[7] ^ 0x16);
        buf[0] = (char) (buf[1] ^ 0x37);
        buf[3] = (char) (buf[7] ^ 0x1d);
        buf[4] = (char) (buf[1] ^ 0x17);
        buf[6] = (char) (buf[7] ^ 0x17);
        String str = new String(buf).intern();
        char[] buf2 = new char[26];
        buf2[1] = (char) (0x2632 ^ 0x265b);
        buf2[13] = (char) (buf2[1] ^ 0xd);
        buf2[18] = (char) (buf2[1] ^ 0x10);
        buf2[0] = (char) (buf2[1] ^ 0x1e);
        buf2[17] = (char) (buf2[0] ^ 5);
        buf2[2] = (char) (buf2[1] ^ 0xf);
        buf2[4] = (char) (buf2[0] ^ 0x57);
        buf2[23] = (char) (buf2[4] ^ 0x4f);
        buf2[5] = (char) (buf2[18] ^ 0x1a);
        buf2[8] = (char) (buf2[13] ^ 0xa);
        buf2[14] = (char) (buf2[5] ^ 0x4f);
        buf2[15] = (char) (buf2[5] ^ 0x43);
        buf2[19] = (char) (buf2[4] ^ 0);
        buf2[25] = (char) (buf2[14] ^ 0x48);
        buf2[20] = (char) (buf2[0] ^ 2);
        buf2[9] = (char) (buf2[5] ^ 6);
        buf2[3] = (char) (buf2[18] ^ 0x10);
        buf2[7] = (char) (buf2[8] ^ 0);
        buf2[22] = (char) (buf2[14] ^ 0x40);
        buf2[11] = (char) (buf2[22] ^ 0x18);
        buf2[10] = (char) (buf2[23] ^ 0xc);
        buf2[6] = (char) (buf2[3] ^ 6);
        buf2[21] = (char) (buf2[9] ^ 0x15);
        buf2[12] = (char) (buf2[7] ^ 0xb);
        buf2[24] = (char) (buf2[20] ^ 0x14);
        buf2[16] = (char) (buf2[13] ^ 0x10);
        // Logging comes first, so the message is written even if prepareFile then returns early
        // because the file is missing.
        Logger4.info(str, new String(buf2).intern());
        cache.prepareFile();
    }

    /**
     * Hands the cache file to the guard and deletes it only after the guard reports success. Every
     * exit path logs its outcome. recordCount is reset only when the file is really deleted, so a
     * failed pack or delete leaves the count at or above its limit, and the next writeRecord calls
     * this method again.
     */
    private void prepareFile() {
        char[] buf = new char[8];
        buf[7] = (char) (0xffffcd2e ^ 0xffffcd5c);
        buf[4] = (char) (buf[7] ^ 0);
        buf[0] = (char) (buf[7] ^ 0x20);
        buf[5] = (char) (buf[4] ^ 0x16);
        buf[3] = (char) (buf[5] ^ 0xb);
        buf[6] = (char) (buf[0] ^ 0x37);
        buf[2] = (char) (buf[3] ^ 0xc);
        buf[1] = (char) (buf[3] ^ 0xa);
        String str = new String(buf);
        str = str.intern();
        // A missing file means there is nothing to pack. The method returns without touching
        // recordCount or the guard.
        if (!this.file.exists()) {
            char[] buf2 = new char[27];
            buf2[18] = (char) (0x2f55 ^ 0x2f3a);
            buf2[1] = (char) (buf2[18] ^ 6);
            buf2[6] = (char) (buf2[18] ^ 0);
            buf2[9] = (char) (buf2[6] ^ 0xa);
            buf2[13] = (char) (buf2[18] ^ 0x1b);
            buf2[4] = (char) (buf2[13] ^ 0x54);
            buf2[12] = (char) (buf2[13] ^ 7);
            buf2[21] = (char) (buf2[12] ^ 6);
            buf2[10] = (char) (buf2[13] ^ 0xc);
            buf2[16] = (char) (buf2[6] ^ 0x4f);
            buf2[8] = (char) (buf2[13] ^ 0x54);
            buf2[23] = (char) (buf2[10] ^ 0x14);
            buf2[17] = (char) (buf2[12] ^ 0x1d);
            buf2[0] = (char) (buf2[17] ^ 8);
            buf2[3] = (char) (buf2[4] ^ 0x45);
            buf2[2] = (char) (buf2[18] ^ 3);
            buf2[24] = (char) (buf2[0] ^ 9);
            buf2[20] = (char) (buf2[0] ^ 0x46);
            buf2[5] = (char) (buf2[4] ^ 0x4e);
            buf2[19] = (char) (buf2[4] ^ 0x54);
            buf2[15] = (char) (buf2[0] ^ 0x4a);
            buf2[25] = (char) (buf2[3] ^ 4);
            buf2[26] = (char) (buf2[4] ^ 0x44);
            buf2[22] = (char) (buf2[3] ^ 0x15);
            buf2[7] = (char) (buf2[18] ^ 0x1b);
            buf2[14] = (char) (buf2[21] ^ 6);
            buf2[11] = (char) (buf2[9] ^ 0xc);
            Logger4.info(str, new String(buf2).intern());
            return;
        }
        // Declared outside the try because the path is used after it. The null start value is
        // never used, because the catch block returns.
        String cachePath = null;
        try {
            // The canonical form resolves relative parts and links, so the guard receives an
            // absolute, normalized path. An IOException here aborts the whole step and leaves the
            // file as it is.
            cachePath = this.file.getCanonicalPath();
        } catch (IOException iOException) {
            char[] buf2 = new char[15];
            buf2[3] = (char) (0xffff9f7d ^ 0xffff9f5d);
            buf2[8] = (char) (buf2[3] ^ 0);
            buf2[7] = (char) (buf2[3] ^ 0x48);
            buf2[14] = (char) (buf2[7] ^ 0xc);
            buf2[0] = (char) (buf2[8] ^ 0x47);
            buf2[4] = (char) (buf2[0] ^ 0x17);
            buf2[10] = (char) (buf2[3] ^ 0x41);
            buf2[2] = (char) (buf2[8] ^ 0x54);
            buf2[5] = (char) (buf2[2] ^ 0x15);
            buf2[1] = (char) (buf2[2] ^ 0x11);
            buf2[11] = (char) (buf2[2] ^ 0x1d);
            buf2[6] = (char) (buf2[1] ^ 0x11);
            buf2[12] = (char) (buf2[2] ^ 0x18);
            buf2[13] = (char) (buf2[3] ^ 0x45);
            buf2[9] = (char) (buf2[4] ^ 0x16);
            Logger4.error(str, new String(buf2).intern());
            return;
        }
        // A false result from the guard keeps the file and every record in it. Only a true result
        // lets the file be deleted, so records are removed only after the guard has accepted them.
        if (!this.guard.cleanupAndPack(cachePath)) {
            char[] buf4 = new char[15];
            buf4[11] = (char) (0xffffd996 ^ 0xffffd9f0);
            buf4[9] = (char) (buf4[11] ^ 2);
            buf4[4] = (char) (buf4[9] ^ 0x11);
            buf4[13] = (char) (buf4[11] ^ 0xa);
            buf4[10] = (char) (buf4[9] ^ 0x44);
            buf4[12] = (char) (buf4[10] ^ 0x49);
            buf4[1] = (char) (buf4[11] ^ 9);
            buf4[6] = (char) (buf4[11] ^ 0xa);
            buf4[0] = (char) (buf4[13] ^ 2);
            buf4[7] = (char) (buf4[4] ^ 0x1a);
            buf4[3] = (char) (buf4[1] ^ 0x4f);
            buf4[2] = (char) (buf4[4] ^ 1);
            buf4[14] = (char) (buf4[12] ^ 0xc);
            buf4[8] = (char) (buf4[12] ^ 8);
            buf4[5] = (char) (buf4[12] ^ 0x19);
            Logger4.info(str, new String(buf4).intern());
        } else if (this.file.delete()) {
            char[] buf5 = new char[43];
            buf5[38] = (char) (0x7035 ^ 0x7056);
            buf5[16] = (char) (buf5[38] ^ 6);
            buf5[19] = (char) (buf5[16] ^ 0x45);
            buf5[1] = (char) (buf5[16] ^ 0x15);
            buf5[2] = (char) (buf5[38] ^ 0xf);
            buf5[31] = (char) (buf5[1] ^ 0x16);
            buf5[28] = (char) (buf5[31] ^ 0x12);
            buf5[12] = (char) (buf5[28] ^ 7);
            buf5[23] = (char) (buf5[19] ^ 0);
            buf5[33] = (char) (buf5[1] ^ 0x1c);
            buf5[42] = (char) (buf5[38] ^ 0x10);
            buf5[13] = (char) (buf5[31] ^ 0x13);
            buf5[37] = (char) (buf5[2] ^ 0x19);
            buf5[35] = (char) (buf5[12] ^ 0x53);
            buf5[5] = (char) (buf5[12] ^ 0x17);
            buf5[0] = (char) (buf5[37] ^ 0);
            buf5[32] = (char) (buf5[19] ^ 0x49);
            buf5[26] = (char) (buf5[35] ^ 0x4c);
            buf5[15] = (char) (buf5[33] ^ 0xf);
            buf5[25] = (char) (buf5[15] ^ 6);
            buf5[29] = (char) (buf5[15] ^ 6);
            buf5[34] = (char) (buf5[28] ^ 0x11);
            buf5[39] = (char) (buf5[32] ^ 0xa);
            buf5[10] = (char) (buf5[38] ^ 6);
            buf5[6] = (char) (buf5[13] ^ 0x55);
            buf5[41] = (char) (buf5[31] ^ 0x15);
            buf5[21] = (char) (buf5[12] ^ 0x1d);
            buf5[7] = (char) (buf5[12] ^ 0x15);
            buf5[30] = (char) (buf5[1] ^ 0x50);
            buf5[27] = (char) (buf5[1] ^ 0x15);
            buf5[11] = (char) (buf5[12] ^ 0x53);
            buf5[3] = (char) (buf5[19] ^ 0x4f);
            buf5[4] = (char) (buf5[35] ^ 0x41);
            buf5[17] = (char) (buf5[37] ^ 6);
            buf5[22] = (char) (buf5[39] ^ 7);
            buf5[20] = (char) (buf5[7] ^ 7);
            buf5[8] = (char) (buf5[26] ^ 5);
            buf5[18] = (char) (buf5[28] ^ 7);
            buf5[40] = (char) (buf5[6] ^ 0x45);
            buf5[24] = (char) (buf5[1] ^ 0x14);
            buf5[14] = (char) (buf5[35] ^ 0x43);
            buf5[9] = (char) (buf5[5] ^ 8);
            buf5[36] = (char) (buf5[5] ^ 0x17);
            Logger4.info(str, new String(buf5).intern());
            // Reset because the file is gone. The next append opens a new file, and counting
            // starts again from one.
            this.recordCount = 0;
        } else {
            char[] buf6 = new char[42];
            buf6[21] = (char) (0x43db ^ 0x43ae);
            buf6[8] = (char) (buf6[21] ^ 0x1c);
            buf6[14] = (char) (buf6[8] ^ 0xa);
            buf6[39] = (char) (buf6[21] ^ 0x19);
            buf6[5] = (char) (buf6[14] ^ 7);
            buf6[11] = (char) (buf6[21] ^ 0x55);
            buf6[25] = (char) (buf6[21] ^ 0x10);
            buf6[30] = (char) (buf6[5] ^ 0x44);
            buf6[6] = (char) (buf6[21] ^ 0x55);
            buf6[33] = (char) (buf6[8] ^ 5);
            buf6[9] = (char) (buf6[30] ^ 0x4c);
            buf6[18] = (char) (buf6[21] ^ 6);
            buf6[31] = (char) (buf6[18] ^ 0x15);
            buf6[20] = (char) (buf6[11] ^ 0x42);
            buf6[26] = (char) (buf6[20] ^ 0xe);
            buf6[22] = (char) (buf6[39] ^ 0x18);
            buf6[36] = (char) (buf6[21] ^ 0x13);
            buf6[3] = (char) (buf6[18] ^ 0x1c);
            buf6[27] = (char) (buf6[30] ^ 0x45);
            buf6[41] = (char) (buf6[36] ^ 2);
            buf6[7] = (char) (buf6[41] ^ 2);
            buf6[0] = (char) (buf6[25] ^ 0x10);
            buf6[24] = (char) (buf6[8] ^ 0xd);
            buf6[23] = (char) (buf6[9] ^ 0x4c);
            buf6[28] = (char) (buf6[0] ^ 1);
            buf6[29] = (char) (buf6[39] ^ 9);
            buf6[13] = (char) (buf6[6] ^ 0x55);
            buf6[37] = (char) (buf6[9] ^ 0xd);
            buf6[10] = (char) (buf6[22] ^ 0x11);
            buf6[38] = (char) (buf6[31] ^ 0xf);
            buf6[17] = (char) (buf6[26] ^ 0x1f);
            buf6[40] = (char) (buf6[22] ^ 0x11);
            buf6[12] = (char) (buf6[28] ^ 7);
            buf6[35] = (char) (buf6[41] ^ 0x44);
            buf6[16] = (char) (buf6[31] ^ 3);
            buf6[1] = (char) (buf6[14] ^ 0x13);
            buf6[15] = (char) (buf6[6] ^ 0x43);
            buf6[4] = (char) (buf6[16] ^ 4);
            buf6[34] = (char) (buf6[36] ^ 3);
            buf6[19] = (char) (buf6[24] ^ 0x44);
            buf6[32] = (char) (buf6[24] ^ 0xd);
            buf6[2] = (char) (buf6[10] ^ 9);
            Logger4.error(str, new String(buf6).intern());
        }
    }

    /**
     * Deletes the cache file without involving the guard, so unsent records are discarded. The
     * receiver stays registered. When there is no file to delete, or the delete fails, nothing is
     * logged and recordCount keeps its value.
     */
    public void clear() {
        File file = this.file;
        // The field is assigned in the constructor, so the null test is only a guard. File.delete
        // returns false for a missing file, which makes this branch a no-op in that case.
        if (file != null && file.delete()) {
            char[] buf = new char[8];
            buf[1] = (char) (0x465d ^ 0x4638);
            buf[3] = (char) (buf[1] ^ 0xa);
            buf[2] = (char) (buf[1] ^ 6);
            buf[4] = (char) (buf[2] ^ 0x11);
            buf[5] = (char) (buf[4] ^ 0x16);
            buf[6] = (char) (buf[4] ^ 0x17);
            buf[0] = (char) (buf[6] ^ 0x37);
            buf[7] = (char) (buf[5] ^ 0x16);
            String str = new String(buf);
            str = str.intern();
            char[] buf2 = new char[18];
            buf2[6] = (char) (0xffffbed5 ^ 0xffffbeb3);
            buf2[7] = (char) (buf2[6] ^ 0xf);
            buf2[17] = (char) (buf2[6] ^ 0x15);
            buf2[12] = (char) (buf2[17] ^ 6);
            buf2[0] = (char) (buf2[17] ^ 0x10);
            buf2[8] = (char) (buf2[7] ^ 5);
            buf2[2] = (char) (buf2[0] ^ 6);
            buf2[10] = (char) (buf2[6] ^ 0x46);
            buf2[3] = (char) (buf2[12] ^ 0x14);
            buf2[1] = (char) (buf2[6] ^ 0xa);
            buf2[15] = (char) (buf2[6] ^ 3);
            buf2[4] = (char) (buf2[2] ^ 0x17);
            buf2[5] = (char) (buf2[1] ^ 0x4c);
            buf2[13] = (char) (buf2[17] ^ 0x10);
            buf2[14] = (char) (buf2[1] ^ 0xf);
            buf2[16] = (char) (buf2[15] ^ 0x16);
            buf2[11] = (char) (buf2[3] ^ 0x12);
            buf2[9] = (char) (buf2[0] ^ 6);
            Logger4.debug(str, new String(buf2).intern());
            // Reset only together with a successful delete, so the counter never claims records
            // for a file that still exists.
            this.recordCount = 0;
        }
    }

    /**
     * Returns true only when the cache path is usable and the guard has prepared the cache
     * directory, and only then registers the state receiver. Some example outcomes: a missing file
     * gives true, because appending creates it later; a writable regular file gives true; a
     * directory at that path that can be deleted gives true; one that cannot be deleted gives
     * false; a read-only file gives false.
     */
    boolean ensureWritable() {
        boolean flag;
        // flag records whether the path itself is acceptable. The directory preparation and
        // receiver registration happen later, and only when flag is true.
        if (this.file.exists()) {
            char[] buf = new char[8];
            buf[3] = (char) (0xffff99f1 ^ 0xffff9994);
            buf[5] = (char) (buf[3] ^ 0x11);
            buf[1] = (char) (buf[3] ^ 0xc);
            buf[6] = (char) (buf[1] ^ 0);
            buf[2] = (char) (buf[1] ^ 5);
            buf[0] = (char) (buf[2] ^ 0x2a);
            buf[4] = (char) (buf[1] ^ 0x3c);
            buf[7] = (char) (buf[3] ^ 9);
            String str2 = new String(buf);
            str2 = str2.intern();
            // Something exists at the path but it is not a regular file, such as a directory. It
            // has to be removed before a file can be opened there. File.delete fails on a
            // non-empty directory, which leads to the false branch.
            if (!this.file.isFile()) {
                if (this.file.delete()) {
                    flag = true;
                } else {
                    char[] buf2 = new char[18];
                    buf2[8] = (char) (0x65a ^ 0x63f);
                    buf2[0] = (char) (buf2[8] ^ 3);
                    buf2[14] = (char) (buf2[8] ^ 0xc);
                    buf2[6] = (char) (buf2[8] ^ 0);
                    buf2[11] = (char) (buf2[8] ^ 0x45);
                    buf2[12] = (char) (buf2[11] ^ 0x46);
                    buf2[17] = (char) (buf2[6] ^ 1);
                    buf2[10] = (char) (buf2[8] ^ 0);
                    buf2[4] = (char) (buf2[6] ^ 0x45);
                    buf2[16] = (char) (buf2[17] ^ 1);
                    buf2[7] = (char) (buf2[10] ^ 9);
                    buf2[15] = (char) (buf2[12] ^ 0xa);
                    buf2[9] = (char) (buf2[14] ^ 0x1d);
                    buf2[2] = (char) (buf2[8] ^ 9);
                    buf2[13] = (char) (buf2[0] ^ 7);
                    buf2[5] = (char) (buf2[2] ^ 8);
                    buf2[3] = (char) (buf2[14] ^ 0xc);
                    buf2[1] = (char) (buf2[11] ^ 0x49);
                    Logger4.error(str2, new String(buf2).intern());
                    flag = false;
                }
            } else if (!this.file.canWrite()) {
                char[] buf3 = new char[18];
                buf3[17] = (char) (0xffff8605 ^ 0xffff8660);
                buf3[14] = (char) (buf3[17] ^ 0x17);
                buf3[12] = (char) (buf3[14] ^ 0x52);
                buf3[13] = (char) (buf3[12] ^ 0x57);
                buf3[16] = (char) (buf3[12] ^ 0x54);
                buf3[9] = (char) (buf3[16] ^ 0x1a);
                buf3[11] = (char) (buf3[13] ^ 3);
                buf3[10] = (char) (buf3[11] ^ 0x1b);
                buf3[7] = (char) (buf3[13] ^ 0x19);
                buf3[15] = (char) (buf3[11] ^ 0x1d);
                buf3[3] = (char) (buf3[10] ^ 0xa);
                buf3[6] = (char) (buf3[13] ^ 0x16);
                buf3[0] = (char) (buf3[12] ^ 0x46);
                buf3[1] = (char) (buf3[11] ^ 0x1d);
                buf3[2] = (char) (buf3[7] ^ 2);
                buf3[4] = (char) (buf3[7] ^ 0x4e);
                buf3[5] = (char) (buf3[16] ^ 0x17);
                buf3[8] = (char) (buf3[5] ^ 0x43);
                flag = false;
                Logger4.error(str2, new String(buf3).intern());
            } else {
                flag = true;
            }
        } else {
            // A missing file is acceptable. The append-mode FileOutputStream in writeRecord
            // creates it on the first write.
            flag = true;
        }
        char[] buf4 = new char[8];
        buf4[5] = (char) (0x372a ^ 0x374e);
        buf4[3] = (char) (buf4[5] ^ 0xb);
        buf4[4] = (char) (buf4[3] ^ 0x1d);
        buf4[1] = (char) (buf4[5] ^ 1);
        buf4[0] = (char) (buf4[5] ^ 0x36);
        buf4[2] = (char) (buf4[5] ^ 7);
        buf4[6] = (char) (buf4[5] ^ 1);
        buf4[7] = (char) (buf4[4] ^ 0);
        String str = new String(buf4);
        str = str.intern();
        // An unusable path ends the method before the guard is asked to prepare the directory and
        // before any receiver is registered.
        if (!flag) {
            char[] buf5 = new char[22];
            buf5[15] = (char) (0x17d4 ^ 0x17f4);
            buf5[5] = (char) (buf5[15] ^ 0x41);
            buf5[13] = (char) (buf5[15] ^ 0x4c);
            buf5[11] = (char) (buf5[5] ^ 7);
            buf5[12] = (char) (buf5[5] ^ 8);
            buf5[10] = (char) (buf5[15] ^ 0);
            buf5[16] = (char) (buf5[5] ^ 7);
            buf5[9] = (char) (buf5[13] ^ 9);
            buf5[8] = (char) (buf5[16] ^ 0x1c);
            buf5[3] = (char) (buf5[16] ^ 0x13);
            buf5[17] = (char) (buf5[5] ^ 0);
            buf5[7] = (char) (buf5[12] ^ 0);
            buf5[19] = (char) (buf5[10] ^ 0x4c);
            buf5[14] = (char) (buf5[16] ^ 3);
            buf5[2] = (char) (buf5[14] ^ 2);
            buf5[20] = (char) (buf5[11] ^ 3);
            buf5[0] = (char) (buf5[16] ^ 0x14);
            buf5[4] = (char) (buf5[17] ^ 0xd);
            buf5[6] = (char) (buf5[8] ^ 8);
            buf5[18] = (char) (buf5[17] ^ 8);
            buf5[21] = (char) (buf5[20] ^ 1);
            buf5[1] = (char) (buf5[20] ^ 0);
            Logger4.error(str, new String(buf5).intern());
            return false;
        }
        // The guard prepares the cache directory. When it fails, false is returned and no receiver
        // is registered, so release later has nothing to unregister.
        if (!this.guard.prepareCacheDir()) {
            char[] buf6 = new char[20];
            buf6[19] = (char) (0x6e31 ^ 0x6e55);
            buf6[5] = (char) (buf6[19] ^ 0);
            buf6[3] = (char) (buf6[19] ^ 0xb);
            buf6[0] = (char) (buf6[5] ^ 0x11);
            buf6[11] = (char) (buf6[19] ^ 0xd);
            buf6[18] = (char) (buf6[0] ^ 0x10);
            buf6[8] = (char) (buf6[11] ^ 0x49);
            buf6[16] = (char) (buf6[19] ^ 0xd);
            buf6[10] = (char) (buf6[5] ^ 0xa);
            buf6[2] = (char) (buf6[8] ^ 0x4c);
            buf6[13] = (char) (buf6[3] ^ 0x4f);
            buf6[12] = (char) (buf6[3] ^ 0x1b);
            buf6[9] = (char) (buf6[13] ^ 0x49);
            buf6[1] = (char) (buf6[5] ^ 0x14);
            buf6[4] = (char) (buf6[0] ^ 0x14);
            buf6[6] = (char) (buf6[5] ^ 1);
            buf6[17] = (char) (buf6[16] ^ 5);
            buf6[14] = (char) (buf6[11] ^ 0xf);
            buf6[15] = (char) (buf6[12] ^ 0x15);
            buf6[7] = (char) (buf6[14] ^ 0x14);
            Logger4.error(str, new String(buf6).intern());
            return false;
        }
        // The receiver is given this cache, so broadcasts it receives can reach this instance.
        // Each call creates a new receiver and overwrites the field, and release unregisters only
        // the one stored last.
        this.receiver = new StateReceiver(this);
        // Registered on the application context for exactly one action. The action string comes
        // from actionChars, and the constant expression passed in is the seed from which every
        // character is derived.
        LocationTracker2.getContext().registerReceiver(this.receiver, new IntentFilter(new String(actionChars(1094242095 - 241505456 - 50)).intern()));
        char[] buf6 = new char[29];
        buf6[20] = (char) (0xffff866b ^ 0xffff8619);
        buf6[2] = (char) (buf6[20] ^ 0x14);
        buf6[21] = (char) (buf6[2] ^ 0x46);
        buf6[14] = (char) (buf6[20] ^ 0x17);
        buf6[6] = (char) (buf6[20] ^ 0x1d);
        buf6[23] = (char) (buf6[20] ^ 7);
        buf6[27] = (char) (buf6[14] ^ 0x16);
        buf6[15] = (char) (buf6[27] ^ 0x14);
        buf6[18] = (char) (buf6[21] ^ 0x54);
        buf6[16] = (char) (buf6[2] ^ 0xf);
        buf6[17] = (char) (buf6[6] ^ 0x1c);
        buf6[7] = (char) (buf6[20] ^ 0x1c);
        buf6[8] = (char) (buf6[14] ^ 0xb);
        buf6[0] = (char) (buf6[8] ^ 0x19);
        buf6[5] = (char) (buf6[16] ^ 0xa);
        buf6[25] = (char) (buf6[14] ^ 6);
        buf6[24] = (char) (buf6[23] ^ 0x16);
        buf6[3] = (char) (buf6[16] ^ 0);
        buf6[10] = (char) (buf6[8] ^ 0xd);
        buf6[19] = (char) (buf6[25] ^ 6);
        buf6[13] = (char) (buf6[20] ^ 0);
        buf6[9] = (char) (buf6[14] ^ 0);
        buf6[26] = (char) (buf6[0] ^ 0x12);
        buf6[22] = (char) (buf6[20] ^ 1);
        buf6[11] = (char) (buf6[7] ^ 0x1a);
        buf6[4] = (char) (buf6[18] ^ 0x54);
        buf6[12] = (char) (buf6[22] ^ 0x53);
        buf6[1] = (char) (buf6[12] ^ 0x49);
        buf6[28] = (char) (buf6[9] ^ 0x16);
        Logger4.info(str, new String(buf6).intern());
        // Reached only after a successful directory preparation and registration, and always
        // logged.
        return true;
    }

    /**
     * Serializes one observation, appends it encrypted to the cache file and then checks the
     * limits. The observation is the location plus whichever of the two lists is non-null. A
     * record is dropped, and not counted, when no key can be loaded, when the file is already at
     * the size limit, or when the write throws. The limit check at the end runs in every case, so
     * a full file is still passed to prepareFile even when this record was dropped.
     */
    void writeRecord(Location location, List<ScanResult> results, List<CellRecord> cellRecords) {
        boolean hasData = false;
        // The record object receives the location first, then each non-null list. The Wi-Fi list
        // is passed together with the tracker's context.
        com.huawei.location.crowdsourcing.record.yn record = new com.huawei.location.crowdsourcing.record.yn();
        // Added without a null check. Whatever the record object does with a null location decides
        // what happens then.
        record.yn(location);
        // A null list is skipped. An empty list still counts as data, because only null leaves
        // hasData false.
        if (results != null) {
            record.yn(results, LocationTracker2.getContext());
            hasData = true;
        }
        // The same rule applies to the cell list: non-null, even if empty, sets hasData.
        if (cellRecords != null) {
            record.yn(cellRecords);
            hasData = true;
        }

        char[] buf = new char[8];
        buf[0] = (char) (0xffffc622 ^ 0xffffc670);
        buf[2] = (char) (buf[0] ^ 0x31);
        buf[1] = (char) (buf[2] ^ 6);
        buf[7] = (char) (buf[2] ^ 0x11);
        buf[3] = (char) (buf[1] ^ 0xa);
        buf[5] = (char) (buf[1] ^ 1);
        buf[4] = (char) (buf[0] ^ 0x20);
        buf[6] = (char) (buf[2] ^ 6);
        String str = new String(buf);
        str = str.intern();
        // Both lists were null. The error is only logged and execution continues, so a record
        // holding only the location is still serialized and written.
        if (!hasData) {
            char[] buf3 = new char[30];
            buf3[4] = (char) (0x583e ^ 0x584c);
            buf3[2] = (char) (buf3[4] ^ 0x11);
            buf3[11] = (char) (buf3[2] ^ 5);
            buf3[8] = (char) (buf3[2] ^ 0xc);
            buf3[7] = (char) (buf3[4] ^ 0x1c);
            buf3[14] = (char) (buf3[4] ^ 0x1e);
            buf3[20] = (char) (buf3[11] ^ 0xa);
            buf3[28] = (char) (buf3[8] ^ 9);
            buf3[18] = (char) (buf3[7] ^ 0xd);
            buf3[3] = (char) (buf3[20] ^ 3);
            buf3[29] = (char) (buf3[18] ^ 0xa);
            buf3[17] = (char) (buf3[3] ^ 0x4f);
            buf3[24] = (char) (buf3[4] ^ 0);
            buf3[16] = (char) (buf3[3] ^ 0xb);
            buf3[1] = (char) (buf3[18] ^ 6);
            buf3[19] = (char) (buf3[8] ^ 0xa);
            buf3[12] = (char) (buf3[19] ^ 0xc);
            buf3[13] = (char) (buf3[17] ^ 0x4c);
            buf3[25] = (char) (buf3[19] ^ 0x45);
            buf3[23] = (char) (buf3[14] ^ 3);
            buf3[0] = (char) (buf3[20] ^ 0x1e);
            buf3[6] = (char) (buf3[29] ^ 0x49);
            buf3[22] = (char) (buf3[17] ^ 0);
            buf3[5] = (char) (buf3[4] ^ 0x16);
            buf3[9] = (char) (buf3[12] ^ 0x1d);
            buf3[21] = (char) (buf3[24] ^ 0x1e);
            buf3[27] = (char) (buf3[28] ^ 0xf);
            buf3[10] = (char) (buf3[4] ^ 0x52);
            buf3[15] = (char) (buf3[14] ^ 9);
            buf3[26] = (char) (buf3[28] ^ 0x11);
            Logger4.error(str, new String(buf3).intern());
        }
        // The JSON text is both measured for recordLength and encrypted for the file, so the two
        // always describe the same record.
        String jsonStringRecord = HttpClient2Holder.getInstance().json(record);
        // The summary is built as fixed text, then the Wi-Fi count, then a short separator, then
        // the cell count. A null list is reported as 0, so the line reads the same for a skipped
        // list and an empty one.
        StringBuilder sb = new StringBuilder();
        char[] buf1 = new char[18];
        buf1[14] = (char) (0xfffff700 ^ 0xfffff764);
        buf1[17] = (char) (buf1[14] ^ 0x5e);
        buf1[0] = (char) (buf1[14] ^ 3);
        buf1[2] = (char) (buf1[0] ^ 9);
        buf1[11] = (char) (buf1[0] ^ 4);
        buf1[3] = (char) (buf1[17] ^ 0x5f);
        buf1[7] = (char) (buf1[14] ^ 1);
        buf1[16] = (char) (buf1[17] ^ 0x4d);
        buf1[15] = (char) (buf1[17] ^ 0x14);
        buf1[1] = (char) (buf1[16] ^ 0x12);
        buf1[10] = (char) (buf1[7] ^ 0);
        buf1[6] = (char) (buf1[15] ^ 0x5a);
        buf1[9] = (char) (buf1[10] ^ 0x17);
        buf1[13] = (char) (buf1[10] ^ 0x17);
        buf1[12] = (char) (buf1[3] ^ 0xa);
        buf1[5] = (char) (buf1[1] ^ 4);
        buf1[4] = (char) (buf1[6] ^ 6);
        buf1[8] = (char) (buf1[7] ^ 0x45);
        String string = new String(buf1).intern();
        sb.append(string);
        // A null check stands in for size(). With results null the count shown is 0, and no
        // NullPointerException is thrown.
        sb.append(results == null ? 0 : results.size());
        char[] buf2 = new char[3];
        buf2[0] = (char) (0xffffe708 ^ 0xffffe728);
        buf2[1] = (char) (buf2[0] ^ 0x43);
        buf2[2] = (char) (buf2[0] ^ 0x1a);
        String string2 = new String(buf2);
        string2 = string2.intern();
        sb.append(string2);
        sb.append(cellRecords == null ? 0 : cellRecords.size());
        String instance = sb.toString();
        Logger4.info(str, instance);

        // Runs only while the static recordLength is 0. That is the first call in the process, or
        // a later call if every earlier record serialized to an empty string. Once a length is
        // stored, this whole estimation block is skipped for the rest of the process, in every
        // instance.
        if (recordLength == 0) {
            // Measured in UTF-8 bytes because file.length() counts bytes. The file holds encrypted
            // text plus a separator for each record, so the count derived from it is an estimate
            // of records, not an exact figure.
            int length = jsonStringRecord.getBytes(StandardCharsets.UTF_8).length;
            // A zero byte length falls back to the character count. Both are zero only for an
            // empty string, so the second test below catches exactly that case.
            if (length == 0) {
                char[] buf7 = new char[38];
                buf7[33] = (char) (0xffffeb3b ^ 0xffffeb56);
                buf7[7] = (char) (buf7[33] ^ 0xc);
                buf7[5] = (char) (buf7[7] ^ 0xe);
                buf7[22] = (char) (buf7[7] ^ 0xe);
                buf7[31] = (char) (buf7[33] ^ 0x4d);
                buf7[15] = (char) (buf7[31] ^ 0x52);
                buf7[17] = (char) (buf7[7] ^ 0x15);
                buf7[34] = (char) (buf7[5] ^ 0x1f);
                buf7[4] = (char) (buf7[17] ^ 0x38);
                buf7[10] = (char) (buf7[33] ^ 0x18);
                buf7[26] = (char) (buf7[33] ^ 0xf);
                buf7[35] = (char) (buf7[5] ^ 0x1b);
                buf7[25] = (char) (buf7[26] ^ 0x42);
                buf7[32] = (char) (buf7[22] ^ 0xa);
                buf7[9] = (char) (buf7[33] ^ 0x23);
                buf7[36] = (char) (buf7[26] ^ 0x1b);
                buf7[6] = (char) (buf7[7] ^ 2);
                buf7[0] = (char) (buf7[26] ^ 1);
                buf7[3] = (char) (buf7[33] ^ 0xe);
                buf7[12] = (char) (buf7[5] ^ 0x4f);
                buf7[24] = (char) (buf7[3] ^ 7);
                buf7[27] = (char) (buf7[32] ^ 0x1c);
                buf7[21] = (char) (buf7[15] ^ 0x11);
                buf7[13] = (char) (buf7[17] ^ 0x12);
                buf7[28] = (char) (buf7[12] ^ 0x54);
                buf7[16] = (char) (buf7[3] ^ 0x10);
                buf7[8] = (char) (buf7[22] ^ 3);
                buf7[1] = (char) (buf7[17] ^ 0x15);
                buf7[2] = (char) (buf7[16] ^ 0x1f);
                buf7[20] = (char) (buf7[16] ^ 0x16);
                buf7[14] = (char) (buf7[7] ^ 8);
                buf7[37] = (char) (buf7[14] ^ 0x47);
                buf7[29] = (char) (buf7[1] ^ 4);
                buf7[23] = (char) (buf7[27] ^ 0xb);
                buf7[19] = (char) (buf7[26] ^ 0x10);
                buf7[30] = (char) (buf7[0] ^ 0x10);
                buf7[18] = (char) (buf7[35] ^ 0x54);
                buf7[11] = (char) (buf7[20] ^ 8);
                Logger4.debug(str, new String(buf7).intern());
                length = jsonStringRecord.length();
            }
            // An empty serialization leaves recordLength at 0. The count estimate is skipped, and
            // the next call measures again. The record is still encrypted and written below.
            if (length == 0) {
                char[] buf4 = new char[32];
                buf4[31] = (char) (0x576a ^ 0x5744);
                buf4[25] = (char) (buf4[31] ^ 0xe);
                buf4[11] = (char) (buf4[25] ^ 0x4d);
                buf4[20] = (char) (buf4[31] ^ 0x4b);
                buf4[28] = (char) (buf4[25] ^ 0x50);
                buf4[27] = (char) (buf4[11] ^ 0);
                buf4[6] = (char) (buf4[20] ^ 6);
                buf4[30] = (char) (buf4[6] ^ 0x1a);
                buf4[15] = (char) (buf4[27] ^ 0x1f);
                buf4[17] = (char) (buf4[30] ^ 0xd);
                buf4[19] = (char) (buf4[17] ^ 6);
                buf4[23] = (char) (buf4[27] ^ 0x1f);
                buf4[3] = (char) (buf4[30] ^ 0x1a);
                buf4[5] = (char) (buf4[11] ^ 2);
                buf4[18] = (char) (buf4[5] ^ 0x4f);
                buf4[10] = (char) (buf4[28] ^ 5);
                buf4[16] = (char) (buf4[17] ^ 7);
                buf4[24] = (char) (buf4[25] ^ 0x44);
                buf4[1] = (char) (buf4[19] ^ 0x13);
                buf4[8] = (char) (buf4[30] ^ 0x15);
                buf4[2] = (char) (buf4[31] ^ 0x42);
                buf4[12] = (char) (buf4[19] ^ 0x52);
                buf4[26] = (char) (buf4[23] ^ 0x17);
                buf4[13] = (char) (buf4[6] ^ 5);
                buf4[7] = (char) (buf4[3] ^ 2);
                buf4[29] = (char) (buf4[27] ^ 0x19);
                buf4[9] = (char) (buf4[15] ^ 0x3c);
                buf4[0] = (char) (buf4[28] ^ 0x13);
                buf4[14] = (char) (buf4[3] ^ 0xa);
                buf4[22] = (char) (buf4[27] ^ 2);
                buf4[4] = (char) (buf4[9] ^ 2);
                buf4[21] = (char) (buf4[24] ^ 7);
                Logger4.error(str, new String(buf4).intern());
            } else {
                // Stored before the file checks, so even when the file is missing or empty here,
                // the measurement is kept and the estimate is never repeated.
                recordLength = length;
                // No file yet means no earlier records to count. recordCount keeps its value,
                // which starts at 0.
                if (!this.file.exists()) {
                    StringBuilder sb4 = new StringBuilder();
                    char[] buf5 = new char[20];
                    buf5[12] = (char) (0xfffff42b ^ 0xfffff40b);
                    buf5[3] = (char) (buf5[12] ^ 0x43);
                    buf5[10] = (char) (buf5[12] ^ 0x55);
                    buf5[7] = (char) (buf5[3] ^ 2);
                    buf5[11] = (char) (buf5[12] ^ 0x4d);
                    buf5[18] = (char) (buf5[10] ^ 0x19);
                    buf5[13] = (char) (buf5[11] ^ 3);
                    buf5[6] = (char) (buf5[10] ^ 0x16);
                    buf5[19] = (char) (buf5[3] ^ 6);
                    buf5[0] = (char) (buf5[18] ^ 0xf);
                    buf5[17] = (char) (buf5[0] ^ 0xa);
                    buf5[5] = (char) (buf5[19] ^ 0xa);
                    buf5[14] = (char) (buf5[7] ^ 0xe);
                    buf5[15] = (char) (buf5[11] ^ 0x4d);
                    buf5[8] = (char) (buf5[5] ^ 3);
                    buf5[2] = (char) (buf5[7] ^ 0xd);
                    buf5[9] = (char) (buf5[8] ^ 0x22);
                    buf5[4] = (char) (buf5[19] ^ 0x29);
                    buf5[16] = (char) (buf5[12] ^ 0x46);
                    buf5[1] = (char) (buf5[0] ^ 2);
                    sb4.append(new String(buf5).intern());
                    Logger4.info(str, sb4.toString());
                } else {
                    // The file length in bytes, divided by the per-record estimate, approximates
                    // how many records are already in the file.
                    long fileLength = this.file.length();
                    if (fileLength > 0L) {
                        // Example: a file of 10,000 bytes with recordLength 400 gives 10000 / 400
                        // = 25 in integer division, plus 1, so recordCount = 26. The extra one
                        // allows for a partial record lost in the truncation. The long quotient is
                        // cast to int only after the division.
                        this.recordCount = (int) (fileLength / recordLength) + 1;
                        CacheConfig config = AppConfig2.cacheConfig;
                        // When the file is already at or over the size limit, the maximum record
                        // count is added. Example: with a maximum of 500, the 26 above becomes
                        // 526, which is at least 500, so the check at the end of this method
                        // always calls prepareFile.
                        if (fileLength >= config.getMaxFileSize()) {
                            this.recordCount += config.getMaxRecordCount();
                        }
                        char[] buf6 = new char[53];
                        buf6[45] = (char) (0xffffd941 ^ 0xffffd96d);
                        buf6[20] = (char) (buf6[45] ^ 0x56);
                        buf6[32] = (char) (buf6[20] ^ 0x1f);
                        buf6[39] = (char) (buf6[32] ^ 0xc);
                        buf6[37] = (char) (buf6[45] ^ 0xc);
                        buf6[16] = (char) (buf6[20] ^ 0x1f);
                        buf6[44] = (char) (buf6[32] ^ 1);
                        buf6[25] = (char) (buf6[37] ^ 0xc);
                        buf6[42] = (char) (buf6[25] ^ 0x16);
                        buf6[27] = (char) (buf6[45] ^ 0x43);
                        buf6[24] = (char) (buf6[37] ^ 0x44);
                        buf6[8] = (char) (buf6[37] ^ 0x4c);
                        buf6[34] = (char) (buf6[45] ^ 0x43);
                        buf6[5] = (char) (buf6[20] ^ 0x15);
                        buf6[29] = (char) (buf6[25] ^ 0x49);
                        buf6[35] = (char) (buf6[25] ^ 0x5e);
                        buf6[10] = (char) (buf6[44] ^ 0x11);
                        buf6[3] = (char) (buf6[35] ^ 0x11);
                        buf6[1] = (char) (buf6[37] ^ 0x41);
                        buf6[17] = (char) (buf6[5] ^ 0x4f);
                        buf6[52] = (char) (buf6[35] ^ 0x16);
                        buf6[41] = (char) (buf6[37] ^ 0x45);
                        buf6[47] = (char) (buf6[27] ^ 1);
                        buf6[22] = (char) (buf6[27] ^ 0x55);
                        buf6[33] = (char) (buf6[17] ^ 0x43);
                        buf6[38] = (char) (buf6[20] ^ 9);
                        buf6[13] = (char) (buf6[22] ^ 0x5c);
                        buf6[40] = (char) (buf6[34] ^ 0x15);
                        buf6[6] = (char) (buf6[34] ^ 0xc);
                        buf6[7] = (char) (buf6[34] ^ 0xe);
                        buf6[9] = (char) (buf6[5] ^ 0x21);
                        buf6[49] = (char) (buf6[1] ^ 0xc);
                        buf6[21] = (char) (buf6[37] ^ 0x45);
                        buf6[0] = (char) (buf6[7] ^ 2);
                        buf6[48] = (char) (buf6[49] ^ 0x18);
                        buf6[26] = (char) (buf6[44] ^ 0x44);
                        buf6[28] = (char) (buf6[1] ^ 0xf);
                        buf6[23] = (char) (buf6[16] ^ 0x40);
                        buf6[18] = (char) (buf6[42] ^ 0x49);
                        buf6[31] = (char) (buf6[49] ^ 0x1f);
                        buf6[2] = (char) (buf6[41] ^ 9);
                        buf6[15] = (char) (buf6[47] ^ 2);
                        buf6[4] = (char) (buf6[33] ^ 0x2f);
                        buf6[14] = (char) (buf6[0] ^ 0xa);
                        buf6[19] = (char) (buf6[17] ^ 0x49);
                        buf6[36] = (char) (buf6[29] ^ 1);
                        buf6[12] = (char) (buf6[8] ^ 0x4c);
                        buf6[50] = (char) (buf6[42] ^ 0);
                        buf6[11] = (char) (buf6[15] ^ 1);
                        buf6[46] = (char) (buf6[2] ^ 0x4c);
                        buf6[51] = (char) (buf6[34] ^ 0x4a);
                        buf6[30] = (char) (buf6[20] ^ 0x5a);
                        buf6[43] = (char) (buf6[0] ^ 0x46);
                        String str22 = new String(buf6);
                        str22 = str22.intern();
                        // Logged with Locale.ENGLISH so the three numbers, fileLength,
                        // recordLength and recordCount, are formatted the same way on any device
                        // locale.
                        Logger4.info(str, String.format(Locale.ENGLISH, str22, fileLength, recordLength, this.recordCount));
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        char[] buf32 = new char[46];
                        buf32[2] = (char) (0xfffffcbd ^ 0xfffffcd1);
                        buf32[40] = (char) (buf32[2] ^ 3);
                        buf32[41] = (char) (buf32[2] ^ 0x1e);
                        buf32[13] = (char) (buf32[41] ^ 0x14);
                        buf32[8] = (char) (buf32[41] ^ 0x1e);
                        buf32[19] = (char) (buf32[40] ^ 0x17);
                        buf32[17] = (char) (buf32[40] ^ 0x4f);
                        buf32[43] = (char) (buf32[13] ^ 7);
                        buf32[0] = (char) (buf32[2] ^ 0xf);
                        buf32[21] = (char) (buf32[0] ^ 0x10);
                        buf32[1] = (char) (buf32[0] ^ 2);
                        buf32[36] = (char) (buf32[2] ^ 0x4c);
                        buf32[32] = (char) (buf32[21] ^ 0x16);
                        buf32[7] = (char) (buf32[13] ^ 7);
                        buf32[44] = (char) (buf32[21] ^ 0x1f);
                        buf32[5] = (char) (buf32[19] ^ 0x17);
                        buf32[20] = (char) (buf32[21] ^ 0x1a);
                        buf32[34] = (char) (buf32[40] ^ 6);
                        buf32[39] = (char) (buf32[36] ^ 0x4e);
                        buf32[38] = (char) (buf32[8] ^ 0xe);
                        buf32[3] = (char) (buf32[38] ^ 1);
                        buf32[22] = (char) (buf32[5] ^ 0x1b);
                        buf32[12] = (char) (buf32[38] ^ 0x42);
                        buf32[9] = (char) (buf32[0] ^ 0x2d);
                        buf32[14] = (char) (buf32[3] ^ 0xa);
                        buf32[30] = (char) (buf32[38] ^ 0xb);
                        buf32[27] = (char) (buf32[39] ^ 0x1a);
                        buf32[29] = (char) (buf32[9] ^ 0x3d);
                        buf32[45] = (char) (buf32[39] ^ 0x40);
                        buf32[11] = (char) (buf32[43] ^ 0xc);
                        buf32[18] = (char) (buf32[17] ^ 0x45);
                        buf32[23] = (char) (buf32[41] ^ 0x5e);
                        buf32[35] = (char) (buf32[22] ^ 7);
                        buf32[26] = (char) (buf32[27] ^ 1);
                        buf32[15] = (char) (buf32[23] ^ 0x40);
                        buf32[37] = (char) (buf32[36] ^ 0x41);
                        buf32[6] = (char) (buf32[1] ^ 2);
                        buf32[31] = (char) (buf32[30] ^ 0x13);
                        buf32[42] = (char) (buf32[19] ^ 0x15);
                        buf32[25] = (char) (buf32[5] ^ 0xd);
                        buf32[24] = (char) (buf32[38] ^ 0x42);
                        buf32[33] = (char) (buf32[8] ^ 0x4c);
                        buf32[28] = (char) (buf32[18] ^ 0x45);
                        buf32[10] = (char) (buf32[35] ^ 6);
                        buf32[16] = (char) (buf32[37] ^ 4);
                        buf32[4] = (char) (buf32[17] ^ 0x6c);
                        sb2.append(new String(buf32).intern());
                        sb2.append(fileLength);
                        Logger4.error(str, sb2.toString());
                    }
                }
            }
        }
        // A labeled block lets a failed key load leave with break, skipping the size check and the
        // write. The limit check after the block still runs.
        write:
        {
            // The key is decoded only once per instance and then reused. After a failed load it is
            // null again, so the next call retries.
            if (this.key == null) {
                String encryptKey = CacheConfig.getEncryptKey();
                // The configured key is hex text. Each pair of hex digits becomes one byte of the
                // array passed to AesCipher.encrypt.
                this.key = HexUtils2.hexToBytes(encryptKey);
                // A null result, or an array with no bytes, cannot be used for encryption. This
                // record is dropped, recordCount is not incremented, and the method goes on to the
                // limit check.
                if (this.key == null || this.key.length == 0) {
                    char[] buf5 = new char[23];
                    buf5[18] = (char) (0xffffb5c3 ^ 0xffffb5a6);
                    buf5[0] = (char) (buf5[18] ^ 0x16);
                    buf5[17] = (char) (buf5[0] ^ 0x53);
                    buf5[8] = (char) (buf5[17] ^ 0x54);
                    buf5[19] = (char) (buf5[18] ^ 0x17);
                    buf5[3] = (char) (buf5[8] ^ 6);
                    buf5[16] = (char) (buf5[8] ^ 0xd);
                    buf5[11] = (char) (buf5[19] ^ 0x17);
                    buf5[4] = (char) (buf5[19] ^ 0x17);
                    buf5[10] = (char) (buf5[11] ^ 4);
                    buf5[14] = (char) (buf5[3] ^ 0x19);
                    buf5[7] = (char) (buf5[10] ^ 4);
                    buf5[5] = (char) (buf5[14] ^ 0x4b);
                    buf5[12] = (char) (buf5[19] ^ 1);
                    buf5[15] = (char) (buf5[14] ^ 0xe);
                    buf5[22] = (char) (buf5[4] ^ 0x17);
                    buf5[1] = (char) (buf5[14] ^ 0x1f);
                    buf5[2] = (char) (buf5[7] ^ 0xa);
                    buf5[6] = (char) (buf5[12] ^ 0x14);
                    buf5[9] = (char) (buf5[6] ^ 0x47);
                    buf5[20] = (char) (buf5[0] ^ 1);
                    buf5[13] = (char) (buf5[16] ^ 0x59);
                    buf5[21] = (char) (buf5[7] ^ 0xa);
                    Logger4.error(str, new String(buf5).intern());
                    // Cleared so the test at the top of the block fails again next time and the
                    // key is fetched afresh instead of an empty array being kept.
                    this.key = null;
                    break write;
                }
            }
            // Checked before writing. A file already at or over the limit gets no further appends,
            // and this record is dropped. A file just under the limit is still appended to, so it
            // can end up above the limit. The check after the block then sends it to prepareFile.
            boolean overLimit = this.file.length() >= AppConfig2.cacheConfig.getMaxFileSize();
            if (overLimit) {
                char[] buf5 = new char[34];
                buf5[22] = (char) (0x578a ^ 0x57eb);
                buf5[6] = (char) (buf5[22] ^ 2);
                buf5[9] = (char) (buf5[6] ^ 0xb);
                buf5[5] = (char) (buf5[22] ^ 0x41);
                buf5[30] = (char) (buf5[22] ^ 0x13);
                buf5[17] = (char) (buf5[6] ^ 0xa);
                buf5[25] = (char) (buf5[9] ^ 6);
                buf5[32] = (char) (buf5[17] ^ 0x1d);
                buf5[0] = (char) (buf5[32] ^ 0x18);
                buf5[16] = (char) (buf5[9] ^ 0xa);
                buf5[13] = (char) (buf5[9] ^ 7);
                buf5[29] = (char) (buf5[13] ^ 0x18);
                buf5[10] = (char) (buf5[16] ^ 7);
                buf5[23] = (char) (buf5[6] ^ 0xd);
                buf5[14] = (char) (buf5[5] ^ 0x4f);
                buf5[19] = (char) (buf5[16] ^ 0x4e);
                buf5[31] = (char) (buf5[17] ^ 0);
                buf5[11] = (char) (buf5[19] ^ 0xc);
                buf5[4] = (char) (buf5[32] ^ 0x18);
                buf5[15] = (char) (buf5[30] ^ 0x52);
                buf5[27] = (char) (buf5[29] ^ 3);
                buf5[28] = (char) (buf5[22] ^ 0x41);
                buf5[24] = (char) (buf5[14] ^ 0x4f);
                buf5[2] = (char) (buf5[28] ^ 0x43);
                buf5[1] = (char) (buf5[32] ^ 0x1b);
                buf5[7] = (char) (buf5[19] ^ 0x4d);
                buf5[18] = (char) (buf5[32] ^ 0x13);
                buf5[33] = (char) (buf5[27] ^ 0x11);
                buf5[8] = (char) (buf5[1] ^ 0xc);
                buf5[21] = (char) (buf5[15] ^ 0x43);
                buf5[3] = (char) (buf5[21] ^ 2);
                buf5[20] = (char) (buf5[29] ^ 0x57);
                buf5[12] = (char) (buf5[20] ^ 0x54);
                buf5[26] = (char) (buf5[32] ^ 0x1b);
                Logger4.error(str, new String(buf5).intern());
            } else {
                // Opened in append mode, so earlier records are kept and a missing file is
                // created. try-with-resources closes the stream on every path, including when a
                // write throws.
                try (FileOutputStream fileOutputStream = new FileOutputStream(this.file, true)) {
                    // The encrypted form is a string. It is written as UTF-8 and followed by the
                    // platform line separator, so the file holds one encrypted record per line.
                    fileOutputStream.write(AesCipher.encrypt(jsonStringRecord, this.key).getBytes(StandardCharsets.UTF_8));
                    fileOutputStream.write(System.lineSeparator().getBytes(StandardCharsets.UTF_8));
                    // Incremented only after both writes succeed. A write that throws partway can
                    // leave a partial line while the counter stays unchanged.
                    this.recordCount++;
                } catch (FileNotFoundException fileNotFoundException) {
                    char[] buf9 = new char[23];
                    buf9[3] = (char) (0xfffff47c ^ 0xfffff41d);
                    buf9[16] = (char) (buf9[3] ^ 0x41);
                    buf9[11] = (char) (buf9[16] ^ 0);
                    buf9[13] = (char) (buf9[11] ^ 0x50);
                    buf9[17] = (char) (buf9[13] ^ 0x16);
                    buf9[20] = (char) (buf9[17] ^ 0xa);
                    buf9[12] = (char) (buf9[20] ^ 3);
                    buf9[5] = (char) (buf9[12] ^ 0x4f);
                    buf9[4] = (char) (buf9[13] ^ 0x1c);
                    buf9[21] = (char) (buf9[5] ^ 0x45);
                    buf9[7] = (char) (buf9[3] ^ 0);
                    buf9[22] = (char) (buf9[12] ^ 0xb);
                    buf9[2] = (char) (buf9[20] ^ 0xf);
                    buf9[0] = (char) (buf9[21] ^ 9);
                    buf9[10] = (char) (buf9[16] ^ 0x45);
                    buf9[18] = (char) (buf9[13] ^ 0x11);
                    buf9[14] = (char) (buf9[7] ^ 4);
                    buf9[9] = (char) (buf9[3] ^ 9);
                    buf9[8] = (char) (buf9[10] ^ 6);
                    buf9[15] = (char) (buf9[18] ^ 0xf);
                    buf9[19] = (char) (buf9[10] ^ 0xc);
                    buf9[6] = (char) (buf9[15] ^ 0xd);
                    buf9[1] = (char) (buf9[6] ^ 0xc);
                    Logger4.error(str, new String(buf9).intern());
                } catch (IOException iOException) {
                    char[] buf8 = new char[30];
                    buf8[3] = (char) (0x69c8 ^ 0x69a9);
                    buf8[17] = (char) (buf8[3] ^ 0x41);
                    buf8[26] = (char) (buf8[3] ^ 8);
                    buf8[4] = (char) (buf8[17] ^ 0x4c);
                    buf8[0] = (char) (buf8[26] ^ 5);
                    buf8[8] = (char) (buf8[26] ^ 0xa);
                    buf8[13] = (char) (buf8[3] ^ 0x2e);
                    buf8[16] = (char) (buf8[4] ^ 0x1e);
                    buf8[12] = (char) (buf8[8] ^ 0x2a);
                    buf8[23] = (char) (buf8[13] ^ 0x6f);
                    buf8[28] = (char) (buf8[8] ^ 6);
                    buf8[1] = (char) (buf8[28] ^ 0xa);
                    buf8[22] = (char) (buf8[4] ^ 9);
                    buf8[21] = (char) (buf8[26] ^ 0x1a);
                    buf8[10] = (char) (buf8[0] ^ 9);
                    buf8[6] = (char) (buf8[16] ^ 0x11);
                    buf8[24] = (char) (buf8[4] ^ 0xa);
                    buf8[19] = (char) (buf8[6] ^ 0xf);
                    buf8[5] = (char) (buf8[17] ^ 0);
                    buf8[2] = (char) (buf8[10] ^ 6);
                    buf8[29] = (char) (buf8[22] ^ 1);
                    buf8[25] = (char) (buf8[4] ^ 0xd);
                    buf8[11] = (char) (buf8[19] ^ 0x4c);
                    buf8[15] = (char) (buf8[24] ^ 9);
                    buf8[27] = (char) (buf8[1] ^ 3);
                    buf8[7] = (char) (buf8[27] ^ 0xd);
                    buf8[18] = (char) (buf8[16] ^ 0x11);
                    buf8[9] = (char) (buf8[7] ^ 9);
                    buf8[14] = (char) (buf8[22] ^ 0x45);
                    buf8[20] = (char) (buf8[0] ^ 3);
                    Logger4.error(str, new String(buf8).intern());
                }
            }
        }
        // Runs after every call, including ones where the record was dropped. Reaching either
        // configured limit hands the file to prepareFile. Example: with a maximum count of 100,
        // the hundredth successful append makes recordCount 100, which triggers packing. The same
        // happens once the file length reaches the maximum size, whatever the count is.
        if (this.recordCount >= AppConfig2.cacheConfig.getMaxRecordCount()
                || this.file.length() >= AppConfig2.cacheConfig.getMaxFileSize()) {
            prepareFile();
        } else {
            char[] buf11 = new char[20];
            buf11[13] = (char) (0x62d6 ^ 0x62b9);
            buf11[5] = (char) (buf11[13] ^ 0xa);
            buf11[15] = (char) (buf11[13] ^ 0xb);
            buf11[3] = (char) (buf11[15] ^ 0x44);
            buf11[2] = (char) (buf11[15] ^ 0x10);
            buf11[0] = (char) (buf11[3] ^ 0x4e);
            buf11[11] = (char) (buf11[13] ^ 0x1f);
            buf11[6] = (char) (buf11[2] ^ 0x15);
            buf11[14] = (char) (buf11[0] ^ 0xf);
            buf11[4] = (char) (buf11[14] ^ 0x13);
            buf11[12] = (char) (buf11[15] ^ 8);
            buf11[19] = (char) (buf11[2] ^ 0x19);
            buf11[17] = (char) (buf11[13] ^ 1);
            buf11[18] = (char) (buf11[13] ^ 0x1a);
            buf11[10] = (char) (buf11[13] ^ 0x1a);
            buf11[7] = (char) (buf11[15] ^ 7);
            buf11[16] = (char) (buf11[13] ^ 0x4f);
            buf11[9] = (char) (buf11[16] ^ 0);
            buf11[1] = (char) (buf11[6] ^ 0xe);
            buf11[8] = (char) (buf11[15] ^ 0xc);
            // Neither limit is reached. Only a verbose trace is written, and the file stays open
            // to further appends.
            Logger4.verbose(str, new String(buf11).intern());
        }
    }

    /**
     * Logs and unregisters the state receiver if one was registered. The file, recordCount and key
     * are left untouched, and the receiver field is not cleared after unregistering.
     */
    @Override
    public void release() {
        char[] buf = new char[8];
        buf[6] = (char) (0xfffff5ad ^ 0xfffff5c8);
        buf[0] = (char) (buf[6] ^ 0x37);
        buf[7] = (char) (buf[6] ^ 0x17);
        buf[5] = (char) (buf[6] ^ 1);
        buf[3] = (char) (buf[5] ^ 0xb);
        buf[4] = (char) (buf[6] ^ 0x17);
        buf[2] = (char) (buf[0] ^ 0x31);
        buf[1] = (char) (buf[7] ^ 0x17);
        String str = new String(buf);
        str = str.intern();
        StringBuilder sb = new StringBuilder();
        char[] buf5 = new char[4];
        buf5[0] = (char) (0x594e ^ 0x591d);
        buf5[2] = (char) (buf5[0] ^ 0x3c);
        buf5[1] = (char) (buf5[0] ^ 0x27);
        buf5[3] = (char) (buf5[1] ^ 4);
        String str22 = new String(buf5).intern();
        sb.append(str22);
        Logger4.debug(str, sb.toString());
        // The null test covers the case where ensureWritable never reached registration.
        // Unregistering uses the same application context that registered the receiver.
        if (this.receiver != null) {
            LocationTracker2.getContext().unregisterReceiver(this.receiver);
        }
        StringBuilder sb2 = new StringBuilder();
        char[] buf6 = new char[8];
        buf6[3] = (char) (0x570 ^ 0x51f);
        buf6[4] = (char) (buf6[3] ^ 0xe);
        buf6[6] = (char) (buf6[4] ^ 4);
        buf6[0] = (char) (buf6[3] ^ 0x3a);
        buf6[7] = (char) (buf6[0] ^ 0x27);
        buf6[5] = (char) (buf6[4] ^ 5);
        buf6[1] = (char) (buf6[7] ^ 2);
        buf6[2] = (char) (buf6[5] ^ 8);
        String str3 = new String(buf6);
        str3 = str3.intern();
        sb2.append(str3);
        // The second debug call passes the newly built string as the tag and the earlier string as
        // the message.
        Logger4.debug(sb2.toString(), str22);
    }

    /**
     * The handler is created first, with this and the looper, and the guard with the cache path.
     * Then the file path is formed as the cache path, the platform separator and a fixed file
     * name. No file or directory is created here; that happens on the first append after
     * ensureWritable.
     */
    LocationCache(Looper looper, String cachePath) {
        this.handler = new MessageHandler2(this, looper);
        this.guard = new CrowdUploader(cachePath);
        String separator = File.separator;
        char[] buf = new char[20];
        buf[9] = (char) (0x78c9 ^ 0x78aa);
        buf[10] = (char) (buf[9] ^ 0xa);
        buf[6] = (char) (buf[9] ^ 0xc);
        buf[12] = (char) (buf[6] ^ 8);
        buf[1] = (char) (buf[12] ^ 0x15);
        buf[17] = (char) (buf[10] ^ 6);
        buf[18] = (char) (buf[9] ^ 0x11);
        buf[14] = (char) (buf[6] ^ 0x1d);
        buf[2] = (char) (buf[17] ^ 0);
        buf[13] = (char) (buf[1] ^ 0x2d);
        buf[16] = (char) (buf[13] ^ 0x3c);
        buf[15] = (char) (buf[9] ^ 6);
        buf[11] = (char) (buf[17] ^ 1);
        buf[0] = (char) (buf[9] ^ 0);
        buf[5] = (char) (buf[6] ^ 0x1c);
        buf[8] = (char) (buf[15] ^ 0x17);
        buf[19] = (char) (buf[8] ^ 0x16);
        buf[3] = (char) (buf[2] ^ 0x18);
        buf[4] = (char) (buf[0] ^ 7);
        buf[7] = (char) (buf[4] ^ 0x11);
        // The path is built by plain concatenation with File.separator. A cachePath that already
        // ends in a separator therefore yields a doubled separator, which File normalizes away.
        File file = new File(cachePath + separator + new String(buf).intern());
        this.file = file;
    }

    // Decodes the broadcast action the receiver listens for.
    private char[] actionChars(int cipher) {
        // Only ca[14] depends on cipher. Every other character is an XOR chain back to it, so any
        // change to the argument changes all 36 characters. The caller turns the array into the
        // interned action string used for the IntentFilter.
        char[] ca = new char[36];
        ca[14] = (char) (0xffffba23 ^ cipher);
        ca[16] = (char) (ca[14] ^ 0x40);
        ca[17] = (char) (ca[16] ^ 0x6d);
        ca[34] = (char) (ca[16] ^ 0x69);
        ca[13] = (char) (ca[17] ^ 0x2c);
        ca[10] = (char) (ca[34] ^ 0x33);
        ca[25] = (char) (ca[14] ^ 0x38);
        ca[23] = (char) (ca[13] ^ 0x3b);
        ca[26] = (char) (ca[10] ^ 0x3d);
        ca[33] = (char) (ca[10] ^ 0x3a);
        ca[4] = (char) (ca[26] ^ 0x26);
        ca[19] = (char) (ca[26] ^ 7);
        ca[20] = (char) (ca[10] ^ 0x3a);
        ca[32] = (char) (ca[14] ^ 0x2f);
        ca[24] = (char) (ca[17] ^ 0xa);
        ca[12] = (char) (ca[25] ^ 0x35);
        ca[30] = (char) (ca[23] ^ 0x17);
        ca[5] = (char) (ca[23] ^ 0x3d);
        ca[35] = (char) (ca[12] ^ 0x26);
        ca[29] = (char) (ca[10] ^ 0x2b);
        ca[15] = (char) (ca[33] ^ 0x20);
        ca[27] = (char) (ca[15] ^ 0x3a);
        ca[11] = (char) (ca[26] ^ 0x67);
        ca[31] = (char) (ca[35] ^ 0xd);
        ca[18] = (char) (ca[17] ^ 0xc);
        ca[8] = (char) (ca[5] ^ 7);
        ca[22] = (char) (ca[35] ^ 6);
        ca[3] = (char) (ca[22] ^ 0x31);
        ca[9] = (char) (ca[14] ^ 0xb);
        ca[2] = (char) (ca[26] ^ 0x2d);
        ca[0] = (char) (ca[20] ^ 0x2f);
        ca[6] = (char) (ca[19] ^ 0x2a);
        ca[7] = (char) (ca[14] ^ 0x40);
        ca[21] = (char) (ca[31] ^ 0xd);
        ca[1] = (char) (ca[35] ^ 0x2b);
        ca[28] = (char) (ca[4] ^ 0x36);
        return ca;
    }
}
