/*
 * A fixed-length chunk of elements linked to the next chunk through a volatile reference.
 */
package solretia;

public final class RingNode<T> {
    final T[] elements;
    volatile RingNode<T> next;
    RingNode(int capacityHint) {
        elements = (T[])new Object[capacityHint];
    }
}
