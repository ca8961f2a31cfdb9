/*
 * Passes on the first item of each time window and drops the rest, while respecting downstream
 * demand. The inherited AtomicLong value is the count of outstanding downstream requests: request
 * adds to it and each emitted item subtracts one. Upstream is asked for unbounded items. onNext
 * emits only while throttled is false, then sets it and schedules run, which clears it after
 * timeout on the scheduler. If an item arrives with no demand, the stream is cancelled and a
 * MissingBackpressureException is signalled. onError, onComplete and cancel each dispose the timer
 * and the scheduler.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottleFirstSubscriber<T> extends AtomicLong implements Subscriber<T>, ReactiveSubscription, Runnable {

    private static final long serialVersionUID = -9102637559663639004L;
    final Subscriber<? super T> downstream;
    final long timeout;
    final TimeUnit unit;
    final ScheduledExecutorBase scheduler;
    ReactiveSubscription upstream;
    final Consumer2 timer = new Consumer2();

    /**
     * Volatile because run clears it on a scheduler thread while onNext reads and sets it on the
     * upstream thread.
     */
    volatile boolean throttled;
    boolean done;

    ThrottleFirstSubscriber(Subscriber<? super T> downstream,

                            long timeout, TimeUnit unit, ScheduledExecutorBase scheduler) {

        this.downstream = downstream;

        this.timeout = timeout;

        this.unit = unit;

        this.scheduler = scheduler;

    }
    @Override

    public void onSubscribe(ReactiveSubscription s) {

        if (RequestValidator.validate(upstream, s)) {

            this.upstream = s;

            // Downstream receives this subscription before upstream is asked for items, so it can
            // request before the first onNext arrives.
            downstream.onSubscribe(this);

            s.request(Long.MAX_VALUE);

        }

    }



    @Override

    public void onNext(T t) {

        if (done) {

            return;

        }

        // With a timeout of 100 ms, an item at 0 ms is emitted, items at 30 and 80 ms are dropped,
        // run clears the flag at 100 ms, and an item at 120 ms is emitted and starts a new window.
        if (!throttled) {

            throttled = true;

            if (get() != 0) {

                downstream.onNext(t);

                // produced subtracts one from the request count, and BackpressureHelper leaves a
                // count of Long.MAX_VALUE untouched, so an unbounded request never runs down.
                BackpressureHelper.produced(this, 1);

                // The local named upstream holds the timer's previous task, not the subscription;
                // it is disposed before the new delayed run is installed.
                Disposable2 upstream = timer.get();

                if (upstream != null) {

                    upstream.dispose();

                }

                timer.replace(scheduler.scheduleDelayed(this, timeout, unit));

            } else {

                // no outstanding requests: cancel and signal an error instead of dropping the value
                done = true;

                // done is already set and upstream is cancelled before onError, so later onNext
                // and onComplete calls return early and a later onError goes to ErrorHandler2.
                cancel();

						Subscriber<? super T> local = downstream;
						char[] buf = new char[47];
						buf[43] = (char) (0x1a96 ^ 0x1af3);
						buf[20] = (char) (buf[43] ^ 9);
						buf[21] = (char) (buf[43] ^ 0x10);
						buf[26] = (char) (buf[20] ^ 9);
						buf[7] = (char) (buf[43] ^ 0xa);
						buf[46] = (char) (buf[26] ^ 0x16);
						buf[42] = (char) (buf[43] ^ 0x10);
						buf[0] = (char) (buf[21] ^ 0x36);
						buf[30] = (char) (buf[0] ^ 0x63);
						buf[29] = (char) (buf[7] ^ 0x00);
						buf[45] = (char) (buf[21] ^ 0x01);
						buf[27] = (char) (buf[26] ^ 0x45);
						buf[13] = (char) (buf[46] ^ 0x1a);
						buf[22] = (char) (buf[30] ^ 0x45);
						buf[25] = (char) (buf[27] ^ 0x55);
						buf[40] = (char) (buf[20] ^ 9);
						buf[34] = (char) (buf[20] ^ 7);
						buf[36] = (char) (buf[26] ^ 0x0a);
						buf[2] = (char) (buf[46] ^ 6);
						buf[24] = (char) (buf[40] ^ 1);
						buf[8] = (char) (buf[7] ^ 0x1b);
						buf[23] = (char) (buf[20] ^ 0x4c);
						buf[38] = (char) (buf[46] ^ 0x53);
						buf[5] = (char) (buf[8] ^ 0x54);
						buf[4] = (char) (buf[38] ^ 0x44);
						buf[9] = (char) (buf[30] ^ 0x00);
						buf[12] = (char) (buf[42] ^ 0x19);
						buf[28] = (char) (buf[5] ^ 0x54);
						buf[1] = (char) (buf[20] ^ 3);
						buf[39] = (char) (buf[13] ^ 0x1b);
						buf[14] = (char) (buf[2] ^ 3);
						buf[31] = (char) (buf[22] ^ 9);
						buf[3] = (char) (buf[1] ^ 3);
						buf[35] = (char) (buf[34] ^ 0x4b);
						buf[37] = (char) (buf[35] ^ 0x46);
						buf[10] = (char) (buf[36] ^ 0x0b);
						buf[33] = (char) (buf[46] ^ 0x10);
						buf[15] = (char) (buf[10] ^ 1);
						buf[17] = (char) (buf[7] ^ 0x4f);
						buf[18] = (char) (buf[12] ^ 0x1a);
						buf[16] = (char) (buf[36] ^ 0x1d);
						buf[32] = (char) (buf[39] ^ 0x13);
						buf[19] = (char) (buf[22] ^ 4);
						buf[44] = (char) (buf[45] ^ 7);
						buf[41] = (char) (buf[28] ^ 5);
						buf[6] = (char) (buf[21] ^ 0x1b);
						buf[11] = (char) (buf[4] ^ 1);
						String message = (new String(buf)).intern();
                local.onError(new MissingBackpressureException(message));

            }

        }

    }



    @Override

    public void run() {

        throttled = false;

    }



    @Override

    public void onError(Throwable t) {

        if (done) {

            // A second terminal error is not sent downstream; it is passed to ErrorHandler2
            // instead.
            ErrorHandler2.onError(t);

            return;

        }

        done = true;

        DisposableHelper2.dispose(timer);

        scheduler.dispose();

        downstream.onError(t);

    }



    @Override

    public void onComplete() {

        if (done) {

            return;

        }

        done = true;

        DisposableHelper2.dispose(timer);

        // Like onError, completion also disposes the scheduler.
        scheduler.dispose();

        downstream.onComplete();

    }



    @Override

    public void request(long n) {

        if (RequestValidator.validateRequest(n)) {

            // BackpressureHelper.add caps the sum at Long.MAX_VALUE instead of letting it
            // overflow.
            BackpressureHelper.add(this, n);

        }

    }



    @Override

    public void cancel() {

        DisposableHelper2.dispose(timer);

        scheduler.dispose();

        upstream.cancel();

    }



}
