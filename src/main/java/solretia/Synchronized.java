/*
 * Provides static factories that wrap collections, maps, multisets, multimaps, queues, deques and
 * tables in wrapper classes, each given the target and an optional mutex that may be null. Several
 * factories check whether the argument is already of a listed wrapper type and, if so, return it
 * unchanged, which keeps repeated calls from stacking layers. The map, sorted map, navigable,
 * deque and table factories always build a new wrapper. synchronizedGeneric and
 * synchronizedSetDispatch choose the wrapper from the argument's runtime type.
 */
package solretia;

import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Queue;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class Synchronized {
    /**
     * The private constructor prevents instances; only the static methods are used.
     */
    private Synchronized() {}

    static <E extends Object> Collection<E> synchronizedCollection(Collection<E> c, @CheckForNull Object mutex) {
        return new SynchronizedCollection3<>(c, mutex);
    }

    static <E extends Object> Set<E> synchronizedSet(Set<E> set, @CheckForNull Object mutex) {
        return new SynchronizedSet<>(set, mutex);
    }

    private static <E extends Object> SortedSet<E> synchronizedSortedSet(SortedSet<E> set, @CheckForNull Object mutex) {
        return new SyncSortedSet<>(set, mutex);
    }

    private static <E extends Object> List<E> synchronizedList(List<E> list, @CheckForNull Object mutex) {
        // Lists marked RandomAccess get SyncRandomList, and all other lists get SyncList.
        return (list instanceof RandomAccess) ? new SyncRandomList<>(list, mutex) : new SyncList<>(list, mutex);
    }

    static <E extends Object> Multiset3<E> synchronizedMultiset(Multiset3<E> multiset,
                                                                @CheckForNull Object mutex) {
        // Either type passes through unchanged. Because the result is an UnmodifiableMultiset2, a
        // second call returns it unchanged.
        if (multiset instanceof UnmodifiableMultiset2 || multiset instanceof Holder7) {
            return multiset;
        }
        return new UnmodifiableMultiset2<>(multiset, mutex);
    }

    static <K extends Object, V extends Object> bBo<K, V> synchronizedMultimap(bBo<K, V> multimap,
                                                                               @CheckForNull Object mutex) {
        // Both SynchronizedMultimap and bkk instances are returned unchanged; anything else gets a
        // new SynchronizedMultimap.
        if (multimap instanceof SynchronizedMultimap || multimap instanceof bkk) {
            return multimap;
        }
        return new SynchronizedMultimap<>(multimap, mutex);
    }

    static <K extends Object, V extends Object> ListMultimapView<K, V> synchronizedBiMap(
        ListMultimapView<K, V> multimap, @CheckForNull Object mutex) {
        // Uses the same pass-through rule as synchronizedMultimap, with SynchronizedListMultimap
        // as the wrapper.
        if (multimap instanceof SynchronizedListMultimap || multimap instanceof bkk) {
            return multimap;
        }
        return new SynchronizedListMultimap<>(multimap, mutex);
    }

    static <K extends Object, V extends Object> boc<K, V> synchronizedListMultimap(
        boc<K, V> multimap, @CheckForNull Object mutex) {
        // ForwardingSortedMultimap and bkk pass through; any other boc gets a new
        // ForwardingSortedMultimap.
        if (multimap instanceof ForwardingSortedMultimap || multimap instanceof bkk) {
            return multimap;
        }
        return new ForwardingSortedMultimap<>(multimap, mutex);
    }

    static <K extends Object, V extends Object> dNd<K, V> synchronizedRangeMap(dNd<K, V> rangeMap,
                                                                               @CheckForNull Object mutex) {
        // Only an existing SynchronizedSortedMultimap passes through; bkk is not checked here.
        return (rangeMap instanceof SynchronizedSortedMultimap) ? rangeMap : new SynchronizedSortedMultimap<>(rangeMap, mutex);
    }

    // Picks the wrapper for the most specific type: SortedSet, then Set, then List.
    private static <E extends Object> Collection<E> synchronizedGeneric(Collection<E> collection,
                                                                        @CheckForNull Object mutex) {
        // SortedSet is a subtype of Set, so it must be tested first or it would get the plain set
        // wrapper. Anything that is not a set or list, a Queue for example, falls through to the
        // plain collection wrapper.
        if (collection instanceof SortedSet) {
            return synchronizedSortedSet((SortedSet<E>) collection, mutex);
        } else if (collection instanceof Set) {
            return synchronizedSet((Set<E>) collection, mutex);
        } else if (collection instanceof List) {
            return synchronizedList((List<E>) collection, mutex);
        }
        return synchronizedCollection(collection, mutex);
    }

    static <E extends Object> Set<E> synchronizedSetDispatch(Set<E> set, @CheckForNull Object mutex) {
        // This is the set-only version of synchronizedGeneric's first two branches.
        return (set instanceof SortedSet) ? synchronizedSortedSet((SortedSet<E>) set, mutex) : synchronizedSet(set, mutex);
    }

    static <K extends Object, V extends Object> Map<K, V> synchronizedMap(Map<K, V> map, @CheckForNull Object mutex) {
        // There is no pass-through check, so wrapping an already wrapped map adds another layer.
        return new SyncMap<>(map, mutex);
    }

    static <K extends Object, V extends Object> SortedMap<K, V> synchronizedSortedMap(SortedMap<K, V> sortedMap,
                                                                                      @CheckForNull Object mutex) {
        return new SyncSortedMap<>(sortedMap, mutex);
    }

    static <K extends Object, V extends Object> BiMap2<K, V> synchronizedBiMapView(BiMap2<K, V> bimap,
                                                                                   @CheckForNull Object mutex) {
        // SyncBiMapView and ImmutableBiMapView pass through unchanged. A new wrapper gets null as
        // its third constructor argument.
        return (bimap instanceof SyncBiMapView || bimap instanceof ImmutableBiMapView) ? bimap
            : new SyncBiMapView<>(bimap, mutex, null);
    }

    static <E extends Object> NavigableSet<E> synchronizedNavigableSet(NavigableSet<E> navigableSet,
                                                                       @CheckForNull Object mutex) {
        return new SyncNavigableSet<>(navigableSet, mutex);
    }

    static <E extends Object> NavigableSet<E> synchronizedNavigableSet(NavigableSet<E> navigableSet) {
        // Delegates with a null mutex.
        return synchronizedNavigableSet(navigableSet, null);
    }

    static <K extends Object, V extends Object> NavigableMap<K, V> synchronizedNavigableMap(NavigableMap<K, V> navigableMap) {
        // Delegates with a null mutex, like the navigable set overload.
        return synchronizedNavigableMap(navigableMap, null);
    }

    static <K extends Object, V extends Object> NavigableMap<K, V> synchronizedNavigableMap(NavigableMap<K, V> navigableMap,
                                                                                           @CheckForNull Object mutex) {
        return new SyncNavigableMap<>(navigableMap, mutex);
    }

    @CheckForNull
    private static <K extends Object, V extends Object> Map.Entry<K, V> synchronizedEntry(@CheckForNull Map.Entry<K, V> entry,
                                                                                          @CheckForNull Object mutex) {
        // A null entry yields null instead of a wrapper around null.
        return (entry == null) ? null : new SyncEntry<>(entry, mutex);
    }

    static <E extends Object> Queue<E> synchronizedQueue(Queue<E> queue, @CheckForNull Object mutex) {
        // Only queues are checked for an existing wrapper; synchronizedDeque below always builds a
        // new SyncDeque.
        return (queue instanceof SynchronizedQueue2) ? queue : new SynchronizedQueue2<>(queue, mutex);
    }

    static <E extends Object> Deque<E> synchronizedDeque(Deque<E> deque, @CheckForNull Object mutex) {
        return new SyncDeque<>(deque, mutex);
    }

    static <R extends Object, C extends Object, V extends Object> RowTable<R, C, V> synchronizedTable(
        RowTable<R, C, V> table, @CheckForNull Object mutex) {
        // The table is always wrapped anew, even if it is already a SyncTable.
        return new SyncTable<>(table, mutex);
    }
}
