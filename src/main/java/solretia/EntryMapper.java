/*
 * Converter that turns each value into a KeyValueEntry. The entry receives this mapper, so it can
 * reach both the shared source and the fixed key.
 */
package solretia;

import java.util.Map;

public class EntryMapper implements Converter2 {
    final TreeChildren source;
    final Object key;

    EntryMapper(TreeChildren source, Object key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public Map.Entry toEntry(Object value) {
        return new KeyValueEntry(this, value);
    }
}
