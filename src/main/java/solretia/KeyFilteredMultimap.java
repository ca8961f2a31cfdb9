/*
 * A live view of a multimap that exposes only keys accepted by a predicate. Lookups go first to
 * the unfiltered multimap and then through the predicate. The key set, keys multiset and asMap are
 * built by filtering the unfiltered views, while entries and values are wrapped in views over this
 * object. Nothing is copied, so changes to the backing multimap show through, and size and clear
 * work through the filtered views.
 */
package solretia;


import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public class KeyFilteredMultimap<K, V> extends AbstractMultimapBase<K, V> implements FilteredMultimap<K, V> {
    final Multimap<K, V> unfiltered;
    final Predicate<? super K> keyPredicate;

    KeyFilteredMultimap(Multimap<K, V> unfiltered, Predicate<? super K> keyPredicate) {
        // Both arguments are checked for null at construction, so a wrapper is never built around
        // a null multimap or predicate.
        this.unfiltered = Preconditions.checkNotNull(unfiltered);
        this.keyPredicate = Preconditions.checkNotNull(keyPredicate);
    }

    @Override
    public Multimap<K, V> getUnfiltered() {
        return this.unfiltered;
    }

    @Override
    public Predicate<? super Map.Entry<K, V>> getEntryPredicate() {
        // Entries pass exactly when their key passes, so callers that filter by entry see the same
        // result as the key filter.
        return Maps.keyPredicateOnEntries(this.keyPredicate);
    }

    @Override
    public int size() {
        // The size is summed over the filtered map view on every call, so its cost grows with the
        // number of accepted keys.
        int size = 0;
        for (Collection<V> collection : asMapView().values()) {
            size += collection.size();
        }
        return size;
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        // The predicate runs only for keys already present in the backing multimap, so it only
        // ever receives keys stored there.
        if (this.unfiltered.containsKey(key)) {
            return this.keyPredicate.apply((K) key);
        }
        return false;
    }

    @Override
    public Collection<V> get(@CheckForNull Object key) {
        if (containsKey(key)) {
            return this.unfiltered.get(key);
        }
        // An absent key still gets the live backing view when keyPredicate accepts it.
        try {
            return this.keyPredicate.apply((K) key) ? this.unfiltered.get(key) : emptyCollection();
        } catch (ClassCastException | NullPointerException e) {
            return emptyCollection();
        }
    }

    /**
     * Matches the kind of the backing collection, a set for a SetMultimap and a list otherwise, so
     * callers get the same collection type either way.
     */
    Collection<V> emptyCollection() {
        if (this.unfiltered instanceof SetMultimap) {
            return Collections.emptySet();
        }
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // Clears through the filtered key set, so only accepted keys are targeted.
        keySet().clear();
    }

    @Override
    public Set<K> createKeySet() {
        return KeySets.filter(this.unfiltered.keySet(), this.keyPredicate);
    }

    @Override
    public Collection<V> createCollection(@ParametricNullness K key) {
        if (this.keyPredicate.apply(key)) {
            return this.unfiltered.createCollection(key);
        }
        // A rejected key gets a collection built around that key, set-shaped when the backing
        // multimap is a SetMultimap and list-shaped otherwise.
        return this.unfiltered instanceof SetMultimap ? new KeyRejectingCollection<>(key) : new KeyCollectionList<>(key);
    }

    @Override
    public Iterator<Map.Entry<K, V>> entryIterator() {
        // Entries come from the EntryView made by createEntries, so reaching this method throws an
        // AssertionError.
        throw new AssertionError("should never be called");
    }

    @Override
    public Collection<Map.Entry<K, V>> createEntries() {
        return new EntryView(this);
    }

    @Override
    public Collection<V> createValues() {
        return new ValuesView<>(this);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return Maps.filterKeys(unfiltered.asMapView(), keyPredicate);
    }

    @Override
    public Multiset<K> createKeys() {
        return CollectionHelpers.filter(unfiltered.keys(), keyPredicate);
    }


}
