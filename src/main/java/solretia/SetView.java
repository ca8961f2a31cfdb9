/*
 * Presents the elements of an ArrayMap2 as a Collection view: queries, removals and iteration act
 * directly on the backing, while adding is refused.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;

public final class SetView implements Collection {
    final ArrayMap2 backing;
    
    SetView(ArrayMap2 backing) {
        this.backing = backing;
    }
    
    @Override
    public boolean add(Object e) {
        throw new UnsupportedOperationException();
    }
    
    @Override 
    public boolean addAll(Collection            c) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void clear() {
        // Clears the whole backing, not just a view of it.
        backing.clear();
    }
    
    @Override
    public boolean contains(Object o) {
        return backing.indexOfElement(o) >= 0;
    }

    @Override
    public boolean containsAll(Collection c) {
        // An empty c returns true; the first element not found stops the scan.
        Iterator<?> it = c.iterator();
                
        while(it.hasNext()) {
            Object o = it.next();
            if(!this.contains(o)) return false;
        }
        
        return true;
    }
    
    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }
    
    @Override
    public Iterator iterator() {
        return new SetIterator(backing);
    }
    
    @Override
    public boolean remove(Object o) {
        int idx = backing.indexOfElement(o);
        if(idx >= 0) {
            backing.removeAt(idx);
            return true;
        }
        
        return false;
    }
    
    @Override 
    public boolean removeAll(Collection c) {
        // After a removal, i and count step back so the same index is checked again, relying on
        // removeAt moving later elements down. Example: elements [a, b, c] and an argument holding
        // a and b: i=0 removes a, then b at the same index, leaving [c] and count 1.
        int count = backing.size;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            if (c.contains(backing.elementAt(i))) {
                backing.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override 
    public boolean retainAll(Collection c) {
        // Same stepping as removeAll with the test inverted: elements absent from c are removed.
        int count = backing.size;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            if (!c.contains(backing.elementAt(i))) {
                backing.removeAt(i);
                i--;
                count--;
                changed = true;
            }
        }
        return changed;
    }

    @Override public int size() {
        return backing.size;
    }

    @Override public Object[] toArray() {
        int count = backing.size;
        Object[] result = new Object[count];
        for (int i = 0; i < count; i++) {
            result[i] = backing.elementAt(i);
        }
        return result;
    }

    @Override public  Object[] toArray(Object[] array) {
        return backing.copyToArray(array, 1);
    }
}
