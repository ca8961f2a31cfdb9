/*
 * Maps data-binding variable ids to their names in a static SparseArray, filled once when the
 * class loads; the class cannot be instantiated.
 */
package solretia;

import android.util.SparseArray;

/**
 * Binding variable ids mapped to their names.
 */
public class BindingKeys {

    private BindingKeys() {
    }

    static final SparseArray<String> KEY_NAMES = new SparseArray<>();

    static {
        KEY_NAMES.put(0, "_all");
        KEY_NAMES.put(0, "_all");
        KEY_NAMES.put(1, "view");
        KEY_NAMES.put(2, "viewListener");
        KEY_NAMES.put(3, "viewModel");
    }
}
