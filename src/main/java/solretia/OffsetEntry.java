/*
 * Pairs a block with an offset. resolveOffset returns the offset only when this block and the next
 * entry's block are both lenient, and 0 otherwise.
 */
package solretia;

import java.util.ListIterator;

public class OffsetEntry {
    final DateParser2 block;
    final int offset;

    OffsetEntry(DateParser2 block, int offset) {
        this.block = block;
        this.offset = offset;
    }

    int resolveOffset(ListIterator<OffsetEntry> iterator) {
        if (!this.block.isLenient() || !iterator.hasNext()) {
            return 0;
        }
        DateParser2 next = iterator.next().block;
        // Stepping back leaves the caller's iterator where it was.
        iterator.previous();
        if (!next.isLenient()) {
            return 0;
        }
        return this.offset;
    }
}
