/*
 * Reads a currency code from a DataMap and wraps the matching java.util.Currency in a
 * CurrencyInfo, turning lookup failures into StoreException. The map key, the message for an
 * unknown code and the prefix for a wrapped AppException are each rebuilt at run time from XOR
 * chains of char constants and passed through decodeInto. decodeInto runs a per-character
 * keystream whose step methods are found by reflection through ReflectiveBridge and cached in its
 * methodCache. The static block must run initData and initKeys before any decoding, because
 * decodeInto reads keyLong, keyInt and keyChar, and decodeString reads dataBytes and dataMask.
 */
package app.strings3;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Currency;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.registry.CurrencyInfo;
import app.crypto.keystore.StoreException;
import app.util.Glyph;

public final class CurrencyResolver {
    /**
     * Set by initKeys. decodeInto XORs each of these three with the same 64-bit constant and folds
     * the results into every output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * pos and stateIndex are counters kept modulo 128. resolveCurrency sets pos to (stateIndex +
     * 121) % 128 and, only on success, sets stateIndex to (pos + 55) % 128. The parity of
     * stateIndex + 121 picks the branch that builds the map key.
     */
    private static int pos;
    /**
     * stateA is rewritten from stateB plus 85, 117 or 13, modulo 128. Only the static block writes
     * stateB, setting it to 1, so stateA is always 86, 118 or 14.
     */
    private static int stateA;
    private static int stateB;
    private static int stateIndex;
    /**
     * initData sets this to 238. decodeInto uses dataMask & 3 as a name key: 238 & 3 is 2, so that
     * lookup's mask (key - 2) is 0.
     */
    private static int dataMask;
    /**
     * Byte source for decodeString. decodeInto also uses its length as the name key for the third
     * reflective lookup.
     */
    private static byte[] dataBytes;

    public static CurrencyInfo resolveCurrency(DataMap dataMap) throws StoreException {
        // Example: after the static block stateIndex is 78, so counter is 199, pos becomes 71, and
        // 199 is odd, so branch is 65 and the else branch builds the key.
        int counter = stateIndex + 121;
        pos = counter % 128;
        int branch = counter % 2 == 0 ? 33 : 65;
        String blank = new String(new char[0]).intern();
        try {
            String code;
            if (branch != 65) {
                ViewUtil.prepare();
                float complexToFloat = TypedValue.complexToFloat(1);
                // Maps the float to -1, 0 or 1. decodeInto adds this key, as a char, into the
                // third table char.
                int key = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                // Each array is filled in a fixed order in which every element is derived from one
                // set earlier. Reordering the lines would read a still-zero char and change the
                // decoded text.
                char[] keyChars = new char[4];
                keyChars[2] = (char) (0xffffe4e6 ^ 0xffff90dc);
                keyChars[1] = (char) (keyChars[2] ^ 0xffffe4c2);
                keyChars[0] = (char) (keyChars[1] ^ 0x64eb);
                keyChars[3] = (char) (keyChars[1] ^ 0xffff8506);
                String keyText = new String(keyChars).intern();
                char[] tableChars = new char[4];
                tableChars[2] = (char) (0xffffe154 ^ 0x15fb);
                tableChars[3] = (char) (tableChars[2] ^ 0xfffff177);
                tableChars[0] = (char) (tableChars[3] ^ 0x1563);
                tableChars[1] = (char) (tableChars[3] ^ 0x3959);
                String tableText = new String(tableChars).intern();
                char[] dataChars = new char[12];
                dataChars[11] = (char) (0xffffd892 ^ 0xffffe334);
                dataChars[5] = (char) (dataChars[11] ^ 0xffffad6a);
                dataChars[1] = (char) (dataChars[11] ^ 0x2983);
                dataChars[2] = (char) (dataChars[5] ^ 0xffff8688);
                dataChars[3] = (char) (dataChars[1] ^ 0x5eb9);
                dataChars[10] = (char) (dataChars[3] ^ 0x2915);
                dataChars[8] = (char) (dataChars[10] ^ 0xffffb559);
                dataChars[7] = (char) (dataChars[1] ^ 0x7709);
                dataChars[0] = (char) (dataChars[1] ^ 0x4029);
                dataChars[4] = (char) (dataChars[0] ^ 0x6b47);
                dataChars[9] = (char) (dataChars[7] ^ 0x395d);
                dataChars[6] = (char) (dataChars[3] ^ 0xfffffab7);
                String dataText = new String(dataChars).intern();
                char selector = (char) (0 - TextUtils.lastIndexOf(blank, '(', 0));
                Object[] box = new Object[1];
                // decodeInto leaves its result in box[0]. It is interned and used as the key under
                // which the currency code is read from dataMap.
                decodeInto(key, keyText, tableText, dataText, selector, box);
                code = dataMap.getString(((String) box[0]).intern());
            } else {
                // Mirrors the other branch with its own constants. Both branches call decodeInto
                // with a 4-char key and a 4-char table, which decodeInto's indexing needs.
                ViewUtil.prepare();
                float complexToFloat = TypedValue.complexToFloat(0);
                int key = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                char[] keyChars = new char[4];
                keyChars[2] = (char) (0xffffe662 ^ 0xffff9258);
                keyChars[0] = (char) (keyChars[2] ^ 0xffff8029);
                keyChars[3] = (char) (keyChars[2] ^ 0x61c4);
                keyChars[1] = (char) (keyChars[2] ^ 0xffffe4c2);
                String keyText = new String(keyChars).intern();
                char[] tableChars = new char[4];
                tableChars[0] = (char) (0xfffffc36 ^ 0xffffec8d);
                tableChars[2] = (char) (tableChars[0] ^ 0xffffe414);
                tableChars[1] = (char) (tableChars[0] ^ 0x2c3a);
                tableChars[3] = (char) (tableChars[0] ^ 0x1563);
                String tableText = new String(tableChars).intern();
                char[] dataChars = new char[12];
                dataChars[11] = (char) (0xffffc040 ^ 0xfffffbe6);
                dataChars[5] = (char) (dataChars[11] ^ 0xffffad6a);
                dataChars[1] = (char) (dataChars[11] ^ 0x2983);
                dataChars[2] = (char) (dataChars[5] ^ 0xffff8688);
                dataChars[4] = (char) (dataChars[2] ^ 0x290f);
                dataChars[7] = (char) (dataChars[2] ^ 0x7568);
                dataChars[3] = (char) (dataChars[1] ^ 0x5eb9);
                dataChars[0] = (char) (dataChars[11] ^ 0x69aa);
                dataChars[10] = (char) (dataChars[4] ^ 0x5cc2);
                dataChars[8] = (char) (dataChars[10] ^ 0xffffb559);
                dataChars[6] = (char) (dataChars[4] ^ 0xffff8f60);
                dataChars[9] = (char) (dataChars[5] ^ 0xffffcabd);
                String dataText = new String(dataChars).intern();
                char selector = (char) (TextUtils.lastIndexOf(blank, '0', 0) + 1);
                Object[] box = new Object[1];
                decodeInto(key, keyText, tableText, dataText, selector, box);
                code = dataMap.getString(((String) box[0]).intern());
            }
            Currency currency;
            try {
                // Currency.getInstance throws IllegalArgumentException for a code that is not a
                // supported ISO 4217 code. That case is turned into a StoreException with a
                // decoded message.
                currency = Currency.getInstance(code);
            } catch (IllegalArgumentException e) {
                int key = MotionEvent.axisFromString(blank) + 689007452;
                char[] keyChars = new char[4];
                keyChars[3] = (char) (0xffffb4a9 ^ 0xf9d);
                keyChars[1] = (char) (keyChars[3] ^ 0xffffaa5f);
                keyChars[0] = (char) (keyChars[1] ^ 0x4af1);
                keyChars[2] = (char) (keyChars[1] ^ 0xffffa342);
                String keyText = new String(keyChars).intern();
                char[] tableChars = new char[4];
                tableChars[3] = (char) (0x6cdf ^ 0x6907);
                tableChars[1] = (char) (tableChars[3] ^ 0x3959);
                tableChars[2] = (char) (tableChars[3] ^ 0xfffff177);
                tableChars[0] = (char) (tableChars[1] ^ 0x2c3a);
                String tableText = new String(tableChars).intern();
                char[] dataChars = new char[27];
                dataChars[20] = (char) (0xffff89b3 ^ 0xffffb9f5);
                dataChars[7] = (char) (dataChars[20] ^ 0x5900);
                dataChars[18] = (char) (dataChars[7] ^ 0xffff9478);
                dataChars[3] = (char) (dataChars[7] ^ 0x1afd);
                dataChars[14] = (char) (dataChars[3] ^ 0x25da);
                dataChars[25] = (char) (dataChars[14] ^ 0x1d94);
                dataChars[5] = (char) (dataChars[7] ^ 0x4ccd);
                dataChars[8] = (char) (dataChars[7] ^ 0xffffa630);
                dataChars[23] = (char) (dataChars[20] ^ 0xffff8b0c);
                dataChars[21] = (char) (dataChars[14] ^ 0x6c3e);
                dataChars[6] = (char) (dataChars[23] ^ 0xffffaf78);
                dataChars[2] = (char) (dataChars[21] ^ 0x6ef8);
                dataChars[10] = (char) (dataChars[20] ^ 0xffffbb15);
                dataChars[4] = (char) (dataChars[18] ^ 0x5076);
                dataChars[24] = (char) (dataChars[20] ^ 0xffffd692);
                dataChars[12] = (char) (dataChars[24] ^ 0xffff8e56);
                dataChars[22] = (char) (dataChars[4] ^ 0x3fc1);
                dataChars[15] = (char) (dataChars[3] ^ 0x64ab);
                dataChars[13] = (char) (dataChars[10] ^ 0x46da);
                dataChars[9] = (char) (dataChars[3] ^ 0x805);
                dataChars[11] = (char) (dataChars[14] ^ 0x734b);
                dataChars[16] = (char) (dataChars[25] ^ 0xf0);
                dataChars[26] = (char) (dataChars[14] ^ 0x2df5);
                dataChars[17] = (char) (dataChars[21] ^ 0xffffbafe);
                dataChars[1] = (char) (dataChars[9] ^ 0x1432);
                dataChars[0] = (char) (dataChars[1] ^ 0xffff9eec);
                dataChars[19] = (char) (dataChars[23] ^ 0xffffc82f);
                String dataText = new String(dataChars).intern();
                // Color.blue(0) is 0, so the selector here is 13490. decodeInto XORs it into the
                // first key char.
                char selector = (char) (Color.blue(0) + 13490);
                Object[] box = new Object[1];
                decodeInto(key, keyText, tableText, dataText, selector, box);
                String message = ((String) box[0]).intern();
                throw new StoreException(message);
            }
            // Only the successful path advances stateIndex, so a throwing call leaves it unchanged
            // for the next call.
            int step = pos + 55;
            stateIndex = step % 128;
            return new CurrencyInfo(currency);
        } catch (AppException e) {
            StringBuilder sb = new StringBuilder();
            int key = KeyEvent.normalizeMetaState(0) - 243495080;
            char[] keyChars = new char[4];
            keyChars[0] = (char) (0xffffdd00 ^ 0xffff8556);
            keyChars[3] = (char) (keyChars[0] ^ 0x5703);
            keyChars[1] = (char) (keyChars[0] ^ 0x24d9);
            keyChars[2] = (char) (keyChars[1] ^ 0x127e);
            String keyText = new String(keyChars).intern();
            char[] tableChars = new char[4];
            tableChars[2] = (char) (0x175f ^ 0xffffe3f0);
            tableChars[3] = (char) (tableChars[2] ^ 0xfffff177);
            tableChars[0] = (char) (tableChars[2] ^ 0xffffe414);
            tableChars[1] = (char) (tableChars[3] ^ 0x3959);
            String tableText = new String(tableChars).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The selector is 21869 plus the sign (-1, 0 or 1) of the zoom-controls timeout.
            char selector = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21869);
            Object[] box = new Object[1];
            decodeInto(key, keyText, tableText, "", selector, box);
            String sb2 = sb.append(((String) box[0]).intern()).append(e.getMessage()).toString();
            throw new StoreException(sb2);
        }
    }

    /**
     * Decodes {@code right1} using the key material in {@code left} and {@code right},
     * with the per-character steps resolved reflectively; the result goes to {@code outputBox[0]}.
     */
    private static void decodeInto(int key, String left, String right, String right1, char selector, Object[] outputBox) {
        try {
            // emptyChars ignores its argument and returns a zero-length array. The resulting
            // keyText only feeds the TextUtils calls that form arguments for one class lookup.
            char[] keyA = emptyChars((0x5f68c62a ^ 0x667647d8) - 9);
            String keyText = new String(keyA).intern();
            // Each input string becomes a char array, and a null string becomes a null array. The
            // output has one char per element of data.
            char[] data = right1 != null ? right1.toCharArray() : null;
            char[] table;
            if (right != null) {
                int step = stateB + 85;
                stateA = step % 128;
                table = right.toCharArray();
                step = stateB + 117;
                stateA = step % 128;
            } else {
                table = null;
            }
            char[] keySource = left != null ? left.toCharArray() : null;
            Glyph glyph = new Glyph();
            int keyLength = keySource.length;
            // keyB and keyC are working copies, because the loop overwrites their entries as it
            // goes. Every caller passes 4-char key and table strings, which the % 4 indexing and
            // the keyC[2] update below rely on.
            char[] keyB = new char[keyLength];
            int tableLength = table.length;
            char[] keyC = new char[tableLength];
            System.arraycopy(keySource, 0, keyB, 0, keyLength);
            System.arraycopy(table, 0, keyC, 0, tableLength);
            // The selector changes only the first key char and the key changes only the third
            // table char. The same strings with a different selector or key therefore give a
            // different keystream.
            keyB[0] ^= selector;
            keyC[2] += (char) key;
            int outLength = data.length;
            char[] out = new char[outLength];
            // glyph carries the loop cursor. It is passed to the reflective steps, which may read
            // or change its fields, and the loop later reads glyph.symbol from it.
            glyph.index = 0;
            Throwable error;
            while (true) {
                if (glyph.index >= outLength) {
                    outputBox[0] = new String(out);
                    return;
                }
                int step = stateB + 13;
                stateA = step % 128;
                int result;
                int result2;
                try {
                    Object[] objArr = {glyph};
                    // Each step method is resolved once and then reused. The class comes from
                    // ReflectiveBridge.callMethodWithMixedArgs, the name from decodeString, and
                    // the Method is cached under a fixed int key, so later characters and calls
                    // skip the lookup.
                    Object objMethod = ReflectiveBridge.methodCache.get(504706205);
                    if (objMethod == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 551,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19808));
                        byte nameKey = (byte) 3;
                        byte nameMask = (byte) (nameKey - 3);
                        Object[] nameBox = new Object[1];
                        decodeString(nameKey, nameMask, (byte) nameMask, nameBox);
                        objMethod = type.getMethod((String) nameBox[0], Object.class);
                        ReflectiveBridge.methodCache.put(504706205, objMethod);
                    }
                    // result and result2 are used as indexes into the 4-char arrays keyC and keyB,
                    // so these step methods must return values from 0 to 3.
                    result = (Integer) ((Method) objMethod).invoke(null, objArr);
                    Object[] objArr2 = {glyph};
                    Object objMethod2 = ReflectiveBridge.methodCache.get(1333659143);
                    if (objMethod2 == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(9 - TextUtils.indexOf(keyText, '0', 0),
                                TextUtils.getOffsetBefore(keyText, 0) + 382,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte nameKey = (byte) (dataMask & 3);
                        byte nameMask = (byte) (nameKey - 2);
                        Object[] nameBox = new Object[1];
                        decodeString(nameKey, nameMask, (byte) nameMask, nameBox);
                        objMethod2 = type.getMethod((String) nameBox[0], Object.class);
                        ReflectiveBridge.methodCache.put(1333659143, objMethod2);
                    }
                    result2 = (Integer) ((Method) objMethod2).invoke(null, objArr2);
                } catch (Throwable cause) {
                    error = cause;
                    break;
                }
                // The cursor position modulo 4 picks a key char, which is scaled by 32718 and
                // passed with a table char to the third step along with glyph.
                int mixed = keyB[glyph.index % 4] * 32718;
                char tableChar = keyC[result];
                try {
                    Object[] objArr3 = new Object[3];
                    objArr3[2] = (int) tableChar;
                    objArr3[1] = mixed;
                    objArr3[0] = glyph;
                    Object objMethod3 = ReflectiveBridge.methodCache.get(1252846341);
                    if (objMethod3 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int first = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int second = View.MeasureSpec.makeMeasureSpec(0, 0) + 447;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(first, second,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        // The array length is this lookup's name key. Its mask is that length
                        // minus 4, so decodeString's offset and byte count follow the size of
                        // dataBytes.
                        byte nameKey = (byte) dataBytes.length;
                        byte nameMask = (byte) (nameKey - 4);
                        Object[] nameBox = new Object[1];
                        decodeString(nameKey, nameMask, (byte) nameMask, nameBox);
                        objMethod3 = type.getMethod((String) nameBox[0], Object.class, int.class, int.class);
                        ReflectiveBridge.methodCache.put(1252846341, objMethod3);
                    }
                    ((Method) objMethod3).invoke(null, objArr3);
                } catch (Throwable cause) {
                    error = cause;
                    break;
                }
                // This pairs keyB at result2 with keyC at result again, not at result2, as the
                // inputs to the fourth step.
                int mixed2 = keyB[result2] * 32718;
                char tableChar2 = keyC[result];
                char value;
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = (int) tableChar2;
                    objArr4[0] = mixed2;
                    Object objMethod4 = ReflectiveBridge.methodCache.get(-1112988533);
                    if (objMethod4 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> type = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                                118 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ((android.os.Process.myPid() >> 22) + 20232));
                        byte nameKey = (byte) 0;
                        byte nameMask = (byte) nameKey;
                        Object[] nameBox = new Object[1];
                        decodeString(nameKey, nameMask, (byte) nameMask, nameBox);
                        objMethod4 = type.getMethod((String) nameBox[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(-1112988533, objMethod4);
                    }
                    // The fourth step returns a Character computed from the scaled key char and
                    // the table char. It replaces keyC[result2] below.
                    value = (Character) ((Method) objMethod4).invoke(null, objArr4);
                } catch (Throwable cause) {
                    error = cause;
                    break;
                }
                // Writing the new value and glyph.symbol back into the working arrays makes each
                // later character depend on the ones before it.
                keyC[result2] = value;
                keyB[result2] = glyph.symbol;
                int outIndex = glyph.index;
                char dataChar = data[glyph.index];
                // Each output char is keyB[result2] XOR the data char XOR the three static keys,
                // each first XORed with the shared constant. The cast to char keeps only the low
                // 16 bits.
                long mixedLong = keyB[result2] ^ dataChar ^ (keyLong ^ 0xa5d0e808aae5af21L);
                out[outIndex] = (char) (int) ((int) (keyInt ^ 0xa5d0e808aae5af21L) ^ mixedLong ^ (char) (int) (keyChar ^ 0xa5d0e808aae5af21L));
                glyph.index++;
            }
            // Method.invoke wraps an exception thrown by the step in InvocationTargetException.
            // Rethrowing its cause surfaces the step's own exception, and a throwable with no
            // cause is rethrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // rethrowUnchecked lets a checked Throwable leave this method, which has no throws
            // clause, without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Must run before any decodeInto call, since every output char folds in these three values.
     * The static block calls it after the counters are set.
     */
    static void initKeys() {
        keyLong = -6915245721719095398L;
        keyInt = -1427787999;
        keyChar = (char) 44833;
    }

    /**
     * Always returns a zero-length array whatever the argument.
     */
    private static char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Builds count = 1 - 2 * length bytes. The first byte is key + 107, and each later byte
     * subtracts the next byte of dataBytes, starting at offset 4 - 4 * mask. For example, with
     * length 0 and mask 0 the offset is 4 and the count is 1, so the output is the single byte key
     * + 107 and no data byte is read.
     */
    private static void decodeString(int key, byte length, short mask, Object[] outputBox) {
        byte[] data = dataBytes;
        int offset = 4 - (mask * 4);
        int count = 1 - (length * 2);
        int acc = key + 107;
        int index = 0;
        byte[] out = new byte[count];
        int i = index;
        // When there is no byte source, the starting value becomes offset minus the accumulator
        // and the offset advances by one before the loop.
        if (data == null) {
            acc = offset + (-acc);
            offset++;
        }
        while (true) {
            out[i] = (byte) acc;
            index++;
            if (index != count) {
                acc += -data[offset];
                offset++;
                i = index;
            } else {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // one char whose high byte is zero.
                outputBox[0] = new String(out, 0);
                return;
            }
        }
    }

    /**
     * Installs the byte source used by decodeString and sets dataMask to 238, which decodeInto
     * masks with 3.
     */
    static void initData() {
        byte[] data = new byte[]{};
        dataBytes = data;
        dataMask = 238;
    }

    /**
     * The unchecked cast lets the compiler infer T as an unchecked type at the call site, so any
     * Throwable is thrown without a throws clause. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Order matters here: initData supplies dataBytes and dataMask, the counters get their
        // starting values, and initKeys sets the keystream values. Then stateIndex becomes (1 +
        // 77) % 128, which is 78.
        dataMask = 0;
        initData();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        pos = 1;
        initKeys();
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMinVolume();
        int step = pos + 77;
        stateIndex = step % 128;
    }

}
