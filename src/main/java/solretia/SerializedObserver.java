/*
 * Wraps a downstream Observer so that onNext, onError and onComplete reach it one at a time, even
 * when called from several threads. A caller that finds another delivery in progress buffers its
 * signal in queue under this object's monitor and returns at once. The delivering thread then
 * replays the buffer in drainQueue. The volatile terminated flag lets calls after a terminal
 * signal return without locking. dispose and isDisposed forward to the upstream stored by
 * onSubscribe, so they require onSubscribe to have run first.
 */
package solretia;

/**
 * Serializes access to the Observer.onXXX methods
 *
 * @param <T> the value type
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable2 {
    /**
     * Initial capacity given to each ObjectQueue created when a signal must be buffered.
     */
    static final int BUFFER_SIZE = 4;

    Disposable2 upstream;

    final Observer<? super T> downstream;

    /**
     * Chooses where a buffered error goes: appended behind waiting values, or placed through
     * setFirst.
     */
    final boolean delayError;

    /**
     * Guarded by this: emitting is true while one thread delivers to downstream. queue stays null
     * until a signal has to wait.
     */
    boolean emitting;
    ObjectQueue<Object> queue;

    /**
     * Volatile so that the checks made outside the lock see a termination set by another thread.
     */
    volatile boolean terminated;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only a Disposable2 accepted by DisposableHelper2.validate is stored; this wrapper is
        // then passed downstream as its Disposable2.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        // A null value cancels upstream and becomes an error. A message string is assembled
        // character by character at run time, and a NullPointerException carrying it goes through
        // onError, so it is serialized like any other error.
        if (t == null) {
            upstream.dispose();
            char[] cs = new char[92];
            cs[5] = (char) (0x1bf6 ^ 0x1b82);
            cs[73] = (char) (cs[5] ^ 6);
            cs[53] = (char) (cs[5] ^ 0);
            cs[45] = (char) (cs[73] ^ 0);
            cs[28] = (char) (cs[5] ^ 0x18);
            cs[46] = (char) (cs[45] ^ 0x13);
            cs[33] = (char) (cs[5] ^ 1);
            cs[27] = (char) (cs[28] ^ 0);
            cs[48] = (char) (cs[53] ^ 0x18);
            cs[90] = (char) (cs[46] ^ 0x12);
            cs[57] = (char) (cs[45] ^ 0x1e);
            cs[39] = (char) (cs[27] ^ 9);
            cs[72] = (char) (cs[46] ^ 4);
            cs[65] = (char) (cs[90] ^ 0x53);
            cs[47] = (char) (cs[48] ^ 0);
            cs[10] = (char) (cs[39] ^ 9);
            cs[37] = (char) (cs[5] ^ 0x15);
            cs[77] = (char) (cs[73] ^ 0);
            cs[67] = (char) (cs[77] ^ 0x5c);
            cs[86] = (char) (cs[45] ^ 7);
            cs[36] = (char) (cs[5] ^ 0x54);
            cs[38] = (char) (cs[46] ^ 0x13);
            cs[71] = (char) (cs[86] ^ 5);
            cs[78] = (char) (cs[67] ^ 0x5d);
            cs[66] = (char) (cs[27] ^ 0x5e);
            cs[0] = (char) (cs[66] ^ 0x5d);
            cs[2] = (char) (cs[0] ^ 0x21);
            cs[40] = (char) (cs[46] ^ 0x41);
            cs[24] = (char) (cs[36] ^ 0);
            cs[13] = (char) (cs[53] ^ 0x54);
            cs[35] = (char) (cs[48] ^ 0x1f);
            cs[52] = (char) (cs[28] ^ 3);
            cs[61] = (char) (cs[67] ^ 0x4a);
            cs[88] = (char) (cs[2] ^ 0x2d);
            cs[44] = (char) (cs[78] ^ 0x16);
            cs[89] = (char) (cs[57] ^ 9);
            cs[59] = (char) (cs[73] ^ 5);
            cs[85] = (char) (cs[2] ^ 0x21);
            cs[23] = (char) (cs[47] ^ 0x42);
            cs[84] = (char) (cs[33] ^ 6);
            cs[68] = (char) (cs[61] ^ 0x1c);
            cs[14] = (char) (cs[40] ^ 0x57);
            cs[55] = (char) (cs[40] ^ 0x41);
            cs[58] = (char) (cs[86] ^ 0x1a);
            cs[70] = (char) (cs[38] ^ 0x1d);
            cs[19] = (char) (cs[48] ^ 2);
            cs[8] = (char) (cs[88] ^ 2);
            cs[83] = (char) (cs[2] ^ 0x6e);
            cs[9] = (char) (cs[65] ^ 0x4c);
            cs[21] = (char) (cs[14] ^ 0x1b);
            cs[50] = (char) (cs[9] ^ 0x4c);
            cs[30] = (char) (cs[40] ^ 0x56);
            cs[63] = (char) (cs[52] ^ 6);
            cs[91] = (char) (cs[63] ^ 0x47);
            cs[26] = (char) (cs[58] ^ 0x1a);
            cs[18] = (char) (cs[50] ^ 0);
            cs[43] = (char) (cs[50] ^ 0x4e);
            cs[80] = (char) (cs[59] ^ 0x16);
            cs[17] = (char) (cs[58] ^ 7);
            cs[29] = (char) (cs[17] ^ 0x48);
            cs[81] = (char) (cs[77] ^ 0x1c);
            cs[75] = (char) (cs[24] ^ 0x54);
            cs[64] = (char) (cs[78] ^ 0x1d);
            cs[69] = (char) (cs[50] ^ 0);
            cs[56] = (char) (cs[88] ^ 0xf);
            cs[12] = (char) (cs[21] ^ 8);
            cs[34] = (char) (cs[75] ^ 0x11);
            cs[62] = (char) (cs[59] ^ 0x57);
            cs[16] = (char) (cs[70] ^ 0x1b);
            cs[20] = (char) (cs[48] ^ 0x19);
            cs[31] = (char) (cs[57] ^ 0xd);
            cs[7] = (char) (cs[46] ^ 2);
            cs[54] = (char) (cs[83] ^ 0);
            cs[60] = (char) (cs[83] ^ 0x45);
            cs[42] = (char) (cs[64] ^ 0xb);
            cs[1] = (char) (cs[30] ^ 0x18);
            cs[4] = (char) (cs[31] ^ 0x19);
            cs[76] = (char) (cs[17] ^ 7);
            cs[82] = (char) (cs[33] ^ 0x11);
            cs[87] = (char) (cs[43] ^ 0x1c);
            cs[51] = (char) (cs[57] ^ 2);
            cs[11] = (char) (cs[10] ^ 9);
            cs[32] = (char) (cs[53] ^ 0x18);
            cs[25] = (char) (cs[14] ^ 0x39);
            cs[79] = (char) (cs[0] ^ 0x4f);
            cs[15] = (char) (cs[42] ^ 0xc);
            cs[41] = (char) (cs[53] ^ 0x13);
            cs[3] = (char) (cs[18] ^ 0x45);
            cs[22] = (char) (cs[27] ^ 0);
            cs[74] = (char) (cs[32] ^ 0xd);
            cs[6] = (char) (cs[74] ^ 0x41);
            cs[49] = (char) (cs[83] ^ 0x59);
            String s = new String(cs).intern();
            onError(new NullPointerException(s));
            return;
        }

        synchronized (this) {
            // Re-read under the lock, because another thread may have terminated between the
            // volatile check and acquiring the monitor.
            if (terminated) {
                return;
            }

            // Another thread is delivering, so the value is wrapped by NotificationUtil.next and
            // left for that thread. For example, if two threads call onNext together, the first
            // delivers and the second enqueues and returns.
            if (emitting) {
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<Object>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationUtil.next(t));
                return;
            }
            emitting = true;
        }

        // Delivery happens outside the lock, so downstream callbacks never run while the monitor
        // is held. drainQueue then replays anything buffered meanwhile.
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        // An error that arrives after termination is passed to ErrorHandler2.report instead of
        // being dropped.
        if (terminated) {
            ErrorHandler2.report(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else
            if (emitting) {
                // Set now, even though the error is only buffered, so later onNext and onComplete
                // calls return immediately.
                terminated = true;
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<>(BUFFER_SIZE);
                    queue = q;
                }
                Object err = NotificationUtil.error(t);
                // With delayError the error waits behind queued values; otherwise it goes in
                // through setFirst instead of being appended.
                if (delayError) {
                    q.add(err);
                } else {
                    q.setFirst(err);
                }
                return;
            } else {
                // No delivery is in progress: this thread claims both flags in one locked step and
                // hands the error straight to downstream.
                reportError = false;
                terminated = true;
                emitting = true;
            }
        }
        if (reportError) {
            ErrorHandler2.report(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationUtil.complete());
                return;
            }
            // Same pattern as onError: both flags are claimed under the lock, then downstream is
            // called outside it.
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Repeatedly takes the whole queue under the lock and replays it outside. emitting is cleared
     * only when no queue is found, so signals added during a replay are picked up on the next
     * pass.
     */
    void drainQueue() {
        ObjectQueue<Object> localQueue;

        for (;;) {
            synchronized (this) {
                localQueue = queue;
                if (localQueue == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When accept reports true, draining stops and emitting stays true, so any later
            // caller buffers instead of delivering.
            if (localQueue.accept(downstream)) {
                break;
            }
        }
    }
}
