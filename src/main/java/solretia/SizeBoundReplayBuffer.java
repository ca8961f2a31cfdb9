package solretia;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A replay buffer that keeps at most a given number of items.
 *
 * @param <T> the value type
 */
public final class SizeBoundReplayBuffer<T> extends AtomicReference<Object>
        implements ReplayBuffer3<T> {
    private static final long serialVersionUID = 1107649250281456395L;

    /**
     * The buffer keeps at most this many items. The terminal node added by addFinal() is counted
     * in the size field beyond this limit.
     */
    final int capacity;
    int size;
    volatile LinkedNode<Object> head;
    LinkedNode<Object> tail;

    volatile boolean done;
    SizeBoundReplayBuffer(int capacity) {
        char[] chars = new char[7];
        chars[3] = (char) (0xffffb53e ^ 0xffffb56d);
        chars[5] = (char) (chars[3] ^ 0x29);
        chars[1] = (char) (chars[3] ^ 0x32);
        chars[2] = (char) (chars[1] ^ 0x19);
        chars[6] = (char) (chars[3] ^ 0x36);
        chars[0] = (char) (chars[3] ^ 0x3e);
        chars[4] = (char) (chars[0] ^ 4);
        this.capacity = ObjectHelper2.verifyPositive(capacity, new String(chars).intern());
        // head starts as a sentinel node with a null value. Readers always begin at head.get(), so
        // the value of the node at head is never emitted.
        Object o = null;
        LinkedNode<Object> h = new LinkedNode<Object>(o);
        this.tail = h;
        this.head = h;
    }

    /**
     * Drops at most one node per call. Because add puts in one item and then trims, size never
     * stays above capacity. For example, with capacity 2, a third add makes size 3; this step
     * lowers it to 2 and moves head forward one node.
     */
    void trimHead() {
        if (size > capacity) {
            size--;
            LinkedNode<Object> h = head;
            LinkedNode<Object> next = h.get();
            head = next;
        }
    }

    @Override
    public void add(T value) {
        LinkedNode<Object> n = new LinkedNode<Object>(value);
        LinkedNode<Object> t = tail;
        tail = n;
        size++;
        // The new node is linked with a plain set after tail and size are updated, so readers
        // walking from head see it complete.
        t.set(n);
        trimHead();
    }

    @Override
    public void addFinal(Object value) {
        LinkedNode<Object> n = new LinkedNode<Object>(value);
        LinkedNode<Object> t = tail;
        tail = n;
        size++;
        // addFinal() does not trim, so the terminal node may sit after a full buffer.
        t.lazySet(n);
        // done is set after linking. replay treats the last node as terminal only when done is
        // true.
        done = true;
    }

    @Override
    public T getValue() {
        LinkedNode<Object> prev = null;
        LinkedNode<Object> curr = head;

        for (;;) {
            LinkedNode<Object> next = curr.get();
            if (next == null) {
                Object v = curr.value;
                if (v == null) {
                    return null;
                }
                if (NotificationUtil.isComplete(v) || NotificationUtil.isError(v)) {
                    // When the last node is a complete or error marker, the value before it is
                    // returned. If nothing was offered, that is the sentinel's null value.
                    return (T)prev.value;
                }
                return (T)v;
            } else {
                prev = curr;
                curr = next;
            }
        }
    }

    @Override
    public T[] getValues(T[] array) {
        LinkedNode<Object> next = head;
        int i = 0;
        // size() leaves out the terminal marker, so only items are copied.
        int s = size();
        if (s == 0) {
            if (array.length != 0) {
                // Following the Collection.toArray convention, a null is written right after the
                // last element when the array has room.
                array[0] = null;
            }
            return array;
        }
        if (array.length < s) {
            @SuppressWarnings("unchecked")
            T[] expanded = (T[])Array.newInstance(array.getClass().getComponentType(), s);
            array = expanded;
        }
        while (i != s) {
            // Starting at the head sentinel, the first get() yields the oldest kept item.
            next = next.get();
            array[i] = (T)next.value;
            i++;
        }
        if (array.length > s) {
            array[s] = null;
        }
        return array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void replay(ReplaySubscription<T> rs) {
        // This is a work-in-progress counter. Only the caller that raises it from 0 drains; later
        // callers only increment it so that the draining loop runs once more.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        final Observer<? super T> observer = rs.downstream;

        // rs.index is the last node this subscriber consumed, and null means start from head. A
        // saved node keeps its chain reachable even after trimHead moves head past it.
        LinkedNode<Object> index = (LinkedNode<Object>)rs.index;
        if (index == null) {
            index = head;
        }

        for (;;) {
            if (rs.cancelled) {
                rs.index = null;
                return;
            }

            for (;;) {
                if (rs.cancelled) {
                    rs.index = null;
                    return;
                }

                LinkedNode<Object> next = index.get();
                if (next != null) {

                    Object o = next.value;
                    // A node is terminal only when done is set and it has no successor. Its value
                    // is then a NotificationUtil complete or error.
                    if (done && next.get() == null) {
                        if (NotificationUtil.isComplete(o)) {
                            observer.onComplete();
                        } else {
                            observer.onError(NotificationUtil.getError(o));
                        }
                        rs.index = null;
                        // Marking the subscription cancelled makes any later replay call return at
                        // once.
                        rs.cancelled = true;
                        return;
                    }
                    observer.onNext((T)o);

                    index = next;
                } else {
                    if (index.get() == null) {
                        break;
                    }
                }
            }

            rs.index = index;
            // Subtracting what was handled leaves a nonzero count only if more replay calls
            // arrived during this drain.
            missed = rs.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public int size() {
        int count = 0;

        LinkedNode<Object> n = head;

        // The walk is capped at Integer.MAX_VALUE, and a trailing terminal marker is not counted.
        // For example, two items followed by complete counts 3 - 1 = 2.
        while (count != Integer.MAX_VALUE) {
            LinkedNode<Object> next = n.get();
            if (next == null) {
                Object v = n.value;

                if (NotificationUtil.isComplete(v) || NotificationUtil.isError(v)) {
                    count--;
                }

                break;
            }
            count++;
            n = next;
        }

        return count;
    }
}
