/*
 * Defines a Session2 subclass whose getName builds its text through decode, and whose execute runs
 * a fixed sequence from prepare to complete. decode turns each character into a long through
 * methods found by reflection, mixes the values with keyMark, and narrows them back to chars. The
 * names of those methods come from decodeString, which reads decodeBytes. The static initializer
 * sets decodeBytes and keyMark before any of this runs. Four static counters are stepped modulo
 * 128 on each path, and their parity picks some branches.
 */
package app.auth4;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import solretia.ConfigException;
import app.data.AppException;
import app.reflect3.ReflectException;
import app.filter.LookupException;
import app.reflect.ReflectiveBridge;
import app.session5.Session2;
import app.util.Point2;

public final class ResourceLabel extends Session2 {

    /**
     * The counters are only ever rewritten as sums modulo 128; seqC is assigned only in the static
     * initializer, so later parity checks that add to it come out the same on every call.
     */
    private static int seqA = 0;
    private static int seqB = 1;
    private static int seqC = 0;
    private static int seqD = 1;

    static {
        initDecodeData();
        getLabel();
        ExpandableListView.getPackedPositionForGroup(0);
        // With seqD at 1, step is 116, so seqC becomes 116 and the even parity selects 84, which
        // skips the throw.
        int step = seqD + 115;
        seqC = step % 128;
        if ((step % 2 != 0 ? 88 : 84) == 88) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final String getName() {
        // With seqC fixed at 116, step is 117 and seqD becomes 117; the parity is computed but not
        // read.
        int step = seqC + 1;
        seqD = step % 128;
        int parity = step % 2;
        char[] empty = new char[0];
        int key = TextUtils.getTrimmedLength(new String(empty).intern()) + 58073;
        Object[] result = new Object[1];
        decode("", key, result);
        String name = ((String) result[0]).intern();
        // nextStep is 116 + 35 = 151, which is odd, so the branch holding 55 / 0, which would
        // throw ArithmeticException, is not taken.
        int nextStep = seqC + 35;
        seqD = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            int failure = 55 / 0;
        }
        return name;
    }

    ResourceLabel(Context context, boolean enabled) {
        super(context, 26, Boolean.valueOf(enabled));
    }

    @Override
    public final void execute() throws AppException, LookupException, ConfigException, ReflectException {
        // step is 116 + 27 = 143, which is odd, so the first branch runs the six steps in order,
        // sets seqD to (116 + 101) % 128 = 89 and returns; the other branch runs the same steps
        // and then throws NullPointerException.
        int step = seqC + 27;
        seqD = step % 128;
        if (!((step % 2) == 0)) {
            prepare();
            readState();
            validate();
            apply();
            // Between apply and complete, the instance, two fixed ints and its identity hash are
            // handed to Session2.dispatch.
            Session2.dispatch(new Object[]{this}, -1491810769, 1491810773, System.identityHashCode(this));
            complete();
            int nextStep = seqC + 101;
            seqD = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        prepare();
        readState();
        validate();
        apply();
        Session2.dispatch(new Object[]{this}, -1491810769, 1491810773, System.identityHashCode(this));
        complete();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Set only by getLabel from the static initializer; decode mixes every value with it, so
     * getLabel has to run before decode.
     */
    private static long keyMark;

    static void getLabel() {
        keyMark = -4832127029987939621L;
    }

    /**
     * Decodes {@code str} with {@code key}; each character is transformed and the
     * position advanced through methods resolved by reflection and cached by id.
     */
    private static void decode(String str, int key, Object[] result) {
        try {
            // On the first call seqB is 1, so step is 56, which is even, and the throw is skipped;
            // seqA becomes 56 and, for a non-null str, seqB becomes 87.
            int step = seqB + 55;
            int next = step % 128;
            seqA = next;
            if (step % 2 != 0) {
                throw null;
            }
            char[] chars;
            if (!(str == null)) {
                next += 31;
                seqB = next % 128;
                int parity = next % 2;
                chars = str.toCharArray();
            } else {
                chars = null;
            }
            // point2.x holds the key and point2.y the current index, and the same object is passed
            // for both object arguments of each reflective call.
            Point2 point2 = new Point2();
            point2.x = key;
            int length = chars.length;
            long[] values = new long[length];
            point2.y = 0;
            String filler;
            while (true) {
                boolean more = point2.y < chars.length;
                filler = new String(makeKeyA((0x3c959714 ^ 0x7820ac13) + 91)).intern();
                if (!more) {
                    break;
                }
                int index = point2.y;
                char current = chars[point2.y];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = point2;
                    args[1] = point2;
                    args[0] = (int) current;
                    // Each method is resolved once per id: callMethodWithMixedArgs yields a Class,
                    // decodeString yields the method name, and the Method is stored in
                    // ReflectiveBridge.methodCache so that later characters and later calls reuse
                    // it.
                    Object method = ReflectiveBridge.methodCache.get(-492643282);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 12,
                                TextUtils.indexOf(filler, '0', 0, 0) + 562,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The returned long is XORed with keyMark XOR a fixed mask and stored at the index
                // read before the first call.
                values[index] = value ^ (keyMark ^ 0x72fc085e976e5f5L);
                try {
                    // The second method takes point2 twice and its result is ignored; the loop
                    // test reads point2.y, so the loop ends only once point2.y reaches the
                    // character count.
                    Object[] args = {point2, point2};
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        int first = 11 - (ViewConfiguration.getTouchSlop() >> 8);
                        int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 243;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(first, second,
                                (char) (63553
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass restarts point2.y at zero, keeps the low 16 bits of each long as a
            // char, and returns the string once point2.y passes the end.
            char[] decoded = new char[length];
            point2.y = 0;
            while (true) {
                if ((point2.y < chars.length ? 0 : 1) != 0) {
                    result[0] = new String(decoded);
                    return;
                }
                int loopStep = seqB + 91;
                seqA = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[point2.y] = (char) (int) values[point2.y];
                try {
                    Object[] args = {point2, point2};
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        int first = 10 - TextUtils.indexOf(filler, '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(first,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 242,
                                (char) (63554 - View.getDefaultSize(0, 0)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = seqA + 29;
                seqB = endStep % 128;
                int endParity = endStep % 2;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective calls leave decode unwrapped,
            // even though decode declares none.
            throw rethrow(thrown);
        }
    }

    private static char[] makeKeyA(int seed) {
        return new char[0];
    }

    private static byte[] decodeBytes;
    private static int decodeOffset;

    public static void initDecodeData() {
        byte[] data = new byte[0];
        decodeBytes = data;
        decodeOffset = 46;
    }

    /**
     * Builds the bytes as a running sum: the first is start * 3 + 102, and each following one adds
     * the signed delta at decodeBytes[position], with position starting at 4 - offset * 2 and the
     * length set to 1 - size * 3.
     */
    private static void decodeString(int offset, short size, int start, Object[] result) {
        int value = start * 3 + 102;
        int length = 1 - size * 3;
        int position = 4 - offset * 2;
        byte[] source = decodeBytes;
        byte[] output = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            position++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte becomes one char in
                // the range 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
