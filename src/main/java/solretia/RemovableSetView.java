/*
 * Key-set view over a multimap's map form. removeAll and retainAll go straight to the multimap and
 * drop every entry whose key is, or is not, in the given collection; remove deletes one key
 * through the backing map.
 */
package solretia;

import java.util.Collection;

import javax.annotation.CheckForNull;

public class RemovableSetView extends KeySetView{
    final BackingMultimapMap delegate;
    RemovableSetView(BackingMultimapMap backingMultimapMap) {
        super(backingMultimapMap);
        this.delegate = backingMultimapMap;
    }
    @Override
    public boolean removeAll(Collection collection) {
        // Matches on keys only, so every value stored under a listed key is removed.
        return this.delegate.multimap.removeEntriesIf(Maps.keyPredicateOnEntries(Predicates.in(collection)));
    }
    @Override
    public boolean retainAll(Collection collection) {
        // With an empty collection the negated predicate matches every key, so all entries are
        // removed.
        return this.delegate.multimap.removeEntriesIf(Maps.keyPredicateOnEntries(Predicates.not(Predicates.in(collection))));
    }
    @Override
    public boolean remove(@CheckForNull Object object) {
        // Reports a change only when the backing map's remove returns non-null.
        return this.delegate.remove(object) != null;
    }
}
