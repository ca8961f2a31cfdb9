/*
 * Maps a Transmitter record to a DataMap and back, adding a count field on top of what BaseCodec
 * already writes and reads. The untyped encode and decode overrides hand off to encodeRecord and
 * decodeRecord. Those build the field's key at run time through decodeString from a short char
 * array and numbers taken from Android system calls. decodeString shifts each char by a base,
 * passes it through a static method looked up by reflection and cached in
 * ReflectiveBridge.methodCache, then may rotate or reverse the result. decodeName supplies the
 * names of the reflected methods from the nameBytes table that init sets up.
 */
package app.codec9;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.util.Cursor2;
import app.core.BaseChannel;
import app.core.Transmitter;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;

public abstract class RecordCodec<T extends Transmitter, U extends ResultCache<T>> extends BaseCodec {
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    private static int cipherCounter;
    private static int cipherState;
    private static int callCounter;
    private static int callState;
    private static int charKey;
    /**
     * Set once per instance by the instance initializer, which builds it with decodeString.
     */
    private final String fieldKey;

    static {
        // init runs first so that nameBytes is non-null before any decodeName call.
        init();
        cipherCounter = 0;
        cipherState = 1;
        callCounter = 0;
        callState = 1;
        // Passed as the second int argument to the reflected per-char transform in decodeString.
        charKey = 2002139;
    }

    {
        // getMirror('0') returns '0' itself because the digit has no mirror, so offset is 48 - 47
        // = 1; decodeString treats this as a left rotation by one.
        int offset = AndroidCharacter.getMirror('0') - 47;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int base = 116 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char[] chars = new char[3];
        chars[2] = (char) (0x3198 ^ 0x3194);
        chars[0] = (char) (chars[2] ^ 0xfffffff7);
        chars[1] = (char) (chars[0] ^ 2);
        String encoded = new String(chars).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // With a positive uptime the sign is 1, giving length 3, one output char per input char.
        int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
        Object[] result = new Object[1];
        decodeString(offset, base, false, encoded, length, result);
        this.fieldKey = ((String) result[0]).intern();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataMap encode(BaseChannel kryo) throws AppException {
        int i1 = callCounter + 53;
        callState = i1 % 128;
        int i2 = i1 % 2;
        DataMap data = encodeRecord((T) kryo);
        int i3 = callState + 101;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    @Override
    public BaseChannel decode(DataMap data) throws AppException {
        int i1 = callState + 101;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        T record = decodeRecord(data);
        int i3 = callCounter + 87;
        callState = i3 % 128;
        int i4 = i3 % 2;
        return record;
    }

    /**
     * Writes the base fields first, then adds the record's count under a key that decodeString
     * builds.
     */
    public DataMap encodeRecord(T record) throws AppException {
        int i1 = callCounter + 105;
        callState = i1 % 128;
        int i2 = i1 % 2;
        DataMap data = super.encode(record);
        char[] empty = new char[0];
        // lastIndexOf on an empty string finds nothing and returns -1, so offset is 1.
        int offset = -TextUtils.lastIndexOf(new String(empty).intern(), '0');
        // A double-tap timeout below 65536 shifts to 0, leaving base 115.
        int base = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 115;
        char[] chars = new char[3];
        chars[2] = (char) (0x6ce8 ^ 0x6ce4);
        chars[1] = (char) (chars[2] ^ 0xfffffff5);
        chars[0] = (char) (chars[2] ^ 0xfffffff7);
        String encoded = new String(chars).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and length is 3.
        int length = 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(offset, base, false, encoded, length, result);
        data.put(((String) result[0]).intern(), record.getCount());
        int i6 = callCounter + 39;
        callState = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public T decodeRecord(DataMap data) throws AppException {
        int i1 = callState + 61;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        // super.decode builds the record from the shared fields; only the count is read here.
        Transmitter record = (Transmitter) super.decode(data);
        int offset = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int base = 115 - KeyEvent.getDeadChar(0, 0);
        char[] chars = new char[3];
        chars[1] = (char) (0xffffb76b ^ 0x4892);
        chars[0] = (char) (chars[1] ^ 2);
        chars[2] = (char) (chars[0] ^ 0xfffffff7);
        String encoded = new String(chars).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsed time gives length 3, the same length encodeRecord uses for its key.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
        Object[] result = new Object[1];
        decodeString(offset, base, false, encoded, length, result);
        // The count is read as an Integer and unboxed, so the key must match the one encodeRecord
        // wrote.
        record.setCount(data.getInteger(((String) result[0]).intern()).intValue());
        int i6 = callCounter + 23;
        callState = i6 % 128;
        int i7 = i6 % 2;
        return (T) record;
    }

    // Decodes an obfuscated string: adds a base to each char, transforms it reflectively,
    // then optionally rotates and reverses the result.
    private static void decodeString(int rotation, int base, boolean reverse, String encoded, int length, Object[] out) {
        try {
            // Each pass of the main loop reads source[cursor.index]; the chars are used as
            // offsets, not as final text.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            Cursor2 cursor = new Cursor2();
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            outer: while (true) {
                int index = cursor.index;
                // The argument is ignored; the empty string only feeds the TextUtils calls that
                // derive arguments for ReflectiveBridge.resolve.
                char[] emptyChars = emptyChars(1729088078 - 1061194562 - 43);
                String empty = new String(emptyChars).intern();
                if (index >= length) {
                    // Only a positive rotation moves chars; zero or a negative value leaves the
                    // order unchanged.
                    if ((rotation > 0 ? 0 : 1) != 1) {
                        int i3 = cipherCounter + 31;
                        cipherState = i3 % 128;
                        int i4 = i3 % 2;
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // This is a left rotation: with length 3 and shift 1, chars at 0, 1, 2 end
                        // up at 2, 0, 1. The shift must not exceed length or arraycopy throws.
                        System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    }
                    // Every caller in this class passes false, so only the rotation path runs for
                    // them.
                    if ((reverse ? 69 : 86) == 69) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectiveBridge.methodCache.get(269271676);
                                if (method == null) {
                                    int nameLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class target = (Class) ReflectiveBridge.resolve(nameLength,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 339,
                                            (char) (TextUtils.indexOf(empty, '0') + 1));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break outer;
                            }
                        }
                        // reversed is filled back to front, so index 0 holds the last rotated
                        // char.
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int i3 = cipherCounter + 81;
                cipherState = i3 % 128;
                int i4 = i3 % 2;
                cursor.current = source[cursor.index];
                // The base is added before the reflected transform sees the char, so both steps
                // decide the output char.
                decoded[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char shifted = decoded[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Both reflected methods are cached by id, so each is resolved and looked up
                    // by name only once and then shared by later calls.
                    Object method = ReflectiveBridge.methodCache.get(286578844);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf(empty, '0', 0, 0) + 12;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class target = (Class) ReflectiveBridge.resolve(nameLength,
                                318 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf(empty, empty, 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, method);
                    }
                    // The reflected method takes two ints and returns a boxed Character, which is
                    // unboxed here.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        Class target = (Class) ReflectiveBridge.resolve(TextUtils.getOffsetBefore(empty, 0) + 11,
                                (android.os.Process.myTid() >> 22) + 340,
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped, so the underlying cause is rethrown
            // when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    private static char[] emptyChars(int unused) {
        return new char[0];
    }

    public static void init() {
        // With an empty table any read from it would fail, so decodeName only works for lengths
        // that never reach the table.
        nameBytes = new byte[]{};
        nameSeed = 87;
    }

    // Builds a method name from the byte table.
    private static void decodeName(short start, byte lengthFactor, byte seed, Object[] out) {
        // The caller's start, seed and lengthFactor choose where reading begins, the first byte
        // and how many bytes come out.
        byte[] table = nameBytes;
        int position = start + 4;
        int value = seed + 97;
        // Every caller passes lengthFactor 0, so length is 1 and the loop returns after writing
        // one byte, before it reads the table.
        int length = 1 - lengthFactor * 4;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            // This branch runs only before init has set nameBytes; it moves the first byte forward
            // by length.
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The high-byte constructor makes each char from a byte in the low 8 bits and 0 in
                // the high 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            index = next;
            // Past the first byte, each byte is the previous one plus the next table entry.
            value += delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
