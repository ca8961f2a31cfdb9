package solretia;


import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Supplier;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

/**
 * Static helpers for creating, wrapping, transforming, indexing and filtering multimaps.
 */
@ElementTypesAreNonnullByDefault
public final class MultimapOps {
    /**
     * Creates a multimap backed by {@code map} whose value collections come from {@code collectionFactory}.
     *
     * @param <K> key type of the multimap.
     * @param <V> value type of the multimap.
     */
    public static <K, V> Multimap<K, V> newMultimap(Map<K, Collection<V>> map,
        Supplier<? extends Collection<V>> collectionFactory) {
        return new MapBasedMultimap<K, V>(map, collectionFactory);
    }

    /**
     * Creates a list multimap backed by {@code map} whose value lists come from {@code collectionFactory}.
     *
     * @param <K> key type of the multimap.
     * @param <V> value type of the multimap.
     */
    public static <K, V> ListMultimapView<K, V> newListMultimap(Map<K, Collection<V>> map,
        Supplier<? extends List<V>> collectionFactory) {
        return new MapBasedListMultimap<K,V>(map, collectionFactory);
    }
    
    /**
     * Creates a set multimap backed by {@code map} whose value sets come from {@code collectionFactory}.
     *
     * @param <K> key type of the multimap.
     * @param <V> value type of the multimap.
     */
    public static <K, V> ListMultimap<K, V> newSetMultimap(Map<K, Collection<V>> map,
        Supplier<? extends Set<V>> collectionFactory) {
        return new MapBasedSetMultimap<K,V>(map, collectionFactory);
    }
    
    /**
     * Creates a sorted set multimap backed by {@code map} whose value sets come from {@code collectionFactory}.
     *
     * @param <K> key type of the multimap.
     * @param <V> value type of the multimap.
     */
    public static <K, V> RangeMap<K, V> newSortedSetMultimap(Map<K, Collection<V>> map,
        Supplier<? extends SortedSet<V>> collectionFactory) {
        return new MapBasedSortedSetMultimap<K,V>(map, collectionFactory);
    }

    /**
     * Puts every entry of {@code from} into {@code dest} with key and value swapped.
     *
     * @return {@code dest}
     */
    public static <K, V, M extends Multimap<K, V>> M invertInto(Multimap<? extends V, ? extends K> from, M dest) {
        // dest is checked before anything is read from, so a null dest fails even when from is
        // empty.
        Preconditions5.checkNotNull(dest);
        // Each key-value pair becomes one put, so from {a=[1, 2]} adds 1=a and 2=a. Repeated
        // inverted pairs follow dest's own put rules.
        for (Map.Entry<? extends V, ? extends K> entry : from.entries()) {
            dest.put(entry.getValue(), entry.getKey());
        }
        // Returning dest lets a caller build and use the inverted multimap in one expression.
        return dest;
    }

    /**
     * Wraps the multimap through {@link Synchronizers} without an explicit mutex.
     *
     * @param multimap the multimap to wrap
     * @return the wrapped multimap
     */
    public static <K, V> Multimap<K, V> unmodifiableMultimap(Multimap<K, V> multimap) {
        return Synchronizers.synchronizedMultimap(multimap,null);
    }

    /**
     * Returns an unmodifiable view of the multimap, or the multimap itself if it already is one.
     */
    public static <K, V> Multimap<K, V> asUnmodifiableMultimap(Multimap<K, V> multimap) {
        // A multimap that is already one of these types is returned as is, so repeated calls never
        // stack wrappers.
        if (multimap instanceof UnmodifiableMultimap || multimap instanceof TypedMap) {
            return multimap;
        }
        return new UnmodifiableMultimap<>(multimap);
    }

    /** Returns its (non-null) argument. */
    @Deprecated
    public static <K, V> Multimap<K, V> asUnmodifiableMultimapLegacy(TypedMap<K, V> typedMap) {
        // The parameter type already marks the argument as unmodifiable, so only the null check
        // remains.
        return Preconditions5.checkNotNull(typedMap);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ListMultimap<K, V> unmodifiableSetMultimap(ListMultimap<K, V> delegate) {
        return Synchronizers.synchronizedListMultimap(delegate, null);
    }

    /**
     * Returns an unmodifiable view of the set multimap, or the multimap itself if it already is one.
     *
     * @param multimap the multimap for which an unmodifiable view is to be returned
     * @return an unmodifiable view of the specified multimap
     */
    public static <K, V> ListMultimap<K, V> asUnmodifiableSetMultimap(ListMultimap<K, V> multimap) {
        // Existing wrappers and immutable set multimaps come back unchanged instead of being
        // wrapped again.
        if (multimap instanceof ForwardingSetMultimap || multimap instanceof ImmutableSetMultimap) {
            return multimap;
        }
        return new ForwardingSetMultimap<>(multimap);
    }

    /** Returns its (non-null) argument. */
    @Deprecated
    public static <K, V> ListMultimap<K, V> asUnmodifiableSetMultimapLegacy(
            ImmutableSetMultimap<K, V> multimap) {
        // The parameter type already marks the argument as unmodifiable, so only the null check
        // remains.
        return Preconditions5.checkNotNull(multimap);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> RangeMap<K, V> unmodifiableSortedSetMultimap(RangeMap<K, V> delegate) {
        return Synchronizers.synchronizedRangeMap(delegate, null);
    }

    public static <K, V> RangeMap<K, V> asUnmodifiableSortedSetMultimap(RangeMap<K, V> multimap) {
        // An existing wrapper comes back unchanged, so repeated calls return the same object.
        if (multimap instanceof UnmodifiableSortedSetMultimap) {
            return multimap;
        }
        return new UnmodifiableSortedSetMultimap<>(multimap);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ListMultimapView<K, V> unmodifiableListMultimap(ListMultimapView<K, V> delegate) {
        return    Synchronizers.synchronizedBiMap(delegate, null);
    }

    public static <K, V> ListMultimapView<K, V> asUnmodifiableListMultimap(ListMultimapView<K, V> multimap) {
        // Existing wrappers and immutable list multimaps come back unchanged instead of being
        // wrapped again.
        if (multimap instanceof UnmodifiableListMultimap || multimap instanceof ImmutableListMultimap) {
            return multimap;
        }
        return new UnmodifiableListMultimap<>(multimap);
    }

    /** Returns its (non-null) argument. */
    @Deprecated
    public static <K, V> ListMultimapView<K, V> asUnmodifiableListMultimapLegacy(
            ImmutableListMultimap<K, V> multimap) {
        // The parameter type already marks the argument as unmodifiable, so only the null check
        // remains.
        return Preconditions5.checkNotNull(multimap);
    }

    /**
     * Returns an unmodifiable view of the collection that keeps its sorted set, set or list type.
     *
     * @param collection the collection for which to return an unmodifiable view
     * @return an unmodifiable view of the collection
     */
	@SuppressWarnings("null")
	private static <V> Collection<V> unmodifiableView(Collection<V> collection) {
        // The order of these checks matters. Every SortedSet is also a Set, so testing Set first
        // would return a plain set view and lose the sorted type.
        if (collection instanceof SortedSet) {
            return Collections.unmodifiableSortedSet((SortedSet<V>) collection);
        } else if (collection instanceof Set) {
            return Collections.unmodifiableSet((Set<V>) collection);
        } else if (collection instanceof List) {
            return Collections.unmodifiableList((List<V>) collection);
        } else
        {
            // Collections of any other type get the most general view, which keeps only the
            // Collection interface.
            return Collections.unmodifiableCollection(collection);
        }
    }

    @SuppressWarnings("null")
    private static <K, V> Collection<Map.Entry<K, V>> entryView(Collection<Map.Entry<K, V>> collection) {
        // Entry sets get an entry-specific set view. Any other entry collection gets a generic
        // unmodifiable view wrapped in UnmodifiableEntries.
        if (collection instanceof Set) {
            return Maps.unmodifiableEntrySet((Set<Map.Entry<K, V>>) collection);
        } else
        {
            return new UnmodifiableEntries<>(Collections.unmodifiableCollection(collection));
        }
    }

    /** 
     * Returns the multimap's map view with its value collections typed as lists.
     */
    public static <K, V> Map<K, List<V>> asListMap(ListMultimapView<K, V> nnMap) {
		// The cast goes through the raw Map because a Map of Collection values cannot be cast
		// directly to a Map of List values. It is unchecked, and it only holds while every value
		// collection really is a List.
		return (Map<K, List<V>> )(Map)nnMap.asMap();
    }
    
    /** 
	 * @see #asListMap(ListMultimapView)
	 */
    public static <K, V> Map<K, Set<V>> asSetMap(ListMultimap<K, V> nnMap) {
		// The cast goes through the raw Map and is unchecked. It holds only while every value
		// collection really is a Set.
		return (Map<K, Set<V>> )(Map)nnMap.asMap();
    }
    
    /** 
	 * @see #asListMap(ListMultimapView)
	 */
    public static <K, V> Map<K, SortedSet<V>> asSortedSetMap(RangeMap<K, V> nnMap) {
		// The cast goes through the raw Map and is unchecked. It holds only while every value
		// collection really is a SortedSet.
		return (Map<K, SortedSet<V>> )(Map)nnMap.asMap();
    }
    
    /** 
	 * @see #asListMap(ListMultimapView)
	 */
    public static <K, V> Map<K, Collection<V>> asCollectionMap(Multimap<K, V> nnMap) {
		return nnMap.asMap();
    }

    public static <K,V> ListMultimap<K, V> newSetMultimapView(Map<K, V> map) {
        return new SetMultimapView<>(map);
    }

    /**
     * Returns a view of {@code multimap} whose values are transformed by {@code function}.
     *
     * @param <K> the key type of the multimap
     * @param <V1> the value type of the input multimap
     * @param <V2> the value type of the resulting multimap
     * @param multimap the input multimap
     * @param function the function to apply to the values of the multimap
     */
    public static <K, V1, V2> Multimap<K, V2> transformValues(Multimap<K, V1> multimap,
        Function<? super V1, V2> function) {
        // The function is checked here, so a null fails before any view is created.
        Preconditions5.checkNotNull(function);
        // The value function is adapted into an entry function, so both paths share one view type.
        return transformEntries(multimap, Maps.asEntryFunction(function));
    }

    /**
     * Returns a view of {@code multimap} whose values are transformed by {@code function}.
     *
     * @param <K> the key type of the multimap
     * @param <V1> the value type of the input multimap
     * @param <V2> the value type of the resulting multimap
     * @param multimap the input multimap
     * @param function the function to apply to the values of the multimap
     */
    public static <K, V1, V2> ListMultimapView<K, V2> transformListValues(ListMultimapView<K, V1> multimap,
        Function<? super V1, V2> function) {
        // The function is checked here, so a null fails before any view is created.
        Preconditions5.checkNotNull(function);
        // The value function is adapted into an entry function, so both paths share one list view
        // type.
        return transformListEntries(multimap, Maps.asEntryFunction(function));
    }

    /**
     * Returns a view of {@code multimap} whose values are computed by {@code function} from each key and value.
     *
     * @param <K> the key type of the multimap
     * @param <V1> the value type of the input multimap
     * @param <V2> the value type of the resulting multimap
     * @param multimap the input multimap
     * @param function the function to apply to the entries of the multimap
     */
    public static <K, V1, V2> Multimap<K, V2> transformEntries(Multimap<K, V1> multimap,
        BiFunction2<? super K, ? super V1, V2> function) {
        return new CollectionMapper<>(multimap, function);
    }
    
    /**
     * Returns the list counterpart of transformEntries, built from each key and value.
     */
    public static <K, V1, V2> ListMultimapView<K, V2> transformListEntries(ListMultimapView<K, V1> multimap,
    		BiFunction2<? super K, ? super V1, V2> function) {
        return new TransformedListMultimap<>(multimap, function);
    }

    /**
     * Builds a multimap that maps the key computed by {@code keyFunction} to each of the values.
     */
    public static <K, V> ImmutableListMultimap<K, V> indexByKey(Iterable<V> values, Function<? super V, K> keyFunction) {
    	// Delegates to the iterator version, so the iterable is traversed exactly once.
    	return indexIterator(values.iterator(), keyFunction);
    }
    
    public static <K, V> ImmutableListMultimap<K, V> indexIterator(Iterator<V> values, Function<? super V, K> keyFunction) {
    	// The key function is checked before iterating, so a null function fails even on empty
    	// input.
    	Preconditions5.checkNotNull(keyFunction);
        Builder<K, V> builder = ImmutableListMultimap.builder();
        while (values.hasNext()) {
            V value = values.next();
            // A null element throws here and nothing is built, so a partial index is never
            // returned.
            Preconditions5.checkElementNotNull(value, values);
            builder.put(keyFunction.apply(value), value);
        }
        // An empty iterator gives an empty multimap.
        return builder.build();
    }

    /**
     * Returns a view of the mappings in {@code unfiltered} whose keys satisfy {@code keyPredicate}.
     * An already key-filtered multimap gets the predicates combined instead of being wrapped again.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Multimap<K, V> filterKeys(Multimap<K, V> unfiltered, Predicate<? super K> keyPredicate) {
        // Set and list multimaps are sent to their own filters first, so the result keeps the more
        // specific type.
        if (unfiltered instanceof ListMultimap) {
            return filterSetKeys((ListMultimap<K, V>) unfiltered, keyPredicate);
        } else if (unfiltered instanceof ListMultimapView) {
            return filterListKeys((ListMultimapView<K, V>) unfiltered, keyPredicate);
        } else       if (unfiltered instanceof KeyFilteredMultimap) {
            KeyFilteredMultimap<K, V> prev = (KeyFilteredMultimap<K, V>) unfiltered;
            // The filter is rebuilt over the original multimap with both predicates. For example,
            // filterKeys(filterKeys(m, p), q) becomes one KeyFilteredMultimap over m testing p and
            // q, not two nested views.
            return new KeyFilteredMultimap<>(prev.unfiltered, Predicates.and(prev.keyPredicate, keyPredicate));
        } else if (unfiltered instanceof FilteredMultimap) {
            FilteredMultimap<K, V> prev = (FilteredMultimap<K, V>) unfiltered;
            // An entry-filtered multimap takes the key predicate as an entry predicate and merges
            // it into its own filter.
            return filterEntriesOf(prev, Maps.keyPredicateOnEntries(keyPredicate));
        }
        return new KeyFilteredMultimap<K, V>(unfiltered, keyPredicate);
    }

    /**
     * Applies the same merging rules as filterKeys, but keeps the set multimap type.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> ListMultimap<K, V> filterSetKeys(ListMultimap<K, V> unfiltered, Predicate<? super K> keyPredicate) {
        // An existing key filter is rebuilt over its original multimap with both predicates,
        // instead of being nested.
        if (unfiltered instanceof FilteredSetKeyMultimap) {
            FilteredSetKeyMultimap<K, V> prev = (FilteredSetKeyMultimap<K, V>) unfiltered;
            return new FilteredSetKeyMultimap<>(prev.getUnfiltered(),
                Predicates.and(prev.keyPredicate, keyPredicate));
        } else if (unfiltered instanceof FilteredSetMultimap) {
            FilteredSetMultimap<K, V> prev = (FilteredSetMultimap<K, V>) unfiltered;
            // An entry-filtered set multimap takes the key predicate as an entry predicate and
            // merges it.
            return filterSetEntriesOf(prev, Maps.keyPredicateOnEntries(keyPredicate));
        }

        return new FilteredSetKeyMultimap<K, V>(unfiltered, keyPredicate);
    }

    /**
     * Applies the same merging rules as filterKeys for list multimaps. Only an existing key filter
     * is merged here.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> ListMultimapView<K, V> filterListKeys(ListMultimapView<K, V> unfiltered, Predicate<? super K> keyPredicate) {
        if (unfiltered instanceof FilteredListKeyMultimap) {
            FilteredListKeyMultimap<K, V> prev = (FilteredListKeyMultimap<K, V>) unfiltered;
            return new FilteredListKeyMultimap<>(prev.getUnfiltered(),
                Predicates.and(prev.keyPredicate, keyPredicate));
        }

        return new FilteredListKeyMultimap<K, V>(unfiltered, keyPredicate);
    }

    /**
     * Returns a view of the mappings in {@code unfiltered} whose values satisfy {@code valuePredicate}.
     */
    public static <K, V> Multimap<K, V> filterValues(   Multimap<K, V> unfiltered, Predicate<? super V> valuePredicate) {
        // Routing through filterEntries means a value filter merges with any existing entry
        // filter.
        return filterEntries(unfiltered, Maps.valuePredicateOnEntries(valuePredicate));
    }

    /**
     * Returns the set multimap version of filterValues, merging through filterSetEntries.
     */
    public static <K, V> ListMultimap<K, V> filterSetValues(ListMultimap<K, V> unfiltered, Predicate<? super V> valuePredicate) {
        return filterSetEntries(unfiltered, Maps.valuePredicateOnEntries(valuePredicate));
    }

    /**
     * Returns a view of the mappings in {@code unfiltered} that satisfy {@code entryPredicate}.
     * An already filtered multimap gets the predicates combined instead of being wrapped again.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Multimap<K, V> filterEntries(Multimap<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate) {
        // The predicate is checked before the type dispatch, so a null predicate fails on every
        // path.
        Preconditions5.checkNotNull(entryPredicate);
        if (unfiltered instanceof ListMultimap) {
            // Set multimaps take the set path, so the result stays a set multimap.
            return filterSetEntries((ListMultimap<K, V>) unfiltered, entryPredicate);
        } else return (unfiltered instanceof FilteredMultimap)
            ? filterEntriesOf((FilteredMultimap<K, V>) unfiltered, entryPredicate)
            : new FilteredEntryMultimap<>(Preconditions5.checkNotNull(unfiltered), entryPredicate);
    }

    /**
     * An existing set entry filter is merged with the new one; anything else is wrapped once, and
     * a null multimap throws.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> ListMultimap<K, V> filterSetEntries(ListMultimap<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate) {
        Preconditions5.checkNotNull(entryPredicate);
        return (unfiltered instanceof FilteredSetMultimap)
            ? filterSetEntriesOf((FilteredSetMultimap<K, V>) unfiltered, entryPredicate)
            : new FilteredSetEntryMultimap<>(Preconditions5.checkNotNull(unfiltered), entryPredicate);
    }

    /** Filters the original multimap with both the existing and the new entry predicate. */
    private static <K, V> Multimap<K, V> filterEntriesOf(FilteredMultimap<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate) {
        // The new filter reads from the original multimap rather than the filtered view, so
        // chained filters stay one level deep.
        Predicate<Map.Entry<K, V>> combinedPredicate = Predicates.and(unfiltered.getEntryPredicate(), entryPredicate);
        return new FilteredEntryMultimap<K, V>(unfiltered.getUnfiltered(), combinedPredicate);
    }

    private static <K, V> ListMultimap<K, V> filterSetEntriesOf(FilteredSetMultimap<K, V> unfiltered, Predicate<? super Map.Entry<K, V>> entryPredicate) {
        // The new filter reads from the original multimap rather than the filtered view, so
        // chained filters stay one level deep.
        Predicate<Map.Entry<K, V>> combinedPredicate = Predicates.and(unfiltered.getEntryPredicate(), entryPredicate);
        return new FilteredSetEntryMultimap<K, V>(unfiltered.getUnfiltered(), combinedPredicate);
    }

    // Two multimaps are equal when their map views are equal.
    static boolean equalsMultimap(Multimap<?, ?> multimap, @CheckForNull Object object) {
        // The identity shortcut skips building and comparing the map views.
        if (object == multimap) {
            return true;
        }
        if (object instanceof Multimap) {
            Multimap<?, ?> other = (Multimap<?, ?>) object;
            // The map views compare their value collections with equals, so a List value never
            // equals a Set value holding the same elements.
            return multimap.asMap().equals(other.asMap());
        }
        // A null or non-Multimap argument is never equal.
        return false;
    }
    /**
     * The private constructor means this holder of static helpers is never instantiated.
     */
    private MultimapOps() {
    }
}
