package solretia;


import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class HashMapIterator implements Iterator {
    final CompactSetBase map;
    /** Expected modification count of the set. */
    int expectedModCount;
    /** Index of the next element to be returned by {@code next()}. */
    int nextIndex;
    /**
     * Index of the last element returned by {@code next()}, or {@code -1} if there was no such
     * element.
     */
    int currentIndex;

    HashMapIterator(CompactSetBase map) {
        this.map = map;
        expectedModCount = map.modCount;
        nextIndex = map.firstEntryIndex();
        currentIndex = -1;
    }

    @Override
    public boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    @ParametricNullness
    public Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        currentIndex = nextIndex;
        Object result = map.element(nextIndex);
        nextIndex = map.getSuccessor(nextIndex);
        return result;
    }

    @Override
    public void remove() {
        checkForComodification();
        Checks2.checkRemove(currentIndex >= 0);
        advanceModCount();
        map.remove(map.element(currentIndex));
        nextIndex = map.adjustAfterRemove(nextIndex, currentIndex);
        currentIndex = -1;
    }

    // Step applied to the expected count before a removal.
    void advanceModCount() {
        expectedModCount += 32;
    }

    private void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
