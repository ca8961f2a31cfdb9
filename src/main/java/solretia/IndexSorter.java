/*
 * Sorts int keys into ascending order over an inclusive index range, doing every swap on two
 * parallel float arrays as well, so each key stays with its two values. An explicit int stack of
 * range bounds replaces recursion. Partitioning uses the last element of each range as the pivot.
 * Equal keys may change their relative order, and all three arrays must reach index high.
 */
package solretia;

public class IndexSorter {
    private IndexSorter() {
    }

    // Iterative quicksort on the keys; both value arrays are permuted alongside
    static void sortByKeys(int[] keys, float[] primary, float[] secondary, int low, int high) {
        int[] stack = new int[(2 * keys.length + 10)];
        int next = 0 + 1;
        // Bounds go in as high then low, so the pops below read start first and end second.
        stack[0] = high;
        int top = next + 1;
        stack[next] = low;
        while (top > 0) {
            top--;
            int start = stack[top];
            top--;
            int end = stack[top];
            // Ranges of zero or one element are dropped without work.
            if (start < end) {
                int pivot = partition(keys, primary, secondary, start, end);
                // Pushes the left part (start to pivot-1) and then the right part (pivot+1 to
                // end), so the right part is popped and sorted first.
                int slot = top + 1;
                stack[top] = pivot - 1;
                top = slot + 1;
                stack[slot] = start;
                slot = top + 1;
                stack[top] = end;
                top = slot + 1;
                stack[slot] = pivot + 1;
            }
        }
    }

    private static int partition(int[] keys, float[] primary, float[] secondary, int from, int to) {
        // Example: keys 3,1,2 over 0..2 use pivot 2. Only the 1 moves to the front, then the pivot
        // swaps into slot 1, giving 1,2,3 and returning 1.
        int pivotKey = keys[to];
        int store = from;
        while (from < to) {
            if (keys[from] <= pivotKey) {
                swapEntries(keys, primary, secondary, store, from);
                store++;
            }
            from++;
        }
        swapEntries(keys, primary, secondary, store, to);
        return store;
    }

    private static void swapEntries(int[] keys, float[] primary, float[] secondary, int first, int second) {
        int key = keys[first];
        keys[first] = keys[second];
        keys[second] = key;
        float f = primary[first];
        primary[first] = primary[second];
        primary[second] = f;
        f = secondary[first];
        secondary[first] = secondary[second];
        secondary[second] = f;
    }
}
