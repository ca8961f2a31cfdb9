/*
 * Walks a half-open slice [start, end) of any Java array through java.lang.reflect.Array, so one
 * class serves both object and primitive arrays. The three constructors chain down to the full
 * one, which checks both bounds against the array's length and checks their order before any
 * element is read. After that, hasNext and next advance a single cursor field from startIndex
 * toward endIndex, and reset moves it back so the same range can be walked again. Removal is
 * rejected, and the getters expose the array and bounds without changing them.
 */
package solretia;

import java.lang.reflect.Array;
import java.util.NoSuchElementException;

/**
* Iterate over the range of arrays.
*/
public class ArrayRangeIterator<E> implements Cursor2<E> {

    /**
     * Held as Object, not as a typed array, so that int[], double[] and String[] all fit;
     * Array.getLength throws IllegalArgumentException if it is not an array at all.
     */
    final Object array;
    /**
     * Inclusive first index, kept apart from cursor so reset can return to it.
     */
    final int startIndex;
    /**
     * Exclusive bound: the element at endIndex is never returned, so end may equal the array
     * length.
     */
    final int endIndex;
    /**
     * Index of the next element to return, always between startIndex and endIndex; the only
     * mutable state, so iteration is not safe to share across threads without outside locking.
     */
    int cursor;

    /**
     * Covers the whole array: delegates with start 0, and the next constructor fills in the length
     * as the end.
     */
    public ArrayRangeIterator(Object array) {
        this(array, 0);
    }

    /**
     * Runs from startIndex to the end of the array; for a length-5 array and start 2 it yields
     * indices 2, 3 and 4.
     */
    public ArrayRangeIterator(Object array, int startIndex) {
        this(array, startIndex, Array.getLength(array));
    }

    /**
     * Both bounds may lie anywhere in 0..length inclusive, and start must not exceed end; start ==
     * end is allowed and gives an empty range whose hasNext is false at once.
     */
    public ArrayRangeIterator(Object array, int start, int end) {
        this.array = array;
        this.startIndex = start;
        this.endIndex = end;
        cursor = start;

        // Length is read once here and used as the upper limit for both bound checks.
        int capacity = Array.getLength(array);
        char[] firstChars = new char[5];
        firstChars[4] = (char) (0x5ade ^ 0x5aaa);
        firstChars[2] = (char) (firstChars[4] ^ 0x15);
        firstChars[3] = (char) (firstChars[4] ^ 6);
        firstChars[0] = (char) (firstChars[3] ^ 1);
        firstChars[1] = (char) (firstChars[2] ^ 0x15);
        // Validates start with its own label string so the exception text says which bound failed;
        // a start equal to the length passes, yielding an empty range.
        checkIndex(start, capacity, new String(firstChars).intern());
        char[] secondChars = new char[3];
        secondChars[2] = (char) (0x1f46 ^ 0x1f22);
        secondChars[0] = (char) (secondChars[2] ^ 1);
        secondChars[1] = (char) (secondChars[0] ^ 0xb);
        // End is checked against the same capacity; end == capacity is the normal case for
        // iterating to the last element.
        checkIndex(end, capacity, new String(secondChars).intern());
        // Order is checked only after both bounds are known to be in range, so, for example, start
        // 3 and end 2 on a length-5 array reach this branch and throw IllegalArgumentException
        // rather than an index exception.
        if (end < start) {
            char[] messageChars = new char[44];
            messageChars[25] = (char) (0x2620 ^ 0x2653);
            messageChars[1] = (char) (messageChars[25] ^ 0x1d);
            messageChars[33] = (char) (messageChars[25] ^ 7);
            messageChars[41] = (char) (messageChars[25] ^ 0x16);
            messageChars[31] = (char) (messageChars[33] ^ 0x54);
            messageChars[8] = (char) (messageChars[33] ^ 0xc);
            messageChars[6] = (char) (messageChars[33] ^ 0x10);
            messageChars[2] = (char) (messageChars[6] ^ 0);
            messageChars[3] = (char) (messageChars[41] ^ 0x45);
            messageChars[34] = (char) (messageChars[33] ^ 0x15);
            messageChars[7] = (char) (messageChars[33] ^ 0x11);
            messageChars[9] = (char) (messageChars[3] ^ 0);
            messageChars[5] = (char) (messageChars[41] ^ 0xb);
            messageChars[17] = (char) (messageChars[25] ^ 7);
            messageChars[21] = (char) (messageChars[6] ^ 0x44);
            messageChars[26] = (char) (messageChars[8] ^ 0x58);
            messageChars[42] = (char) (messageChars[33] ^ 0xc);
            messageChars[12] = (char) (messageChars[3] ^ 0x53);
            messageChars[22] = (char) (messageChars[21] ^ 0x4c);
            messageChars[36] = (char) (messageChars[26] ^ 0x54);
            messageChars[27] = (char) (messageChars[3] ^ 0x54);
            messageChars[20] = (char) (messageChars[8] ^ 0x1d);
            messageChars[43] = (char) (messageChars[1] ^ 0x40);
            messageChars[4] = (char) (messageChars[33] ^ 0x1d);
            messageChars[37] = (char) (messageChars[41] ^ 0x45);
            messageChars[39] = (char) (messageChars[27] ^ 0x1a);
            messageChars[14] = (char) (messageChars[4] ^ 0x49);
            messageChars[29] = (char) (messageChars[27] ^ 0x15);
            messageChars[18] = (char) (messageChars[39] ^ 0x4e);
            messageChars[16] = (char) (messageChars[25] ^ 0x1c);
            messageChars[40] = (char) (messageChars[5] ^ 0xa);
            messageChars[38] = (char) (messageChars[16] ^ 6);
            messageChars[19] = (char) (messageChars[22] ^ 0xe);
            messageChars[23] = (char) (messageChars[7] ^ 0);
            messageChars[13] = (char) (messageChars[42] ^ 0xc);
            messageChars[28] = (char) (messageChars[9] ^ 0x48);
            messageChars[24] = (char) (messageChars[16] ^ 0x1c);
            messageChars[0] = (char) (messageChars[1] ^ 0x2b);
            messageChars[10] = (char) (messageChars[33] ^ 0x19);
            messageChars[32] = (char) (messageChars[39] ^ 0x1d);
            messageChars[30] = (char) (messageChars[5] ^ 0);
            messageChars[11] = (char) (messageChars[33] ^ 1);
            messageChars[15] = (char) (messageChars[9] ^ 0x4e);
            messageChars[35] = (char) (messageChars[36] ^ 6);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Accepts any index in 0..length inclusive, since it guards range bounds rather than element
     * positions. The message prefix is assembled on every call, even when the index is valid; on
     * failure the thrown text is prefix + name + a branch-specific suffix. Protected, so
     * subclasses can override it and change the validation used by the constructor.
     */
    protected void checkIndex(int index, int length, String name) {
        char[] prefixChars = new char[38];
        prefixChars[23] = (char) (0xffffff24 ^ 0xffffff5d);
        prefixChars[13] = (char) (prefixChars[23] ^ 0x12);
        prefixChars[7] = (char) (prefixChars[23] ^ 0x59);
        prefixChars[4] = (char) (prefixChars[23] ^ 0x14);
        prefixChars[19] = (char) (prefixChars[4] ^ 0x2c);
        prefixChars[5] = (char) (prefixChars[23] ^ 9);
        prefixChars[12] = (char) (prefixChars[5] ^ 0x11);
        prefixChars[28] = (char) (prefixChars[23] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[28] ^ 0xc);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x35);
        prefixChars[10] = (char) (prefixChars[1] ^ 0x54);
        prefixChars[34] = (char) (prefixChars[10] ^ 0x48);
        prefixChars[33] = (char) (prefixChars[34] ^ 0x1c);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x41);
        prefixChars[21] = (char) (prefixChars[13] ^ 0x19);
        prefixChars[37] = (char) (prefixChars[11] ^ 0x4d);
        prefixChars[17] = (char) (prefixChars[21] ^ 0x1c);
        prefixChars[6] = (char) (prefixChars[11] ^ 0x19);
        prefixChars[31] = (char) (prefixChars[11] ^ 0x1f);
        prefixChars[32] = (char) (prefixChars[1] ^ 0x54);
        prefixChars[29] = (char) (prefixChars[33] ^ 0);
        prefixChars[18] = (char) (prefixChars[1] ^ 0x54);
        prefixChars[36] = (char) (prefixChars[33] ^ 0);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x45);
        prefixChars[24] = (char) (prefixChars[18] ^ 0x69);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x1f);
        prefixChars[27] = (char) (prefixChars[19] ^ 0x33);
        prefixChars[9] = (char) (prefixChars[33] ^ 0x1b);
        prefixChars[35] = (char) (prefixChars[27] ^ 0x13);
        prefixChars[16] = (char) (prefixChars[35] ^ 0);
        prefixChars[25] = (char) (prefixChars[23] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[24] ^ 8);
        prefixChars[14] = (char) (prefixChars[37] ^ 0x45);
        prefixChars[30] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[8] = (char) (prefixChars[35] ^ 0x15);
        prefixChars[26] = (char) (prefixChars[5] ^ 0x15);
        prefixChars[15] = (char) (prefixChars[35] ^ 0x41);
        prefixChars[20] = (char) (prefixChars[25] ^ 6);
        String prefix = new String(prefixChars).intern();
        // Upper limit is tested first; index == length is deliberately allowed, so a length-5
        // array accepts 5 but rejects 6.
        if (index > length) {
            char[] suffixChars = new char[31];
            suffixChars[23] = (char) (0xffffe0dd ^ 0xffffe0fd);
            suffixChars[28] = (char) (suffixChars[23] ^ 0x59);
            suffixChars[9] = (char) (suffixChars[28] ^ 0xd);
            suffixChars[6] = (char) (suffixChars[9] ^ 0x1a);
            suffixChars[24] = (char) (suffixChars[9] ^ 0x15);
            suffixChars[20] = (char) (suffixChars[6] ^ 0x1a);
            suffixChars[12] = (char) (suffixChars[20] ^ 0x54);
            suffixChars[22] = (char) (suffixChars[24] ^ 4);
            suffixChars[13] = (char) (suffixChars[12] ^ 0x45);
            suffixChars[30] = (char) (suffixChars[23] ^ 0);
            suffixChars[16] = (char) (suffixChars[9] ^ 0x54);
            suffixChars[19] = (char) (suffixChars[28] ^ 0x59);
            suffixChars[2] = (char) (suffixChars[12] ^ 0x42);
            suffixChars[26] = (char) (suffixChars[12] ^ 0x52);
            suffixChars[15] = (char) (suffixChars[26] ^ 0x16);
            suffixChars[8] = (char) (suffixChars[23] ^ 0);
            suffixChars[27] = (char) (suffixChars[28] ^ 0x18);
            suffixChars[29] = (char) (suffixChars[12] ^ 0xe);
            suffixChars[25] = (char) (suffixChars[9] ^ 6);
            suffixChars[17] = (char) (suffixChars[29] ^ 0x41);
            suffixChars[0] = (char) (suffixChars[6] ^ 0x1d);
            suffixChars[1] = (char) (suffixChars[20] ^ 0x54);
            suffixChars[3] = (char) (suffixChars[17] ^ 0xa);
            suffixChars[14] = (char) (suffixChars[16] ^ 0x4e);
            suffixChars[5] = (char) (suffixChars[19] ^ 0x4f);
            suffixChars[21] = (char) (suffixChars[1] ^ 0x48);
            suffixChars[10] = (char) (suffixChars[14] ^ 6);
            suffixChars[18] = (char) (suffixChars[9] ^ 0x12);
            suffixChars[7] = (char) (suffixChars[28] ^ 0x1d);
            suffixChars[11] = (char) (suffixChars[16] ^ 0x45);
            suffixChars[4] = (char) (suffixChars[1] ^ 0x59);
            throw new ArrayIndexOutOfBoundsException(prefix + name + new String(suffixChars).intern());
        }
        // Negative indices are caught here with a different suffix than the too-large case, so
        // callers see which side was violated.
        if (index < 0) {
            char[] suffixChars = new char[33];
            suffixChars[30] = (char) (0x135c ^ 0x1325);
            suffixChars[19] = (char) (suffixChars[30] ^ 0x16);
            suffixChars[9] = (char) (suffixChars[30] ^ 0xd);
            suffixChars[25] = (char) (suffixChars[9] ^ 0x54);
            suffixChars[6] = (char) (suffixChars[9] ^ 6);
            suffixChars[18] = (char) (suffixChars[9] ^ 0x54);
            suffixChars[16] = (char) (suffixChars[18] ^ 0x52);
            suffixChars[31] = (char) (suffixChars[25] ^ 0xe);
            suffixChars[2] = (char) (suffixChars[19] ^ 0xd);
            suffixChars[4] = (char) (suffixChars[6] ^ 0x14);
            suffixChars[28] = (char) (suffixChars[16] ^ 0);
            suffixChars[10] = (char) (suffixChars[2] ^ 0xa);
            suffixChars[20] = (char) (suffixChars[31] ^ 0x48);
            suffixChars[11] = (char) (suffixChars[16] ^ 0x17);
            suffixChars[8] = (char) (suffixChars[25] ^ 0);
            suffixChars[22] = (char) (suffixChars[16] ^ 6);
            suffixChars[32] = (char) (suffixChars[4] ^ 0x46);
            suffixChars[12] = (char) (suffixChars[20] ^ 0x46);
            suffixChars[3] = (char) (suffixChars[10] ^ 0xd);
            suffixChars[7] = (char) (suffixChars[28] ^ 0x17);
            suffixChars[29] = (char) (suffixChars[7] ^ 4);
            suffixChars[27] = (char) (suffixChars[18] ^ 0x52);
            suffixChars[13] = (char) (suffixChars[8] ^ 0x53);
            suffixChars[24] = (char) (suffixChars[4] ^ 3);
            suffixChars[1] = (char) (suffixChars[13] ^ 0x53);
            suffixChars[14] = (char) (suffixChars[11] ^ 0x11);
            suffixChars[5] = (char) (suffixChars[13] ^ 0x1c);
            suffixChars[17] = (char) (suffixChars[29] ^ 0x15);
            suffixChars[23] = (char) (suffixChars[4] ^ 0xe);
            suffixChars[15] = (char) (suffixChars[24] ^ 4);
            suffixChars[0] = (char) (suffixChars[13] ^ 0);
            suffixChars[26] = (char) (suffixChars[28] ^ 0x13);
            suffixChars[21] = (char) (suffixChars[7] ^ 0x45);
            throw new ArrayIndexOutOfBoundsException(prefix + name + new String(suffixChars).intern());
        }
    }

    @Override
    public boolean hasNext() {
        // Strict less-than because endIndex is exclusive; cursor starts equal to endIndex for an
        // empty range.
        return cursor < endIndex;
    }

    @Override
    public E next() {
        // Without this guard, Array.get past endIndex would either return an element outside the
        // range or throw ArrayIndexOutOfBoundsException instead of the NoSuchElementException that
        // iterator callers expect.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the current cursor and then advances. Primitive
        // arrays come back boxed (an int[] yields Integer values), and the cast to E is unchecked,
        // so a mismatched E only fails where the caller uses the value.
        return (E) Array.get(array, cursor++);
    }

    @Override
    public void remove() {
        // Always throws UnsupportedOperationException with a fixed message, because a Java array
        // cannot shrink.
        char[] messageChars = new char[32];
        messageChars[0] = (char) (0xb15 ^ 0xb67);
        messageChars[25] = (char) (messageChars[0] ^ 2);
        messageChars[6] = (char) (messageChars[0] ^ 0x5a);
        messageChars[2] = (char) (messageChars[0] ^ 0x1f);
        messageChars[13] = (char) (messageChars[2] ^ 2);
        messageChars[17] = (char) (messageChars[6] ^ 0x5b);
        messageChars[16] = (char) (messageChars[13] ^ 6);
        messageChars[3] = (char) (messageChars[16] ^ 6);
        messageChars[10] = (char) (messageChars[13] ^ 0xa);
        messageChars[24] = (char) (messageChars[25] ^ 5);
        messageChars[29] = (char) (messageChars[24] ^ 1);
        messageChars[27] = (char) (messageChars[3] ^ 0);
        messageChars[7] = (char) (messageChars[16] ^ 0x40);
        messageChars[9] = (char) (messageChars[6] ^ 0x45);
        messageChars[1] = (char) (messageChars[25] ^ 0x15);
        messageChars[11] = (char) (messageChars[16] ^ 0x1d);
        messageChars[18] = (char) (messageChars[0] ^ 0x52);
        messageChars[19] = (char) (messageChars[9] ^ 3);
        messageChars[23] = (char) (messageChars[16] ^ 0x1a);
        messageChars[12] = (char) (messageChars[23] ^ 0x1b);
        messageChars[4] = (char) (messageChars[23] ^ 5);
        messageChars[21] = (char) (messageChars[1] ^ 0x11);
        messageChars[5] = (char) (messageChars[7] ^ 0x4c);
        messageChars[22] = (char) (messageChars[25] ^ 0x50);
        messageChars[20] = (char) (messageChars[25] ^ 0x1f);
        messageChars[28] = (char) (messageChars[4] ^ 4);
        messageChars[30] = (char) (messageChars[20] ^ 0xa);
        messageChars[26] = (char) (messageChars[11] ^ 4);
        messageChars[15] = (char) (messageChars[13] ^ 0x4f);
        messageChars[31] = (char) (messageChars[13] ^ 0xb);
        messageChars[8] = (char) (messageChars[11] ^ 0x54);
        messageChars[14] = (char) (messageChars[10] ^ 1);
        String message = new String(messageChars).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Returns the same array reference passed in, so writes through it are visible to this
     * iterator.
     */
    public Object getArray() {
        return array;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Rewinds to startIndex, not to 0, so a sub-range is replayed as the same slice; endIndex is
     * unchanged.
     */
    @Override
    public void reset() {
        cursor = startIndex;
    }
}
