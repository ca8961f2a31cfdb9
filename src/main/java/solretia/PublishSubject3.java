/*
 * Multicasts each item, error or completion it receives to every observer in a copy-on-write array
 * held in an AtomicReference. subscribeActual wraps a subscriber in a CancellableObserver and adds
 * it with a compare-and-set loop, remove drops it the same way, and onNext walks whichever array
 * is current. onError and onComplete swap in the shared TERMINATED array, after which add fails
 * and late subscribers get the stored terminalError or a completion at once. TERMINATED and EMPTY
 * are both zero-length, so state checks compare them by reference rather than by length.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a hot Observable-like source and consumer of events similar
 * to Subjects.
 *
 * @param <T> the value type received and emitted by this Subject subclass
 */
public final class PublishSubject3<T> extends AbstractSubject<T> implements Upstream<T> {
    /**
     * Constructs a PublishSubject.
     * @param <T> the value type of the item going through the subject.
     * @return the new PublishSubject
     */
    public static <T> PublishSubject3<T> create() {
        return new PublishSubject3<T>();
    }

    /** The array of currently subscribed subscribers. */
    final AtomicReference<CancellableObserver<T>[]> subscribers;

    /** The error, write before terminating and read after checking subscribers. */
    Throwable terminalError;

    /** Indicates a terminated PublishSubject. */
    @SuppressWarnings("unchecked")
    static final CancellableObserver[] TERMINATED = new CancellableObserver[0];

    /** An empty subscribers array to avoid allocating it all the time. */
    @SuppressWarnings("unchecked")
    static final CancellableObserver[] EMPTY = new CancellableObserver[0];

    /**
     * Constructs a PublishSubject.
     */
    @SuppressWarnings("unchecked")
    public PublishSubject3() {
        // Starting from the shared EMPTY instance means a fresh subject reports no observers and
        // is not yet terminated, since TERMINATED is a different array.
        this.subscribers = new AtomicReference<CancellableObserver<T>[]>(EMPTY);
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> ho) {
        // The wrapper is handed to onSubscribe before it is added, so the subscriber can already
        // cancel; that cancellation reaches remove while the wrapper is not yet in the array and
        // finds nothing to drop.
        CancellableObserver<T> x = new CancellableObserver<T>(ho, this);
        ho.onSubscribe(x);
        // On success the wrapper is checked again because a dispose that ran before the add
        // completed would otherwise leave it subscribed.
        if (add(x)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (x.isDisposed()) {
                remove(x);
            }
        } else {
            // add only fails once the array is TERMINATED, and terminalError was written before
            // that swap, so a null here means the subject completed normally.
            Throwable ex = terminalError;
            if (ex != null) {
                ho.onError(ex);
            } else {
                ho.onComplete();
            }
        }
    }
    /**
     * Tries to add the given subscriber to the subscribers array atomically
     * or returns false if this subject has terminated.
     * @param ps the subscriber to add
     * @return true if successful, false if this subject has terminated
     */
    boolean add(CancellableObserver<T> ps) {
        // Retries until the compare-and-set wins; a concurrent add or remove changes the
        // reference, so the copy is rebuilt from the newer array.
        for (;;) {
            CancellableObserver<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            // Copy-on-write: with two current subscribers, b gets length 3, keeps them at indexes
            // 0 and 1 and puts the new one at index 2, leaving the old array untouched for any
            // onNext still iterating it.
            int n = a.length;
            @SuppressWarnings("unchecked")
            CancellableObserver<T>[] b = new CancellableObserver[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }
    /**
     * Atomically removes the given subscriber if it is subscribed to this subject.
     * @param ps the subject to remove
     */
    @SuppressWarnings("unchecked")
    @Override
    public void remove(CancellableObserver<T> ps) {
        for (;;) {
            CancellableObserver<T>[] a = subscribers.get();
            // Nothing can be removed from a terminated or empty subject, and TERMINATED must never
            // be replaced by a smaller array.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            // Matching is by reference, so only the exact wrapper created in subscribeActual is
            // found; if the same wrapper appears twice only the first is dropped.
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            // An unknown wrapper, for example one already removed, leaves the array unchanged.
            if (j < 0) {
                return;
            }
            CancellableObserver<T>[] b;
            // Removing the last subscriber reuses EMPTY instead of allocating a zero-length array,
            // keeping the reference checks in this class valid.
            if (n == 1) {
                b = EMPTY;
            } else {
                // Copies around index j: for n = 4 and j = 1, a[0] goes to b[0] and the n - j - 1
                // = 2 entries a[2], a[3] go to b[1], b[2].
                b = new CancellableObserver[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            // A failed compare-and-set means the array changed meanwhile, so the search restarts
            // on the new array, where j may differ.
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }

    }

    @Override
    public void disposeIfTerminated(Disposable3 s) {
        // Lets a caller release the given resource immediately when events can no longer arrive.
        if (subscribers.get() == TERMINATED) {
            s.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        // Items after termination are dropped silently.
        if (subscribers.get() == TERMINATED) {
            return;
        }
        // A null item is not delivered; the character array builds the exception message, and
        // passing the exception to onError terminates every subscriber.
        if (t == null) {
            char[] cs = new char[92];
            cs[86]=(char)(0xffff9604 ^ 0xffff9671);
            cs[34]=(char)(cs[86] ^ 16);
            cs[81]=(char)(cs[86] ^ 27);
            cs[84]=(char)(cs[86] ^ 6);
            cs[29]=(char)(cs[84] ^ 83);
            cs[9]=(char)(cs[29] ^ 76);
            cs[70]=(char)(cs[84] ^ 28);
            cs[28]=(char)(cs[9] ^ 0);
            cs[3]=(char)(cs[34] ^ 0);
            cs[19]=(char)(cs[3] ^ 11);
            cs[15]=(char)(cs[34] ^ 12);
            cs[1]=(char)(cs[3] ^ 11);
            cs[30]=(char)(cs[9] ^ 26);
            cs[75]=(char)(cs[34] ^ 17);
            cs[5]=(char)(cs[29] ^ 84);
            cs[82]=(char)(cs[9] ^ 8);
            cs[33]=(char)(cs[34] ^ 16);
            cs[22]=(char)(cs[82] ^ 8);
            cs[31]=(char)(cs[34] ^ 4);
            cs[37]=(char)(cs[75] ^ 21);
            cs[38]=(char)(cs[84] ^ 1);
            cs[61]=(char)(cs[82] ^ 0);
            cs[2]=(char)(cs[82] ^ 42);
            cs[71]=(char)(cs[3] ^ 21);
            cs[91]=(char)(cs[2] ^ 96);
            cs[12]=(char)(cs[84] ^ 23);
            cs[54]=(char)(cs[91] ^ 14);
            cs[65]=(char)(cs[75] ^ 84);
            cs[88]=(char)(cs[28] ^ 15);
            cs[26]=(char)(cs[34] ^ 16);
            cs[43]=(char)(cs[12] ^ 10);
            cs[79]=(char)(cs[81] ^ 78);
            cs[62]=(char)(cs[54] ^ 0);
            cs[46]=(char)(cs[84] ^ 18);
            cs[47]=(char)(cs[26] ^ 25);
            cs[55]=(char)(cs[61] ^ 5);
            cs[4]=(char)(cs[2] ^ 54);
            cs[89]=(char)(cs[33] ^ 16);
            cs[85]=(char)(cs[2] ^ 33);
            cs[27]=(char)(cs[28] ^ 0);
            cs[44]=(char)(cs[28] ^ 9);
            cs[36]=(char)(cs[15] ^ 73);
            cs[13]=(char)(cs[12] ^ 68);
            cs[24]=(char)(cs[36] ^ 0);
            cs[73]=(char)(cs[5] ^ 6);
            cs[23]=(char)(cs[89] ^ 75);
            cs[18]=(char)(cs[3] ^ 69);
            cs[63]=(char)(cs[13] ^ 73);
            cs[78]=(char)(cs[75] ^ 7);
            cs[16]=(char)(cs[91] ^ 90);
            cs[14]=(char)(cs[79] ^ 87);
            cs[83]=(char)(cs[15] ^ 73);
            cs[10]=(char)(cs[78] ^ 31);
            cs[0]=(char)(cs[29] ^ 79);
            cs[21]=(char)(cs[61] ^ 8);
            cs[35]=(char)(cs[83] ^ 83);
            cs[69]=(char)(cs[61] ^ 68);
            cs[80]=(char)(cs[21] ^ 13);
            cs[11]=(char)(cs[19] ^ 11);
            cs[72]=(char)(cs[27] ^ 9);
            cs[66]=(char)(cs[21] ^ 94);
            cs[60]=(char)(cs[84] ^ 22);
            cs[6]=(char)(cs[69] ^ 0);
            cs[17]=(char)(cs[91] ^ 70);
            cs[58]=(char)(cs[66] ^ 93);
            cs[40]=(char)(cs[6] ^ 0);
            cs[32]=(char)(cs[6] ^ 76);
            cs[90]=(char)(cs[31] ^ 18);
            cs[52]=(char)(cs[0] ^ 0);
            cs[87]=(char)(cs[91] ^ 92);
            cs[50]=(char)(cs[11] ^ 69);
            cs[48]=(char)(cs[24] ^ 76);
            cs[49]=(char)(cs[12] ^ 29);
            cs[41]=(char)(cs[47] ^ 11);
            cs[51]=(char)(cs[84] ^ 29);
            cs[39]=(char)(cs[33] ^ 16);
            cs[59]=(char)(cs[21] ^ 27);
            cs[74]=(char)(cs[39] ^ 4);
            cs[7]=(char)(cs[37] ^ 2);
            cs[67]=(char)(cs[23] ^ 0);
            cs[56]=(char)(cs[34] ^ 9);
            cs[8]=(char)(cs[84] ^ 18);
            cs[25]=(char)(cs[43] ^ 32);
            cs[53]=(char)(cs[13] ^ 84);
            cs[64]=(char)(cs[52] ^ 1);
            cs[76]=(char)(cs[16] ^ 27);
            cs[77]=(char)(cs[56] ^ 30);
            cs[42]=(char)(cs[40] ^ 69);
            cs[57]=(char)(cs[72] ^ 9);
            cs[20]=(char)(cs[66] ^ 71);
            cs[68]=(char)(cs[47] ^ 20);
            cs[45]=(char)(cs[89] ^ 23);
            String stemp = new String(cs).intern();
            onError(new NullPointerException(stemp));
            return;
        }
        // Iterates a snapshot, so subscribers added during this loop miss this item and ones
        // removed during it may still receive it.
        for (CancellableObserver<T> s : subscribers.get()) {
            s.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second termination is not sent to subscribers; its error goes to ErrorHandler2.onError
        // instead.
        CancellableObserver<T>[] a = subscribers.get();
        if (a == TERMINATED) {
            ErrorHandler2.onError(t);
            return;
        }
        // A null error is replaced by a NullPointerException with a message built from the
        // character array, so subscribers and getThrowable never see null for a failure.
        if (t == null) {
            char[] cs = new char[93];
            cs[10]=(char)(0xffffcc12 ^ 0xffffcc7e);
            cs[28]=(char)(cs[10] ^ 0);
            cs[27]=(char)(cs[28] ^ 25);
            cs[17]=(char)(cs[28] ^ 24);
            cs[42]=(char)(cs[10] ^ 11);
            cs[76]=(char)(cs[17] ^ 0);
            cs[2]=(char)(cs[28] ^ 41);
            cs[74]=(char)(cs[17] ^ 6);
            cs[87]=(char)(cs[27] ^ 0);
            cs[43]=(char)(cs[27] ^ 16);
            cs[13]=(char)(cs[10] ^ 8);
            cs[67]=(char)(cs[87] ^ 71);
            cs[91]=(char)(cs[67] ^ 65);
            cs[6]=(char)(cs[2] ^ 55);
            cs[36]=(char)(cs[42] ^ 20);
            cs[54]=(char)(cs[91] ^ 7);
            cs[44]=(char)(cs[28] ^ 2);
            cs[85]=(char)(cs[27] ^ 6);
            cs[30]=(char)(cs[91] ^ 83);
            cs[23]=(char)(cs[42] ^ 11);
            cs[77]=(char)(cs[42] ^ 8);
            cs[61]=(char)(cs[23] ^ 9);
            cs[63]=(char)(cs[6] ^ 82);
            cs[18]=(char)(cs[6] ^ 26);
            cs[57]=(char)(cs[36] ^ 31);
            cs[58]=(char)(cs[54] ^ 24);
            cs[37]=(char)(cs[63] ^ 0);
            cs[73]=(char)(cs[44] ^ 11);
            cs[69]=(char)(cs[23] ^ 20);
            cs[21]=(char)(cs[6] ^ 7);
            cs[65]=(char)(cs[28] ^ 2);
            cs[25]=(char)(cs[69] ^ 88);
            cs[72]=(char)(cs[87] ^ 5);
            cs[50]=(char)(cs[43] ^ 28);
            cs[46]=(char)(cs[6] ^ 0);
            cs[11]=(char)(cs[37] ^ 76);
            cs[22]=(char)(cs[36] ^ 31);
            cs[41]=(char)(cs[54] ^ 84);
            cs[34]=(char)(cs[23] ^ 25);
            cs[51]=(char)(cs[13] ^ 68);
            cs[48]=(char)(cs[77] ^ 3);
            cs[60]=(char)(cs[87] ^ 2);
            cs[0]=(char)(cs[76] ^ 27);
            cs[7]=(char)(cs[25] ^ 0);
            cs[12]=(char)(cs[41] ^ 69);
            cs[38]=(char)(cs[67] ^ 83);
            cs[24]=(char)(cs[42] ^ 73);
            cs[81]=(char)(cs[12] ^ 4);
            cs[39]=(char)(cs[0] ^ 29);
            cs[82]=(char)(cs[57] ^ 2);
            cs[68]=(char)(cs[17] ^ 90);
            cs[33]=(char)(cs[18] ^ 4);
            cs[31]=(char)(cs[18] ^ 30);
            cs[90]=(char)(cs[43] ^ 0);
            cs[19]=(char)(cs[42] ^ 71);
            cs[35]=(char)(cs[42] ^ 2);
            cs[20]=(char)(cs[67] ^ 92);
            cs[45]=(char)(cs[12] ^ 0);
            cs[53]=(char)(cs[45] ^ 10);
            cs[40]=(char)(cs[63] ^ 69);
            cs[86]=(char)(cs[44] ^ 1);
            cs[29]=(char)(cs[25] ^ 76);
            cs[55]=(char)(cs[67] ^ 18);
            cs[62]=(char)(cs[10] ^ 8);
            cs[52]=(char)(cs[37] ^ 78);
            cs[4]=(char)(cs[65] ^ 28);
            cs[89]=(char)(cs[45] ^ 6);
            cs[70]=(char)(cs[27] ^ 85);
            cs[3]=(char)(cs[67] ^ 64);
            cs[78]=(char)(cs[58] ^ 30);
            cs[66]=(char)(cs[37] ^ 0);
            cs[14]=(char)(cs[82] ^ 78);
            cs[8]=(char)(cs[62] ^ 7);
            cs[64]=(char)(cs[8] ^ 10);
            cs[56]=(char)(cs[31] ^ 23);
            cs[26]=(char)(cs[40] ^ 43);
            cs[1]=(char)(cs[17] ^ 26);
            cs[15]=(char)(cs[39] ^ 5);
            cs[49]=(char)(cs[45] ^ 9);
            cs[5]=(char)(cs[82] ^ 1);
            cs[79]=(char)(cs[60] ^ 4);
            cs[88]=(char)(cs[74] ^ 0);
            cs[16]=(char)(cs[25] ^ 73);
            cs[80]=(char)(cs[91] ^ 83);
            cs[84]=(char)(cs[23] ^ 76);
            cs[83]=(char)(cs[73] ^ 1);
            cs[32]=(char)(cs[83] ^ 5);
            cs[92]=(char)(cs[64] ^ 71);
            cs[9]=(char)(cs[64] ^ 8);
            cs[59]=(char)(cs[50] ^ 22);
            cs[47]=(char)(cs[74] ^ 19);
            cs[75]=(char)(cs[52] ^ 15);
            cs[71]=(char)(cs[62] ^ 11);
            String stemp = new String(cs).intern();
            t = new NullPointerException(stemp);
        }
        // Written before the swap to TERMINATED so that a subscriber failing in add reads the
        // error rather than treating the subject as completed.
        terminalError = t;

        // getAndSet returns the live array to exactly one terminating call; any concurrent call
        // that swaps afterwards iterates the empty TERMINATED array and notifies nobody.
        for (CancellableObserver<T> s : subscribers.getAndSet(TERMINATED)) {
            s.onError(t);
        }
    }

    @Override
    public void onComplete() {
        CancellableObserver<T>[] a = subscribers.get();
        // Completion after termination is ignored, unlike a late error, and terminalError stays as
        // it was.
        if (a == TERMINATED) {
            return;
        }

        // terminalError is left null here, which is how hasComplete and getThrowable distinguish
        // completion from failure.
        for (CancellableObserver<T> s : subscribers.getAndSet(TERMINATED)) {
            s.onComplete();
        }
    }

    @Override
    public boolean hasObservers() {
        // Both EMPTY and TERMINATED have length 0, so a terminated subject reports no observers.
        return subscribers.get().length != 0;
    }

    @Override
    public Throwable getThrowable() {
        // Returns null while the subject is active or after a normal completion.
        if (subscribers.get() == TERMINATED) {
            return terminalError;
        }
        return null;
    }

    @Override
    public boolean hasError() {
        // True only after onError, because onError always stores a non-null throwable before
        // terminating.
        return subscribers.get() == TERMINATED && terminalError != null;
    }
    @Override
    public boolean hasComplete() {
        // True only after onComplete, since termination without a stored error can come only from
        // onComplete.
        return subscribers.get() == TERMINATED && terminalError == null;
    }
}
