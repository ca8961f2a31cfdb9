/*
 * Holds the shared Scheduler5 instances, created once during class initialization through
 * ErrorHandler2 init hooks. Every accessor except trampoline passes its stored instance through an
 * ErrorHandler2 hook on each call; trampoline returns its field directly. start and shutdown go
 * through those accessors, so they act on whatever the hooks return, and then on ExecutorRegistry.
 */
package solretia;

import java.util.concurrent.Executor;

public final class Schedulers {

    /**
     * These static finals are built in declaration order when the class is first used. Each one
     * comes from a callable passed to an ErrorHandler2 init method.
     */
    static final Scheduler5 computationScheduler = ErrorHandler2.initComputationScheduler(new DefaultValueCallable());
    static final Scheduler5 ioScheduler = ErrorHandler2.initIoScheduler(new IoSchedulerCallable());

    static final Scheduler5 singleScheduler = ErrorHandler2.initSingleScheduler(new DefaultInstanceCallable());
    /**
     * Taken directly from DirectScheduler.getInstance, with no ErrorHandler2 hook at creation or
     * on access.
     */
    static final Scheduler5 trampolineScheduler = DirectScheduler.getInstance();
    static final Scheduler5 newThreadScheduler = ErrorHandler2.initNewThreadScheduler(new AltValueCallable());

    /**
     * Throws on every call, so Schedulers is never instantiated and is used only through its
     * static members.
     */
    private Schedulers() {
        char[] chars = new char[13];
        chars[3] = (char) (0xfffff712 ^ 0xfffff77b);
        chars[12] = (char) (chars[3] ^ 0x48);
        chars[6] = (char) (chars[12] ^ 0x55);
        chars[7] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[12] ^ 0x4e);
        chars[8] = (char) (chars[6] ^ 0x1a);
        chars[4] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[7] ^ 0x12);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[5] ^ 0x16);
        chars[0] = (char) (chars[3] ^ 0x27);
        chars[11] = (char) (chars[7] ^ 0x12);
        chars[2] = (char) (chars[6] ^ 0x54);
        String message = new String(chars).intern();
        throw new IllegalStateException(message);
    }

    public static Scheduler5 io() {
        return ErrorHandler2.onIoScheduler(ioScheduler);
    }

    public static Scheduler5 single() {
        return ErrorHandler2.onSingleScheduler(singleScheduler);
    }

    public static Scheduler5 trampoline() {
        return trampolineScheduler;
    }

    public static Scheduler5 newThread() {
        return ErrorHandler2.onNewThreadScheduler(newThreadScheduler);
    }

    public static Scheduler5 computation() {
        return ErrorHandler2.onComputationScheduler(computationScheduler);
    }

    /**
     * Builds a new ExecutorBackedScheduler on each call; start and shutdown do not track it.
     */
    public static Scheduler5 from(Executor executor) {
        return new ExecutorBackedScheduler(executor);
    }

    /**
     * Shuts down the shared schedulers.
     */
    public static void shutdown() {
        // Shuts down io, single, newThread, computation and trampoline in that order, then
        // ExecutorRegistry; start uses the same order.
        io().shutdown();
        single().shutdown();
        newThread().shutdown();
        computation().shutdown();
        trampoline().shutdown();
        ExecutorRegistry.shutdown();
    }

    /**
     * Starts the shared schedulers.
     */
    public static void start() {
        io().start();
        single().start();
        newThread().start();
        computation().start();
        trampoline().start();
        ExecutorRegistry.start();
    }
}
