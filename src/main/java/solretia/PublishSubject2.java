/*
 * A hot subject for completion-only observers that forwards onComplete or onError to every Inner
 * registered at that moment and then refuses new registrations. The observers array is
 * copy-on-write: add and remove build a new array and install it with compareAndSet, retrying when
 * another thread got there first. The shared terminatedObservers array marks the terminal state.
 * The done flag lets only the first terminal call through. error is written before the array is
 * swapped, so late subscribers can read it and receive the same terminal signal at once.
 */
package solretia;

import io.reactivex.rxjava3.annotations.CheckReturnValue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2 extends Observable5 implements CompletionObserver2 {
    /**
     * The two arrays are distinct empty instances compared by identity, so an empty live list is
     * never mistaken for the terminated state.
     */
    static final Inner[] emptyObservers = new Inner[0];
    static final Inner[] terminatedObservers = new Inner[0];
    Throwable error;
    final AtomicBoolean done = new AtomicBoolean();
    final AtomicReference<Inner[]> observers = new AtomicReference<>(emptyObservers);

    @CheckReturnValue
    public static PublishSubject2 create() {
        return new PublishSubject2();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // A disposable arriving after termination is disposed at once; otherwise it is neither
        // stored nor used.
        if (this.observers.get() == terminatedObservers) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The message passed to the null check is assembled into a 37-character array, each
        // element derived from one set earlier, and interned. The order of assignments therefore
        // matters.
        char[] chars = new char[37];

        chars[8] = (char) (0xffffb116 ^ 0xffffb175);
        chars[11] = (char) (chars[8] ^ 0xf);
        chars[26] = (char) (chars[11] ^ 0x4c);
        chars[14] = (char) (chars[8] ^ 0x43);
        chars[10] = (char) (chars[14] ^ 0x4c);
        chars[24] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[26] ^ 0x41);
        chars[21] = (char) (chars[11] ^ 0x4c);
        chars[19] = (char) (chars[14] ^ 0);
        chars[15] = (char) (chars[11] ^ 0x1b);
        chars[3] = (char) (chars[21] ^ 0x52);
        chars[4] = (char) (chars[11] ^ 0x1e);
        chars[30] = (char) (chars[24] ^ 3);
        chars[25] = (char) (chars[10] ^ 0);
        chars[35] = (char) (chars[4] ^ 0x17);
        chars[23] = (char) (chars[21] ^ 0x55);
        chars[13] = (char) (chars[26] ^ 0x44);
        chars[17] = (char) (chars[15] ^ 3);
        chars[28] = (char) (chars[14] ^ 0x48);
        chars[27] = (char) (chars[30] ^ 0x3b);
        chars[1] = (char) (chars[19] ^ 0x4e);
        chars[2] = (char) (chars[24] ^ 0x29);
        chars[20] = (char) (chars[10] ^ 0xd);
        chars[18] = (char) (chars[20] ^ 9);
        chars[34] = (char) (chars[30] ^ 3);
        chars[7] = (char) (chars[35] ^ 0x45);
        chars[0] = (char) (chars[21] ^ 0x4f);
        chars[5] = (char) (chars[27] ^ 0x3b);
        chars[33] = (char) (chars[7] ^ 0x42);
        chars[16] = (char) (chars[35] ^ 0xc);
        chars[22] = (char) (chars[15] ^ 0x19);
        chars[32] = (char) (chars[27] ^ 0x35);
        chars[6] = (char) (chars[15] ^ 5);
        chars[29] = (char) (chars[21] ^ 0x52);
        chars[12] = (char) (chars[34] ^ 9);
        chars[36] = (char) (chars[13] ^ 0x4a);
        chars[31] = (char) (chars[33] ^ 0x15);

        Errors.checkNotNull(t, new String(chars).intern());
        // Only the first terminal call passes this flag. A later onError goes to
        // RxErrors.reportError instead of the observers. The error is stored before the swap, so a
        // subscriber that sees the terminated array also sees the error.
        if (this.done.compareAndSet(false, true)) {
            this.error = t;
            // getAndSet installs the terminated marker and returns the observers present at that
            // instant. Each of them gets the error once, and every later add fails.
            for (Inner inner : this.observers.getAndSet(terminatedObservers)) {
                inner.downstream.onError(t);
            }
            return;
        }
        RxErrors.reportError(t);
    }

    @Override
    public void onComplete() {
        // A second onComplete, or one after onError, does nothing.
        if (this.done.compareAndSet(false, true)) {
            for (Inner inner : this.observers.getAndSet(terminatedObservers)) {
                inner.downstream.onComplete();
            }
        }
    }

    @Override
    public void subscribeActual(CompletionObserver2 observer) {
        Inner ps = new Inner(observer, this);
        // onSubscribe runs before add, so the observer may dispose during it. That dispose finds
        // nothing to remove yet, which is why isDisposed is checked after add and the entry is
        // removed then.
        observer.onSubscribe(ps);
        if (add(ps)) {
            if (ps.isDisposed()) {
                remove(ps);
                return;
            }
            return;
        }
        // add failed, so the subject has terminated. The stored error is replayed if there is one;
        // otherwise completion is.
        Throwable ex = this.error;
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.onComplete();
        }
    }

    boolean add(Inner ps) {
        Inner[] a;
        Inner[] b;
        do {
            a = this.observers.get();
            if (a == terminatedObservers) {
                return false;
            }
            int len = a.length;
            // Example: with 2 observers, b has length 3, holds copies of a[0] and a[1], and gets
            // ps at index 2.
            b = new Inner[(len + 1)];
            System.arraycopy(a, 0, b, 0, len);
            b[len] = ps;
        } while (!this.observers.compareAndSet(a, b));
        return true;
    }

    void remove(Inner ps) {
        Inner[] a;
        Inner[] b;
        do {
            a = this.observers.get();
            int len = a.length;
            if (len != 0) {
                // Linear search by identity; j stays -1 when ps is absent. That case, and the
                // zero-length terminated or empty array, return without any write.
                int j = -1;
                int i = 0;
                while (true) {
                    if (i >= len) {
                        break;
                    } else if (a[i] == ps) {
                        j = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (j >= 0) {
                    // Removing the last observer installs the shared emptyObservers instead of a
                    // new zero-length array.
                    if (len == 1) {
                        b = emptyObservers;
                    } else {
                        b = new Inner[(len - 1)];
                        // Example: with len 4 and j 1, a[0] is copied to b[0], then a[2..3] to
                        // b[1..2].
                        System.arraycopy(a, 0, b, 0, j);
                        System.arraycopy(a, j + 1, b, j, (len - j) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!this.observers.compareAndSet(a, b));
    }

    public Throwable getError() {
        // Returns the error only after termination; before that it is null whatever the field
        // holds.
        if (this.observers.get() == terminatedObservers) {
            return this.error;
        }
        return null;
    }

    public boolean hasError() {
        // Terminated with a stored error counts as an error, and terminated without one counts as
        // completion, so at most one of these two is true.
        if (this.observers.get() == terminatedObservers && this.error != null) {
            return true;
        }
        return false;
    }

    public boolean hasComplete() {
        if (this.observers.get() == terminatedObservers && this.error == null) {
            return true;
        }
        return false;
    }

    public boolean hasObservers() {
        return this.observers.get().length != 0;
    }

    int observerCount() {
        return this.observers.get().length;
    }

    /** One observer of the subject; disposing it removes it from the subject, once. */
    static final class Inner extends AtomicReference<PublishSubject2> implements Disposable3 {
        private static final long serialVersionUID = -7650903191002190468L;

        final CompletionObserver2 downstream;

        Inner(CompletionObserver2 downstream, PublishSubject2 parent) {
            this.downstream = downstream;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            // getAndSet(null) lets only the first dispose call reach the parent, and it is what
            // makes isDisposed true.
            PublishSubject2 parent = getAndSet(null);
            if (parent != null) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }
}
