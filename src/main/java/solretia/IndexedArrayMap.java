/*
 * Removes duplicates from a key array while recording, for each original position, which distinct
 * key it held. buildIndices numbers keys by first appearance with a HashMap, so equal keys share a
 * number. buildUniqueKeys then stores each key, and separately each value, in the slot for its
 * number, so later duplicates overwrite earlier ones. valueAt maps an original position through
 * indices to the stored value.
 */
package solretia;


import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

public final class IndexedArrayMap<K, V> {

    public final int[] indices;
    public final K[] uniqueKeys;
    public final V[] values;

    IndexedArrayMap(K[] keys, V[] values) {
        this.indices = IndexedArrayMap.buildIndices(keys);
        this.uniqueKeys = IndexedArrayMap.buildUniqueKeys(keys, this.indices);
        this.values = IndexedArrayMap.buildUniqueKeys(values, this.indices);
    }

    public V valueAt(int index) {
        return this.values[this.indices[index]];
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    private static <K> int[] buildIndices(K[] keys) {
        final int keyCount = keys.length;
        final int[] indices = new int[keyCount];
        final Map<K, Integer> keyMap = new HashMap<>();
        for (int i = 0; i < keyCount; i++) {
            K key = keys[i];
            Integer index = keyMap.get(key);
            if (index == null) {
                // Each new key gets the map's current size as its number. For example, keys {a, b,
                // a} give indices {0, 1, 0}.
                index = keyMap.size();
                keyMap.put(key, index);
            }
            indices[i] = index;
        }
        return indices;
    }

    // The largest value in a, or valueIfEmpty when a holds none larger.
    private static int max2(int[] a, int valueIfEmpty) {
        int result = valueIfEmpty;
        for (int value : a) {
            result = Math.max(result, value);
        }
        return result;
    }

    private static <K> K[] buildUniqueKeys(K[] keys, int[] indices) {
        final int keyCount = keys.length;
        @SuppressWarnings("unchecked")
        final K[] uniqueKeys = (K[]) Array.newInstance(keys.getClass().getComponentType(),
                max2(indices, -1) + 1);
        for (int i = 0; i < keyCount; i++) {
            uniqueKeys[indices[i]] = keys[i];
        }
        return uniqueKeys;
    }

}
