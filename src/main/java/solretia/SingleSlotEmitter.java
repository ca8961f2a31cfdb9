/*
 * Delivers at most one value or one terminal signal to `downstream`, tracking progress in the
 * inherited atomic int. After emit, fail, complete, clear or dispose, further emit, fail and
 * complete calls do nothing, and fail sends its error to ErrorHandler2. In fused mode, emit also
 * keeps the value so that poll can return it once. Most transitions use lazySet; dispose and
 * tryDispose use set and getAndSet.
 */
package solretia;

public class SingleSlotEmitter<T> extends AtomicSlot<T>
{

    static final int STATE_CLEARED = 32;
    static final int STATE_TERMINATED = 2;
    static final int STATE_FUSED = 8;
    static final int STATE_DISPOSED = 4;
    static final int STATE_HAS_VALUE = 16;
    private static final long serialVersionUID = -5502432239815349361L;
    protected final Observer5<? super T> downstream;
    /**
     * Filled only in fused mode; poll, clear and dispose set it back to null.
     */
    protected T value;

    public SingleSlotEmitter(Observer5<? super T> observer)
    {
        downstream = observer;
    }

    public final void fail(Throwable throwable)
    {
        // any of these bits means the emitter already finished, so the error goes to
        // ErrorHandler2 instead of downstream
        if ((get() & (STATE_CLEARED | STATE_HAS_VALUE | STATE_DISPOSED | STATE_TERMINATED)) != 0)
        {
            ErrorHandler2.onError(throwable);
        } else
        {
            // The state is set before onError runs, so a re-entrant emit, fail or complete from
            // downstream is ignored.
            lazySet(STATE_TERMINATED);
            downstream.onError(throwable);
            return;
        }
    }

    @Override
    public final T poll()
        throws Exception
    {
        // Yields the value only once. For example, emit in fused mode sets state 16, the first
        // poll returns the value and sets 32, and a second poll returns null.
        if (get() == STATE_HAS_VALUE)
        {
            T t = value;
            value = null;
            lazySet(STATE_CLEARED);
            return t;
        } else
        {
            return null;
        }
    }

    /**
     * Writes the disposed state (4) unconditionally, overriding any state already reached, and
     * drops the stored value.
     */
    @Override
    public void dispose()
    {
        set(4);
        value = null;
    }

    @Override
    public final int requestFusion(int i)
    {
        // Only a request that includes bit 2 is granted. It switches the state to fused and
        // returns 2; any other request returns 0 and leaves the state unchanged.
        if ((i & 2) != 0)
        {
            lazySet(STATE_FUSED);
            return 2;
        } else
        {
            return 0;
        }
    }

    @Override
    public final boolean isEmpty()
    {
        return get() != STATE_HAS_VALUE;
    }

    /**
     * Completes only from the initial or fused state; after a value, an error or disposal, the
     * call is ignored.
     */
    public final void complete()
    {
        if ((get() & (STATE_CLEARED | STATE_HAS_VALUE | STATE_DISPOSED | STATE_TERMINATED)) != 0)
        {
            return;
        }
        lazySet(STATE_TERMINATED);
        downstream.onComplete();
    }

    public final void emit(T obj)
    {
        int i = get();
        if ((i & (STATE_CLEARED | STATE_HAS_VALUE | STATE_DISPOSED | STATE_TERMINATED)) != 0)
        {
            return;
        }
        // Requires the state to be exactly fused. From the initial state 0 it moves straight to
        // terminated (2); from fused (8) it stores the value and moves to has-value (16).
        if (i == STATE_FUSED)
        {
            value = obj;
            lazySet(STATE_HAS_VALUE);
        } else
        {
            lazySet(STATE_TERMINATED);
        }
        Observer5<? super T> observer = downstream;
        // onNext runs in both modes. A fused consumer may ignore the argument and poll the stored
        // value instead.
        observer.onNext(obj);
        // If downstream disposed during onNext, the state is 4 and onComplete is skipped.
        if (get() != STATE_DISPOSED)
        {
            observer.onComplete();
            return;
        }
    }

    public final boolean tryDispose()
    {
        // getAndSet makes exactly one caller see the transition into the disposed state; every
        // later caller gets false.
        if (getAndSet(STATE_DISPOSED) != STATE_DISPOSED)
        {
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void clear()
    {
        lazySet(STATE_CLEARED);
        value = null;
    }

    @Override
    public final boolean isDisposed()
    {
        return get() == STATE_DISPOSED;
    }

}
