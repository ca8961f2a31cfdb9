/*
 * Supplies a new ArrayList on each call, presized to an expected per-key value count that is
 * checked once at construction.
 */
package solretia;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ArrayListSupplier2<V> implements Supplier<List<V>>, Serializable {
    private final int expectedValuesPerKey;

    ArrayListSupplier2(int expectedValuesPerKey) {
        this.expectedValuesPerKey = Checks2.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
    }

    @Override
    public List<V> get() {
        // Every call returns a separate list, so callers never share storage; the count is only an
        // initial capacity, not a size limit.
        return new ArrayList<>(this.expectedValuesPerKey);
    }
}
