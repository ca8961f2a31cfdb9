package solretia;

import java.util.concurrent.TimeUnit;

/**
 * refCount over a connectable source: connects when the n-th subscriber comes, and once every
 * subscriber has cancelled, disconnects (after the timeout on the scheduler, when one is given;
 * a subscriber coming back before then keeps the connection). The end of the source drops the
 * connection, so the next subscribers connect afresh.
 *
 * @param <T> the value type
 */
public final class RefCountSource<T> extends Observable2<T> {
    final ConnectableObservable2<T> source;

    final int n;

    final long timeout;

    final TimeUnit unit;

    final Scheduler7 scheduler;

    /** The current connection; guarded by this. */
    TimerSubscriber connection;

    public RefCountSource(ConnectableObservable2<T> source) {
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    public RefCountSource(ConnectableObservable2<T> source, int n, long timeout, TimeUnit unit, Scheduler7 scheduler) {
        this.source = source;
        this.n = n;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        TimerSubscriber conn;
        boolean connect = false;
        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new TimerSubscriber(this);
                connection = conn;
            }
            long c = conn.index;
            if (c == 0L && conn.value != null) {
                conn.value.dispose();
            }
            conn.index = c + 1;
            if (!conn.active && c + 1 == n) {
                connect = true;
                conn.active = true;
            }
        }

        source.subscribe(new ConnectionSubscriber2<T>(s, this, conn));

        if (connect) {
            source.connect(conn);
        }
    }

    /** A subscriber cancelled: the last one out disconnects, now or after the timeout. */
    void cancel(TimerSubscriber rc) {
        SequentialDisposable sd;
        synchronized (this) {
            if (connection == null || connection != rc) {
                return;
            }
            long c = rc.index - 1;
            rc.index = c;
            if (c != 0L || !rc.active) {
                return;
            }
            if (timeout == 0L) {
                onTimeout(rc);
                return;
            }
            sd = new SequentialDisposable();
            rc.value = sd;
        }
        sd.replace(scheduler.scheduleDelayed(rc, timeout, unit));
    }

    /** The source ended for a subscriber: when it was the last, the connection is dropped and the source reset. */
    void terminated(TimerSubscriber rc) {
        synchronized (this) {
            if (connection == rc) {
                if (rc.value != null) {
                    rc.value.dispose();
                    rc.value = null;
                }
                if (--rc.index == 0) {
                    connection = null;
                    source.reset();
                }
            }
        }
    }

    /** The disconnect delay ran out with no subscriber back: disconnects (or marks an early disconnect). */
    void onTimeout(TimerSubscriber rc) {
        synchronized (this) {
            if (rc.index == 0 && rc == connection) {
                connection = null;
                Disposable3 connectionObject = rc.get();
                DisposableHelper.dispose(rc);
                if (connectionObject == null) {
                    rc.emitted = true;
                } else {
                    source.reset();
                }
            }
        }
    }
}
