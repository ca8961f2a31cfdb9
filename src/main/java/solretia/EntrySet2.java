/*
 * Entry-set view over a HashTable2. Size, clear, contains and remove all delegate to the table,
 * and iteration uses EntryIterator8 over this set.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet2 extends AbstractSet {
    final HashTable2 table;

    EntrySet2(HashTable2 hashTable) {this.table = hashTable;}

    @Override
    public int size() {
        return this.table.size;
    }

    @Override
    public void clear() {
        this.table.clear();
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator8(this);
    }

    @Override
    public boolean contains(Object object) {
        // A non-entry is never contained. Otherwise presence means findByEntry returns a node for
        // the entry.
        if (!( object instanceof Map.Entry))
            return false;
        Map.Entry entry = ( Map.Entry ) object;
        TreeNode node = this.table.findByEntry(entry);
        return node != null;
    }

    @Override
    public boolean remove(Object object) {
        if (!( object instanceof Map.Entry))
            return false;
        Map.Entry entry = ( Map.Entry ) object;
        TreeNode node = this.table.findByEntry(entry);
        // Only an entry whose node is found is removed, and then true is returned. An unmatched
        // entry leaves the table unchanged and returns false.
        if (node != null) {
            this.table.removeNode(node, true);
            return true;
        }
        return false;
    }
}
