/*
 * Append-only list that keeps its elements in arrays of chunkSize + 1 slots. add fills the current
 * tail array, and when it is full add allocates a new array and stores it in the full array's last
 * slot, chaining the arrays from head. toString follows that chain from head for size elements.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

/**
 * Append-only list that stores its elements in fixed-size chunks; the last
 * slot of each full chunk links to the next chunk.
 */
public class ChunkedList {

    final int chunkSize;
    volatile int size;
    Object[] head, tail;
    int tailIndex;

    public ChunkedList(final int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public void add(final Object o) {
        if (size == 0) {
            head = new Object[chunkSize + 1];
            tail = head;
            head[0] = o;
            tailIndex = 1;
            size = 1;
        } else {
            // With chunkSize 2, adding a, b and c gives head [a, b, next] and next [c, null,
            // null], with tailIndex 1 and size 3.
            if (tailIndex == chunkSize) {
                final Object[] next = new Object[chunkSize + 1];
                next[0] = o;
                tail[chunkSize] = next;
                tail = next;
                tailIndex = 1;
                size++;
            } else {
                tail[tailIndex] = o;
                tailIndex++;
                size++;
            }
        }
    }

    /**
     * Not synchronized.
     * Returns the head chunk array.
     */
    public Object[] getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        final int s = chunkSize;
        final int size = this.size;
        final List<Object> lst = new ArrayList<Object>(size + 1);
        Object[] arr = getHead();
        int j = 0;
        // j counts slots within the current array, and at chunkSize the link slot gives the next
        // array; when size is 0 the loop never reads the null head.
        for (int i = 0; i < size; i++) {
            lst.add(arr[j]);
            j++;
            if (j == s) {
                j = 0;
                arr = (Object[]) arr[s];
            }
        }
        return lst.toString();
    }
}
