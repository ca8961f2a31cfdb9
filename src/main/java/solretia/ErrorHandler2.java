package solretia;

import java.util.concurrent.Callable;

/**
 * Global hooks of the stream library as its second family of operators calls them: with no hook installed,
 * assembly, scheduling and scheduler hooks hand back what they get, and errors go to {@link RxErrors#onError}.
 */
public final class ErrorHandler2 {
    private ErrorHandler2() {
    }

    public static void onError(Throwable error) {
        RxErrors.onError(error);
    }

    public static void handle(Throwable error) {
        RxErrors.onError(error);
    }

    public static void report(Throwable error) {
        RxErrors.onError(error);
    }

    public static void a(Throwable error) {
        RxErrors.onError(error);
    }

    public static void reportUndeliverable(Throwable error) {
        RxErrors.onError(error);
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T wrapConnectable(T source) {
        return source;
    }

    public static <T> T wrapObservable(T source) {
        return source;
    }

    public static <T> T decorate(T source) {
        return source;
    }

    public static <T> T onAssembly(T source) {
        return source;
    }

    public static Runnable onSchedule(Runnable run) {
        return run;
    }

    static Scheduler5 callScheduler(Callable<Scheduler5> supplier) {
        try {
            Scheduler5 scheduler = supplier.call();
            if (scheduler == null) {
                throw new NullPointerException();
            }
            return scheduler;
        } catch (Throwable ex) {
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    public static Scheduler5 initComputationScheduler(Callable<Scheduler5> supplier) {
        return callScheduler(supplier);
    }

    public static Scheduler5 initIoScheduler(Callable<Scheduler5> supplier) {
        return callScheduler(supplier);
    }

    public static Scheduler5 initSingleScheduler(Callable<Scheduler5> supplier) {
        return callScheduler(supplier);
    }

    public static Scheduler5 initNewThreadScheduler(Callable<Scheduler5> supplier) {
        return callScheduler(supplier);
    }

    public static Scheduler5 onComputationScheduler(Scheduler5 scheduler) {
        return scheduler;
    }

    public static Scheduler5 onIoScheduler(Scheduler5 scheduler) {
        return scheduler;
    }

    public static Scheduler5 onSingleScheduler(Scheduler5 scheduler) {
        return scheduler;
    }

    public static Scheduler5 onNewThreadScheduler(Scheduler5 scheduler) {
        return scheduler;
    }
}
