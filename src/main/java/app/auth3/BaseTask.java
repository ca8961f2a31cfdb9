/*
 * Supplies the AuthFlow behaviour shared by tasks: checkState reads the license status from the
 * session identity, createLoader returns a StringDecryptor built from the busy and rememberMe
 * flags, and verifySession returns only when the identity carries the GATE flag, otherwise raising
 * an UNAUTHORIZED AuthException. The exception texts come from decodeString, which maps each char
 * through methods looked up reflectively via ReflectiveBridge and cached in its methodCache.
 * decodeName builds those method names from keyBytes13, so the static initializer has to run
 * initFields and initKeys before any decoding happens.
 */
package app.auth3;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import solretia.ErrorCode2;

import java.lang.reflect.Method;

import app.auth.AccessMode;
import app.auth2.AuthFlow;
import app.http.cache.StringDecryptor;
import app.reflect.ReflectiveBridge;
import app.registry.LicenseChecker;
import app.request2.RequestHandler;
import app.session9.SessionController;
import app.session9.SessionFlag;
import app.util.Point2;

public abstract class BaseTask extends AuthFlow {
    /**
     * Read by decodeName while building reflective method names; assigned by initFields in the
     * static initializer.
     */
    private static byte[] keyBytes13;
    private static int keyOffset7;
    /**
     * XORed with a second constant in decodeString and applied to every mapped character value.
     */
    private static long xorKey;
    /**
     * These counters are always written as (positive value) % 128, so they stay within 0..127.
     */
    private static int stateA7;
    private static int stateB7;
    private static int stateC;
    private static int stateD;

    static {
        // Must run before anything can reach decodeString, because decodeName and the XOR step
        // read the fields these two calls assign.
        initFields();
        stateA7 = 0;
        stateB7 = 1;
        stateC = 0;
        stateD = 1;
        initKeys();
        ViewConfiguration.getTouchSlop();
        int i = stateD + 109;
        stateC = i % 128;
    }

    @Override // app.auth2.AuthFlow
    public final int checkState(SessionController sessionController) {
        int i = stateD + 105;
        stateC = i % 128;
        boolean z = i % 2 != 0;
        // The status comes from the LicenseChecker held by the session's identity, so the
        // controller and its identity must both be non-null.
        LicenseChecker c = sessionController.getIdentity().getLicenseChecker();
        if (z) {
            c.getStatus();
            throw null;
        }
        return c.getStatus();
    }

    @Override // app.auth2.AuthFlow
    public final RequestHandler createLoader() {
        int i = stateC + 5;
        stateD = i % 128;
        // Each call builds a fresh decryptor, so a flag changed between calls is seen by the next
        // loader.
        StringDecryptor newDecryptor = newDecryptor();
        int i2 = stateC + 59;
        stateD = i2 % 128;
        return newDecryptor;
    }

    private StringDecryptor newDecryptor() {
        // The argument is true when the flow is busy or rememberMe is off; it is false only when
        // idle with rememberMe set.
        return new StringDecryptor(this.busy || !this.rememberMe);
    }

    @Override // app.auth2.AuthFlow
    public final void verifySession(SessionController sessionController) throws AuthException {
        int i = stateD + 55;
        stateC = i % 128;
        // A GATE flag is the only way to return normally; every other flag set ends in the
        // exception below.
        if (sessionController.getIdentity().getFlags().contains(SessionFlag.GATE)) {
            int i2 = stateD + 43;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 95 / 0;
            }
            return;
        }
        ErrorCode2 errorCode2 = ErrorCode2.UNAUTHORIZED;
        // Both message and detail are produced by decodeString and interned; the int argument
        // seeds the x field of the Point2 cursor.
        String intern = decodeString("", ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54251)).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        throw new AuthException(errorCode2, intern, decodeString("", ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 11548)).intern());
    }

    public BaseTask(String str, boolean z) {
        // Every task runs with AccessMode.STANDARD; the name and flag go straight to AuthFlow.
        super(AccessMode.STANDARD, str, z);
    }

    public static void initFields() {
        keyBytes13 = new byte[]{};
        keyOffset7 = 136;
    }

    static void initKeys() {
        xorKey = 7015101741211556789L;
    }

    /**
     * Runs two passes over the input with a shared Point2 cursor whose y field is the index: the
     * first turns each char into a long through a cached mapping method and XORs it with the key
     * pair, the second narrows each long back to a char. Neither loop changes y itself; both
     * depend on the second cached method to move it. A null input fails at chars.length, and any
     * Throwable escapes unchecked through sneakyThrow.
     */
    private static String decodeString(String input, int key) {
        try {
            char[] chars;
            if (input != null) {
                int i = stateB7 + 125;
                stateA7 = i % 128;
                chars = input.toCharArray();
            } else {
                chars = null;
            }
            // x carries the key into the mapping method; y starts at 0 and serves as the index for
            // both passes.
            Point2 point2 = new Point2();
            point2.x = key;
            int length = chars.length;
            long[] values = new long[length];
            point2.y = 0;
            String empty;
            while (true) {
                int index = point2.y;
                empty = new String(charsFor(301575010 + 837491395 + 46)).intern();
                if (index >= chars.length) {
                    break;
                }
                char c = chars[point2.y];
                long value;
                try {
                    Object[] args = new Object[]{(int) c, point2, point2};
                    // The Method is resolved once and stored under a fixed int key, so later chars
                    // skip loadClass and getMethod.
                    Object method = ReflectiveBridge.methodCache.get(-492643282);
                    if (method == null) {
                        int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> cls = (Class<?>) ReflectiveBridge.loadClass(first,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 560,
                                (char) (-1 - TextUtils.lastIndexOf(empty, '0')));
                        method = cls.getMethod(decodeName((short) 0, 0, (byte) 0), int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps the callee's exception; rethrowing the cause keeps the real
                    // error type for the outer catch.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The two constants are XORed together first, so changing either one changes every
                // decoded char.
                values[index] = value ^ (xorKey ^ 0x72fc085e976e5f5L);
                try {
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectiveBridge.loadClass((android.os.Process.myTid() >> 22) + 11,
                                TextUtils.indexOf(empty, empty, 0, 0) + 243,
                                (char) (TextUtils.getOffsetBefore(empty, 0) + 63554));
                        method = cls.getMethod(decodeName((short) 1, 0, (byte) 0), Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, point2, point2);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Second pass: each long is cut to its low 16 bits by the char cast.
            char[] cArr = new char[length];
            point2.y = 0;
            int i = stateB7 + 69;
            stateA7 = i % 128;
            while (point2.y < chars.length) {
                int i2 = stateB7 + 33;
                stateA7 = i2 % 128;
                if (i2 % 2 != 0) {
                    cArr[point2.y] = (char) values[point2.y];
                    try {
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectiveBridge.loadClass(TextUtils.indexOf(empty, empty, 0) + 11,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 243,
                                    (char) ((android.os.Process.myTid() >> 22) + 63554));
                            method = cls.getMethod(decodeName((short) 1, 0, (byte) 0), Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, point2, point2);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    throw null;
                }
                cArr[point2.y] = (char) values[point2.y];
                try {
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectiveBridge.loadClass(10 - TextUtils.indexOf(empty, '0', 0),
                                View.combineMeasuredStates(0, 0) + 243,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 63554));
                        method = cls.getMethod(decodeName((short) 1, 0, (byte) 0), Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, point2, point2);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            return new String(cArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the key bytes.
    private static String decodeName(short s, int i, byte b) {
        // Starts at 102 plus three times s, writes 2b + 1 bytes, and after each byte subtracts the
        // next keyBytes13 entry, the first read being index 4 - 3i. With b = 0, as in every call
        // here, only one byte is written and the array is never read: s = 0 gives 102, s = 1 gives
        // 105.
        int value = s * 3 + 102;
        byte[] bytes = keyBytes13;
        int size = b * 2 + 1;
        int index = 3 - i * 3;
        byte[] out = new byte[size];
        int pos;
        if (bytes == null) {
            value += -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == size) {
                // The hibyte constructor turns each byte into one char whose high byte is zero.
                return new String(out, 0);
            }
            value += -bytes[index];
            pos = next;
        }
    }

    private static char[] charsFor(int seed) {
        // Returns a new empty array whatever the seed.
        return new char[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked Throwables escape without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since
        // nothing is ever returned.
        throw (T) thrown;
    }
}
