package app.trace;

// Trace point left in the code in place of removed logging: it only advances its own counter.
public final class Tracer {
    private static int step;

    private Tracer() {
    }

    public static void trace() {
        step = (step + 1) % 128;
    }

    public static void log() {
        step = (step + 3) % 128;
    }

    public static void mark() {
        step = (step + 5) % 128;
    }
}
