/*
 * Builds a Config2 from entries of a DataMap. Each preference key is produced at run time by
 * decodeChars from a seed character, a start offset into the dsa table and a character count, then
 * interned before lookup. decodeChars relies on helper methods fetched reflectively through
 * ReflectiveBridge and cached. The names of those methods come from decodeName, which walks the
 * data bytes. The static initializer fills data, dsa and seed, and any exception a helper throws
 * is rethrown to the caller through sneakyThrow.
 */
package app.config4;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.crypto.keystore.StoreException;
import app.util.Tag2;

@SuppressWarnings("unused")
public final class Decoder {
    /**
     * Mixed into every output character by the four-argument helper in decodeChars; assigned in
     * the static initializer.
     */
    private static long seed;
    /**
     * Source table that decodeChars reads from the caller's start offset onward.
     */
    private static char[] dsa;
    /**
     * Counters that the decode paths rewrite modulo 128; they hold no decoded data.
     */
    private static int index = 0;
    private static int cursor = 1;
    private static int position = 0;
    private static int offset = 1;
    /**
     * Byte table that decodeName walks to build method names; its length also feeds the name
     * arguments for the (Object, Object) helper.
     */
    private static byte[] data = null;
    private static int dataOffset = 0;

    /**
     * The name and kind entries are read with getString; the source, key and value entries use
     * getStringOr with a null default. A Kind that fails to parse is reported as a StoreException.
     */
    public static Config2 loadConfig(DataMap prefs) throws AppException, StoreException {
        int i = offset + 31;
        position = i % 128;
        int i1 = i % 2;
        // Empty interned string used only as input to the TextUtils calls that compute decode
        // parameters.
        String alias = new String(new char[0]).intern();
        char c = (char) (49588 - TextUtils.getOffsetAfter(alias, 0));
        int color = Color.argb(0, 0, 0, 0);
        int i2 = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        // decodeChars stores the decoded key in objArr[0]; its arguments are the seed character,
        // the start offset in dsa and the number of characters.
        decodeChars(c, color, i2, objArr);
        String string = prefs.getString(((String) objArr[0]).intern());
        Kind c2;
        try {
            char c1 = (char) (Color.rgb(0, 0, 0) + 16777216);
            int keyRepeatDelay = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int childOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5;
            Object[] objArr1 = new Object[1];
            decodeChars(c1, keyRepeatDelay, childOffset, objArr1);
            // An IllegalArgumentException from Kind.parse is caught here so the failure can be
            // reported as a StoreException instead of escaping unchecked.
            c2 = Kind.parse(prefs.getString(((String) objArr1[0]).intern()));
        } catch (IllegalArgumentException e) {
            // The message joins a decoded prefix with the string stored under a second decoded
            // key, and the throw means no partial Config2 is returned.
            StringBuilder sb = new StringBuilder();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c3 = (char) (13434 - (currentThreadTimeMillis < -1L ? -1 :
                    currentThreadTimeMillis == -1L ? 0 : 1));
            int indexOf = TextUtils.indexOf(alias, alias, 0, 0) + 6;
            long elapsedCpuTime = Process.getElapsedCpuTime();
            int cpuOffset = 31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] objArr2 = new Object[1];
            decodeChars(c3, indexOf, cpuOffset, objArr2);
            StringBuilder message = sb.append(((String) objArr2[0]).intern());
            char c4 = (char) (-1 - TextUtils.lastIndexOf(alias, '0', 0, 0));
            float complexToFloat = TypedValue.complexToFloat(0);
            int i3 = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 2;
            int keyCode = (byte) KeyEvent.getModifierMetaStateMask() + 5;
            Object[] objArr3 = new Object[1];
            decodeChars(c4, i3, keyCode, objArr3);
            throw new StoreException(message.append(prefs.getString(((String) objArr3[0]).intern())).toString());
        }
        int i4 = position + 111;
        offset = i4 % 128;
        int i5 = i4 % 2;
        char c5 = (char) (Process.myTid() >> 22);
        int offsetBefore = 35 - TextUtils.indexOf(alias, '0', 0);
        int wordDelta = 4 - TextUtils.getOffsetBefore(alias, 0);
        Object[] objArr4 = new Object[1];
        decodeChars(c5, offsetBefore, wordDelta, objArr4);
        // With a null default, a missing entry gives Config2 a null source instead of raising an
        // error; the key and value entries below behave the same way.
        String stringOr = prefs.getStringOr(((String) objArr4[0]).intern(), (String) null);
        char c6 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int capsMode = 40 - TextUtils.getCapsMode(alias, 0, 0);
        int metaState = 5 - KeyEvent.normalizeMetaState(0);
        Object[] objArr5 = new Object[1];
        decodeChars(c6, capsMode, metaState, objArr5);
        String stringOr1 = prefs.getStringOr(((String) objArr5[0]).intern(), (String) null);
        char resolveSize = (char) (31960 - View.resolveSize(0, 0));
        int offsetBefore1 = TextUtils.getOffsetBefore(alias, 0) + 45;
        int deadChar = 5 - KeyEvent.getDeadChar(0, 0);
        Object[] objArr6 = new Object[1];
        decodeChars(resolveSize, offsetBefore1, deadChar, objArr6);
        // Argument order matches the Config2 constructor: name, kind, source, key, value.
        return new Config2(string, c2, stringOr, stringOr1, prefs.getStringOr(((String) objArr6[0]).intern(), (String) null));
    }

    /**
     * Ignores its argument and returns a new empty array, which decodeChars turns into the empty
     * string used for TextUtils offsets.
     */
    private static char[] emptyChars(int i) {
        return new char[0];
    }

    static {
        // initData runs first, so data is assigned before dsa and seed; all three are set during
        // class initialization, before loadConfig can run a decode.
        initData();
        dsa = new char[]{};
        seed = -8045897052137317889L;
    }

    /**
     * Decodes {@code i} characters of the table starting at {@code length} into {@code objArr[0]},
     * using helper methods looked up reflectively and cached.
     */
    private static void decodeChars(char c, int length, int i, Object[] objArr) {
        try {
            Tag2 val = new Tag2();
            // Holds one intermediate long per output character; each value is narrowed to char
            // only after every slot has been filled.
            long[] jArr = new long[i];
            val.tagValue = 0;
            Throwable failure;
            outer:
            while (true) {
                // The outer loop has two phases, chosen by tagValue. While tagValue is below i,
                // each pass transforms one table character. Once it reaches i, the collected
                // values become the result string and the method returns.
                int flag = val.tagValue < i ? 76 : 32;
                char[] empty = emptyChars((0x5e3e4a61 ^ 0x2fe8b99d) + 80);
                String s = new String(empty).intern();
                if (flag != 76) {
                    char[] cs = new char[i];
                    val.tagValue = 0;
                    // Second phase: tagValue is reset, and the cached (Object, Object) helper,
                    // invoked with the Tag2 twice, is the only step in this loop that can change
                    // it.
                    while ((val.tagValue < i ? 0 : 1) != 1) {
                        cs[val.tagValue] = (char) (int) jArr[val.tagValue];
                        try {
                            Object[] objArr1 = {val, val};
                            // Each helper is looked up once under a fixed cache key in
                            // ReflectiveBridge.methodCache and reused on later calls; both lookup
                            // sites for the (Object, Object) helper fill key 1244634395.
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                int i3 = 11 - TextUtils.indexOf(s, s, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectiveBridge.loadClass(i3,
                                        277 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 58355));
                                byte b1 = (byte) data.length;
                                byte b2 = (byte) (b1 - 4);
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, objArr1);
                        } catch (Throwable th) {
                            // break outer leaves both loops so the shared handling below can
                            // rethrow the failure.
                            failure = th;
                            break outer;
                        }
                        int i3 = cursor + 61;
                        index = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    String result = new String(cs);
                    int i3 = cursor + 107;
                    index = i3 % 128;
                    int i4 = i3 % 2;
                    objArr[0] = result;
                    return;
                }
                int arg0 = val.tagValue;
                // The first phase reads position length + tagValue, so dsa must hold at least
                // length + i entries.
                char ch = dsa[length + val.tagValue];
                long longValue;
                try {
                    // The character is boxed as an Integer because the helper is looked up with an
                    // int parameter, and its Long result is unboxed below.
                    Object[] objArr1 = {(int) ch};
                    Object method = ReflectiveBridge.methodCache.get(1680653674);
                    if (method == null) {
                        int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectiveBridge.loadClass(i3,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 539,
                                (char) Color.blue(0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 - 1), name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, objArr1);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                long step = val.tagValue;
                long key = seed;
                long hash;
                try {
                    // The arguments are the converted character, its position, seed and the
                    // caller's char c as an int, matching the (long, long, long, int) signature
                    // looked up below.
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = (int) c;
                    objArr2[2] = key;
                    objArr2[1] = step;
                    objArr2[0] = longValue;
                    Object method = ReflectiveBridge.methodCache.get(-1431405420);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectiveBridge.loadClass(
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                                504 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) Color.green(0));
                        byte b2 = (byte) 1;
                        byte b3 = (byte) (b2 - 1);
                        Object[] name = new Object[1];
                        decodeName(b2, b3, (byte) (b3 - 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, method);
                    }
                    hash = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th2) {
                    failure = th2;
                    break;
                }
                // The result is stored at arg0, the position captured before the helper call that
                // may advance tagValue.
                jArr[arg0] = hash;
                try {
                    Object[] objArr7 = {val, val};
                    Object method = ReflectiveBridge.methodCache.get(1244634395);
                    if (method == null) {
                        int i3 = TextUtils.indexOf(s, s, 0) + 11;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ReflectiveBridge.loadClass(i3,
                                276 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58354));
                        byte b2 = (byte) data.length;
                        byte b3 = (byte) (b2 - 4);
                        Object[] name = new Object[1];
                        decodeName(b2, b3, (byte) (b3 - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, objArr7);
                    // continue starts the next pass; control reaches the break below only when the
                    // helper threw.
                    continue;
                } catch (Throwable th4) {
                    failure = th4;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by a helper in an InvocationTargetException,
            // so its cause is rethrown when present; otherwise the lookup or invoke failure itself
            // is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyThrow lets a checked Throwable leave decodeChars without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a method name from the bytes of {@code data} into {@code objArr[0]}.
     */
    private static void decodeName(short s, int i, byte b1, Object[] objArr) {
        byte[] bytes = data;
        int pos = b1 + 4;
        int current = s + 100;
        int size = 1 - i * 4;
        byte[] out = new byte[size];
        int written;
        if (bytes == null) {
            current = -current + pos;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            pos++;
            int next = written + 1;
            out[written] = (byte) current;
            if (next == size) {
                // String(byte[], int) turns each byte into the low eight bits of a char with a
                // zero high byte, so no charset is involved.
                objArr[0] = new String(out, 0);
                return;
            }
            current = -bytes[pos] + current;
            written = next;
        }
    }

    /**
     * Assigns the byte table walked by decodeName, together with dataOffset; called from the
     * static initializer before dsa and seed are set.
     */
    static void initData() {
        data = new byte[]{};
        dataOffset = 252;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
