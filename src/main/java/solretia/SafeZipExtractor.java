/*
 * Extracts a 7z archive into an output directory after a chain of checks. matchesAll is the entry
 * point. First, isValid tests the archive path against a fixed string and against the reflection
 * probe computed at construction. Next, isSafeArchive rejects empty or flagged paths and calls
 * validateArchive to scan the archive header for entry count, declared size and flagged names.
 * Only then are entries streamed one by one: each name is normalized and rechecked by
 * hasUnsafeSegment before ensureDirectory or extractEntry writes it under the output root.
 * Failures are logged through Logger4 with tags and messages assembled at runtime from XOR-derived
 * char arrays, and are reported as false rather than thrown.
 */
package solretia;

import android.text.TextUtils;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;

/**
 * The only instance field is the reflection flag fixed at construction, so a call's outcome
 * depends on its arguments, the filesystem and that flag; the size and count limits below are
 * passed into validateArchive by isSafeArchive.
 */
public class SafeZipExtractor implements AccessChecker {
    /**
     * Cap on the sum of declared entry sizes: 104857600 bytes is 100 × 1024 × 1024, i.e. 100 MiB.
     * validateArchive rejects the archive once its running total exceeds this.
     */
    private static final int maxTotalSize = 104857600;
    /**
     * Entry-count limit for validateArchive; the check there uses >=, so the archive is rejected
     * as soon as the 1000th entry is counted.
     */
    private static final int maxEntries = 1000;
    /**
     * Computed once per instance when the field initializer runs; isValid ANDs it in, so if the
     * reflective lookup returns null, every call to isValid, and therefore every matchesAll,
     * returns false.
     */
    private boolean reflectionAvailable = checkReflection();
    private static final String marker = "Un7Z";
    private static final String parentDirUnix = "../";
    private static final String parentDirWin = "..\\";

    /**
     * Writes the data of the current entry to outPath joined with the raw entry name. It reads
     * from cis, which yields the bytes of the entry most recently returned by getNextEntry, so it
     * must run before the archive is advanced again. The filters apply only after the containment
     * check, so an escaping name throws even if a filter would have dropped it; matchesAll catches
     * that IOException and returns false.
     */
    private void extractEntry(String outPath, SevenZArchiveEntry entry, SevenZFile cis, List<String> dirPaths, List<String> filePaths) throws IOException {
        File outFile = new File(outPath, entry.getName());
        // Containment is decided on canonical paths; a name resolving outside outPath aborts with
        // an IOException carrying the raw entry name, unlike ensureDirectory, which skips
        // silently.
        if (!isWithin(new File(outPath), outFile)) {
            throw new IOException(entry.getName());
        }
        File outDir = outFile.getParentFile();

        // The dirPaths filter compares only the last name component of the file's parent. Example:
        // entry a/b/c.txt has parent name b, so dirPaths must contain b, not a/b. A top-level
        // entry c.txt has the output directory as its parent, so that directory's own last
        // component must be listed.
        if (dirPaths != null && outDir != null && !dirPaths.contains(outDir.getName()))
            return;
        // The filePaths filter matches the full raw entry name, such as a/b/c.txt. When both lists
        // are given, both must match, and a null list means no filtering on that criterion.
        if (filePaths != null && !filePaths.contains(entry.getName()))
            return;

        // Parents are created here as well as in ensureDirectory, so a file can be written even
        // when no directory entry created its folder first.
        if (outDir != null && !outDir.exists()) {
            outDir.mkdirs();
        }
        // An existing file at outFile is truncated and overwritten; try-with-resources flushes and
        // closes the buffered stream even when a read or write throws.
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile))) {
            byte[] buffer = new byte[1024];
            int n;
            // Copies in 1024-byte chunks until read returns -1 at the end of this entry's data; n
            // may be smaller than the buffer, so only n bytes are written each time.
            while ((n = cis.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }

    }

    /**
     * Creates the directory for a directory entry. Unlike extractEntry, an entry resolving outside
     * outPath is skipped with no exception or log, and the dirPaths filter here compares the full
     * entry name, e.g. a/b, rather than only its last component.
     */
    private void ensureDirectory(String outPath, SevenZArchiveEntry entry, List<String> dirPaths) {
        File outDir = new File(outPath, entry.getName());
        if (!isWithin(new File(outPath), outDir))
            return;

        if (dirPaths != null && !dirPaths.contains(entry.getName()))
            return;

        if (!outDir.exists()) {
            outDir.mkdirs();
        }
    }

    /**
     * Decides containment by a string prefix test on canonical paths, which resolve dot segments
     * and, where the filesystem has them, symbolic links before comparing. Example: base /data/out
     * and target /data/out/x/y.txt give prefix /data/out/, so the target passes; target
     * /data/outside/z fails because it does not start with /data/out/. This is why the separator
     * is appended instead of testing against the bare base path.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // A base that already ends with the separator, such as the root /, is used as is, so
            // the prefix does not become a doubled separator.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            // A target equal to the base counts as inside, so an entry naming the output root
            // itself is accepted.
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            // If either path cannot be canonicalized, the target is treated as outside, so
            // extractEntry throws and ensureDirectory skips.
            return false;
        }
    }


    /**
     * Looks up a class by the name decodeClassName produces, then a no-argument method on it whose
     * six-character name is assembled below. The result is true only when
     * ReflectionUtils.getMethodSafely returns a non-null method.
     */
    private boolean checkReflection() {
        Class<?> clazz = ReflectionUtils.forNameOrNull(new String(decodeClassName(1132635708 + 821883490 + 110)).intern());
        Class<?>[] parameterTypes = new Class[0];
        // Slot 2 is set from constants first, and each later slot is XORed from a slot already
        // filled; [4] depends on [3]. So the statement order, not the index order, fixes the name.
        char[] methodName = new char[6];
        methodName[2] = (char) (0x6b1a ^ 0x6b4a);
        methodName[3] = (char) (methodName[2] ^ 0x31);
        methodName[5] = (char) (methodName[2] ^ 0x38);
        methodName[1] = (char) (methodName[2] ^ 0x3f);
        methodName[0] = (char) (methodName[2] ^ 0x24);
        methodName[4] = (char) (methodName[3] ^ 0x15);
        return ReflectionUtils.getMethodSafely(clazz, new String(methodName).intern(), parameterTypes) != null;
    }

    /**
     * Builds a 12-character array from seed. chars[6] comes from the seed and every other slot is
     * XORed from a slot assigned earlier, so the whole result depends on that one value and on the
     * order of the statements. The char cast keeps only the low 16 bits of each XOR.
     */
    private char[] decodeClassName(int seed) {
        char[] chars = new char[12];
        chars[6] = (char) (0xffff9963 ^ seed);
        chars[1] = (char) (chars[6] ^ 0xE);
        chars[4] = (char) (chars[6] ^ 0x41);
        chars[9] = (char) (chars[1] ^ 8);
        chars[3] = (char) (chars[4] ^ 0x4F);
        chars[5] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[4] ^ 0x44);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[10] = (char) (chars[6] ^ 3);
        chars[8] = (char) (chars[5] ^ 0x2F);
        chars[11] = (char) (chars[9] ^ 0xC);
        chars[7] = (char) (chars[9] ^ 0x47);
        return chars;
    }

    /**
     * Produces the four-character tag for matchesAll's log calls. One slot is seeded from the
     * argument and the rest chain from it by XOR, so the constant seed at its single call site
     * always yields the same text.
     */
    private static char[] decodeA(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (seed ^ 0x327D);
        chars[2] = (char) (chars[1] ^ 0x59);
        chars[3] = (char) (chars[2] ^ 0x6D);
        chars[0] = (char) (chars[2] ^ 0x62);
        return chars;
    }

    /**
     * Produces the message matchesAll logs when closing the archive fails. chars[18] is seeded and
     * the remaining slots chain from already-filled ones, so reordering statements changes the
     * output.
     */
    private static char[] decodeB(int seed) {
        char[] chars = new char[30];
        chars[18] = (char) (seed ^ 0xF41F);
        chars[1] = (char) (chars[18] ^ 0x45);
        chars[25] = (char) (chars[18] ^ 0x50);
        chars[6] = (char) (chars[1] ^ 0x23);
        chars[8] = (char) (chars[1] ^ 9);
        chars[19] = (char) (chars[25] ^ 0x39);
        chars[24] = (char) (chars[25] ^ 0x15);
        chars[7] = (char) (chars[6] ^ 0x2F);
        chars[13] = (char) (chars[24] ^ 0x0A);
        chars[23] = (char) (chars[6] ^ 0x25);
        chars[4] = (char) (chars[18] ^ 0x4E);
        chars[0] = (char) (chars[13] ^ 0x3C);
        chars[28] = (char) (chars[0] ^ 0x3C);
        chars[16] = (char) (chars[8] ^ 0x4C);
        chars[26] = (char) (chars[0] ^ 0x27);
        chars[11] = (char) (chars[0] ^ 0x30);
        chars[21] = (char) (chars[11] ^ 0x26);
        chars[20] = (char) (chars[1] ^ 0x2A);
        chars[9] = (char) (chars[28] ^ 0x0A);
        chars[15] = (char) (chars[8] ^ 9);
        chars[10] = (char) (chars[9] ^ 0x45);
        chars[5] = (char) (chars[26] ^ 0x2E);
        chars[3] = (char) (chars[16] ^ 0x45);
        chars[14] = (char) (chars[7] ^ 0x1A);
        chars[2] = (char) (chars[3] ^ 0x13);
        chars[17] = (char) (chars[5] ^ 0x60);
        chars[22] = (char) (chars[13] ^ 0x17);
        chars[27] = (char) (chars[25] ^ 0x19);
        chars[29] = (char) (chars[22] ^ 0x16);
        chars[12] = (char) (chars[21] ^ 0x29);
        return chars;
    }

    /**
     * Produces the message matchesAll logs when the source file does not exist; slot 3 is seeded
     * and the others are XORed from slots filled before them.
     */
    private static char[] decodeC(int seed) {
        char[] chars = new char[36];
        chars[3] = (char) (seed ^ 0x78FF);
        chars[33] = (char) (chars[3] ^ 6);
        chars[24] = (char) (chars[3] ^ 0x1C);
        chars[29] = (char) (chars[24] ^ 0x5D);
        chars[2] = (char) (chars[29] ^ 0x4D);
        chars[27] = (char) (chars[29] ^ 0x41);
        chars[16] = (char) (chars[27] ^ 0x3F);
        chars[8] = (char) (chars[3] ^ 0x1C);
        chars[31] = (char) (chars[8] ^ 9);
        chars[5] = (char) (chars[8] ^ 3);
        chars[4] = (char) (chars[5] ^ 0x1D);
        chars[18] = (char) (chars[2] ^ 0x17);
        chars[7] = (char) (chars[2] ^ 6);
        chars[17] = (char) (chars[3] ^ 0x0E);
        chars[6] = (char) (chars[31] ^ 8);
        chars[26] = (char) (chars[24] ^ 0x1D);
        chars[25] = (char) (chars[26] ^ 0x4E);
        chars[28] = (char) (chars[6] ^ 0x52);
        chars[11] = (char) (chars[3] ^ 0x15);
        chars[14] = (char) (chars[31] ^ 0x15);
        chars[23] = (char) (chars[26] ^ 0x0F);
        chars[12] = (char) (chars[31] ^ 0x3C);
        chars[9] = (char) (chars[26] ^ 0x1D);
        chars[0] = (char) (chars[7] ^ 0x21);
        chars[35] = (char) (chars[5] ^ 0x15);
        chars[21] = (char) (chars[25] ^ 0x00);
        chars[30] = (char) (chars[33] ^ 0x5E);
        chars[20] = (char) (chars[4] ^ 0x57);
        chars[10] = (char) (chars[28] ^ 0x17);
        chars[32] = (char) (chars[20] ^ 0x5C);
        chars[13] = (char) (chars[23] ^ 0x13);
        chars[34] = (char) (chars[24] ^ 0x1F);
        chars[22] = (char) (chars[27] ^ 7);
        chars[15] = (char) (chars[25] ^ 0x4D);
        chars[19] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[5] ^ 0x15);
        return chars;
    }

    /**
     * Produces the message validateArchive logs when closing the archive fails; slot 2 is seeded
     * and the rest derive from it in statement order.
     */
    private static char[] decodeD(int seed) {
        char[] chars = new char[26];
        chars[2] = (char) (seed ^ 0xB1DC);
        chars[15] = (char) (chars[2] ^ 0x20);
        chars[14] = (char) (chars[15] ^ 6);
        chars[18] = (char) (chars[2] ^ 0x0C);
        chars[12] = (char) (chars[14] ^ 0x2C);
        chars[5] = (char) (chars[18] ^ 0x43);
        chars[23] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[14] ^ 0x39);
        chars[19] = (char) (chars[2] ^ 0x0A);
        chars[10] = (char) (chars[23] ^ 6);
        chars[1] = (char) (chars[5] ^ 0x4C);
        chars[21] = (char) (chars[2] ^ 0x1B);
        chars[9] = (char) (chars[12] ^ 0x23);
        chars[0] = (char) (chars[21] ^ 0x17);
        chars[25] = (char) (chars[10] ^ 0x49);
        chars[13] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[23] ^ 6);
        chars[6] = (char) (chars[5] ^ 0x5A);
        chars[3] = (char) (chars[18] ^ 0x10);
        chars[20] = (char) (chars[18] ^ 0x13);
        chars[22] = (char) (chars[23] ^ 6);
        chars[24] = (char) (chars[22] ^ 7);
        chars[16] = (char) (chars[20] ^ 0x35);
        chars[17] = (char) (chars[15] ^ 0x37);
        chars[4] = (char) (chars[10] ^ 0x0C);
        chars[11] = (char) (chars[17] ^ 0x14);
        return chars;
    }

    /**
     * A single character from the low 16 bits of seed XOR a constant; matchesAll uses it as the
     * replacement text in replaceAll.
     */
    private static char[] decodeE(int seed) {
        char[] chars = new char[1];
        chars[0] = (char) (seed ^ 0x355F);
        return chars;
    }

    /**
     * Builds two equal characters, since chars[1] is chars[0] XOR 0; matchesAll uses the result as
     * the regular expression given to replaceAll.
     */
    private static char[] decodeF(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (seed ^ 0x73EC);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Produces the message matchesAll logs when isSafeArchive rejects the paths; chars[0] is
     * seeded and the other slots chain from filled ones.
     */
    private static char[] decodeG(int seed) {
        char[] chars = new char[48];
        chars[0] = (char) (seed ^ 0x8987);
        chars[15] = (char) (chars[0] ^ 0x29);
        chars[35] = (char) (chars[0] ^ 0x30);
        chars[9] = (char) (chars[15] ^ 0x1E);
        chars[45] = (char) (chars[0] ^ 0x28);
        chars[41] = (char) (chars[35] ^ 0x1D);
        chars[39] = (char) (chars[35] ^ 0x11);
        chars[20] = (char) (chars[39] ^ 0x5F);
        chars[21] = (char) (chars[15] ^ 0x4D);
        chars[36] = (char) (chars[39] ^ 0x23);
        chars[34] = (char) (chars[20] ^ 0x4F);
        chars[11] = (char) (chars[34] ^ 0x0F);
        chars[22] = (char) (chars[36] ^ 0x66);
        chars[40] = (char) (chars[21] ^ 0);
        chars[26] = (char) (chars[21] ^ 0x48);
        chars[24] = (char) (chars[39] ^ 4);
        chars[12] = (char) (chars[20] ^ 0x7C);
        chars[29] = (char) (chars[15] ^ 0x1F);
        chars[13] = (char) (chars[21] ^ 0x52);
        chars[16] = (char) (chars[41] ^ 0x39);
        chars[46] = (char) (chars[41] ^ 0);
        chars[18] = (char) (chars[46] ^ 0x1D);
        chars[17] = (char) (chars[12] ^ 0x27);
        chars[42] = (char) (chars[22] ^ 0x4E);
        chars[14] = (char) (chars[21] ^ 0x4F);
        chars[33] = (char) (chars[39] ^ 0x15);
        chars[8] = (char) (chars[13] ^ 1);
        chars[7] = (char) (chars[29] ^ 0x17);
        chars[44] = (char) (chars[20] ^ 0x5B);
        chars[19] = (char) (chars[26] ^ 0);
        chars[47] = (char) (chars[33] ^ 0x14);
        chars[6] = (char) (chars[35] ^ 6);
        chars[38] = (char) (chars[13] ^ 0x1E);
        chars[30] = (char) (chars[41] ^ 0x49);
        chars[32] = (char) (chars[11] ^ 0x14);
        chars[31] = (char) (chars[33] ^ 0x19);
        chars[5] = (char) (chars[39] ^ 0x15);
        chars[23] = (char) (chars[8] ^ 3);
        chars[27] = (char) (chars[38] ^ 0x4C);
        chars[25] = (char) (chars[47] ^ 0x10);
        chars[3] = (char) (chars[20] ^ 0x55);
        chars[4] = (char) (chars[27] ^ 0x4D);
        chars[10] = (char) (chars[6] ^ 0x45);
        chars[43] = (char) (chars[41] ^ 0x1F);
        chars[2] = (char) (chars[14] ^ 0x0C);
        chars[37] = (char) (chars[33] ^ 0x19);
        chars[1] = (char) (chars[9] ^ 0x16);
        chars[28] = (char) (chars[31] ^ 6);
        return chars;
    }

    /**
     * Produces the message matchesAll logs when an IOException ends extraction; slot 29 is seeded
     * first.
     */
    private static char[] decodeH(int seed) {
        char[] chars = new char[34];
        chars[29] = (char) (seed ^ 0xC39B);
        chars[25] = (char) (chars[29] ^ 0x35);
        chars[21] = (char) (chars[29] ^ 0x4A);
        chars[13] = (char) (chars[21] ^ 0x48);
        chars[15] = (char) (chars[21] ^ 0x57);
        chars[19] = (char) (chars[15] ^ 5);
        chars[32] = (char) (chars[25] ^ 0x2A);
        chars[5] = (char) (chars[32] ^ 0x1F);
        chars[2] = (char) (chars[29] ^ 0x13);
        chars[7] = (char) (chars[2] ^ 6);
        chars[27] = (char) (chars[7] ^ 6);
        chars[12] = (char) (chars[13] ^ 0x34);
        chars[6] = (char) (chars[29] ^ 2);
        chars[14] = (char) (chars[29] ^ 0x1F);
        chars[33] = (char) (chars[14] ^ 1);
        chars[18] = (char) (chars[33] ^ 0x1A);
        chars[17] = (char) (chars[14] ^ 0x0E);
        chars[10] = (char) (chars[32] ^ 0x58);
        chars[8] = (char) (chars[15] ^ 0x1E);
        chars[22] = (char) (chars[21] ^ 0x1A);
        chars[9] = (char) (chars[32] ^ 0x1C);
        chars[0] = (char) (chars[7] ^ 1);
        chars[11] = (char) (chars[32] ^ 0x15);
        chars[1] = (char) (chars[0] ^ 1);
        chars[24] = (char) (chars[2] ^ 0x2C);
        chars[26] = (char) (chars[29] ^ 8);
        chars[31] = (char) (chars[11] ^ 0x13);
        chars[3] = (char) (chars[5] ^ 0x1F);
        chars[28] = (char) (chars[1] ^ 0);
        chars[20] = (char) (chars[8] ^ 0x53);
        chars[30] = (char) (chars[12] ^ 0x32);
        chars[23] = (char) (chars[8] ^ 0x3A);
        chars[4] = (char) (chars[33] ^ 3);
        chars[16] = (char) (chars[33] ^ 0x3E);
        return chars;
    }

    /**
     * Produces the message validateArchive logs when the archive file is missing; slot 4 is seeded
     * and the rest derive from it.
     */
    private static char[] decodeI(int seed) {
        char[] chars = new char[36];
        chars[4] = (char) (seed ^ 0xDFF3);
        chars[3] = (char) (chars[4] ^ 2);
        chars[24] = (char) (chars[4] ^ 0x1E);
        chars[14] = (char) (chars[4] ^ 2);
        chars[0] = (char) (chars[3] ^ 0x2B);
        chars[26] = (char) (chars[3] ^ 1);
        chars[30] = (char) (chars[3] ^ 0x58);
        chars[27] = (char) (chars[0] ^ 0x2B);
        chars[35] = (char) (chars[30] ^ 0x52);
        chars[25] = (char) (chars[24] ^ 0x53);
        chars[31] = (char) (chars[0] ^ 0x3E);
        chars[9] = (char) (chars[35] ^ 0x16);
        chars[19] = (char) (chars[25] ^ 0x48);
        chars[6] = (char) (chars[30] ^ 0x45);
        chars[18] = (char) (chars[9] ^ 7);
        chars[23] = (char) (chars[6] ^ 0x13);
        chars[12] = (char) (chars[18] ^ 0x32);
        chars[21] = (char) (chars[4] ^ 0x4D);
        chars[33] = (char) (chars[0] ^ 0x2D);
        chars[1] = (char) (chars[25] ^ 0x45);
        chars[28] = (char) (chars[27] ^ 0x4F);
        chars[5] = (char) (chars[23] ^ 0x11);
        chars[32] = (char) (chars[5] ^ 0x16);
        chars[16] = (char) (chars[30] ^ 0x67);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[10] = (char) (chars[9] ^ 0x44);
        chars[7] = (char) (chars[23] ^ 4);
        chars[8] = (char) (chars[33] ^ 0x1A);
        chars[34] = (char) (chars[27] ^ 3);
        chars[20] = (char) (chars[18] ^ 0x4E);
        chars[13] = (char) (chars[18] ^ 6);
        chars[17] = (char) (chars[32] ^ 7);
        chars[11] = (char) (chars[35] ^ 0x1F);
        chars[29] = (char) (chars[18] ^ 0x5A);
        chars[22] = (char) (chars[26] ^ 6);
        chars[15] = (char) (chars[0] ^ 0x29);
        return chars;
    }

    /**
     * Produces the message validateArchive logs when opening or iterating the archive throws; slot
     * 5 is seeded first.
     */
    private static char[] decodeK(int seed) {
        char[] chars = new char[33];
        chars[5] = (char) (seed ^ 0x65F7);
        chars[31] = (char) (chars[5] ^ 0x4F);
        chars[4] = (char) (chars[5] ^ 0x41);
        chars[8] = (char) (chars[31] ^ 3);
        chars[21] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[4] ^ 0xE);
        chars[9] = (char) (chars[8] ^ 5);
        chars[27] = (char) (chars[1] ^ 0xA);
        chars[20] = (char) (chars[21] ^ 0xC);
        chars[18] = (char) (chars[27] ^ 9);
        chars[13] = (char) (chars[9] ^ 0);
        chars[25] = (char) (chars[5] ^ 0x58);
        chars[3] = (char) (chars[18] ^ 0x4C);
        chars[14] = (char) (chars[21] ^ 0x50);
        chars[26] = (char) (chars[21] ^ 0x43);
        chars[22] = (char) (chars[21] ^ 0x69);
        chars[16] = (char) (chars[25] ^ 0x1E);
        chars[15] = (char) (chars[14] ^ 0x50);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[7] = (char) (chars[13] ^ 8);
        chars[28] = (char) (chars[6] ^ 6);
        chars[2] = (char) (chars[6] ^ 2);
        chars[24] = (char) (chars[28] ^ 0x35);
        chars[10] = (char) (chars[16] ^ 2);
        chars[30] = (char) (chars[25] ^ 0x11);
        chars[17] = (char) (chars[8] ^ 5);
        chars[0] = (char) (chars[9] ^ 7);
        chars[19] = (char) (chars[0] ^ 0xB);
        chars[23] = (char) (chars[3] ^ 0x6F);
        chars[29] = (char) (chars[19] ^ 0x11);
        chars[32] = (char) (chars[9] ^ 7);
        chars[11] = (char) (chars[7] ^ 0x41);
        chars[12] = (char) (chars[28] ^ 0xA);
        return chars;
    }

    /**
     * Produces the message matchesAll logs when isValid fails; slot 33 is seeded and the other
     * slots chain from it by XOR.
     */
    private static char[] decodeL(int seed) {
        char[] chars = new char[52];
        chars[33] = (char) (seed ^ 0x688A);
        chars[22] = (char) (chars[33] ^ 0x50);
        chars[39] = (char) (chars[33] ^ 0x15);
        chars[40] = (char) (chars[22] ^ 0);
        chars[30] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[22] ^ 0x48);
        chars[38] = (char) (chars[22] ^ 0x4C);
        chars[26] = (char) (chars[38] ^ 4);
        chars[1] = (char) (chars[33] ^ 0x15);
        chars[43] = (char) (chars[19] ^ 0x1C);
        chars[4] = (char) (chars[33] ^ 0x1D);
        chars[21] = (char) (chars[33] ^ 0x50);
        chars[32] = (char) (chars[21] ^ 0x4E);
        chars[5] = (char) (chars[19] ^ 0x18);
        chars[31] = (char) (chars[19] ^ 1);
        chars[47] = (char) (chars[31] ^ 0x19);
        chars[3] = (char) (chars[1] ^ 0xA);
        chars[34] = (char) (chars[30] ^ 0x55);
        chars[11] = (char) (chars[22] ^ 0x5A);
        chars[28] = (char) (chars[22] ^ 0x4F);
        chars[35] = (char) (chars[3] ^ 0x1B);
        chars[14] = (char) (chars[30] ^ 0x4F);
        chars[25] = (char) (chars[11] ^ 0x0E);
        chars[8] = (char) (chars[5] ^ 3);
        chars[48] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[28] ^ 0x2B);
        chars[49] = (char) (chars[43] ^ 0x1B);
        chars[13] = (char) (chars[32] ^ 0x1C);
        chars[9] = (char) (chars[38] ^ 0x1F);
        chars[17] = (char) (chars[11] ^ 0x1B);
        chars[29] = (char) (chars[33] ^ 2);
        chars[20] = (char) (chars[34] ^ 0x4F);
        chars[27] = (char) (chars[14] ^ 0x4F);
        chars[51] = (char) (chars[14] ^ 0x1B);
        chars[7] = (char) (chars[51] ^ 0x11);
        chars[36] = (char) (chars[29] ^ 0x34);
        chars[42] = (char) (chars[43] ^ 0x1B);
        chars[50] = (char) (chars[42] ^ 0x1D);
        chars[2] = (char) (chars[43] ^ 0x17);
        chars[45] = (char) (chars[49] ^ 0x1C);
        chars[23] = (char) (chars[43] ^ 4);
        chars[24] = (char) (chars[14] ^ 0x0E);
        chars[12] = (char) (chars[3] ^ 0x29);
        chars[16] = (char) (chars[45] ^ 0x23);
        chars[41] = (char) (chars[19] ^ 6);
        chars[46] = (char) (chars[28] ^ 0x1A);
        chars[15] = (char) (chars[33] ^ 0x1D);
        chars[6] = (char) (chars[16] ^ 0x22);
        chars[18] = (char) (chars[7] ^ 0x11);
        chars[10] = (char) (chars[45] ^ 0x44);
        chars[44] = (char) (chars[0] ^ 0x64);
        chars[37] = (char) (chars[17] ^ 8);
        return chars;
    }

    /**
     * Produces the prefix matchesAll logs ahead of a normalized entry name that hasUnsafeSegment
     * flagged; slot 20 is seeded first.
     */
    private static char[] decodeM(int seed) {
        char[] chars = new char[27];
        chars[20] = (char) (seed ^ 0xAC28);
        chars[24] = (char) (chars[20] ^ 0x48);
        chars[22] = (char) (chars[20] ^ 0x41);
        chars[2] = (char) (chars[22] ^ 0x11);
        chars[8] = (char) (chars[20] ^ 0x49);
        chars[10] = (char) (chars[20] ^ 0);
        chars[1] = (char) (chars[10] ^ 0x49);
        chars[16] = (char) (chars[1] ^ 8);
        chars[4] = (char) (chars[8] ^ 8);
        chars[6] = (char) (chars[24] ^ 0);
        chars[25] = (char) (chars[4] ^ 0x5B);
        chars[11] = (char) (chars[16] ^ 0);
        chars[21] = (char) (chars[4] ^ 0x11);
        chars[12] = (char) (chars[22] ^ 0x41);
        chars[19] = (char) (chars[12] ^ 0x44);
        chars[18] = (char) (chars[21] ^ 0x19);
        chars[5] = (char) (chars[24] ^ 0x1C);
        chars[9] = (char) (chars[5] ^ 7);
        chars[7] = (char) (chars[25] ^ 0x1A);
        chars[23] = (char) (chars[18] ^ 0x1D);
        chars[0] = (char) (chars[6] ^ 0x12);
        chars[14] = (char) (chars[6] ^ 6);
        chars[15] = (char) (chars[22] ^ 0x17);
        chars[26] = (char) (chars[0] ^ 0x5A);
        chars[17] = (char) (chars[10] ^ 0x4C);
        chars[13] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[10] ^ 0x70);
        return chars;
    }

    /**
     * Produces the message validateArchive logs when an entry breaks a limit or is flagged; slot 8
     * is seeded first.
     */
    private static char[] decodeN(int seed) {
        char[] chars = new char[49];
        chars[8] = (char) (seed ^ 0x2BF);
        chars[23] = (char) (chars[8] ^ 0x45);
        chars[13] = (char) (chars[23] ^ 0x49);
        chars[45] = (char) (chars[13] ^ 0x49);
        chars[6] = (char) (chars[13] ^ 8);
        chars[12] = (char) (chars[13] ^ 0x49);
        chars[2] = (char) (chars[12] ^ 0x4C);
        chars[25] = (char) (chars[13] ^ 6);
        chars[9] = (char) (chars[13] ^ 0x49);
        chars[27] = (char) (chars[6] ^ 0x41);
        chars[48] = (char) (chars[27] ^ 0x47);
        chars[30] = (char) (chars[8] ^ 0xB);
        chars[37] = (char) (chars[30] ^ 0x1D);
        chars[41] = (char) (chars[2] ^ 0x4C);
        chars[4] = (char) (chars[30] ^ 0x4E);
        chars[47] = (char) (chars[27] ^ 0x49);
        chars[39] = (char) (chars[8] ^ 0xA);
        chars[14] = (char) (chars[37] ^ 0x1D);
        chars[24] = (char) (chars[30] ^ 0x1A);
        chars[44] = (char) (chars[45] ^ 0x4F);
        chars[32] = (char) (chars[45] ^ 0);
        chars[35] = (char) (chars[45] ^ 0x4C);
        chars[10] = (char) (chars[24] ^ 0x1D);
        chars[18] = (char) (chars[41] ^ 0x49);
        chars[1] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[12] ^ 0x66);
        chars[15] = (char) (chars[12] ^ 0x56);
        chars[11] = (char) (chars[45] ^ 0x53);
        chars[5] = (char) (chars[2] ^ 2);
        chars[28] = (char) (chars[8] ^ 8);
        chars[21] = (char) (chars[12] ^ 0x4F);
        chars[16] = (char) (chars[14] ^ 0xF);
        chars[42] = (char) (chars[32] ^ 0x54);
        chars[34] = (char) (chars[35] ^ 5);
        chars[7] = (char) (chars[48] ^ 0xA);
        chars[46] = (char) (chars[44] ^ 0xD);
        chars[38] = (char) (chars[35] ^ 0x4C);
        chars[3] = (char) (chars[7] ^ 8);
        chars[36] = (char) (chars[24] ^ 0x11);
        chars[29] = (char) (chars[14] ^ 0xF);
        chars[22] = (char) (chars[16] ^ 0x13);
        chars[17] = (char) (chars[28] ^ 1);
        chars[43] = (char) (chars[18] ^ 6);
        chars[19] = (char) (chars[35] ^ 8);
        chars[26] = (char) (chars[9] ^ 0x4F);
        chars[40] = (char) (chars[16] ^ 0x13);
        chars[20] = (char) (chars[11] ^ 0x53);
        chars[31] = (char) (chars[44] ^ 0x16);
        chars[33] = (char) (chars[16] ^ 7);
        return chars;
    }

    /**
     * Produces the four-character tag for validateArchive's log calls; slot 2 is seeded and the
     * rest chain from it.
     */
    private static char[] decodeO(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (seed ^ 0x7D1C);
        chars[0] = (char) (chars[2] ^ 0x62);
        chars[1] = (char) (chars[2] ^ 0x59);
        chars[3] = (char) (chars[0] ^ 0x0F);
        return chars;
    }

    /**
     * Passes only when sig contains the three-character string built below and the reflection
     * probe from construction succeeded. contains is evaluated first, and a null sig throws
     * NullPointerException. matchesAll passes the archive path in as sig.
     */
    @Override
    public boolean isValid(String sig) {
        char[] c = new char[3];
        c[0] = (char) (0x1476 ^ 0x1458);
        c[2] = (char) (c[0] ^ 0x54);
        c[1] = (char) (c[0] ^ 0x19);
        return sig.contains(new String(c).intern()) && reflectionAvailable;
    }

    /**
     * Extracts everything: null dirPaths and filePaths disable the filters in both extractEntry
     * and ensureDirectory.
     */
    @Override
    public boolean matches(String filePath, String outPath) {
        return matchesAll(filePath, outPath, null, null);
    }

    /**
     * Returns true only when isValid and isSafeArchive pass and every entry is processed without a
     * flagged name or an IOException. The two path failures set msg and fall through to the shared
     * log at the end. The extraction branch logs its own messages and returns its flag directly.
     */
    @Override
    public boolean matchesAll(String filePath, String outPath, List<String> dirPaths, List<String> filePaths) {
        // The close-error message and the tag are built once per call before any check, so the
        // finally block and each log call below can use them.
        char[] c0 = decodeB(1792302361 - 1775921395 + 25);
        String closeErrorMsg = new String(c0).intern();

        char[] c = decodeA(518739036 + 1455087126 - 95);
        String tag = new String(c).intern();

        String msg = null;
        // The checks run in order. The string and reflection test comes first. Then isSafeArchive
        // checks the paths and scans the header, which opens the archive once before it is opened
        // again for extraction below.
        if (!isValid(filePath)) {
            char[] c1 = decodeL(-62 - 1700331324 ^ 0xf93e687c);
            msg = new String(c1).intern();
        } else {
            if (!isSafeArchive(filePath, outPath)) {
                char[] c1 = decodeG(125 - 888253956 ^ 0xbdccdbba);
                msg = new String(c1).intern();
            } else {
                // Strips one trailing separator so both writers resolve against the bare
                // directory. Example: /data/out/ becomes /data/out. A lone / is kept because its
                // length equals the separator's length.
                String normalizedOutPath = outPath;
                String separator = File.separator;
                if (outPath.endsWith(separator) && outPath.length() > separator.length()) {
                    normalizedOutPath = outPath.substring(0, outPath.length() - separator.length());
                }

                File sourceFile = new File(filePath);
                boolean exists = true;
                // A missing source is logged and forces a false result, but the open below still
                // runs.
                if (!sourceFile.exists()) {
                    char[] c3 = decodeC((0x4bd08e19 ^ 0x4d78f64e) + 57);
                    msg = new String(c3).intern();
                    Logger4.log(tag, msg);
                    exists = false;
                }
                // Declared outside the try so the finally block can close it; it stays null if the
                // constructor throws.
                SevenZFile rr = null;
                try {
                    rr = new SevenZFile(sourceFile);
                    SevenZArchiveEntry entry;
                    // getNextEntry walks entries in archive order and positions the stream that
                    // extractEntry reads, so each entry must be handled before the next call.
                    while ((entry = rr.getNextEntry()) != null) {
                        String name = entry.getName();
                        // Entries whose names are null or empty are skipped without creating
                        // anything.
                        if (TextUtils.isEmpty(name))
                            continue;
                        char[] c1 = decodeF((0x78ad9e30 ^ 0x550dea17) - 119);
                        char[] c2 = decodeE((0x65ddcbb5 ^ 0x7287fe0b) - 78);
                        // Every match of the regular expression from decodeF is replaced with
                        // decodeE's character. The result is then NFKC-normalized, so
                        // compatibility forms of characters collapse to their canonical
                        // equivalents before hasUnsafeSegment sees the name.
                        String normalized = Normalizer.normalize(name.replaceAll(new String(c1).intern(), new String(c2).intern()), Normalizer.Form.NFKC); // Normalize
                        // The first flagged name stops the loop with a false result; entries
                        // already written in earlier iterations stay on disk.
                        if (hasUnsafeSegment(normalized)) {
                            char[] c3 = decodeM((0x3b53fa6 ^ 0x4eac9407) + 103);
                            msg = new String(c3).intern();
                            Logger4.log(tag, msg + normalized);
                            exists = false;
                            break;
                        }
                        // Directory entries only create directories. Files go to extractEntry,
                        // which resolves the raw entry name; the normalized form is used only for
                        // the check above.
                        if (entry.isDirectory()) {
                            ensureDirectory(normalizedOutPath, entry, dirPaths);
                        } else {
                            extractEntry(normalizedOutPath, entry, rr, dirPaths, filePaths);
                        }
                    }
                } catch (IOException e) {
                    // An IOException from opening, reading, writing or a containment rejection in
                    // extractEntry ends extraction with false; files written before it remain.
                    char[] c2 = decodeH(2134729844 - 1192009951 + 86);
                    msg = new String(c2).intern();
                    Logger4.log(tag, msg);
                    exists = false;
                } finally {
                    // A close failure is logged with the message built at the start but does not
                    // change the returned flag.
                    if (rr != null) {
                        try {
                            rr.close();
                        } catch (IOException e) {
                            Logger4.log(tag, closeErrorMsg);
                        }
                    }
                }
                // Reached only from the extraction branch; the flag is false if the source was
                // missing, a name was flagged or an IOException occurred.
                return exists;
            }
        }
        // Shared exit for the isValid and isSafeArchive failures, which set msg without logging it
        // themselves.
        Logger4.log(tag, msg);
        return false;
    }

    /**
     * Reports whether a string is unsafe. Null or empty input is flagged, as is any input
     * containing one of six runtime-built patterns, tested in three pairs. Each flagged case logs
     * a message specific to its case under a four-character tag, while the safe case returns false
     * without logging. The patterns are rebuilt on every call, and validateArchive calls this once
     * per entry.
     */
    private static boolean hasUnsafeSegment(String input) {
        boolean empty = TextUtils.isEmpty(input);
        char[] c0 = new char[4];
        c0[1] = (char) (0xffff8f1b ^ 0xffff8f75);
        c0[3] = (char) (c0[1] ^ 0x34);
        c0[0] = (char) (c0[1] ^ 0x3b);
        c0[2] = (char) (c0[0] ^ 0x62);
        String tag = new String(c0).intern();

        String msg = null;
        // Null or empty input counts as unsafe and is logged with its own message.
        if (empty) {
            char[] c1 = new char[33];
            c1[10] = (char) (0xffff9ce9 ^ 0xffff9c87);
            c1[4] = (char) (c1[10] ^ 0);
            c1[30] = (char) (c1[10] ^ 0x1b);
            c1[21] = (char) (c1[30] ^ 0x1b);
            c1[14] = (char) (c1[30] ^ 0x1c);
            c1[22] = (char) (c1[10] ^ 0xf);
            c1[12] = (char) (c1[10] ^ 0xf);
            c1[5] = (char) (c1[14] ^ 0x1d);
            c1[6] = (char) (c1[22] ^ 0);
            c1[20] = (char) (c1[5] ^ 0x54);
            c1[31] = (char) (c1[6] ^ 0xd);
            c1[19] = (char) (c1[21] ^ 0x54);
            c1[26] = (char) (c1[21] ^ 7);
            c1[1] = (char) (c1[20] ^ 0x53);
            c1[7] = (char) (c1[31] ^ 5);
            c1[15] = (char) (c1[26] ^ 0xd);
            c1[27] = (char) (c1[30] ^ 6);
            c1[3] = (char) (c1[20] ^ 0x4f);
            c1[0] = (char) (c1[14] ^ 0);
            c1[25] = (char) (c1[22] ^ 0x41);
            c1[2] = (char) (c1[7] ^ 0x2a);
            c1[16] = (char) (c1[31] ^ 0x3f);
            c1[8] = (char) (c1[14] ^ 7);
            c1[11] = (char) (c1[16] ^ 0x25);
            c1[18] = (char) (c1[26] ^ 0x1b);
            c1[13] = (char) (c1[31] ^ 0);
            c1[9] = (char) (c1[18] ^ 0x3b);
            c1[29] = (char) (c1[25] ^ 0x4e);
            c1[23] = (char) (c1[11] ^ 0x1b);
            c1[24] = (char) (c1[4] ^ 0xb);
            c1[17] = (char) (c1[12] ^ 0x15);
            c1[28] = (char) (c1[22] ^ 0x41);
            c1[32] = (char) (c1[17] ^ 0x18);
            msg = new String(c1).intern();
        } else {
            // The six patterns are matched as plain substrings with contains, not as regular
            // expressions, so a pattern appearing anywhere in the input, including inside a longer
            // name, counts as a hit.
            char[] firstChars = new char[3];
            firstChars[1] = (char) (0x79f2 ^ 0x79dc);
            firstChars[2] = (char) (firstChars[1] ^ 1);
            firstChars[0] = (char) (firstChars[1] ^ 0);
            String firstPattern = new String(firstChars).intern();

            char[] secondChars = new char[3];
            secondChars[2] = (char) (0xffffdc43 ^ 0xffffdc1f);
            secondChars[0] = (char) (secondChars[2] ^ 0x72);
            secondChars[1] = (char) (secondChars[2] ^ 0x72);
            String secondPattern = new String(secondChars).intern();

            char[] thirdChars = new char[2];
            thirdChars[0] = (char) (0x5ef9 ^ 0x5ed7);
            thirdChars[1] = (char) (thirdChars[0] ^ 0);
            String thirdPattern = new String(thirdChars).intern();

            char[] fourthChars = new char[2];
            fourthChars[1] = (char) (0xffffd285 ^ 0xffffd2aa);
            fourthChars[0] = (char) (fourthChars[1] ^ 1);
            String fourthPattern = new String(fourthChars).intern();

            char[] fifthChars = new char[4];
            fifthChars[0] = (char) (0xffffcc61 ^ 0xffffcc4f);
            fifthChars[1] = (char) (fifthChars[0] ^ 0x72);
            fifthChars[2] = (char) (fifthChars[1] ^ 0x72);
            fifthChars[3] = (char) (fifthChars[0] ^ 0x72);
            String fifthPattern = new String(fifthChars).intern();

            char[] sixthChars = new char[3];
            sixthChars[2] = (char) (0x7466 ^ 0x7456);
            sixthChars[0] = (char) (sixthChars[2] ^ 0x15);
            sixthChars[1] = (char) (sixthChars[2] ^ 0);
            String sixthPattern = new String(sixthChars).intern();

            // Pairs are tested in order and the first matching pair picks the logged message;
            // input matching several pairs is still reported once.
            if (input.contains(firstPattern) || input.contains(secondPattern)) {
                char[] c2 = new char[31];
                c2[12] = (char) (0xffffeb4c ^ 0xffffeb2d);
                c2[11] = (char) (c2[12] ^ 0x17);
                c2[19] = (char) (c2[11] ^ 0x4c);
                c2[20] = (char) (c2[12] ^ 0x41);
                c2[23] = (char) (c2[12] ^ 0x4e);
                c2[24] = (char) (c2[12] ^ 0x41);
                c2[18] = (char) (c2[20] ^ 0x52);
                c2[8] = (char) (c2[19] ^ 0x54);
                c2[13] = (char) (c2[18] ^ 0x1e);
                c2[30] = (char) (c2[13] ^ 0x30);
                c2[25] = (char) (c2[13] ^ 3);
                c2[28] = (char) (c2[30] ^ 0x72);
                c2[6] = (char) (c2[28] ^ 0x4f);
                c2[14] = (char) (c2[23] ^ 0x46);
                c2[21] = (char) (c2[14] ^ 0x47);
                c2[3] = (char) (c2[6] ^ 0xe);
                c2[27] = (char) (c2[18] ^ 0x52);
                c2[5] = (char) (c2[28] ^ 0x5a);
                c2[15] = (char) (c2[5] ^ 0x10);
                c2[2] = (char) (c2[14] ^ 0x2a);
                c2[0] = (char) (c2[8] ^ 7);
                c2[9] = (char) (c2[3] ^ 0x26);
                c2[22] = (char) (c2[8] ^ 0x40);
                c2[7] = (char) (c2[8] ^ 7);
                c2[26] = (char) (c2[21] ^ 0x5c);
                c2[16] = (char) (c2[0] ^ 0x3a);
                c2[10] = (char) (c2[7] ^ 7);
                c2[4] = (char) (c2[26] ^ 0x1c);
                c2[1] = (char) (c2[6] ^ 0x12);
                c2[29] = (char) (c2[15] ^ 0x4a);
                c2[17] = (char) (c2[13] ^ 0x18);
                msg = new String(c2).intern();
            } else if (input.contains(thirdPattern) || input.contains(fourthPattern)) {
                char[] c2 = new char[29];
                c2[27] = (char) (0xffffe42b ^ 0xffffe405);
                c2[2] = (char) (c2[27] ^ 0x6d);
                c2[9] = (char) (c2[27] ^ 0x67);
                c2[28] = (char) (c2[2] ^ 0x6c);
                c2[24] = (char) (c2[27] ^ 0x41);
                c2[13] = (char) (c2[24] ^ 3);
                c2[4] = (char) (c2[27] ^ 0x40);
                c2[14] = (char) (c2[13] ^ 5);
                c2[11] = (char) (c2[13] ^ 0x1a);
                c2[20] = (char) (c2[9] ^ 0x69);
                c2[5] = (char) (c2[4] ^ 0x1a);
                c2[1] = (char) (c2[5] ^ 7);
                c2[15] = (char) (c2[27] ^ 0x4a);
                c2[3] = (char) (c2[9] ^ 0x26);
                c2[21] = (char) (c2[15] ^ 0x4a);
                c2[0] = (char) (c2[4] ^ 7);
                c2[18] = (char) (c2[20] ^ 0x52);
                c2[8] = (char) (c2[0] ^ 7);
                c2[19] = (char) (c2[28] ^ 0x15);
                c2[6] = (char) (c2[24] ^ 0xe);
                c2[16] = (char) (c2[27] ^ 0x7d);
                c2[17] = (char) (c2[8] ^ 0x1a);
                c2[26] = (char) (c2[16] ^ 0x73);
                c2[12] = (char) (c2[13] ^ 0xd);
                c2[22] = (char) (c2[16] ^ 0x7d);
                c2[25] = (char) (c2[13] ^ 0x1e);
                c2[7] = (char) (c2[15] ^ 0xd);
                c2[10] = (char) (c2[15] ^ 0xa);
                c2[23] = (char) (c2[5] ^ 0x54);
                msg = new String(c2).intern();
            } else if (input.contains(fifthPattern) || input.contains(sixthPattern)) {
                char[] c2 = new char[32];
                c2[3] = (char) (0xffffc5d1 ^ 0xffffc5be);
                c2[23] = (char) (c2[3] ^ 0x41);
                c2[6] = (char) (c2[3] ^ 0xe);
                c2[0] = (char) (c2[23] ^ 0x47);
                c2[5] = (char) (c2[3] ^ 0x1b);
                c2[13] = (char) (c2[3] ^ 3);
                c2[15] = (char) (c2[5] ^ 0x10);
                c2[24] = (char) (c2[23] ^ 0x72);
                c2[9] = (char) (c2[3] ^ 0x26);
                c2[8] = (char) (c2[13] ^ 2);
                c2[27] = (char) (c2[9] ^ 0x3b);
                c2[20] = (char) (c2[5] ^ 0x54);
                c2[7] = (char) (c2[13] ^ 5);
                c2[10] = (char) (c2[27] ^ 0x1c);
                c2[29] = (char) (c2[8] ^ 0x4b);
                c2[4] = (char) (c2[24] ^ 0x32);
                c2[28] = (char) (c2[23] ^ 0xe);
                c2[18] = (char) (c2[5] ^ 6);
                c2[19] = (char) (c2[5] ^ 0x4e);
                c2[2] = (char) (c2[19] ^ 0x79);
                c2[25] = (char) (c2[4] ^ 0x4e);
                c2[17] = (char) (c2[28] ^ 0x54);
                c2[26] = (char) (c2[6] ^ 0xe);
                c2[12] = (char) (c2[4] ^ 0xf);
                c2[11] = (char) (c2[10] ^ 0x18);
                c2[30] = (char) (c2[13] ^ 0x5c);
                c2[21] = (char) (c2[4] ^ 0x40);
                c2[14] = (char) (c2[9] ^ 0x20);
                c2[1] = (char) (c2[3] ^ 0x1c);
                c2[31] = (char) (c2[0] ^ 0x59);
                c2[22] = (char) (c2[27] ^ 0x2e);
                c2[16] = (char) (c2[5] ^ 0x27);
                msg = new String(c2).intern();
            } else {
                // No pattern matched, so the input is considered safe and nothing is logged.
                return false;
            }
        }
        // Reached only for flagged input, so every true result comes with a log entry.
        Logger4.log(tag, msg);
        return true;
    }

    /**
     * Scans the archive's entry list without extracting. Each entry adds its declared size to a
     * running total and increments a counter. The scan stops at the first entry that is flagged by
     * name, brings the count to maxEntries, pushes the total past maxTotalSize, or reports size
     * -1. Example with the class limits: entries of 40, 40 and 30 MiB give totals of 40, 80 and
     * 110 MiB, so the third entry fails.
     */
    private static boolean validateArchive(String filePath, long maxTotalSize, int maxEntries) {
        char[] c0 = decodeD((0x235b297c ^ 0x4fdc9b5f) - 112);
        String closeErrorMsg = new String(c0).intern();

        char[] c1 = decodeO((0x4407598a ^ 0x69ac24df) - 42);
        String tag = new String(c1).intern();

        boolean isValid;
        SevenZFile rr = null;
        try {
            File source = new File(filePath);
            // A missing file returns false at once; rr is still null, so the finally block has
            // nothing to close.
            if (!source.exists()) {
                char[] c = decodeI((0x4fa6e101 ^ 0x73b03e75) + 42);
                Logger4.log(tag, new String(c).intern());
                return false;
            }
            // Opening reads the archive header; a failure here or while iterating is caught below
            // and makes the result false.
            rr = new SevenZFile(source);
            isValid = true;
            long totalSize = 0;
            int entryCount = 0;
            // getEntries yields the entries listed in the header, so the limits apply to declared
            // names and sizes before any entry data is decompressed.
            Iterator<SevenZArchiveEntry> iterator = rr.getEntries().iterator();
            while (iterator.hasNext()) {
                SevenZArchiveEntry entry = iterator.next();
                // The size is added before the checks, so the entry that crosses the limit is the
                // one rejected.
                totalSize += entry.getSize();
                entryCount++;
                // Because the count is compared with >=, an archive with exactly maxEntries
                // entries fails; with 1000, at most 999 entries pass.
                if (hasUnsafeSegment(entry.getName()) || entryCount >= maxEntries || totalSize > maxTotalSize ||
                        entry.getSize() == -1L) {
                    char[] c = decodeN(1505647174 - 1482250024 - 68);
                    Logger4.log(tag, new String(c).intern());
                    isValid = false;
                    break;
                }
            }
        } catch (IOException ioException) {
            // An IOException while opening or iterating is logged, and the archive is reported as
            // invalid.
            char[] c = decodeK(2084497690 - 1817477918 - 37);
            Logger4.log(tag, new String(c).intern());
            isValid = false;
        } finally {
            // Close errors are only logged; the isValid value set earlier is kept.
            if (rr != null) {
                try {
                    rr.close();
                } catch (IOException e) {
                    Logger4.log(tag, closeErrorMsg);
                }
            }
        }
        return isValid;
    }

    /**
     * Checks the archive path and then the output path, each for emptiness and for flagged
     * patterns. Only when both pass does it run validateArchive with the class limits. Each
     * rejection logs its own message under a tag, and hasUnsafeSegment logs its own reason first,
     * so one rejection can produce two log lines.
     */
    private static boolean isSafeArchive(String filePath, String outPath) {
        char[] c0 = new char[4];
        c0[1] = (char) (0xfffff604 ^ 0xfffff66a);
        c0[2] = (char) (c0[1] ^ 0x59);
        c0[3] = (char) (c0[1] ^ 0x34);
        c0[0] = (char) (c0[2] ^ 0x62);
        String tag = new String(c0).intern();

        String msg = null;
        // Whole paths are tested, not single segments, so a flagged pattern anywhere in an
        // absolute path rejects it; isEmpty short-circuits, so an empty path skips
        // hasUnsafeSegment and its log.
        if (TextUtils.isEmpty(filePath) || hasUnsafeSegment(filePath)) {
            char[] c = new char[21];
            c[2] = (char) (0x3b25 ^ 0x3b55);
            c[13] = (char) (c[2] ^ 0x1f);
            c[6] = (char) (c[2] ^ 0x1c);
            c[5] = (char) (c[6] ^ 5);
            c[12] = (char) (c[5] ^ 7);
            c[10] = (char) (c[6] ^ 0x1f);
            c[15] = (char) (c[12] ^ 0x4e);
            c[18] = (char) (c[10] ^ 0x1f);
            c[14] = (char) (c[2] ^ 4);
            c[16] = (char) (c[2] ^ 6);
            c[9] = (char) (c[16] ^ 0x1f);
            c[7] = (char) (c[10] ^ 0x16);
            c[1] = (char) (c[15] ^ 0x49);
            c[3] = (char) (c[12] ^ 0x4e);
            c[11] = (char) (c[7] ^ 0x45);
            c[17] = (char) (c[12] ^ 0xf);
            c[0] = (char) (c[15] ^ 0x5a);
            c[8] = (char) (c[9] ^ 0x49);
            c[19] = (char) (c[9] ^ 0);
            c[4] = (char) (c[15] ^ 0x46);
            c[20] = (char) (c[2] ^ 0x14);
            msg = new String(c).intern();
            Logger4.log(tag, msg);
            return false;
        } else if (TextUtils.isEmpty(outPath) || hasUnsafeSegment(outPath)) {
            // The output path is examined only after the archive path passed, so its problems are
            // not reported when the archive path also fails.
            char[] c = new char[29];
            c[18] = (char) (0x60b2 ^ 0x60c1);
            c[16] = (char) (c[18] ^ 0x53);
            c[26] = (char) (c[18] ^ 0x1f);
            c[6] = (char) (c[18] ^ 0x53);
            c[11] = (char) (c[6] ^ 0x43);
            c[1] = (char) (c[6] ^ 0x41);
            c[5] = (char) (c[16] ^ 0x54);
            c[25] = (char) (c[26] ^ 0xd);
            c[12] = (char) (c[11] ^ 0x17);
            c[19] = (char) (c[25] ^ 0x41);
            c[23] = (char) (c[5] ^ 0x54);
            c[17] = (char) (c[11] ^ 0xa);
            c[7] = (char) (c[16] ^ 0x44);
            c[10] = (char) (c[5] ^ 0x11);
            c[0] = (char) (c[12] ^ 0);
            c[22] = (char) (c[18] ^ 7);
            c[20] = (char) (c[19] ^ 0x4e);
            c[3] = (char) (c[22] ^ 0x13);
            c[8] = (char) (c[26] ^ 5);
            c[28] = (char) (c[8] ^ 0xd);
            c[21] = (char) (c[22] ^ 0x1b);
            c[9] = (char) (c[8] ^ 0x1b);
            c[13] = (char) (c[3] ^ 8);
            c[2] = (char) (c[16] ^ 0x52);
            c[27] = (char) (c[13] ^ 6);
            c[24] = (char) (c[16] ^ 0x56);
            c[15] = (char) (c[7] ^ 0x1d);
            c[14] = (char) (c[2] ^ 0);
            c[4] = (char) (c[5] ^ 0x11);
            msg = new String(c).intern();
            Logger4.log(tag, msg);
            return false;
        } else {
            // Header validation opens the archive separately from the extraction in matchesAll, so
            // on success the archive is opened twice.
            boolean isValid = validateArchive(filePath, maxTotalSize, maxEntries);
            if (!isValid) {
                char[] c = new char[49];
                c[43] = (char) (0xffffebf9 ^ 0xffffebd9);
                c[48] = (char) (c[43] ^ 0x53);
                c[18] = (char) (c[43] ^ 0x49);
                c[42] = (char) (c[48] ^ 0xa);
                c[21] = (char) (c[43] ^ 0x41);
                c[17] = (char) (c[21] ^ 0x41);
                c[25] = (char) (c[18] ^ 0x49);
                c[29] = (char) (c[17] ^ 0x52);
                c[32] = (char) (c[42] ^ 0x16);
                c[9] = (char) (c[42] ^ 0x1a);
                c[19] = (char) (c[29] ^ 0x1c);
                c[2] = (char) (c[29] ^ 2);
                c[27] = (char) (c[21] ^ 9);
                c[46] = (char) (c[27] ^ 4);
                c[7] = (char) (c[29] ^ 0x17);
                c[33] = (char) (c[48] ^ 1);
                c[20] = (char) (c[2] ^ 6);
                c[8] = (char) (c[2] ^ 0x50);
                c[28] = (char) (c[29] ^ 0x13);
                c[24] = (char) (c[9] ^ 7);
                c[5] = (char) (c[21] ^ 8);
                c[35] = (char) (c[24] ^ 0x10);
                c[13] = (char) (c[2] ^ 0x11);
                c[22] = (char) (c[2] ^ 0x1c);
                c[38] = (char) (c[42] ^ 0x59);
                c[26] = (char) (c[9] ^ 0);
                c[40] = (char) (c[27] ^ 9);
                c[36] = (char) (c[43] ^ 0x4f);
                c[16] = (char) (c[24] ^ 0x17);
                c[11] = (char) (c[13] ^ 0xf);
                c[3] = (char) (c[26] ^ 0x43);
                c[12] = (char) (c[48] ^ 7);
                c[39] = (char) (c[24] ^ 9);
                c[41] = (char) (c[5] ^ 7);
                c[47] = (char) (c[42] ^ 0x1c);
                c[31] = (char) (c[27] ^ 0x48);
                c[15] = (char) (c[12] ^ 0x1a);
                c[0] = (char) (c[27] ^ 0x12);
                c[44] = (char) (c[5] ^ 0xf);
                c[1] = (char) (c[12] ^ 0x1d);
                c[30] = (char) (c[12] ^ 7);
                c[10] = (char) (c[13] ^ 0xe);
                c[45] = (char) (c[5] ^ 0);
                c[23] = (char) (c[12] ^ 0x1d);
                c[14] = (char) (c[46] ^ 5);
                c[6] = (char) (c[48] ^ 0x1f);
                c[4] = (char) (c[18] ^ 0xf);
                c[37] = (char) (c[3] ^ 0x4f);
                c[34] = (char) (c[32] ^ 0x4f);
                msg = new String(c).intern();
                Logger4.log(tag, msg);
                return false;
            }
            // Both paths passed and the header scan found no flagged name and no limit exceeded.
            return true;
        }
    }
}
