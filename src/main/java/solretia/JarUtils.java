/*
 * Copies and loads JAR contents and writes progress to a shared logger. copyJar streams each entry
 * from a JarInputStream into a new JarOutputStream and keeps the manifest. writeJarEntries does
 * the same from a JarFile without passing a manifest. readJarStream and readJarFile load every
 * entry fully into a list of JarEntryData, which is optionally filtered and sorted by sortEntries.
 * The logger is created and registered once when the class loads, and configureLogging decides
 * where its records go and whether it is enabled.
 */
package solretia;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.SimpleFormatter;

public class JarUtils {
    /**
     * Single static logger shared by every method. log sends INFO records to it, so
     * configureLogging must run first for its file output and enabled setting to apply.
     */
    private static GatedLogger logger;
    static {
        // The logger name comes from decodeChars with a constant seed expression. Every character
        // there is XOR-derived from the seed, so changing the seed changes the whole name.
        char[] nameChars = decodeChars(226762666 - -279351138 + 74);
        String loggerName = new String(nameChars).intern();
        logger = new GatedLogger(loggerName, null);
        // Registering with the global LogManager lets other code find this logger by name. If a
        // logger with that name is already registered, addLogger returns false and this instance
        // is not the registered one.
        LogManager.getLogManager().addLogger(logger);
    }

    /**
     * Attaches a file handler only when the config gives an output prefix, but always sets the
     * enabled flag from config.getSkipChecks().
     */
    public static void configureLogging(ObfuscationConfig config) throws IOException {
        String outPrfx = config.getOutputPrefix();
        if (outPrfx != null) {
            // The prefix is used as a FileHandler file pattern, and append=false truncates any
            // existing file instead of adding to it.
            FileHandler handler = new FileHandler(outPrfx, false);
            handler.setFormatter(new SimpleFormatter());
            logger.addHandler(handler);
            // Parent handlers are switched off only when a file handler was added. Without a
            // prefix, records still flow to the parent handlers.
            logger.setUseParentHandlers(false);
        }
        logger.setEnabled(config.getSkipChecks());
    }

    public static void log(String message) {
        // Records are emitted only if the gate set in configureLogging and the logger's level
        // allow INFO.
        logger.log(Level.INFO, message);
    }

    /**
     * Streams all entries from in to out, and always closes both streams when it finishes, even on
     * failure.
     */
    public static void copyJar(JarInputStream in, OutputStream out) throws IOException {
        Manifest manifest = in.getManifest();
        // JarInputStream.getManifest has already consumed the manifest, and getNextJarEntry does
        // not return it. Passing it to the JarOutputStream constructor is what writes it into the
        // copy.
        JarOutputStream jar = manifest != null ? new JarOutputStream(out, manifest) : new JarOutputStream(out);
        try {
        // Builds a fixed 7-character archive comment by an XOR chain and sets it on the output
        // JAR.
        char[] commentChars = new char[7];
        commentChars[1] = 0xfffffa65 ^ 0xfffffa24;
        commentChars[6] = (char)(commentChars[1] ^ 113);
        commentChars[5] = (char)(commentChars[1] ^ 113);
        commentChars[2] = (char)(commentChars[6] ^ 115);
        commentChars[0] = (char)(commentChars[6] ^ 96);
        commentChars[3] = (char)(commentChars[2] ^ 8);
        commentChars[4] = (char)(commentChars[1] ^ 115);
        jar.setComment(new String(commentChars).intern());
        // A fixed 27-character message, built the same way, is logged once before any entry is
        // copied.
        char[] messageChars = new char[27];
        messageChars[11] = 0xffff8c35 ^ 0xffff8c18;
        messageChars[12] = (char)(messageChars[11] ^ 100);
        messageChars[19] = (char)(messageChars[11] ^ 100);
        messageChars[6] = (char)(messageChars[11] ^ 13);
        messageChars[9] = (char)(messageChars[19] ^ 29);
        messageChars[18] = (char)(messageChars[6] ^ 110);
        messageChars[24] = (char)(messageChars[12] ^ 103);
        messageChars[23] = (char)(messageChars[12] ^ 29);
        messageChars[15] = (char)(messageChars[11] ^ 2);
        messageChars[13] = (char)(messageChars[9] ^ 26);
        messageChars[7] = (char)(messageChars[11] ^ 96);
        messageChars[14] = (char)(messageChars[18] ^ 8);
        messageChars[16] = (char)(messageChars[19] ^ 4);
        messageChars[5] = (char)(messageChars[16] ^ 41);
        messageChars[1] = (char)(messageChars[23] ^ 53);
        messageChars[10] = (char)(messageChars[6] ^ 97);
        messageChars[0] = (char)(messageChars[23] ^ 4);
        messageChars[3] = (char)(messageChars[24] ^ 69);
        messageChars[26] = (char)(messageChars[10] ^ 7);
        messageChars[21] = (char)(messageChars[10] ^ 4);
        messageChars[2] = (char)(messageChars[21] ^ 38);
        messageChars[22] = (char)(messageChars[24] ^ 125);
        messageChars[25] = (char)(messageChars[12] ^ 4);
        messageChars[8] = (char)(messageChars[23] ^ 17);
        messageChars[4] = (char)(messageChars[12] ^ 44);
        messageChars[17] = (char)(messageChars[18] ^ 15);
        messageChars[20] = (char)(messageChars[18] ^ 8);
        log(new String(messageChars).intern());
        // One 16 KiB buffer is reused for every entry.
        byte[] buffer = new byte[16384];
        while (true) {
            JarEntry entry = in.getNextJarEntry();
            int n = 0;
            // A null entry means the stream has no more entries.
            if (entry == null) {
                break;
            }
            // The data is recompressed, so the source's compressed size would not match. For
            // DEFLATED entries, ZipOutputStream checks the stored compressed size and throws
            // ZipException on a mismatch, so the size is cleared.
            entry.setCompressedSize(-1);
            // putNextEntry closes the previous entry itself, which is why no closeEntry call
            // appears in this loop.
            jar.putNextEntry(entry);
            // read returns -1 at the end of the current entry, not at the end of the archive, so
            // the loop copies exactly one entry.
            while ((n = in.read(buffer)) != -1) {
                jar.write(buffer, 0, n);
            }
            // After each entry, a fixed 7-character prefix followed by the entry name is logged.
            char[] prefixChars = new char[7];
            prefixChars[5] = 0x14f ^ 0x12b;
            prefixChars[3] = (char)(prefixChars[5] ^ 15);
            prefixChars[1] = (char)(prefixChars[3] ^ 10);
            prefixChars[6] = (char)(prefixChars[5] ^ 68);
            prefixChars[2] = (char)(prefixChars[1] ^ 2);
            prefixChars[0] = (char)(prefixChars[3] ^ 59);
            prefixChars[4] = (char)(prefixChars[3] ^ 14);
            String prefix = new String(prefixChars).intern();
            log(new StringBuilder(prefix).append(entry.getName()).toString());
        }
        } finally {
            // The nested finally closes the output JAR even if closing the input throws.
            try {
                in.close();
            } finally {
                jar.close();
            }
        }
    }

    /**
     * Copies every entry of jarFile into out. No manifest is passed to the JarOutputStream, so the
     * manifest is copied only as an ordinary entry if the enumeration includes it.
     */
    public static void writeJarEntries(JarFile jarFile, OutputStream out) throws IOException {
        JarOutputStream jar = new JarOutputStream(out);
        try {
        // Sets a fixed 7-character archive comment, built by an XOR chain, before any entry is
        // written.
        char[] commentChars = new char[7];
        commentChars[4] = 0x4800 ^ 0x4832;
        commentChars[1] = (char)(commentChars[4] ^ 115);
        commentChars[6] = (char)(commentChars[4] ^ 2);
        commentChars[3] = (char)(commentChars[6] ^ 123);
        commentChars[2] = (char)(commentChars[1] ^ 2);
        commentChars[5] = (char)(commentChars[4] ^ 2);
        commentChars[0] = (char)(commentChars[1] ^ 17);
        jar.setComment(new String(commentChars).intern());
        byte[] buffer = new byte[16384];
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            // Cleared for the same reason as in copyJar: the recompressed size would not match the
            // stored one.
            entry.setCompressedSize(-1);
            jar.putNextEntry(entry);
            InputStream source = jarFile.getInputStream(entry);
            int readBytes = 0;
            while ((readBytes = source.read(buffer)) != -1) {
                jar.write(buffer, 0, readBytes);
            }
            // Each entry is closed explicitly after copying, before its name is logged.
            jar.closeEntry();
            // A fixed 7-character prefix followed by the entry name is logged per entry.
            char[] prefixChars = new char[7];
            prefixChars[0] = 0x47db ^ 0x478b;
            prefixChars[3] = (char)(prefixChars[0] ^ 59);
            prefixChars[4] = (char)(prefixChars[0] ^ 53);
            prefixChars[5] = (char)(prefixChars[4] ^ 1);
            prefixChars[2] = (char)(prefixChars[3] ^ 8);
            prefixChars[1] = (char)(prefixChars[2] ^ 2);
            prefixChars[6] = (char)(prefixChars[2] ^ 67);
            String prefix = new String(prefixChars).intern();
            log(new StringBuilder(prefix).append(entry.getName()).toString());
        }
        } finally {
            // jarFile is closed first, and the output JAR is closed even if that throws.
            try {
                jarFile.close();
            } finally {
                jar.close();
            }
        }
    }

    /**
     * Returns entries as JarEntryData in stream order. When a manifest exists it is added first as
     * a synthesized entry. With preserveOrder false the list is passed through sortEntries, which
     * also removes excluded entries.
     */
    public static List<JarEntryData> readJarStream(JarInputStream in, boolean preserveOrder) throws IOException {
        List<JarEntryData> entryList = new ArrayList<JarEntryData>();
        Manifest manifest = in.getManifest();
        if (manifest != null) {
            ByteArrayOutputStream manifestBytes = new ByteArrayOutputStream();
            // The manifest is serialized again with Manifest.write, so its bytes come from the
            // parsed form rather than the original file.
            manifest.write(manifestBytes);
            byte[] bytes = manifestBytes.toByteArray();
            // Builds the fixed 20-character name, by an XOR chain, under which the manifest bytes
            // are stored.
            char[] nameChars = new char[20];
            nameChars[1] = 0xffffd50a ^ 0xffffd54f;
            nameChars[15] = (char)(nameChars[1] ^ 22);
            nameChars[2] = (char)(nameChars[1] ^ 17);
            nameChars[13] = (char)(nameChars[2] ^ 18);
            nameChars[7] = (char)(nameChars[13] ^ 0);
            nameChars[12] = (char)(nameChars[7] ^ 15);
            nameChars[19] = (char)(nameChars[1] ^ 3);
            nameChars[16] = (char)(nameChars[12] ^ 29);
            nameChars[9] = (char)(nameChars[2] ^ 25);
            nameChars[8] = (char)(nameChars[9] ^ 98);
            nameChars[6] = (char)(nameChars[19] ^ 8);
            nameChars[11] = (char)(nameChars[1] ^ 11);
            nameChars[10] = (char)(nameChars[1] ^ 4);
            nameChars[0] = (char)(nameChars[7] ^ 11);
            nameChars[3] = (char)(nameChars[1] ^ 4);
            nameChars[17] = (char)(nameChars[1] ^ 107);
            nameChars[4] = (char)(nameChars[6] ^ 99);
            nameChars[5] = (char)(nameChars[17] ^ 103);
            nameChars[18] = (char)(nameChars[16] ^ 25);
            nameChars[14] = (char)(nameChars[16] ^ 17);
            String manifestName = new String(nameChars).intern();
            // The synthesized manifest entry gets 0L as the third constructor argument, because
            // there is no real JarEntry to take values from.
            entryList.add(new JarEntryData(manifestName, bytes, 0L));
        }
        JarEntry entry = null;
        while ((entry = in.getNextJarEntry()) != null) {
            // Each entry is read through a new BufferedInputStream over the same JarInputStream,
            // and reads end at the current entry's end.
            byte[] entryBytes = readEntryBytes(entry, new BufferedInputStream(in));
            entryList.add(new JarEntryData(entryBytes, entry));
        }
        // Excluded entries are removed only inside sortEntries, so preserveOrder true also keeps
        // excluded entries.
        if (!preserveOrder) {
            sortEntries(entryList);
        }
        return entryList;
    }

    /**
     * Same as readJarStream but reads from a JarFile. Here the manifest, if listed, is an ordinary
     * entry in enumeration order and is not synthesized.
     */
    public static List<JarEntryData> readJarFile(JarFile jarFile, boolean preserveOrder) throws IOException {
        List<JarEntryData> entryList = new ArrayList<JarEntryData>();
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            byte[] entryBytes = readEntryBytes(entry, new BufferedInputStream(jarFile.getInputStream(entry)));
            entryList.add(new JarEntryData(entryBytes, entry));
        }
        if (!preserveOrder) {
            sortEntries(entryList);
        }
        return entryList;
    }

    // Reads the entry in a single read; an unknown (negative) size counts as empty.
    private static byte[] readEntryBytes(JarEntry entry, InputStream in) throws IOException {
        // A size above Integer.MAX_VALUE cannot fit in a Java array, so it fails with a
        // RuntimeException carrying a fixed 12-character message.
        long entrySize = entry.getSize();
        if (entrySize > Integer.MAX_VALUE) {
            char[] messageChars = new char[12];
            messageChars[4] = 0x1e83 ^ 0x1ee6;
            messageChars[5] = (char)(messageChars[4] ^ 69);
            messageChars[0] = (char)(messageChars[5] ^ 108);
            messageChars[7] = (char)(messageChars[0] ^ 32);
            messageChars[8] = (char)(messageChars[5] ^ 65);
            messageChars[6] = (char)(messageChars[5] ^ 99);
            messageChars[3] = (char)(messageChars[5] ^ 71);
            messageChars[2] = (char)(messageChars[8] ^ 19);
            messageChars[10] = (char)(messageChars[0] ^ 63);
            messageChars[11] = (char)(messageChars[3] ^ 70);
            messageChars[9] = (char)(messageChars[0] ^ 63);
            messageChars[1] = (char)(messageChars[6] ^ 34);
            String message = new String(messageChars).intern();
            throw new RuntimeException(message);
        }
        if (entrySize < 0) {
            entrySize = 0;
        }
        // After the two checks, the int cast cannot overflow.
        byte[] bytes = new byte[(int) entrySize];
        // There is a single read call with no loop. For example, with a size of 100, a read
        // returning 60 makes the check below throw a RuntimeException with a fixed 25-character
        // message. With a size of 0, read returns 0 and the empty array is returned.
        int readCount = in.read(bytes);
        if (readCount != entrySize) {
            char[] messageChars = new char[25];
            messageChars[7] = 0xffff8ce3 ^ 0xffff8c86;
            messageChars[11] = (char)(messageChars[7] ^ 11);
            messageChars[15] = (char)(messageChars[11] ^ 28);
            messageChars[21] = (char)(messageChars[11] ^ 28);
            messageChars[0] = (char)(messageChars[15] ^ 55);
            messageChars[8] = (char)(messageChars[21] ^ 19);
            messageChars[10] = (char)(messageChars[7] ^ 12);
            messageChars[12] = (char)(messageChars[11] ^ 9);
            messageChars[20] = (char)(messageChars[10] ^ 29);
            messageChars[5] = (char)(messageChars[12] ^ 71);
            messageChars[13] = (char)(messageChars[12] ^ 71);
            messageChars[18] = (char)(messageChars[0] ^ 101);
            messageChars[17] = (char)(messageChars[11] ^ 3);
            messageChars[9] = (char)(messageChars[10] ^ 13);
            messageChars[23] = (char)(messageChars[10] ^ 8);
            messageChars[1] = (char)(messageChars[8] ^ 19);
            messageChars[22] = (char)(messageChars[5] ^ 69);
            messageChars[2] = (char)(messageChars[10] ^ 27);
            messageChars[6] = (char)(messageChars[13] ^ 82);
            messageChars[19] = (char)(messageChars[10] ^ 26);
            messageChars[4] = (char)(messageChars[8] ^ 19);
            messageChars[16] = (char)(messageChars[4] ^ 29);
            messageChars[14] = (char)(messageChars[2] ^ 20);
            messageChars[24] = (char)(messageChars[17] ^ 0);
            messageChars[3] = (char)(messageChars[18] ^ 79);
            String message = new String(messageChars).intern();
            throw new RuntimeException(message);
        }
        return bytes;
    }

    // Drops excluded entries, then sorts by name with one fixed name always first.
    private static void sortEntries(List<JarEntryData> jarEntries) {
        // Removal goes through the iterator, so the list can shrink during the scan without a
        // ConcurrentModificationException.
        Iterator<JarEntryData> it = jarEntries.iterator();
        while (it.hasNext()) {
            JarEntryData entry = it.next();
            if (entry.isExcluded()) {
                it.remove();
            }
        }
        // Equal names compare as 0. A fixed 20-character name sorts before every other name, and
        // the rest follow String.compareTo, which is case-sensitive and compares UTF-16 code
        // units. For example, "B" (66) comes before "a" (97).
        Collections.sort(jarEntries, (o1, o2) -> {
            if (!(o1 instanceof JarEntryData) || !(o2 instanceof JarEntryData)) {
                throw new IllegalArgumentException();
            }
            String entry1 = ((JarEntryData)o1).getName();
            String entry2 = ((JarEntryData)o2).getName();
            if (entry1.equals(entry2)) {
                return 0;
            }
            // The fixed name is rebuilt by an XOR chain on every comparison.
            char[] nameChars = new char[20];
            nameChars[6] = 0xffffbdef ^ 0xffffbda1;
            nameChars[12] = (char)(nameChars[6] ^ 7);
            nameChars[5] = (char)(nameChars[6] ^ 7);
            nameChars[7] = (char)(nameChars[5] ^ 15);
            nameChars[18] = (char)(nameChars[12] ^ 4);
            nameChars[0] = (char)(nameChars[5] ^ 4);
            nameChars[11] = (char)(nameChars[12] ^ 7);
            nameChars[19] = (char)(nameChars[6] ^ 8);
            nameChars[16] = (char)(nameChars[7] ^ 18);
            nameChars[2] = (char)(nameChars[16] ^ 0);
            nameChars[4] = (char)(nameChars[11] ^ 99);
            nameChars[1] = (char)(nameChars[12] ^ 12);
            nameChars[3] = (char)(nameChars[2] ^ 21);
            nameChars[9] = (char)(nameChars[19] ^ 11);
            nameChars[13] = (char)(nameChars[19] ^ 0);
            nameChars[15] = (char)(nameChars[11] ^ 29);
            nameChars[10] = (char)(nameChars[7] ^ 7);
            nameChars[17] = (char)(nameChars[16] ^ 122);
            nameChars[8] = (char)(nameChars[4] ^ 2);
            nameChars[14] = (char)(nameChars[12] ^ 12);
            String firstName = new String(nameChars).intern();
            // The names were already found to differ above, so at most one of the two checks can
            // match.
            if (firstName.equals(entry1)) {
                return -1;
            }
            if (firstName.equals(entry2)) {
                return 1;
            }
            return entry1.compareTo(entry2);
        });
    }

    /**
     * Produces 26 characters from seed. chars[19] is seed XOR a constant, and every other
     * character is XOR-derived from it through a fixed chain, so all of them depend on the seed.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[26];
        chars[19] = (char)(0xffffaf26 ^ seed);
        chars[9] = (char)(chars[19] ^ 30);
        chars[0] = (char)(chars[19] ^ 31);
        chars[11] = (char)(chars[9] ^ 64);
        chars[16] = (char)(chars[0] ^ 7);
        chars[17] = (char)(chars[0] ^ 10);
        chars[18] = (char)(chars[11] ^ 0);
        chars[10] = (char)(chars[9] ^ 23);
        chars[14] = (char)(chars[9] ^ 15);
        chars[3] = (char)(chars[18] ^ 0);
        chars[4] = (char)(chars[18] ^ 70);
        chars[13] = (char)(chars[17] ^ 21);
        chars[12] = (char)(chars[19] ^ 17);
        chars[25] = (char)(chars[18] ^ 30);
        chars[24] = (char)(chars[18] ^ 30);
        chars[2] = (char)(chars[24] ^ 87);
        chars[15] = (char)(chars[10] ^ 26);
        chars[5] = (char)(chars[14] ^ 0);
        chars[7] = (char)(chars[11] ^ 67);
        chars[20] = (char)(chars[3] ^ 79);
        chars[1] = (char)(chars[16] ^ 26);
        chars[21] = (char)(chars[18] ^ 77);
        chars[8] = (char)(chars[21] ^ 12);
        chars[23] = (char)(chars[8] ^ 93);
        chars[22] = (char)(chars[11] ^ 69);
        chars[6] = (char)(chars[11] ^ 92);
        return chars;
    }
}
