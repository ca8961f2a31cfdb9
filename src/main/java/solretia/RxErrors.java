package solretia;

/**
 * Global hooks of the stream library. With no hook installed, assembly and scheduling hooks hand back
 * what they get, and errors that can't be delivered go to the current thread's uncaught exception handler.
 */
public final class RxErrors {
    private RxErrors() {
    }

    /** Routes an error that no observer can take any more. */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException();
        }
        error.printStackTrace();
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(current, error);
        }
    }

    public static void report(Throwable error) {
        onError(error);
    }

    public static void handle(Throwable error) {
        onError(error);
    }

    public static void b(Throwable error) {
        onError(error);
    }

    public static void reportError(Throwable error) {
        onError(error);
    }

    public static void onUndeliverable(Throwable error) {
        onError(error);
    }

    public static void reportUndeliverable(Throwable error) {
        onError(error);
    }

    public static void reportUndelivered(Throwable error) {
        onError(error);
    }

    public static <T> T onAssembly(T source) {
        return source;
    }

    public static <T> T assemble(T source) {
        return source;
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static Runnable onSchedule(Runnable run) {
        return run;
    }

    public static Runnable onScheduleHook(Runnable run) {
        return run;
    }

    public static <T> T onSubscribe(Object source, T observer) {
        return observer;
    }
}
