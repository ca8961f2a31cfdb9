package solretia;

/**
 * State lives in the atomic int: 2 terminated, 4 disposed, 8 fused, 16 value waiting, 32 cleared.
 */
public class SingleSlotEmitter<T> extends AtomicSlot<T>
{

    static final int STATE_CLEARED = 32;
    static final int STATE_TERMINATED = 2;
    static final int STATE_FUSED = 8;
    static final int STATE_DISPOSED = 4;
    static final int STATE_HAS_VALUE = 16;
    private static final long serialVersionUID = -5502432239815349361L;
    protected final Observer5<? super T> downstream;
    protected T value;

    public SingleSlotEmitter(Observer5<? super T> observer)
    {
        downstream = observer;
    }

    public final void fail(Throwable throwable)
    {
        // 0x36 is 32|16|4|2; any of those bits means the emitter already finished, so the error
        // goes to ErrorHandler2 instead of downstream
        if ((get() & 0x36) != 0)
        {
            ErrorHandler2.onError(throwable);
        } else
        {
            lazySet(2);
            downstream.onError(throwable);
            return;
        }
    }

    @Override
    public final T poll()
        throws Exception
    {
        // only a waiting value is returned, once; the state then moves to cleared
        if (get() == 16)
        {
            T t = value;
            value = null;
            lazySet(32);
            return t;
        } else
        {
            return null;
        }
    }

    @Override
    public void dispose()
    {
        set(4);
        value = null;
    }

    @Override
    public final int requestFusion(int i)
    {
        // only requests with bit 2 set are accepted; the state becomes fused and 2 is returned,
        // otherwise 0
        if ((i & 2) != 0)
        {
            lazySet(8);
            return 2;
        } else
        {
            return 0;
        }
    }

    @Override
    public final boolean isEmpty()
    {
        return get() != 16;
    }

    public final void complete()
    {
        if ((get() & 0x36) != 0)
        {
            return;
        }
        lazySet(2);
        downstream.onComplete();
    }

    public final void emit(T obj)
    {
        int i = get();
        if ((i & 0x36) != 0)
        {
            return;
        }
        // when fused, the value is parked for poll() before onNext; otherwise the state goes
        // straight to terminated
        if (i == 8)
        {
            value = obj;
            lazySet(16);
        } else
        {
            lazySet(2);
        }
        Observer5<? super T> observer = downstream;
        observer.onNext(obj);
        // onNext may have disposed the emitter; completion is skipped only in that case
        if (get() != 4)
        {
            observer.onComplete();
            return;
        }
    }

    public final boolean tryDispose()
    {
        // true only for the call that moves the state to disposed; repeat calls return false
        if (getAndSet(4) != 4)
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
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isDisposed()
    {
        return get() == 4;
    }

}
