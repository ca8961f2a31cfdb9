/*
 * Table of Slot2 values indexed directly by int key. A sorted array of the keys in use gives
 * ordered access by position. put stores the value at values[key], then appends the key and
 * re-sorts. remove clears the value and rewrites the key array.
 */
package solretia;

import java.util.Arrays;

public class SortedSlotTable {

    /**
     * Fill for unused key slots; it is larger than any valid key, so sorting pushes unused slots
     * after the count live keys.
     */
    private static final int EMPTY = 999;

    int count;
    /**
     * Both arrays have 101 slots, so keys must be 0 to 100.
     */
    int[] sortedKeys = new int[101];
    Slot2[] values = new Slot2[101];

    public SortedSlotTable() {
        clear();
    }

    public void clear() {
        Arrays.fill(sortedKeys, EMPTY);
        Arrays.fill(values, null);
        count = 0;
    }

    public void dump() {

        System.out.println("V: " + Arrays.toString(Arrays.copyOf(sortedKeys, count)));

        System.out.print("K: [");
        for (int i = 0; i < count; i++) {
            System.out.print((i == 0 ? "" : ", ") + valueAt(i));
        }
        System.out.println("]");
    }

    public int size() {
        return count;
    }

    public Slot2 valueAt(int ind) {
        // Maps a position in sorted order to its key, then looks the value up by that key.
        return values[sortedKeys[ind]];
    }

    public int keyAt(int ind) {
        return sortedKeys[ind];
    }

    public void put(int key, Slot2 value) {
        // Removing an existing key first keeps it from appearing twice in sortedKeys.
        if (values[key] != null) {
            remove(key);
        }
        values[key] = value;
        sortedKeys[count++] = key;
        // Sorts the whole array: after put(5) then put(2), it reads [2, 5, EMPTY, ...].
        Arrays.sort(sortedKeys);
    }

    public void remove(int delta) {
        values[delta] = null;
        int skipped = 0;
        // shifts the keys after the removed one down by one slot
        for (int i = 0; i < count; i++) {
            if (delta == sortedKeys[i]) {
                sortedKeys[i] = EMPTY;
                skipped++;
            }
            if (i != skipped) {
                sortedKeys[i] = sortedKeys[skipped];
            }
            skipped++;
        }
        // skipped counts every scanned slot plus one extra for a match, so it exceeds count only
        // when the key was present.
        if (skipped > count) {
            count--;
        }
    }
}
