/*
 * A live set view holding at most one element, the value stored in map under key. Every call reads
 * map.get(key) again, so size, iteration and contains follow later changes to the map, and a null
 * value makes the set empty.
 */
package solretia;


import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractSet;
import java.util.Map;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class SingletonSet<E> extends AbstractSet<E> {
    private final Map<?, E> map;
    private final Object key;

    SingletonSet(Map<?, E> map, Object key) {
        // Both map and key must be non-null when the view is built.
        this.map = Preconditions5.checkNotNull(map);
        this.key = Preconditions5.checkNotNull(key);
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        E value = getValue();
        return (value == null) ? ImmutableList2.<E>of().iterator() : Iterators.singletonIterator(value);
    }

    @Override
    public int size() {
        return (getValue() == null) ? 0 : 1;
    }

    @Override
    public boolean contains(@CheckForNull Object target) {
        E value = getValue();
        // The stored value's equals is used, so a null target gives false.
        return (value != null) && value.equals(target);
    }

    @CheckForNull
    private E getValue() {
        return map.get(key);
    }
}
