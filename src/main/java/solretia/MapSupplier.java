package solretia;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Map;

/**
 * A serializable supplier of new maps sized for an expected number of entries.
 */
public class MapSupplier<C, V> implements Supplier<Map<C, V>>, Serializable {
    private static final long serialVersion = 0;
    private static final long serialVersionUID = serialVersion;

    final int expectedSize;

    MapSupplier(int expectedSize) {
        this.expectedSize = expectedSize;
    }

    @Override
    public Map<C, V> get() {
        // Each call returns a new map, and expectedSize is passed through to MapFactory unchanged.
        return MapFactory.<C, V>newMapWithExpectedSize(expectedSize);
    }
}
