package solretia;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

// 解压工具类
public class ZipUtil {

    private static final String LOG_TAG = "ZipUtil";

    /**
     * Extracts with the class defaults: at most 104857600 bytes (100 × 1024 × 1024) of
     * decompressed data and, in the pre-scan, fewer than 100 entries. Returns null when a path
     * argument is empty or rejected, or when extraction fails. Throws ZipArgumentException when the
     * pre-scan of the archive fails.
     */
    public static List<File> unzip(String zipFilePath, String destDirectory, boolean overwrite) throws ZipArgumentException {
        // Delegates unchanged. The overwrite flag reaches extractZip, where it only removes an
        // existing regular file before that entry is written; existing directories are never
        // touched.
        return unzipLimited(zipFilePath, destDirectory, MAX_TOTAL_SIZE, MAX_FILE_COUNT, overwrite);
    }

    /**
     * Runs the same argument checks and default limits as unzip, but extraction goes through
     * unzipStream's sequential ZipInputStream reader. The caller learns only success or failure,
     * not which files were written.
     */
    @Deprecated
    public static boolean unzipToDir(String zipFilePath, String destDirectory, boolean overwrite) throws ZipArgumentException {
        return unzipStream(zipFilePath, destDirectory, MAX_TOTAL_SIZE, MAX_FILE_COUNT, overwrite);
    }

    /**
     * Runs the argument checks and pre-scan, trims the destination, then hands off to extractZip
     * on the default charset. A null result means either a rejected path or a failed extraction. A
     * failed pre-scan does not return null; it surfaces as ZipArgumentException thrown from
     * checkUnzipArgs.
     */
    public static List<File> unzipLimited(String zipFilePath, String destDir, long maxTotalSize, int maxFileCount, boolean overwrite) throws ZipArgumentException {
        // checkUnzipArgs returns false only for an empty or rejected path. It returns true when
        // the pre-scan passes and throws otherwise, so this null return covers only the two path
        // checks.
        if (!checkUnzipArgs(zipFilePath, destDir, maxTotalSize, maxFileCount)) {
            return null;
        }
        // Removes one trailing separator but never reduces the path to nothing. With
        // File.separator "/", "/sdcard/out/" becomes "/sdcard/out", while "/" alone is kept
        // because its length is not greater than the separator's.
        if (destDir.endsWith(File.separator) && destDir.length() > File.separator.length()) {
            destDir = destDir.substring(0, destDir.length() - File.separator.length());
        }
        // toFile goes through safeFile and checkPath. For a non-empty path that isUnsafePath
        // rejects, checkPath throws IllegalArgumentException rather than returning null.
        File zipFile = toFile(zipFilePath);
        File destDirectory = toFile(destDir);
        // fallback starts as false. If an entry name cannot be decoded with the default charset,
        // extractZip switches to the fallback charset by itself.
        return extractZip(zipFile, destDirectory, maxTotalSize, overwrite, false);
    }

    /**
     * Walks the archive once with ZipInputStream and writes each entry as it is reached. Returns
     * true only if every entry name passed the check, the running byte total stayed within
     * maxTotalSize and no IOException occurred. maxFileCount is used only by the pre-scan in
     * checkUnzipArgs.
     */
    @Deprecated
    public static boolean unzipStream(String zipFilePath, String destDir, long maxTotalSize, int maxFileCount, boolean overwrite) throws ZipArgumentException {
        // destPath receives the trimmed destination, while destDir keeps the caller's value for
        // checkUnzipArgs.
        String destPath = destDir;
        // The tag comes from streamTagChars with a key computed from constant arithmetic. Changing
        // that expression changes every character of the tag, because the helper derives all
        // characters from the first.
        String tag = new String(streamTagChars(98 - 831351022 ^ 0xc523794d)).intern();
        if (!checkUnzipArgs(zipFilePath, destDir, maxTotalSize, maxFileCount)) {
            return false;
        }
        if (destDir.endsWith(File.separator) && destDir.length() > File.separator.length()) {
            destPath = destDir.substring(0, destDir.length() - File.separator.length());
        }
        // A single BUFFER_SIZE (4096-byte) buffer is reused for every entry of the archive.
        byte[] buffer = new byte[BUFFER_SIZE];
        // Records only paths this call created, so failure cleanup removes new files and
        // directories but leaves anything that existed before extraction.
        List<File> extractedFiles = new ArrayList<>();
        // Declared outside both try blocks so closeStreams can reach them on every exit. After the
        // loop, fos and bos still refer to the last file entry's streams, which were already
        // closed inside the loop.
        FileInputStream fis = null;
        BufferedOutputStream bos = null;
        ZipInputStream zipIn = null;
        FileOutputStream fos = null;
        // Cleared by an unsafe name, by the byte limit or by an IOException. It alone decides
        // whether recorded paths are deleted and what the method returns.
        boolean isSuccess = true;
        try {
            try {
                fis = new FileInputStream(zipFilePath);
                zipIn = new ZipInputStream(new BufferedInputStream(fis));
                // Running total of bytes actually read across all entries, not the declared sizes
                // the pre-scan summed. The limit therefore also holds for entries whose content is
                // larger than their declared size.
                long totalSize = 0L;
                while (true) {
                    // getNextEntry returns null after the last entry, which is the normal way out
                    // of the loop.
                    ZipEntry entry = zipIn.getNextEntry();
                    if (entry == null) {
                        break;
                    }
                    // The raw name is rewritten before any path is built or checked. The pattern
                    // is a two-character regex from streamPatternChars whose two characters are
                    // equal. The replacement is the single character from streamReplacementChars.
                    String entryName = entry.getName().replaceAll(
                            new String(streamPatternChars((0x8d779de ^ 0x6e37445b) - 32)).intern(),
                            new String(streamReplacementChars((0x2b326d4e ^ 0x4939fadd) - 109)).intern());
                    // Resolved against the trimmed destination: for destPath "/data/out" and a
                    // rewritten name "a/b.txt" the target is /data/out/a/b.txt.
                    File extractedFile = new File(destPath, entryName);
                    // NFKC folds compatibility characters, for example fullwidth Ａ becomes A, so
                    // isUnsafePath sees the folded form of the name.
                    String noralizedName = Normalizer.normalize(entryName, Normalizer.Form.NFKC);
                    // One unsafe name stops the whole extraction. The loop breaks, the streams are
                    // closed, and everything recorded so far is deleted. Only the last path
                    // segment is logged, through getFileName.
                    if (isUnsafePath(noralizedName)) {
                        Log.e(tag, new String(streamUnsafeEntryChars(798344354 - -1330264468 - 81)).intern()
                                + getFileName(noralizedName));
                        isSuccess = false;
                        break;
                    }
                    // Only an existing regular file is removed, after which it counts as created
                    // below. An existing directory is left in place and is not recorded as
                    // created.
                    if (overwrite && extractedFile.exists() && extractedFile.isFile()) {
                        deleteRecursively(extractedFile);
                    }
                    // Only paths that did not exist are deleted on failure.
                    boolean created = !extractedFile.exists();
                    // A directory entry only needs the directory to exist. ensureDirectory logs a
                    // failed mkdirs but does not throw, so the entry is treated as handled either
                    // way.
                    if (entry.isDirectory()) {
                        ensureDirectory(extractedFile);
                        if (created) {
                            extractedFiles.add(extractedFile);
                        }
                    } else {
                        // Parents are created on demand because ZIP archives need not contain
                        // entries for every directory. Parents created this way are not recorded,
                        // so failure cleanup leaves them behind.
                        File parent = extractedFile.getParentFile();
                        if (parent != null && !parent.exists()) {
                            ensureDirectory(parent);
                        }
                        // FileOutputStream truncates an existing file, so with overwrite false an
                        // existing regular file is still rewritten in place. It is not counted as
                        // created, so failure cleanup leaves it. If the parent could not be
                        // created, this throws FileNotFoundException, an IOException, which fails
                        // the whole extraction.
                        fos = new FileOutputStream(extractedFile);
                        bos = new BufferedOutputStream(fos);
                        while (true) {
                            // -1 marks the end of the current entry's data, not of the archive.
                            int read = zipIn.read(buffer, 0, BUFFER_SIZE);
                            if (read == -1) {
                                break;
                            }
                            // The limit is checked before writing, so the chunk that crosses it is
                            // never written. With the default 104857600 and a total of 104855000,
                            // a 4096-byte read gives 104859096, which exceeds the limit, and those
                            // bytes are dropped.
                            totalSize += read;
                            if (totalSize > maxTotalSize) {
                                Log.e(tag, new String(streamSizeExceededChars((0x152b9c88 ^ 0x5daf9ace) + 104)).intern());
                                isSuccess = false;
                                // The break leaves only this entry's copy loop; the outer loop
                                // continues. totalSize stays above the limit, so each later file
                                // entry is created, trips the check on its first read and stays
                                // empty. All those recorded paths are deleted at the end.
                                break;
                            }
                            bos.write(buffer, 0, read);
                        }
                        // A file created here is recorded even when the limit was hit, so the
                        // cleanup also removes the partial file.
                        if (created) {
                            extractedFiles.add(extractedFile);
                        }
                        // Each entry's streams are flushed and closed before the next entry is
                        // read, so the file on disk is complete at that point. closeStreams later
                        // closes them again.
                        bos.flush();
                        IoUtils4.closeQuietly(bos);
                        IoUtils4.closeQuietly(fos);
                    }
                    // closeEntry skips whatever data of this entry is still unread, for example
                    // after the limit stopped the copy, so getNextEntry starts at the next entry.
                    zipIn.closeEntry();
                }
                // These closes cover the normal path. closeStreams below repeats them, and also
                // covers the exception paths.
                IoUtils4.closeInputStream(zipIn);
                IoUtils4.closeInputStream(fis);
            } catch (IOException e) {
                // Any IOException ends the loop and marks failure, whether it comes from reading
                // the archive, opening an output file or writing. The exception message is
                // appended to the prefix built by streamIoErrorChars.
                SecurityLog.error(tag, new String(streamIoErrorChars(307116009 + 224093200 - 70)).intern() + e.getMessage());
                isSuccess = false;
            }
        } catch (Throwable th) {
            // Throwables other than IOException close the streams and propagate. Deletion is
            // skipped on this path, so files extracted so far remain on disk.
            closeStreams(fis, bos, zipIn, fos);
            throw th;
        }
        closeStreams(fis, bos, zipIn, fos);
        // Cleanup runs only after every stream is closed. Recorded directories are removed
        // together with their contents by deleteRecursively.
        if (!isSuccess) {
            deleteFiles(extractedFiles);
        }
        return isSuccess;
    }

    /**
     * Extracts every entry of zipFile into destDirectory and returns the files and directories it
     * extracted. Returns null for a null argument or when extraction fails.
     * fallback selects the charset used to decode entry names.
     */
    private static List<File> extractZip(File zipFile, File destDirectory, long maxTotalSize, boolean overwrite, boolean fallback) {
        // This prefix is built on every call but is logged only when fallback is true.
        String fallbackPrefix = new String(extractFallbackChars(-36 - 158258062 ^ 0x8096b6e7)).intern();
        if (zipFile == null || destDirectory == null) {
            return null;
        }
        // extractedFiles is the result and also lists paths that already existed. createdFiles
        // holds only paths this call created, and failure cleanup deletes only those.
        List<File> extractedFiles = new ArrayList<>();
        List<File> createdFiles = new ArrayList<>();
        String tag = new String(extractTagChars(1228327542 + 910324490 - 68)).intern();
        ZipFile zipfile = null;
        boolean success = true;
        try {
            // The first attempt decodes entry names with ZipFile's default charset. The retry uses
            // the charset whose name extractCharsetChars builds.
            if (!fallback) {
                zipfile = new ZipFile(zipFile);
            } else {
                SecurityLog.warning(tag, new StringBuilder(fallbackPrefix).append(zipFile).toString());
                // Charset.forName throws an unchecked exception for an unknown or unsupported
                // name. This method does not catch it, so it propagates to the caller.
                Charset charset = Charset.forName(new String(extractCharsetChars((0x4e2edf5a ^ 0x43775669) - 21)).intern());
                zipfile = new ZipFile(zipFile, charset);
            }
            // totalSize spans all entries of the archive, not each entry separately.
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            long totalSize = 0L;
            while (entries.hasMoreElements()) {
                ZipEntry entry;
                try {
                    // Names are decoded as entries are enumerated, so a bad name can surface
                    // partway through the loop, after earlier entries have already been written.
                    entry = entries.nextElement();
                } catch (IllegalArgumentException e) {
                    // Entry names not readable with the default charset: retry with the fallback charset
                    SecurityLog.warning(tag, new String(extractBadEntryChars(50 - 1098318939 ^ 0xe6ae289d)).intern() + e.getMessage());
                    // The retry runs while this ZipFile is still open. The finally block below
                    // closes it only after the retry has returned. A name that the fallback charset
                    // cannot decode either fails the extraction.
                    if (fallback) {
                        // In the fallback pass, an undecodable name is final. Clearing success
                        // makes the finally block delete the paths this pass created.
                        success = false;
                        break;
                    }
                    // Paths this pass created before the undecodable name are not deleted here,
                    // because success is still true when the finally block runs. The retry then
                    // sees them as existing, unless overwrite removes an existing regular file
                    // first.
                    return extractZip(zipFile, destDirectory, maxTotalSize, overwrite, true);
                }
                String entryName = entry.getName();
                // Entries with an empty name produce no file and are left out of the result; they
                // are neither checked nor reported.
                if (TextUtils.isEmpty(entryName)) {
                    continue;
                }
                // Here the folded name is both the one checked and the one the target path is
                // built from.
                String noralizedName = Normalizer.normalize(entryName, Normalizer.Form.NFKC);
                if (isUnsafePath(noralizedName)) {
                    // One unsafe name fails the whole archive. The break leaves success false, so
                    // the finally block removes everything created so far and the method returns
                    // null.
                    Log.e(tag, new String(extractUnsafeEntryChars(85 - 8942764 ^ 0xbe5d1662)).intern() + getFileName(noralizedName));
                    success = false;
                    break;
                }
                // The rewrite is applied after the check. The pattern is a two-character regex
                // from extractPatternChars whose characters are equal, and the replacement is the
                // single character from extractReplacementChars.
                File extractedFile = new File(destDirectory, noralizedName.replaceAll(
                        new String(extractPatternChars(1560609486 - 279072431 + 49)).intern(),
                        new String(extractReplacementChars(1620862705 + 318525763 - 30)).intern()));
                // As in unzipStream, only an existing regular file is removed, and it then counts
                // as created. An existing directory stays and is not recorded in createdFiles.
                if (overwrite && extractedFile.exists() && extractedFile.isFile()) {
                    deleteRecursively(extractedFile);
                }
                // Recorded before anything is written, so a later failure in this entry also
                // deletes the empty or partial file. Only paths that did not exist are deleted.
                if (!extractedFile.exists()) {
                    createdFiles.add(extractedFile);
                }
                // Every non-empty entry is reported, whether this call created it or it already
                // existed.
                extractedFiles.add(extractedFile);
                if (entry.isDirectory()) {
                    // Returning inside the try still runs the finally block. That block closes the
                    // archive and, with success false, deletes the created paths, including this
                    // one if it did not exist before.
                    if (!isDirectoryOrCreate(extractedFile)) {
                        success = false;
                        return null;
                    }
                } else {
                    // createFileIfMissing accepts an existing regular file and creates missing
                    // parents and the empty file. It fails when the path exists as a directory or
                    // creation fails.
                    if (!createFileIfMissing(extractedFile)) {
                        success = false;
                        return null;
                    }
                    InputStream is = null;
                    OutputStream os = null;
                    FileOutputStream fos = null;
                    // Each file entry gets its own streams, closed in the inner finally even when
                    // the limit stops the copy or a read throws. A thrown IOException still
                    // reaches the outer catch.
                    try {
                        is = new BufferedInputStream(zipfile.getInputStream(entry));
                        fos = new FileOutputStream(extractedFile);
                        os = new BufferedOutputStream(fos);
                        // extractZip copies in 1024-byte chunks; BUFFER_SIZE applies only to
                        // unzipStream.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int count = is.read(buffer);
                            if (count == -1) {
                                break;
                            }
                            // The total runs across entries. With a limit of 3000 and two
                            // 2000-byte files, the first copies fully and ends at 2000. The
                            // second's first 1024-byte read brings the total to 3024, which
                            // exceeds the limit, so none of it is written.
                            totalSize += count;
                            if (totalSize > maxTotalSize) {
                                Log.e(tag, new String(extractSizeExceededChars(1805009855 - 1424876149 - 83)).intern());
                                success = false;
                                // Only the copy loop ends here; the enumeration continues. Later
                                // files are created but stay empty because the total remains above
                                // the limit. All created paths are deleted when the loop finishes.
                                break;
                            }
                            os.write(buffer, 0, count);
                        }
                    } finally {
                        IoUtils4.closeInputStream(is);
                        IoUtils4.closeQuietly(os);
                        IoUtils4.closeQuietly(fos);
                    }
                }
            }
        } catch (IOException e) {
            // Opening the archive, opening an entry stream or writing can all throw here. Clearing
            // success makes the finally block delete the created paths.
            success = false;
            Log.e(tag, new String(extractIoErrorChars(83 - 503561336 ^ 0xd6eebd63)).intern() + e.getMessage());
        } finally {
            // Runs on every exit, including the early returns after a failed directory or file
            // creation.
            IoUtils4.closeQuietly(zipfile);
            if (!success) {
                deleteFiles(createdFiles);
            }
        }
        // Callers get null on any failure, never a partial list.
        return success ? extractedFiles : null;
    }

    /**
     * Deletes each recorded path in list order, recursing into directories. A delete that simply
     * fails is logged by deleteFile and does not stop the loop. false is returned only when an
     * exception escapes, which is logged here.
     */
    private static boolean deleteFiles(List<File> files) {
        try {
            for (File file : files) {
                deleteRecursively(file);
            }
            return true;
        } catch (Exception e) {
            // The log prefix and tag are built character by character with XOR steps. The
            // exception's message is appended to the prefix before logging.
            char[] prefixChars = new char[29];
            prefixChars[23] = (char) (0xffffb8ac ^ 0xffffb8ca);
            prefixChars[1] = (char) (prefixChars[23] ^ 8);
            prefixChars[27] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[25] = (char) (prefixChars[23] ^ 0xf);
            prefixChars[16] = (char) (prefixChars[1] ^ 0xb);
            prefixChars[9] = (char) (prefixChars[27] ^ 9);
            prefixChars[19] = (char) (prefixChars[1] ^ 7);
            prefixChars[12] = (char) (prefixChars[9] ^ 9);
            prefixChars[24] = (char) (prefixChars[9] ^ 0xd);
            prefixChars[14] = (char) (prefixChars[12] ^ 0);
            prefixChars[6] = (char) (prefixChars[14] ^ 3);
            prefixChars[11] = (char) (prefixChars[12] ^ 1);
            prefixChars[13] = (char) (prefixChars[6] ^ 0xa);
            prefixChars[3] = (char) (prefixChars[19] ^ 0);
            prefixChars[8] = (char) (prefixChars[1] ^ 7);
            prefixChars[28] = (char) (prefixChars[16] ^ 1);
            prefixChars[21] = (char) (prefixChars[8] ^ 0xc);
            prefixChars[4] = (char) (prefixChars[19] ^ 0x19);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x45);
            prefixChars[20] = (char) (prefixChars[14] ^ 9);
            prefixChars[0] = (char) (prefixChars[24] ^ 0x14);
            prefixChars[10] = (char) (prefixChars[21] ^ 0x45);
            prefixChars[18] = (char) (prefixChars[13] ^ 0xa);
            prefixChars[22] = (char) (prefixChars[8] ^ 0x49);
            prefixChars[15] = (char) (prefixChars[22] ^ 0x54);
            prefixChars[7] = (char) (prefixChars[15] ^ 0x15);
            prefixChars[26] = (char) (prefixChars[4] ^ 0x1c);
            prefixChars[17] = (char) (prefixChars[27] ^ 0x45);
            prefixChars[2] = (char) (prefixChars[3] ^ 0x13);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(e.getMessage()).toString();
            char[] tagChars = new char[7];
            tagChars[2] = (char) (0xffff98cf ^ 0xffff98bf);
            tagChars[0] = (char) (tagChars[2] ^ 0x2a);
            tagChars[4] = (char) (tagChars[2] ^ 4);
            tagChars[5] = (char) (tagChars[0] ^ 0x33);
            tagChars[1] = (char) (tagChars[4] ^ 0x1d);
            tagChars[3] = (char) (tagChars[0] ^ 0xf);
            tagChars[6] = (char) (tagChars[5] ^ 5);
            SecurityLog.error(new String(tagChars).intern(), message);
            return false;
        }
    }

    /**
     * A null or empty path gives null, which extractZip turns into a null result. A non-empty path
     * goes through checkPath before a File is made.
     */
    private static File toFile(String path) {
        return TextUtils.isEmpty(path) ? null : safeFile(path);
    }

    /**
     * Returns true only when the path ends up as a regular file. An existing file passes, an
     * existing directory fails, and a missing file is created after its parent directory.
     */
    private static boolean createFileIfMissing(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        // getParentFile is null for a bare name with no separator, and isDirectoryOrCreate returns
        // false for null, so such a path fails without being created.
        File parent = file.getParentFile();
        if (isDirectoryOrCreate(parent)) {
            try {
                // createNewFile returns false if the file appeared between the exists check and
                // this call. That case is reported as failure as well.
                return file.createNewFile();
            } catch (IOException e) {
                // A fixed tag and message are built here and logged. The exception's own message
                // is not included.
                char[] tagChars = new char[7];
                tagChars[5] = (char) (0x13dc ^ 0x13b5);
                tagChars[4] = (char) (tagChars[5] ^ 0x1d);
                tagChars[3] = (char) (tagChars[4] ^ 0x21);
                tagChars[6] = (char) (tagChars[4] ^ 0x18);
                tagChars[2] = (char) (tagChars[4] ^ 4);
                tagChars[1] = (char) (tagChars[4] ^ 0x1d);
                tagChars[0] = (char) (tagChars[6] ^ 0x36);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[31];
                messageChars[14] = (char) (0x1132 ^ 0x1174);
                messageChars[26] = (char) (messageChars[14] ^ 0x32);
                messageChars[4] = (char) (messageChars[26] ^ 0);
                messageChars[1] = (char) (messageChars[26] ^ 6);
                messageChars[23] = (char) (messageChars[4] ^ 0x17);
                messageChars[16] = (char) (messageChars[23] ^ 0xf);
                messageChars[2] = (char) (messageChars[16] ^ 9);
                messageChars[5] = (char) (messageChars[26] ^ 0x11);
                messageChars[21] = (char) (messageChars[5] ^ 0x20);
                messageChars[28] = (char) (messageChars[14] ^ 0x29);
                messageChars[25] = (char) (messageChars[26] ^ 4);
                messageChars[13] = (char) (messageChars[5] ^ 0x16);
                messageChars[22] = (char) (messageChars[28] ^ 0x17);
                messageChars[17] = (char) (messageChars[21] ^ 0x20);
                messageChars[9] = (char) (messageChars[23] ^ 0x1b);
                messageChars[8] = (char) (messageChars[28] ^ 0x2a);
                messageChars[30] = (char) (messageChars[5] ^ 0x45);
                messageChars[15] = (char) (messageChars[16] ^ 5);
                messageChars[0] = (char) (messageChars[15] ^ 0xa);
                messageChars[6] = (char) (messageChars[15] ^ 0x26);
                messageChars[29] = (char) (messageChars[1] ^ 0x1c);
                messageChars[10] = (char) (messageChars[21] ^ 0x2c);
                messageChars[11] = (char) (messageChars[25] ^ 3);
                messageChars[7] = (char) (messageChars[1] ^ 0);
                messageChars[3] = (char) (messageChars[30] ^ 0x41);
                messageChars[20] = (char) (messageChars[3] ^ 0x2e);
                messageChars[18] = (char) (messageChars[21] ^ 0x65);
                messageChars[24] = (char) (messageChars[20] ^ 0x2a);
                messageChars[19] = (char) (messageChars[14] ^ 0xf);
                messageChars[12] = (char) (messageChars[22] ^ 0xc);
                messageChars[27] = (char) (messageChars[14] ^ 0x2f);
                Log.e(tag, new String(messageChars).intern());
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Deletes depth first, children before their directory, since File.delete fails on a non-empty
     * directory. A path that is neither a file nor a directory, such as one that no longer exists,
     * is ignored. When listFiles returns null, the directory itself still gets a delete attempt.
     */
    private static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        if (file.isFile()) {
            deleteFile(file);
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                for (File f : files) {
                    deleteRecursively(f);
                }
                deleteFile(file);
                return;
            }
            deleteFile(file);
        }
    }

    /**
     * Creates the directory and any missing parents. Failure is only logged, so callers find out
     * when a later write into the directory fails.
     */
    private static void ensureDirectory(File dir) {
        if (dir != null && !dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            if (!mkdirs) {
                // Tag and message are built with XOR steps and logged through SecurityLog.
                char[] tagChars = new char[7];
                tagChars[2] = (char) (0x470c ^ 0x477c);
                tagChars[1] = (char) (tagChars[2] ^ 0x19);
                tagChars[5] = (char) (tagChars[2] ^ 0x19);
                tagChars[3] = (char) (tagChars[1] ^ 0x3c);
                tagChars[4] = (char) (tagChars[1] ^ 0x1d);
                tagChars[6] = (char) (tagChars[5] ^ 5);
                tagChars[0] = (char) (tagChars[4] ^ 0x2e);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[43];
                messageChars[0] = (char) (0x7b09 ^ 0x7b64);
                messageChars[35] = (char) (messageChars[0] ^ 0xe);
                messageChars[21] = (char) (messageChars[0] ^ 8);
                messageChars[32] = (char) (messageChars[0] ^ 0x22);
                messageChars[25] = (char) (messageChars[32] ^ 0x3b);
                messageChars[3] = (char) (messageChars[25] ^ 0x1d);
                messageChars[41] = (char) (messageChars[35] ^ 0xd);
                messageChars[11] = (char) (messageChars[35] ^ 0x11);
                messageChars[29] = (char) (messageChars[11] ^ 0);
                messageChars[17] = (char) (messageChars[41] ^ 2);
                messageChars[19] = (char) (messageChars[3] ^ 0x1a);
                messageChars[12] = (char) (messageChars[19] ^ 0x53);
                messageChars[26] = (char) (messageChars[35] ^ 0x10);
                messageChars[7] = (char) (messageChars[29] ^ 0x17);
                messageChars[33] = (char) (messageChars[19] ^ 0x36);
                messageChars[27] = (char) (messageChars[7] ^ 0x45);
                messageChars[8] = (char) (messageChars[12] ^ 0x52);
                messageChars[30] = (char) (messageChars[25] ^ 0x54);
                messageChars[38] = (char) (messageChars[3] ^ 0x1d);
                messageChars[9] = (char) (messageChars[38] ^ 6);
                messageChars[20] = (char) (messageChars[8] ^ 0x52);
                messageChars[1] = (char) (messageChars[19] ^ 0x18);
                messageChars[13] = (char) (messageChars[0] ^ 0x41);
                messageChars[16] = (char) (messageChars[1] ^ 2);
                messageChars[28] = (char) (messageChars[26] ^ 0x1c);
                messageChars[22] = (char) (messageChars[35] ^ 0x1b);
                messageChars[23] = (char) (messageChars[32] ^ 0x26);
                messageChars[6] = (char) (messageChars[0] ^ 0x4d);
                messageChars[18] = (char) (messageChars[11] ^ 0x17);
                messageChars[14] = (char) (messageChars[1] ^ 0x4b);
                messageChars[40] = (char) (messageChars[22] ^ 0x17);
                messageChars[5] = (char) (messageChars[13] ^ 0x5f);
                messageChars[4] = (char) (messageChars[19] ^ 1);
                messageChars[24] = (char) (messageChars[19] ^ 0);
                messageChars[10] = (char) (messageChars[16] ^ 6);
                messageChars[15] = (char) (messageChars[18] ^ 3);
                messageChars[36] = (char) (messageChars[20] ^ 0x45);
                messageChars[31] = (char) (messageChars[30] ^ 0x69);
                messageChars[42] = (char) (messageChars[30] ^ 0xe);
                messageChars[39] = (char) (messageChars[15] ^ 0xf);
                messageChars[37] = (char) (messageChars[35] ^ 0x13);
                messageChars[2] = (char) (messageChars[15] ^ 2);
                messageChars[34] = (char) (messageChars[32] ^ 0x37);
                SecurityLog.error(tag, new String(messageChars).intern());
            }
        }
    }

    /**
     * Throws before any File is constructed when checkPath rejects the path.
     */
    private static File safeFile(String path) {
        checkPath(path);
        return new File(path);
    }

    /**
     * A failed delete is logged and otherwise ignored, so callers such as deleteFiles keep going.
     */
    private static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        if (!file.delete()) {
            char[] tagChars = new char[7];
            tagChars[4] = (char) (0xffff98b4 ^ 0xffff98c0);
            tagChars[5] = (char) (tagChars[4] ^ 0x1d);
            tagChars[6] = (char) (tagChars[4] ^ 0x18);
            tagChars[2] = (char) (tagChars[6] ^ 0x1c);
            tagChars[1] = (char) (tagChars[4] ^ 0x1d);
            tagChars[0] = (char) (tagChars[5] ^ 0x33);
            tagChars[3] = (char) (tagChars[2] ^ 0x25);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[17];
            messageChars[5] = (char) (0xffffb983 ^ 0xffffb9e6);
            messageChars[12] = (char) (messageChars[5] ^ 0);
            messageChars[1] = (char) (messageChars[5] ^ 0);
            messageChars[0] = (char) (messageChars[1] ^ 1);
            messageChars[3] = (char) (messageChars[1] ^ 0);
            messageChars[8] = (char) (messageChars[12] ^ 0xc);
            messageChars[15] = (char) (messageChars[3] ^ 0xa);
            messageChars[9] = (char) (messageChars[15] ^ 3);
            messageChars[2] = (char) (messageChars[15] ^ 3);
            messageChars[13] = (char) (messageChars[9] ^ 0x1e);
            messageChars[4] = (char) (messageChars[0] ^ 0x10);
            messageChars[7] = (char) (messageChars[1] ^ 3);
            messageChars[10] = (char) (messageChars[15] ^ 0xa);
            messageChars[14] = (char) (messageChars[12] ^ 0x17);
            messageChars[16] = (char) (messageChars[9] ^ 0x1e);
            messageChars[6] = (char) (messageChars[5] ^ 0x45);
            messageChars[11] = (char) (messageChars[10] ^ 0x45);
            SecurityLog.error(tag, new String(messageChars).intern());
        }
    }

    /**
     * An existing path counts only if it is a directory. A missing one is created together with
     * all its parents. Unlike ensureDirectory, the outcome is returned to the caller.
     */
    private static boolean isDirectoryOrCreate(File file) {
        if (file == null) {
            return false;
        }
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }

    /**
     * Checks in order: archive path, destination path, then the pre-scan. The first two log and
     * return false. A failed pre-scan logs and throws ZipArgumentException instead.
     */
    private static boolean checkUnzipArgs(String zipFilePath, String destDir, long maxTotalSize, int maxFileCount) throws ZipArgumentException {
        char[] tagChars = new char[7];
        tagChars[2] = (char) (0xffffd14e ^ 0xffffd13e);
        tagChars[3] = (char) (tagChars[2] ^ 0x25);
        tagChars[6] = (char) (tagChars[2] ^ 0x1c);
        tagChars[0] = (char) (tagChars[3] ^ 0xf);
        tagChars[4] = (char) (tagChars[6] ^ 0x18);
        tagChars[5] = (char) (tagChars[0] ^ 0x33);
        tagChars[1] = (char) (tagChars[3] ^ 0x3c);
        String tag = new String(tagChars).intern();
        // Empty input is rejected explicitly because isUnsafePath alone treats an empty string as
        // not unsafe.
        if (TextUtils.isEmpty(zipFilePath) || isUnsafePath(zipFilePath)) {
            char[] messageChars = new char[21];
            messageChars[5] = (char) (0x1196 ^ 0x11ff);
            messageChars[6] = (char) (messageChars[5] ^ 5);
            messageChars[12] = (char) (messageChars[6] ^ 2);
            messageChars[1] = (char) (messageChars[12] ^ 7);
            messageChars[16] = (char) (messageChars[1] ^ 0x1f);
            messageChars[19] = (char) (messageChars[16] ^ 0x1f);
            messageChars[15] = (char) (messageChars[6] ^ 0x4c);
            messageChars[18] = (char) (messageChars[12] ^ 2);
            messageChars[0] = (char) (messageChars[16] ^ 0xc);
            messageChars[17] = (char) (messageChars[5] ^ 8);
            messageChars[10] = (char) (messageChars[17] ^ 0x12);
            messageChars[11] = (char) (messageChars[6] ^ 0x4c);
            messageChars[8] = (char) (messageChars[0] ^ 0x5a);
            messageChars[14] = (char) (messageChars[17] ^ 0x15);
            messageChars[2] = (char) (messageChars[17] ^ 0x11);
            messageChars[7] = (char) (messageChars[8] ^ 0x45);
            messageChars[3] = (char) (messageChars[11] ^ 0);
            messageChars[4] = (char) (messageChars[6] ^ 0xa);
            messageChars[9] = (char) (messageChars[16] ^ 0x1f);
            messageChars[13] = (char) (messageChars[8] ^ 0x4f);
            messageChars[20] = (char) (messageChars[4] ^ 2);
            SecurityLog.error(tag, new String(messageChars).intern());
            return false;
        } else if (TextUtils.isEmpty(destDir) || isUnsafePath(destDir)) {
            char[] messageChars = new char[29];
            messageChars[3] = (char) (0x1a77 ^ 0x1a10);
            messageChars[17] = (char) (messageChars[3] ^ 0xe);
            messageChars[15] = (char) (messageChars[3] ^ 0x1e);
            messageChars[19] = (char) (messageChars[15] ^ 0x59);
            messageChars[6] = (char) (messageChars[19] ^ 0);
            messageChars[26] = (char) (messageChars[6] ^ 0x4c);
            messageChars[12] = (char) (messageChars[6] ^ 0x54);
            messageChars[27] = (char) (messageChars[12] ^ 0x1d);
            messageChars[7] = (char) (messageChars[12] ^ 0x10);
            messageChars[5] = (char) (messageChars[26] ^ 0x18);
            messageChars[14] = (char) (messageChars[6] ^ 0x52);
            messageChars[13] = (char) (messageChars[6] ^ 0x4f);
            messageChars[10] = (char) (messageChars[3] ^ 2);
            messageChars[2] = (char) (messageChars[7] ^ 0x16);
            messageChars[28] = (char) (messageChars[10] ^ 1);
            messageChars[24] = (char) (messageChars[3] ^ 0x11);
            messageChars[25] = (char) (messageChars[2] ^ 0x13);
            messageChars[21] = (char) (messageChars[12] ^ 0x1b);
            messageChars[0] = (char) (messageChars[24] ^ 2);
            messageChars[8] = (char) (messageChars[28] ^ 0xd);
            messageChars[23] = (char) (messageChars[12] ^ 0x54);
            messageChars[4] = (char) (messageChars[7] ^ 1);
            messageChars[18] = (char) (messageChars[4] ^ 0x16);
            messageChars[16] = (char) (messageChars[0] ^ 0x54);
            messageChars[1] = (char) (messageChars[24] ^ 0x17);
            messageChars[11] = (char) (messageChars[16] ^ 0x43);
            messageChars[9] = (char) (messageChars[19] ^ 0x52);
            messageChars[22] = (char) (messageChars[14] ^ 6);
            messageChars[20] = (char) (messageChars[9] ^ 0x1c);
            SecurityLog.error(tag, new String(messageChars).intern());
            return false;
        } else if (withinSizeLimit(zipFilePath, maxTotalSize, maxFileCount, false)) {
            return true;
        } else {
            // An exceeded limit, an unsafe raw entry name, an unknown size and an unreadable
            // archive all end here. Callers cannot tell these apart except through the log.
            char[] messageChars = new char[47];
            messageChars[26] = (char) (0xffffa6c8 ^ 0xffffa6a9);
            messageChars[44] = (char) (messageChars[26] ^ 0xd);
            messageChars[21] = (char) (messageChars[44] ^ 5);
            messageChars[7] = (char) (messageChars[21] ^ 0xc);
            messageChars[19] = (char) (messageChars[7] ^ 4);
            messageChars[5] = (char) (messageChars[19] ^ 8);
            messageChars[13] = (char) (messageChars[26] ^ 0);
            messageChars[28] = (char) (messageChars[7] ^ 0x16);
            messageChars[8] = (char) (messageChars[28] ^ 0x53);
            messageChars[4] = (char) (messageChars[5] ^ 0xf);
            messageChars[40] = (char) (messageChars[7] ^ 0x1c);
            messageChars[41] = (char) (messageChars[7] ^ 0x45);
            messageChars[11] = (char) (messageChars[4] ^ 8);
            messageChars[33] = (char) (messageChars[44] ^ 0x18);
            messageChars[18] = (char) (messageChars[21] ^ 0x1f);
            messageChars[2] = (char) (messageChars[33] ^ 4);
            messageChars[15] = (char) (messageChars[21] ^ 7);
            messageChars[35] = (char) (messageChars[41] ^ 0x4f);
            messageChars[17] = (char) (messageChars[18] ^ 0x56);
            messageChars[46] = (char) (messageChars[15] ^ 0x1d);
            messageChars[43] = (char) (messageChars[21] ^ 0);
            messageChars[23] = (char) (messageChars[8] ^ 0);
            messageChars[27] = (char) (messageChars[43] ^ 0x1b);
            messageChars[31] = (char) (messageChars[35] ^ 0x1d);
            messageChars[39] = (char) (messageChars[8] ^ 0x4e);
            messageChars[24] = (char) (messageChars[46] ^ 0x10);
            messageChars[20] = (char) (messageChars[35] ^ 3);
            messageChars[14] = (char) (messageChars[39] ^ 7);
            messageChars[22] = (char) (messageChars[40] ^ 0x1d);
            messageChars[34] = (char) (messageChars[28] ^ 0x1c);
            messageChars[1] = (char) (messageChars[39] ^ 7);
            messageChars[25] = (char) (messageChars[23] ^ 0x48);
            messageChars[45] = (char) (messageChars[40] ^ 0x1c);
            messageChars[38] = (char) (messageChars[11] ^ 0xf);
            messageChars[12] = (char) (messageChars[25] ^ 0x1c);
            messageChars[6] = (char) (messageChars[23] ^ 0x4c);
            messageChars[3] = (char) (messageChars[2] ^ 0x50);
            messageChars[16] = (char) (messageChars[2] ^ 3);
            messageChars[42] = (char) (messageChars[19] ^ 7);
            messageChars[30] = (char) (messageChars[6] ^ 3);
            messageChars[32] = (char) (messageChars[34] ^ 0x4f);
            messageChars[29] = (char) (messageChars[3] ^ 0);
            messageChars[9] = (char) (messageChars[46] ^ 0x10);
            messageChars[36] = (char) (messageChars[16] ^ 0x53);
            messageChars[37] = (char) (messageChars[4] ^ 0xb);
            messageChars[10] = (char) (messageChars[29] ^ 0x4f);
            messageChars[0] = (char) (messageChars[15] ^ 0x14);
            SecurityLog.error(tag, new String(messageChars).intern());
            // The exception message is assembled the same way before the throw.
            char[] exceptionChars = new char[17];
            exceptionChars[5] = (char) (0x1f02 ^ 0x1f77);
            exceptionChars[10] = (char) (exceptionChars[5] ^ 0x1c);
            exceptionChars[6] = (char) (exceptionChars[10] ^ 0x1b);
            exceptionChars[9] = (char) (exceptionChars[10] ^ 0x13);
            exceptionChars[2] = (char) (exceptionChars[6] ^ 1);
            exceptionChars[1] = (char) (exceptionChars[6] ^ 0x1c);
            exceptionChars[11] = (char) (exceptionChars[9] ^ 0xa);
            exceptionChars[0] = (char) (exceptionChars[5] ^ 0);
            exceptionChars[16] = (char) (exceptionChars[5] ^ 0x54);
            exceptionChars[14] = (char) (exceptionChars[16] ^ 0x4d);
            exceptionChars[12] = (char) (exceptionChars[5] ^ 0x13);
            exceptionChars[4] = (char) (exceptionChars[9] ^ 0x19);
            exceptionChars[3] = (char) (exceptionChars[5] ^ 0x10);
            exceptionChars[13] = (char) (exceptionChars[12] ^ 0xf);
            exceptionChars[15] = (char) (exceptionChars[5] ^ 0x10);
            exceptionChars[7] = (char) (exceptionChars[14] ^ 9);
            exceptionChars[8] = (char) (exceptionChars[14] ^ 0x4c);
            throw new ZipArgumentException(new String(exceptionChars).intern());
        }
    }

    /**
     * Checks the archive without extracting it. Each entry's declared size is summed and the
     * entries are counted. The archive is rejected on an unsafe raw name, an unknown size of -1, a
     * count reaching maxFileCount or a total above maxTotalSize. Returns true only if the
     * enumeration completes.
     */
    private static boolean withinSizeLimit(String zipFilePath, long maxTotalSize, int maxFileCount, boolean fallback) {
        // Built up front because the close-error message is needed on both exits below.
        String fallbackPrefix = new String(checkFallbackChars(627553921 - -1499916188 - 14)).intern();
        String closeErrorMessage = new String(checkCloseErrorChars(288543191 + 772920242 - 90)).intern();
        String tag = new String(checkTagChars(448111364 + 145466255 + 101)).intern();
        boolean isOk = false;
        ZipFile zipFile = null;
        try {
            try {
                // The default charset is tried first. The fallback pass comes only from the
                // recursive call in the catch below.
                if (!fallback) {
                    zipFile = new ZipFile(zipFilePath);
                } else {
                    // The fallback attempt is logged with the archive path before the archive is
                    // reopened with the fallback charset.
                    SecurityLog.warning(tag, new StringBuilder(fallbackPrefix).append(zipFilePath).toString());
                    zipFile = new ZipFile(zipFilePath,
                            Charset.forName(new String(checkCharsetChars((0x4112a98a ^ 0x1813ab65) - 11)).intern()));
                }
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                long totalSize = 0L;
                int fileCount = 0;
                while (true) {
                    // Reaching the end of the enumeration without a rejection is the only way isOk
                    // becomes true in this pass.
                    if (!entries.hasMoreElements()) {
                        isOk = true;
                        break;
                    }
                    ZipEntry entry;
                    try {
                        entry = entries.nextElement();
                    } catch (IllegalArgumentException e) {
                        // Entry names not readable with the default charset: retry with the fallback charset
                        SecurityLog.warning(tag, new String(checkBadEntryChars(527293569 - -824446853 + 111)).intern() + e.getMessage());
                        // The retry's result replaces this scan's result. Entries counted so far
                        // are discarded, and the retry counts from zero. This ZipFile stays open
                        // until it is closed below. The fallback scan does not retry: a name it
                        // cannot decode either gives false.
                        isOk = !fallback && withinSizeLimit(zipFilePath, maxTotalSize, maxFileCount, true);
                        break;
                    }
                    // getSize is the declared uncompressed size, or -1 when the archive does not
                    // state it. It is added before the -1 check, which is harmless because that
                    // case fails anyway.
                    totalSize += entry.getSize();
                    fileCount++;
                    // The count uses >=, so with the default 100 the hundredth entry fails and at
                    // most 99 pass. Example: three 40 MB entries total 41943040, then 83886080,
                    // then 125829120, which exceeds 104857600 on the third. Here the raw entry
                    // name is checked, not its NFKC form.
                    if (isUnsafePath(entry.getName()) || fileCount >= maxFileCount || totalSize > maxTotalSize || entry.getSize() == -1L) {
                        // isOk stays false on this break, which rejects the archive.
                        SecurityLog.error(tag, new String(checkLimitExceededChars((0x5257d426 ^ 0x28f86f4a) - 52)).intern());
                        break;
                    }
                }
            } catch (IOException e) {
                // An archive that cannot be opened or read ends here with isOk still false.
                SecurityLog.error(tag, new String(checkIoErrorChars(-26 - 1989506899 ^ 0xe42ba254)).intern() + e.getMessage());
            }
        } catch (Throwable th) {
            // Any other throwable closes the archive before propagating. A failed close is logged
            // but does not replace the original throwable.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    SecurityLog.error(tag, closeErrorMessage);
                }
            }
            throw th;
        }
        // Normal exit: the archive is closed here, and a close failure is only logged.
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException e) {
                SecurityLog.error(tag, closeErrorMessage);
            }
        }
        return isOk;
    }

    /**
     * For a non-empty path that isUnsafePath rejects, logs and then throws
     * IllegalArgumentException. Null and empty paths pass without a message; toFile filters them
     * out before calling.
     */
    private static void checkPath(String path) {
        if (!TextUtils.isEmpty(path) && isUnsafePath(path)) {
            char[] tagChars = new char[7];
            tagChars[5] = (char) (0x5d14 ^ 0x5d7d);
            tagChars[1] = (char) (tagChars[5] ^ 0);
            tagChars[4] = (char) (tagChars[1] ^ 0x1d);
            tagChars[2] = (char) (tagChars[1] ^ 0x19);
            tagChars[3] = (char) (tagChars[5] ^ 0x3c);
            tagChars[6] = (char) (tagChars[4] ^ 0x18);
            tagChars[0] = (char) (tagChars[2] ^ 0x2a);
            String tag = new String(tagChars).intern();
            char[] logChars = new char[53];
            logChars[20] = (char) (0x1e91 ^ 0x1ee5);
            logChars[4] = (char) (logChars[20] ^ 0x13);
            logChars[11] = (char) (logChars[20] ^ 0x19);
            logChars[40] = (char) (logChars[11] ^ 0x1e);
            logChars[8] = (char) (logChars[40] ^ 1);
            logChars[44] = (char) (logChars[4] ^ 3);
            logChars[37] = (char) (logChars[11] ^ 0x4d);
            logChars[26] = (char) (logChars[44] ^ 0x14);
            logChars[2] = (char) (logChars[40] ^ 0x1f);
            logChars[49] = (char) (logChars[2] ^ 0x1c);
            logChars[15] = (char) (logChars[37] ^ 0x65);
            logChars[29] = (char) (logChars[20] ^ 0x1c);
            logChars[52] = (char) (logChars[8] ^ 0x1a);
            logChars[7] = (char) (logChars[49] ^ 0x31);
            logChars[33] = (char) (logChars[2] ^ 0x4c);
            logChars[34] = (char) (logChars[52] ^ 6);
            logChars[6] = (char) (logChars[20] ^ 0x18);
            logChars[3] = (char) (logChars[4] ^ 2);
            logChars[31] = (char) (logChars[34] ^ 7);
            logChars[22] = (char) (logChars[40] ^ 0x1c);
            logChars[14] = (char) (logChars[7] ^ 0x35);
            logChars[25] = (char) (logChars[49] ^ 0x5d);
            logChars[28] = (char) (logChars[40] ^ 7);
            logChars[51] = (char) (logChars[34] ^ 0x1a);
            logChars[30] = (char) (logChars[14] ^ 0x54);
            logChars[45] = (char) (logChars[51] ^ 0x15);
            logChars[5] = (char) (logChars[44] ^ 5);
            logChars[16] = (char) (logChars[6] ^ 0x14);
            logChars[24] = (char) (logChars[30] ^ 0xd);
            logChars[13] = (char) (logChars[31] ^ 7);
            logChars[9] = (char) (logChars[51] ^ 0x13);
            logChars[47] = (char) (logChars[2] ^ 8);
            logChars[39] = (char) (logChars[4] ^ 0x47);
            logChars[1] = (char) (logChars[47] ^ 8);
            logChars[10] = (char) (logChars[24] ^ 0x58);
            logChars[48] = (char) (logChars[39] ^ 0);
            logChars[42] = (char) (logChars[16] ^ 0x19);
            logChars[50] = (char) (logChars[15] ^ 0x24);
            logChars[46] = (char) (logChars[25] ^ 0x5f);
            logChars[12] = (char) (logChars[9] ^ 2);
            logChars[41] = (char) (logChars[50] ^ 0x15);
            logChars[19] = (char) (logChars[42] ^ 0x11);
            logChars[35] = (char) (logChars[20] ^ 0x1b);
            logChars[43] = (char) (logChars[1] ^ 2);
            logChars[0] = (char) (logChars[37] ^ 0x69);
            logChars[17] = (char) (logChars[40] ^ 0x10);
            logChars[27] = (char) (logChars[3] ^ 4);
            logChars[23] = (char) (logChars[35] ^ 1);
            logChars[32] = (char) (logChars[28] ^ 7);
            logChars[38] = (char) (logChars[27] ^ 0);
            logChars[36] = (char) (logChars[0] ^ 0x3d);
            logChars[18] = (char) (logChars[15] ^ 0x20);
            logChars[21] = (char) (logChars[34] ^ 7);
            Log.e(tag, new String(logChars).intern());
            char[] exceptionChars = new char[27];
            exceptionChars[12] = (char) (0x697d ^ 0x691c);
            exceptionChars[23] = (char) (exceptionChars[12] ^ 0x11);
            exceptionChars[11] = (char) (exceptionChars[12] ^ 0x41);
            exceptionChars[10] = (char) (exceptionChars[12] ^ 0x15);
            exceptionChars[1] = (char) (exceptionChars[12] ^ 0);
            exceptionChars[24] = (char) (exceptionChars[10] ^ 0x15);
            exceptionChars[17] = (char) (exceptionChars[10] ^ 0x1a);
            exceptionChars[25] = (char) (exceptionChars[23] ^ 4);
            exceptionChars[8] = (char) (exceptionChars[10] ^ 0x1a);
            exceptionChars[15] = (char) (exceptionChars[11] ^ 0x54);
            exceptionChars[14] = (char) (exceptionChars[15] ^ 7);
            exceptionChars[4] = (char) (exceptionChars[12] ^ 0x41);
            exceptionChars[13] = (char) (exceptionChars[12] ^ 0x41);
            exceptionChars[0] = (char) (exceptionChars[24] ^ 0x11);
            exceptionChars[7] = (char) (exceptionChars[15] ^ 0x54);
            exceptionChars[22] = (char) (exceptionChars[7] ^ 0);
            exceptionChars[9] = (char) (exceptionChars[23] ^ 0x1f);
            exceptionChars[2] = (char) (exceptionChars[22] ^ 0x54);
            exceptionChars[21] = (char) (exceptionChars[8] ^ 0xa);
            exceptionChars[18] = (char) (exceptionChars[14] ^ 0x17);
            exceptionChars[6] = (char) (exceptionChars[9] ^ 0x1c);
            exceptionChars[3] = (char) (exceptionChars[17] ^ 6);
            exceptionChars[20] = (char) (exceptionChars[22] ^ 0x52);
            exceptionChars[19] = (char) (exceptionChars[8] ^ 0xf);
            exceptionChars[16] = (char) (exceptionChars[23] ^ 0x11);
            exceptionChars[26] = (char) (exceptionChars[22] ^ 0x48);
            exceptionChars[5] = (char) (exceptionChars[11] ^ 0x49);
            throw new IllegalArgumentException(new String(exceptionChars).intern());
        }
    }

    /**
     * Returns true when the path equals a fixed two-character value or contains any string in
     * EXCLUDED_PATHS. A null or empty path is logged and returns false, so callers that must
     * reject empty input check for it themselves.
     */
    private static boolean isUnsafePath(String path) {
        if (TextUtils.isEmpty(path)) {
            char[] tagChars = new char[7];
            tagChars[3] = (char) (0x2f8a ^ 0x2fdf);
            tagChars[5] = (char) (tagChars[3] ^ 0x3c);
            tagChars[2] = (char) (tagChars[3] ^ 0x25);
            tagChars[4] = (char) (tagChars[2] ^ 4);
            tagChars[0] = (char) (tagChars[3] ^ 0xf);
            tagChars[6] = (char) (tagChars[5] ^ 5);
            tagChars[1] = (char) (tagChars[6] ^ 5);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[5] = (char) (0xfffff0ed ^ 0xfffff099);
            messageChars[0] = (char) (messageChars[5] ^ 0x1d);
            messageChars[32] = (char) (messageChars[0] ^ 5);
            messageChars[16] = (char) (messageChars[32] ^ 0x3f);
            messageChars[13] = (char) (messageChars[5] ^ 0x18);
            messageChars[1] = (char) (messageChars[32] ^ 0x1f);
            messageChars[28] = (char) (messageChars[13] ^ 0x4c);
            messageChars[11] = (char) (messageChars[28] ^ 0x56);
            messageChars[31] = (char) (messageChars[28] ^ 0x4c);
            messageChars[20] = (char) (messageChars[16] ^ 0x73);
            messageChars[30] = (char) (messageChars[16] ^ 0x26);
            messageChars[19] = (char) (messageChars[20] ^ 0x1a);
            messageChars[25] = (char) (messageChars[30] ^ 0x55);
            messageChars[26] = (char) (messageChars[11] ^ 0x1f);
            messageChars[9] = (char) (messageChars[25] ^ 0x69);
            messageChars[29] = (char) (messageChars[26] ^ 7);
            messageChars[8] = (char) (messageChars[19] ^ 0x54);
            messageChars[14] = (char) (messageChars[13] ^ 5);
            messageChars[24] = (char) (messageChars[11] ^ 0x13);
            messageChars[21] = (char) (messageChars[14] ^ 7);
            messageChars[18] = (char) (messageChars[30] ^ 7);
            messageChars[12] = (char) (messageChars[30] ^ 0x14);
            messageChars[2] = (char) (messageChars[25] ^ 0x63);
            messageChars[7] = (char) (messageChars[5] ^ 0x1d);
            messageChars[4] = (char) (messageChars[9] ^ 0x27);
            messageChars[22] = (char) (messageChars[25] ^ 0x41);
            messageChars[17] = (char) (messageChars[26] ^ 0x1d);
            messageChars[10] = (char) (messageChars[4] ^ 0);
            messageChars[27] = (char) (messageChars[11] ^ 5);
            messageChars[23] = (char) (messageChars[20] ^ 0x4d);
            messageChars[15] = (char) (messageChars[30] ^ 0x11);
            messageChars[6] = (char) (messageChars[23] ^ 0xc);
            messageChars[3] = (char) (messageChars[23] ^ 2);
            Log.e(tag, new String(messageChars).intern());
            return false;
        }
        // The two characters of this value are equal. The comparison is exact, so it catches only
        // a path that consists of nothing but this value.
        char[] rejectedChars = new char[2];
        rejectedChars[0] = (char) (0xfffff149 ^ 0xfffff167);
        rejectedChars[1] = (char) (rejectedChars[0] ^ 0);
        if (path.equals(new String(rejectedChars).intern())) {
            return true;
        } else {
            // A fragment anywhere in the path counts, even inside a longer segment name. The order
            // of EXCLUDED_PATHS does not affect the result.
            String[] patterns = EXCLUDED_PATHS;
            for (String excluded : patterns) {
                if (path.contains(excluded)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Called on both the normal and the exceptional path, and may receive streams already closed
     * inside the loop. Input streams go through closeInputStream, output streams through
     * closeQuietly.
     */
    private static void closeStreams(FileInputStream fis, BufferedOutputStream bos, ZipInputStream zipIn, FileOutputStream fos) {
        IoUtils4.closeInputStream(fis);
        IoUtils4.closeQuietly(bos);
        IoUtils4.closeInputStream(zipIn);
        IoUtils4.closeQuietly(fos);
    }

    /**
     * Returns the text after the last File.separator and is used only to shorten log output.
     * "dir/sub/a.txt" gives "a.txt", a name without a separator comes back whole, and a trailing
     * separator gives an empty string.
     */
    private static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int lastIndex = path.lastIndexOf(File.separator);
        if (lastIndex != -1) {
            return path.substring(lastIndex + 1);
        }
        return path;
    }

    /**
     * Builds the 26-character message logged when closing the ZipFile fails in withinSizeLimit.
     * Only one character comes directly from key; every other is an XOR of an already set
     * character. The caller's key expression therefore fixes the whole message.
     */
    private static char[] checkCloseErrorChars(int key) {
        char[] chars = new char[26];
        chars[1] = (char) (0xffffa543 ^ key);
        chars[6] = (char) (chars[1] ^ 0x16);
        chars[15] = (char) (chars[1] ^ 0x23);
        chars[19] = (char) (chars[6] ^ 0x1f);
        chars[4] = (char) (chars[15] ^ 0x2a);
        chars[18] = (char) (chars[6] ^ 0x19);
        chars[5] = (char) (chars[18] ^ 0x43);
        chars[21] = (char) (chars[6] ^ 0xe);
        chars[13] = (char) (chars[15] ^ 0x6f);
        chars[12] = (char) (chars[19] ^ 0);
        chars[3] = (char) (chars[15] ^ 0x3c);
        chars[16] = (char) (chars[6] ^ 0x3f);
        chars[10] = (char) (chars[19] ^ 0xc);
        chars[20] = (char) (chars[15] ^ 0x3f);
        chars[2] = (char) (chars[12] ^ 0xa);
        chars[14] = (char) (chars[21] ^ 0x3d);
        chars[25] = (char) (chars[18] ^ 0x43);
        chars[11] = (char) (chars[19] ^ 9);
        chars[0] = (char) (chars[10] ^ 0xa);
        chars[7] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[21] ^ 0xc);
        chars[24] = (char) (chars[3] ^ 0x1d);
        chars[9] = (char) (chars[4] ^ 0x23);
        chars[22] = (char) (chars[12] ^ 0xc);
        chars[8] = (char) (chars[16] ^ 0x35);
        chars[23] = (char) (chars[20] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 24-character prefix that extractZip logs ahead of an IOException's message. One
     * character comes from key and every other follows from it through chained XOR steps.
     */
    private static char[] extractIoErrorChars(int key) {
        char[] chars = new char[24];
        chars[14] = (char) (0xfffffedb ^ key);
        chars[6] = (char) (chars[14] ^ 0xd);
        chars[9] = (char) (chars[14] ^ 0x43);
        chars[13] = (char) (chars[6] ^ 0x16);
        chars[4] = (char) (chars[14] ^ 0x13);
        chars[2] = (char) (chars[6] ^ 0x14);
        chars[1] = (char) (chars[4] ^ 0x1e);
        chars[17] = (char) (chars[2] ^ 0xe);
        chars[16] = (char) (chars[6] ^ 0x1e);
        chars[7] = (char) (chars[17] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 0xf);
        chars[19] = (char) (chars[16] ^ 0x1f);
        chars[5] = (char) (chars[2] ^ 0x5a);
        chars[21] = (char) (chars[5] ^ 0);
        chars[22] = (char) (chars[7] ^ 0x5f);
        chars[15] = (char) (chars[14] ^ 6);
        chars[23] = (char) (chars[16] ^ 0x50);
        chars[10] = (char) (chars[6] ^ 0x27);
        chars[18] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[21] ^ 0x55);
        chars[11] = (char) (chars[1] ^ 0x21);
        chars[12] = (char) (chars[23] ^ 0x65);
        chars[3] = (char) (chars[17] ^ 0x1d);
        chars[20] = (char) (chars[18] ^ 7);
        return chars;
    }

    /**
     * One-character replacement that extractZip passes to replaceAll. The character depends only
     * on key.
     */
    private static char[] extractReplacementChars(int key) {
        return new char[]{(char) (0xffffb839 ^ key)};
    }

    /**
     * Builds the three-character charset name that extractZip passes to Charset.forName on its
     * fallback pass. The other two characters follow from the first by XOR.
     */
    private static char[] extractCharsetChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffff8959 ^ key);
        chars[2] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 9);
        return chars;
    }

    /**
     * Seven-character log tag for extractZip, derived entirely from the key through chained XOR
     * steps.
     */
    private static char[] extractTagChars(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (0x3d69 ^ key);
        chars[2] = (char) (chars[3] ^ 0x25);
        chars[5] = (char) (chars[2] ^ 0x19);
        chars[4] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[5] ^ 0x33);
        chars[6] = (char) (chars[0] ^ 0x36);
        chars[1] = (char) (chars[6] ^ 5);
        return chars;
    }

    /**
     * Builds the 36-character prefix that withinSizeLimit logs before an IOException's message
     * when the archive cannot be opened or read.
     */
    private static char[] checkIoErrorChars(int key) {
        char[] chars = new char[36];
        chars[27] = (char) (0x2aa2 ^ key);
        chars[20] = (char) (chars[27] ^ 0x49);
        chars[26] = (char) (chars[27] ^ 6);
        chars[17] = (char) (chars[20] ^ 0x45);
        chars[10] = (char) (chars[27] ^ 1);
        chars[28] = (char) (chars[27] ^ 0x15);
        chars[31] = (char) (chars[17] ^ 6);
        chars[14] = (char) (chars[20] ^ 0x5c);
        chars[11] = (char) (chars[17] ^ 0x49);
        chars[29] = (char) (chars[17] ^ 0x1d);
        chars[5] = (char) (chars[10] ^ 0x44);
        chars[33] = (char) (chars[27] ^ 0x45);
        chars[21] = (char) (chars[17] ^ 0x49);
        chars[30] = (char) (chars[10] ^ 0xd);
        chars[34] = (char) (chars[31] ^ 0x55);
        chars[19] = (char) (chars[21] ^ 0x45);
        chars[2] = (char) (chars[31] ^ 0x1b);
        chars[12] = (char) (chars[10] ^ 0x1e);
        chars[22] = (char) (chars[33] ^ 0x69);
        chars[18] = (char) (chars[5] ^ 0x4c);
        chars[35] = (char) (chars[18] ^ 0x4c);
        chars[9] = (char) (chars[10] ^ 0xd);
        chars[25] = (char) (chars[35] ^ 0x58);
        chars[4] = (char) (chars[25] ^ 0x19);
        chars[13] = (char) (chars[27] ^ 0xc);
        chars[7] = (char) (chars[13] ^ 8);
        chars[23] = (char) (chars[11] ^ 0x6f);
        chars[15] = (char) (chars[22] ^ 0x69);
        chars[3] = (char) (chars[28] ^ 0x50);
        chars[16] = (char) (chars[10] ^ 2);
        chars[0] = (char) (chars[26] ^ 0xd);
        chars[8] = (char) (chars[5] ^ 0x4c);
        chars[6] = (char) (chars[30] ^ 0x1f);
        chars[32] = (char) (chars[18] ^ 2);
        chars[24] = (char) (chars[13] ^ 0x2c);
        chars[1] = (char) (chars[34] ^ 0x55);
        return chars;
    }

    /**
     * Builds the 27-character prefix that extractZip logs before the last segment of a rejected
     * entry name.
     */
    private static char[] extractUnsafeEntryChars(int key) {
        char[] chars = new char[27];
        chars[11] = (char) (0xffff9daa ^ key);
        chars[1] = (char) (chars[11] ^ 8);
        chars[19] = (char) (chars[11] ^ 5);
        chars[0] = (char) (chars[1] ^ 0x13);
        chars[26] = (char) (chars[1] ^ 0x49);
        chars[7] = (char) (chars[1] ^ 0x49);
        chars[21] = (char) (chars[0] ^ 0xa);
        chars[14] = (char) (chars[1] ^ 7);
        chars[24] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[26] ^ 0x50);
        chars[23] = (char) (chars[14] ^ 0x1a);
        chars[6] = (char) (chars[2] ^ 0x18);
        chars[25] = (char) (chars[2] ^ 0x4a);
        chars[5] = (char) (chars[26] ^ 0x54);
        chars[17] = (char) (chars[19] ^ 8);
        chars[12] = (char) (chars[21] ^ 0x50);
        chars[22] = (char) (chars[1] ^ 8);
        chars[9] = (char) (chars[19] ^ 0x17);
        chars[18] = (char) (chars[9] ^ 0x1a);
        chars[3] = (char) (chars[7] ^ 0x70);
        chars[16] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[23] ^ 0x54);
        chars[8] = (char) (chars[26] ^ 0x49);
        chars[13] = (char) (chars[19] ^ 0xd);
        chars[15] = (char) (chars[0] ^ 0xc);
        chars[20] = (char) (chars[25] ^ 0x1a);
        chars[4] = (char) (chars[22] ^ 0);
        return chars;
    }

    /**
     * Builds the 25-character message that unzipStream logs when the running byte total exceeds
     * maxTotalSize.
     */
    private static char[] streamSizeExceededChars(int key) {
        char[] chars = new char[25];
        chars[10] = (char) (0x6dc ^ key);
        chars[22] = (char) (chars[10] ^ 0x1b);
        chars[21] = (char) (chars[22] ^ 0x1a);
        chars[11] = (char) (chars[10] ^ 0x52);
        chars[12] = (char) (chars[10] ^ 6);
        chars[24] = (char) (chars[11] ^ 0x45);
        chars[3] = (char) (chars[11] ^ 0x49);
        chars[7] = (char) (chars[22] ^ 6);
        chars[9] = (char) (chars[22] ^ 0xc);
        chars[2] = (char) (chars[11] ^ 0x5a);
        chars[23] = (char) (chars[10] ^ 8);
        chars[0] = (char) (chars[23] ^ 0xf);
        chars[6] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[24] ^ 0x13);
        chars[1] = (char) (chars[8] ^ 0x18);
        chars[16] = (char) (chars[0] ^ 0x55);
        chars[18] = (char) (chars[23] ^ 0x15);
        chars[13] = (char) (chars[22] ^ 1);
        chars[20] = (char) (chars[22] ^ 0x49);
        chars[17] = (char) (chars[23] ^ 0xe);
        chars[14] = (char) (chars[18] ^ 0xe);
        chars[4] = (char) (chars[12] ^ 4);
        chars[19] = (char) (chars[23] ^ 0xa);
        chars[5] = (char) (chars[17] ^ 0x54);
        chars[15] = (char) (chars[9] ^ 0xb);
        return chars;
    }

    /**
     * Two-character regex that extractZip applies to normalized entry names. Index 0 is index 1
     * XOR 0, so both characters are the same.
     */
    private static char[] extractPatternChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffb40c ^ key);
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Two-character regex that unzipStream applies to raw entry names. As in extractPatternChars,
     * both characters are equal.
     */
    private static char[] streamPatternChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x3d39 ^ key);
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Builds the 48-character warning that withinSizeLimit logs, followed by the exception
     * message, when an entry name cannot be decoded.
     */
    private static char[] checkBadEntryChars(int key) {
        char[] chars = new char[48];
        chars[47] = (char) (0xffffec55 ^ key);
        chars[20] = (char) (chars[47] ^ 0);
        chars[10] = (char) (chars[47] ^ 0);
        chars[18] = (char) (chars[10] ^ 0x45);
        chars[23] = (char) (chars[47] ^ 0x4c);
        chars[14] = (char) (chars[47] ^ 0);
        chars[30] = (char) (chars[20] ^ 0x47);
        chars[5] = (char) (chars[20] ^ 0);
        chars[19] = (char) (chars[18] ^ 0x49);
        chars[34] = (char) (chars[18] ^ 0xb);
        chars[4] = (char) (chars[18] ^ 4);
        chars[33] = (char) (chars[18] ^ 0);
        chars[40] = (char) (chars[5] ^ 0x50);
        chars[28] = (char) (chars[33] ^ 0x24);
        chars[35] = (char) (chars[28] ^ 0x35);
        chars[2] = (char) (chars[23] ^ 0x18);
        chars[29] = (char) (chars[34] ^ 0x1c);
        chars[15] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[29] ^ 0x52);
        chars[45] = (char) (chars[23] ^ 0x4c);
        chars[11] = (char) (chars[3] ^ 0x5a);
        chars[12] = (char) (chars[35] ^ 0x1d);
        chars[24] = (char) (chars[18] ^ 0);
        chars[1] = (char) (chars[14] ^ 0x4f);
        chars[13] = (char) (chars[45] ^ 0x50);
        chars[8] = (char) (chars[18] ^ 3);
        chars[17] = (char) (chars[8] ^ 0xa);
        chars[37] = (char) (chars[29] ^ 0xa);
        chars[25] = (char) (chars[3] ^ 0x47);
        chars[22] = (char) (chars[45] ^ 0x4c);
        chars[44] = (char) (chars[11] ^ 0x14);
        chars[38] = (char) (chars[35] ^ 0x17);
        chars[32] = (char) (chars[14] ^ 0x4d);
        chars[31] = (char) (chars[11] ^ 0xf);
        chars[36] = (char) (chars[29] ^ 0x37);
        chars[21] = (char) (chars[45] ^ 0x69);
        chars[43] = (char) (chars[36] ^ 0x2a);
        chars[16] = (char) (chars[25] ^ 0xe);
        chars[26] = (char) (chars[18] ^ 4);
        chars[41] = (char) (chars[43] ^ 0x1b);
        chars[0] = (char) (chars[24] ^ 0xb);
        chars[27] = (char) (chars[34] ^ 2);
        chars[6] = (char) (chars[18] ^ 0x10);
        chars[46] = (char) (chars[14] ^ 0x1a);
        chars[42] = (char) (chars[25] ^ 0xe);
        chars[39] = (char) (chars[16] ^ 0xc);
        chars[7] = (char) (chars[22] ^ 0x18);
        chars[9] = (char) (chars[44] ^ 0x56);
        return chars;
    }

    /**
     * Builds the 48-character warning that extractZip logs, followed by the exception message,
     * before it retries with the fallback charset.
     */
    private static char[] extractBadEntryChars(int key) {
        char[] chars = new char[48];
        chars[5] = (char) (0xffffd36a ^ key);
        chars[14] = (char) (chars[5] ^ 0);
        chars[38] = (char) (chars[14] ^ 0x43);
        chars[23] = (char) (chars[5] ^ 0x4c);
        chars[6] = (char) (chars[23] ^ 0x19);
        chars[43] = (char) (chars[23] ^ 3);
        chars[41] = (char) (chars[43] ^ 0x1b);
        chars[3] = (char) (chars[6] ^ 0x55);
        chars[39] = (char) (chars[38] ^ 6);
        chars[33] = (char) (chars[5] ^ 0x45);
        chars[1] = (char) (chars[23] ^ 3);
        chars[12] = (char) (chars[43] ^ 6);
        chars[7] = (char) (chars[23] ^ 0x18);
        chars[30] = (char) (chars[12] ^ 0xe);
        chars[11] = (char) (chars[3] ^ 0x5a);
        chars[26] = (char) (chars[11] ^ 0x1b);
        chars[21] = (char) (chars[3] ^ 0x69);
        chars[46] = (char) (chars[43] ^ 0x55);
        chars[28] = (char) (chars[33] ^ 0x24);
        chars[22] = (char) (chars[1] ^ 3);
        chars[10] = (char) (chars[22] ^ 0x4c);
        chars[44] = (char) (chars[23] ^ 2);
        chars[27] = (char) (chars[14] ^ 0x4c);
        chars[0] = (char) (chars[10] ^ 0x4e);
        chars[40] = (char) (chars[43] ^ 0x1f);
        chars[31] = (char) (chars[12] ^ 0x1c);
        chars[25] = (char) (chars[44] ^ 9);
        chars[35] = (char) (chars[11] ^ 0xe);
        chars[36] = (char) (chars[41] ^ 0x31);
        chars[15] = (char) (chars[40] ^ 0x16);
        chars[37] = (char) (chars[7] ^ 0xc);
        chars[9] = (char) (chars[21] ^ 0x71);
        chars[32] = (char) (chars[28] ^ 0x2c);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[42] = (char) (chars[43] ^ 6);
        chars[24] = (char) (chars[15] ^ 3);
        chars[20] = (char) (chars[39] ^ 0x45);
        chars[19] = (char) (chars[30] ^ 0x4b);
        chars[16] = (char) (chars[44] ^ 7);
        chars[8] = (char) (chars[43] ^ 9);
        chars[18] = (char) (chars[23] ^ 9);
        chars[47] = (char) (chars[26] ^ 0x41);
        chars[2] = (char) (chars[14] ^ 0x54);
        chars[34] = (char) (chars[32] ^ 3);
        chars[45] = (char) (chars[26] ^ 0x41);
        chars[4] = (char) (chars[30] ^ 6);
        chars[17] = (char) (chars[23] ^ 0);
        chars[29] = (char) (chars[10] ^ 0x52);
        return chars;
    }

    /**
     * One-character replacement that unzipStream passes to replaceAll together with the pattern
     * from streamPatternChars.
     */
    private static char[] streamReplacementChars(int key) {
        return new char[]{(char) (0xffff9709 ^ key)};
    }

    /**
     * Seven-character log tag for unzipStream, derived from the key through chained XOR steps.
     */
    private static char[] streamTagChars(int key) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffee49 ^ key);
        chars[6] = (char) (chars[2] ^ 0x1c);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[1] = (char) (chars[2] ^ 0x19);
        chars[3] = (char) (chars[1] ^ 0x3c);
        chars[4] = (char) (chars[0] ^ 0x2e);
        chars[5] = (char) (chars[2] ^ 0x19);
        return chars;
    }

    /**
     * Builds the 20-character prefix that unzipStream logs before an IOException's message.
     */
    private static char[] streamIoErrorChars(int key) {
        char[] chars = new char[20];
        chars[9] = (char) (0xffff9bcb ^ key);
        chars[14] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[9] ^ 0x2d);
        chars[7] = (char) (chars[0] ^ 0x1a);
        chars[5] = (char) (chars[0] ^ 0x75);
        chars[13] = (char) (chars[0] ^ 0x21);
        chars[12] = (char) (chars[7] ^ 0x3f);
        chars[4] = (char) (chars[14] ^ 0x19);
        chars[15] = (char) (chars[4] ^ 0x1f);
        chars[17] = (char) (chars[14] ^ 0x49);
        chars[18] = (char) (chars[17] ^ 0x1a);
        chars[8] = (char) (chars[12] ^ 0x35);
        chars[16] = (char) (chars[8] ^ 0x2b);
        chars[6] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[0] ^ 0x2f);
        chars[11] = (char) (chars[7] ^ 0x2a);
        chars[10] = (char) (chars[2] ^ 0x19);
        chars[1] = (char) (chars[9] ^ 0x16);
        chars[3] = (char) (chars[14] ^ 0);
        chars[19] = (char) (chars[3] ^ 0x49);
        return chars;
    }

    /**
     * Builds the 45-character prefix that withinSizeLimit logs with the archive path when it
     * reopens the archive with the fallback charset.
     */
    private static char[] checkFallbackChars(int key) {
        char[] chars = new char[45];
        chars[16] = (char) (0xffff9e66 ^ key);
        chars[3] = (char) (chars[16] ^ 0x49);
        chars[25] = (char) (chars[16] ^ 0xe);
        chars[23] = (char) (chars[16] ^ 0xc);
        chars[32] = (char) (chars[25] ^ 9);
        chars[30] = (char) (chars[32] ^ 0x1e);
        chars[5] = (char) (chars[23] ^ 0x45);
        chars[17] = (char) (chars[30] ^ 0x1c);
        chars[11] = (char) (chars[30] ^ 0xa);
        chars[41] = (char) (chars[17] ^ 9);
        chars[39] = (char) (chars[32] ^ 7);
        chars[18] = (char) (chars[30] ^ 0x15);
        chars[4] = (char) (chars[18] ^ 4);
        chars[13] = (char) (chars[11] ^ 0xa);
        chars[14] = (char) (chars[4] ^ 0x41);
        chars[7] = (char) (chars[25] ^ 0x13);
        chars[40] = (char) (chars[39] ^ 5);
        chars[35] = (char) (chars[14] ^ 0x49);
        chars[22] = (char) (chars[25] ^ 0x14);
        chars[24] = (char) (chars[40] ^ 0x4c);
        chars[29] = (char) (chars[14] ^ 0x4f);
        chars[43] = (char) (chars[13] ^ 0x4a);
        chars[6] = (char) (chars[14] ^ 0x55);
        chars[31] = (char) (chars[3] ^ 0x45);
        chars[27] = (char) (chars[30] ^ 0x1b);
        chars[33] = (char) (chars[22] ^ 0x53);
        chars[8] = (char) (chars[39] ^ 0xf);
        chars[12] = (char) (chars[3] ^ 0x49);
        chars[19] = (char) (chars[16] ^ 0x45);
        chars[21] = (char) (chars[8] ^ 0x13);
        chars[1] = (char) (chars[27] ^ 4);
        chars[34] = (char) (chars[24] ^ 0x5a);
        chars[42] = (char) (chars[11] ^ 0x5a);
        chars[26] = (char) (chars[39] ^ 0xb);
        chars[2] = (char) (chars[39] ^ 0x1d);
        chars[9] = (char) (chars[23] ^ 0x5d);
        chars[36] = (char) (chars[11] ^ 0xa);
        chars[15] = (char) (chars[35] ^ 0xf);
        chars[38] = (char) (chars[7] ^ 0x12);
        chars[10] = (char) (chars[13] ^ 0x50);
        chars[0] = (char) (chars[22] ^ 0x1d);
        chars[44] = (char) (chars[0] ^ 0x4e);
        chars[37] = (char) (chars[11] ^ 0x5a);
        chars[28] = (char) (chars[29] ^ 0x4f);
        chars[20] = (char) (chars[19] ^ 0xc);
        return chars;
    }

    /**
     * Seven-character log tag shared by every message withinSizeLimit writes.
     */
    private static char[] checkTagChars(int key) {
        char[] chars = new char[7];
        chars[6] = (char) (0x4694 ^ key);
        chars[4] = (char) (chars[6] ^ 0x18);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[2] = (char) (chars[5] ^ 0x19);
        chars[0] = (char) (chars[6] ^ 0x36);
        chars[1] = (char) (chars[4] ^ 0x1d);
        chars[3] = (char) (chars[1] ^ 0x3c);
        return chars;
    }

    /**
     * Builds the 49-character message that withinSizeLimit logs when any of its rejection rules
     * trips.
     */
    private static char[] checkLimitExceededChars(int key) {
        char[] chars = new char[49];
        chars[40] = (char) (0xffffbb4a ^ key);
        chars[33] = (char) (chars[40] ^ 0x14);
        chars[19] = (char) (chars[33] ^ 2);
        chars[43] = (char) (chars[40] ^ 0x1d);
        chars[9] = (char) (chars[43] ^ 0x4f);
        chars[46] = (char) (chars[33] ^ 4);
        chars[41] = (char) (chars[43] ^ 0x4f);
        chars[27] = (char) (chars[19] ^ 0x44);
        chars[35] = (char) (chars[40] ^ 0x1e);
        chars[22] = (char) (chars[40] ^ 0);
        chars[25] = (char) (chars[40] ^ 0x1d);
        chars[17] = (char) (chars[40] ^ 0x1e);
        chars[29] = (char) (chars[35] ^ 0xd);
        chars[10] = (char) (chars[27] ^ 0x49);
        chars[18] = (char) (chars[10] ^ 0);
        chars[42] = (char) (chars[46] ^ 0x16);
        chars[3] = (char) (chars[9] ^ 0x45);
        chars[28] = (char) (chars[41] ^ 0x4d);
        chars[37] = (char) (chars[29] ^ 0x12);
        chars[23] = (char) (chars[43] ^ 0x4f);
        chars[7] = (char) (chars[3] ^ 8);
        chars[32] = (char) (chars[37] ^ 0x53);
        chars[14] = (char) (chars[23] ^ 0x4e);
        chars[8] = (char) (chars[19] ^ 1);
        chars[31] = (char) (chars[18] ^ 0x10);
        chars[5] = (char) (chars[41] ^ 0x4e);
        chars[4] = (char) (chars[31] ^ 0x59);
        chars[2] = (char) (chars[22] ^ 0x1e);
        chars[12] = (char) (chars[35] ^ 0x4c);
        chars[39] = (char) (chars[2] ^ 3);
        chars[44] = (char) (chars[18] ^ 6);
        chars[47] = (char) (chars[46] ^ 0xb);
        chars[34] = (char) (chars[40] ^ 0x1b);
        chars[1] = (char) (chars[41] ^ 0x49);
        chars[15] = (char) (chars[4] ^ 0x56);
        chars[24] = (char) (chars[44] ^ 0x1b);
        chars[38] = (char) (chars[5] ^ 0x4e);
        chars[30] = (char) (chars[23] ^ 0x4e);
        chars[13] = (char) (chars[33] ^ 0xf);
        chars[36] = (char) (chars[41] ^ 0x45);
        chars[16] = (char) (chars[42] ^ 0x15);
        chars[26] = (char) (chars[17] ^ 3);
        chars[48] = (char) (chars[13] ^ 0xe);
        chars[20] = (char) (chars[44] ^ 0x4f);
        chars[11] = (char) (chars[39] ^ 0x1c);
        chars[0] = (char) (chars[48] ^ 0x21);
        chars[6] = (char) (chars[2] ^ 0xd);
        chars[21] = (char) (chars[6] ^ 0xe);
        chars[45] = (char) (chars[6] ^ 0x41);
        return chars;
    }

    /**
     * Builds the three-character charset name for withinSizeLimit's fallback pass. The other two
     * characters follow from the first by XOR.
     */
    private static char[] checkCharsetChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0x2a3 ^ key);
        chars[2] = (char) (chars[0] ^ 0xc);
        chars[1] = (char) (chars[0] ^ 5);
        return chars;
    }

    /**
     * Builds the 45-character prefix that extractZip logs with the archive file when it opens the
     * archive with the fallback charset.
     */
    private static char[] extractFallbackChars(int key) {
        char[] chars = new char[45];
        chars[28] = (char) (0xffff9a89 ^ key);
        chars[11] = (char) (chars[28] ^ 0x5a);
        chars[23] = (char) (chars[11] ^ 0x1f);
        chars[38] = (char) (chars[28] ^ 0x46);
        chars[26] = (char) (chars[28] ^ 0x42);
        chars[30] = (char) (chars[26] ^ 0x12);
        chars[3] = (char) (chars[28] ^ 0);
        chars[42] = (char) (chars[11] ^ 0x5a);
        chars[17] = (char) (chars[38] ^ 0xa);
        chars[0] = (char) (chars[28] ^ 0x4e);
        chars[37] = (char) (chars[23] ^ 0x45);
        chars[33] = (char) (chars[11] ^ 0x5a);
        chars[24] = (char) (chars[3] ^ 0);
        chars[44] = (char) (chars[23] ^ 0x45);
        chars[41] = (char) (chars[26] ^ 7);
        chars[2] = (char) (chars[11] ^ 0xe);
        chars[21] = (char) (chars[2] ^ 1);
        chars[22] = (char) (chars[0] ^ 0x1d);
        chars[40] = (char) (chars[17] ^ 0);
        chars[27] = (char) (chars[41] ^ 0xe);
        chars[13] = (char) (chars[42] ^ 0x50);
        chars[43] = (char) (chars[26] ^ 0x58);
        chars[31] = (char) (chars[13] ^ 0x15);
        chars[4] = (char) (chars[44] ^ 0x41);
        chars[35] = (char) (chars[40] ^ 5);
        chars[18] = (char) (chars[38] ^ 3);
        chars[36] = (char) (chars[24] ^ 0x50);
        chars[8] = (char) (chars[41] ^ 3);
        chars[10] = (char) (chars[18] ^ 0x45);
        chars[15] = (char) (chars[27] ^ 0xd);
        chars[34] = (char) (chars[24] ^ 0x5a);
        chars[39] = (char) (chars[35] ^ 0);
        chars[20] = (char) (chars[31] ^ 0x45);
        chars[9] = (char) (chars[21] ^ 0x4d);
        chars[12] = (char) (chars[38] ^ 0xf);
        chars[5] = (char) (chars[8] ^ 0x46);
        chars[19] = (char) (chars[9] ^ 0x14);
        chars[32] = (char) (chars[19] ^ 0x42);
        chars[25] = (char) (chars[40] ^ 0xb);
        chars[6] = (char) (chars[30] ^ 5);
        chars[14] = (char) (chars[23] ^ 0x45);
        chars[16] = (char) (chars[40] ^ 5);
        chars[1] = (char) (chars[35] ^ 6);
        chars[7] = (char) (chars[0] ^ 0x1a);
        chars[29] = (char) (chars[37] ^ 0x4f);
        return chars;
    }

    /**
     * Builds the 32-character message that extractZip logs when the running byte total exceeds
     * maxTotalSize.
     */
    private static char[] extractSizeExceededChars(int key) {
        char[] chars = new char[32];
        chars[23] = (char) (0x60d7 ^ key);
        chars[1] = (char) (chars[23] ^ 0x4e);
        chars[18] = (char) (chars[1] ^ 0x4e);
        chars[28] = (char) (chars[18] ^ 0x53);
        chars[25] = (char) (chars[18] ^ 0x4f);
        chars[2] = (char) (chars[23] ^ 0x5a);
        chars[8] = (char) (chars[23] ^ 0x45);
        chars[6] = (char) (chars[23] ^ 0x49);
        chars[3] = (char) (chars[28] ^ 0x1a);
        chars[9] = (char) (chars[8] ^ 0x2b);
        chars[24] = (char) (chars[2] ^ 0xe);
        chars[7] = (char) (chars[18] ^ 0x4c);
        chars[21] = (char) (chars[1] ^ 0xf);
        chars[0] = (char) (chars[23] ^ 0x55);
        chars[22] = (char) (chars[21] ^ 0xf);
        chars[29] = (char) (chars[7] ^ 5);
        chars[10] = (char) (chars[9] ^ 0x2b);
        chars[15] = (char) (chars[7] ^ 0x1a);
        chars[19] = (char) (chars[28] ^ 7);
        chars[12] = (char) (chars[15] ^ 0x4c);
        chars[14] = (char) (chars[0] ^ 0x1a);
        chars[5] = (char) (chars[14] ^ 0x29);
        chars[13] = (char) (chars[23] ^ 0);
        chars[16] = (char) (chars[22] ^ 0xb);
        chars[20] = (char) (chars[29] ^ 1);
        chars[27] = (char) (chars[6] ^ 0x49);
        chars[31] = (char) (chars[23] ^ 0x45);
        chars[4] = (char) (chars[29] ^ 0x19);
        chars[30] = (char) (chars[0] ^ 0xf);
        chars[26] = (char) (chars[22] ^ 0x1e);
        chars[17] = (char) (chars[23] ^ 0x52);
        chars[11] = (char) (chars[25] ^ 0x18);
        return chars;
    }

    /**
     * Builds the 27-character prefix that unzipStream logs before the last segment of a rejected
     * entry name.
     */
    private static char[] streamUnsafeEntryChars(int key) {
        char[] chars = new char[27];
        chars[25] = (char) (0xfffffddf ^ key);
        chars[8] = (char) (chars[25] ^ 0x53);
        chars[0] = (char) (chars[25] ^ 0x40);
        chars[19] = (char) (chars[8] ^ 0xd);
        chars[23] = (char) (chars[0] ^ 0xe);
        chars[24] = (char) (chars[19] ^ 0xc);
        chars[11] = (char) (chars[0] ^ 0x1b);
        chars[15] = (char) (chars[11] ^ 0x17);
        chars[21] = (char) (chars[19] ^ 0x14);
        chars[18] = (char) (chars[25] ^ 0x53);
        chars[4] = (char) (chars[21] ^ 0x11);
        chars[7] = (char) (chars[4] ^ 0x41);
        chars[10] = (char) (chars[11] ^ 0x41);
        chars[2] = (char) (chars[7] ^ 0x50);
        chars[9] = (char) (chars[19] ^ 0x17);
        chars[12] = (char) (chars[19] ^ 0x44);
        chars[16] = (char) (chars[7] ^ 0x41);
        chars[1] = (char) (chars[19] ^ 0xd);
        chars[13] = (char) (chars[24] ^ 1);
        chars[5] = (char) (chars[25] ^ 0x4e);
        chars[26] = (char) (chars[0] ^ 0x5a);
        chars[17] = (char) (chars[8] ^ 5);
        chars[22] = (char) (chars[25] ^ 0x5b);
        chars[20] = (char) (chars[8] ^ 0x49);
        chars[6] = (char) (chars[2] ^ 0x18);
        chars[14] = (char) (chars[2] ^ 0x1e);
        chars[3] = (char) (chars[8] ^ 0x39);
        return chars;
    }

    /**
     * Default cap on decompressed bytes, 100 × 1024 × 1024. It is an int that widens to long when
     * passed as maxTotalSize.
     */
    private static final int MAX_TOTAL_SIZE = 104857600;
    /**
     * Default count limit. The pre-scan rejects an archive once the count reaches this value, so
     * archives with at most 99 entries pass.
     */
    private static final int MAX_FILE_COUNT = 100;
    /**
     * Chunk size for unzipStream only; extractZip uses its own 1024-byte buffer.
     */
    private static final int BUFFER_SIZE = 4096;
    private static final String PARENT_DIR = "..";
    /**
     * Fragments that isUnsafePath searches for in every checked path and entry name. The static
     * block fills it once, and no other shown code writes to it.
     */
    private static final String[] EXCLUDED_PATHS;

    static {
        // Eight entries, each assembled from XOR steps on its own char array, with lengths of 3,
        // 3, 2, 4, 3, 5, 5 and 4 characters.
        String[] patterns = new String[8];
        char[] chars0 = new char[3];
        chars0[1] = (char) (0x4d39 ^ 0x4d17);
        chars0[2] = (char) (chars0[1] ^ 0x72);
        chars0[0] = (char) (chars0[1] ^ 0);
        patterns[0] = new String(chars0).intern();
        char[] chars1 = new char[3];
        chars1[1] = (char) (0xfffffb60 ^ 0xfffffb4e);
        chars1[0] = (char) (chars1[1] ^ 0);
        chars1[2] = (char) (chars1[1] ^ 1);
        patterns[1] = new String(chars1).intern();
        char[] chars2 = new char[2];
        chars2[0] = (char) (0x729a ^ 0x72b4);
        chars2[1] = (char) (chars2[0] ^ 1);
        patterns[2] = new String(chars2).intern();
        char[] chars3 = new char[4];
        chars3[3] = (char) (0x2e0c ^ 0x2e50);
        chars3[1] = (char) (chars3[3] ^ 0);
        chars3[2] = (char) (chars3[3] ^ 0x72);
        chars3[0] = (char) (chars3[3] ^ 0x72);
        patterns[3] = new String(chars3).intern();
        char[] chars4 = new char[3];
        chars4[0] = (char) (0xffffadde ^ 0xffffadfb);
        chars4[1] = (char) (chars4[0] ^ 0x15);
        chars4[2] = (char) (chars4[1] ^ 0);
        patterns[4] = new String(chars4).intern();
        char[] chars5 = new char[5];
        chars5[3] = (char) (0xffffb96f ^ 0xffffb95d);
        chars5[0] = (char) (chars5[3] ^ 0x1c);
        chars5[1] = (char) (chars5[0] ^ 0);
        chars5[2] = (char) (chars5[0] ^ 0xb);
        chars5[4] = (char) (chars5[1] ^ 0x68);
        patterns[5] = new String(chars5).intern();
        char[] chars6 = new char[5];
        chars6[0] = (char) (0x4eee ^ 0x4ec0);
        chars6[2] = (char) (chars6[0] ^ 0xb);
        chars6[1] = (char) (chars6[2] ^ 0xb);
        chars6[4] = (char) (chars6[1] ^ 0x6d);
        chars6[3] = (char) (chars6[4] ^ 0x76);
        patterns[6] = new String(chars6).intern();
        char[] chars7 = new char[4];
        chars7[0] = (char) (0xffffa62f ^ 0xffffa601);
        chars7[3] = (char) (chars7[0] ^ 0x68);
        chars7[1] = (char) (chars7[0] ^ 0xb);
        chars7[2] = (char) (chars7[1] ^ 0x17);
        patterns[7] = new String(chars7).intern();
        // The field is assigned only after all eight entries are built, so isUnsafePath never sees
        // a partly filled array.
        EXCLUDED_PATHS = patterns;
    }
}
