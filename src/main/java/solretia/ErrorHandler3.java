/*
 * Delivers values and termination to a Subscriber or ReactiveSubscriber, using a shared
 * AtomicInteger work counter and an ErrorCollector. A value goes straight to onNext only when the
 * counter is 0. A call that raises the counter while work is in progress does not terminate; the
 * caller already working does it instead. Fatal-error checks are forwarded to
 * Exceptions.throwIfFatal under several names.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class ErrorHandler3 {

    /**
     * Throws on every call, so the class cannot be instantiated; the message is assembled from the
     * char array at run time.
     */
    private ErrorHandler3() {
        char[] chars = new char[13];
        chars[1] = (char) (0xffffe26d ^ 0xffffe202);
        chars[7] = (char) (chars[1] ^ 0xe);
        chars[8] = (char) (chars[7] ^ 0xf);
        chars[6] = (char) (chars[7] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 8);
        chars[0] = (char) (chars[8] ^ 0x20);
        chars[4] = (char) (chars[0] ^ 0x20);
        chars[10] = (char) (chars[0] ^ 0x2b);
        chars[2] = (char) (chars[4] ^ 0x4e);
        chars[11] = (char) (chars[6] ^ 7);
        chars[9] = (char) (chars[7] ^ 2);
        chars[5] = (char) (chars[10] ^ 0x16);
        chars[12] = (char) (chars[10] ^ 0x44);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    public static <T> boolean emitOrQueue(Subscriber<? super T> actual, T value, AtomicInteger guard, ErrorCollector errors) {
        // The plain get() skips the compareAndSet when work is already running, and the
        // compareAndSet lets only one caller move 0 to 1 and call onNext. Example: thread A sets 1
        // and is inside onNext when thread B's queueError raises the counter to 2; B saw 1, not 0,
        // so it does not terminate. A's decrement then gives 1, so A calls terminateSubscriber.
        if (guard.get() == 0 && guard.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (guard.decrementAndGet() == 0) {
                return true;
            }
            errors.terminateSubscriber(actual);
        }
        // False means either the counter was busy and the value was not emitted, or it was emitted
        // and termination followed.
        return false;
    }

    public static void queueError(Subscriber<?> actual, Throwable ex, AtomicInteger wip, ErrorCollector errors) {
        // Only an error the collector accepts matters; if tryAddError refuses it, the counter is
        // left alone and nothing terminates.
        if (errors.tryAddError(ex)) {
            if (wip.getAndIncrement() == 0) {
                errors.terminateSubscriber(actual);
            }
        }
    }

    public static void drain(Subscriber<?> actual, AtomicInteger wip, ErrorCollector errors) {
        // Only the caller that moves the counter from 0 terminates; any later caller just raises
        // it for the busy caller to notice.
        if (wip.getAndIncrement() == 0) {
            errors.terminateSubscriber(actual);
        }
    }

    /**
     * Follows the same protocol as emitOrQueue, but for a ReactiveSubscriber: it returns nothing
     * and terminates through terminateObserver.
     */
    public static <T> void emitOrQueueObserver(ReactiveSubscriber<? super T> actual, T value, AtomicInteger wip, ErrorCollector errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);
            if (wip.decrementAndGet() != 0) {
                errors.terminateObserver(actual);
            }
        }
    }

    public static void queueErrorObserver(ReactiveSubscriber<?> actual, Throwable ex, AtomicInteger wip, ErrorCollector errors) {
        if (errors.tryAddError(ex)) {
            if (wip.getAndIncrement() == 0) {
                errors.terminateObserver(actual);
            }
        }
    }

    public static void drainObserver(ReactiveSubscriber<?> actual, AtomicInteger wip, ErrorCollector errors) {
        if (wip.getAndIncrement() == 0) {
            errors.terminateObserver(actual);
        }
    }

    /**
     * This method and each of the six after it pass the throwable unchanged to
     * Exceptions.throwIfFatal and add nothing else.
     */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void handle(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void report(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void checkFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void propagateIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void strict(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void rethrowIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
