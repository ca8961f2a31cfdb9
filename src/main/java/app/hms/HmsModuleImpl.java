/*
 * Implements HmsModule for Huawei services. getStatus turns the integer code from
 * DeviceInfo2.getHuaweiStatus into an AvailabilityStatus, install hands the context to
 * SecComponentInstallWizard, and getModuleName builds its name at run time through decodeString.
 * decodeString obtains helper methods from ReflectiveBridge, caches each Method in
 * ReflectiveBridge.methodCache under an integer key, and builds the string one character at a time
 * from cipherBytes or cipherShorts, each character derived from the one before it. The static
 * initializer must fill the tables and seeds before any name is decoded, and all methods share the
 * static cursor counters, which are advanced modulo 128.
 */
package app.hms;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.huawei.hms.api.HuaweiServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesRepairableException;
import com.huawei.hms.security.SecComponentInstallWizard;

import java.lang.reflect.Method;

import app.async.DefaultHandler;
import app.async.DeviceInfo2;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.util.Pair2;

public final class HmsModuleImpl implements HmsModule {
    /**
     * Table read by decodeName when it builds a reflective method name; assigned in initConstants.
     */
    private static byte[] tableBytes;
    private static int tableOffset;
    /**
     * Key values used by decodeString, always XORed with the same long constant before use;
     * assigned in initKeys.
     */
    private static int seedA;
    private static int seedB;
    /**
     * Cipher data read backwards by decodeString; when it is null, decodeString reads cipherShorts
     * instead.
     */
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    private static int seedC;
    /**
     * Shared counters, each rewritten as a previous value plus a constant, taken modulo 128, so
     * each stays in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursor;
    private static int cursorSeed;

    static {
        // Both setup calls have to run before getModuleName, because decodeName reads tableBytes
        // and decodeString reads the seeds and cipherBytes.
        initConstants();
        cursorA = 0;
        cursorB = 1;
        cursor = 0;
        cursorSeed = 1;
        initKeys();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForChild(0, 0);
        char[] emptyChars = new char[0];
        TextUtils.getOffsetAfter(new String(emptyChars).intern(), 0);
        int next = cursorSeed + 77;
        cursor = next % 128;
        int parity = next % 2;
    }

    /** 返回当前HMS模块的可用状态 */
    @Override
    public final AvailabilityStatus getStatus(Context context) {
        int next = cursorSeed + 13;
        cursor = next % 128;
        if (next % 2 != 0) {
            DefaultHandler.isEnabled();
            DeviceInfo2.getHuaweiStatus(context);
            ((Object) null).hashCode();
            throw null;
        }
        DefaultHandler.isEnabled();
        AvailabilityStatus status;
        // Codes 0, 1, 2, 3, 9 and 21 map to distinct statuses; any other code, such as 5, falls to
        // the default and is reported as NOT_AVAILABLE, the same as code 1.
        switch (DeviceInfo2.getHuaweiStatus(context)) {
            case 0:
                status = AvailabilityStatus.AVAILABLE;
                break;
            case 1:
                status = AvailabilityStatus.NOT_AVAILABLE;
                int step = cursor + 19;
                cursorSeed = step % 128;
                int parity = step % 2;
                break;
            case 2:
                status = AvailabilityStatus.UPDATE_REQUIRED;
                break;
            case 3:
                status = AvailabilityStatus.DISABLED;
                break;
            case 9:
                status = AvailabilityStatus.INVALID;
                break;
            case 21:
                status = AvailabilityStatus.UNSUPPORTED;
                break;
            default:
                status = AvailabilityStatus.NOT_AVAILABLE;
                break;
        }
        ViewUtil.isReady();
        int step = cursor + 105;
        cursorSeed = step % 128;
        if (step % 2 != 0) {
            return status;
        }
        int i = 82 / 0;
        return status;
    }

    /**
     * 安装HMS安全组件
     */
    @Override
    public final void install(Context context) {
        int next = cursorSeed + 29;
        cursor = next % 128;
        int branch = next % 2 != 0 ? 20 : 36;
        // Both branches pass the context to the same installer call.
        try {
            if (branch == 36) {
                SecComponentInstallWizard.install(context);
            } else {
                SecComponentInstallWizard.install(context);
                int i = 21 / 0;
            }
        } catch (HuaweiServicesNotAvailableException | HuaweiServicesRepairableException ignored) {
            ViewUtil.isReady();
            return;
        }
        int step = cursorSeed + 29;
        cursor = step % 128;
        if ((step % 2 != 0 ? 80 : 24) != 24) {
            throw null;
        }
    }

    /** 返回解码后的模块名称 */
    @Override
    public final String getModuleName() {
        int next = cursorSeed + 39;
        cursor = next % 128;
        int parity = next % 2;
        // A key-repeat timeout below 65536 ms shifts to 0 here, and a positive elapsed CPU time
        // gives seed -56 in the next line, since the ternary reduces the time to its sign.
        byte offset = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int seed = -55 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        String empty = new String(new char[0]).intern();
        int offset2 = 1150684785 - TextUtils.lastIndexOf(empty, '0', 0);
        int firstIndex = TextUtils.indexOf(empty, '0', 0) + 469270416;
        short seed2 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] objArr = new Object[1];
        // The values land in decodeString parameters whose names differ from the locals: offset
        // becomes start, seed becomes offset, offset2 becomes step, firstIndex becomes
        // initCharCode and seed2 becomes len.
        decodeString(offset, seed, offset2, firstIndex, seed2, objArr);
        String c = ((String) objArr[0]).intern();
        int step = cursorSeed + 101;
        cursor = step % 128;
        if (step % 2 == 0) {
            return c;
        }
        int i = 78 / 0;
        return c;
    }

    /**
     * Puts the decoded String into out[0]; every error raised inside, including reflective
     * failures, is unwrapped and rethrown unchecked through rethrow, so the method declares no
     * checked exceptions.
     */
    private static void decodeString(byte start, int offset, int step, int initCharCode, short len, Object[] out) {
        try {
            char[] emptyChars = loadChars(-58 - 1628207540 ^ 0xa3fe937c);
            String emptyString = new String(emptyChars).intern();
            Pair2 state = new Pair2();
            StringBuilder result = new StringBuilder();
            int seed = seedA;
            Throwable failure;
            decode: {
                int length;
                int lengthMarker;
                // 通过反射取得解码长度
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = offset;
                    // The Method cached under 314488572 takes two ints and returns an int; it is
                    // resolved once and reused later for the table index, so whichever lookup runs
                    // first fills the cache for both.
                    Object method = ReflectiveBridge.methodCache.get(314488572);
                    if (method == null) {
                        // These arguments evaluate to 11 and 329, and to 31713 for any scroll bar
                        // size below 256, matching the arguments in the second lookup of this key.
                        Class bridgeClass = (Class) ReflectiveBridge.resolveClass(
                                11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 329,
                                (char) (31713 - (ViewConfiguration.getScrollBarSize() >> 8)));
                        byte count = (byte) 0;
                        byte shift = (byte) count;
                        Object[] name = new Object[1];
                        decodeName(count, shift, (byte) (shift | 0x34), name);
                        method = bridgeClass.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 selects the fallback path, which derives the length from the
                    // cipher table instead.
                    lengthMarker = length == -1 ? 77 : 6;
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int lengthFallback;
                if (lengthMarker != 6) {
                    lengthFallback = 1;
                } else {
                    lengthFallback = 0;
                }
                // The fallback first passes each cipher byte through a one-int reflective method
                // cached under 1119013253 and stores the results in a new array, leaving
                // cipherBytes itself unchanged.
                if (lengthFallback != 0) {
                    // fallback：从解密表中读取长度
                    byte[] tmpCipherBytes = cipherBytes;
                    if ((tmpCipherBytes != null ? 58 : 53) == 58) {
                        int cipherByteLen = tmpCipherBytes.length;
                        byte[] newTmpCipherBytes = new byte[cipherByteLen];
                        for (int idx = 0; idx < cipherByteLen; idx++) {
                            byte cipherByte = tmpCipherBytes[idx];
                            byte converted;
                            try {
                                Object[] args = {(int) cipherByte};
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // A positive zoom-controls timeout makes the first argument
                                    // 10.
                                    Class bridgeClass = (Class) ReflectiveBridge.resolveClass(11
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            TextUtils.indexOf(emptyString, emptyString, 0, 0) + 287,
                                            (char) (64514 - TextUtils.lastIndexOf(emptyString, '0', 0)));
                                    byte count = (byte) 0;
                                    byte shift = (byte) count;
                                    Object[] name = new Object[1];
                                    decodeName(count, shift, (byte) (shift | 0x37), name);
                                    method = bridgeClass.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            newTmpCipherBytes[idx] = converted;
                        }
                        tmpCipherBytes = newTmpCipherBytes;
                    }
                    // The length is then read from the original cipherBytes at an index computed
                    // by the two-int method from initCharCode and seedB.
                    if (tmpCipherBytes != null) {
                        int next = cursorB + 105;
                        cursorA = next % 128;
                        int parity = next % 2;
                        byte[] table = cipherBytes;
                        int keyB = seedB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyB;
                            args[0] = initCharCode;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                Class bridgeClass = (Class) ReflectiveBridge.resolveClass(
                                        11 - Color.argb(0, 0, 0, 0), -16776887 - Color.rgb(0, 0, 0),
                                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 31713));
                                byte count = (byte) 0;
                                byte shift = (byte) count;
                                Object[] name = new Object[1];
                                decodeName(count, shift, (byte) (shift | 0x34), name);
                                method = bridgeClass.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Casting the XOR result to int keeps only the low 32 bits, and the byte
                        // casts keep the low 8, so the length lies in -128..127 and can come out
                        // zero or negative.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xb594e531e9d32a8bL)
                                + (int) (seedA ^ 0xb594e531e9d32a8bL));
                    } else {
                        // Without cipherBytes the same sum is formed from cipherShorts, giving a
                        // length in the short range.
                        length = (short) ((short) (int) (cipherShorts[initCharCode + (int) (seedB ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (seedA ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A length of zero or less skips decoding entirely, and out[0] receives an empty
                // string.
                if (length > 0) {
                    // Start position for reading the cipher data; it is decremented once per
                    // decoded character, so the data is consumed from high index to low.
                    int position = initCharCode + length - 2 + (int) (seedB ^ 0xb594e531e9d32a8bL);
                    int extra;
                    if (lengthFallback != 0) {
                        // An extra 1 is added only on the fallback path and only when the counter
                        // sum is odd.
                        int next = cursorA + 37;
                        cursorB = next % 128;
                        if (next % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    state.score = position + extra;
                    int keyC = seedC;
                    Object appended;
                    // 通过反射写入首个字符
                    try {
                        Object[] args = new Object[4];
                        args[3] = result;
                        args[2] = keyC;
                        args[1] = step;
                        args[0] = state;
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The packed child position has its top bit set, so it is negative and
                            // this argument evaluates to 10; edge slop shifted right by 16 is 0
                            // for any slop below 65536.
                            Class bridgeClass = (Class) ReflectiveBridge.resolveClass(9
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 308,
                                    (char) (View.MeasureSpec.getMode(0) + 53753));
                            byte count = (byte) 0;
                            byte shift = (byte) count;
                            Object[] name = new Object[1];
                            decodeName(count, shift, (byte) shift, name);
                            method = bridgeClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.second);
                    state.first = state.second;
                    byte[] tmpCipherBytes = cipherBytes;
                    // The XORed copy only decides whether cipherBytes exists; the loop below reads
                    // cipherBytes directly and repeats the XOR per element.
                    if ((tmpCipherBytes != null ? 83 : 63) == 83) {
                        int cipherByteLen = tmpCipherBytes.length;
                        byte[] newTmpCipherBytes = new byte[cipherByteLen];
                        for (int idx = 0; idx < cipherByteLen; idx++) {
                            newTmpCipherBytes[idx] = (byte) (int) (tmpCipherBytes[idx] ^ 0xb594e531e9d32a8bL);
                        }
                        tmpCipherBytes = newTmpCipherBytes;
                    }
                    int useBytes;
                    if ((tmpCipherBytes != null ? 1 : 0) != 0) {
                        int next = cursorA + 53;
                        cursorB = next % 128;
                        int parity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // 逐字符解码剩余部分
                    state.index = 1;
                    // Each character is the previous one plus ((cipher + len) ^ start); for
                    // example, previous 'A' (65), cipher value 3, len 0 and start 0 give 68, 'D'.
                    // The byte cast wraps, so 127 + 1 becomes -128 and a step can lower the
                    // character.
                    while (state.index < length) {
                        if ((useBytes != 0 ? 1 : 0) != 0) {
                            int next = cursorB + 77;
                            cursorA = next % 128;
                            int parity = next % 2;
                            byte cipherByte = (byte) (int) (cipherBytes[state.score--] ^ 0xb594e531e9d32a8bL);
                            state.second = (char) (state.first + ((byte) (cipherByte + len) ^ start));
                        } else {
                            // The short path follows the same rule with 16-bit wrapping.
                            short cipherShort = (short) (int) (cipherShorts[state.score--] ^ 0xb594e531e9d32a8bL);
                            state.second = (char) (state.first + ((short) (cipherShort + len) ^ start));
                        }
                        result.append(state.second);
                        state.first = state.second;
                        state.index++;
                    }
                }
                out[0] = result.toString();
                return;
            }
            // Method.invoke wraps an exception from the target in InvocationTargetException, so
            // the cause is thrown when one exists, to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Seeds and cipher data consumed by decodeString; the static initializer calls this after
     * initConstants.
     */
    static void initKeys() {
        seedB = 232041210;
        seedA = -372036932;
        seedC = 1387977565;
        cipherBytes = new byte[]{};
    }

    private static char[] loadChars(int key) {
        return new char[0];
    }

    /** 从字符串表中解码反射用的方法名 */
    private static void decodeName(byte count, short offset, byte base, Object[] out) {
        byte[] table = tableBytes;
        int length = count * 3 + 1;
        int value = base + 65;
        int index = 3 - offset * 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            if (pos == last) {
                // This String constructor takes 0 as the high byte, so each char equals its byte
                // masked to 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            value = table[index] + value;
        }
    }

    /**
     * Fills the table that decodeName reads; the static initializer runs this first.
     */
    static void initConstants() {
        tableBytes = new byte[]{};
        tableOffset = 51;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the unchecked cast to T
     * is erased; the RuntimeException return type lets callers write "throw rethrow(e)" so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
