/*
 * Keeps one non-negative long counter in a small text file that stays exclusively locked while
 * this object is open. The constructor opens the file, takes its channel and a non-blocking lock,
 * and releases whatever it got if any step fails; close releases them the same way through
 * releaseQuietly. readValue reads at most 100 bytes, parses the hex digits between the 'x' at
 * index 2 and ']', caches the result in currentValue and records in needsTruncate whether the file
 * had the wrong length. writeValue accepts only values above that cached one, renders a 22-byte
 * record into a reused buffer, writes it at offset 0 and trims the file if readValue flagged it.
 * Call readValue before writeValue, since the write check and the truncation both rely on what it
 * recorded.
 */
package solretia;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

// The format of the counter file: "[0x%016x]\r\n"
// IE: "[0x0000000000000000]"
public class HexCounterFile {
    /**
     * Shared by all instances; failed reads, empty files, ignored writes, parse errors and failed
     * releases are reported here at error, info, debug and warn levels.
     */
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(HexCounterFile.class);
    /**
     * Returned by readValue for an empty, unreadable or malformed file, and the starting value of
     * currentValue, so until a successful read the first write must be above it.
     */
    static final long INITIAL_VALUE = 0L;


    /**
     * Length of one record as laid out in writeValue: '[' at 0, '0' and 'x' at 1 and 2, sixteen
     * hex digits at 3 to 18, ']' at 19, and CR LF at 20 and 21. A file of any other length is
     * flagged for truncation.
     */
    static final int HEADER_SIZE = 22;
    static final String HEX_DIGITS = "0123456789abcdef";
    /**
     * Set by each successful size query in readValue when the file length differs from
     * HEADER_SIZE, and cleared by writeValue once it has cut the file down after writing.
     */
    boolean needsTruncate;
    /**
     * Exclusive lock obtained in the constructor and held for the object's life; close sets it to
     * null, so a second close has nothing to release.
     */
    FileLock lock;
    /**
     * Opened in the constructor and used by readValue to read the head of the file and by
     * writeValue to truncate it; close nulls it after handing it to releaseQuietly.
     */
    RandomAccessFile raf;
    /**
     * Kept after close and used in every log line and exception message.
     */
    final File file;
    /**
     * Channel of raf, used for the size query, the positional write and force; closing raf closes
     * it too, so it is unusable after close even though this field stays set.
     */
    FileChannel channel;
    /**
     * Last value parsed by readValue, or INITIAL_VALUE; writeValue compares against it but does
     * not change it, so repeated writes are each checked against the value last read.
     */
    long currentValue;
    /**
     * Created by the first writeValue that gets past the value check; its fixed bytes are set
     * once, and later calls only rewrite the sixteen digit bytes.
     */
    ByteBuffer buffer;


    // Open the file
    HexCounterFile(File file) throws IOException {
        // Assembles, character by character, the text that starts the exception message when the
        // lock is refused; it is used only at that throw.
        char[] chars0 = new char[16];
        chars0[3] = (char) (0x5b6e ^ 0x5b02);
        chars0[14] = (char) (chars0[3] ^ 0x4c);
        chars0[5] = (char) (chars0[3] ^ 8);
        chars0[15] = (char) (chars0[5] ^ 0x43);
        chars0[7] = (char) (chars0[3] ^ 0x18);
        chars0[4] = (char) (chars0[14] ^ 0x45);
        chars0[2] = (char) (chars0[4] ^ 0xc);
        chars0[0] = (char) (chars0[14] ^ 0x66);
        chars0[8] = (char) (chars0[3] ^ 3);
        chars0[10] = (char) (chars0[0] ^ 0x2a);
        chars0[1] = (char) (chars0[3] ^ 0xd);
        chars0[9] = (char) (chars0[8] ^ 0x4f);
        chars0[6] = (char) (chars0[5] ^ 0x44);
        chars0[11] = (char) (chars0[10] ^ 3);
        chars0[13] = (char) (chars0[5] ^ 0xf);
        chars0[12] = (char) (chars0[14] ^ 0x43);
        String lockMessage = new String(chars0).intern();
        // Assembles the text that starts the exception message thrown when the file yields no
        // channel.
        char[] chars1 = new char[30];
        chars1[18] = (char) (0xffffe2ae ^ 0xffffe2c6);
        chars1[5] = (char) (chars1[18] ^ 0xc);
        chars1[22] = (char) (chars1[5] ^ 1);
        chars1[14] = (char) (chars1[22] ^ 0x16);
        chars1[15] = (char) (chars1[14] ^ 0);
        chars1[4] = (char) (chars1[14] ^ 0x16);
        chars1[3] = (char) (chars1[5] ^ 8);
        chars1[1] = (char) (chars1[15] ^ 0x12);
        chars1[13] = (char) (chars1[15] ^ 0x16);
        chars1[10] = (char) (chars1[15] ^ 0x12);
        chars1[29] = (char) (chars1[15] ^ 0x54);
        chars1[7] = (char) (chars1[13] ^ 0x11);
        chars1[8] = (char) (chars1[22] ^ 0xa);
        chars1[28] = (char) (chars1[14] ^ 0x53);
        chars1[6] = (char) (chars1[14] ^ 0x53);
        chars1[26] = (char) (chars1[7] ^ 0x1b);
        chars1[21] = (char) (chars1[6] ^ 0x4e);
        chars1[17] = (char) (chars1[29] ^ 0x44);
        chars1[20] = (char) (chars1[22] ^ 0xb);
        chars1[2] = (char) (chars1[5] ^ 0xd);
        chars1[19] = (char) (chars1[17] ^ 2);
        chars1[11] = (char) (chars1[14] ^ 0x10);
        chars1[27] = (char) (chars1[14] ^ 1);
        chars1[12] = (char) (chars1[27] ^ 0x11);
        chars1[0] = (char) (chars1[13] ^ 0x23);
        chars1[9] = (char) (chars1[14] ^ 0x53);
        chars1[24] = (char) (chars1[28] ^ 0);
        chars1[25] = (char) (chars1[17] ^ 5);
        chars1[16] = (char) (chars1[25] ^ 0x46);
        chars1[23] = (char) (chars1[6] ^ 0x4c);
        String channelMessage = new String(chars1).intern();
        // Locals rather than fields hold the half-opened resources so the catch block can release
        // whatever was obtained, and the fields are assigned only after every step has succeeded.
        FileLock lock = null;
        RandomAccessFile raf = null;
        // The record buffer is created on the first write, and currentValue stays at INITIAL_VALUE
        // until readValue parses a value.
        this.buffer = null;
        this.currentValue = INITIAL_VALUE;
        this.file = file;
        // Final and assigned once inside the try, so the compiler accepts its use below only on
        // the path where no exception escaped.
        final FileChannel channel;
        try {
            // The access mode passed to RandomAccessFile is assembled here from three characters.
            char[] chars2 = new char[3];
            chars2[0] = (char) (0xfffff404 ^ 0xfffff476);
            chars2[2] = (char) (chars2[0] ^ 0x16);
            chars2[1] = (char) (chars2[0] ^ 5);
            String mode = new String(chars2).intern();
            // Opening can throw FileNotFoundException, for example when the path is a directory or
            // cannot be created; that case also goes through the catch below with raf and lock
            // still null.
            raf = new RandomAccessFile(file, mode);
            channel = raf.getChannel();
            // If this guard fires, the message is the channel prefix built above, then the file,
            // then a one-character suffix.
            if (channel == null) {
                char[] chars3 = {(char) (0xffffdde0 ^ 0xffffddc7)};
                throw new IOException(channelMessage + file + new String(chars3).intern());
            }
            // tryLock asks for an exclusive lock on the whole file without blocking: it returns
            // null when another program holds an overlapping lock, and throws
            // OverlappingFileLockException when this JVM already holds one, for instance through a
            // second HexCounterFile on the same file.
            lock = channel.tryLock();
            if (lock == null) {
                // The thrown message is the lock-failure prefix, then the file, then the suffix
                // assembled here.
                char[] chars3 = new char[38];
                chars3[26] = (char) (0xffffbed6 ^ 0xffffbe92);
                chars3[25] = (char) (chars3[26] ^ 0xd);
                chars3[3] = (char) (chars3[26] ^ 0x25);
                chars3[21] = (char) (chars3[25] ^ 0x2e);
                chars3[29] = (char) (chars3[3] ^ 0xf);
                chars3[1] = (char) (chars3[3] ^ 0x41);
                chars3[12] = (char) (chars3[1] ^ 0x76);
                chars3[16] = (char) (chars3[21] ^ 0x12);
                chars3[24] = (char) (chars3[26] ^ 0x11);
                chars3[13] = (char) (chars3[24] ^ 0x18);
                chars3[20] = (char) (chars3[3] ^ 0xf);
                chars3[10] = (char) (chars3[1] ^ 0);
                chars3[14] = (char) (chars3[16] ^ 0x55);
                chars3[36] = (char) (chars3[1] ^ 0x1f);
                chars3[7] = (char) (chars3[36] ^ 0x57);
                chars3[33] = (char) (chars3[14] ^ 0x54);
                chars3[18] = (char) (chars3[7] ^ 6);
                chars3[19] = (char) (chars3[21] ^ 0xe);
                chars3[4] = (char) (chars3[21] ^ 9);
                chars3[30] = (char) (chars3[19] ^ 0xc);
                chars3[5] = (char) (chars3[10] ^ 0x4f);
                chars3[34] = (char) (chars3[10] ^ 0x4f);
                chars3[22] = (char) (chars3[20] ^ 0x4e);
                chars3[9] = (char) (chars3[19] ^ 0x1b);
                chars3[37] = (char) (chars3[21] ^ 0x4e);
                chars3[6] = (char) (chars3[14] ^ 0x54);
                chars3[8] = (char) (chars3[13] ^ 0x28);
                chars3[28] = (char) (chars3[10] ^ 0x45);
                chars3[32] = (char) (chars3[20] ^ 0xf);
                chars3[27] = (char) (chars3[7] ^ 0x2f);
                chars3[31] = (char) (chars3[33] ^ 6);
                chars3[0] = (char) (chars3[34] ^ 0x48);
                chars3[11] = (char) (chars3[12] ^ 0x1c);
                chars3[23] = (char) (chars3[1] ^ 0x75);
                chars3[35] = (char) (chars3[29] ^ 0x1c);
                chars3[15] = (char) (chars3[35] ^ 0);
                chars3[2] = (char) (chars3[32] ^ 0x49);
                chars3[17] = (char) (chars3[14] ^ 0x4e);
                throw new IOException(lockMessage + file + new String(chars3).intern());
            }
        } catch (final Throwable e) {
            // Both resources are released before the exception leaves, so a failed construction
            // does not leave the file open or locked; releaseQuietly skips whichever of them is
            // still null.
            releaseQuietly(file, raf, lock);
            throw e;
        }
        // Reached only when the lock was granted, so a constructed object holds an open file and
        // its lock.
        this.raf = raf;
        this.channel = channel;
        this.lock = lock;
    }

    /**
     * Releases the lock and closes the file; after this the object must not be read or written,
     * because the channel closes along with raf.
     */
    public void close() {
        // Fields are copied into locals and nulled before the release, so a second close passes
        // nulls to releaseQuietly and does nothing.
        final RandomAccessFile raf = this.raf;
        this.raf = null;
        final FileLock lock = this.lock;
        this.lock = null;
        releaseQuietly(file, raf, lock);
    }

    /**
     * Parses the counter from the start of the file and returns it. Each failure path logs and
     * returns INITIAL_VALUE without throwing and without touching currentValue. Steps in order:
     * size the file, stop on empty, read at most 100 bytes, widen them to chars, trim, check the
     * prefix and the 'x' at index 2, take the text up to ']', parse it as base 16, and reject
     * negative results.
     */
    public long readValue() {
        int length;
        boolean truncate;
        try {
            length = (int) this.channel.size(); // Returns this channel's file size.  返回此通道文件的大小。
            truncate = length != HEADER_SIZE; // a file of the wrong size is cut back on the next write
        } catch (final IOException e) {
            char[] chars0 = new char[24];
            chars0[3] = (char) (0xffffffe7 ^ 0xffffff8b);
            chars0[5] = (char) (chars0[3] ^ 8);
            chars0[16] = (char) (chars0[3] ^ 5);
            chars0[18] = (char) (chars0[16] ^ 0xc);
            chars0[0] = (char) (chars0[3] ^ 0x2a);
            chars0[21] = (char) (chars0[18] ^ 0xc);
            chars0[1] = (char) (chars0[0] ^ 0x27);
            chars0[22] = (char) (chars0[16] ^ 0x13);
            chars0[20] = (char) (chars0[18] ^ 0x16);
            chars0[15] = (char) (chars0[18] ^ 3);
            chars0[7] = (char) (chars0[3] ^ 0x18);
            chars0[10] = (char) (chars0[7] ^ 6);
            chars0[12] = (char) (chars0[18] ^ 4);
            chars0[4] = (char) (chars0[16] ^ 0xc);
            chars0[11] = (char) (chars0[22] ^ 0x1f);
            chars0[2] = (char) (chars0[7] ^ 0x1d);
            chars0[9] = (char) (chars0[5] ^ 0x44);
            chars0[6] = (char) (chars0[16] ^ 0x49);
            chars0[8] = (char) (chars0[16] ^ 6);
            chars0[14] = (char) (chars0[21] ^ 0x49);
            chars0[17] = (char) (chars0[12] ^ 0xd);
            chars0[19] = (char) (chars0[6] ^ 0);
            chars0[13] = (char) (chars0[18] ^ 1);
            chars0[23] = (char) (chars0[1] ^ 4);
            LOG.error(new String(chars0).intern(), e);
            return INITIAL_VALUE;
        }
        // Set before the empty-file check, so an empty file, whose length 0 differs from 22, is
        // flagged too; the next write grows it to 22 bytes, and setLength then changes nothing.
        this.needsTruncate = truncate;
        // An empty file is logged at info level and INITIAL_VALUE is returned with currentValue
        // unchanged, so the next write only has to exceed currentValue.
        if (length == 0) {
            char[] chars0 = new char[51];
            chars0[40] = (char) (0x6fcd ^ 0x6fbe);
            chars0[30] = (char) (chars0[40] ^ 0x53);
            chars0[20] = (char) (chars0[40] ^ 0x16);
            chars0[10] = (char) (chars0[40] ^ 0x53);
            chars0[2] = (char) (chars0[10] ^ 0x53);
            chars0[39] = (char) (chars0[10] ^ 0x45);
            chars0[5] = (char) (chars0[20] ^ 0xb);
            chars0[37] = (char) (chars0[2] ^ 0x1a);
            chars0[17] = (char) (chars0[39] ^ 3);
            chars0[34] = (char) (chars0[17] ^ 2);
            chars0[23] = (char) (chars0[37] ^ 0xa);
            chars0[24] = (char) (chars0[2] ^ 0x12);
            chars0[36] = (char) (chars0[23] ^ 0x17);
            chars0[48] = (char) (chars0[23] ^ 0xf);
            chars0[31] = (char) (chars0[37] ^ 0x1b);
            chars0[45] = (char) (chars0[17] ^ 0x46);
            chars0[38] = (char) (chars0[31] ^ 0x1f);
            chars0[46] = (char) (chars0[45] ^ 0x56);
            chars0[47] = (char) (chars0[10] ^ 0x41);
            chars0[0] = (char) (chars0[38] ^ 0x20);
            chars0[7] = (char) (chars0[20] ^ 0x45);
            chars0[22] = (char) (chars0[37] ^ 0x49);
            chars0[35] = (char) (chars0[37] ^ 0x49);
            chars0[13] = (char) (chars0[40] ^ 3);
            chars0[18] = (char) (chars0[46] ^ 0x1f);
            chars0[6] = (char) (chars0[0] ^ 0x2a);
            chars0[42] = (char) (chars0[22] ^ 0x41);
            chars0[8] = (char) (chars0[42] ^ 0xe);
            chars0[11] = (char) (chars0[30] ^ 0x45);
            chars0[33] = (char) (chars0[22] ^ 0x41);
            chars0[15] = (char) (chars0[45] ^ 0x59);
            chars0[19] = (char) (chars0[23] ^ 0xf);
            chars0[25] = (char) (chars0[19] ^ 2);
            chars0[9] = (char) (chars0[37] ^ 0x1b);
            chars0[32] = (char) (chars0[47] ^ 4);
            chars0[3] = (char) (chars0[2] ^ 0);
            chars0[14] = (char) (chars0[17] ^ 0x12);
            chars0[26] = (char) (chars0[22] ^ 0);
            chars0[27] = (char) (chars0[42] ^ 0xf);
            chars0[50] = (char) (chars0[31] ^ 0x17);
            chars0[1] = (char) (chars0[14] ^ 0x1d);
            chars0[21] = (char) (chars0[2] ^ 0x5f);
            chars0[29] = (char) (chars0[32] ^ 0x11);
            chars0[49] = (char) (chars0[40] ^ 6);
            chars0[16] = (char) (chars0[0] ^ 0x6d);
            chars0[44] = (char) (chars0[48] ^ 0x1c);
            chars0[4] = (char) (chars0[33] ^ 8);
            chars0[43] = (char) (chars0[21] ^ 0x41);
            chars0[28] = (char) (chars0[24] ^ 0xe);
            chars0[41] = (char) (chars0[4] ^ 0x1d);
            chars0[12] = (char) (chars0[36] ^ 0x19);
            LOG.info(new String(chars0).intern());
            return INITIAL_VALUE;
        }
        // Only the first 100 bytes are read, which holds a 22-byte record with room for
        // surrounding whitespace; a longer file still parses if its record sits at the start.
        // Example: a 5000-byte file gives length 100 and needsTruncate true, so the next write
        // leaves just 22 bytes.
        if (length > HEADER_SIZE + 78) {
            length = HEADER_SIZE + 78;
        }
        final byte[] header = new byte[length]; // slurp the file into RAM
        try {
            // The seek is needed because raf shares its position with the channel, and an earlier
            // read leaves that position past the start. readFully then throws EOFException if the
            // file shrank below length after the size was taken, which lands in the catch below.
            this.raf.seek(0L);
            this.raf.readFully(header);
        } catch (final IOException e) {
            Object[] args = new Object[3];
            args[0] = this.file;
            args[1] = length;
            args[2] = e;
            char[] chars1 = new char[35];
            chars1[24] = (char) (0xf99 ^ 0xff8);
            chars1[29] = (char) (chars1[24] ^ 0x41);
            chars1[22] = (char) (chars1[29] ^ 0x52);
            chars1[33] = (char) (chars1[24] ^ 4);
            chars1[4] = (char) (chars1[33] ^ 0);
            chars1[26] = (char) (chars1[29] ^ 0);
            chars1[13] = (char) (chars1[29] ^ 0x41);
            chars1[14] = (char) (chars1[29] ^ 0x49);
            chars1[1] = (char) (chars1[14] ^ 0xf);
            chars1[21] = (char) (chars1[29] ^ 0);
            chars1[30] = (char) (chars1[33] ^ 7);
            chars1[5] = (char) (chars1[22] ^ 0x52);
            chars1[10] = (char) (chars1[29] ^ 9);
            chars1[7] = (char) (chars1[30] ^ 0x19);
            chars1[31] = (char) (chars1[26] ^ 0x59);
            chars1[20] = (char) (chars1[7] ^ 0x14);
            chars1[18] = (char) (chars1[29] ^ 0);
            chars1[12] = (char) (chars1[18] ^ 0x66);
            chars1[2] = (char) (chars1[29] ^ 0x49);
            chars1[15] = (char) (chars1[29] ^ 0x4c);
            chars1[16] = (char) (chars1[24] ^ 4);
            chars1[3] = (char) (chars1[1] ^ 0xa);
            chars1[0] = (char) (chars1[33] ^ 0x4d);
            chars1[11] = (char) (chars1[7] ^ 0x5b);
            chars1[9] = (char) (chars1[15] ^ 0x4b);
            chars1[8] = (char) (chars1[20] ^ 0x12);
            chars1[25] = (char) (chars1[13] ^ 5);
            chars1[32] = (char) (chars1[30] ^ 0x16);
            chars1[28] = (char) (chars1[9] ^ 0x5a);
            chars1[19] = (char) (chars1[5] ^ 0x54);
            chars1[17] = (char) (chars1[28] ^ 0x19);
            chars1[27] = (char) (chars1[22] ^ 9);
            chars1[34] = (char) (chars1[16] ^ 0x16);
            chars1[6] = (char) (chars1[30] ^ 0x45);
            chars1[23] = (char) (chars1[30] ^ 7);
            LOG.debug(new String(chars1).intern(), args);
            return INITIAL_VALUE;
        }

        // Each byte is widened with & 0xff, so bytes 0x80 to 0xff become chars U+0080 to U+00FF
        // instead of negative values; no charset decoding takes place.
        final char[] hdr = new char[length];
        int i = 0;
        while (i < length) {
            hdr[i] = (char) (header[i] & 0xff);
            ++i;
        }
        // trim drops leading and trailing chars up to U+0020, which removes the CR LF and any
        // padding or NUL bytes, so the indexes below count from the first visible character.
        final String sHeader = new String(hdr).trim();
        // The header must begin with a two-character prefix built here; then index 2 must hold 'x'
        // or 'X', so the digits always start at index 3.
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xffffe1ad ^ 0xffffe1f6);
        chars2[1] = (char) (chars2[0] ^ 0x6b);
        boolean startsWith = sHeader.startsWith(new String(chars2).intern());
        // -1 marks that no value was parsed; each error branch below leaves it there, so the
        // single theval < 0 test at the end catches all of them.
        long theval = -1L;
        String parseerror;

        if (startsWith && sHeader.length() >= 3 && Character.toLowerCase(sHeader.charAt(2)) == 'x') {
            // The search for ']' starts at index 3, so end is either -1 or at least 3; end <= 0
            // therefore means there is no closing bracket.
            int end = sHeader.indexOf(']', 3);
            if (end <= 0) {
                char[] chars3 = new char[28];
                chars3[22] = (char) (0xffff81b7 ^ 0xffff81da);
                chars3[2] = (char) (chars3[22] ^ 8);
                chars3[11] = (char) (chars3[22] ^ 9);
                chars3[14] = (char) (chars3[11] ^ 0xd);
                chars3[17] = (char) (chars3[14] ^ 0x49);
                chars3[0] = (char) (chars3[17] ^ 0x44);
                chars3[18] = (char) (chars3[17] ^ 7);
                chars3[9] = (char) (chars3[17] ^ 0x45);
                chars3[27] = (char) (chars3[9] ^ 0x17);
                chars3[21] = (char) (chars3[2] ^ 0x45);
                chars3[20] = (char) (chars3[0] ^ 0x43);
                chars3[12] = (char) (chars3[18] ^ 7);
                chars3[24] = (char) (chars3[0] ^ 0x16);
                chars3[7] = (char) (chars3[9] ^ 0x11);
                chars3[8] = (char) (chars3[18] ^ 7);
                chars3[6] = (char) (chars3[11] ^ 0xb);
                chars3[10] = (char) (chars3[2] ^ 0xb);
                chars3[19] = (char) (chars3[7] ^ 0x29);
                chars3[16] = (char) (chars3[22] ^ 5);
                chars3[23] = (char) (chars3[17] ^ 0x41);
                chars3[26] = (char) (chars3[10] ^ 0xb);
                chars3[1] = (char) (chars3[20] ^ 0x48);
                chars3[3] = (char) (chars3[21] ^ 0x53);
                chars3[13] = (char) (chars3[21] ^ 0x57);
                chars3[5] = (char) (chars3[7] ^ 0x1a);
                chars3[4] = (char) (chars3[13] ^ 0x57);
                chars3[25] = (char) (chars3[7] ^ 0x1f);
                chars3[15] = (char) (chars3[27] ^ 6);
                parseerror = new String(chars3).intern();
            } else {
                // Example: for the record shown in the format comment the trimmed text has 20
                // chars with ']' at 19, so data is the 16 chars at 3 to 18. A header closed right
                // after the 'x' gives empty data, which parseLong rejects below.
                final String data = sHeader.substring(3, end); // yes we include the leading 0's
                // More than 16 hex digits cannot fit in a long; the error text includes the digit
                // count and the digits themselves.
                if (data.length() > 16) {
                    char[] chars3 = new char[57];
                    chars3[36] = (char) (0xffffa3ec ^ 0xffffa382);
                    chars3[35] = (char) (chars3[36] ^ 1);
                    chars3[25] = (char) (chars3[36] ^ 0x1a);
                    chars3[50] = (char) (chars3[36] ^ 0x58);
                    chars3[10] = (char) (chars3[35] ^ 0x1b);
                    chars3[43] = (char) (chars3[35] ^ 0xa);
                    chars3[26] = (char) (chars3[50] ^ 0x57);
                    chars3[28] = (char) (chars3[36] ^ 0x1e);
                    chars3[5] = (char) (chars3[50] ^ 0x5e);
                    chars3[15] = (char) (chars3[5] ^ 0);
                    chars3[9] = (char) (chars3[5] ^ 0x48);
                    chars3[52] = (char) (chars3[5] ^ 0x48);
                    chars3[24] = (char) (chars3[43] ^ 0x16);
                    chars3[14] = (char) (chars3[5] ^ 0x40);
                    chars3[17] = (char) (chars3[5] ^ 0x10);
                    chars3[22] = (char) (chars3[25] ^ 0x19);
                    chars3[32] = (char) (chars3[50] ^ 0x59);
                    chars3[39] = (char) (chars3[15] ^ 0x48);
                    chars3[30] = (char) (chars3[15] ^ 0x1c);
                    chars3[18] = (char) (chars3[24] ^ 0x5a);
                    chars3[11] = (char) (chars3[14] ^ 0x40);
                    chars3[27] = (char) (chars3[5] ^ 5);
                    chars3[13] = (char) (chars3[22] ^ 0x4d);
                    chars3[45] = (char) (chars3[10] ^ 0);
                    chars3[42] = (char) (chars3[52] ^ 0x50);
                    chars3[46] = (char) (chars3[11] ^ 0xd);
                    chars3[16] = (char) (chars3[50] ^ 0x53);
                    chars3[34] = (char) (chars3[45] ^ 0x18);
                    chars3[2] = (char) (chars3[25] ^ 0x1a);
                    chars3[44] = (char) (chars3[14] ^ 0x4b);
                    chars3[33] = (char) (chars3[25] ^ 0x54);
                    chars3[29] = (char) (chars3[13] ^ 0);
                    chars3[55] = (char) (chars3[34] ^ 8);
                    chars3[20] = (char) (chars3[34] ^ 0x18);
                    chars3[31] = (char) (chars3[52] ^ 0x4f);
                    chars3[12] = (char) (chars3[17] ^ 0x1d);
                    chars3[21] = (char) (chars3[36] ^ 7);
                    chars3[56] = (char) (chars3[9] ^ 0);
                    chars3[4] = (char) (chars3[26] ^ 0x15);
                    chars3[0] = (char) (chars3[12] ^ 9);
                    chars3[8] = (char) (chars3[29] ^ 0x46);
                    chars3[40] = (char) (chars3[33] ^ 0x45);
                    chars3[3] = (char) (chars3[15] ^ 0xf);
                    chars3[53] = (char) (chars3[13] ^ 0x48);
                    chars3[37] = (char) (chars3[9] ^ 0x47);
                    chars3[38] = (char) (chars3[35] ^ 0x54);
                    chars3[48] = (char) (chars3[38] ^ 0x1b);
                    chars3[54] = (char) (chars3[21] ^ 8);
                    chars3[1] = (char) (chars3[4] ^ 0x11);
                    chars3[41] = (char) (chars3[2] ^ 0x16);
                    chars3[6] = (char) (chars3[55] ^ 0x44);
                    chars3[47] = (char) (chars3[39] ^ 0x44);
                    chars3[51] = (char) (chars3[3] ^ 0x4b);
                    chars3[7] = (char) (chars3[26] ^ 0xe);
                    chars3[49] = (char) (chars3[37] ^ 0x56);
                    chars3[23] = (char) (chars3[24] ^ 0x16);
                    chars3[19] = (char) (chars3[7] ^ 0x4f);
                    char[] chars4 = new char[3];
                    chars4[2] = (char) (0x3bff ^ 0x3bd8);
                    chars4[1] = (char) (chars4[2] ^ 0xf);
                    chars4[0] = (char) (chars4[2] ^ 7);
                    char[] chars5 = new char[2];
                    chars5[1] = (char) (0x3752 ^ 0x377b);
                    chars5[0] = (char) (chars5[1] ^ 0xe);
                    parseerror = new String(chars3).intern() + data.length() +
                            new String(chars4).intern() + data + new String(chars5).intern();
                } else {
                    try {
                        // parseLong accepts upper or lower case and a leading sign; sixteen digits
                        // whose first is 8 to f exceed Long.MAX_VALUE and throw, so an accepted
                        // value lies between 0 and 7fffffffffffffff. Example: 000000000000002a
                        // gives 42.
                        theval = Long.parseLong(data, 16);
                        parseerror = null;
                    } catch (final NumberFormatException e) {
                        char[] chars3 = new char[45];
                        chars3[3] = (char) (0x7304 ^ 0x7377);
                        chars3[2] = (char) (chars3[3] ^ 0x16);
                        chars3[39] = (char) (chars3[3] ^ 0x53);
                        chars3[42] = (char) (chars3[3] ^ 7);
                        chars3[32] = (char) (chars3[3] ^ 0x16);
                        chars3[37] = (char) (chars3[42] ^ 4);
                        chars3[10] = (char) (chars3[32] ^ 0xa);
                        chars3[22] = (char) (chars3[39] ^ 0x49);
                        chars3[11] = (char) (chars3[37] ^ 0x1e);
                        chars3[29] = (char) (chars3[37] ^ 4);
                        chars3[17] = (char) (chars3[2] ^ 4);
                        chars3[0] = (char) (chars3[2] ^ 1);
                        chars3[4] = (char) (chars3[37] ^ 0x50);
                        chars3[40] = (char) (chars3[0] ^ 3);
                        chars3[23] = (char) (chars3[3] ^ 0x17);
                        chars3[16] = (char) (chars3[2] ^ 0x45);
                        chars3[44] = (char) (chars3[42] ^ 0x53);
                        chars3[36] = (char) (chars3[10] ^ 2);
                        chars3[31] = (char) (chars3[16] ^ 0x4d);
                        chars3[18] = (char) (chars3[11] ^ 0x4e);
                        chars3[35] = (char) (chars3[17] ^ 0);
                        chars3[34] = (char) (chars3[42] ^ 0);
                        chars3[33] = (char) (chars3[16] ^ 0x53);
                        chars3[9] = (char) (chars3[35] ^ 2);
                        chars3[28] = (char) (chars3[34] ^ 0x54);
                        chars3[15] = (char) (chars3[34] ^ 0x1a);
                        chars3[41] = (char) (chars3[4] ^ 0x4f);
                        chars3[30] = (char) (chars3[10] ^ 6);
                        chars3[12] = (char) (chars3[41] ^ 0x1b);
                        chars3[24] = (char) (chars3[16] ^ 0);
                        chars3[38] = (char) (chars3[24] ^ 0x1b);
                        chars3[19] = (char) (chars3[2] ^ 0x13);
                        chars3[1] = (char) (chars3[10] ^ 0);
                        chars3[8] = (char) (chars3[36] ^ 0x4d);
                        chars3[14] = (char) (chars3[42] ^ 0x1d);
                        chars3[20] = (char) (chars3[39] ^ 0x41);
                        chars3[7] = (char) (chars3[11] ^ 0x1a);
                        chars3[25] = (char) (chars3[12] ^ 0x1c);
                        chars3[5] = (char) (chars3[2] ^ 0xb);
                        chars3[21] = (char) (chars3[35] ^ 0xd);
                        chars3[26] = (char) (chars3[21] ^ 9);
                        chars3[13] = (char) (chars3[41] ^ 0xe);
                        chars3[27] = (char) (chars3[41] ^ 0x17);
                        chars3[43] = (char) (chars3[9] ^ 0x43);
                        chars3[6] = (char) (chars3[7] ^ 0x1b);
                        char[] chars4 = new char[16];
                        chars4[3] = (char) (0xffffe7a0 ^ 0xffffe7d0);
                        chars4[10] = (char) (chars4[3] ^ 2);
                        chars4[13] = (char) (chars4[3] ^ 2);
                        chars4[6] = (char) (chars4[10] ^ 1);
                        chars4[9] = (char) (chars4[13] ^ 0x17);
                        chars4[7] = (char) (chars4[3] ^ 0x15);
                        chars4[2] = (char) (chars4[13] ^ 0x5a);
                        chars4[11] = (char) (chars4[6] ^ 1);
                        chars4[14] = (char) (chars4[7] ^ 0x5f);
                        chars4[15] = (char) (chars4[11] ^ 0x52);
                        chars4[12] = (char) (chars4[13] ^ 0x1d);
                        chars4[5] = (char) (chars4[9] ^ 0x17);
                        chars4[8] = (char) (chars4[14] ^ 0x1a);
                        chars4[4] = (char) (chars4[5] ^ 0x13);
                        chars4[0] = (char) (chars4[5] ^ 0x55);
                        chars4[1] = (char) (chars4[7] ^ 0x45);
                        char[] chars5 = {(char) (0xffffde80 ^ 0xffffdea9)};
                        parseerror = new String(chars3).intern() + data + new String(chars4).intern() + e +
                                new String(chars5).intern();
                    }
                }
            }
        } else {
            char[] chars3 = new char[32];
            chars3[25] = (char) (0xffff9b6a ^ 0xffff9b4a);
            chars3[21] = (char) (chars3[25] ^ 0x7b);
            chars3[28] = (char) (chars3[21] ^ 0x3e);
            chars3[0] = (char) (chars3[28] ^ 1);
            chars3[30] = (char) (chars3[25] ^ 0x49);
            chars3[20] = (char) (chars3[21] ^ 0x7c);
            chars3[10] = (char) (chars3[0] ^ 0x10);
            chars3[18] = (char) (chars3[0] ^ 0xc);
            chars3[17] = (char) (chars3[28] ^ 0x11);
            chars3[26] = (char) (chars3[20] ^ 0x57);
            chars3[4] = (char) (chars3[0] ^ 0x44);
            chars3[8] = (char) (chars3[26] ^ 0x50);
            chars3[3] = (char) (chars3[25] ^ 0x53);
            chars3[14] = (char) (chars3[30] ^ 0x49);
            chars3[23] = (char) (chars3[20] ^ 0x5f);
            chars3[19] = (char) (chars3[18] ^ 0x48);
            chars3[15] = (char) (chars3[18] ^ 0x1f);
            chars3[16] = (char) (chars3[26] ^ 0x19);
            chars3[11] = (char) (chars3[18] ^ 9);
            chars3[1] = (char) (chars3[21] ^ 0x34);
            chars3[27] = (char) (chars3[8] ^ 0x52);
            chars3[5] = (char) (chars3[19] ^ 0x4e);
            chars3[22] = (char) (chars3[3] ^ 0x43);
            chars3[31] = (char) (chars3[20] ^ 0x5f);
            chars3[7] = (char) (chars3[31] ^ 0xc);
            chars3[12] = (char) (chars3[25] ^ 0x52);
            chars3[29] = (char) (chars3[3] ^ 0x15);
            chars3[24] = (char) (chars3[14] ^ 7);
            chars3[13] = (char) (chars3[14] ^ 0x54);
            chars3[6] = (char) (chars3[0] ^ 0xb);
            chars3[9] = (char) (chars3[4] ^ 0x53);
            chars3[2] = (char) (chars3[16] ^ 0xc);
            parseerror = new String(chars3).intern();
        }
        // This also catches a successful parse of a number with a leading minus, in which case
        // parseerror is null and the log shows that null.
        if (theval < 0L) {
            char[] chars3 = new char[49];
            chars3[24] = (char) (0xffffc385 ^ 0xffffc3e8);
            chars3[26] = (char) (chars3[24] ^ 0x1e);
            chars3[22] = (char) (chars3[26] ^ 7);
            chars3[8] = (char) (chars3[26] ^ 0xe);
            chars3[20] = (char) (chars3[8] ^ 0x19);
            chars3[42] = (char) (chars3[8] ^ 0x13);
            chars3[48] = (char) (chars3[20] ^ 0x19);
            chars3[19] = (char) (chars3[48] ^ 0x18);
            chars3[37] = (char) (chars3[19] ^ 6);
            chars3[14] = (char) (chars3[24] ^ 1);
            chars3[10] = (char) (chars3[24] ^ 0x44);
            chars3[43] = (char) (chars3[37] ^ 0x17);
            chars3[34] = (char) (chars3[14] ^ 0);
            chars3[35] = (char) (chars3[24] ^ 8);
            chars3[1] = (char) (chars3[34] ^ 0xa);
            chars3[15] = (char) (chars3[34] ^ 0xa);
            chars3[39] = (char) (chars3[15] ^ 8);
            chars3[13] = (char) (chars3[48] ^ 0x1c);
            chars3[40] = (char) (chars3[48] ^ 9);
            chars3[5] = (char) (chars3[24] ^ 0x4d);
            chars3[46] = (char) (chars3[26] ^ 0x53);
            chars3[2] = (char) (chars3[14] ^ 5);
            chars3[36] = (char) (chars3[15] ^ 0x46);
            chars3[0] = (char) (chars3[10] ^ 1);
            chars3[6] = (char) (chars3[42] ^ 0x49);
            chars3[33] = (char) (chars3[10] ^ 0x40);
            chars3[44] = (char) (chars3[26] ^ 0);
            chars3[21] = (char) (chars3[42] ^ 0x4e);
            chars3[9] = (char) (chars3[21] ^ 7);
            chars3[28] = (char) (chars3[48] ^ 0x1c);
            chars3[11] = (char) (chars3[28] ^ 0x41);
            chars3[29] = (char) (chars3[40] ^ 0x19);
            chars3[47] = (char) (chars3[46] ^ 0x5b);
            chars3[23] = (char) (chars3[26] ^ 0x1a);
            chars3[4] = (char) (chars3[28] ^ 4);
            chars3[18] = (char) (chars3[26] ^ 0x1e);
            chars3[45] = (char) (chars3[15] ^ 0x5c);
            chars3[12] = (char) (chars3[46] ^ 0x6d);
            chars3[17] = (char) (chars3[35] ^ 0x17);
            chars3[7] = (char) (chars3[20] ^ 0x1f);
            chars3[25] = (char) (chars3[20] ^ 1);
            chars3[38] = (char) (chars3[11] ^ 0x4f);
            chars3[30] = (char) (chars3[20] ^ 0x14);
            chars3[41] = (char) (chars3[13] ^ 4);
            chars3[32] = (char) (chars3[29] ^ 0xb);
            chars3[16] = (char) (chars3[19] ^ 0xa);
            chars3[3] = (char) (chars3[4] ^ 9);
            chars3[31] = (char) (chars3[13] ^ 0x41);
            chars3[27] = (char) (chars3[4] ^ 0x11);
            // Logged at warn level with the file and the error text; INITIAL_VALUE is returned and
            // currentValue keeps its old value.
            LOG.warn(new String(chars3).intern(), this.file, parseerror);
            return INITIAL_VALUE;
        }
        // Only a successfully parsed non-negative value updates the cache that writeValue checks
        // against.
        this.currentValue = theval;
        return theval;
    }

    /**
     * Writes value as the 22-byte record at the start of the file and flushes the content. Values
     * must be strictly above currentValue: an equal value is a logged no-op, and a lower value
     * throws IOException before anything is written.
     */
    public void writeValue(final long value) throws IOException {
        // Example: after readValue returned 42, writeValue(42) logs at debug level and returns,
        // writeValue(41) throws, and writeValue(43) is written; because currentValue is not
        // updated here, a second writeValue(43) is written again.
        final long current = this.currentValue;
        if (value <= current) {
            if (value == current) {
                char[] chars0 = new char[54];
                chars0[52] = (char) (0x1c23 ^ 0x1c5e);
                chars0[19] = (char) (chars0[52] ^ 9);
                chars0[5] = (char) (chars0[19] ^ 0x54);
                chars0[8] = (char) (chars0[19] ^ 9);
                chars0[28] = (char) (chars0[8] ^ 9);
                chars0[53] = (char) (chars0[52] ^ 0x54);
                chars0[13] = (char) (chars0[5] ^ 0x52);
                chars0[51] = (char) (chars0[8] ^ 6);
                chars0[20] = (char) (chars0[28] ^ 0x1b);
                chars0[40] = (char) (chars0[28] ^ 0);
                chars0[0] = (char) (chars0[51] ^ 0x53);
                chars0[25] = (char) (chars0[53] ^ 0x5e);
                chars0[26] = (char) (chars0[52] ^ 0xf);
                chars0[44] = (char) (chars0[5] ^ 0x53);
                chars0[33] = (char) (chars0[53] ^ 0x40);
                chars0[18] = (char) (chars0[25] ^ 0x57);
                chars0[46] = (char) (chars0[51] ^ 0x1a);
                chars0[38] = (char) (chars0[25] ^ 0x10);
                chars0[30] = (char) (chars0[28] ^ 0x54);
                chars0[35] = (char) (chars0[26] ^ 6);
                chars0[16] = (char) (chars0[52] ^ 0x13);
                chars0[41] = (char) (chars0[25] ^ 0x1e);
                chars0[50] = (char) (chars0[41] ^ 0x41);
                chars0[3] = (char) (chars0[25] ^ 0x1b);
                chars0[22] = (char) (chars0[25] ^ 5);
                chars0[24] = (char) (chars0[3] ^ 0x41);
                chars0[37] = (char) (chars0[18] ^ 0x4e);
                chars0[31] = (char) (chars0[33] ^ 0xc);
                chars0[1] = (char) (chars0[31] ^ 3);
                chars0[34] = (char) (chars0[25] ^ 4);
                chars0[23] = (char) (chars0[20] ^ 0xa);
                chars0[10] = (char) (chars0[52] ^ 0x54);
                chars0[12] = (char) (chars0[28] ^ 0x20);
                chars0[48] = (char) (chars0[35] ^ 4);
                chars0[36] = (char) (chars0[22] ^ 0x1b);
                chars0[49] = (char) (chars0[40] ^ 0x54);
                chars0[43] = (char) (chars0[5] ^ 0x45);
                chars0[9] = (char) (chars0[52] ^ 0x5a);
                chars0[21] = (char) (chars0[48] ^ 0x50);
                chars0[45] = (char) (chars0[38] ^ 0x13);
                chars0[47] = (char) (chars0[22] ^ 0x1f);
                chars0[11] = (char) (chars0[37] ^ 0x4e);
                chars0[7] = (char) (chars0[45] ^ 0xf);
                chars0[29] = (char) (chars0[10] ^ 0x4c);
                chars0[17] = (char) (chars0[3] ^ 0xb);
                chars0[32] = (char) (chars0[0] ^ 0x50);
                chars0[2] = (char) (chars0[11] ^ 0x49);
                chars0[42] = (char) (chars0[47] ^ 0);
                chars0[6] = (char) (chars0[44] ^ 0x54);
                chars0[14] = (char) (chars0[18] ^ 0x59);
                chars0[15] = (char) (chars0[34] ^ 0x1a);
                chars0[27] = (char) (chars0[50] ^ 0x41);
                chars0[4] = (char) (chars0[29] ^ 0);
                chars0[39] = (char) (chars0[0] ^ 8);
                LOG.debug(new String(chars0).intern(), this.file, Long.valueOf(value));
                return;
            }

            char[] chars0 = new char[0];

            // The thrown message starts with the file path, followed by the current value and the
            // requested value, each with assembled text around it.
            String filePath = new String(chars0).intern() + this.file;

            char[] chars1 = new char[37];
            chars1[1] = (char) (0x5379 ^ 0x530d);
            chars1[36] = (char) (chars1[1] ^ 0x5c);
            chars1[30] = (char) (chars1[1] ^ 2);
            chars1[11] = (char) (chars1[30] ^ 0x19);
            chars1[4] = (char) (chars1[30] ^ 0x1f);
            chars1[8] = (char) (chars1[36] ^ 0x5c);
            chars1[32] = (char) (chars1[8] ^ 0x18);
            chars1[24] = (char) (chars1[8] ^ 7);
            chars1[0] = (char) (chars1[11] ^ 0x4f);
            chars1[22] = (char) (chars1[1] ^ 0xc);
            chars1[13] = (char) (chars1[11] ^ 0xa);
            chars1[18] = (char) (chars1[0] ^ 0x54);
            chars1[28] = (char) (chars1[1] ^ 0x13);
            chars1[31] = (char) (chars1[30] ^ 0x17);
            chars1[14] = (char) (chars1[28] ^ 0x15);
            chars1[17] = (char) (chars1[11] ^ 6);
            chars1[2] = (char) (chars1[18] ^ 6);
            chars1[9] = (char) (chars1[4] ^ 6);
            chars1[16] = (char) (chars1[11] ^ 0x1d);
            chars1[35] = (char) (chars1[18] ^ 0x54);
            chars1[26] = (char) (chars1[22] ^ 0x11);
            chars1[23] = (char) (chars1[8] ^ 0x1d);
            chars1[7] = (char) (chars1[32] ^ 0x4c);
            chars1[6] = (char) (chars1[26] ^ 0xe);
            chars1[3] = (char) (chars1[28] ^ 0x1e);
            chars1[29] = (char) (chars1[4] ^ 0x49);
            chars1[21] = (char) (chars1[29] ^ 0x45);
            chars1[19] = (char) (chars1[22] ^ 0x1d);
            chars1[5] = (char) (chars1[18] ^ 0x1a);
            chars1[15] = (char) (chars1[11] ^ 0x18);
            chars1[27] = (char) (chars1[8] ^ 0x1a);
            chars1[33] = (char) (chars1[35] ^ 0x55);
            chars1[20] = (char) (chars1[9] ^ 0x4f);
            chars1[10] = (char) (chars1[4] ^ 0x49);
            chars1[34] = (char) (chars1[9] ^ 0xa);
            chars1[25] = (char) (chars1[19] ^ 0x11);
            chars1[12] = (char) (chars1[25] ^ 2);

            filePath += new String(chars1).intern() + this.currentValue;

            char[] chars2 = new char[29];
            chars2[5] = (char) (0x64e8 ^ 0x6480);
            chars2[18] = (char) (chars2[5] ^ 0x1c);
            chars2[12] = (char) (chars2[18] ^ 6);
            chars2[7] = (char) (chars2[5] ^ 9);
            chars2[0] = (char) (chars2[18] ^ 0x5d);
            chars2[16] = (char) (chars2[12] ^ 0);
            chars2[9] = (char) (chars2[16] ^ 0x52);
            chars2[2] = (char) (chars2[0] ^ 0x5e);
            chars2[11] = (char) (chars2[9] ^ 0x41);
            chars2[19] = (char) (chars2[12] ^ 0x1b);
            chars2[17] = (char) (chars2[12] ^ 0x52);
            chars2[4] = (char) (chars2[19] ^ 0x1d);
            chars2[1] = (char) (chars2[7] ^ 0x41);
            chars2[10] = (char) (chars2[9] ^ 0x45);
            chars2[24] = (char) (chars2[10] ^ 4);
            chars2[21] = (char) (chars2[11] ^ 4);
            chars2[23] = (char) (chars2[19] ^ 0x1d);
            chars2[15] = (char) (chars2[9] ^ 0x45);
            chars2[27] = (char) (chars2[9] ^ 0);
            chars2[22] = (char) (chars2[12] ^ 1);
            chars2[6] = (char) (chars2[12] ^ 0x52);
            chars2[25] = (char) (chars2[24] ^ 0xc);
            chars2[3] = (char) (chars2[22] ^ 0x1a);
            chars2[20] = (char) (chars2[16] ^ 0x1f);
            chars2[8] = (char) (chars2[2] ^ 0x19);
            chars2[28] = (char) (chars2[7] ^ 0x49);
            chars2[14] = (char) (chars2[9] ^ 0x49);
            chars2[13] = (char) (chars2[15] ^ 9);
            chars2[26] = (char) (chars2[6] ^ 0x50);
            char[] chars3 = {(char) (0x77aa ^ 0x7783)};

            filePath += new String(chars2).intern() + value + new String(chars3).intern();

            throw new IOException(filePath);
        }
        // First write only: the buffer gets its fixed bytes, '[' '0' 'x' at 0 to 2 and ']' CR LF
        // at 19 to 21. Absolute put calls leave the buffer position at 0.
        if (this.buffer == null) {
            this.buffer = ByteBuffer.allocate(HEADER_SIZE);
            this.buffer.put(0, (byte) '[');
            this.buffer.put(1, (byte) '0');
            this.buffer.put(2, (byte) 'x');

            this.buffer.put(19, (byte) ']');
            this.buffer.put(20, (byte) '\r');
            this.buffer.put(21, (byte) '\n');
        }
        // Fill in the 16 hex digits, lowest nibble last
        long tmp = value;
        // Index 18 holds the lowest nibble and index 3 the highest, so sixteen passes cover all 64
        // bits. Example: 42 (0x2a) puts digit 10 at index 18 and digit 2 at index 17, and the
        // other fourteen passes write digit 0.
        int i = 18;
        while (i >= 3) {
            // (int) tmp & 0xf keeps the low four bits, giving a table index from 0 to 15. tmp is
            // never negative here, because value exceeds currentValue, which starts at 0 and is
            // only ever set to non-negative values.
            int digit = (int) tmp & 0xf;
            // A 16-character digit table is rebuilt on each pass and indexed by the nibble; the
            // chosen char is narrowed to a byte for the record.
            char[] chars0 = new char[16];
            chars0[2] = (char) (0x901 ^ 0x933);
            chars0[5] = (char) (chars0[2] ^ 7);
            chars0[8] = (char) (chars0[2] ^ 0xa);
            chars0[9] = (char) (chars0[5] ^ 0xc);
            chars0[0] = (char) (chars0[9] ^ 9);
            chars0[13] = (char) (chars0[0] ^ 0x54);
            chars0[7] = (char) (chars0[9] ^ 0xe);
            chars0[14] = (char) (chars0[2] ^ 0x57);
            chars0[3] = (char) (chars0[9] ^ 0xa);
            chars0[4] = (char) (chars0[8] ^ 0xc);
            chars0[11] = (char) (chars0[9] ^ 0x5b);
            chars0[15] = (char) (chars0[0] ^ 0x56);
            chars0[1] = (char) (chars0[15] ^ 0x57);
            chars0[12] = (char) (chars0[9] ^ 0x5a);
            chars0[6] = (char) (chars0[12] ^ 0x55);
            chars0[10] = (char) (chars0[12] ^ 2);

            this.buffer.put(i, (byte) new String(chars0).intern().charAt(digit));
            // Signed shift; because value is positive here, only zero bits are shifted in from the
            // top.
            tmp >>= 4;
            i--;
        }
        ((Buffer) this.buffer).position(0); // rewind the buffer; the write always goes to the start of the file
        // A positional write of the bytes from index 0 up to the limit of 22. It does not move the
        // channel position, so readValue still needs its own seek before reading.
        this.channel.write(this.buffer, 0L);
        // Truncation comes after the write, so the file is never shortened below the new record; a
        // file shorter than 22 bytes has already grown to that size through the write.
        if (this.needsTruncate) {
            this.raf.setLength(HEADER_SIZE);
            // Cleared so that later writes skip setLength, since the file now has exactly
            // HEADER_SIZE bytes.
            this.needsTruncate = false;
        }
        // Flush the content; file metadata is not forced.
        this.channel.force(false);
    }

    /**
     * Releases the lock and then closes the file, accepting null for either. Failures are logged
     * at warn level with the file and never rethrown, so close and the constructor's failure path
     * can call it without error handling of their own.
     */
    protected static void releaseQuietly(final File file, final RandomAccessFile raf, final FileLock lock) {
        if (lock != null) {
            try {
                // The lock is released first because FileLock.release throws
                // ClosedChannelException once the channel is closed, and closing raf would close
                // it.
                lock.release();
            } catch (Throwable e1) {
                char[] chars0 = new char[38];
                chars0[31] = (char) (0xffffe024 ^ 0xffffe041);
                chars0[13] = (char) (chars0[31] ^ 0);
                chars0[16] = (char) (chars0[13] ^ 0);
                chars0[33] = (char) (chars0[13] ^ 0x42);
                chars0[27] = (char) (chars0[13] ^ 0x45);
                chars0[10] = (char) (chars0[13] ^ 0x17);
                chars0[34] = (char) (chars0[16] ^ 0x1e);
                chars0[2] = (char) (chars0[10] ^ 0x1b);
                chars0[29] = (char) (chars0[33] ^ 0x4e);
                chars0[35] = (char) (chars0[13] ^ 0x18);
                chars0[14] = (char) (chars0[34] ^ 0x1a);
                chars0[6] = (char) (chars0[14] ^ 0x41);
                chars0[19] = (char) (chars0[35] ^ 0x12);
                chars0[32] = (char) (chars0[2] ^ 0x49);
                chars0[8] = (char) (chars0[35] ^ 0x12);
                chars0[0] = (char) (chars0[2] ^ 0x2f);
                chars0[12] = (char) (chars0[14] ^ 0xd);
                chars0[22] = (char) (chars0[13] ^ 0x45);
                chars0[1] = (char) (chars0[35] ^ 0x1c);
                chars0[9] = (char) (chars0[29] ^ 0x49);
                chars0[28] = (char) (chars0[8] ^ 9);
                chars0[3] = (char) (chars0[6] ^ 0x4c);
                chars0[36] = (char) (chars0[35] ^ 0x5a);
                chars0[24] = (char) (chars0[32] ^ 0x46);
                chars0[17] = (char) (chars0[32] ^ 0);
                chars0[30] = (char) (chars0[17] ^ 0x4c);
                chars0[15] = (char) (chars0[6] ^ 0x53);
                chars0[5] = (char) (chars0[2] ^ 0xd);
                chars0[7] = (char) (chars0[17] ^ 0x54);
                chars0[21] = (char) (chars0[0] ^ 0x2d);
                chars0[4] = (char) (chars0[2] ^ 0xc);
                chars0[37] = (char) (chars0[7] ^ 0x5d);
                chars0[11] = (char) (chars0[7] ^ 0x11);
                chars0[26] = (char) (chars0[21] ^ 0x19);
                chars0[23] = (char) (chars0[4] ^ 0x4d);
                chars0[25] = (char) (chars0[23] ^ 0x47);
                chars0[20] = (char) (chars0[25] ^ 0xc);
                chars0[18] = (char) (chars0[15] ^ 0x1f);
                LOG.warn(new String(chars0).intern(), file, e1);
            }
        }
        if (raf != null) {
            try {
                // Closing raf also closes its channel, and with it any lock still held, so the
                // file ends up unlocked even if the release above failed.
                raf.close();
            } catch (Throwable e2) {
                char[] chars0 = new char[25];
                chars0[6] = (char) (0xffff922d ^ 0xffff920d);
                chars0[18] = (char) (chars0[6] ^ 0x4c);
                chars0[20] = (char) (chars0[18] ^ 0x4c);
                chars0[7] = (char) (chars0[20] ^ 0x54);
                chars0[14] = (char) (chars0[7] ^ 0x11);
                chars0[10] = (char) (chars0[20] ^ 0x43);
                chars0[11] = (char) (chars0[6] ^ 0x4c);
                chars0[12] = (char) (chars0[7] ^ 0x1b);
                chars0[8] = (char) (chars0[20] ^ 0x4f);
                chars0[24] = (char) (chars0[18] ^ 0x4b);
                chars0[23] = (char) (chars0[14] ^ 0x18);
                chars0[22] = (char) (chars0[14] ^ 0x1e);
                chars0[9] = (char) (chars0[22] ^ 0x5b);
                chars0[19] = (char) (chars0[11] ^ 9);
                chars0[5] = (char) (chars0[24] ^ 0x43);
                chars0[0] = (char) (chars0[19] ^ 0x23);
                chars0[2] = (char) (chars0[0] ^ 0x2f);
                chars0[17] = (char) (chars0[10] ^ 0xa);
                chars0[16] = (char) (chars0[9] ^ 0x46);
                chars0[13] = (char) (chars0[16] ^ 0x15);
                chars0[4] = (char) (chars0[5] ^ 1);
                chars0[21] = (char) (chars0[20] ^ 7);
                chars0[1] = (char) (chars0[0] ^ 0x27);
                chars0[15] = (char) (chars0[7] ^ 0x54);
                chars0[3] = (char) (chars0[14] ^ 9);
                LOG.warn(new String(chars0).intern(), file, e2);
            }
        }
    }
}
