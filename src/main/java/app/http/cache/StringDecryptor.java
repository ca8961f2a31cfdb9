/*
 * Supplies the name handed to the RequestHandler constructor by rebuilding a string from static
 * tables each time an instance is made. The static initializer fills keyBytes and the character
 * table decodedChars before any instance exists, so decodeString finds both set. decodeString maps
 * each table character through a method found by reflection, copies out a slice, optionally
 * transforms each character against the previous one, then rotates, reverses and shifts the result
 * before storing it in out[0]. Each reflected method is looked up once and kept in
 * ReflectiveBridge.methodCache under a fixed int key.
 */
package app.http.cache;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.auth.AccessMode;
import app.request2.RequestHandler;
import app.reflect.ReflectiveBridge;
import app.util.IntBox;

public final class StringDecryptor
        extends RequestHandler
{

    /**
     * Read by decodeBytes, where each element is subtracted from the previous output byte to give
     * the next one.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    /**
     * Source table that decodeString slices from; when it is null the reflective mapping pass is
     * skipped and the slice is taken directly.
     */
    private static char[] decodedChars;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterC = 0;
    private static int counterD = 1;

    /**
     * keyBytes is filled before the counters are reset and the character table is built, so both
     * tables exist before the first constructor call.
     */
    static
    {
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        counterC = 0;
        counterD = 1;
        initChars();
        int i = counterC + 65;
        counterD = i % 128;
        int i1 = i % 2;
    }
    public StringDecryptor(boolean paramBoolean)
    {
        // The name is decoded again on every construction; intern makes equal results share one
        // String instance.
        super(decodeString(), AccessMode.DEFAULT, paramBoolean);
    }

    /**
     * Calls the four-argument form with the reverse flag set and reads the result back from
     * out[0].
     */
    private static String decodeString()
    {
        int[] arrayOfInt = new int[0];
        Object[] out = new Object[]{null};
        decodeString("", arrayOfInt, true, out);
        return ((String)out[0]).intern();
    }

    // Rebuilds a string from the shared character table using the start, length,
    // offset and rotation passed in ints; the result is stored in out[0].
    private static void decodeString(String in, int[] ints, boolean zero, Object[] out)
    {
        // Every throwable, checked ones from reflection included, is rethrown unchecked through
        // sneakyThrow, so the method declares no exceptions.
        try {
            Object encoded = in;
            // A non-null input is turned into bytes in the charset named by buildChars; each byte
            // then picks which transform applies at that index, and a null input skips that pass.
            if (in != null) {
                int step = stateA + 41;
                stateB = step % 128;
                int parity = step % 2;
                char[] charsetChars = buildChars(559181344 - -146549360 + 46);
                String charset = new String(charsetChars).intern();
                if (parity == 0) {
                    in.getBytes(charset);
                    ((Object) null).hashCode();
                    throw null;
                }
                encoded = in.getBytes(charset);
            }
            byte[] strBytes = (byte[]) encoded;
            IntBox idxBox = new IntBox();
            // ints must hold at least four values: start index, count, offset and rotation.
            int start = ints[0];
            int count = ints[1];
            int offset = ints[2];
            int rotation = ints[3];
            char[] baseChars = decodedChars;
            Throwable failure;
            decode: {
                // Each table character goes through a static one-int method cached under
                // 437768578, whose owner class comes from ReflectiveBridge and whose name comes
                // from decodeBytes.
                if (baseChars != null) {
                    int step = stateB + 3;
                    stateA = step % 128;
                    char[] mapped;
                    int index;
                    int length;
                    if (step % 2 != 0) {
                        length = baseChars.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = baseChars.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; (index < length ? 0 : 1) == 0; index++) {
                        char source = baseChars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectiveBridge.methodCache.get(437768578);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - View.MeasureSpec.getSize(0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 118,
                                        (char) (20232 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(437768578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure in the reflective steps leaves the decode block at once
                            // and is handled by the unwrapping code after it.
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    int next = stateA + 5;
                    stateB = next % 128;
                    int nextParity = next % 2;
                    baseChars = mapped;
                }
                char[] chars = new char[count];
                // start plus count must lie within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(baseChars, start, chars, 0, count);
                if (strBytes != null) {
                    char[] temp = new char[count];
                    idxBox.value = 0;
                    // Holds the previous output character, starting at the zero char, and is
                    // passed as the second argument so each output depends on the one before it.
                    char prev = '\0';
                    while (idxBox.value < count) {
                        int step = stateB + 91;
                        stateA = step % 128;
                        int parity = step % 2;
                        char[] emptyName = emptyChars(1243004740 - 311840743 + 65);
                        String secondString = new String(emptyName).intern();
                        // On odd steps a selector byte of 0 picks the method cached under
                        // 941879197, on even steps a byte of 1 does; every other byte goes to the
                        // method cached under 1868684751.
                        if (parity != 0 ? (strBytes[idxBox.value] == 0 ? 51 : 2) == 51 : strBytes[idxBox.value] == 1) {
                            int target = idxBox.value;
                            char current = chars[idxBox.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    int first = TextUtils.lastIndexOf(secondString, '0', 0, 0) + 11;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(first,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 108,
                                            (char) TextUtils.getCapsMode(secondString, 0, 0));
                                    byte zeroByte = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 55, zeroByte, (byte) zeroByte, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            temp[target] = charValue;
                        } else {
                            int target = idxBox.value;
                            char current = chars[idxBox.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(1868684751);
                                if (method == null) {
                                    float complexValue = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs((complexValue > 0.0F ? 1
                                            : complexValue == 0.0F ? 0 : -1) + 11, 129 - TextUtils.indexOf(secondString, secondString, 0),
                                            (char) (36855 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                    byte first = (byte) 2;
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1868684751, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            temp[target] = charValue;
                        }
                        // The output just produced, not the input, becomes the previous character
                        // for the next index.
                        prev = temp[idxBox.value];
                        try {
                            // Nothing else in this loop changes idxBox.value, so the loop ends
                            // only if this reflected call advances it.
                            Object[] args = {idxBox, idxBox};
                            Object method = ReflectiveBridge.methodCache.get(-317880728);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                                char[] nameChars = methodNameChars(61 - 1245844205 ^ 0x9ed684f7);
                                method = owner.getMethod(new String(nameChars).intern(), Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = temp;
                }
                // Rotate the characters by the given amount.
                if ((rotation > 0 ? 71 : 98) == 71) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    // rotation must not exceed count; for example "abcde" with rotation 2 gives
                    // split 3, so "ab" moves to the end and the result is "cdeab".
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // When the flag is set the characters are reversed, for example "abc" becomes
                // "cba"; the no-argument decodeString passes true.
                if ((zero ? 1 : 0) != 0) {
                    char[] reversed = new char[count];
                    idxBox.value = 0;
                    int step = stateA + 31;
                    stateB = step % 128;
                    int parity = step % 2;
                    while ((idxBox.value < count ? 0 : 1) == 0) {
                        reversed[idxBox.value] = chars[count - idxBox.value - 1];
                        idxBox.value++;
                    }
                    chars = reversed;
                }
                if (offset > 0) {
                    int next = 0;
                    while (true) {
                        idxBox.value = next;
                        if (idxBox.value >= count) {
                            break;
                        }
                        // Subtracts the offset, read again through ints[2], from every character;
                        // an offset of 3 turns 'd' into 'a'.
                        chars[idxBox.value] = (char) (chars[idxBox.value] - ints[2]);
                        next = idxBox.value + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
            // thrown in its place when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow throws itself and never returns; the throw keyword here only ends the
            // path for the compiler.
            throw sneakyThrow(undeclared);
        }
    }



    /**
     * Replaces the table with a new array; because it is non-null, decodeString runs its mapping
     * pass over it.
     */
    static void initChars()
    {
        decodedChars = new char[0];
    }

    /**
     * The argument is ignored; a new array is returned on each call.
     */
    private static char[] emptyChars(int paramInt)
    {
        return new char[0];
    }


    /**
     * Derives ten characters from one seed: element 9 comes from the seed and each of the others
     * from an XOR with an element already set, so the order of the assignments matters.
     */
    private static char[] buildChars(int paramInt)
    {
        char[] arrayOfChar = new char[10];
        arrayOfChar[9] = ((char)(0xFFFF988F ^ paramInt));
        arrayOfChar[2] = ((char)(arrayOfChar[9] ^ 0x7E));
        arrayOfChar[4] = ((char)(arrayOfChar[9] ^ 0x9));
        arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x1));
        arrayOfChar[8] = ((char)(arrayOfChar[9] ^ 0x1c));
        arrayOfChar[0] = ((char)(arrayOfChar[7] ^ 0x70));
        arrayOfChar[5] = ((char)(arrayOfChar[9] ^ 0x9));
        arrayOfChar[3] = ((char)(arrayOfChar[0] ^ 0x64));
        arrayOfChar[6] = ((char)(arrayOfChar[5] ^ 0xD));
        arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x1c));
        return arrayOfChar;
    }

    /**
     * Returns a single character made by XOR of the argument with a fixed value.
     */
    private static char[] methodNameChars(int paramInt)
    {
        return new char[]{(char) (0x69ef ^ paramInt)};
    }

    /**
     * The output length is 1 - 4 * paramShort and the first byte is paramInt1 + 67; each later
     * byte subtracts keyBytes[i] from the one before, with i starting at 4 - 4 * paramInt2. With
     * paramShort 0 only one byte is produced and keyBytes is not read. The String constructor with
     * hibyte 0 turns each byte into the char with that value masked to 0 to 255.
     */
    private static void decodeBytes(int paramInt1, int paramInt2, short paramShort, Object[] paramArrayOfObject)
    {
        int j = paramInt1 + 67;
        int i = 4 - 4 * paramInt2;
        byte[] arrayOfByte = keyBytes;

        int k = 1 - 4 * paramShort;

        byte[] result = new byte[k];
        int n = k - 1;
        int m;
        if (arrayOfByte == null) {
            j = -j + n;
            i++;
            m = 0;
        }
        else {
            m = 0;
        }
        while (true) {
            result[m] = (byte) j;
            if (m == n) {
                paramArrayOfObject[0] = new String(result, 0);
                return;
            }
            m++;
            j = -arrayOfByte[i] + j;
            i++;
        }
    }

    static void initKeyBytes()
    {
        keyBytes = new byte[0];
        keyOffset = 73;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable propagates
     * unchanged while callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
