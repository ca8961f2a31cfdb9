/*
 * Static helpers for GroupedMap. The null-tolerant accessors return null or a shared empty map.
 * The converters reuse a value collection when it already has the wanted type and copy or wrap it
 * otherwise. The factories and wrappers hand off to ListGroupedMap, HashSetMultimap, MultimapViews
 * and MultimapTransformer.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Multimaps2 {
    private Multimaps2() {}

    /**
     * emptyMultimap and nullToEmpty both return this one shared, unmodifiable, zero-capacity
     * instance, so callers get the same object each time.
     */
    public static final GroupedMap EMPTY_MULTIMAP = MultimapViews.unmodifiable(new ListGroupedMap(0, 0));
 
    public static <K, V> GroupedMap<K, V> emptyMultimap() {
      return EMPTY_MULTIMAP;
    }
    
    public static <K, V> GroupedMap<K, V> nullToEmpty(GroupedMap<K, V> multimap) {
        return (multimap == null) ? EMPTY_MULTIMAP : multimap;
    }
    
    public static boolean isNullOrEmpty(GroupedMap<?, ?> multimap) {
        return (multimap == null || multimap.isEmpty());
    }
    
    public static <K, V> Collection<V> getValues(GroupedMap<K, V> mm, K key) {
        return (mm != null) ? mm.get(key) : null; 
    }

    public static <K, V> List<V> getValuesAsList(GroupedMap<K, V> mm, K key) {
        if (mm == null) {
            return null;
        }
        final Collection<V> c = mm.get(key);
        // A value collection that is already a List is returned as is, not copied; any other
        // collection is copied into a new ArrayList.
        return (c instanceof List<?>) ? (List<V>)c : new ArrayList<V>(c);
    }

    public static <K, V> Set<V> getValuesAsSet(GroupedMap<K, V> mm, K key) {
        if (mm == null) {
            return null;
        }
        final Collection<V> c = mm.get(key);
        // Same rule as the list case: an existing Set is returned uncopied, and anything else is
        // copied into a HashSet, which drops duplicates.
        return (c instanceof Set<?>) ? (Set<V>)c : new HashSet<V>(c);
    }

    public static <K, V> Multiset4<V> getValuesAsSortedSet(GroupedMap<K, V> mm, K key) {
        if (mm == null) {
            return null;
        }
        final Collection<V> c = mm.get(key);
        // A collection that is not already a Multiset4 is handed to a new MultisetWrapper.
        return (c instanceof Multiset4<?>) ? (Multiset4<V>)c : new MultisetWrapper<V>(c);
    }

    public static <K, V> MultiValueStore<K, V> newMultimap() {
      return new ListGroupedMap<K, V>();
    }
    
    /**
     * Builds a HashSetMultimap, typed as a SetGroupedMap.
     */
    public static <K, V> SetGroupedMap<K, V> newListMultimap() {
      return new HashSetMultimap<K, V>();
    }
    
    public static <K, V> GroupedMap<K, V> unmodifiableMultimap(GroupedMap<? extends K, ? extends V> delegate) {
        // The unchecked cast lets a wildcard-typed delegate be passed to
        // MultimapViews.unmodifiable, which takes a GroupedMap<K, V>.
        return MultimapViews.unmodifiable((GroupedMap<K, V>)delegate);
    }
    
    public static <K, V> GroupedMap<K, V> transformMultimap(GroupedMap<K, V> mm, Converter2<? super K, ? extends K> keyConv, Converter2<? super V, ? extends V> valueConv) {
        return MultimapTransformer.transform(mm, keyConv, valueConv);
    }
    
}
