package solretia;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The Data Matrix look-ahead test (ISO/IEC 16022 annex P): which encodation mode to continue in
 * from a position. It is the served ZXing HighLevelEncoder's lookAheadTest, which the library keeps
 * package-private, so it is reached through reflection.
 */
final class EncodationSelector {

    private static final Method LOOK_AHEAD_TEST;

    static {
        try {
            LOOK_AHEAD_TEST = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
                    .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            LOOK_AHEAD_TEST.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private EncodationSelector() {
    }

    /**
     * Returns the mode (0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256) to use for msg from
     * startpos on, given the current mode.
     */
    static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        try {
            return (Integer) LOOK_AHEAD_TEST.invoke(null, msg, startpos, currentMode);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
