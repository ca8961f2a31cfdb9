package app.http.cache;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.auth.AccessMode;
import app.reflect.ReflectiveBridge;
import app.request2.RequestHandler;
import app.http.cache.ResultCache;
import app.util.IntBox;

public final class StringDecoder extends RequestHandler {
    private static byte[] byteTable = null;
    private static int seed;
    private static char[] encodedChars;
    private static int counterA;
    private static int counterB;
    private static int slotIndex;
    private static int stepIndex;
    private static final ResultCache instance;

    static {
        seed = 0;
        initByteTable();
        counterA = 0;
        counterB = 1;
        slotIndex = 0;
        stepIndex = 1;
        resetEncodedChars();
        instance = new ResultCache();
        int step = stepIndex + 63;
        slotIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            int unused = 11 / 0;
        }
    }

    public StringDecoder() {
        super(decodeName(), AccessMode.DEFAULT, false);
    }

    // Decodes the handler name before the superclass constructor runs.
    private static String decodeName() {
        int[] params = {};
        Object[] out = new Object[1];
        decryptInto("", params, false, out);
        return ((String) out[0]).intern();
    }

    public static ResultCache getInstance() {
        int step = stepIndex + 95;
        int next = slotIndex = step % 128;
        ResultCache result = instance;
        int following = next + 1;
        stepIndex = following % 128;
        return result;
    }

    private static void decryptInto(String encoded, int[] params, boolean flag, Object[] out) {
        try {
            Object keySource = encoded;
            if (encoded != null) {
                int step = counterA + 13;
                counterB = step % 128;
                boolean even = step % 2 == 0;
                String charsetName = new String(buildSeedChars((0x31437de4 ^ 0x6b03b359) + 90)).intern();
                if (even) {
                    encoded.getBytes(charsetName);
                    ((Object) null).hashCode();
                    throw null;
                }
                keySource = encoded.getBytes(charsetName);
            }
            byte[] keyBytes = (byte[]) keySource;
            IntBox idx = new IntBox();
            int offset = params[0];
            int length = params[1];
            int mode = params[2];
            int shift = params[3];
            char[] source = StringDecoder.encodedChars;
            String blank = new String(emptyChars(588823369 - -508477868 - 54)).intern();
            if (source != null) {
                // Maps every table character through a reflectively resolved function.
                int count = source.length;
                char[] mapped = new char[count];
                for (int i = 0; i < count; i++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) source[i]};
                        Object method = ReflectiveBridge.methodCache.get(437768578);
                        if (method == null) {
                            int first = 10 - TextUtils.indexOf(blank, '0', 0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first,
                                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 118,
                                    (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 20231));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(437768578, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    mapped[i] = mappedChar;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (keyBytes != null) {
                int step = counterA + 5;
                counterB = step % 128;
                char[] decoded = new char[length];
                idx.value = 0;
                char prev = '\0';
                while (idx.value < length) {
                    if (keyBytes[idx.value] == 1) {
                        int branch = counterB + 93;
                        counterA = branch % 128;
                        if (branch % 2 != 0) {
                            int position = idx.value;
                            char inputChar = chars[idx.value];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) inputChar;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    long uptime = SystemClock.elapsedRealtime();
                                    int first = 11 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                    int second = TextUtils.indexOf(blank, blank, 0, 0) + 108;
                                    float complex = TypedValue.complexToFloat(0);
                                    Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first, second,
                                            (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 55, zero, (byte) zero, name);
                                    method = clazz.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                                throw t;
                            }
                            decoded[position] = result;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        int position = idx.value;
                        char inputChar = chars[idx.value];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) inputChar;
                            Object method = ReflectiveBridge.methodCache.get(941879197);
                            if (method == null) {
                                Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        107 - TextUtils.lastIndexOf(blank, '0'),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeString((byte) 55, zero, (byte) zero, name);
                                method = clazz.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(941879197, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        decoded[position] = result;
                    } else {
                        int position = idx.value;
                        char inputChar = chars[idx.value];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) inputChar;
                            Object method = ReflectiveBridge.methodCache.get(1868684751);
                            if (method == null) {
                                int first = 11 - Color.alpha(0);
                                int second = View.combineMeasuredStates(0, 0) + 129;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first, second,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36854));
                                byte low = (byte) (seed & 7);
                                byte lowered = (byte) (low - 2);
                                Object[] name = new Object[1];
                                decodeString(low, lowered, (byte) lowered, name);
                                method = clazz.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(1868684751, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        decoded[position] = result;
                    }
                    prev = decoded[idx.value];
                    // Advances the shared index reflectively.
                    try {
                        Object[] args = {idx, idx};
                        Object method = ReflectiveBridge.methodCache.get(-317880728);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                    11 - Gravity.getAbsoluteGravity(0, 0),
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) KeyEvent.normalizeMetaState(0));
                            char[] nameChars = stepNameChars((0x5d9fba66 ^ 0x54a9799b) + 82);
                            method = clazz.getMethod(new String(nameChars).intern(), Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-317880728, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                chars = decoded;
            }
            if (shift > 0) {
                int step = counterB + 27;
                counterA = step % 128;
                if (step % 2 != 0) {
                    char[] spread = new char[length];
                    System.arraycopy(chars, 1, spread, 0, length);
                    System.arraycopy(spread, 0, chars, length + shift, shift);
                    System.arraycopy(spread, shift, chars, 0, length % shift);
                } else {
                    char[] spread = new char[length];
                    System.arraycopy(chars, 0, spread, 0, length);
                    int split = length - shift;
                    System.arraycopy(spread, 0, chars, split, shift);
                    System.arraycopy(spread, shift, chars, 0, split);
                }
            }
            if (flag) {
                int step = counterA + 59;
                counterB = step % 128;
                char[] reversed = new char[length];
                for (int i = 0; (idx.value = i) < length; ++i) {
                    reversed[idx.value] = chars[length - idx.value - 1];
                }
                chars = reversed;
            }
            if (mode > 0) {
                int pos = 0;
                while ((idx.value = pos) < length) {
                    chars[idx.value] = (char) (chars[idx.value] - params[2]);
                    pos = idx.value + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw throwAsUnchecked(t);
        }
    }

    static void resetEncodedChars() {
        StringDecoder.encodedChars = new char[]{};
    }

    private static char[] stepNameChars(int key) {
        return new char[]{(char) (0xffffc407 ^ key)};
    }

    private static char[] emptyChars(int key) {
        return new char[0];
    }

    private static char[] buildSeedChars(int key) {
        char[] buffer = new char[10];
        buffer[8] = (char) (0xffffcf3a ^ key);
        buffer[2] = (char) (buffer[8] ^ 0x62);
        buffer[9] = (char) (buffer[2] ^ 0x7e);
        buffer[7] = (char) (buffer[9] ^ 8);
        buffer[6] = (char) (buffer[8] ^ 0x18);
        buffer[5] = (char) (buffer[7] ^ 1);
        buffer[4] = (char) (buffer[9] ^ 9);
        buffer[0] = (char) (buffer[2] ^ 6);
        buffer[3] = (char) (buffer[2] ^ 0x62);
        buffer[1] = (char) (buffer[2] ^ 0x1c);
        return buffer;
    }

    private static void decodeString(short sh, byte sizeKey, int scale, Object[] name) {
        int current = sh + 67;
        byte[] input = byteTable;
        int off = scale * 3 + 4;
        int len = 1 - sizeKey * 2;
        byte[] out = new byte[len];
        int last = len - 1;
        int i;
        if (input == null) {
            off++;
            current += last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) current;
            if (i == last) {
                name[0] = new String(out, 0);
                return;
            }
            i++;
            byte next = input[off];
            off++;
            current = next + current;
        }
    }

    static void initByteTable() {
        byteTable = new byte[]{};
        seed = 250;
    }

    private static <T extends Throwable> RuntimeException throwAsUnchecked(Throwable t) throws T {
        throw (T) t;
    }

}
