package solretia;

import org.apache.commons.collections4.map.ListOrderedMap;

/**
 * The insertion-ordered map that MapValuesList views: commons-collections4's ListOrderedMap under
 * the name the copy uses. Index access to values is the served getValue(int)/setValue(int, V).
 */
public class BackingMap3<K, V> extends ListOrderedMap<K, V> {
    private static final long serialVersionUID = 1L;
}
