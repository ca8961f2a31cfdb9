/*
 * Buffers additional authenticated data for the owning GcmEngine and hands it over in 16-byte
 * blocks through the engine's shared flushBuffer and processAadBlock. Bytes that do not fill a
 * block wait in block until more arrive, or until finish pads the remainder with zeros.
 * totalLength counts every byte written since the last reset.
 */
package solretia;

public class BlockBuffer {
    private final byte[] block;
    private final byte[] singleByte;
    final GcmEngine owner;
    private int pendingLength;
    private long totalLength;

    BlockBuffer(GcmEngine owner) {
        this.owner = owner;
        this.block = new byte[16];
        this.singleByte = new byte[1];
    }

    void reset() {
        this.pendingLength = 0;
        this.totalLength = 0;
    }

    void write(byte b) {
        singleByte[0] = b;
        writeBytes(singleByte, 0, 1);
    }

    void writeBytes(byte[] b, int off, int len) {
        int remaining = len;
        int inOff = off;

        int gap = 16 - pendingLength;

        // A partly filled block is completed first. For example, with 10 bytes pending and 20
        // incoming, 6 bytes fill the block, it is flushed, and 14 bytes remain for the steps
        // below.
        if ((pendingLength > 0) && (len >= gap)) {
            System.arraycopy(b, off, block, pendingLength, gap);
            GcmEngine.fillBlock(block, 0, 16, owner.flushBuffer);
            owner.processAadBlock(owner.flushBuffer);
            remaining -= gap;
            inOff += gap;
            pendingLength = 0;
        }

        // Full blocks are fed straight from the caller's array without being copied into block.
        while (remaining >= 16) {
            GcmEngine.fillBlock(b, inOff, 16, owner.flushBuffer);
            owner.processAadBlock(owner.flushBuffer);
            remaining -= 16;
            inOff += 16;
        }

        if (remaining > 0) {
            System.arraycopy(b, inOff, block, pendingLength, remaining);
            pendingLength += remaining;
        }

        // This counts the caller's whole length, not only the bytes that were flushed.
        totalLength += len;
    }

    void finish() {
        if (pendingLength > 0) {
            // Zeroing flushBuffer first keeps any bytes past pendingLength at zero. finish leaves
            // pendingLength unchanged, so reset must come before the buffer is reused.
            ByteArrays3.fill(owner.flushBuffer, (byte)0);
            GcmEngine.fillBlock(block, 0, pendingLength, owner.flushBuffer);
            owner.processAadBlock(owner.flushBuffer);
        }
    }

    long getTotalLength() {
        return totalLength;
    }
}
