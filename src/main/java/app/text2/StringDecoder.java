/*
 * Supplies text through TextSource from the single INSTANCE: getText and toString each call
 * decrypt and intern what it returns. decrypt turns its input into one flag byte per character,
 * then reads a window of the shared chars table. It maps each character through static methods
 * found by reflection and cached in ReflectiveBridge.methodCache, chaining each result to the one
 * before it. It then rotates, optionally reverses and shifts the window down by a key. The static
 * initializer fills keyBytes and chars before INSTANCE is built, and the tempA to tempD counters
 * are static state shared by every call.
 */
package app.text2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.IntBox;

/**
 * Only reachable through INSTANCE, since the constructor is private.
 */
public final class StringDecoder implements TextSource {
    /**
     * Source table that decrypt slices with params[0] and params[1]; initChars sets it to a
     * zero-length array.
     */
    private static char[] chars;
    /**
     * Running deltas read by decodeChunk when it builds a reflective method name of more than one
     * character.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Built last in the static block, after initKeyData and initChars have set the arrays that
     * decrypt and decodeChunk read.
     */
    public static final StringDecoder INSTANCE;
    /**
     * Each update adds a constant to one counter and stores the sum mod 128 in its partner, so
     * values stay in 0 to 127; for example, tempC 0 plus 53 gives 53 in tempD.
     */
    private static int tempA = 0;
    private static int tempB = 1;
    private static int tempC = 0;
    private static int tempD = 1;

    static {
        // Order matters here: the key data and the character table must exist before any decode
        // can run.
        initKeyData();
        initChars();
        INSTANCE = new StringDecoder();
        int temp = tempC + 53;
        tempD = temp % 128;
        int parity = temp % 2;
    }

    /**
     * Empty private constructor; no per-instance state exists, so every caller shares the static
     * tables.
     */
    private StringDecoder() {
    }

    @Override
    public final String getText() {
        // The parity of tempC plus 45 chooses a branch, but both branches make the same decrypt
        // call with an empty string, an empty params array and no reversal.
        int i = tempC + 45;
        tempD = i % 128;
        boolean odd = true;
        if (i % 2 == 0) {
            odd = false;
        }
        String empty = "";
        Object decryptVisible;
        if (odd) {
            int[] params = new int[0];
            Object[] out = new Object[1];
            decrypt(empty, params, false, out);
            decryptVisible = out[0];
        } else {
            int[] params = new int[0];
            Object[] out = new Object[1];
            decrypt(empty, params, false, out);
            decryptVisible = out[0];
        }
        // intern returns the canonical pooled copy, so repeated calls yield the same String
        // object.
        String visible = ((String) decryptVisible).intern();
        int temp = tempD + 57;
        tempC = temp % 128;
        if (temp % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return visible;
    }

    @Override
    public final String toString() {
        // Joins a first decrypt result, the getText result and a two-character suffix into one
        // string.
        StringBuilder builder = new StringBuilder();
        int[] params = new int[0];
        String visible = "";
        Object[] out = new Object[1];
        decrypt(visible, params, false, out);
        StringBuilder joined = builder.append(((String) out[0]).intern()).append(getText());
        char[] suffixChars = new char[2];
        // The suffix characters come from XOR of constants; the second is derived from the first.
        suffixChars[0] = (char) (0xffffd9c4 ^ 0xffffd9e3);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
        String text = joined.append(new String(suffixChars).intern()).toString();
        int temp = tempD + 97;
        tempC = temp % 128;
        if ((temp % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return text;
    }


    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Writes the decoded string into result[0] rather than returning it; params holds start index,
     * length, subtraction key and rotation count in slots 0 to 3.
     */
    private static void decrypt(String input, int[] params, boolean reverse, Object[] result) {
        try {
            Object obj = input;
            if (input != null) {
                // The charset name for getBytes is assembled by makeSeed, so the encoding of the
                // flag bytes depends on that generated name.
                char[] seed = makeSeed(1619394554 - 1477737784 - 94);
                obj = input.getBytes(new String(seed).intern());
            }
            // One byte per window position; a value of 1 switches that position to the alternative
            // mapping method.
            byte[] flags = (byte[]) obj;
            IntBox counter = new IntBox();
            int offset = params[0];
            int length = params[1];
            int key = params[2];
            int offset2 = params[3];
            char[] source = chars;
            // The text made here is passed to the TextUtils and KeyEvent calls that compute the
            // arguments for the reflective class lookups.
            String emptyText = new String(emptyChars((0x4df66de8 ^ 0x7352abf4) - 67)).intern();
            Throwable failure;
            // Any reflective failure sets failure and jumps past this block, so result[0] is not
            // written and the error is rethrown below.
            decode:
            {
                // Maps every source character through a reflectively resolved method.
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    for (int i = 0; i < count; i++) {
                        char current = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Each lookup key caches one Method, so the class lookup and name
                            // decoding run only on the first use of that key.
                            Object method = ReflectiveBridge.methodCache.get(437768578);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.getCapsMode(emptyText, 0, 0) + 11, TextUtils.indexOf(emptyText, emptyText, 0, 0) + 118, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20233));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeChunk(zero, minusOne, (byte) (minusOne & 0x37), name);
                                method = type.getMethod((String) name[0], new Class[]{Integer.TYPE});
                                ReflectiveBridge.methodCache.put(437768578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                // System.arraycopy throws IndexOutOfBoundsException if offset plus length runs
                // past source, so params must describe a window inside the table.
                char[] work = new char[length];
                System.arraycopy(source, offset, work, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    counter.value = 0;
                    char previous = 0;
                    // The index lives in an IntBox because the advance step below receives it as
                    // an object and updates it in place.
                    while (counter.value < length) {
                        if (flags[counter.value] != 1) {
                            int index = counter.value;
                            char current = work[counter.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(1868684751);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - View.resolveSize(0, 0), 129 - (android.os.Process.myPid() >> 22), (char) (ExpandableListView.getPackedPositionChild(0L) + 36856));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(zero, minusOne, (byte) (minusOne & 0x35), name);
                                    method = type.getMethod((String) name[0], new Class[]{Integer.TYPE, Integer.TYPE});
                                    ReflectiveBridge.methodCache.put(1868684751, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                            int temp = tempA + 41;
                            tempB = temp % 128;
                            int parity = temp % 2;
                        } else {
                            int temp = tempB + 99;
                            tempA = temp % 128;
                            if (temp % 2 != 0) {
                                int index = counter.value;
                                char current = work[counter.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(941879197);
                                    if (method == null) {
                                        Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(emptyText, '0', 0, 0) + 11, Color.rgb(0, 0, 0) + 16777324, (char) Color.argb(0, 0, 0, 0));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        decodeChunk(zero, minusOne, (byte) (minusOne + 1), name);
                                        method = type.getMethod((String) name[0], new Class[]{Integer.TYPE, Integer.TYPE});
                                        ReflectiveBridge.methodCache.put(941879197, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[index] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Both branches for flag value 1 share the key 941879197, so whichever
                            // branch resolves the method first stores it for the other.
                            int index = counter.value;
                            char current = work[counter.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(10 - View.resolveSizeAndState(0, 0, 0), TextUtils.getOffsetBefore(emptyText, 0) + 108, (char) ExpandableListView.getPackedPositionGroup(0L));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = type.getMethod((String) name[0], new Class[]{Integer.TYPE, Integer.TYPE});
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // Feeding the just-decoded character into the next call chains the output,
                        // so changing any earlier character changes every later one.
                        previous = decoded[counter.value];
                        // Advances the counter through a reflectively resolved method.
                        try {
                            // The while loop ends only when this call moves counter.value up to
                            // length.
                            Object[] args = {counter, counter};
                            Object method = ReflectiveBridge.methodCache.get(-317880728);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, KeyEvent.keyCodeFromString(emptyText), (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                method = type.getMethod(new String(makeKey(-121 - 248950281 ^ 0xbb6741bf)).intern(), new Class[]{Object.class, Object.class});
                                ReflectiveBridge.methodCache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    work = decoded;
                }
                // Rotates the characters left by offset2 positions.
                if (offset2 > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(work, 0, copy, 0, length);
                    int split = length - offset2;
                    System.arraycopy(copy, 0, work, split, offset2);
                    System.arraycopy(copy, offset2, work, 0, split);
                }
                // Position i takes work[length - 1 - i]; with length 3, abc becomes cba.
                if (reverse) {
                    int temp = tempA + 99;
                    tempB = temp % 128;
                    int parity = temp % 2;
                    char[] reversed = new char[length];
                    counter.value = 0;
                    while (true) {
                        if (!(counter.value < length)) {
                            int exitTemp = tempB + 1;
                            tempA = exitTemp % 128;
                            int exitParity = exitTemp % 2;
                            break;
                        }
                        reversed[counter.value] = work[(length - counter.value) - 1];
                        counter.value++;
                    }
                    work = reversed;
                }
                // Subtracts params[2] from each character, with the char cast wrapping mod 65536;
                // key 3 turns code 100 into 97.
                if (key > 0) {
                    counter.value = 0;
                    while (counter.value < length) {
                        work[counter.value] = (char) (work[counter.value] - params[2]);
                        counter.value++;
                        int temp = tempB + 61;
                        tempA = temp % 128;
                        int parity = temp % 2;
                    }
                }
                result[0] = new String(work);
                return;
            }
            // Method.invoke wraps errors from the invoked method, so the wrapped cause is thrown
            // when present, and the failure itself otherwise.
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
     * Leaves the table empty.
     */
    static void initChars() {
        chars = new char[0];
    }

    /**
     * Builds 2*id+1 bytes: the first is 122 minus offset, and each later byte adds the next
     * keyBytes entry, read from index length+5 onward, to the running value. With id 0 the size is
     * 1, so one byte is written and keyBytes is never read. The hibyte String constructor with 0
     * turns each byte b into the character (b & 0xff).
     */
    private static void decodeChunk(int id, int length, int offset, Object[] target) {
        int size = (id * 2) + 1;
        int value = 122 - offset;
        byte[] data = keyBytes;
        int index = length + 4;
        byte[] passThroughs = new byte[size];
        int position;
        if (data == null) {
            // With no key data the start value becomes length+4+size instead of 122 minus offset.
            value = index + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            passThroughs[position] = (byte) value;
            index++;
            if (next == size) {
                target[0] = new String(passThroughs, 0);
                return;
            }
            value += data[index];
            position = next;
        }
    }

    /**
     * Returns a one-character array whose value is the argument XOR a fixed constant; decrypt uses
     * it as the name of the counter-advance method.
     */
    private static char[] makeKey(int i) {
        return new char[]{(char) (i ^ 4233)};
    }

    /**
     * Runs first in the static block, so decodeChunk always sees a non-null array.
     */
    static void initKeyData() {
        keyBytes = new byte[0];
        keyOffset = 147;
    }

    /**
     * Only out[7] depends on the argument; every other character is derived from it by a fixed XOR
     * chain, so the whole ten-character result follows from that one value.
     */
    private static char[] makeSeed(int xorKey) {
        char[] out = new char[10];
        out[7] = (char) (0xffff825d ^ xorKey);
        out[4] = (char) (out[7] ^ 1);
        out[9] = (char) (out[4] ^ 9);
        out[6] = (char) (out[7] ^ 0xc);
        out[5] = (char) (out[7] ^ 1);
        out[0] = (char) (out[6] ^ 0x7c);
        out[3] = (char) (out[9] ^ 0x1c);
        out[8] = (char) (out[7] ^ 0x14);
        out[1] = (char) (out[7] ^ 0x6a);
        out[2] = (char) (out[1] ^ 0x1c);
        return out;
    }

    /**
     * Ignores seed and always returns a zero-length array.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

}
