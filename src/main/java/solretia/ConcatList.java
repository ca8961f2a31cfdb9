/*
 * Presents an ordered series of parts as one flat indexed list, and reports each insertion or
 * removal to its own listeners as a flat start offset and count. A part is either a one-element
 * list made by append or an ObservableList added by addAll. Whenever an observable part is added,
 * the shared ListenerAdapter is registered on it, and removeList or clearParts unregisters it.
 * get, size, offsetOf and localIndex each walk the parts and add up their sizes, so their cost
 * grows with the number of parts. Every structural change made here bumps modCount, so
 * AbstractList iterators fail fast.
 */
package solretia;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Danh sách ghép từ nhiều phần liên tiếp: từng phần tử đơn lẻ hoặc các ObservableList.
public class ConcatList<T> extends AbstractList<T> implements ObservableList<T> {
    /**
     * Parts are kept in order. The flat index of a part's first element is the sum of the sizes of
     * every part before it.
     */
    final ArrayList<List<? extends T>> parts = new ArrayList<>();
    /**
     * A single adapter instance is registered on every observable part, so removing one part
     * unregisters only that part.
     */
    private final ListenerAdapter listener = new ListenerAdapter(this);
    /**
     * Receives this list, a flat start index and a count on every change.
     */
    final ListenerSet notifier = new ListenerSet();

    @Override
    public void addListener(Listener8<? extends ObservableList<T>> listener) {
        this.notifier.addListener(listener);
    }

    @Override
    public void removeListener(Listener8<? extends ObservableList<T>> listener) {
        this.notifier.removeListener(listener);
    }

    /**
     * size() is read after the add, so the event index is the new last position. With parts of
     * sizes 2 and 3, appending gives size 6 and an event at index 5 with count 1.
     */
    public ConcatList<T> append(T element) {
        this.parts.add(Collections.singletonList(element));
        this.modCount++;
        this.notifier.notifyInserted(this, this.size() - 1, 1);
        return this;
    }

    /**
     * The old size is the start of the insertion. An empty list still becomes a part and gets the
     * adapter, but no event fires. Adding the same list twice creates two parts.
     */
    public ConcatList<T> addAll(ObservableList<? extends T> list) {
        list.addListener(this.listener);
        int size = this.size();
        this.parts.add(list);
        this.modCount++;
        if (!list.isEmpty()) {
            this.notifier.notifyInserted(this, size, list.size());
        }
        return this;
    }

    /**
     * Only single-element parts are compared, so an equal element inside an observable part is
     * never matched. Only the first match is removed. With parts [a], [b, c] (observable) and [d],
     * removing d reports flat index 3.
     */
    public boolean removeElement(T element) {
        int loc = 0, i;
        int size = this.parts.size();

        for (i = 0; i < size; ++i) {
            List<? extends T> part = this.parts.get(i);

            if (!(part instanceof ObservableList<?>)) {
                // get(0) cannot fail here, because append builds every non-observable part as a
                // singleton.
                T first = part.get(0);

                if (element == null ? first == null : element.equals(first)) {
                    this.parts.remove(i);
                    this.modCount++;
                    this.notifier.notifyRemoved(this, loc, 1);
                    return true;
                }
            }

            loc += part.size();
        }

        return false;
    }

    /**
     * Parts are matched by identity, not by equals. The event count is the list's size at the
     * moment of removal.
     */
    public boolean removeList(ObservableList<? extends T> list) {
        int i, loc = 0;
        int size = this.parts.size();

        for (i = 0; i < size; ++i) {
            List<? extends T> part = this.parts.get(i);

            if (part == list) {
                list.removeListener(this.listener);
                this.parts.remove(i);
                this.modCount++;
                this.notifier.notifyRemoved(this, loc, part.size());
                return true;
            }

            loc += part.size();
        }

        return false;
    }

    public void clearParts() {
        // The total size is taken before the parts are cleared, so the single removal event covers
        // every old element. No event fires when the list was already empty.
        int i, size = this.size();
        int length = this.parts.size();

        for (i = 0; i < length; ++i) {
            List<? extends T> part = this.parts.get(i);

            if (part instanceof ObservableList<?>) {
                ((ObservableList<?>) part).removeListener(this.listener);
            }
        }

        this.parts.clear();
        this.modCount++;

        if (size > 0) {
            this.notifier.notifyRemoved(this, 0, size);
        }
    }

    /**
     * Maps an index inside one part to a flat index. With part sizes [1, 4, 2] and the third part,
     * index 1 returns 5 + 1 = 6. An index outside that part throws IndexOutOfBoundsException. A
     * list that is not a part throws IllegalArgumentException.
     */
    public int offsetOf(ObservableList<? extends T> list, int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }

        int loc = 0, i;
        int size = this.parts.size();

        for (i = 0; i < size; ++i) {
            List<? extends T> part = this.parts.get(i);

            if (list == part) {
                if (index >= part.size()) {
                    throw new IndexOutOfBoundsException();
                }

                return loc + index;
            }

            loc += part.size();
        }

        throw new IllegalArgumentException();
    }

    /**
     * This is the inverse of offsetOf. With part sizes [1, 4, 2], the third part covers flat
     * indexes 5 and 6. Index 6 returns 1, and index 4 throws IndexOutOfBoundsException.
     */
    public int localIndex(ObservableList<? extends T> list, int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }

        int loc = 0, i;
        int size = this.parts.size();

        for (i = 0; i < size; ++i) {
            List<? extends T> part = this.parts.get(i);

            if (list == part) {
                if (index < loc || index - loc >= part.size()) {
                    throw new IndexOutOfBoundsException();
                }

                return index - loc;
            }

            loc += part.size();
        }

        throw new IllegalArgumentException();
    }

    @Override
    public T get(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }

        int loc = 0, i;
        int size = this.parts.size();

        for (i = 0; i < size; ++i) {
            List<? extends T> part = this.parts.get(i);

            // index - loc never goes negative, because loc grows only past parts that end before
            // index. As a result, empty parts are skipped and the first part containing index
            // answers.
            if (index - loc < part.size()) {
                return part.get(index - loc);
            }

            loc += part.size();
        }

        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        // The size is recomputed on every call, so it follows later size changes in the observable
        // parts.
        int i, result = 0;
        int size = this.parts.size();

        for (i = 0; i < size; ++i) {
            result += this.parts.get(i).size();
        }

        return result;
    }
}
