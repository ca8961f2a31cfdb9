/*
 * A read-only set that holds each key of indexMap whose bit, at the position the map gives it, is
 * set in mask.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

import com.google.common.collect.ImmutableMap;

public final class BitmaskSet<E> extends AbstractSet<E> {
    final ImmutableMap<E, Integer> indexMap;
    final int mask;

    BitmaskSet(ImmutableMap<E, Integer> indexMap, int mask) {
        this.indexMap = indexMap;
        this.mask = mask;
    }

    @Override
    public Iterator<E> iterator() {
        return new BitmaskIterator(this);
    }

    @Override
    public int size() {
        // Size counts the set bits, so mask 0b1010 gives 2.
        return Integer.bitCount(this.mask);
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        Integer num = this.indexMap.get(obj);
        // Null or unknown elements get no index and are not contained. With mask 0b1010, an
        // element mapped to 1 is contained and one mapped to 0 is not.
        return num != null && (this.mask & (1 << num.intValue())) != 0;
    }
}
