/*
 * Contract for a keyed block primitive: `init` with a key, report the block size, and `process`
 * input into output with a flag for the last block, returning an int.
 */
package solretia;

public interface Digest {
    void init(final byte[] key);

    int getBlockSize();

    int process(final byte[] input, final byte[] output, final boolean last);
}
