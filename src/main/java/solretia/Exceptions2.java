package solretia;

/** Rethrows the errors a stream must not swallow. */
public final class Exceptions2 {
    private Exceptions2() {
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
