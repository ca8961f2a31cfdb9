/*
 * Holds a static sparse map with one entry: key 0 mapped to "_all".
 */
package solretia;

import android.util.SparseArray;

public class ReservedNames {
    static final SparseArray<String> names;

    static {
        names = new SparseArray<>(1);
        names.put(0, "_all");
    }

    private ReservedNames() {

    }
}
