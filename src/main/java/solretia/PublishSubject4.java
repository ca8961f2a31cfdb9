/*
 * A single-result subject: it is both an Observer3 that accepts one success or error and an
 * Observable6 that hands that result to its observers. All shared state hangs on the subscribers
 * reference, which holds an array of InnerSubscription while open and the TERMINATED sentinel once
 * a result arrives. add and remove replace that array through compare-and-set loops, so concurrent
 * subscribing and disposing need no lock. The done flag picks one winner between racing onSuccess
 * and onError calls.
 */
package solretia;

import io.reactivex.rxjava3.annotations.CheckReturnValue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers at most one terminal signal. The first onSuccess or onError wins and swaps the subscriber
 * array to TERMINATED. Later subscribers get the stored value or error replayed.
 */
public final class PublishSubject4<T> extends Observable6<T> implements Observer3<T> {
    /**
     * EMPTY and TERMINATED are both zero-length, so the code tells them apart only by reference
     * identity, never by length.
     */
    static final InnerSubscription[] EMPTY = new InnerSubscription[0];
    static final InnerSubscription[] TERMINATED = new InnerSubscription[0];
    /**
     * error and value are plain fields. They are read only after subscribers has been seen as
     * TERMINATED, and the terminal methods write them before that swap.
     */
    Throwable error;
    T value;
    /**
     * done flips once, so at most one of value and error is ever set.
     */
    final AtomicBoolean done = new AtomicBoolean();
    final AtomicReference<InnerSubscription<T>[]> subscribers = new AtomicReference(EMPTY);

    @CheckReturnValue
    public static <T> PublishSubject4<T> create() {
        return new PublishSubject4<>();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // After termination no more upstream signals are needed, so an arriving disposable is
        // disposed at once.
        if (this.subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        // cs is filled by a fixed sequence of XOR steps from one seed and becomes the message
        // string passed to the null check below.
        char[] cs = new char[35];
        cs[33] = (char) (0xffffd67b ^ 0xffffd61e);
        cs[12] = (char) (cs[33] ^ 9);
        cs[34] = (char) (cs[33] ^ 0x4b);
        cs[11] = (char) (cs[12] ^ 0xd);
        cs[27] = (char) (cs[33] ^ 9);
        cs[31] = (char) (cs[33] ^ 9);
        cs[0] = (char) (cs[31] ^ 3);
        cs[9] = (char) (cs[11] ^ 0x41);
        cs[14] = (char) (cs[0] ^ 0xa);
        cs[1] = (char) (cs[12] ^ 2);
        cs[18] = (char) (cs[31] ^ 5);
        cs[22] = (char) (cs[11] ^ 0);
        cs[3] = (char) (cs[12] ^ 0x19);
        cs[30] = (char) (cs[0] ^ 0xe);
        cs[25] = (char) (cs[27] ^ 0x19);
        cs[8] = (char) (cs[14] ^ 0x16);
        cs[26] = (char) (cs[30] ^ 0xd);
        cs[29] = (char) (cs[25] ^ 3);
        cs[15] = (char) (cs[8] ^ 0x17);
        cs[20] = (char) (cs[15] ^ 0xc);
        cs[13] = (char) (cs[1] ^ 2);
        cs[16] = (char) (cs[29] ^ 0x56);
        cs[28] = (char) (cs[31] ^ 0x4c);
        cs[23] = (char) (cs[11] ^ 0x41);
        cs[21] = (char) (cs[20] ^ 0x48);
        cs[10] = (char) (cs[34] ^ 0x4d);
        cs[2] = (char) (cs[14] ^ 0x36);
        cs[19] = (char) (cs[34] ^ 0x5a);
        cs[7] = (char) (cs[18] ^ 0x1a);
        cs[6] = (char) (cs[23] ^ 0x45);
        cs[4] = (char) (cs[16] ^ 0x43);
        cs[17] = (char) (cs[21] ^ 0x57);
        cs[5] = (char) (cs[14] ^ 6);
        cs[24] = (char) (cs[28] ^ 0x4e);
        cs[32] = (char) (cs[25] ^ 0);
        Errors.checkNotNull(t, new String(cs).intern());
        if (this.done.compareAndSet(false, true)) {
            // The value is written before getAndSet(TERMINATED), so any reader that sees
            // TERMINATED also sees the value. A second onSuccess is ignored.
            this.value = t;
            // getAndSet both returns the observers registered up to this instant and closes the
            // subject to new ones, so each of them gets exactly one onSuccess. Observers that
            // arrive later are served by subscribeActual instead.
            for (InnerSubscription<T> as : this.subscribers.getAndSet(TERMINATED)) {
                as.actual.onSuccess(t);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        char[] cs = new char[37];
        cs[9] = (char) (0x7dbf ^ 0x7dde);
        cs[15] = (char) (cs[9] ^ 0x16);
        cs[28] = (char) (cs[15] ^ 0x1f);
        cs[10] = (char) (cs[15] ^ 0x1b);
        cs[31] = (char) (cs[28] ^ 0x1f);
        cs[22] = (char) (cs[9] ^ 0xf);
        cs[26] = (char) (cs[28] ^ 0x48);
        cs[32] = (char) (cs[22] ^ 0xf);
        cs[17] = (char) (cs[26] ^ 0x54);
        cs[14] = (char) (cs[32] ^ 0x41);
        cs[33] = (char) (cs[28] ^ 0xa);
        cs[16] = (char) (cs[32] ^ 8);
        cs[7] = (char) (cs[14] ^ 0);
        cs[6] = (char) (cs[15] ^ 5);
        cs[19] = (char) (cs[16] ^ 0x49);
        cs[20] = (char) (cs[16] ^ 8);
        cs[35] = (char) (cs[17] ^ 0x11);
        cs[5] = (char) (cs[33] ^ 0xd);
        cs[11] = (char) (cs[14] ^ 0x4c);
        cs[13] = (char) (cs[32] ^ 5);
        cs[8] = (char) (cs[15] ^ 0x14);
        cs[36] = (char) (cs[26] ^ 0xe);
        cs[2] = (char) (cs[9] ^ 0x24);
        cs[18] = (char) (cs[16] ^ 1);
        cs[1] = (char) (cs[36] ^ 0x40);
        cs[3] = (char) (cs[14] ^ 0x52);
        cs[23] = (char) (cs[2] ^ 0x30);
        cs[29] = (char) (cs[36] ^ 0x5c);
        cs[27] = (char) (cs[3] ^ 0x26);
        cs[12] = (char) (cs[15] ^ 0x12);
        cs[4] = (char) (cs[35] ^ 0x17);
        cs[30] = (char) (cs[22] ^ 1);
        cs[21] = (char) (cs[29] ^ 0x52);
        cs[24] = (char) (cs[28] ^ 4);
        cs[25] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[22] ^ 1);
        cs[34] = (char) (cs[32] ^ 0xd);
        Errors.checkNotNull(th, new String(cs).intern());
        if (this.done.compareAndSet(false, true)) {
            this.error = th;
            for (InnerSubscription<T> as : this.subscribers.getAndSet(TERMINATED)) {
                as.actual.onError(th);
            }
            return;
        }
        // A terminal error arriving after done is set goes to RxErrors.report, whereas a second
        // onSuccess is simply ignored.
        RxErrors.report(th);
    }

    @Override
    public void subscribeActual(Observer3<? super T> actual) {
        InnerSubscription<T> as = new InnerSubscription<>(actual, this);
        // onSubscribe runs before registration, so the observer may dispose right away. The
        // isDisposed check below removes it if that happened.
        actual.onSubscribe(as);
        // add fails only once the subject has terminated. error is checked first because after a
        // success it stays null.
        if (!add(as)) {
            Throwable th = this.error;
            if (th != null) {
                actual.onError(th);
            } else {
                // A late subscriber after onSuccess receives the stored value.
                actual.onSuccess(this.value);
            }
        } else if (as.isDisposed()) {
            remove(as);
        }
    }

    /**
     * Copy-on-write append: with two observers it builds a three-slot copy ending in as, and
     * retries if another thread swapped the array meanwhile. Once TERMINATED is seen it returns
     * false without adding.
     */
    boolean add(InnerSubscription<T> as) {
        InnerSubscription<T>[] asArr;
        InnerSubscription<T>[] asArr2;
        do {
            asArr = this.subscribers.get();
            if (asArr == TERMINATED) {
                return false;
            }
            int length = asArr.length;
            asArr2 = new InnerSubscription[(length + 1)];
            System.arraycopy(asArr, 0, asArr2, 0, length);
            asArr2[length] = as;
        } while (!this.subscribers.compareAndSet(asArr, asArr2));
        return true;
    }

    /**
     * Removes the first entry identical to as. An empty array, which includes TERMINATED, or an
     * entry that is not found returns without any swap, so remove can never reopen a terminated
     * subject.
     */
    void remove(InnerSubscription<T> as) {
        InnerSubscription<T>[] asArr;
        InnerSubscription<T>[] asArr2;
        do {
            asArr = this.subscribers.get();
            int length = asArr.length;
            if (length != 0) {
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    } else if (asArr[i] == as) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i >= 0) {
                    if (length == 1) {
                        // Removing the only observer reuses the shared EMPTY array instead of
                        // allocating a new one.
                        asArr2 = EMPTY;
                    } else {
                        asArr2 = new InnerSubscription[(length - 1)];
                        // Example: with length 3 and i = 1, slot 0 is copied, then one element
                        // from slot 2 moves into slot 1, giving length 2.
                        System.arraycopy(asArr, 0, asArr2, 0, i);
                        System.arraycopy(asArr, i + 1, asArr2, i, (length - i) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!this.subscribers.compareAndSet(asArr, asArr2));
    }

    /**
     * Returns null before termination and also after an error, because value is never set in that
     * case.
     */
    public T getValue() {
        if (this.subscribers.get() == TERMINATED) {
            return this.value;
        }
        return null;
    }

    /**
     * This is false after an error, since value then stays null.
     */
    public boolean hasValue() {
        return this.subscribers.get() == TERMINATED && this.value != null;
    }

    public Throwable getError() {
        if (this.subscribers.get() == TERMINATED) {
            return this.error;
        }
        return null;
    }

    public boolean hasError() {
        return this.subscribers.get() == TERMINATED && this.error != null;
    }

    /**
     * TERMINATED has length zero, so this is false both before the first subscriber and after
     * termination.
     */
    public boolean hasSubscribers() {
        return this.subscribers.get().length != 0;
    }

    int subscriberCount() {
        return this.subscribers.get().length;
    }
}
