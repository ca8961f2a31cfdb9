package solretia;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedSet;
import com.google.common.collect.ForwardingSortedSet;
import javax.annotation.CheckForNull;

/**
 * Map helpers used by this package's collection classes (the members of Guava's Maps that they
 * call, including its package-private ones).
 */
@ElementTypesAreNonnullByDefault
final class Maps {
    private Maps() {}

    /** The key of entry, or null if entry is null. */
    @CheckForNull
    static <K> K keyOrNull(@CheckForNull Entry<K, ?> entry) {
        return (entry == null) ? null : entry.getKey();
    }

    /** An immutable entry holding key and value; either may be null. */
    static <K, V> Entry<K, V> immutableEntry(@CheckForNull K key, @CheckForNull V value) {
        return com.google.common.collect.Maps.immutableEntry(key, value);
    }

    /**
     * Each element of list mapped to its position, first element 0, in list order; a repeated
     * element is rejected.
     */
    static <E> com.google.common.collect.ImmutableMap<E, Integer> indexMap(Collection<E> list) {
        com.google.common.collect.ImmutableMap.Builder<E, Integer> builder =
                com.google.common.collect.ImmutableMap.builderWithExpectedSize(list.size());
        int i = 0;
        for (E e : list) {
            builder.put(e, i++);
        }
        return builder.buildOrThrow();
    }

    /** A new, empty, insertion-ordered map. */
    static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<>();
    }

    /** The keys of the entries that entryIterator yields; remove() removes the entry. */
    static <K, V> Iterator<K> keyIterator(final Iterator<Entry<K, V>> entryIterator) {
        return new Iterator<K>() {
            @Override
            public boolean hasNext() {
                return entryIterator.hasNext();
            }

            @Override
            public K next() {
                return entryIterator.next().getKey();
            }

            @Override
            public void remove() {
                entryIterator.remove();
            }
        };
    }

    /**
     * A read-only view of the entry set; its entries are read-only too, so setValue cannot be
     * reached through it.
     */
    static <K, V> Set<Entry<K, V>> unmodifiableEntrySet(final Set<Entry<K, V>> entrySet) {
        final Set<Entry<K, V>> view = Collections.unmodifiableSet(entrySet);
        return new java.util.AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                final Iterator<Entry<K, V>> delegate = view.iterator();
                return new Iterator<Entry<K, V>>() {
                    @Override
                    public boolean hasNext() {
                        return delegate.hasNext();
                    }

                    @Override
                    public Entry<K, V> next() {
                        Entry<K, V> entry = delegate.next();
                        return com.google.common.collect.Maps.immutableEntry(entry.getKey(), entry.getValue());
                    }
                };
            }

            @Override
            public int size() {
                return view.size();
            }

            @Override
            public boolean contains(@CheckForNull Object o) {
                return view.contains(o);
            }

            @Override
            public boolean containsAll(Collection<?> c) {
                return view.containsAll(c);
            }

            @Override
            public boolean equals(@CheckForNull Object o) {
                return o == this || view.equals(o);
            }

            @Override
            public int hashCode() {
                return view.hashCode();
            }
        };
    }

    /**
     * A view of set that reads and removes through to it but refuses add and addAll; its head, sub
     * and tail views are such views too.
     */
    static <E> SortedSet<E> removeOnlySortedSet(final SortedSet<E> set) {
        return new ForwardingSortedSet<E>() {
            @Override
            protected SortedSet<E> delegate() {
                return set;
            }

            @Override
            public boolean add(E element) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean addAll(Collection<? extends E> es) {
                throw new UnsupportedOperationException();
            }

            @Override
            public SortedSet<E> headSet(E toElement) {
                return removeOnlySortedSet(super.headSet(toElement));
            }

            @Override
            public SortedSet<E> subSet(E fromElement, E toElement) {
                return removeOnlySortedSet(super.subSet(fromElement, toElement));
            }

            @Override
            public SortedSet<E> tailSet(E fromElement) {
                return removeOnlySortedSet(super.tailSet(fromElement));
            }
        };
    }
}
