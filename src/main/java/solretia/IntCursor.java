/*
 * A movable view into a shared int array: every index is relative to a base offset. Copies and
 * slices share the array, and advance moves only this cursor's base.
 */
package solretia;

public final class IntCursor {

    private final int[] data;
    private int offset;

    IntCursor(int[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }

    final int setAt(int index, int value) {
        return this.data[offset + index] = value;
    }

    final int setLongAt(int index, long value) {
        // Stores only the low 32 bits of value.
        return this.data[offset + index] = (int) value;
    }

    final IntCursor copy() {
        return new IntCursor(this.data, this.offset);
    }

    final IntCursor slice(int offset) {
        return new IntCursor(this.data, this.offset + offset);
    }

    final void advance(int by) {
        this.offset += by;
    }

    final int get(int index) {
        return this.data[offset + index];
    }
}
