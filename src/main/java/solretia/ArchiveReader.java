/*
 * Reads an entry-based archive in two phases: read() decodes per-entry tables of names, sizes,
 * counts and offsets from one stream and keeps that stream, then readBlocks() pulls one byte block
 * per entry, with each length taken from the sizes table. The entry count and feature flags come
 * from the inherited header. Counts and offsets are read from the stream only when their flag is
 * set; otherwise they are zero-filled arrays of the entry count's length. readBlocks() uses fields
 * that only read() sets, so read() must run first on the same instance.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class ArchiveReader extends BaseLoader
{
    /**
     * Declared byte length of each entry's block, indexed by entry; readBlocks() rejects values
     * below zero or above Integer.MAX_VALUE.
     */
    private long[] sizes;
    /**
     * Per-entry ints read from the stream when the bridge flag is set, otherwise all zero.
     */
    private int[] counts;
    /**
     * Per-entry ints read from the stream when the varargs flag is set, otherwise all zero.
     */
    private int[] offsets;
    private String[] names;
    /**
     * One byte array per entry, filled by readBlocks(); null until that runs.
     */
    private byte[][] blocks;
    /**
     * The stream handed to read(), kept so readBlocks() reads the blocks from the same stream
     * after the tables.
     */
    private InputStream input;
    /**
     * Taken from the entry's descriptor at construction and passed to the string-table reader for
     * the names.
     */
    private final String[] labels;

    public ArchiveReader(Label4 entry)
    {
        super(entry);
        this.labels = entry.getDescriptor().getLabels();
    }

    /**
     * Empty body: the kept stream is not closed here, and the arrays stay reachable through the
     * getters.
     */
    @Override
    public void release()
    {

    }

    /**
     * Every table is read with the header's entry count, and the zero-filled fallbacks for counts
     * and offsets use that same count.
     */
    @Override
    public void read(InputStream input) throws IOException, ConfigException
    {
        var count = header.getEntryCount();
        var flags = header.getFlags();
        // table keys are assembled from XOR-encoded characters
        char[] namesKey = new char[9];
        // Each character comes from a constant or from a character set on an earlier line, so
        // these assignments work only in this order; moving one above the line it reads from
        // builds it from a zero char.
        namesKey[0] = (char) (0x7da7 ^ 0x7dc1);
        namesKey[2] = (char) (namesKey[0] ^ 0xa);
        namesKey[4] = (char) (namesKey[0] ^ 0x39);
        namesKey[8] = (char) (namesKey[4] ^ 0x3a);
        namesKey[6] = (char) (namesKey[0] ^ 7);
        namesKey[1] = (char) (namesKey[4] ^ 0x36);
        namesKey[5] = (char) (namesKey[2] ^ 2);
        namesKey[7] = (char) (namesKey[1] ^ 4);
        namesKey[3] = (char) (namesKey[1] ^ 0xc);
        // All table reads share one stream, so changing their order changes which bytes each table
        // is decoded from.
        this.names = readStringTable(new String(namesKey).intern(), input, PrefixTableDecoder.BASE_PARAMS, count, this.labels);
        char[] sizesKey = new char[9];
        sizesKey[4] = (char) (0x2486 ^ 0x24d9);
        sizesKey[2] = (char) (sizesKey[4] ^ 0x33);
        sizesKey[8] = (char) (sizesKey[2] ^ 9);
        sizesKey[1] = (char) (sizesKey[8] ^ 0xc);
        sizesKey[6] = (char) (sizesKey[2] ^ 5);
        sizesKey[7] = (char) (sizesKey[8] ^ 0x1f);
        sizesKey[0] = (char) (sizesKey[7] ^ 0x1c);
        sizesKey[3] = (char) (sizesKey[1] ^ 0xc);
        sizesKey[5] = (char) (sizesKey[1] ^ 0x1a);
        // The sizes table also gets the native flag from the header; its values later decide how
        // many bytes readBlocks() takes per entry.
        this.sizes = readLongTable(new String(sizesKey).intern(), input, count, PrefixTableDecoder.BASE_PARAMS, flags.isNative());

        // Without the bridge flag no counts table is read from the stream and every count is zero.
        if (flags.isBridge()) {
            char[] countsKey = new char[12];
            countsKey[3] = (char) (0xffffbdcc ^ 0xffffbda9);
            countsKey[5] = (char) (countsKey[3] ^ 8);
            countsKey[10] = (char) (countsKey[3] ^ 8);
            countsKey[11] = (char) (countsKey[5] ^ 8);
            countsKey[0] = (char) (countsKey[10] ^ 0xb);
            countsKey[9] = (char) (countsKey[5] ^ 4);
            countsKey[6] = (char) (countsKey[9] ^ 6);
            countsKey[4] = (char) (countsKey[9] ^ 0x36);
            countsKey[7] = (char) (countsKey[0] ^ 2);
            countsKey[2] = (char) (countsKey[5] ^ 1);
            countsKey[1] = (char) (countsKey[0] ^ 0xf);
            countsKey[8] = (char) (countsKey[7] ^ 0x10);
            // Counts are read with ALT_PARAMS_A, while the other tables use BASE_PARAMS.
            this.counts = readIntTable(new String(countsKey).intern(), input, PrefixTableDecoder.ALT_PARAMS_A, count);
        } else {
            this.counts = new int[count];
        }

        // Offsets follow the same pattern as counts, gated by the varargs flag instead.
        if (flags.isVarargs()) {
            char[] offsetsKey = new char[12];
            offsetsKey[10] = (char) (0x5aae ^ 0x5ac0);
            offsetsKey[1] = (char) (offsetsKey[10] ^ 7);
            offsetsKey[5] = (char) (offsetsKey[10] ^ 1);
            offsetsKey[11] = (char) (offsetsKey[5] ^ 0x1c);
            offsetsKey[7] = (char) (offsetsKey[10] ^ 0x1a);
            offsetsKey[6] = (char) (offsetsKey[11] ^ 3);
            offsetsKey[8] = (char) (offsetsKey[10] ^ 7);
            offsetsKey[0] = (char) (offsetsKey[6] ^ 0x16);
            offsetsKey[3] = (char) (offsetsKey[10] ^ 0xb);
            offsetsKey[2] = (char) (offsetsKey[11] ^ 0x1f);
            offsetsKey[9] = (char) (offsetsKey[0] ^ 9);
            offsetsKey[4] = (char) (offsetsKey[3] ^ 0x3a);
            this.offsets = readIntTable(new String(offsetsKey).intern(), input, PrefixTableDecoder.BASE_PARAMS, count);
        } else {
            this.offsets = new int[count];
        }

        // Stored only after every table read has returned, so readBlocks() continues from this
        // stream.
        this.input = input;
    }

    /**
     * Requires read() first: sizes and input are null before that, and sizes needs at least the
     * header's entry count of values.
     */
    public void readBlocks() throws IOException, ConfigException
    {
        var dataCount = header.getEntryCount();
        this.blocks = new byte[dataCount][];
        for (var i = 0; i < dataCount; i++) {
            var declaredSize = this.sizes[i];
            // A long outside 0..Integer.MAX_VALUE cannot be an array length, so it is refused
            // before the int cast can wrap; 2^31, for example, would cast to a negative int.
            if (declaredSize < 0 || declaredSize > Integer.MAX_VALUE) {
                throw new ConfigException("Invalid block size: " + declaredSize);
            }
            var requiredSize = (int) declaredSize;
            // readNBytes returns fewer bytes only when the stream ends first; with a declared size
            // of 10 and 4 bytes left, the block has length 4 and the check below throws with 10
            // and 4.
            this.blocks[i] = this.input.readNBytes(requiredSize);
            var readBytes = this.blocks[i].length;
            // A zero size gives an empty block and is never treated as a short read.
            if (requiredSize != 0 && readBytes < requiredSize) {
                // The message text is built from derived characters in the same dependent order as
                // the table keys, then joined with the required and actual byte counts.
                char[] messageHead = new char[17];
                messageHead[0] = (char) (0xffffc297 ^ 0xffffc2d2);
                messageHead[8] = (char) (messageHead[0] ^ 0x65);
                messageHead[3] = (char) (messageHead[0] ^ 0x20);
                messageHead[12] = (char) (messageHead[8] ^ 0x52);
                messageHead[13] = (char) (messageHead[3] ^ 0);
                messageHead[5] = (char) (messageHead[13] ^ 0x11);
                messageHead[2] = (char) (messageHead[8] ^ 0x50);
                messageHead[9] = (char) (messageHead[13] ^ 0x11);
                messageHead[1] = (char) (messageHead[12] ^ 0xa);
                messageHead[7] = (char) (messageHead[9] ^ 0x10);
                messageHead[11] = (char) (messageHead[5] ^ 0x54);
                messageHead[14] = (char) (messageHead[7] ^ 5);
                messageHead[4] = (char) (messageHead[7] ^ 7);
                messageHead[6] = (char) (messageHead[14] ^ 4);
                messageHead[16] = (char) (messageHead[13] ^ 0x45);
                messageHead[10] = (char) (messageHead[3] ^ 0xa);
                messageHead[15] = (char) (messageHead[16] ^ 0x44);
                char[] messageTail = new char[16];
                messageTail[5] = (char) (0xd60 ^ 0xd13);
                messageTail[4] = (char) (messageTail[5] ^ 0x16);
                messageTail[14] = (char) (messageTail[5] ^ 0x17);
                messageTail[1] = (char) (messageTail[4] ^ 7);
                messageTail[13] = (char) (messageTail[4] ^ 4);
                messageTail[12] = (char) (messageTail[4] ^ 0);
                messageTail[11] = (char) (messageTail[1] ^ 0x10);
                messageTail[10] = (char) (messageTail[12] ^ 0x45);
                messageTail[3] = (char) (messageTail[12] ^ 0x11);
                messageTail[6] = (char) (messageTail[14] ^ 0x44);
                messageTail[0] = (char) (messageTail[14] ^ 0x44);
                messageTail[2] = (char) (messageTail[0] ^ 0x59);
                messageTail[8] = (char) (messageTail[6] ^ 0x55);
                messageTail[15] = (char) (messageTail[12] ^ 0x45);
                messageTail[7] = (char) (messageTail[13] ^ 3);
                messageTail[9] = (char) (messageTail[10] ^ 0x54);
                throw new ConfigException(new String(messageHead).intern() + requiredSize
                        + new String(messageTail).intern() + readBytes);
            }
        }
    }

    /**
     * Each getter returns the stored array itself, not a copy, so a caller's changes are seen by
     * this reader too.
     */
    public byte[][] getBlocks()
    {
        return this.blocks;
    }

    public int[] getCounts()
    {
        return this.counts;
    }

    public String[] getNames()
    {
        return this.names;
    }

    public int[] getOffsets()
    {
        return this.offsets;
    }

    public long[] getSizes()
    {
        return this.sizes;
    }
}
