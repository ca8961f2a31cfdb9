/*
 * Work queue contract that adds clear, size, capacity and a peek that does not remove the head to
 * poll.
 */
package solretia;

public interface PollableQueue<T> extends WorkQueue<T> {
    void clear();

    int size();

    int capacity();

    T peek();

    @Override
    T poll();
}
