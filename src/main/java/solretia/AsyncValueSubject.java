/*
 * Acts as both a consumer of one upstream and a source for many observers, keeping only the latest
 * non-null value and handing it out when the upstream completes. Subscribers are wrapped in
 * AsyncSubjectHandle objects and held in a copy-on-write array inside an AtomicReference.
 * onComplete, onError or a null onNext swaps that array once for the TERMINATED marker, and every
 * state query checks for that swap. A subscriber that arrives after the swap has the stored error,
 * value or completion replayed at once in subscribeActual. removeSubscriber drops a handle, and
 * subscribeActual calls it again when disposal raced with the add.
 */
package solretia;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Async subject to emit a single last value, if any, only when it completes.
 */
public final class AsyncValueSubject<T> extends ErrorSource2<T> {

    /**
     * Creates an empty AsyncValueSubject instance.
     *
     * @param <T> the type of value emitted
     * @return the new AsyncValueSubject instance
     */
    public static <T> AsyncValueSubject<T> create() {
        return new AsyncValueSubject<T>();
    }

    /**
     * Holds the current subscriber handles. An add or remove always installs a fresh array copy
     * and never changes one in place. The first terminal call to win getAndSet replaces the array
     * with TERMINATED.
     */
    final AtomicReference<AsyncSubjectHandle<T>[]> subscribers;

    /** The terminated indicator for the subscribers array. */
    @SuppressWarnings("rawtypes")
    static final AsyncSubjectHandle[] TERMINATED = new AsyncSubjectHandle[0];
    /** An empty subscribers array to avoid allocating it all the time. */
    @SuppressWarnings("rawtypes")
    static final AsyncSubjectHandle[] EMPTY_SUBSCRIBERS = new AsyncSubjectHandle[0];

    /** The last value, if not null. */
    T value;
    /** The terminal error if not null. */
    Throwable error;

    /**
     * Starts with the shared EMPTY_SUBSCRIBERS array. It and TERMINATED both have length zero, so
     * state checks tell them apart by identity and never by length.
     */
    public AsyncValueSubject() {
        subscribers = new AtomicReference<AsyncSubjectHandle<T>[]>(EMPTY_SUBSCRIBERS);
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        // An upstream that arrives after termination is disposed at once. Otherwise nothing is
        // done with it, so the subject never disposes an active upstream itself.
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        // Values after termination are dropped. Before that, each non-null value overwrites the
        // previous one, so only the most recent is kept.
        if (subscribers.get() == TERMINATED) {
            return;
        }
        if (t == null) {
            // A null value is not stored; it ends the subject with an error instead.
            signalNullValue();
        } else {
            value = t;
        }
    }

    /**
     * Ends the subject with a NullPointerException. It clears any stored value, builds the message
     * from a character table, records the exception as error and signals it to every handle taken
     * by getAndSet(TERMINATED).
     */
    void signalNullValue() {
        value = null;
        // Each entry is computed by XOR from a seed or from entries set earlier, so these
        // assignments must stay in this order.
        char[] chars = new char[92];
        chars[67] = (char)(0x66a2 ^ 0x668c);
        chars[21] = (char)(chars[67] ^ 0x42);
        chars[43] = (char)(chars[67] ^ 0x40);
        chars[62] = (char)(chars[67] ^ 0xe);
        chars[11] = (char)(chars[43] ^ 0xb);
        chars[51] = (char)(chars[21] ^ 0x2);
        chars[34] = (char)(chars[67] ^ 0x4b);
        chars[12] = (char)(chars[11] ^ 0x1);
        chars[63] = (char)(chars[21] ^ 0x5);
        chars[47] = (char)(chars[21] ^ 0x0);
        chars[7] = (char)(chars[34] ^ 0x6);
        chars[46] = (char)(chars[21] ^ 0xd);
        chars[74] = (char)(chars[21] ^ 0xd);
        chars[27] = (char)(chars[43] ^ 0x2);
        chars[90] = (char)(chars[74] ^ 0x12);
        chars[50] = (char)(chars[46] ^ 0x41);
        chars[56] = (char)(chars[74] ^ 0xd);
        chars[5] = (char)(chars[27] ^ 0x18);
        chars[73] = (char)(chars[90] ^ 0x1);
        chars[0] = (char)(chars[47] ^ 0x3);
        chars[42] = (char)(chars[0] ^ 0xa);
        chars[44] = (char)(chars[07] ^ 0x6);
        chars[9] = (char)(chars[62] ^ 0x4c);
        chars[60] = (char)(chars[05] ^ 0x11);
        chars[19] = (char)(chars[51] ^ 0x0);
        chars[33] = (char)(chars[07] ^ 0x16);
        chars[36] = (char)(chars[00] ^ 0x4f);
        chars[49] = (char)(chars[46] ^ 0x18);
        chars[52] = (char)(chars[21] ^ 0x3);
        chars[59] = (char)(chars[42] ^ 0x12);
        chars[31] = (char)(chars[47] ^ 0xd);
        chars[89] = (char)(chars[44] ^ 0x0);
        chars[29] = (char)(chars[05] ^ 0x54);
        chars[10] = (char)(chars[63] ^ 0x5);
        chars[06] = (char)(chars[12] ^ 0x44);
        chars[55] = (char)(chars[12] ^ 0x5);
        chars[66] = (char)(chars[44] ^ 0x57);
        chars[83] = (char)(chars[46] ^ 0x41);
        chars[32] = (char)(chars[19] ^ 0x2);
        chars[35] = (char)(chars[47] ^ 0x1f);
        chars[80] = (char)(chars[67] ^ 0x4f);
        chars[26] = (char)(chars[10] ^ 0x19);
        chars[58] = (char)(chars[21] ^ 0x3);
        chars[68] = (char)(chars[52] ^ 0x17);
        chars[30] = (char)(chars[83] ^ 0x56);
        chars[72] = (char)(chars[52] ^ 0xa);
        chars[86] = (char)(chars[55] ^ 0x14);
        chars[78] = (char)(chars[67] ^ 0x5d);
        chars[84] = (char)(chars[56] ^ 0x1f);
        chars[37] = (char)(chars[83] ^ 0x41);
        chars[61] = (char)(chars[06] ^ 0x44);
        chars[18] = (char)(chars[66] ^ 0x12);
        chars[38] = (char)(chars[26] ^ 0x7);
        chars[41] = (char)(chars[31] ^ 0x6);
        chars[79] = (char)(chars[27] ^ 0x4c);
        chars[77] = (char)(chars[68] ^ 0xa);
        chars[69] = (char)(chars[78] ^ 0x53);
        chars[76] = (char)(chars[37] ^ 0xe);
        chars[65] = (char)(chars[66] ^ 0x12);
        chars[88] = (char)(chars[43] ^ 0xd);
        chars[24] = (char)(chars[83] ^ 0x0);
        chars[28] = (char)(chars[56] ^ 0x0);
        chars[15] = (char)(chars[30] ^ 0x1f);
        chars[82] = (char)(chars[27] ^ 0x8);
        chars[23] = (char)(chars[65] ^ 0xe);
        chars[1] = (char)(chars[34] ^ 0xb);
        chars[2] = (char)(chars[63] ^ 0x27);
        chars[16] = (char)(chars[35] ^ 0x7);
        chars[3] = (char)(chars[77] ^ 0x17);
        chars[48] = (char)(chars[76] ^ 0x3);
        chars[57] = (char)(chars[29] ^ 0x4c);
        chars[53] = (char)(chars[42] ^ 0x11);
        chars[17] = (char)(chars[29] ^ 0x48);
        chars[40] = (char)(chars[53] ^ 0x54);
        chars[45] = (char)(chars[19] ^ 0x1c);
        chars[22] = (char)(chars[65] ^ 0x4c);
        chars[14] = (char)(chars[89] ^ 0x12);
        chars[04] = (char)(chars[15] ^ 0x11);
        chars[87] = (char)(chars[36] ^ 0x52);
        chars[20] = (char)(chars[79] ^ 0x55);
        chars[8] = (char)(chars[42] ^ 0x4);
        chars[70] = (char)(chars[43] ^ 0x1);
        chars[13] = (char)(chars[29] ^ 0x0);
        chars[39] = (char)(chars[21] ^ 0x9);
        chars[64] = (char)(chars[68] ^ 0x16);
        chars[25] = (char)(chars[55] ^ 0x2f);
        chars[71] = (char)(chars[63] ^ 0x19);
        chars[54] = (char)(chars[55] ^ 0x41);
        chars[91] = (char)(chars[55] ^ 0x4f);
        chars[81] = (char)(chars[26] ^ 0x1b);
        chars[75] = (char)(chars[36] ^ 0x54);
        chars[85] = (char)(chars[8] ^ 0xe);
        String msg = (new String(chars)).intern();
        NullPointerException ex = new NullPointerException(msg);
        error = ex;
        // getAndSet swaps and snapshots in one atomic step. Handles added before it are signalled
        // here, and later subscribers see TERMINATED and replay the stored error themselves.
        for (AsyncSubjectHandle<T> as : subscribers.getAndSet(TERMINATED)) {
            as.error(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A null error is replaced by a NullPointerException whose message is assembled from a
        // character table in the same way as in signalNullValue.
        if (t == null) {
            char[] chars = new char[93];
            chars[10] = (char)(0x3ad2 ^ 0x3abe);
            chars[28] = (char)(chars[10] ^ 0x0);
            chars[36] = (char)(chars[10] ^ 0x1f);
            chars[89] = (char)(chars[10] ^ 0xf);
            chars[50] = (char)(chars[36] ^ 0xa);
            chars[02] = (char)(chars[10] ^ 0x29);
            chars[29] = (char)(chars[02] ^ 0x29);
            chars[66] = (char)(chars[10] ^ 0x4c);
            chars[60] = (char)(chars[66] ^ 0x57);
            chars[26] = (char)(chars[60] ^ 0x39);
            chars[35] = (char)(chars[02] ^ 0x20);
            chars[88] = (char)(chars[35] ^ 0x17);
            chars[04] = (char)(chars[66] ^ 0x52);
            chars[79] = (char)(chars[28] ^ 0x1f);
            chars[87] = (char)(chars[36] ^ 0x6);
            chars[07] = (char)(chars[02] ^ 0x65);
            chars[12] = (char)(chars[04] ^ 0x17);
            chars[00] = (char)(chars[28] ^ 0x3);
            chars[25] = (char)(chars[36] ^ 0x53);
            chars[11] = (char)(chars[02] ^ 0x29);
            chars[3] = (char)(chars[35] ^ 0x17);
            chars[21] = (char)(chars[04] ^ 0x7);
            chars[34] = (char)(chars[87] ^ 0x0);
            chars[92] = (char)(chars[35] ^ 0x4b);
            chars[33] = (char)(chars[25] ^ 0x4c);
            chars[22] = (char)(chars[26] ^ 0x22);
            chars[44] = (char)(chars[10] ^ 0x2);
            chars[68] = (char)(chars[36] ^ 0x5d);
            chars[74] = (char)(chars[21] ^ 0x7);
            chars[76] = (char)(chars[02] ^ 0x31);
            chars[64] = (char)(chars[07] ^ 0x49);
            chars[9] = (char)(chars[66] ^ 0x41);
            chars[56] = (char)(chars[87] ^ 0x14);
            chars[67] = (char)(chars[56] ^ 0x53);
            chars[80] = (char)(chars[04] ^ 0x52);
            chars[42] = (char)(chars[04] ^ 0x15);
            chars[16] = (char)(chars[50] ^ 0x10);
            chars[61] = (char)(chars[64] ^ 0xc);
            chars[90] = (char)(chars[25] ^ 0x45);
            chars[62] = (char)(chars[92] ^ 0x4a);
            chars[69] = (char)(chars[22] ^ 0x14);
            chars[38] = (char)(chars[00] ^ 0xe);
            chars[18] = (char)(chars[34] ^ 0x1d);
            chars[59] = (char)(chars[88] ^ 0x1d);
            chars[46] = (char)(chars[38] ^ 0x13);
            chars[82] = (char)(chars[68] ^ 0x40);
            chars[40] = (char)(chars[21] ^ 0x10);
            chars[6] = (char)(chars[67] ^ 0x40);
            chars[20] = (char)(chars[40] ^ 0xb);
            chars[78] =  (char)(chars[61] ^ 0x17);
            chars[19] = (char)(chars[69] ^ 0x58);
            chars[27] = (char)(chars[79] ^ 0x6);
            chars[65] = (char)(chars[28] ^ 0x2);
            chars[14] = (char)(chars[46] ^ 0x52);
            chars[13] = (char)(chars[44] ^ 0xa);
            chars[83] = (char)(chars[20] ^ 0xa);
            chars[71] = (char)(chars[79] ^ 0x1c);
            chars[70] = (char)(chars[59] ^ 0x4f);
            chars[24] = (char)(chars[90] ^ 0x4b);
            chars[53] = (char)(chars[92] ^ 0x41);
            chars[31] = (char)(chars[67] ^ 0x44);
            chars[72] = (char)(chars[60] ^ 0x7);
            chars[17] = (char)(chars[89] ^ 0x17);
            chars[23] = (char)(chars[61] ^ 0x9);
            chars[32] = (char)(chars[80] ^ 0x41);
            chars[45] = (char)(chars[72] ^ 0x15);
            chars[37] = (char)(chars[87] ^ 0x55);
            chars[54] = (char)(chars[34] ^ 0x1);
            chars[57] = (char)(chars[44] ^ 0x2);
            chars[81] = (char)(chars[56] ^ 0x0);
            chars[48] = (char)(chars[78] ^ 0x1e);
            chars[85] = (char)(chars[68] ^ 0x5d);
            chars[52] = (char)(chars[85] ^ 0x1d);
            chars[51] = (char)(chars[61] ^ 0x45);
            chars[47] = (char)(chars[28] ^ 0xd);
            chars[49] = (char)(chars[35] ^ 0x9);
            chars[73] = (char)(chars[04] ^ 0x17);
            chars[05] = (char)(chars[02] ^ 0x2a);
            chars[84] = (char)(chars[23] ^ 0x4c);
            chars[43] = (char)(chars[90] ^ 0x0);
            chars[55] = (char)(chars[47] ^ 0x41);
            chars[15] = (char)(chars[33] ^ 0x1b);
            chars[58] = (char)(chars[44] ^ 0x2);
            chars[91] = (char)(chars[38] ^ 0x12);
            chars[41] = (char)(chars[61] ^ 0x45);
            chars[63] = (char)(chars[37] ^ 0x0);
            chars[1] = (char)(chars[29] ^ 0x2);
            chars[86] = (char)(chars[06] ^ 0x1d);
            chars[77] = (char)(chars[65] ^ 0x1);
            chars[75] = (char)(chars[38] ^ 0x0);
            chars[8] = (char)(chars[66] ^ 0x43);
            chars[30] = (char)(chars[61] ^ 0x45);
            chars[39] = (char)(chars[92] ^ 0x5c);
            String msg = (new String(chars)).intern();
            t = new NullPointerException(msg);
        }
        // An error that arrives after termination can no longer reach subscribers, so it goes to
        // ErrorHandler2 instead.
        if (subscribers.get() == TERMINATED) {
            ErrorHandler2.onError(t);
            return;
        }
        // value is cleared before the swap so that hasValue and getValue never report a value once
        // the subject has failed.
        value = null;
        error = t;
        for (AsyncSubjectHandle<T> as : subscribers.getAndSet(TERMINATED)) {
            as.error(t);
        }
    }

    @Override
    public void onComplete() {
        // Repeated terminal calls are ignored.
        if (subscribers.get() == TERMINATED) {
            return;
        }

        @SuppressWarnings("unchecked")
        T v = value;

        // The swap happens before delivery. A subscriber that arrives during the loop therefore
        // takes the terminated path in subscribeActual and replays the same value itself.
        AsyncSubjectHandle<T>[] array = subscribers.getAndSet(TERMINATED);
        int len = array.length;
        // Without a stored value each handle only completes; with one, emit hands it over. For
        // example, onNext("a"), onNext("b"), onComplete gives every handle "b".
        if (v == null) {
            for (int i = 0; i < len; i++) {
                array[i].complete();
            }
        } else {
            for (int i = 0; i < len; i++) {
                array[i].emit(v);
            }
        }
    }

    @Override
    public boolean hasSubscribers() {
        // TERMINATED and EMPTY_SUBSCRIBERS both have length zero, so this is false after
        // termination as well as when nobody is subscribed.
        return subscribers.get().length != 0;
    }

    @Override
    public boolean hasThrowable() {
        // onError and signalNullValue write error before the swap. So once TERMINATED is seen, a
        // non-null error means failure and null means completion.
        return subscribers.get() == TERMINATED && error != null;
    }

    @Override
    public boolean hasComplete() {
        return subscribers.get() == TERMINATED && error == null;
    }

    @Override
    public Throwable getThrowable() {
        // Returns null until termination, and also after a normal completion because error stays
        // null then.
        return subscribers.get() == TERMINATED ? error : null;
    }

    @Override
    public void subscribeActual(ItemObserver<? super T> observer) {
        // The handle reaches the observer before it is added, so the observer can already dispose
        // it from onSubscribe.
        AsyncSubjectHandle<T> as = new AsyncSubjectHandle<T>(observer, this);
        observer.onSubscribe(as);
        // addSubscriber returns false only when the subject has already terminated.
        if (addSubscriber(as)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (as.isDisposed()) {
                removeSubscriber(as);
            }
        } else {
            // The subject has terminated, so its outcome is replayed directly: error first, then
            // value, then plain completion. The error goes to the observer itself, not through the
            // handle.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    as.emit(v);
                } else {
                    as.complete();
                }
            }
        }
    }

    /**
     * Atomically adds the subscriber to the subscribers array.
     * @param as the subscriber wrapper
     * @return true if successful, false if the subject has terminated
     */
    boolean addSubscriber(AsyncSubjectHandle<T> as) {
        // Copy-on-write loop that builds an array one slot longer, for example two handles become
        // three with the new one last. It retries when another add, remove or termination changed
        // the array between get and compareAndSet.
        for (;;) {
            AsyncSubjectHandle<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;

            @SuppressWarnings("unchecked")
            AsyncSubjectHandle<T>[] b = new AsyncSubjectHandle[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = as;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the subscriber from the subscribers array.
     * It may replace the existing array with a new array or the
     * {@link #EMPTY_SUBSCRIBERS} marker.
     * @param as the subscriber wrapper
     */
    void removeSubscriber(AsyncSubjectHandle<T> as) {
        for (;;) {
            AsyncSubjectHandle<T>[] a = subscribers.get();
            int n = a.length;
            // Returns at once for both zero-length markers, which includes TERMINATED, so a
            // removal after termination never replaces that marker.
            if (n == 0) {
                return;
            }

            int j = -1;

            // Handles are matched by identity and only the first match is removed. A handle that
            // is not found leaves the array untouched.
            for (int i = 0; i < n; i++) {
                if (a[i] == as) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            AsyncSubjectHandle<T>[] b;

            // Removing the last handle installs the shared EMPTY_SUBSCRIBERS. Otherwise the array
            // is copied around index j: with n 4 and j 1, element 0 is copied, then elements 2 and
            // 3 go to positions 1 and 2.
            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new AsyncSubjectHandle[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            // If another thread changed the array since it was read, the search starts again on
            // the new array.
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Returns true if the subject has any value.
     * <p>The method is thread-safe.
     * @return true if the subject has any value
     */
    public boolean hasValue() {
        // A value counts only after termination. A value held before onComplete is not reported,
        // and onError clears it.
        return subscribers.get() == TERMINATED && value != null;
    }

    /**
     * Returns a single value the Subject currently has or null if no such value exists.
     * <p>The method is thread-safe.
     * @return a single value the Subject currently has or null if no such value exists
     */
    public T getValue() {
        return subscribers.get() == TERMINATED ? value : null;
    }

    /**
     * Returns an Object array containing snapshot all values of the Subject.
     * <p>The method is thread-safe.
     * @return the array containing the snapshot of all values of the Subject
     */
    public Object[] getValuesArray() {
        // Holds one element when getValue is non-null and none otherwise.
        T v = getValue();
        if (v != null) {
            return new Object[] { v };
        }
        return new Object[0];
    }

    /**
     * Returns a typed array containing a snapshot of all values of the Subject.
     * <p>The method follows the conventions of Collection.toArray by setting the array element
     * after the last value to null (if the capacity permits).
     * <p>The method is thread-safe.
     * @param array the target array to copy values into if it fits
     * @return the given array if the values fit into it or a new array containing all values
     */
    @SuppressWarnings("unchecked")
    public T[] fillValues(T[] array) {
        // With no value, only array[0] is set to null as the end marker. With a value, a
        // zero-length array first grows to length 1; for a length-3 array the result is [v, null,
        // old third element].
        T v = getValue();

        if (v == null) {
            if (array.length != 0) {
                array[0] = null;
            }
            return array;
        }
        if (array.length == 0) {
            array = Arrays.copyOf(array, 1);
        }
        array[0] = v;
        if (array.length != 1) {
            array[1] = null;
        }
        return array;
    }

}
