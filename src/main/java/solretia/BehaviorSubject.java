package solretia;

import io.reactivex.rxjava3.annotations.CheckReturnValue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A subject that holds its most recent item (or the initial value, if one was given)
 * and emits it to each {@code ReactiveSubscriber} when that subscriber subscribes,
 * then relays all subsequent items.
 *
 * <p>Once terminated via {@link #onError} or {@link #onComplete()}, the terminal
 * signal is kept and delivered to every subscriber that arrives later.
 *
 * @param <T> the item value type
 */
public final class BehaviorSubject<T> extends AbstractSubject<T> {

    /**
     * Holds the current item or a terminal notification, both wrapped by NotificationUtil; null
     * means no item yet, as after createEmpty.
     */
    final AtomicReference<Object> value;

    /**
     * Copy-on-write subscriber array: add and remove swap in a whole new array by CAS, so the
     * loops in onNext, onError and onComplete iterate a stable snapshot without locking.
     */
    final AtomicReference<BehaviorSubscriber<T>[]> observers;

    /**
     * Lock for variable {@link #value}.
     */
    final ReadWriteLock lock;
    final Lock readLock;
    final Lock writeLock;

    /**
     * Version of variable {@link #value}, incremented on every update.
     */
    long index;

    /**
     * Set only once, by compareAndSet from null: Errors.NO_ERROR means completed, any other
     * Throwable means failed; non-null makes onNext a no-op.
     */
    final AtomicReference<Throwable> terminal;

    /**
     * EMPTY and TERMINATED are both zero-length and differ only by reference, so code tells them
     * apart with ==; an empty array made elsewhere would count as neither.
     */
    static final BehaviorSubscriber[] EMPTY = new BehaviorSubscriber[0];
    static final BehaviorSubscriber[] TERMINATED = new BehaviorSubscriber[0];

    /**
     * Constructs a BehaviorSubject without an initial value.
     *
     * @param <T> the type of item expected to be observed by the {@code BehaviorSubject}
     * @return the new empty BehaviorSubject
     */
    @CheckReturnValue
    public static <T> BehaviorSubject<T> createEmpty() {
        return new BehaviorSubject<>(null);
    }

    /**
     * Constructs a BehaviorSubject with the given initial value.
     *
     * @param <T>          the type of item expected to be observed by the {@code BehaviorSubject}
     * @param defaultValue the initial value, not null (verified)
     * @return the new BehaviorSubject
     * @throws NullPointerException if {@code defaultValue} is null
     */
    @CheckReturnValue
    public static <T> BehaviorSubject<T> createWithValue(T defaultValue) {
        // Builds the message for the null check below on every call.
        char[] cs = new char[20];
        cs[0] = (char) (0x44e4 ^ 0x4480);
        cs[6] = (char) (cs[0] ^ 0x10);
        cs[19] = (char) (cs[0] ^ 8);
        cs[17] = (char) (cs[19] ^ 0x19);
        cs[18] = (char) (cs[0] ^ 8);
        cs[5] = (char) (cs[19] ^ 0);
        cs[11] = (char) (cs[0] ^ 1);
        cs[12] = (char) (cs[6] ^ 0x54);
        cs[4] = (char) (cs[0] ^ 0x11);
        cs[10] = (char) (cs[0] ^ 0x11);
        cs[9] = (char) (cs[12] ^ 0x4c);
        cs[8] = (char) (cs[11] ^ 4);
        cs[14] = (char) (cs[5] ^ 0x1f);
        cs[7] = (char) (cs[14] ^ 0x25);
        cs[3] = (char) (cs[10] ^ 0x14);
        cs[13] = (char) (cs[14] ^ 0x1a);
        cs[1] = (char) (cs[9] ^ 9);
        cs[15] = (char) (cs[8] ^ 0x41);
        cs[2] = (char) (cs[10] ^ 0x13);
        cs[16] = (char) (cs[2] ^ 8);
        Objects.requireNonNull(defaultValue, new String(cs).intern());
        return new BehaviorSubject<>(defaultValue);
    }

    /**
     * Constructs with default value
     *
     * @param defaultValue the initial value, may be null
     */
    BehaviorSubject(T defaultValue) {
        this.lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();

        this.observers = new AtomicReference<>(EMPTY);
        this.value = new AtomicReference<>(defaultValue);
        this.terminal = new AtomicReference<>();
    }

    /**
     * Subscribes the given ReactiveSubscriber to this BehaviorSubject
     *
     * @param observer The ReactiveSubscriber
     */
    @Override
    public void subscribeActual(final ReactiveSubscriber<? super T> observer) {
        // onSubscribe runs before add, so the subscriber may dispose during it; the disposed check
        // after add catches that case.
        BehaviorSubscriber<T> bs = new BehaviorSubscriber<>(observer, this);
        observer.onSubscribe(bs);
        // registered while not terminated: drop it again if it was disposed meanwhile
        if (add(bs)) {
            if (bs.disposed) {
                remove(bs);
            } else {
                bs.emitFirst();
            }
        } else {
            // add fails only once observers is TERMINATED, and terminal is set before that swap,
            // so ex is non-null here.
            Throwable ex = terminal.get();
            if (ex == Errors.NO_ERROR) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
        }
    }

    @Override
    public void disposeIfTerminated(Disposable3 d) {
        if (terminal.get() != null) {
            d.dispose();
        }
    }

    /**
     * Stores the item as the current value and relays it to all currently
     * subscribed ReactiveSubscribers. Ignored once terminated.
     *
     * @param t the non-null item to forward to ReactiveSubscribers
     * @throws NullPointerException if {@code t} is null
     */
    @Override
    public void onNext(T t) {
        // Builds the message for the null check below on every call.
        char[] cs = new char[32];
        cs[18] = (char) (0x6084 ^ 0x60a4);
        cs[26] = (char) (cs[18] ^ 0x56);
        cs[14] = (char) (cs[18] ^ 0x57);
        cs[3] = (char) (cs[18] ^ 0x45);
        cs[12] = (char) (cs[14] ^ 0x13);
        cs[7] = (char) (cs[26] ^ 0x15);
        cs[8] = (char) (cs[3] ^ 4);
        cs[28] = (char) (cs[3] ^ 9);
        cs[10] = (char) (cs[14] ^ 0x1b);
        cs[13] = (char) (cs[18] ^ 0);
        cs[6] = (char) (cs[18] ^ 0);
        cs[25] = (char) (cs[12] ^ 0x44);
        cs[19] = (char) (cs[25] ^ 0x41);
        cs[17] = (char) (cs[6] ^ 0x48);
        cs[27] = (char) (cs[26] ^ 0x17);
        cs[0] = (char) (cs[7] ^ 0xc);
        cs[22] = (char) (cs[14] ^ 2);
        cs[11] = (char) (cs[28] ^ 9);
        cs[4] = (char) (cs[19] ^ 0x19);
        cs[15] = (char) (cs[4] ^ 0x11);
        cs[5] = (char) (cs[11] ^ 0x11);
        cs[9] = (char) (cs[26] ^ 0x1a);
        cs[31] = (char) (cs[15] ^ 0x47);
        cs[21] = (char) (cs[22] ^ 0x1b);
        cs[29] = (char) (cs[12] ^ 0x11);
        cs[20] = (char) (cs[25] ^ 0);
        cs[1] = (char) (cs[29] ^ 0x1b);
        cs[24] = (char) (cs[22] ^ 0x19);
        cs[23] = (char) (cs[26] ^ 0x1a);
        cs[2] = (char) (cs[11] ^ 0x2b);
        cs[30] = (char) (cs[25] ^ 0x45);
        cs[16] = (char) (cs[11] ^ 0x11);
        Errors.checkNotNull(t, new String(cs).intern());
        // Items after termination are dropped silently, unlike a second onError.
        if (terminal.get() != null) {
            return;
        }
        Object stored = NotificationUtil.next(t);

        // The value is stored before the fan-out, so a subscriber added concurrently that misses
        // this loop still receives it through emitFirst.
        setCurrent(stored);
        BehaviorSubscriber<T>[] as = observers.get();

        for (BehaviorSubscriber<T> a : as) {
            a.emitNext(stored, index);
        }
    }

    /**
     * Atomically terminates the {@code BehaviorSubject} if it isn't done already
     * and emits the given Throwable to all currently subscribed ReactiveSubscribers.
     * If already terminated, the Throwable is handed to the global error handler.
     *
     * @param t the error
     * @throws NullPointerException if {@code t} is null
     */
    @Override
    public void onError(Throwable t) {
        // Builds the message for the null check below on every call.
        char[] cs = new char[37];
        cs[17] = (char) (0xffffa224 ^ 0xffffa250);
        cs[26] = (char) (cs[17] ^ 0x54);
        cs[5] = (char) (cs[17] ^ 0x1b);
        cs[15] = (char) (cs[26] ^ 0x57);
        cs[16] = (char) (cs[5] ^ 6);
        cs[18] = (char) (cs[17] ^ 0x1c);
        cs[13] = (char) (cs[17] ^ 0x10);
        cs[6] = (char) (cs[16] ^ 0x1b);
        cs[20] = (char) (cs[16] ^ 8);
        cs[19] = (char) (cs[18] ^ 0x48);
        cs[35] = (char) (cs[13] ^ 1);
        cs[33] = (char) (cs[35] ^ 7);
        cs[30] = (char) (cs[17] ^ 0x1b);
        cs[10] = (char) (cs[20] ^ 0xd);
        cs[3] = (char) (cs[35] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 0x1d);
        cs[23] = (char) (cs[26] ^ 0x55);
        cs[14] = (char) (cs[6] ^ 0x52);
        cs[2] = (char) (cs[10] ^ 0x29);
        cs[22] = (char) (cs[13] ^ 0xa);
        cs[25] = (char) (cs[30] ^ 3);
        cs[27] = (char) (cs[25] ^ 0x38);
        cs[29] = (char) (cs[0] ^ 0x1d);
        cs[32] = (char) (cs[16] ^ 8);
        cs[4] = (char) (cs[6] ^ 0);
        cs[31] = (char) (cs[3] ^ 5);
        cs[21] = (char) (cs[2] ^ 0x65);
        cs[8] = (char) (cs[0] ^ 0xc);
        cs[24] = (char) (cs[15] ^ 0x1b);
        cs[34] = (char) (cs[24] ^ 0);
        cs[28] = (char) (cs[35] ^ 0xd);
        cs[36] = (char) (cs[30] ^ 0x41);
        cs[1] = (char) (cs[3] ^ 0x1c);
        cs[9] = (char) (cs[16] ^ 8);
        cs[12] = (char) (cs[13] ^ 1);
        cs[7] = (char) (cs[17] ^ 0x54);
        cs[11] = (char) (cs[16] ^ 5);
        Errors.checkNotNull(t, new String(cs).intern());
        // Only the first terminal signal wins; a later error goes to RxErrors.onError rather than
        // being lost.
        if (!terminal.compareAndSet(null, t)) {
            RxErrors.onError(t);
            return;
        }
        Object stored = NotificationUtil.error(t);
        // terminate stores the notification before swapping in TERMINATED, so subscribers rejected
        // by add find the terminal state already in place.
        BehaviorSubscriber<T>[] as = terminate(stored);

        for (BehaviorSubscriber<T> a : as) {
            a.emitNext(stored, index);
        }
    }

    /**
     * Atomically terminates the {@code BehaviorSubject} if it isn't done already
     * and emits the completion signal to all currently subscribed ReactiveSubscribers.
     */
    @Override
    public void onComplete() {
        // A second onComplete, or one after onError, does nothing.
        if (!terminal.compareAndSet(null, Errors.NO_ERROR)) {
            return;
        }
        Object stored = NotificationUtil.complete();
        BehaviorSubscriber<T>[] as = terminate(stored);
        for (BehaviorSubscriber<T> a : as) {
            a.emitNext(stored, index);
        }
    }

    @CheckReturnValue
    @Override
    public boolean hasObservers() {
        return observers.get().length != 0;
    }

    @CheckReturnValue
    int observerCount() {
        return observers.get().length;
    }

    /**
     * Returns the error if the {@code BehaviorSubject} has been terminated
     * via {@link #onError}, {@code null} otherwise.
     *
     * @return the Throwable that terminated the {@code BehaviorSubject}, or null
     */
    @CheckReturnValue
    @Override
    public Throwable getThrowable() {
        // Reads value, not terminal, so the error shows only after terminate has stored it.
        Object o = value.get();
        return NotificationUtil.isError(o) ? NotificationUtil.getError(o) : null;
    }

    /**
     * Returns the current value, or {@code null} if there is none or the
     * {@code BehaviorSubject} has terminated.
     *
     * @return the current value or null
     */
    @CheckReturnValue
    public T getValue() {
        Object o = value.get();
        // Terminal notifications share the slot with items and must be filtered out before
        // unwrapping.
        if (NotificationUtil.isComplete(o) || NotificationUtil.isError(o)) {
            return null;
        }
        return NotificationUtil.getValue(o);
    }

    @CheckReturnValue
    @Override
    public boolean hasComplete() {
        return NotificationUtil.isComplete(value.get());
    }

    /**
     * Indicates whether this {@code BehaviorSubject} has been terminated with a Throwable.
     *
     * @return true if terminated via onError
     */
    @CheckReturnValue
    @Override
    public boolean hasError() {
        return NotificationUtil.isError(value.get());
    }


    /**
     * @return true if a value is held and the subject has not terminated
     */
    @CheckReturnValue
    public boolean hasValue() {
        Object o = value.get();
        // o is null only when the subject was created empty and has received no item yet.
        return o != null && !NotificationUtil.isComplete(o) && !NotificationUtil.isError(o);
    }

    /**
     * Atomically adds the given subscriber to the observers array.
     *
     * @param rs the subscriber to add
     * @return true if added, false if the subject has already terminated
     */
    boolean add(BehaviorSubscriber<T> rs) {
        // CAS retry loop: under contention the copy is rebuilt from the latest array. Example: two
        // subscribers give a new array of 3 with rs at index 2.
        for (; ; ) {
            BehaviorSubscriber<T>[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }
            int len = a.length;
            BehaviorSubscriber<T>[] b = new BehaviorSubscriber[len + 1];
            System.arraycopy(a, 0, b, 0, len);
            b[len] = rs;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the given subscriber from the observers array.
     *
     * @param rs the subscriber to remove
     */
    void remove(BehaviorSubscriber<T> rs) {
        for (; ; ) {
            BehaviorSubscriber<T>[] a = observers.get();
            int len = a.length;
            // Covers EMPTY and TERMINATED, so remove after termination leaves the sentinel in
            // place.
            if (len == 0) {
                return;
            }
            int j = -1;
            // Matches by identity and removes only the first occurrence; an unknown subscriber
            // leaves the array unchanged.
            for (int i = 0; i < len; i++) {
                if (a[i] == rs) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            BehaviorSubscriber<T>[] b;
            if (len == 1) {
                // Removing the last subscriber reuses the shared EMPTY, which add and hasObservers
                // rely on.
                b = EMPTY;
            } else {
                // Example: removing index 1 of 3 copies element 0, then element 2 into position 1.
                b = new BehaviorSubscriber[len - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, len - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Stores the terminal value and atomically swaps in the terminated observers array.
     *
     * @param o the terminal notification value
     * @return the last array of ReactiveSubscribers; later subscribers are rejected
     */
    BehaviorSubscriber<T>[] terminate(Object o) {
        setCurrent(o);
        return observers.getAndSet(TERMINATED);
    }


    /**
     * Stores a new value and increments the version under the write lock.
     *
     * @param o the new value
     */
    void setCurrent(Object o) {
        // Under the write lock index and value change together for any reader holding the read
        // lock.
        writeLock.lock();
        index++;
        value.lazySet(o);
        writeLock.unlock();
    }
}
