/*
 * Replay buffer limited by size and age, built as a singly linked list of timestamped nodes. head
 * is a sentinel whose successor is the oldest retained value. add appends at tail and trims by
 * count and age. addFinal appends a terminal notification stamped Long.MAX_VALUE so it never
 * expires, then sets done. replay drains each subscription from its saved node and uses the
 * subscription's counter so only one thread delivers at a time.
 */
package solretia;

import java.lang.reflect.Array;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedReplayBuffer2<T> extends AtomicReference<Object> implements ReplayBuffer3<T> {

    private static final long serialVersionUID = -8056260896137901749L;

    final int maxSize;
    final long maxAge;
    final TimeUnit unit;
    final Scheduler5 scheduler;

    /**
     * Number of value nodes after head. It is a plain field written by add, addFinal and the trim
     * in add.
     */
    int size;

    volatile TimestampedRef<Object> head;

    /**
     * Last node of the list. Only add and addFinal read or write it.
     */
    TimestampedRef<Object> tail;

    volatile boolean done;

    TimedReplayBuffer2(int maxSize, long maxAge, TimeUnit unit, Scheduler5 scheduler) {
        char[] originData = new char[7];
        originData[6] = (char) (0x1e43 ^ 0x1e26);
        originData[1] = (char) (originData[6] ^ 4);
        originData[3] = (char) (originData[6] ^ 0x36);
        originData[4] = (char) (originData[3] ^ 0x3a);
        originData[5] = (char) (originData[3] ^ 0x29);
        originData[2] = (char) (originData[6] ^ 0x1d);
        originData[0] = (char) (originData[2] ^ 0x15);
        this.maxSize = ObjectHelper2.verifyPositive(maxSize, new String(originData).intern());
        char[] originData0 = new char[6];
        originData0[3] = (char) (0x2172 ^ 0x2133);
        originData0[0] = (char) (originData0[3] ^ 0x2c);
        originData0[2] = (char) (originData0[0] ^ 0x15);
        originData0[5] = (char) (originData0[2] ^ 0x1d);
        originData0[4] = (char) (originData0[3] ^ 0x26);
        originData0[1] = (char) (originData0[2] ^ 0x19);
        this.maxAge = ObjectHelper2.verifyPositive(maxAge, new String(originData0).intern());
        char[] originData1 = new char[12];
        originData1[0] = (char) (0x2e27 ^ 0x2e52);
        originData1[4] = (char) (originData1[0] ^ 0x55);
        originData1[3] = (char) (originData1[0] ^ 1);
        originData1[9] = (char) (originData1[0] ^ 0);
        originData1[6] = (char) (originData1[4] ^ 0x53);
        originData1[2] = (char) (originData1[0] ^ 0x1c);
        originData1[10] = (char) (originData1[3] ^ 0x18);
        originData1[8] = (char) (originData1[9] ^ 0x1b);
        originData1[1] = (char) (originData1[10] ^ 2);
        originData1[5] = (char) (originData1[0] ^ 0x1c);
        originData1[7] = (char) (originData1[3] ^ 0x54);
        originData1[11] = (char) (originData1[0] ^ 0x19);
        this.unit = ObjectHelper2.requireNonNull(unit, new String(originData1).intern());
        char[] originData2 = new char[17];
        originData2[2] = (char) (0xffffc101 ^ 0xffffc169);
        originData2[16] = (char) (originData2[2] ^ 4);
        originData2[11] = (char) (originData2[16] ^ 0x1f);
        originData2[12] = (char) (originData2[11] ^ 0x53);
        originData2[13] = (char) (originData2[16] ^ 2);
        originData2[9] = (char) (originData2[13] ^ 0x4e);
        originData2[0] = (char) (originData2[11] ^ 0);
        originData2[4] = (char) (originData2[2] ^ 0xc);
        originData2[6] = (char) (originData2[12] ^ 0x4c);
        originData2[10] = (char) (originData2[16] ^ 5);
        originData2[3] = (char) (originData2[10] ^ 0xc);
        originData2[1] = (char) (originData2[0] ^ 0x10);
        originData2[5] = (char) (originData2[13] ^ 0x1b);
        originData2[7] = (char) (originData2[9] ^ 0x45);
        originData2[14] = (char) (originData2[10] ^ 0x1c);
        originData2[15] = (char) (originData2[1] ^ 0xf);
        originData2[8] = (char) (originData2[11] ^ 1);
        this.scheduler = ObjectHelper2.requireNonNull(scheduler, new String(originData2).intern());
        // The list starts with a value-less sentinel stamped 0 as both head and tail.
        TimestampedRef<Object> h = new TimestampedRef<>(null, 0L);
        this.head = h;
        this.tail = h;
    }

    void trimBuffer() {
        int s = size;
        // Since add appends one node at a time, the count exceeds maxSize by at most one, so one
        // step drops the oldest value. For example, with maxSize 2 the third add makes size 3 and
        // head moves forward once.
        if (s > maxSize) {
            size = s - 1;
            head = head.get();
        }
        // A node is expired when its time is at or before now minus maxAge. With now 100 and
        // maxAge 10 the limit is 90, so a node stamped 85 is dropped and one stamped 95 is kept.
        long limit = scheduler.now(unit) - maxAge;
        TimestampedRef<Object> h = head;

        for (; ; ) {
            TimestampedRef<Object> next = h.get();

            if (next == null) {
                head = h;
                break;
            }

            // The expired node becomes the new sentinel; its value stays in memory but is no
            // longer counted.
            if (next.time <= limit) {
                h = next;
                size--;
            } else {
                head = h;
                break;
            }
        }
    }

    // Keeps the last value node in place so the terminal node always has a predecessor.
    void trimExpiredHead() {
        long limit = scheduler.now(unit) - maxAge;
        TimestampedRef<Object> h = head;

        for (; ; ) {
            TimestampedRef<Object> next = h.get();

            // Stops at the node before the last one. That stop keeps a value node in front of the
            // terminal node for getValue to return.
            if (next.get() == null) {
                head = h;
                break;
            }

            if (next.time <= limit) {
                h = next;
            } else {
                head = h;
                break;
            }
        }
    }

    @Override
    public void add(T value) {
        TimestampedRef<Object> n = new TimestampedRef<>(value, scheduler.now(unit));
        TimestampedRef<Object> t = tail;
        tail = n;
        size++;
        // Linking the node last lets a reader that follows next references see it only after its
        // value and time are set.
        t.set(n);
        trimBuffer();
    }

    @Override
    public void addFinal(Object o) {
        TimestampedRef<Object> n = new TimestampedRef<>(o, Long.MAX_VALUE);
        TimestampedRef<Object> t = tail;
        tail = n;
        size++;
        t.lazySet(n);
        trimExpiredHead();
        // done is set only after the terminal node is linked, so replay never sees done without
        // that node.
        done = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        TimestampedRef<Object> h = head;
        TimestampedRef<Object> p = null;

        // Walks to the last node and keeps its predecessor in p.
        for (; ; ) {
            TimestampedRef<Object> c = h.get();
            if (c == null) {
                break;
            }
            p = h;
            h = c;
        }

        Object v = h.value;

        if (v == null) {
            return null;
        }
        if (NotificationUtil.isComplete(v) || NotificationUtil.isError(v)) {
            // For a terminated buffer the last value before the terminal node is returned; if the
            // predecessor is the sentinel, its value is the result.
            return (T) p.value;
        }
        // A live buffer reports no value once its newest value has aged out.
        if (h.time <= scheduler.now(unit) - maxAge) {
            return null;
        }
        return (T) v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T[] getValues(T[] a) {
        TimestampedRef<Object> h = head;
        // size() walks the list and does not count a terminal node, so only values are copied.
        int s = size();
        if (s == 0) {
            if (a.length != 0) {
                // A null after the last copied element marks the end when the given array is
                // larger, following the toArray convention.
                a[0] = null;
            }
        } else {
            if (a.length < s) {
                // Allocates an array of the same component type when the given one is too small.
                a = (T[]) Array.newInstance(a.getClass().getComponentType(), s);
            }

            for (int i = 0; i != s; i++) {
                TimestampedRef<Object> n = h.get();
                a[i] = (T) n.value;
                h = n;
            }
            if (a.length > s) {
                a[s] = null;
            }
        }

        return a;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void replay(ReplaySubscription<T> rs) {
        // The call that raises the counter from zero drains; other calls only raise it, so the
        // drainer loops again.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        Observer<? super T> a = rs.downstream;
        TimestampedRef<Object> t = (TimestampedRef<Object>) rs.index;

        if (t == null) {
            t = head;

            // A new subscriber to a live buffer skips nodes that already expired and starts after
            // the newest expired one.
            if (!done) {
                long limit = scheduler.now(unit) - maxAge;
                TimestampedRef<Object> h = t;
                TimestampedRef<Object> n;

                for (; ; ) {
                    n = h.get();
                    if (n == null) {
                        break;
                    }

                    if (n.time > limit) {
                        break;
                    }

                    h = n;
                }

                t = h;
            }
        }

        int missed = 1;

        for (; ; ) {

            if (rs.cancelled) {
                rs.index = null;
                return;
            }

            TimestampedRef<Object> n = t.get();

            for (; ; ) {
                if (rs.cancelled) {
                    rs.index = null;
                    return;
                }

                if (n == null) {
                    // Reads the link again so a node appended between the two reads is not missed
                    // before the position is saved.
                    if (t.get() == null) {
                        rs.index = t;
                        // Subtracts the handled requests; a nonzero result means more calls
                        // arrived during the drain, so the loop runs again.
                        missed = rs.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    }
                    break;
                }

                Object o = n.value;

                // After done, the node with no successor is the terminal notification; it is
                // delivered once and the subscription is closed.
                if (done && n.get() == null) {
                    if (NotificationUtil.isComplete(o)) {
                        a.onComplete();
                    } else {
                        a.onError(NotificationUtil.getError(o));
                    }
                    rs.index = null;
                    rs.cancelled = true;
                    return;
                }

                a.onNext((T) o);

                t = n;
                n = n.get();
            }
        }
    }

    @Override
    public int size() {
        TimestampedRef<Object> h = head;
        int c = 0;

        for (; ; ) {
            // Stops counting at Integer.MAX_VALUE so the count cannot overflow.
            if (c == Integer.MAX_VALUE) {
                break;
            }

            TimestampedRef<Object> n = h.get();

            if (n == null) {
                Object o = h.value;
                if (NotificationUtil.isComplete(o) || NotificationUtil.isError(o)) {
                    // A terminal notification at the end is not a value, so it is taken off the
                    // count.
                    c--;
                }
                break;
            }

            c++;
            h = n;
        }

        return c;
    }
}
