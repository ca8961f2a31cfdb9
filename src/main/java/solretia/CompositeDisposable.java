/*
 * Holds a mutable set of Disposable3 resources and disposes them together. The set is created
 * lazily and guarded by this object's monitor, and a volatile disposed flag is read once without
 * the lock and again inside it. Once dispose runs, the set is detached and nulled under the lock.
 * After that, add and addAll dispose their arguments at once and return false, while discard, size
 * and clear see the flag and do nothing. A detached set is always disposed outside the lock by
 * disposeSet, which tries every element and rethrows any collected failures afterwards. clear uses
 * the same path but leaves the container usable.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.OpenHashSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A disposable container that can hold onto multiple other disposables and offers O(1) add and removal complexity.
 */
public final class CompositeDisposable implements Disposable3, TaskContainer {

    /**
     * Backing set, guarded by this object's monitor after construction; it is null after the
     * no-arg constructor, after clear and after dispose, so every reader checks for null before
     * use.
     */
    OpenHashSet<Disposable3> disposables;

    /**
     * Volatile so the unsynchronized fast-path checks see a true written by another thread; the
     * code only ever moves it from false to true.
     */
    volatile boolean disposed;

    /**
     * Constructs an empty CompositeDisposable.
     */
    public CompositeDisposable() {
    }

    /**
     * Constructs a CompositeDisposable with the array of Disposables as its initial contents.
     * @param disposables the array of Disposables to start with
     */
    public CompositeDisposable(Disposable3... disposables) {
        // Builds at runtime the message passed to requireNonNull; only the array reference itself
        // is checked here.
        char[] cs = new char[19];
        cs[18] = (char) (0xffff9fb0 ^ 0xffff9fdc);
        cs[2] = (char) (cs[18] ^ 0x1f);
        cs[4] = (char) (cs[18] ^ 3);
        cs[10] = (char) (cs[4] ^ 0x1c);
        cs[0] = (char) (cs[18] ^ 8);
        cs[12] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[0] ^ 5);
        cs[16] = (char) (cs[12] ^ 0x1c);
        cs[5] = (char) (cs[0] ^ 0x17);
        cs[7] = (char) (cs[10] ^ 0x11);
        cs[17] = (char) (cs[6] ^ 0xd);
        cs[9] = (char) (cs[16] ^ 0x10);
        cs[13] = (char) (cs[6] ^ 0x12);
        cs[11] = (char) (cs[10] ^ 0x53);
        cs[15] = (char) (cs[9] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 0);
        cs[14] = (char) (cs[18] ^ 0x4c);
        cs[8] = (char) (cs[13] ^ 0x1f);
        cs[3] = (char) (cs[11] ^ 0x50);
        Objects.requireNonNull(disposables, new String(cs).intern());
        // Uses length + 1 as the initial capacity, so an empty array still passes 1 and three
        // disposables pass 4.
        this.disposables = new OpenHashSet<>(disposables.length + 1);
        // Each element is null-checked just before insertion, so a null in the middle throws after
        // the earlier elements were already added, and nothing is disposed; a repeated element is
        // stored once because the set keeps unique keys.
        for (Disposable3 disposable : disposables) {
            char[] cs1 = new char[45];
            cs1[13] = (char) (0x1b41 ^ 0x1b28);
            cs1[18] = (char) (cs1[13] ^ 0xc);
            cs1[28] = (char) (cs1[18] ^ 9);
            cs1[43] = (char) (cs1[13] ^ 5);
            cs1[41] = (char) (cs1[18] ^ 0xb);
            cs1[3] = (char) (cs1[43] ^ 5);
            cs1[16] = (char) (cs1[13] ^ 0x1d);
            cs1[34] = (char) (cs1[41] ^ 0x1c);
            cs1[9] = (char) (cs1[43] ^ 0xe);
            cs1[5] = (char) (cs1[41] ^ 0x1e);
            cs1[36] = (char) (cs1[3] ^ 0x10);
            cs1[31] = (char) (cs1[3] ^ 0x49);
            cs1[7] = (char) (cs1[9] ^ 0x11);
            cs1[10] = (char) (cs1[13] ^ 5);
            cs1[37] = (char) (cs1[3] ^ 0x49);
            cs1[29] = (char) (cs1[41] ^ 0xb);
            cs1[17] = (char) (cs1[16] ^ 0x1c);
            cs1[6] = (char) (cs1[34] ^ 0x1d);
            cs1[27] = (char) (cs1[31] ^ 0x42);
            cs1[33] = (char) (cs1[18] ^ 0x17);
            cs1[15] = (char) (cs1[3] ^ 0x49);
            cs1[12] = (char) (cs1[5] ^ 0x50);
            cs1[2] = (char) (cs1[36] ^ 0x3d);
            cs1[11] = (char) (cs1[41] ^ 0xb);
            cs1[24] = (char) (cs1[16] ^ 0x1b);
            cs1[0] = (char) (cs1[34] ^ 0x33);
            cs1[42] = (char) (cs1[15] ^ 0x55);
            cs1[21] = (char) (cs1[11] ^ 0xc);
            cs1[35] = (char) (cs1[28] ^ 0xd);
            cs1[39] = (char) (cs1[3] ^ 0x1a);
            cs1[32] = (char) (cs1[43] ^ 0xd);
            cs1[30] = (char) (cs1[33] ^ 1);
            cs1[20] = (char) (cs1[5] ^ 0x14);
            cs1[22] = (char) (cs1[27] ^ 0x11);
            cs1[25] = (char) (cs1[27] ^ 0x11);
            cs1[40] = (char) (cs1[32] ^ 0x41);
            cs1[38] = (char) (cs1[24] ^ 6);
            cs1[26] = (char) (cs1[35] ^ 0);
            cs1[19] = (char) (cs1[12] ^ 0);
            cs1[4] = (char) (cs1[5] ^ 3);
            cs1[23] = (char) (cs1[36] ^ 9);
            cs1[8] = (char) (cs1[13] ^ 8);
            cs1[1] = (char) (cs1[6] ^ 0x4f);
            cs1[44] = (char) (cs1[19] ^ 0x4c);
            cs1[14] = (char) (cs1[17] ^ 6);
            Objects.requireNonNull(disposable, new String(cs1).intern());
            this.disposables.add(disposable);
        }
    }

    /**
     * Constructs a CompositeDisposable with the Iterable sequence of Disposables as its initial contents.
     *
     * @param disposables the Iterable sequence of Disposable elements to start with
     */
    public CompositeDisposable(Iterable<? extends Disposable3> disposables) {
        char[] cs = new char[19];
        cs[1] = (char) (0x610c ^ 0x6165);
        cs[11] = (char) (cs[1] ^ 0x49);
        cs[15] = (char) (cs[11] ^ 0x4e);
        cs[18] = (char) (cs[1] ^ 5);
        cs[12] = (char) (cs[11] ^ 0x49);
        cs[6] = (char) (cs[12] ^ 8);
        cs[16] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[15] ^ 0x1e);
        cs[10] = (char) (cs[12] ^ 0x1a);
        cs[7] = (char) (cs[11] ^ 0x42);
        cs[4] = (char) (cs[3] ^ 0x1f);
        cs[5] = (char) (cs[3] ^ 3);
        cs[13] = (char) (cs[6] ^ 0x12);
        cs[0] = (char) (cs[15] ^ 0xa);
        cs[8] = (char) (cs[3] ^ 0x1c);
        cs[14] = (char) (cs[0] ^ 0x44);
        cs[2] = (char) (cs[15] ^ 0x1d);
        cs[17] = (char) (cs[4] ^ 3);
        cs[9] = (char) (cs[5] ^ 0x16);
        Objects.requireNonNull(disposables, new String(cs).intern());
        // An Iterable has no known size, so the set starts at its default capacity.
        this.disposables = new OpenHashSet<>();
        for (Disposable3 disposable : disposables) {
            char[] cs1 = new char[53];
            cs1[12] = (char) (0x18e7 ^ 0x18c7);
            cs1[32] = (char) (cs1[12] ^ 0x42);
            cs1[43] = (char) (cs1[12] ^ 0x43);
            cs1[36] = (char) (cs1[43] ^ 0x43);
            cs1[19] = (char) (cs1[43] ^ 0xd);
            cs1[20] = (char) (cs1[12] ^ 0);
            cs1[24] = (char) (cs1[20] ^ 0);
            cs1[26] = (char) (cs1[12] ^ 0x49);
            cs1[21] = (char) (cs1[19] ^ 0x1a);
            cs1[46] = (char) (cs1[20] ^ 0x49);
            cs1[51] = (char) (cs1[43] ^ 0xf);
            cs1[45] = (char) (cs1[32] ^ 0x42);
            cs1[18] = (char) (cs1[20] ^ 0x49);
            cs1[14] = (char) (cs1[21] ^ 0);
            cs1[17] = (char) (cs1[51] ^ 0x4c);
            cs1[37] = (char) (cs1[32] ^ 0x11);
            cs1[34] = (char) (cs1[26] ^ 0xc);
            cs1[48] = (char) (cs1[17] ^ 0);
            cs1[42] = (char) (cs1[36] ^ 0x4e);
            cs1[11] = (char) (cs1[26] ^ 0xc);
            cs1[50] = (char) (cs1[24] ^ 0x55);
            cs1[0] = (char) (cs1[45] ^ 0x61);
            cs1[4] = (char) (cs1[42] ^ 0x1d);
            cs1[39] = (char) (cs1[14] ^ 5);
            cs1[44] = (char) (cs1[18] ^ 0xc);
            cs1[27] = (char) (cs1[45] ^ 0x53);
            cs1[8] = (char) (cs1[51] ^ 0xd);
            cs1[15] = (char) (cs1[50] ^ 0x10);
            cs1[35] = (char) (cs1[43] ^ 0x10);
            cs1[31] = (char) (cs1[50] ^ 0x14);
            cs1[23] = (char) (cs1[42] ^ 0xb);
            cs1[49] = (char) (cs1[34] ^ 0xb);
            cs1[30] = (char) (cs1[27] ^ 0);
            cs1[3] = (char) (cs1[11] ^ 0xc);
            cs1[29] = (char) (cs1[43] ^ 0xc);
            cs1[6] = (char) (cs1[44] ^ 0xa);
            cs1[7] = (char) (cs1[46] ^ 0x1a);
            cs1[9] = (char) (cs1[15] ^ 7);
            cs1[22] = (char) (cs1[34] ^ 0xd);
            cs1[10] = (char) (cs1[39] ^ 0x1d);
            cs1[5] = (char) (cs1[24] ^ 0x50);
            cs1[40] = (char) (cs1[39] ^ 4);
            cs1[38] = (char) (cs1[48] ^ 0x45);
            cs1[52] = (char) (cs1[46] ^ 5);
            cs1[13] = (char) (cs1[37] ^ 0x1a);
            cs1[47] = (char) (cs1[52] ^ 0x1f);
            cs1[16] = (char) (cs1[4] ^ 0x1e);
            cs1[25] = (char) (cs1[17] ^ 0x44);
            cs1[1] = (char) (cs1[9] ^ 0x42);
            cs1[41] = (char) (cs1[32] ^ 7);
            cs1[28] = (char) (cs1[21] ^ 4);
            cs1[2] = (char) (cs1[12] ^ 0x64);
            cs1[33] = (char) (cs1[13] ^ 5);
            Objects.requireNonNull(disposable, new String(cs1).intern());
            this.disposables.add(disposable);
        }
    }

    @Override
    public void dispose() {
        // Fast exit without locking; the check is repeated under the lock because two threads can
        // both pass this one, and only the thread that sets the flag takes the set, so a held set
        // is disposed at most once.
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable3> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            ds = disposables;
            // Nulling the field under the lock hands exclusive ownership of the old set to this
            // call.
            disposables = null;
        }

        // Runs outside the lock, so any code a child's dispose calls back into this container
        // finds disposed already true and returns early instead of running under this monitor.
        disposeSet(ds);
    }

    @Override
    public boolean isDisposed() {
        // Lock-free read; once true it stays true.
        return disposed;
    }

    @Override
    public boolean add(Disposable3 disposable) {
        char[] cs = new char[18];
        cs[4] = (char) (0xffffa25d ^ 0xffffa232);
        cs[8] = (char) (cs[4] ^ 3);
        cs[16] = (char) (cs[4] ^ 3);
        cs[5] = (char) (cs[16] ^ 0x1f);
        cs[10] = (char) (cs[8] ^ 0x4c);
        cs[12] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[4] ^ 6);
        cs[7] = (char) (cs[5] ^ 0x11);
        cs[3] = (char) (cs[7] ^ 0x12);
        cs[11] = (char) (cs[8] ^ 5);
        cs[14] = (char) (cs[8] ^ 2);
        cs[13] = (char) (cs[4] ^ 0x4f);
        cs[6] = (char) (cs[13] ^ 0x41);
        cs[15] = (char) (cs[5] ^ 6);
        cs[2] = (char) (cs[11] ^ 0x1a);
        cs[9] = (char) (cs[8] ^ 9);
        cs[0] = (char) (cs[2] ^ 0x17);
        cs[17] = (char) (cs[13] ^ 0x4c);
        Objects.requireNonNull(disposable, new String(cs).intern());

        // Double-checked: the outer read skips locking when already disposed, the inner one
        // decides under the lock whether the argument is kept.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable3> ds = disposables;
                    // The set is absent after the no-arg constructor or after clear, so it is
                    // recreated here on demand.
                    if (ds == null) {
                        ds = new OpenHashSet<>();
                        disposables = ds;
                    }
                    // Adding a disposable that is already present leaves one entry but still
                    // returns true.
                    ds.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the container is disposed: the argument is disposed on the caller's
        // thread, outside the lock, and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    /**
     * Add all disposables.
     *
     * @return true if all the disposables are added, false otherwise.
     */
    public boolean addAll(Disposable3... disposables) {
        char[] cs = new char[19];
        cs[13] = (char) (0xffffb4a0 ^ 0xffffb4d3);
        cs[18] = (char) (cs[13] ^ 0x1f);
        cs[7] = (char) (cs[13] ^ 0x11);
        cs[4] = (char) (cs[13] ^ 0x1c);
        cs[5] = (char) (cs[13] ^ 0);
        cs[10] = (char) (cs[18] ^ 0x1f);
        cs[11] = (char) (cs[7] ^ 0x42);
        cs[15] = (char) (cs[13] ^ 0x1d);
        cs[3] = (char) (cs[10] ^ 3);
        cs[17] = (char) (cs[11] ^ 0x4c);
        cs[6] = (char) (cs[10] ^ 0x12);
        cs[16] = (char) (cs[10] ^ 6);
        cs[14] = (char) (cs[3] ^ 0x50);
        cs[9] = (char) (cs[7] ^ 7);
        cs[0] = (char) (cs[11] ^ 0x44);
        cs[8] = (char) (cs[6] ^ 0xd);
        cs[1] = (char) (cs[13] ^ 0x1a);
        cs[12] = (char) (cs[18] ^ 5);
        cs[2] = (char) (cs[14] ^ 0x53);
        Objects.requireNonNull(disposables, new String(cs).intern());
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable3> ds = this.disposables;
                    if (ds == null) {
                        // The capacity hint uses the array length only when no set exists yet; an
                        // existing set simply grows.
                        ds = new OpenHashSet<>(disposables.length + 1);
                        this.disposables = ds;
                    }
                    // Elements are null-checked one at a time while the lock is held, so a null
                    // element throws after the earlier ones were inserted and those stay in the
                    // set.
                    for (Disposable3 disposable : disposables) {
                        char[] cs1 = new char[45];
                        cs1[23] = (char) (0x52a1 ^ 0x52d1);
                        cs1[8] = (char) (cs1[23] ^ 0x11);
                        cs1[36] = (char) (cs1[8] ^ 0x18);
                        cs1[2] = (char) (cs1[8] ^ 0x25);
                        cs1[6] = (char) (cs1[23] ^ 0x1f);
                        cs1[33] = (char) (cs1[6] ^ 0x1d);
                        cs1[24] = (char) (cs1[6] ^ 0);
                        cs1[40] = (char) (cs1[36] ^ 0x59);
                        cs1[38] = (char) (cs1[40] ^ 0x49);
                        cs1[18] = (char) (cs1[24] ^ 0xa);
                        cs1[3] = (char) (cs1[18] ^ 0xc);
                        cs1[13] = (char) (cs1[8] ^ 8);
                        cs1[20] = (char) (cs1[23] ^ 0x14);
                        cs1[11] = (char) (cs1[3] ^ 0xc);
                        cs1[1] = (char) (cs1[8] ^ 0x41);
                        cs1[9] = (char) (cs1[40] ^ 0x42);
                        cs1[37] = (char) (cs1[2] ^ 0x64);
                        cs1[15] = (char) (cs1[6] ^ 0x4f);
                        cs1[43] = (char) (cs1[24] ^ 3);
                        cs1[32] = (char) (cs1[23] ^ 0x11);
                        cs1[19] = (char) (cs1[37] ^ 0);
                        cs1[26] = (char) (cs1[37] ^ 0x41);
                        cs1[22] = (char) (cs1[33] ^ 1);
                        cs1[10] = (char) (cs1[40] ^ 0x4c);
                        cs1[30] = (char) (cs1[8] ^ 0x12);
                        cs1[27] = (char) (cs1[10] ^ 0xe);
                        cs1[0] = (char) (cs1[22] ^ 0x32);
                        cs1[42] = (char) (cs1[23] ^ 5);
                        cs1[44] = (char) (cs1[37] ^ 0x4c);
                        cs1[31] = (char) (cs1[27] ^ 0x42);
                        cs1[39] = (char) (cs1[38] ^ 0x1a);
                        cs1[41] = (char) (cs1[40] ^ 0x4e);
                        cs1[12] = (char) (cs1[31] ^ 0);
                        cs1[17] = (char) (cs1[12] ^ 0x48);
                        cs1[16] = (char) (cs1[36] ^ 0xd);
                        cs1[25] = (char) (cs1[40] ^ 0x53);
                        cs1[4] = (char) (cs1[15] ^ 0x53);
                        cs1[14] = (char) (cs1[40] ^ 0x4e);
                        cs1[34] = (char) (cs1[42] ^ 7);
                        cs1[5] = (char) (cs1[23] ^ 0);
                        cs1[7] = (char) (cs1[1] ^ 0x53);
                        cs1[35] = (char) (cs1[4] ^ 0x12);
                        cs1[21] = (char) (cs1[4] ^ 0x1a);
                        cs1[28] = (char) (cs1[5] ^ 0x1c);
                        cs1[29] = (char) (cs1[40] ^ 0x45);
                        Objects.requireNonNull(disposable, new String(cs1).intern());
                        ds.add(disposable);
                    }

                    return true;
                }
            }
        }
        // Disposed container: each element is disposed in array order on the caller's thread, and
        // false is returned.
        for (Disposable3 disposable : disposables) {
            disposable.dispose();
        }
        return false;
    }


    @Override
    public boolean remove(Disposable3 disposable) {
        // Disposes only when discard actually removed the element, so a disposable that was never
        // added or was already removed is left untouched.
        if (discard(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }


    @Override
    public boolean discard(Disposable3 disposable) {
        char[] cs = new char[18];
        cs[3] = (char) (0x3aca ^ 0x3aba);
        cs[11] = (char) (cs[3] ^ 0x19);
        cs[7] = (char) (cs[11] ^ 0xb);
        cs[17] = (char) (cs[3] ^ 0x1c);
        cs[6] = (char) (cs[7] ^ 3);
        cs[14] = (char) (cs[3] ^ 0x1e);
        cs[10] = (char) (cs[7] ^ 0x42);
        cs[1] = (char) (cs[11] ^ 0);
        cs[5] = (char) (cs[1] ^ 0x1a);
        cs[15] = (char) (cs[14] ^ 0x1b);
        cs[2] = (char) (cs[10] ^ 0x53);
        cs[16] = (char) (cs[14] ^ 2);
        cs[13] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x17);
        cs[9] = (char) (cs[16] ^ 9);
        cs[8] = (char) (cs[1] ^ 5);
        cs[4] = (char) (cs[1] ^ 6);
        cs[12] = (char) (cs[9] ^ 0x16);
        Objects.requireNonNull(disposable, new String(cs).intern());
        // After dispose there is nothing left to remove, so false is returned without locking.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable3> ds = disposables;
            // A null set means nothing is held; remove also reports false when the element is not
            // present.
            if (ds == null || !ds.remove(disposable)) {
                return false;
            }
        }

        // Returns after the lock is released, so remove's follow-up dispose call never runs under
        // this monitor.
        return true;
    }

    /**
     * Removes and disposes all disposables in this collection without disposing the container itself.
     */
    public void clear() {
        // Unlike dispose, this never sets the flag, so a later add creates a fresh set and the
        // container keeps working.
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable3> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            ds = disposables;
            // Detaches the whole set under the lock; elements added while disposeSet runs go into
            // a new set and are not disposed by this call.
            disposables = null;
        }

        disposeSet(ds);
    }

    /**
     * Returns the number of currently held Disposables.
     *
     * @return the number of currently held Disposables
     */
    public int size() {
        // Reports 0 both after dispose and when no set exists.
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet<Disposable3> ds = this.disposables;
            return ds != null ? ds.size() : 0;
        }
    }

    /**
     * Disposes every element of a set already detached from the container; a null set, left by an
     * empty container, is a no-op.
     */
    void disposeSet(OpenHashSet<Disposable3> ds) {
        if (ds == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = ds.keys();
        for (Object o : array) {
            // The instanceof test also skips null entries in the returned key array.
            if (o instanceof Disposable3) {
                try {
                    ((Disposable3) o).dispose();
                } catch (Throwable ex) {
                    // Each failure goes through ErrorHandler3.throwIfFatal first; anything it lets
                    // through is recorded and the loop moves on, so one failing element does not
                    // stop the rest being disposed.
                    ErrorHandler3.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown through Errors.wrapUnchecked; two or more, for example
            // two throwing elements, become one CompositeException holding them in encounter
            // order.
            if (errors.size() == 1) {
                throw Errors.wrapUnchecked(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

}
