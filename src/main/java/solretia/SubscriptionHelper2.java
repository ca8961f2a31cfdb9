package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Atomic handling of a {@link ReactiveSubscription} held in an AtomicReference, and checks of request amounts.
 * a marks a reference as cancelled for good.
 */
public enum SubscriptionHelper2 implements ReactiveSubscription {
    a;

    /** True if n is a valid request amount; otherwise the error is reported and false returned. */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxErrors.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** True if next may become the upstream: current must be unset; otherwise next is cancelled. */
    public static boolean validate(ReactiveSubscription current, ReactiveSubscription next) {
        if (next == null) {
            RxErrors.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxErrors.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    public static boolean isCancelled(ReactiveSubscription s) {
        return s == a;
    }

    /** Sets the subscription if none was set yet; a second one is cancelled. */
    public static boolean setOnce(AtomicReference<ReactiveSubscription> field, ReactiveSubscription s) {
        if (s == null) {
            throw new NullPointerException("s is null");
        }
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != a) {
                RxErrors.onError(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /** Cancels the held subscription and marks the reference cancelled; true if this call did it. */
    public static boolean cancel(AtomicReference<ReactiveSubscription> field) {
        ReactiveSubscription current = field.get();
        if (current != a) {
            current = field.getAndSet(a);
            if (current != a) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the subscription once and requests what was accumulated in requested before it arrived. */
    public static boolean deferredSetOnce(AtomicReference<ReactiveSubscription> field, AtomicLong requested,
            ReactiveSubscription s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            return true;
        }
        return false;
    }

    /** Requests n from the held subscription, or accumulates it in requested until one arrives. */
    public static void deferredRequest(AtomicReference<ReactiveSubscription> field, AtomicLong requested, long n) {
        ReactiveSubscription s = field.get();
        if (s != null) {
            s.request(n);
        } else if (validate(n)) {
            for (;;) {
                long r = requested.get();
                long u = r + n;
                if (u < 0L) {
                    u = Long.MAX_VALUE;
                }
                if (requested.compareAndSet(r, u)) {
                    break;
                }
            }
            s = field.get();
            if (s != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
        }
    }

    public static boolean a(long n) {
        return validate(n);
    }

    public static boolean a(ReactiveSubscription current, ReactiveSubscription next) {
        return validate(current, next);
    }

    public static boolean a(AtomicReference<ReactiveSubscription> field) {
        return cancel(field);
    }

    public static boolean a(AtomicReference<ReactiveSubscription> field, AtomicLong requested, ReactiveSubscription s) {
        return deferredSetOnce(field, requested, s);
    }

    public static void a(AtomicReference<ReactiveSubscription> field, AtomicLong requested, long n) {
        deferredRequest(field, requested, n);
    }

    @Override
    public void request(long n) {
        // the marker itself has no upstream
    }

    @Override
    public void cancel() {
        // the marker itself has no upstream
    }
}
