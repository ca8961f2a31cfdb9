package solretia;

/** Thrown when a code was read but its check characters or error correction don't agree with its data. */
public final class LightweightException2 extends BaseException3 {

    private static final LightweightException2 INSTANCE = new LightweightException2();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }

    private LightweightException2() {
    }

    public static LightweightException2 getInstance() {
        return STACK_TRACES_ENABLED ? new LightweightException2() : INSTANCE;
    }
}
