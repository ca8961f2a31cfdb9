/*
 * Shows the keys of a TypedMap whose values are collections as a multiset, where a key's count is
 * the size of its collection. Each call reads the backing map directly, so this view keeps no
 * state of its own.
 */
package solretia;

import java.util.Collection;
import java.util.Map;

import javax.annotation.CheckForNull;

public class KeyMultiset extends Holder7 {
    final TypedMap backingMap;

    KeyMultiset(TypedMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public boolean contains(@CheckForNull Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public int count(@CheckForNull Object element) {
        // For example, a key mapped to a three-element collection counts 3, and a key with no
        // mapping gets null here and counts 0.
        Collection collection = (Collection) this.backingMap.map.get(element);

        return collection == null ? 0 : collection.size();
    }


    @Override
    public ImmutableKeyList entrySet() {
        return this.backingMap.keyList();
    }


    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public CountedElement entryAt(int index) {
        // Positional access uses the entry set's asList view, so index must lie in 0 to size-1 and
        // follows that set's order; the entry's collection is reduced to its size.
        Map.Entry entry = (Map.Entry) this.backingMap.map.entrySet().asList().get(index);

        return CollectionHelpers.entryOf(entry.getKey(), ((Collection) entry.getValue()).size());
    }


    @Override
    public Object createIterator() {
        return new KeyMultisetForm(this.backingMap);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
