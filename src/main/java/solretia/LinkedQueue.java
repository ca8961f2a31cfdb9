/*
 * A linked queue whose producers take no lock. offer atomically swaps in a new head node and then
 * links the old head to it. poll reads the item from the node after tail and moves tail forward.
 * head points at the newest node and tail at a placeholder or already-consumed node, so the two
 * are equal once every offered node has been consumed. tail is written only with lazySet.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements ItemQueue<T> {
    private final AtomicReference<QueueNode<T>> head;
    private final AtomicReference<QueueNode<T>> tail;

    public LinkedQueue() {
        this.head = new AtomicReference<>();
        this.tail = new AtomicReference<>();
        // One empty node serves as both head and tail, so isEmpty starts true and poll always has
        // a node to call getNext on.
        QueueNode<T> node = new QueueNode<>();
        this.setTail(node);
        this.swapHead(node);
    }

    @Override
    public boolean offer(T item) {
        // Null is rejected because poll returns null for an empty queue, so a null item could not
        // be told apart from no item.
        if (item != null) {
            QueueNode<T> nextNode = new QueueNode<>(item);
            // getAndSet returns the previous head, and only then is that node linked to the new
            // one. Between these two steps head has moved, but the old node's next is still null.
            this.swapHead(nextNode).setNext(nextNode);
            return true;
        } else {
            char[] chars = new char[27];
            chars[5] = (char) (0xffffe88f ^ 0xffffe8e6);
            chars[4] = (char) (chars[5] ^ 0x49);
            chars[14] = (char) (chars[4] ^ 0x56);
            chars[13] = (char) (chars[4] ^ 0);
            chars[16] = (char) (chars[14] ^ 0x1a);
            chars[10] = (char) (chars[14] ^ 2);
            chars[19] = (char) (chars[14] ^ 0x56);
            chars[18] = (char) (chars[10] ^ 0x10);
            chars[26] = (char) (chars[5] ^ 0x1d);
            chars[17] = (char) (chars[5] ^ 0);
            chars[23] = (char) (chars[14] ^ 0x1b);
            chars[9] = (char) (chars[26] ^ 0x1b);
            chars[6] = (char) (chars[10] ^ 7);
            chars[25] = (char) (chars[26] ^ 0x1a);
            chars[2] = (char) (chars[19] ^ 0x4c);
            chars[21] = (char) (chars[6] ^ 0x1f);
            chars[12] = (char) (chars[19] ^ 0x41);
            chars[0] = (char) (chars[10] ^ 0x3a);
            chars[8] = (char) (chars[25] ^ 0);
            chars[22] = (char) (chars[4] ^ 0x45);
            chars[7] = (char) (chars[14] ^ 0x56);
            chars[11] = (char) (chars[23] ^ 0x4d);
            chars[3] = (char) (chars[21] ^ 0);
            chars[20] = (char) (chars[4] ^ 0x45);
            chars[24] = (char) (chars[19] ^ 0x45);
            chars[1] = (char) (chars[2] ^ 0x19);
            chars[15] = (char) (chars[12] ^ 0);
            String m = new String(chars).intern();
            throw new NullPointerException(m);
        }
    }

    @Override
    public T poll() {
        QueueNode<T> tailNode = this.loadTail();
        // Items live in the node after tail. Once tail advances, that node becomes the new
        // placeholder.
        QueueNode<T> nextNode = tailNode.getNext();
        if (nextNode != null) {
            T retItem = nextNode.getValue();
            this.setTail(nextNode);
            return retItem;
        } else if (tailNode != this.headNode()) {
            // a producer has swapped the head but not linked the node yet
            do {
                // Busy-waits, with no yield or sleep, until the producer finishes setNext.
                nextNode = tailNode.getNext();
            } while (nextNode == null);
            T retitem = nextNode.getValue();
            this.setTail(nextNode);
            return retitem;
        } else {
            // tail equals head here, so every offered node has been consumed.
            return null;
        }
    }

    @Override
    public boolean offerPair(T item1, T item2) {
        // Makes two independent offers, so another producer's item can land between them. The
        // result is always true, because offer either returns true or throws.
        this.offer(item1);
        this.offer(item2);
        return true;
    }

    @Override
    public void clear() {
        while(true) {
            // Polls until poll returns null or isEmpty turns true. With two items, the first poll
            // leaves one, so the loop continues, and the second poll empties the queue and
            // returns. With no items, the first poll returns null.
            if (this.poll() != null && !this.isEmpty()){
                continue;
            }
            return;
        }
    }


    QueueNode<T> headNode() {
        return this.head.get();
    }

    QueueNode<T> swapHead(QueueNode<T> nextNode) {
        return this.head.getAndSet(nextNode);
    }

    QueueNode<T> tailNode() {
        return this.tail.get();
    }

    QueueNode<T> loadTail() {
        // Reads the same field as tailNode.
        return this.tail.get();
    }

    void setTail(QueueNode<T> nextNode) {
        this.tail.lazySet(nextNode);
    }

    @Override
    public boolean isEmpty() {
        // Compares references only. During a producer's swap-then-link window it reports non-empty
        // before the node is linked, and poll then spins.
        return this.tailNode() == this.headNode();
    }
}
