package solretia;

/** Rethrows the errors a stream must not swallow. */
public final class amc {
    private amc() {
    }

    public static void a(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
