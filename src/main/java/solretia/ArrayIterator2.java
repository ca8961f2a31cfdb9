/*
 * Walks a slice of an array from start (inclusive) up to end (exclusive), returning one element
 * per next call, and reset rewinds it to start. The constructors check the bounds before setting
 * any field, so a built iterator always has 0 <= start <= end <= array.length. The array is kept
 * by reference, not copied, so later writes to it show up during iteration. Removal is not
 * supported.
 */
package solretia;

import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class ArrayIterator2<E> implements Cursor2<E> {

    /**
     * The caller's array, read here but never written.
     */
    final E[] array;

    /**
     * Inclusive lower bound, fixed once the constructor finishes.
     */
    final int start;
    /**
     * Exclusive upper bound; it may equal array.length.
     */
    final int end;
    /**
     * Index of the next element to return. The constructor sets it to start, next advances it by
     * one, and reset puts it back.
     */
    int position = 0;

    /**
     * Covers the whole array. Example: new ArrayIterator2<>("a", "b") yields "a" then "b". A null
     * array fails at array.length.
     */
    public ArrayIterator2(E... array) {
        this(array, 0, array.length);
    }

    /**
     * Runs from start to the array's end. A start equal to array.length gives an empty iterator.
     */
    public ArrayIterator2(E[] array, int start) {
        this(array, start, array.length);
    }

    /**
     * The checks run in order: negative start, end past the array length, start past the array
     * length, then end before start. The first three throw ArrayIndexOutOfBoundsException and the
     * last throws IllegalArgumentException. Example: for length 5, start 2 and end 6 fails the
     * second check, while start 3 and end 2 fails the last.
     */
    public ArrayIterator2(E[] array, int start, int end) {
        if (start < 0) {
            // Each failing branch fills a fixed-length char array one element at a time and throws
            // with the resulting interned string as the message.
            char[] chars = new char[38];
            chars[8] = (char) (0x242c ^ 0x2448);
            chars[29] = (char) (chars[8] ^ 0x10);
            chars[5] = (char) (chars[8] ^ 0x44);
            chars[2] = (char) (chars[8] ^ 5);
            chars[7] = (char) (chars[5] ^ 0x4e);
            chars[22] = (char) (chars[2] ^ 4);
            chars[9] = (char) (chars[29] ^ 0x11);
            chars[30] = (char) (chars[8] ^ 0xc);
            chars[27] = (char) (chars[29] ^ 7);
            chars[1] = (char) (chars[30] ^ 0x1c);
            chars[14] = (char) (chars[7] ^ 0x1d);
            chars[19] = (char) (chars[14] ^ 7);
            chars[34] = (char) (chars[9] ^ 0x1f);
            chars[3] = (char) (chars[19] ^ 6);
            chars[4] = (char) (chars[2] ^ 0x15);
            chars[21] = (char) (chars[2] ^ 3);
            chars[17] = (char) (chars[30] ^ 6);
            chars[10] = (char) (chars[5] ^ 0x58);
            chars[31] = (char) (chars[1] ^ 0x15);
            chars[13] = (char) (chars[8] ^ 0x11);
            chars[23] = (char) (chars[9] ^ 0x45);
            chars[28] = (char) (chars[8] ^ 0x44);
            chars[12] = (char) (chars[27] ^ 0x1e);
            chars[26] = (char) (chars[27] ^ 0);
            chars[37] = (char) (chars[7] ^ 1);
            chars[24] = (char) (chars[3] ^ 0x1e);
            chars[36] = (char) (chars[5] ^ 0x52);
            chars[35] = (char) (chars[19] ^ 0x11);
            chars[0] = (char) (chars[23] ^ 0x73);
            chars[15] = (char) (chars[28] ^ 0x54);
            chars[18] = (char) (chars[9] ^ 0xa);
            chars[25] = (char) (chars[21] ^ 7);
            chars[16] = (char) (chars[31] ^ 0x41);
            chars[20] = (char) (chars[5] ^ 0);
            chars[33] = (char) (chars[21] ^ 0x42);
            chars[11] = (char) (chars[2] ^ 0x41);
            chars[32] = (char) (chars[23] ^ 0x4e);
            chars[6] = (char) (chars[14] ^ 0x1a);
            throw new ArrayIndexOutOfBoundsException(new String(chars).intern());
        }
        // end is exclusive, so end == array.length is accepted. Only a larger value is rejected.
        if (end > array.length) {
            char[] chars = new char[51];
            chars[16] = (char) (0x41ac ^ 0x41c3);
            chars[50] = (char) (chars[16] ^ 7);
            chars[34] = (char) (chars[50] ^ 0x48);
            chars[37] = (char) (chars[16] ^ 0xa);
            chars[28] = (char) (chars[34] ^ 0x52);
            chars[11] = (char) (chars[34] ^ 0x55);
            chars[17] = (char) (chars[28] ^ 6);
            chars[30] = (char) (chars[34] ^ 0x54);
            chars[2] = (char) (chars[28] ^ 0x16);
            chars[24] = (char) (chars[50] ^ 0xd);
            chars[33] = (char) (chars[11] ^ 0x1b);
            chars[42] = (char) (chars[30] ^ 0x15);
            chars[38] = (char) (chars[17] ^ 0x54);
            chars[20] = (char) (chars[38] ^ 0x45);
            chars[9] = (char) (chars[24] ^ 0x45);
            chars[4] = (char) (chars[2] ^ 0xd);
            chars[40] = (char) (chars[37] ^ 0x17);
            chars[32] = (char) (chars[38] ^ 0x41);
            chars[1] = (char) (chars[50] ^ 6);
            chars[49] = (char) (chars[4] ^ 0x1d);
            chars[22] = (char) (chars[1] ^ 9);
            chars[47] = (char) (chars[30] ^ 0x1a);
            chars[36] = (char) (chars[28] ^ 0x1a);
            chars[21] = (char) (chars[37] ^ 0x45);
            chars[26] = (char) (chars[47] ^ 0x1a);
            chars[15] = (char) (chars[17] ^ 0x1a);
            chars[19] = (char) (chars[22] ^ 5);
            chars[6] = (char) (chars[19] ^ 6);
            chars[29] = (char) (chars[40] ^ 0x52);
            chars[25] = (char) (chars[19] ^ 3);
            chars[13] = (char) (chars[20] ^ 0x11);
            chars[5] = (char) (chars[42] ^ 0xf);
            chars[12] = (char) (chars[11] ^ 6);
            chars[8] = (char) (chars[25] ^ 0x19);
            chars[10] = (char) (chars[13] ^ 0x19);
            chars[41] = (char) (chars[13] ^ 6);
            chars[39] = (char) (chars[5] ^ 0xf);
            chars[0] = (char) (chars[11] ^ 0x30);
            chars[23] = (char) (chars[41] ^ 0);
            chars[44] = (char) (chars[40] ^ 0x52);
            chars[46] = (char) (chars[6] ^ 1);
            chars[35] = (char) (chars[33] ^ 0x1a);
            chars[18] = (char) (chars[42] ^ 0x41);
            chars[27] = (char) (chars[37] ^ 0);
            chars[43] = (char) (chars[8] ^ 1);
            chars[45] = (char) (chars[15] ^ 2);
            chars[31] = (char) (chars[6] ^ 0xc);
            chars[3] = (char) (chars[45] ^ 0x4c);
            chars[48] = (char) (chars[34] ^ 0x47);
            chars[7] = (char) (chars[2] ^ 1);
            chars[14] = (char) (chars[43] ^ 0x59);
            throw new ArrayIndexOutOfBoundsException(new String(chars).intern());
        }
        // This is reached only when end <= array.length, so a start past the length also means end
        // < start. This check fires first and reports it as an index error.
        if (start > array.length) {
            char[] chars = new char[53];
            chars[9] = (char) (0x10ce ^ 0x10ab);
            chars[14] = (char) (chars[9] ^ 0x16);
            chars[4] = (char) (chars[9] ^ 0x11);
            chars[12] = (char) (chars[14] ^ 0x1e);
            chars[19] = (char) (chars[9] ^ 0x11);
            chars[45] = (char) (chars[14] ^ 0xa);
            chars[31] = (char) (chars[9] ^ 0x45);
            chars[11] = (char) (chars[31] ^ 0);
            chars[25] = (char) (chars[4] ^ 6);
            chars[47] = (char) (chars[25] ^ 0x1e);
            chars[6] = (char) (chars[11] ^ 0x49);
            chars[10] = (char) (chars[6] ^ 0x11);
            chars[36] = (char) (chars[6] ^ 0x49);
            chars[34] = (char) (chars[11] ^ 0x41);
            chars[28] = (char) (chars[19] ^ 0);
            chars[46] = (char) (chars[31] ^ 0);
            chars[40] = (char) (chars[47] ^ 0x4c);
            chars[23] = (char) (chars[46] ^ 0);
            chars[44] = (char) (chars[47] ^ 0xd);
            chars[3] = (char) (chars[10] ^ 0xa);
            chars[13] = (char) (chars[44] ^ 0x14);
            chars[37] = (char) (chars[19] ^ 0);
            chars[38] = (char) (chars[40] ^ 0x48);
            chars[17] = (char) (chars[9] ^ 0xb);
            chars[30] = (char) (chars[45] ^ 0xb);
            chars[41] = (char) (chars[44] ^ 0);
            chars[39] = (char) (chars[4] ^ 0x11);
            chars[33] = (char) (chars[37] ^ 0x1c);
            chars[0] = (char) (chars[44] ^ 0x32);
            chars[27] = (char) (chars[3] ^ 0x13);
            chars[24] = (char) (chars[30] ^ 0x15);
            chars[42] = (char) (chars[33] ^ 0x1a);
            chars[32] = (char) (chars[28] ^ 0);
            chars[18] = (char) (chars[37] ^ 0x1b);
            chars[43] = (char) (chars[9] ^ 0x17);
            chars[52] = (char) (chars[12] ^ 5);
            chars[35] = (char) (chars[44] ^ 0xf);
            chars[16] = (char) (chars[18] ^ 0x4f);
            chars[2] = (char) (chars[39] ^ 4);
            chars[21] = (char) (chars[12] ^ 0xf);
            chars[26] = (char) (chars[35] ^ 0xb);
            chars[50] = (char) (chars[40] ^ 0x47);
            chars[51] = (char) (chars[18] ^ 0x1b);
            chars[22] = (char) (chars[40] ^ 0x45);
            chars[7] = (char) (chars[14] ^ 0x1d);
            chars[15] = (char) (chars[0] ^ 0x27);
            chars[5] = (char) (chars[12] ^ 0x4d);
            chars[1] = (char) (chars[2] ^ 0x15);
            chars[20] = (char) (chars[25] ^ 0x52);
            chars[49] = (char) (chars[45] ^ 0x17);
            chars[48] = (char) (chars[7] ^ 0xb);
            chars[29] = (char) (chars[5] ^ 0x45);
            chars[8] = (char) (chars[28] ^ 0x10);
            throw new ArrayIndexOutOfBoundsException(new String(chars).intern());
        }
        // start == end passes and gives an iterator that is empty from the start.
        if (end < start) {
            char[] chars = new char[43];
            chars[36] = (char) (0xfffff709 ^ 0xfffff77d);
            chars[25] = (char) (chars[36] ^ 7);
            chars[34] = (char) (chars[25] ^ 0x12);
            chars[33] = (char) (chars[34] ^ 0x15);
            chars[27] = (char) (chars[33] ^ 0);
            chars[39] = (char) (chars[34] ^ 0xf);
            chars[18] = (char) (chars[33] ^ 0x54);
            chars[38] = (char) (chars[34] ^ 8);
            chars[4] = (char) (chars[38] ^ 0);
            chars[8] = (char) (chars[18] ^ 0x58);
            chars[23] = (char) (chars[33] ^ 0x11);
            chars[16] = (char) (chars[38] ^ 6);
            chars[11] = (char) (chars[27] ^ 1);
            chars[10] = (char) (chars[25] ^ 0x1e);
            chars[32] = (char) (chars[10] ^ 0x1e);
            chars[41] = (char) (chars[4] ^ 0xc);
            chars[9] = (char) (chars[23] ^ 0x45);
            chars[21] = (char) (chars[34] ^ 0x41);
            chars[42] = (char) (chars[25] ^ 0xb);
            chars[35] = (char) (chars[23] ^ 0x17);
            chars[26] = (char) (chars[11] ^ 0x55);
            chars[1] = (char) (chars[41] ^ 0xb);
            chars[7] = (char) (chars[34] ^ 4);
            chars[29] = (char) (chars[36] ^ 0x15);
            chars[30] = (char) (chars[26] ^ 0x4e);
            chars[2] = (char) (chars[27] ^ 0x10);
            chars[22] = (char) (chars[29] ^ 0xd);
            chars[6] = (char) (chars[9] ^ 0x44);
            chars[19] = (char) (chars[27] ^ 0x16);
            chars[20] = (char) (chars[4] ^ 0xc);
            chars[3] = (char) (chars[20] ^ 0x45);
            chars[12] = (char) (chars[39] ^ 0x1d);
            chars[13] = (char) (chars[35] ^ 6);
            chars[15] = (char) (chars[22] ^ 2);
            chars[0] = (char) (chars[15] ^ 0x2b);
            chars[28] = (char) (chars[33] ^ 0x1c);
            chars[24] = (char) (chars[32] ^ 0);
            chars[14] = (char) (chars[9] ^ 0);
            chars[31] = (char) (chars[7] ^ 0x45);
            chars[5] = (char) (chars[32] ^ 0x1d);
            chars[40] = (char) (chars[36] ^ 0x10);
            chars[17] = (char) (chars[32] ^ 7);
            chars[37] = (char) (chars[28] ^ 0x48);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // Fields are set only after every check passes, so no partly set iterator exists.
        this.array = array;
        this.start = start;
        this.end = end;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        // Example: with start 1 and end 3, this is true at positions 1 and 2 and false at 3.
        return position < end;
    }

    @Override
    public E next() {
        // Stops at end even if the array has more elements after it.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the current element, then advances.
        return array[position++];
    }

    @Override
    public void remove() {
        // Always throws UnsupportedOperationException, with a message built the same way, so the
        // array never changes through this iterator.
        char[] chars = new char[59];
        chars[33] = (char) (0xffffd3f5 ^ 0xffffd393);
        chars[43] = (char) (chars[33] ^ 3);
        chars[14] = (char) (chars[33] ^ 2);
        chars[26] = (char) (chars[33] ^ 0x16);
        chars[48] = (char) (chars[43] ^ 0x17);
        chars[1] = (char) (chars[26] ^ 0x15);
        chars[49] = (char) (chars[33] ^ 7);
        chars[6] = (char) (chars[43] ^ 0x4d);
        chars[42] = (char) (chars[14] ^ 0xe);
        chars[29] = (char) (chars[26] ^ 4);
        chars[56] = (char) (chars[6] ^ 0x5c);
        chars[50] = (char) (chars[33] ^ 0x1f);
        chars[0] = (char) (chars[56] ^ 6);
        chars[21] = (char) (chars[42] ^ 0x1e);
        chars[34] = (char) (chars[6] ^ 0x47);
        chars[25] = (char) (chars[6] ^ 0x58);
        chars[57] = (char) (chars[50] ^ 0x16);
        chars[9] = (char) (chars[43] ^ 8);
        chars[31] = (char) (chars[14] ^ 0);
        chars[32] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[50] ^ 0x16);
        chars[51] = (char) (chars[1] ^ 0x2c);
        chars[39] = (char) (chars[26] ^ 0x50);
        chars[36] = (char) (chars[21] ^ 0x54);
        chars[53] = (char) (chars[6] ^ 0x4d);
        chars[4] = (char) (chars[50] ^ 0xf);
        chars[58] = (char) (chars[26] ^ 2);
        chars[12] = (char) (chars[56] ^ 0x1c);
        chars[8] = (char) (chars[50] ^ 0x59);
        chars[3] = (char) (chars[8] ^ 0x4f);
        chars[52] = (char) (chars[6] ^ 0x5c);
        chars[35] = (char) (chars[53] ^ 0x17);
        chars[15] = (char) (chars[51] ^ 0x69);
        chars[5] = (char) (chars[6] ^ 0x4d);
        chars[28] = (char) (chars[13] ^ 0x1d);
        chars[41] = (char) (chars[56] ^ 0x16);
        chars[55] = (char) (chars[33] ^ 7);
        chars[22] = (char) (chars[1] ^ 0x45);
        chars[30] = (char) (chars[51] ^ 0x2c);
        chars[38] = (char) (chars[26] ^ 0x1e);
        chars[40] = (char) (chars[1] ^ 0x2a);
        chars[24] = (char) (chars[51] ^ 0x3c);
        chars[20] = (char) (chars[32] ^ 0x4f);
        chars[46] = (char) (chars[21] ^ 0x35);
        chars[44] = (char) (chars[1] ^ 6);
        chars[45] = (char) (chars[36] ^ 0x54);
        chars[10] = (char) (chars[14] ^ 1);
        chars[7] = (char) (chars[42] ^ 0x43);
        chars[37] = (char) (chars[39] ^ 0x41);
        chars[27] = (char) (chars[55] ^ 0xe);
        chars[2] = (char) (chars[14] ^ 9);
        chars[23] = (char) (chars[43] ^ 0x16);
        chars[47] = (char) (chars[20] ^ 0x1d);
        chars[16] = (char) (chars[1] ^ 0xc);
        chars[11] = (char) (chars[39] ^ 0x54);
        chars[19] = (char) (chars[58] ^ 0x1c);
        chars[18] = (char) (chars[36] ^ 0);
        chars[54] = (char) (chars[32] ^ 0x52);
        chars[17] = (char) (chars[51] ^ 0x3a);
        throw new UnsupportedOperationException(new String(chars).intern());
    }

    /**
     * Returns the backing array itself, including elements outside start..end.
     */
    public E[] getArray() {
        return array;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public void reset() {
        // Rewinds so the same slice can be walked again. No check is needed because start was
        // validated at construction.
        position = start;
    }

}
