package app.text2;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.IntBox;

public final class ChunkedTextSource implements TextSource {

    private static byte[] nameBytes;
    private static int nameSeed;
    private static char[] charTable;
    // control-flow counters
    private static int innerStateA;
    private static int innerStateB;
    private static int stateA;
    private static int stateB;

    public static final ChunkedTextSource INSTANCE;

    static {
        initNameBytes();
        innerStateA = 0;
        innerStateB = 1;
        stateA = 0;
        stateB = 1;
        initTable();
        INSTANCE = new ChunkedTextSource();
        int i = stateA + 73;
        stateB = i % 128;
        int parity = i % 2;
    }

    private ChunkedTextSource() {
    }

    @Override
    public String getText() {
        int cc = stateA + 33;
        stateB = cc % 128;
        Object res;
        if (cc % 2 != 0) {
            int[] c = {};
            Object[] decoded = new Object[1];
            decode("", c, false, decoded);
            res = decoded[0];
        } else {
            int[] c = {};
            Object[] decoded = new Object[1];
            decode("", c, true, decoded);
            res = decoded[0];
        }
        String text = ((String) res).intern();
        int exit = stateA + 31;
        stateB = exit % 128;
        int exitParity = exit % 2;
        return text;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] ciphertext = {};
        Object[] decoded = new Object[1];
        decode("", ciphertext, false, decoded);
        StringBuilder stringBuilder = sb.append(((String) decoded[0]).intern()).append(getText());
        char[] suffix = new char[2];
        suffix[1] = (char) (0x40 ^ 0x3d);
        suffix[0] = (char) (suffix[1] ^ 0x5a);
        String result = stringBuilder.append(new String(suffix).intern()).toString();
        int cc = stateA + 7;
        stateB = cc % 128;
        if (cc % 2 != 0) {
            return result;
        }
        int trap = 92 / 0;
        return result;
    }

    // params: offset into the table, length, shift subtracted from each char, rotation
    private static void decode(String data, int[] params, boolean reverse, Object[] out) {
        try {
            Object object = data;
            int i = innerStateB + 31;
            innerStateA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (data != null) {
                char[] charset = charsetName(1260727331 - 406950133 + 120);
                object = data.getBytes(new String(charset).intern());
            }
            byte[] bytes = (byte[]) object;
            IntBox position = new IntBox();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int count = table.length;
                char[] transformed = new char[count];
                for (int n = 0; n < count; n++) {
                    int step = innerStateA + 47;
                    innerStateB = step % 128;
                    int parity = step % 2;
                    char entry = table[n];
                    char value;
                    try {
                        Object[] args = {(int) entry};
                        Object method = ReflectiveBridge.cache.get(437768578);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 118,
                                    (char) (20232 - Drawable.resolveOpacity(0, 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] nameOut = new Object[1];
                            nameFromBytes(zero, zeroCopy, zeroCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectiveBridge.cache.put(437768578, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    transformed[n] = value;
                }
                table = transformed;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bytes != null) {
                char[] mixed = new char[length];
                position.value = 0;
                char previous = '\0';
                while (position.value < length) {
                    byte flag = bytes[position.value];
                    char[] blankData = blankChars(35 - 1717177127 ^ 0xa6d34839);
                    String blank = new String(blankData).intern();
                    if (flag == 1) {
                        int index = position.value;
                        char current = chars[position.value];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectiveBridge.cache.get(941879197);
                            if (method == null) {
                                int lengthArg = 9 - TextUtils.indexOf(blank, '0', 0);
                                int offsetArg = TextUtils.getCapsMode(blank, 0, 0) + 108;
                                float origin = PointF.length(0.0F, 0.0F);
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(lengthArg, offsetArg,
                                        (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                nameFromBytes(zero, zeroCopy, (byte) (zeroCopy | 0x37), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectiveBridge.cache.put(941879197, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        mixed[index] = value;
                    } else {
                        int index = position.value;
                        char current = chars[position.value];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectiveBridge.cache.get(1868684751);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(12
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        129 - TextUtils.indexOf(blank, blank, 0, 0), (char) (36855 - Color.alpha(0)));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                nameFromBytes(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectiveBridge.cache.put(1868684751, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        mixed[index] = value;
                    }
                    previous = mixed[position.value];
                    // advances position.value
                    try {
                        Object[] args = {position, position};
                        Object method = ReflectiveBridge.cache.get(-317880728);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(TextUtils.indexOf(blank, '0', 0) + 12,
                                    TextUtils.getOffsetBefore(blank, 0),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            char[] name = stepMethodName(243407262 + 963582112 + 67);
                            method = owner.getMethod(new String(name).intern(), Object.class, Object.class);
                            ReflectiveBridge.cache.put(-317880728, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                chars = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                position.value = 0;
                while (position.value < length) {
                    int step = innerStateB + 47;
                    innerStateA = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        reversed[position.value] = chars[(length >>> position.value) + 1];
                        next = position.value % 0;
                    } else {
                        reversed[position.value] = chars[length - position.value - 1];
                        next = position.value + 1;
                    }
                    position.value = next;
                    int exitStep = innerStateB + 81;
                    innerStateA = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int step = innerStateB + 3;
                innerStateA = step % 128;
                int parity = step % 2;
                for (position.value = 0; position.value < length; position.value++) {
                    chars[position.value] = (char) (chars[position.value] - params[2]);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initTable() {
        charTable = new char[]{};
    }

    private static char[] blankChars(int seed) {
        return new char[0];
    }

    private static char[] stepMethodName(int seed) {
        return new char[]{(char) (0x32c9 ^ seed)};
    }

    private static char[] charsetName(int seed) {
        char[] cs = new char[10];
        cs[8] = (char) (0xffff9b8b ^ seed);
        cs[6] = (char) (cs[8] ^ 0x18);
        cs[2] = (char) (cs[8] ^ 0x62);
        cs[7] = (char) (cs[8] ^ 0x14);
        cs[5] = (char) (cs[2] ^ 0x77);
        cs[1] = (char) (cs[5] ^ 0x6b);
        cs[0] = (char) (cs[5] ^ 0x71);
        cs[3] = (char) (cs[7] ^ 0x14);
        cs[9] = (char) (cs[0] ^ 0x78);
        cs[4] = (char) (cs[5] ^ 0);
        return cs;
    }

    private static void nameFromBytes(byte offsetSeed, byte lengthSeed, short valueSeed, Object[] out) {
        byte[] source = nameBytes;
        int length = lengthSeed * 2 + 1;
        int offset = offsetSeed * 2 + 4;
        int value = valueSeed + 67;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            offset++;
            value = length + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value += delta;
            pos = next;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 219;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
