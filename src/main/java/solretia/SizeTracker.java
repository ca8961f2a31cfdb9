/*
 * Adds up entry sizes and values and derives 4-byte-aligned byte counts from them, throwing a
 * preset exception when a running total overflows or exceeds the size limit.
 */
package solretia;

public abstract class SizeTracker
{
    long alignedSize;
    long valueSum;
    long encodedSize;
    long count;
    private final ReactiveRuntimeException overflowException;
    
    SizeTracker(final ReactiveRuntimeException overflowException) {
        this.alignedSize = 0L;
        this.valueSum = 0L;
        this.encodedSize = 0L;
        this.count = 0L;
        this.overflowException = overflowException;
    }
    
    private long computeSize() {
        return VarInt.countBytes(this.count) + 1 + this.encodedSize + 4L;
    }
    
    public void add(final long size, final long value) throws ReactiveRuntimeException {
        // Rounds size up to a multiple of 4, so 5 becomes 8 and 8 stays 8.
        this.alignedSize += (size + 3L & 0xFFFFFFFFFFFFFFFCL);
        this.valueSum += value;
        this.encodedSize += VarInt.countBytes(size);
        this.encodedSize += VarInt.countBytes(value);
        ++this.count;
        // All totals are already updated when this throws.
        if (this.alignedSize < 0L || this.valueSum < 0L || this.getAlignedSize() > 17179869184L || this.getTotalSize() < 0L) {
            throw this.overflowException;
        }
    }
    
    public long getTotalSize() {
        return this.alignedSize + 12L + this.getAlignedSize() + 12L;
    }
    
    public long getAlignedSize() {
        return this.computeSize() + 3L & 0xFFFFFFFFFFFFFFFCL;
    }
    
    int getPadding() {
        // Bytes needed to reach the next multiple of 4: a computeSize of 10 gives (4 - 10) & 3 =
        // 2, and 10 + 2 = 12.
        return (int)(4L - this.computeSize() & 0x3L);
    }
}
