/*
 * Node holding a fixed value, where the inherited atomic reference points to the next node, so
 * that link can be read and swapped atomically.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedNode<T> extends AtomicReference<LinkedNode<T>> {
    private static final long serialVersionUID = 6404226426336033100L;
    final T value;

    LinkedNode(T value) {
        this.value = value;
    }
}
