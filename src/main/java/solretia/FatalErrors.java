package solretia;

/** Rethrows the errors a stream must not swallow. */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void rethrowIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
