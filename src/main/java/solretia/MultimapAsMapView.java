/*
 * Presents a multimap's backing key-to-collection map as a collection view. Key membership,
 * emptiness and the key count read the backing map directly, while size comes from the multimap's
 * total-size method. Lookups go through getMap(), but iteration reads the map field directly, so
 * both are expected to refer to the same map.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;

public class MultimapAsMapView extends AbstractCollectionView {
    
    final MultimapBase multimap;
    
    MultimapAsMapView(MultimapBase mmb) {
        this.multimap = mmb;
    }
    
    @Override
    public boolean contains(Object object) {
        return this.multimap.getMap().containsKey(object);
    }
    
    @Override
    public boolean isEmpty() {
        return this.multimap.getMap().isEmpty();
    }
    
    @Override
    public int size() {
        return this.multimap.getTotalSize();
    }
    
    @Override
    public int countKeys() {
        return this.multimap.getMap().size();
    }
    
    @Override
    public int countValues(Object objectValue) {
        // The lookup returns null for an absent key; the cast to Collection assumes every stored
        // value is a collection.
        Collection values = (Collection) this.multimap.getMap().get(objectValue);
        if (values != null) {
            return values.size();
        }
        // Returns 0 for a key that is absent or mapped to null.
        return 0;
    }
    
    @Override
    public Iterator entryIterator() {
        // Holds this view so the function can refer back to it while mapping each entry.
        EntryToCollectionFunction EntryToCollectionFunction = new EntryToCollectionFunction(this);
        // Wraps the entry-set iterator, so each map entry is passed through the function as it is
        // reached rather than collected in advance.
        return Iterators2.transform(this.multimap.map.entrySet().iterator(), EntryToCollectionFunction);
    }
}
