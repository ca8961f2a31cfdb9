/*
 * Unbounded replay store that keeps every value, plus at most one final terminal notification, in
 * a list and replays them to each subscriber from that subscriber's saved index. Writers append
 * and then raise the volatile size, while readers only look up to the size they read. The done
 * flag marks that the last entry is a completion or error. replay uses the subscription's atomic
 * counter as a work-in-progress guard, so that one thread drains per subscriber and loops while
 * further calls were missed.
 */
package solretia;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBuffer2<T> extends AtomicReference<Object> implements ReplayBuffer3<T> {
    private static final long serialVersionUID = -733876083048047795L;

    /**
     * Values, followed after termination by one completion or error entry; size counts both kinds.
     */
    final List<Object> buffer;

    /**
     * Set by addFinal only after the terminal entry is appended and counted.
     */
    volatile boolean done;
    /**
     * Each reader copies this into a local once, so one call works on a consistent count.
     */
    volatile int size;


    ReplayBuffer2(int capacityHint) {
        char[] chars = new char[12];
        chars[9] = (char) (0xffffbd3b ^ 0xffffbd52);
        chars[3] = (char) (chars[9] ^ 8);
        chars[6] = (char) (chars[3] ^ 0x15);
        chars[8] = (char) (chars[9] ^ 0x21);
        chars[2] = (char) (chars[8] ^ 0x38);
        chars[10] = (char) (chars[6] ^ 0x1a);
        chars[4] = (char) (chars[6] ^ 0x17);
        chars[7] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[4] ^ 2);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[5] = (char) (chars[6] ^ 0x1d);
        chars[11] = (char) (chars[3] ^ 0x15);
        // A non-positive capacity hint is rejected by verifyPositive, with the interned
        // twelve-character string as its message, before the list is created.
        this.buffer = new ArrayList<Object>(ObjectHelper2.verifyPositive(capacityHint, new String(chars).intern()));
    }

    @Override
    public void add(T value) {
        // Appending before raising size means a reader that sees the new size finds the entry
        // already in the list.
        buffer.add(value);
        size++;
    }

    @Override
    public void addFinal(Object error) {
        // The terminal entry is stored like a value, and done is set last.
        buffer.add(error);
        size++;
        done = true;
    }

    @Override
    public T getValue() {
        // Returns the latest value and skips a trailing terminal entry. For size 3 ending in a
        // completion it returns index 1, while for size 1 holding only a completion it returns
        // null.
        int s = size;
        if (s != 0) {
            List<Object> b = buffer;
            Object o = b.get(s - 1);
            if (NotificationUtil.isComplete(o) || NotificationUtil.isError(o)) {
                if (s == 1) {
                    return null;
                }
                return (T) b.get(s - 2);
            }
            return (T) o;
        }
        return null;
    }

    /**
     * Copies only the values, never the terminal entry, into the array. When the array is too
     * short, a new one of the same component type is made, and when it is longer, a null follows
     * the last value.
     */
    @Override
    public T[] getValues(T[] array) {
        int s = size;
        // With nothing stored, a null at index 0 of a non-empty array signals that there are no
        // values.
        if (s == 0) {
            if (array.length != 0) {
                array[0] = null;
            }
            return array;
        }

        List<Object> b = buffer;
        Object o = b.get(s - 1);

        if (NotificationUtil.isComplete(o) || NotificationUtil.isError(o)) {
            s--;
            if (s == 0) {
                if (array.length != 0) {
                    array[0] = null;
                }
                return array;
            }
        }

        // Example: size 4 ending in an error gives s = 3. A zero-length array is replaced by one
        // of length 3, while a length-5 array is filled at 0 to 2 and gets null at 3.
        if (array.length < s) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), s);
        }

        for (int i = 0; i < s; i++) {
            array[i] = (T) b.get(i);
        }

        if (array.length > s) {
            array[s] = null;
        }

        return array;
    }

    @Override
    public void replay(ReplaySubscription<T> rs) {
        // Only the call that raises the counter from zero drains. Concurrent calls just add to the
        // counter and are handled by the missed loop below.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        List<Object> b = buffer;
        Observer<? super T> a = rs.downstream;
        // A null index means a first replay, which starts at 0 and records that position.
        Integer indexObject = (Integer) rs.index;
        int index;
        if (indexObject != null) {
            index = indexObject;
        } else {
            index = 0;
            rs.index = 0;
        }

        int missed = 1;

        for (; ; ) {

            // Cancellation clears the saved index and stops without emitting more.
            if (rs.cancelled) {
                rs.index = null;
                return;
            }

            // Snapshot of size; entries past it wait for the next pass.
            int s = size;

            while (s != index) {
                if (rs.cancelled) {
                    rs.index = null;
                    return;
                }

                Object o = b.get(index);

                // Once done is set and this is the last entry seen, size is read again. If it is
                // still the last entry, it is the terminal notification and is delivered as
                // onComplete or onError, and the subscription is marked cancelled so later replays
                // emit nothing.
                if (done) {
                    int next = index + 1;
                    if (next == s) {
                        s = size;
                        if (next == s) {
                            if (NotificationUtil.isComplete(o)) {
                                a.onComplete();
                            } else {
                                a.onError(NotificationUtil.getError(o));
                            }
                            rs.index = null;
                            rs.cancelled = true;
                            return;
                        }
                    }
                }

                a.onNext((T) o);

                index++;
            }

            // Once caught up, the position is saved and the handled work is subtracted. A non-zero
            // result means more replay calls arrived meanwhile, so the loop runs again; if size
            // moved on, the loop also continues without subtracting.
            if (index == size) {
                rs.index = index;

                missed = rs.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }

            }
        }
    }

    /**
     * Counts only values. For entries a, b and a completion, the field is 3 and this returns 2.
     */
    @Override
    public int size() {
        int sz = size;
        if (sz != 0) {
            Object o = buffer.get(sz - 1);
            if (NotificationUtil.isComplete(o) || NotificationUtil.isError(o)) {
                return sz - 1;
            }
            return sz;
        }
        return 0;
    }
}
