package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Node of a {@link LinkedQueue}: its value and, as the AtomicReference value, the next node. */
final class QueueNode<T> extends AtomicReference<QueueNode<T>> {
    private static final long serialVersionUID = 2404266111789071508L;

    private T value;

    QueueNode() {
    }

    QueueNode(T value) {
        this.value = value;
    }

    T getValue() {
        return value;
    }

    QueueNode<T> getNext() {
        return get();
    }

    void setNext(QueueNode<T> next) {
        lazySet(next);
    }
}
