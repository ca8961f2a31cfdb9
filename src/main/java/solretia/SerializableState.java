/*
 * Serializable snapshot of a BitFilter's fields; createFilter rebuilds a new BitFilter from them.
 * The comparator and filter must themselves be serializable, or writing this object fails.
 */
package solretia;

import java.io.Serializable;

public class SerializableState<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    final int intValue;

    final ItemComparator comparator;

    final long[] longValues;

    final ResultConsumer2<? super T> filter;

    SerializableState(BitFilter<T> filter) {
        // Bits are stored as a long array from BitArray.toLongArray, and createFilter wraps them
        // in a new BitArray.
        this.longValues = BitArray.toLongArray(filter.bits.data);
        this.intValue = filter.intValue;
        this.filter = filter.filter;
        this.comparator = filter.comparator;
    }

    Object createFilter() {
        return new BitFilter<>(new BitArray(longValues), intValue, filter, comparator);
    }
}
