/*
 * Keeps the wrapped Subscriber's onNext, onError and onComplete calls from overlapping, even when
 * the upstream signals from several threads. A thread that finds emitting false under the lock
 * becomes the emitter and calls the downstream outside the lock. Others wrap their signals with
 * NotificationUtil into a lazily created ObjectQueue for the emitter's drainLoop. The volatile
 * done flag stops new signals after a terminal one, and request and cancel pass straight to the
 * stored upstream subscription.
 */
package solretia;

import androidx.annotation.NonNull;

/**
 * Serializes access to the onNext, onError and onComplete methods of another FlowSubscriber.
 * <p>
 * Events arriving while another thread is emitting are queued and drained by that thread.
 */
public final class SerializedObserver3<T> implements FlowSubscriber<T>, ReactiveSubscription {
    /** The actual observer. */
    final Subscriber<? super T> downstream;
    /** Whether an error waits until the queued values have been emitted. */
    final boolean delayError;
    /** Set while a thread is emitting to the downstream. */
    boolean emitting;
    /** Notifications queued while another thread is emitting. */
    ObjectQueue<Object> queue;
    /** Floodgate when a terminal value has been received. */
    volatile boolean done;
    /** The upstream subscription. */
    ReactiveSubscription upstream;

    /**
     * Default buffer size.
     */
    static final int bufferSize = 4;

    /**
     * Construct a SerializedObserver3 by wrapping the given actual FlowSubscriber.
     * @param downstream the observer to wrap, not null (not verified)
     */
    public SerializedObserver3(Subscriber<? super T> downstream) {
        // Uses delayError false, so an error arriving during emission goes into the queue through
        // setFirst rather than being appended.
        this(downstream, false);
    }

    /**
     * Construct a SerializedObserver3 by wrapping the given actual FlowSubscriber
     * and optionally delaying the errors till all regular values have been emitted
     * from the internal buffer first.
     * @param downstream the observer to wrap, not null (not verified)
     * @param delayError if true, errors are emitted after regular values have been emitted
     */
    public SerializedObserver3(@NonNull Subscriber<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(@NonNull ReactiveSubscription d) {
        // Only when RequestValidator.validate accepts the current and the new subscription is d
        // stored; the downstream then receives this wrapper, so its request and cancel calls come
        // back through here.
        if (RequestValidator.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        // Unsynchronized fast check of the volatile flag; values after a terminal signal are
        // dropped silently.
        if (done) {
            return;
        }
        // A null value is treated as a protocol error: the upstream is cancelled first, then a
        // NullPointerException with a computed message goes through onError, which applies the
        // same emitting rules as any other error.
        if (t == null) {
            upstream.cancel();
            char[] chars = new char[92];
            chars[17] = (char) (0xffff8168 ^ 0xffff8100);
            chars[42] = (char) (chars[17] ^ 0xd);
            chars[54] = (char) (chars[17] ^ 0x48);
            chars[2] = (char) (chars[54] ^ 0x6e);
            chars[60] = (char) (chars[54] ^ 0x45);
            chars[75] = (char) (chars[54] ^ 0x54);
            chars[14] = (char) (chars[75] ^ 3);
            chars[84] = (char) (chars[54] ^ 0x53);
            chars[71] = (char) (chars[84] ^ 3);
            chars[39] = (char) (chars[75] ^ 0x11);
            chars[86] = (char) (chars[71] ^ 5);
            chars[88] = (char) (chars[14] ^ 0x14);
            chars[56] = (char) (chars[84] ^ 0x1f);
            chars[62] = (char) (chars[75] ^ 0x54);
            chars[13] = (char) (chars[54] ^ 0);
            chars[43] = (char) (chars[71] ^ 0x1e);
            chars[21] = (char) (chars[17] ^ 4);
            chars[27] = (char) (chars[60] ^ 9);
            chars[82] = (char) (chars[27] ^ 8);
            chars[6] = (char) (chars[62] ^ 0);
            chars[8] = (char) (chars[2] ^ 0x2f);
            chars[46] = (char) (chars[75] ^ 0x15);
            chars[74] = (char) (chars[46] ^ 0);
            chars[33] = (char) (chars[74] ^ 0x14);
            chars[26] = (char) (chars[74] ^ 0x14);
            chars[38] = (char) (chars[75] ^ 6);
            chars[0] = (char) (chars[26] ^ 0x1a);
            chars[19] = (char) (chars[43] ^ 0);
            chars[30] = (char) (chars[17] ^ 0x1e);
            chars[76] = (char) (chars[86] ^ 0x1a);
            chars[45] = (char) (chars[86] ^ 7);
            chars[81] = (char) (chars[21] ^ 2);
            chars[51] = (char) (chars[86] ^ 0x1b);
            chars[16] = (char) (chars[54] ^ 0x54);
            chars[59] = (char) (chars[62] ^ 0x57);
            chars[85] = (char) (chars[82] ^ 0xb);
            chars[55] = (char) (chars[39] ^ 4);
            chars[25] = (char) (chars[46] ^ 0x2f);
            chars[89] = (char) (chars[88] ^ 6);
            chars[35] = (char) (chars[84] ^ 0);
            chars[49] = (char) (chars[17] ^ 0x11);
            chars[69] = (char) (chars[81] ^ 0x4e);
            chars[24] = (char) (chars[2] ^ 0x6e);
            chars[22] = (char) (chars[84] ^ 0x1f);
            chars[47] = (char) (chars[86] ^ 0x19);
            chars[58] = (char) (chars[6] ^ 0x4f);
            chars[41] = (char) (chars[33] ^ 0x12);
            chars[80] = (char) (chars[27] ^ 0xd);
            chars[57] = (char) (chars[88] ^ 0xf);
            chars[37] = (char) (chars[38] ^ 0x13);
            chars[10] = (char) (chars[42] ^ 9);
            chars[40] = (char) (chars[25] ^ 0x6e);
            chars[64] = (char) (chars[41] ^ 9);
            chars[70] = (char) (chars[56] ^ 3);
            chars[34] = (char) (chars[88] ^ 6);
            chars[5] = (char) (chars[19] ^ 0x1a);
            chars[11] = (char) (chars[59] ^ 0x12);
            chars[65] = (char) (chars[80] ^ 0x41);
            chars[77] = (char) (chars[26] ^ 7);
            chars[83] = (char) (chars[49] ^ 0x59);
            chars[28] = (char) (chars[88] ^ 0xf);
            chars[7] = (char) (chars[55] ^ 2);
            chars[48] = (char) (chars[40] ^ 0x4c);
            chars[66] = (char) (chars[49] ^ 0x4b);
            chars[12] = (char) (chars[64] ^ 0xa);
            chars[20] = (char) (chars[86] ^ 0);
            chars[90] = (char) (chars[30] ^ 5);
            chars[50] = (char) (chars[12] ^ 0x44);
            chars[9] = (char) (chars[57] ^ 0);
            chars[72] = (char) (chars[27] ^ 9);
            chars[31] = (char) (chars[74] ^ 0);
            chars[32] = (char) (chars[22] ^ 0);
            chars[15] = (char) (chars[31] ^ 8);
            chars[87] = (char) (chars[32] ^ 0x1e);
            chars[18] = (char) (chars[80] ^ 0x41);
            chars[78] = (char) (chars[74] ^ 0x12);
            chars[29] = (char) (chars[31] ^ 0x41);
            chars[53] = (char) (chars[16] ^ 0);
            chars[23] = (char) (chars[30] ^ 0x58);
            chars[36] = (char) (chars[72] ^ 0x45);
            chars[52] = (char) (chars[18] ^ 0x4f);
            chars[61] = (char) (chars[29] ^ 0x44);
            chars[44] = (char) (chars[22] ^ 9);
            chars[1] = (char) (chars[28] ^ 2);
            chars[4] = (char) (chars[72] ^ 0x1d);
            chars[3] = (char) (chars[18] ^ 0x45);
            chars[79] = (char) (chars[28] ^ 0x4c);
            chars[63] = (char) (chars[24] ^ 0x49);
            chars[73] = (char) (chars[27] ^ 0x1e);
            chars[68] = (char) (chars[9] ^ 0x14);
            chars[91] = (char) (chars[10] ^ 0x42);
            chars[67] = (char) (chars[73] ^ 0x5c);
            onError(new NullPointerException(new String(chars).intern()));
            return;
        }
        // done is rechecked under the lock because another thread may have set it after the first
        // check.
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread owns emission, so the value is queued for it; the queue is created
            // only when first needed, with bufferSize, 4, as its constructor argument.
            if (emitting) {
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<>(bufferSize);
                    queue = q;
                }
                q.add(NotificationUtil.next(t));
                return;
            }

            // Claims the emitter role; the downstream call below runs outside the lock, so a slow
            // consumer does not block other producers from queueing.
            emitting = true;
        }

        // After emitting its own value the thread must drain. For example, if thread A emits v1
        // while thread B calls onNext(v2), B queues v2 and returns, and A delivers v2 in
        // drainLoop.
        downstream.onNext(t);
        drainLoop();
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // Errors that arrive after a terminal signal are not dropped but passed to
        // ErrorHandler2.handle.
        if (done) {
            ErrorHandler2.handle(t);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // Another thread is emitting, so done is set at once and the error is queued for
                // the emitter: with delayError it is appended after pending values, otherwise it
                // is put in with setFirst.
                if (emitting) {
                    done = true; // disable further enqueues
                    ObjectQueue<Object> q = queue;
                    if (q == null) {
                        q = new ObjectQueue<>(bufferSize);
                        queue = q;
                    }

                    Object err = NotificationUtil.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
            }
        }

        // A second error that lost the race for the lock goes to ErrorHandler2 instead of the
        // downstream.
        if (reportError) {
            ErrorHandler2.handle(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Unlike onError, a completion after a terminal signal is dropped without reporting.
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread emits, the completion is queued behind the values already
            // pending.
            if (emitting) {
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<>(bufferSize);
                    queue = q;
                }
                q.add(NotificationUtil.complete());
                return;
            }

            // Both flags are set, so no later signal is emitted or queued once the downstream is
            // completing.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    /** Loops until all notifications have been handled. */
    void drainLoop() {
        // Each pass detaches the whole queue under the lock and replays it outside the lock;
        // emitting is cleared only in the same locked step that finds no queue, so a producer can
        // never queue a signal that no thread will drain.
        for (;;) {
            ObjectQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When accept returns true the loop stops with emitting still true, so later onNext
            // calls keep queueing instead of calling the downstream.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    /**
     * Passes straight through; onSubscribe must have stored upstream first, otherwise upstream is
     * null here.
     */
    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
