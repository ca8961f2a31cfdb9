package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a sequence: holds a value and an atomic reference to the next node.
 *
 * @param <T> the value type
 */
public final class ListNode<T> extends AtomicReference<ListNode<T>> {
    private static final long serialVersionUID = 6404226426336033100L;

    final T item;

    ListNode(T item) {
        this.item = item;
    }

}
