package solretia;

import java.util.Comparator;

/**
 * Compares two items and tells whether they are the same item and whether their contents match.
 *
 * @param <T2> The type of the items.
 */
public abstract class ItemComparator<T2> implements Comparator<T2>, DataChangeListener {

    /**
     * Decides whether two objects represent the same item.
     *
     * @param oldItem The first item.
     * @param newItem The second item.
     * @return True if the two items represent the same object or false if they are different.
     */
    public abstract boolean sameItem(T2 oldItem, T2 newItem);

    /**
     * Checks whether two items have the same data.
     *
     * @param oldItem The first item.
     * @param newItem The second item.
     * @return True if the contents of the items are the same or false if they are different.
     */
    public abstract boolean sameContent(T2 oldItem, T2 newItem);

    /**
     * Returns a payload describing the change between two items.
     * <p>
     * Default implementation returns {@code null}.
     *
     * @param oldItem The first item.
     * @param newItem The second item.
     * @return A payload object that represents the change between the two items.
     */
    public Object getChangePayload(T2 oldItem, T2 newItem) {
        // Returning null means no payload is reported for a change.
        return null;
    }

    /**
     * The payload is dropped here, so subclasses that implement onRangeChanged never see it.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onRangeChanged(positionStart, itemCount);
    }

    /**
     * Receives the same position and count passed to onItemRangeChanged.
     */
    public abstract void onRangeChanged(int positionStart, int itemCount);

    @Override
    public abstract int compare(T2 oldItem, T2 newItem);

}
