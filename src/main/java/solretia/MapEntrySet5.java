/*
 * An entry-set view over a HashStore2. size, clear and iteration go straight to the store.
 * contains and remove first check whether the store reports a delegate Map and, if so, use that
 * map's own entry set. Otherwise they work on the store's arrays and match both the key and the
 * value of the given entry.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MapEntrySet5 extends AbstractSet {

    final HashStore2 map;

    MapEntrySet5(HashStore2 map) {
        super();
        this.map = map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator iterator() {
        return this.map.iterator();
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        Map map = this.map.delegate();
        if (null != map) {
            return map.entrySet().contains(object);
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // indexOf gives -1 for an absent key. Otherwise the stored value must also match, so a
        // store holding k=1 does not contain the entry k=2. NullSafeObjects2.equal is used for the
        // comparison, which may involve null values.
        int isNegative = this.map.indexOf(entry.getKey());
        return -1 != isNegative && NullSafeObjects2.equal(this.map.valueAt(isNegative), entry.getValue());
    }

    @Override
    public boolean remove(@CheckForNull Object object) {
        Map map = this.map.delegate();
        if (null != map) {
            return map.entrySet().remove(object);
        }
        if (!(object instanceof Map.Entry)) return false;

        Map.Entry entry = (Map.Entry) object;
        // When the store still needs allocation it has no arrays to search, so the removal reports
        // false.
        if (this.map.needsAllocation()) return false;
        int hash = this.map.hash();
        // The entry counts as removed only if both key and value match. A result of -1 means no
        // such pair was found, and the store is left untouched.
        int removeEntry = CompactHashing.removeEntry(entry.getKey(), entry.getValue(), hash, this.map.table(), this.map.entries(), this.map.keys(), this.map.valueArray());
        int i = removeEntry;
        if (-1 == removeEntry)
            return false;
        // After removeAt updates the arrays at index i, the size field is lowered here and
        // onRemove runs last, so all three steps are needed for one removal.
        this.map.removeAt(i, hash);
        this.map.size--;
        this.map.onRemove();
        return true;
    }
}
