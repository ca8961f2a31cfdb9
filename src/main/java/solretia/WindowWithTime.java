package solretia;

/** Messages of the time-bound window operators. */
final class WindowWithTime {
    private WindowWithTime() {
    }

    /** The error text when the window of the given number could not be emitted for lack of requests. */
    static String indexLabel(long index) {
        return "Unable to emit the next window (#" + index + ") due to lack of requests."
                + " Please make sure the downstream is ready to consume windows.";
    }
}
