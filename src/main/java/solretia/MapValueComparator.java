package solretia;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

/**
 * Compares objects according to a provided {@code Comparator} imposing that ordering on their
 * associated values in a provided {@code Map}.
 *
 */
public class MapValueComparator extends ElementComparator {
    final Comparator comparator;
	final Map map;

    MapValueComparator(Comparator comparator, Map map) {
        this.comparator = comparator;
        this.map = map;
    }

    /**
     * Orders keys by their mapped values. A key missing from the map, or mapped to null, throws
     * NullPointerException instead of sorting first or last.
     */
    @Override
    public int compare(Object left, Object right) {
        return comparator.compare( Objects.requireNonNull(map.get(left)), Objects.requireNonNull(map.get(right)));
    }
}
