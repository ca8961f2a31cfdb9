package solretia;

/** Rethrows the errors a stream must not swallow; every other Throwable returns normally. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void checkFatal(Throwable t) {
        throwIfFatal(t);
    }

    public static void check(Throwable t) {
        throwIfFatal(t);
    }

    public static void handle(Throwable t) {
        throwIfFatal(t);
    }

    public static void report(Throwable t) {
        throwIfFatal(t);
    }
}
