/*
 * Serializes signals from several threads into `actual` so that only one thread delivers at a
 * time. A thread that finds `emitting` clear takes the emitter role and calls `actual` directly.
 * Threads that arrive while another emits wrap their signal through Validity and queue it. The
 * emitter empties the queue in drainLoop, passing `this` to forEachWhile; c then hands each queued
 * entry to `actual` via Validity.dispatch. The volatile `done` flag is checked before locking to
 * skip the lock after termination, and checked again inside it because another thread may
 * terminate in between.
 */
package solretia;

public final class SerializedFlowableSubscriber<T>
    extends chA<T>
    implements bL<Object>
{

    /**
     * Receives every signal; all calls into it are made by the single thread currently holding the
     * emitting role.
     */
    final chA<T> actual;
    volatile boolean done;
    /**
     * Guarded by this object's lock. It is true while one thread delivers to `actual` and is
     * cleared only in drainLoop once the queue is found empty.
     */
    boolean emitting;
    /**
     * Created lazily, with capacity 4, by the first signal that has to wait. drainLoop sets it
     * back to null each time it takes it.
     */
    ObjectQueue<Object> queue;

    SerializedFlowableSubscriber(final chA<T> actual)
    {
        this.actual = actual;
    }

    @Override
    public void i(ReactiveSubscriber<? super T> reactivesubscriber)
    {
        // Subscribing to this wrapper subscribes the given subscriber to `actual` instead.
        actual.g(reactivesubscriber);
    }

    @Override
    public boolean c(Object obj)
    {
        return Validity.dispatch(obj, actual);
    }

    @Override
    public void onComplete()
    {
        if (done)
        {
            return;
        }
        // The recheck under the lock stops two threads that both passed the unlocked test from
        // completing twice.
        synchronized (this)
        {
            if (done)
            {
                return;
            }
            done = true;
            // Another thread is delivering, so completion is queued behind its pending signals
            // instead of overtaking them.
            if (emitting)
            {
                ObjectQueue<Object> objectqueue = queue;
                if (objectqueue == null)
                {
                    objectqueue = new ObjectQueue<>(4);
                    queue = objectqueue;
                }
                objectqueue.add(Validity.ofComplete());
                return;
            }
            emitting = true;
        }
        actual.onComplete();
    }

    @Override
    public void onError(Throwable throwable)
    {
        // A second terminal signal cannot reach `actual`, so the error is passed to RxPlugins
        // instead of being dropped.
        if (done)
        {
            RxPlugins.onError(throwable);
            return;
        }
        boolean flag;
        synchronized (this)
        {
            // Starts true so that losing the race to another terminal signal inside the lock also
            // routes the error to RxPlugins.
            flag = true;
            if (!done)
            {
                done = true;
                // With another thread emitting, the error is stored via setFirst rather than add,
                // and that thread's drainLoop delivers it.
                if (emitting)
                {
                    ObjectQueue<Object> objectqueue = queue;
                    if (objectqueue == null)
                    {
                        objectqueue = new ObjectQueue<>(4);
                        queue = objectqueue;
                    }
                    objectqueue.setFirst(Validity.ofError(throwable));
                    return;
                }
                emitting = true;
                flag = false;
            }
        }
        if (flag)
        {
            RxPlugins.onError(throwable);
            return;
        }
        actual.onError(throwable);
    }

    @Override
    public void onNext(T obj)
    {
        // A value arriving after completion or error is discarded silently; unlike onError,
        // nothing is reported.
        if (done)
        {
            return;
        }
        synchronized (this)
        {
            if (done)
            {
                return;
            }
            // Queued values keep arrival order. The emitter's drainLoop delivers them after the
            // value it is delivering itself.
            if (emitting)
            {
                ObjectQueue<Object> objectqueue = queue;
                if (objectqueue == null)
                {
                    objectqueue = new ObjectQueue<>(4);
                    queue = objectqueue;
                }
                objectqueue.add(Validity.ofValue(obj));
                return;
            }
            emitting = true;
        }
        actual.onNext(obj);
        // Delivers anything other threads queued while `actual.onNext` ran, and releases the
        // emitting role once nothing is left.
        drainLoop();
    }

    @Override
    public void b(Disposable3 disposable3)
    {
        // stays true when already terminated; the incoming disposable is then disposed
        boolean flag = true;
        if (!done)
        {
            synchronized (this)
            {
                if (!done)
                {
                    if (emitting)
                    {
                        ObjectQueue<Object> objectqueue = queue;
                        if (objectqueue == null)
                        {
                            objectqueue = new ObjectQueue<>(4);
                            queue = objectqueue;
                        }
                        objectqueue.add(Validity.ofDisposable(disposable3));
                        return;
                    }
                    emitting = true;
                    flag = false;
                }
            }
        }
        if (flag)
        {
            disposable3.dispose();
        } else
        {
            actual.b(disposable3);
            drainLoop();
        }
    }

    /**
     * Swaps the queue out under the lock, so signals arriving during the drain go into a fresh
     * queue that the next pass picks up. The loop ends only when a pass finds no queue, and
     * `emitting` is cleared in the same locked step. Any thread that saw `emitting` set can
     * therefore rely on its queued signal being drained.
     */
    void drainLoop()
    {
        while (true)
        {
            ObjectQueue<Object> objectqueue;
            synchronized (this)
            {
                objectqueue = queue;
                if (objectqueue == null)
                {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            objectqueue.forEachWhile(this);
        }
    }

    @Override
    public boolean Y()
    {
        // Y, u, O and m all answer from `actual` unchanged, so the wrapper reports the wrapped
        // subscriber's state.
        return actual.Y();
    }

    @Override
    public boolean u()
    {
        return actual.u();
    }

    @Override
    public Throwable O()
    {
        return actual.O();
    }

    @Override
    public boolean m()
    {
        return actual.m();
    }
}
