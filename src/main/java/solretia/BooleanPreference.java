/*
 * Represents one Commons Lang Diff entry whose two sides are booleans fixed at construction:
 * getLeft reports defaultValue and getRight reports fallbackValue.
 */
package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

public class BooleanPreference extends Diff<Boolean> {
    private static final long serialVersionUID = 1L;
    final DiffBuilder store;
    final boolean defaultValue;
    final boolean fallbackValue;

    BooleanPreference(DiffBuilder store, String response, boolean defaultValue, boolean fallbackValue) {
        // Diff takes this string as the entry's field name.
        super(response);
        this.store = store;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public Boolean getLeft() {
        return defaultValue;
    }

    @Override
    public Boolean getRight() {
        return fallbackValue;
    }
}
