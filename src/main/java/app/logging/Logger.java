package app.logging;

// The rolling-counter step that decode5.FileCache makes where it gives up on a load (its failure paths), in the
// manner of async.ViewUtil; written from its caller. It logs nothing.
public final class Logger {
    private static int stateA;
    private static int stateB = 1;

    private Logger() {
    }

    public static boolean log() {
        int i = ((stateB | 7) << 1) - (stateB ^ 7);
        stateA = i % 128;
        return i % 2 != 0;
    }
}
