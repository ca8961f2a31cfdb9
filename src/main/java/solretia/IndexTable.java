package solretia;

import java.util.Arrays;

/**
 * A growable list of int values kept in insertion order.
 */
public class IndexTable {
    private int[] values = new int[16];
    private int size;

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int size() {
        return size;
    }

    /** A copy of the values added so far. */
    public int[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
