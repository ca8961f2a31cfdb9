package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Arbitrates requests and cancellation between a downstream and a sequence of upstream subscriptions
 * that replace each other (retry, repeat, resume). The outstanding request amount is carried over to
 * each new upstream, minus what the previous ones already produced.
 */
public class SubscriberBase extends AtomicInteger implements ReactiveSubscription {
    private static final long serialVersionUID = -2189523197179400958L;

    ReactiveSubscription actual;
    long requested;

    final AtomicReference<ReactiveSubscription> missedSubscription = new AtomicReference<>();
    final AtomicLong missedRequested = new AtomicLong();
    final AtomicLong missedProduced = new AtomicLong();

    final boolean cancelOnReplace;
    volatile boolean cancelled;
    protected boolean unbounded;

    public SubscriberBase(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
    }

    /** Switches to a new upstream and requests from it what is still outstanding. */
    public final void setSubscription(ReactiveSubscription s) {
        if (cancelled) {
            s.cancel();
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            ReactiveSubscription a = actual;
            if (a != null && cancelOnReplace) {
                a.cancel();
            }
            actual = s;
            long r = requested;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (r != 0L) {
                s.request(r);
            }
            return;
        }
        ReactiveSubscription a = missedSubscription.getAndSet(s);
        if (a != null && cancelOnReplace) {
            a.cancel();
        }
        drain();
    }

    @Override
    public final void request(long n) {
        if (!SubscriptionHelper.validate(n) || unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;
            if (r != Long.MAX_VALUE) {
                r = addCap(r, n);
                requested = r;
                if (r == Long.MAX_VALUE) {
                    unbounded = true;
                }
            }
            ReactiveSubscription a = actual;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (a != null) {
                a.request(n);
            }
            return;
        }
        addCap(missedRequested, n);
        drain();
    }

    /** Records that n items were delivered, so a replacing upstream is asked only for the rest. */
    public final void produced(long n) {
        if (unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;
            if (r != Long.MAX_VALUE) {
                long u = r - n;
                if (u < 0L) {
                    RxErrors.onError(new IllegalStateException("More produced than requested: " + u));
                    u = 0;
                }
                requested = u;
            }
            if (decrementAndGet() == 0) {
                return;
            }
            drainLoop();
            return;
        }
        addCap(missedProduced, n);
        drain();
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final boolean isUnbounded() {
        return unbounded;
    }

    final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    final void drainLoop() {
        int missed = 1;
        long requestAmount = 0L;
        ReactiveSubscription requestTarget = null;
        for (;;) {
            ReactiveSubscription ms = missedSubscription.get();
            if (ms != null) {
                ms = missedSubscription.getAndSet(null);
            }
            long mr = missedRequested.get();
            if (mr != 0L) {
                mr = missedRequested.getAndSet(0L);
            }
            long mp = missedProduced.get();
            if (mp != 0L) {
                mp = missedProduced.getAndSet(0L);
            }
            ReactiveSubscription a = actual;
            if (cancelled) {
                if (a != null) {
                    a.cancel();
                    actual = null;
                }
                if (ms != null) {
                    ms.cancel();
                }
            } else {
                long r = requested;
                if (r != Long.MAX_VALUE) {
                    long u = addCap(r, mr);
                    if (u != Long.MAX_VALUE) {
                        long v = u - mp;
                        if (v < 0L) {
                            RxErrors.onError(new IllegalStateException("More produced than requested: " + v));
                            v = 0;
                        }
                        r = v;
                    } else {
                        r = u;
                    }
                    requested = r;
                }
                if (ms != null) {
                    if (a != null && cancelOnReplace) {
                        a.cancel();
                    }
                    actual = ms;
                    if (r != 0L) {
                        requestAmount = addCap(requestAmount, r);
                        requestTarget = ms;
                    }
                } else if (a != null && mr != 0L) {
                    requestAmount = addCap(requestAmount, mr);
                    requestTarget = a;
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                if (requestAmount != 0L) {
                    requestTarget.request(requestAmount);
                }
                return;
            }
        }
    }

    static long addCap(long a, long b) {
        long u = a + b;
        return u < 0L ? Long.MAX_VALUE : u;
    }

    static void addCap(AtomicLong field, long n) {
        for (;;) {
            long r = field.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            if (field.compareAndSet(r, addCap(r, n))) {
                return;
            }
        }
    }
}
