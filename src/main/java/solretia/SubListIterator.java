package solretia;

/**
 * An iterator for the {@code SubList}.
 */
public class SubListIterator<E> extends BaseListIterator<E> {

    protected final SubListView<E> parentList;

    /**
     * Constructs a new instance of this iterator, using the specified iterator
     * and list as a backing store.
     */
    protected SubListIterator(SubListView<E> subList, int location) {
        // The position is shifted by the sublist offset into the backing list.
        super(subList.backing, location + subList.offset);
        this.parentList = subList;
    }

    /**
     * Returns {@code true} if this iterator has more elements when traversing the list in
     * the forward direction.
     */
    @Override
    public boolean hasNext() {
        return nextIndex() < parentList.size;
    }

    /**
     * Returns {@code true} if this iterator has more elements when traversing the list in
     * the reverse direction.
     */
    @Override
    public boolean hasPrevious() {
        return previousIndex() >= 0;
    }

    /**
     * Returns the index of the next element.
     */
    @Override
    public int nextIndex() {
        // This converts the backing index back to a sublist-relative one. hasNext depends on this
        // to compare against the sublist size.
        return super.nextIndex() - parentList.offset;
    }

    /**
     * Inserts the specified object into the list in front of the element that
     * will be returned by {@link #next}. It will be inserted immediately before
     * the element which would be returned if {@link #previous} was called.
     */
    @Override
    public void add(E object) {
        super.add(object);
        // After a structural change, the sublist's expected mod count and size are resynced.
        // Otherwise later sublist operations would see a mismatch or a wrong size.
        parentList.expectedModCount = Downstream3.modCount;
        parentList.size++;
    }

    /**
     * Removes the last object returned by {@code next} or {@code previous} from the
     * underlying collection. This method can only be called once after {@code
     * next()} or {@code previous()} was called.
     */
    @Override
    public void remove() {
        super.remove();
        parentList.expectedModCount = Downstream3.modCount;
        parentList.size--;
    }
}
