package solretia;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Orders iterables element by element with the given comparator; at the first difference that
 * decides, and an iterable that is a prefix of another comes first.
 */
final class IterableComparator<T> implements Comparator<Iterable<T>>, Serializable {
    private static final long serialVersionUID = 0;
    final Comparator<? super T> elementOrder;

    IterableComparator(Comparator<? super T> elementOrder) {
        this.elementOrder = elementOrder;
    }

    @Override
    public int compare(Iterable<T> leftIterable, Iterable<T> rightIterable) {
        Iterator<T> left = leftIterable.iterator();
        Iterator<T> right = rightIterable.iterator();
        while (left.hasNext()) {
            if (!right.hasNext()) {
                return 1;
            }
            int result = elementOrder.compare(left.next(), right.next());
            if (result != 0) {
                return result;
            }
        }
        return right.hasNext() ? -1 : 0;
    }
}
