/*
 * Patches branch immediates in place, one 16-byte bundle at a time, shifting each by the bundle's
 * stream offset. The low five bits of a bundle's first byte index BRANCH_MASKS to pick which of
 * three 41-bit slots to inspect. position carries the stream offset between calls, so buffers must
 * arrive in stream order.
 */
package solretia;

public final class BcjX86Filter implements ByteSource2
{
    private static final int[] BRANCH_MASKS;
    private final boolean encode;
    private int position;

    public BcjX86Filter(final boolean encode, final int position) {
        this.encode = encode;
        this.position = position;
    }

    // Rewrites the branch targets in each 16-byte bundle and returns the number of bytes processed.
    @Override
    public int read(final byte[] buffer, final int offset, final int length) {
        // Only whole bundles are handled: for length 40 the loop stops at offset + 32, returns 32
        // and leaves the last 8 bytes untouched.
        final int end = offset + length - 16;
        int pos = offset;
        while (pos <= end) {
            final int template = buffer[pos] & 0x1F;
            final int mask = BcjX86Filter.BRANCH_MASKS[template];
            int bitPos = 5;
            // Slots begin at bits 5, 46 and 87; mask bit i selects slot i, so a mask of 6 checks
            // slots 1 and 2.
            for (int i = 0; i < 3; ++i, bitPos += 41) {
                if ((mask >>> i & 0x1) != 0x0) {
                    final int bytePos = bitPos >>> 3;
                    final int bitRes = bitPos & 0x7;
                    long instruction = 0L;
                    // Six little-endian bytes always cover a slot, even at bit offset 7, since 7 +
                    // 41 = 48.
                    for (int j = 0; j < 6; ++j) {
                        instruction |= ((long)buffer[pos + bytePos + j] & 0xFFL) << j * 8;
                    }
                    final long normalized = instruction >>> bitRes;
                    if ((normalized >>> 37 & 0xFL) == 0x5L && (normalized >>> 9 & 0x7L) == 0x0L) {
                        final int source = ((int)(normalized >>> 36) & 0x1) << 20 | (int)(normalized >>> 13 & 0xFFFFFL);
                        final int address = source << 4;
                        // The 21-bit immediate (bits 13-32, with bit 36 as its top bit) is scaled
                        // by 16, offset by the bundle's stream position, then scaled back.
                        final long target = (this.encode ? address + (this.position + pos - offset) : address - (this.position + pos - offset)) >>> 4;
                        // Clears bits 13-32 and 36, inserts the new immediate, shifts back and
                        // restores the low bitRes bits that belong to the preceding field.
                        final long patched = (normalized & ~0x11FFFFE000L | (target & 0xFFFFFL) << 13 | (target & 0x100000L) << 16) << bitRes | (1 << bitRes) - 1 & instruction;
                        for (int k = 0; k < 6; ++k) {
                            buffer[pos + bytePos + k] = (byte)(patched >>> k * 8);
                        }
                    }
                }
            }
            pos += 16;
        }
        final int processed = pos - offset;
        this.position += processed;
        return processed;
    }

    static {
        BRANCH_MASKS = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4, 6, 6, 0, 0, 7, 7, 4, 4, 0, 0, 4, 4, 0, 0 };
    }
}
