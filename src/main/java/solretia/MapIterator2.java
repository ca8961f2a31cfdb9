/*
 * Walks a HashStore2 by index. next() reads the element at nextIndex through the subclass's
 * valueAt and advances with nextIndexOf. remove() deletes the key at currentIndex and repositions
 * through nextIndexAfterRemove. A snapshot of the store's modCount detects outside changes, and
 * remove() advances the snapshot itself before changing the store.
 */
package solretia;


import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator2<T extends Object> implements Iterator<T> {
    final HashStore2 table;
    
    /**
     * Expected value of table.modCount. It starts as a snapshot and changes only through
     * bumpExpectedModCount.
     */
    int modCount;
    /**
     * Index that the next call to next() returns. A negative value means iteration is finished.
     */
    int nextIndex;
    /**
     * Index last returned by next(), or -1 when there is nothing to remove.
     */
    int currentIndex;
    
    MapIterator2(HashStore2 map) {
        this.table = map;
        this.modCount = map.modCount;
        this.nextIndex = map.firstIndex();
        this.currentIndex = -1;
    }
    
    @Override
    public boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    @ParametricNullness
    public T next() {
        this.checkForComodification();
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.currentIndex = this.nextIndex;
        T result = this.valueAt(this.currentIndex);
        this.nextIndex = this.table.nextIndexOf(this.nextIndex);
        return result;
    }

    @Override
    public void remove() {
        this.checkForComodification();
        // Only one remove() per next() is allowed: currentIndex is reset to -1 below, so a second
        // call fails this check.
        Preconditions3.checkState(this.currentIndex >= 0);
        this.bumpExpectedModCount();
        this.table.remove(this.table.keyAt(this.currentIndex));
        // Removal can shift entries, so the continuation point is recomputed from the old next
        // index and the removed index.
        this.nextIndex = this.table.nextIndexAfterRemove(this.nextIndex, this.currentIndex);
        this.currentIndex = -1;
    }
    
    @ParametricNullness
    public abstract T valueAt(int position);
    
    void bumpExpectedModCount() {
        // The iterator stays valid only if the store's remove advances its modCount by this same
        // 32.
        this.modCount += 32;
    }

    private void checkForComodification() {
        if (this.table.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }
}
