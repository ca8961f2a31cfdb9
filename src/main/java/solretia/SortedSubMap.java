/*
 * A sorted submap view over a BackingSortedMap, where the range test goes to the map's range
 * checker with endpoint, lowerBound and upperBound. computeSize walks the inherited entry set once
 * to cache the size, first key and last key, and walks again only when the backing map's modCount
 * has changed. firstKey and lastKey refresh that cache, then look the key up in the backing map
 * and check it is in range. The four range queries all make the same checker call and ignore the
 * inclusive flag.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

/**
 * A view of a submap of a {@link SortedMap}
 */
public class SortedSubMap extends RangeSortedMap {

    private Object cachedFirst = null;
    private Object cachedLast = null;
    final BackingSortedMap map;

    final Object endpoint;

    final int lowerBound;

    final int upperBound;
    private transient int modCount = 0;
    /**
     * -1 means "never counted", so the first computeSize call always walks.
     */
    private int size = -1;

    SortedSubMap(BackingSortedMap map, Object endpoint, int lowerBound, int upperBound) {
        super(map);
        this.map = map;
        this.endpoint = endpoint;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    final int computeSize() {
        // The cache is reused until the backing map's modCount moves.
        if (size == -1 || map.modCount != modCount) {
            Iterator iterator = super.entrySet().iterator();
            size = 0;
            Map.Entry entry = null;
            if (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                size++;
            }
            // Both cached keys are null for an empty view.
            cachedFirst = entry == null ? null : entry.getKey();
            cachedLast = cachedFirst;
            while (iterator.hasNext()) {
                size++;
                entry = (Map.Entry) iterator.next();
            }
            // For keys a, b and c this gives size 3, cachedFirst a and cachedLast c.
            cachedLast = entry == null ? null : entry.getKey();
            modCount = map.modCount;
        }
        return size;
    }

    @Override
    public Object firstKey() {
        computeSize();
        // When the view was empty at the last count, this falls back to the backing map's first
        // entry, and the range check below then rejects it if it is out of range.
        Map.Entry entry = cachedFirst == null ? map
                .getFirstEntry() : map.getCeilingEntry(cachedFirst);
        Object key = entry != null ? entry.getKey() : null;
        if (entry != null
                && map.getRangeChecker().inRange(endpoint, lowerBound,
                upperBound, key)) {
            return key;
        }
        // Thrown both when no entry exists and when the entry found is out of range.
        throw new NoSuchElementException();
    }

    @Override
    public Object lastKey() {
        computeSize();
        Map.Entry entry = cachedLast == null ? map
                .getLastEntry() : map.getFloorEntry(cachedLast);
        Object key = entry != null ? entry.getKey() : null;
        if (entry != null
                && map.getRangeChecker().inRange(endpoint, lowerBound,
                upperBound, key)) {
            return key;
        }
        throw new NoSuchElementException();
    }

    @Override
    public boolean inRange(Object key) {
        return map.getRangeChecker().inRange(endpoint, lowerBound,
                upperBound, key);
    }

    @Override
    public boolean isStartInRange(Object key) {
        return inRange(key);
    }

    @Override
    public boolean isAboveLowerBound(Object key, boolean inclusive) {
        // The inclusive argument has no effect, so the result is the same as inRange(key).
        return map.getRangeChecker().inRange(endpoint, lowerBound,
                upperBound, key);
    }

    @Override
    public boolean isBelowUpperBound(Object key, boolean inclusive) {
        return map.getRangeChecker().inRange(endpoint, lowerBound,
                upperBound, key);
    }

    @Override
    public Set createEntrySet() {
        return new ResultSetView(map, this);
    }

    @Override
    public Object getLowerBound() {
        // Returns the cached key without refreshing it, so the value may be stale until
        // computeSize runs again.
        return cachedFirst;
    }

    @Override
    public Object getUpperBound() {
        return cachedLast;
    }

    @Override
    public SortedMap createSubMap(
            Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        // Built over the backing map, not over this view, so this view's bounds do not limit the
        // new submap.
        return new SubMapView(map, fromKey, fromInclusive,
                toKey, toInclusive);
    }

    @Override
    public void clear() {
        Iterator iterator =
                map.entrySet().iterator();
        // The key set is taken once. Each entry of the whole backing map is tested against it and
        // removed through the iterator, which avoids a ConcurrentModificationException.
        Set keys = keySet();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (keys.contains(entry.getKey())) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean isUpperInclusive() {
        return false;
    }

    @Override
    public boolean isLowerInclusive() {
        return false;
    }
}
