/*
 * A BaseRequest that runs its inherited request steps in a fixed order and hands the parent's
 * postRequest to a new thread, returning a Result at once. It produces its request name by
 * decoding char data. decrypt works through the data one char at a time, mixing evolving copies of
 * a key and a prefix with four helper methods found by reflection and cached in
 * ReflectiveBridge.methodCache. decodeName builds those helpers' names from the static
 * encodedBytes table, and the static key fields enter every output char.
 */
package app.session2;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.identity.IdentityException;
import app.util.Glyph;
import solretia.ConfigException;
import app.reflect3.ReflectException;
import app.filter.LookupException;
import app.session5.BaseRequest;
import app.session5.ErrorCodeException;
import app.reflect.ReflectiveBridge;
import app.data.AppException;
import app.data.DataMap;

public final class WalletSetup extends BaseRequest {

    private static byte[] encodedBytes = null;
    private static int encodedOffset;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        encodedOffset = 0;
        initEncodedBytes();
        keyLong = -6498439138371064031L;
        keyInt = -1427787999;
        keyChar = '\u7aba';
    }

    WalletSetup(Context context) {
        super(context, 27);
    }

    @Override
    public final void process() throws AppException, LookupException, ConfigException, ReflectException {
        // The inherited steps run in this fixed order, with BaseRequest.dispatch applied to this
        // request between building the body and sending it.
        checkPreconditions();
        loadSettings();
        prepareHeaders();
        buildBody();
        BaseRequest.dispatch(new Object[]{this}, -1491810769, 1491810773, System.identityHashCode(this));
        sendRequest();
        handleResponse();
    }

    // Runs the parent request on a background thread and returns an immediate result.
    @Override
    public BaseRequest.Result postRequest() {
        // The caller gets its Result at once, before the parent request has run, so the returned
        // value never reflects that request's outcome. ErrorCodeException and IdentityException
        // from it are only printed, and other exceptions end the worker thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    WalletSetup.super.postRequest();
                } catch (ErrorCodeException | IdentityException e) {
                    e.printStackTrace();
                }
            }
        }.start();
        return new BaseRequest.Result(new DataMap(), true);
    }

    @Override
    public final String requestName() {
        // getDefaultSize returns its first argument for a zero measure spec, so the offset passed
        // to decrypt is 0. Likewise makeMeasureSpec(0, 0) is 0, which makes keyShift 21279.
        int defaultSize = View.getDefaultSize(0, 0);
        char[] encoded = new char[4];
        encoded[2] = (char) (0x11df ^ 0xe4b);
        encoded[3] = (char) (encoded[2] ^ 0xfffffec7);
        encoded[1] = (char) (encoded[3] ^ 0xffffebdf);
        encoded[0] = (char) (encoded[3] ^ 0x28a);
        String key = new String(encoded).intern();
        char keyShift = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 21279);
        Object[] result = new Object[1];
        decrypt(defaultSize, key, "",
                "",
                keyShift, result);
        return ((String) result[0]).intern();
    }

    // Decodes a string; the mixing helpers are looked up reflectively and cached.
    private static void decrypt(int offset, String key, String prefix, String data, char keyShift, Object[] result) {
        try {
            // Key, prefix and data must be non-null, because their lengths are read below; the
            // resulting NullPointerException would leave through rethrow.
            char[] dataArray = data != null ? data.toCharArray() : null;
            char[] prefixArray = prefix != null ? prefix.toCharArray() : null;
            char[] keyArray = key != null ? key.toCharArray() : null;
            Glyph glyph = new Glyph();
            int keyLength = keyArray.length;
            char[] c = new char[keyLength];
            int prefixLength = prefixArray.length;
            char[] c2 = new char[prefixLength];
            System.arraycopy(keyArray, 0, c, 0, keyLength);
            System.arraycopy(prefixArray, 0, c2, 0, prefixLength);
            // Only the copies change, so the caller's strings stay intact, and the prefix must
            // have at least three chars for this step.
            c[0] ^= keyShift;
            c2[2] += (char) offset;
            int dataLength = dataArray.length;
            char[] cArray2 = new char[dataLength];
            glyph.index = 0;
            while (glyph.index < dataLength) {
                try {
                    Object[] firstArgs = {glyph};
                    // Each of the four helpers is looked up by a fixed id in methodCache. Only on
                    // a miss is its class resolved through ReflectiveBridge from platform-derived
                    // numbers, its name built by decodeName and the public method stored, so later
                    // iterations and calls skip the reflection.
                    Object firstMethod = ReflectiveBridge.methodCache.get(504706205);
                    if (firstMethod == null) {
                        int classSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
                        float length = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectiveBridge.resolveClass(classSeed,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 551,
                                (char) (19808 - (ViewConfiguration.getTouchSlop() >> 8)));
                        byte nameOffset = (byte) 3;
                        byte nameShift = (byte) (nameOffset - 3);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameShift, nameShift, name);
                        firstMethod = cls.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.methodCache.put(504706205, firstMethod);
                    }
                    // Static call with a null receiver; the Integer result is used below as an
                    // index into the prefix copy, so it must lie within that copy's length.
                    int n4 = (Integer) ((Method) firstMethod).invoke(null, firstArgs);

                    Object[] secondArgs = {glyph};
                    Object secondMethod = ReflectiveBridge.methodCache.get(1333659143);
                    if (secondMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectiveBridge.resolveClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9,
                                (KeyEvent.getMaxKeyCode() >> 16) + 382,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte nameOffset = (byte) (encodedOffset & 0xb);
                        byte nameShift = (byte) (nameOffset - 2);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameShift, nameShift, name);
                        secondMethod = cls.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.methodCache.put(1333659143, secondMethod);
                    }
                    int n5 = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // Key chars are taken cyclically over four positions, so the key needs at
                    // least four chars once the data is that long.
                    int scaled = c[glyph.index % 4] * 32718;
                    char prefixChar = c2[n4];
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) prefixChar;
                    mixArgs[1] = scaled;
                    mixArgs[0] = glyph;
                    Object mixMethod = ReflectiveBridge.methodCache.get(1252846341);
                    String emptyKey = new String(loadChars(1825488603 - 1287427680 - 55)).intern();
                    if (mixMethod == null) {
                        Class cls = (Class) ReflectiveBridge.resolveClass(10 - TextUtils.getOffsetAfter(emptyKey, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 447,
                                (char) TextUtils.getCapsMode(emptyKey, 0, 0));
                        byte nameOffset = (byte) encodedBytes.length;
                        byte nameShift = (byte) (nameOffset - 4);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameShift, nameShift, name);
                        mixMethod = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveBridge.methodCache.put(1252846341, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);

                    int scaledSecond = c[n5] * 32718;
                    char prefixFirst = c2[n4];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) prefixFirst;
                    charArgs[0] = scaledSecond;
                    Object charMethod = ReflectiveBridge.methodCache.get(-1112988533);
                    if (charMethod == null) {
                        Class cls = (Class) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                TextUtils.indexOf(emptyKey, '0', 0) + 119,
                                (char) (Gravity.getAbsoluteGravity(0, 0) + 20232));
                        byte nameOffset = (byte) 0;
                        byte nameShift = nameOffset;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameShift, nameShift, name);
                        charMethod = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(-1112988533, charMethod);
                    }
                    char mixed = (Character) ((Method) charMethod).invoke(null, charArgs);

                    // Writing back into both copies makes each output char depend on every earlier
                    // step, so the iterations cannot be reordered or skipped.
                    c2[n5] = mixed;
                    c[n5] = glyph.symbol;
                    // Each output char is the data char XORed with the updated key char and with
                    // the three static key fields, each of which is first XORed with the same
                    // 64-bit mask. The long result is narrowed to char, so only its low 16 bits
                    // count.
                    cArray2[glyph.index] = (char) (int) (dataArray[glyph.index] ^ c[n5] ^ (keyLong ^ 0xa5d0e808aae5af21L)
                            ^ (int) (keyInt ^ 0xa5d0e808aae5af21L) ^ (char) (int) (keyChar ^ 0xa5d0e808aae5af21L));
                    glyph.index++;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing its cause surfaces the helper's own exception; anything without a
                    // cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(cArray2);
        } catch (Throwable undeclared) {
            // rethrow throws the Throwable itself, checked or not, without a throws clause, so the
            // throw here only satisfies the compiler and is never reached.
            throw rethrow(undeclared);
        }
    }

    private static char[] loadChars(int n2) {
        return new char[0];
    }

    /**
     * Sets the byte table and offset that decodeName and the second helper lookup read; the static
     * initializer calls it before the key fields are set.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedOffset = 166;
    }

    /**
     * Builds a string of 1 - shift * 4 bytes. The first byte is offset + 107, and each later byte
     * adds the next entry of encodedBytes, read from index 4 - startIndex * 4 onward. For example,
     * shift and startIndex of -1 give five bytes, with entries 8 to 11 read.
     */
    private static void decodeName(byte offset, byte shift, short startIndex, Object[] result) {
        int value = offset + 107;
        int length = 1 - shift * 4;
        int position = 4 - startIndex * 4;
        byte[] source = encodedBytes;
        byte[] buf = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = last + position;
            position++;
        }
        while (true) {
            buf[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char to the byte's unsigned value with a zero
                // high byte, so bytes map to chars 0 to 255.
                result[0] = new String(buf, 0);
                return;
            }
            index++;
            byte step = source[position];
            position++;
            value += step;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none,
     * and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
