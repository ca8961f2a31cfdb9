package solretia;

/** Global hooks as the scheduler family of the stream library calls them; see {@link RxErrors}. */
public final class RxPlugins {
    private RxPlugins() {
    }

    public static void onError(Throwable error) {
        RxErrors.onError(error);
    }

    public static void reportError(Throwable error) {
        RxErrors.onError(error);
    }

    public static <T> T onAssembly(T source) {
        return source;
    }
}
