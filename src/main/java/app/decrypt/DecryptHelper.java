/*
 * Decides how a session is treated: it maps a session's configuration to one of four Constants
 * states, tests whether a session should be skipped or a cache entry accepted, and reports fixed
 * capacity values. State resolution runs from resolveState through the static dispatch into
 * resolveInternal, while the boolean checks consult SessionHandle.dispatch and
 * GestureState.dispatch on the session and its store. The name string is rebuilt at run time by
 * decodeInto from static seeds and tables filled in the static initializer, with helper methods
 * found by reflection and cached in ReflectiveBridge.methodCache. Four static cursor counters are
 * shared across many methods; each is advanced modulo 128, and its parity picks between branches.
 */
package app.decrypt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.Variant;

import java.lang.reflect.Method;

import app.util.Pair2;
import app.session6.Constants;
import app.session6.CacheEntry;
import app.session.SessionHandle;
import app.session.GestureState;
import app.session.Config2;
import app.session.EventType;
import app.cache2.DateParser;
import app.reflect.ReflectiveBridge;

public final class DecryptHelper implements KeyHolder {
    /**
     * Table read by decodeName, where each character after the first is the previous value minus
     * the next entry; set by initStaticState.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    /**
     * The three seeds are XORed with one long constant before use: seedA offsets table indexes,
     * seedC feeds and adjusts the decoded length, and seedE is passed to the character step.
     */
    private static int seedA;
    private static int seedC;
    private static int seedE;
    /**
     * Byte table read by decodeInto; when it is null, decodeInto reads encodedShorts instead.
     */
    private static byte[] encodedData;
    private static short[] encodedShorts;
    /**
     * cursorA and cursorB are advanced only inside decodeInto, while cursorH and cursorF are
     * advanced by the public methods and the static initializer.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorH;
    private static int cursorF;

    static {
        // Key and seed fields are filled before the cursors are reset, and initTables then
        // supplies the seeds and byte table that decodeInto reads.
        initStaticState();
        cursorA = 0;
        int enabled = 1;
        cursorB = 1;
        cursorH = 0;
        cursorF = 1;
        initTables();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollDefaultDelay();
        char[] empty = new char[0];
        android.os.Process.getGidForName(new String(empty).intern());
        ViewConfiguration.getWindowTouchSlop();
        // With cursorF at 1 the step is 82, so cursorH becomes 82 and the even step makes the
        // condition false, skipping the block.
        int step = cursorF + 81;
        cursorH = step % 128;
        if ((step % 2 != 0 ? 0 : enabled) == 0) {
            int unreachable = 43 / 0;
        }
    }

    /**
     * The selector, check and hash arguments are not read; objArr[0] must be a DecryptHelper and
     * objArr[1] a SessionHandle, or resolveInternal fails with a ClassCastException.
     */
    public static Object dispatch(Object[] objArr, int selector, int check, int hash) {
        return resolveInternal(objArr);
    }

    /**
     * True when the session check and the store check both pass and the store holds a primary item
     * other than Constants.NONE; in every other case the result is whether the session state is
     * EventType.SKIPPED.
     */
    public static boolean shouldSkip(SessionHandle sessionHandle) {
        if ((Boolean) SessionHandle.dispatch(new Object[]{sessionHandle}, 351475044, -351475041,
                System.identityHashCode(sessionHandle))) {
            int step = cursorH + 71;
            cursorF = step % 128;
            int parity = step % 2;
            Object[] args = new Object[1];
            if ((Boolean) GestureState.dispatch(args, 504309635, -504309633,
                    System.identityHashCode(args[0] = sessionHandle.getStore()))) {
                int next = cursorH + 79;
                cursorF = next % 128;
                int nextParity = next % 2;
                // A primary item equal to NONE yields 1, failing the zero test, so such a store
                // falls through to the SKIPPED check.
                if ((sessionHandle.getStore().getPrimaryItem() == Constants.NONE ? 1 : 0) == 0) {
                    return true;
                }
            }
        }
        // The 92 marker stands for SKIPPED, so this returns true exactly when the state is
        // EventType.SKIPPED.
        return (sessionHandle.getState() == EventType.SKIPPED ? 92 : 87) == 92;
    }

    @Override
    public final boolean accepts(SessionHandle sessionHandle, CacheEntry cacheEntry) {
        // Only a response equal to DateParser.EXPECTED can be accepted; any other response returns
        // false without advancing a cursor.
        if ((cacheEntry.getResponse() == DateParser.EXPECTED ? 1 : 0) != 0) {
            // A true session check maps to 32, which differs from 83 and enters the store check.
            if ((((Boolean) SessionHandle.dispatch(new Object[]{sessionHandle}, 351475044, -351475041,
                    System.identityHashCode(sessionHandle))).booleanValue() ? 32 : 83) != 83) {
                int step = cursorH + 7;
                cursorF = step % 128;
                int parity = step % 2;
                Object[] args = new Object[1];
                if ((Boolean) GestureState.dispatch(args, 504309635, -504309633,
                        System.identityHashCode(args[0] = sessionHandle.getStore()))) {
                    int next = cursorH + 49;
                    cursorF = next % 128;
                    int nextParity = next % 2;
                    return true;
                }
            }
            // Reached when either the session check or the store check fails.
            int step = cursorF + 101;
            cursorH = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Variant getDefault() {
        int step = cursorH + 121;
        cursorF = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 0) {
            Variant value = Variant.DEFAULT;
            throw null;
        }
        return Variant.DEFAULT;
    }

    @Override
    public final int getCapacity() {
        // Both steps start from the same cursorF value and the second overwrites cursorH; the
        // returned capacity is the constant 120.
        int current = cursorF;
        int step = current + 109;
        cursorH = step % 128;
        int parity = step % 2;
        int next = current + 119;
        cursorH = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return 120;
    }

    // Regular path yields 120 * 2^(attempt - 1).
    @Override
    public final int getCapacityFor(int attempt) {
        // An odd step such as 0 + 33 picks branch 32 and the power formula: attempt 3 gives
        // exponent 2, so 4 × 120 = 480. Attempt 0 gives pow 0.5, cast to 0, so 0. For attempt 32
        // the power 2^31 is cast to Integer.MAX_VALUE, and the product with 120 wraps in int
        // arithmetic. An even step picks branch 11 and shifts 48 right by the power instead.
        int step = cursorH + 33;
        cursorF = step % 128;
        int branch = step % 2 == 0 ? 11 : 32;
        int exponent = attempt - 1;
        return branch != 11 ? (int) Math.pow(2.0, exponent) * 120 : 48 >>> (int) Math.pow(2.0, exponent);
    }

    @Override
    public final String getName() {
        // The parity of the step chooses between two argument sets built from platform calls;
        // either set goes to decodeInto, and the decoded text is interned.
        int step = cursorF + 67;
        cursorH = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        char[] chars = new char[0];
        String empty = new String(chars).intern();
        Object decoded;
        if (branch != 1) {
            byte mask = (byte) Drawable.resolveOpacity(0, 1);
            int lengthKey = View.MeasureSpec.makeMeasureSpec(1, 0) * 10;
            int seedKey = 1663208069 >> View.resolveSize(0, 0);
            int offset = KeyEvent.keyCodeFromString(empty) + 1113432565;
            short delta = (short) (ViewConfiguration.getJumpTapTimeout() << 114);
            Object[] result = new Object[1];
            decodeInto(mask, lengthKey, seedKey, offset, delta, result);
            decoded = result[0];
        } else {
            byte mask = (byte) Drawable.resolveOpacity(0, 0);
            int lengthKey = -95 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int seedKey = 1663208069 - View.resolveSize(0, 0);
            int offset = 1113432565 - KeyEvent.keyCodeFromString(empty);
            short delta = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeInto(mask, lengthKey, seedKey, offset, delta, result);
            decoded = result[0];
        }
        // decodeInto stores the builder's text in result[0], so the cast here reads that String.
        return ((String) decoded).intern();
    }

    /**
     * Maps the Config2 value returned by SessionHandle.dispatch to a state: PRIMARY to
     * PRIMARY_STATE, SECONDARY to SECONDARY_STATE, and LINKED to LINKED_STATE only under the
     * condition below.
     */
    private static Object resolveInternal(Object[] objArr) {
        DecryptHelper helper = (DecryptHelper) objArr[0];
        Object[] query = new Object[1];
        SessionHandle sessionHandle = (SessionHandle) objArr[1];
        query[0] = sessionHandle;
        Config2 config = (Config2) SessionHandle.dispatch(query, 1134782314, -1134782314,
                System.identityHashCode(sessionHandle));
        // The 63 marker means the config is PRIMARY.
        if ((config == Config2.PRIMARY ? 63 : 12) != 12) {
            int step = cursorH + 123;
            cursorF = step % 128;
            int parity = step % 2;
            return Constants.PRIMARY_STATE;
        }
        if (config == Config2.SECONDARY) {
            int step = cursorF + 79;
            cursorH = step % 128;
            if (step % 2 != 0) {
                Constants value = Constants.SECONDARY_STATE;
                ((Object) null).hashCode();
                throw null;
            }
            return Constants.SECONDARY_STATE;
        }
        // LINKED maps to LINKED_STATE only while the store's secondary item is NONE; a linked
        // config that has a secondary item, a null config and any other value all fall through to
        // FALLBACK_STATE.
        if (config == Config2.LINKED && sessionHandle.getStore().getSecondaryItem() == Constants.NONE) {
            Constants linked = Constants.LINKED_STATE;
            int step = cursorF + 123;
            cursorH = step % 128;
            if ((step % 2 != 0 ? 28 : 71) != 71) {
                throw null;
            }
            return linked;
        }
        return Constants.FALLBACK_STATE;
    }

    @Override
    public final boolean matchesState(Constants constants) {
        int step = cursorH + 117;
        cursorF = step % 128;
        if ((step % 2 == 0 ? 43 : 55) != 55) {
            Constants value = Constants.PRIMARY_STATE;
            throw null;
        }
        // Accepts exactly the four states that resolveInternal can return; null or any other
        // constant fails every comparison and yields false.
        if (constants != Constants.PRIMARY_STATE && constants != Constants.SECONDARY_STATE
                && constants != Constants.LINKED_STATE) {
            int next = cursorH + 39;
            cursorF = next % 128;
            if ((next % 2 == 0 ? 81 : 93) == 81) {
                Constants value = Constants.FALLBACK_STATE;
                throw null;
            }
            if (constants != Constants.FALLBACK_STATE) {
                return false;
            }
        }
        return true;
    }

    // Decodes a string from the encoded tables into out[0].
    private static void decodeInto(byte mask, int lengthKey, int seedKey, int offset, short delta, Object[] out) {
        // Each failed reflective call breaks out of the decode block to the code after the label,
        // which rethrows the cause when present so callers see the target's own exception instead
        // of its wrapper; the outer catch passes anything through rethrow unchanged.
        try {
            Pair2 state = new Pair2();
            StringBuilder builder = new StringBuilder();
            // The length comes from a two-int method found by reflection with lengthKey and seedC
            // as arguments; a result of -1 marks the length as missing.
            int lengthSeed = seedC;
            Throwable failure;
            decode: {
                int length;
                int missing;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    Object method = ReflectiveBridge.methodCache.get(314488572);
                    // The first call resolves the class and method and caches them under key
                    // 314488572; later calls reuse the cached Method, and the index lookup below
                    // shares this key.
                    if (method == null) {
                        int classKey = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectiveBridge.resolveClass(classKey,
                                330 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (31713 - Color.alpha(0)));
                        byte nameKey = (byte) 3;
                        byte nameLength = (byte) (nameKey - 3);
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameLength, (byte) nameLength, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    missing = length == -1 ? 1 : 0;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int adjust;
                // A missing length triggers table reading only when the cursor step is odd;
                // otherwise adjust stays 0 and length stays -1, which skips the character loop and
                // leaves the builder empty.
                if (missing != 0) {
                    int step = cursorA + 47;
                    cursorB = step % 128;
                    if (step % 2 != 0) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    // Each byte of encodedData is passed through a one-int method cached under key
                    // 1119013253 into a new array; that copy only decides which path runs, because
                    // the read below goes back to encodedData.
                    byte[] data = encodedData;
                    if ((data != null ? 1 : 0) == 1) {
                        int step = cursorB + 27;
                        cursorA = step % 128;
                        int count;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            count = data.length;
                            decoded = new byte[count];
                        } else {
                            count = data.length;
                            decoded = new byte[count];
                        }
                        for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                            byte value = data[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    char[] empty = emptyChars(754790147 + 20166607 + 34);
                                    Class target = (Class) ReflectiveBridge.resolveClass(9
                                            - TextUtils.lastIndexOf(new String(empty).intern(), '0', 0),
                                            Drawable.resolveOpacity(0, 0) + 287,
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 64515));
                                    byte nameKey = (byte) 0;
                                    byte nameLength = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    decodeName(nameKey, nameLength, (byte) nameLength, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        int next = cursorB + 1;
                        cursorA = next % 128;
                        int parity = next % 2;
                        data = decoded;
                    }
                    // With byte data, the index comes from the cached two-int method applied to
                    // offset and seedA, and the length is the unmasked byte there plus unmasked
                    // seedC, truncated to a byte. Without byte data, the length comes from
                    // encodedShorts at offset plus unmasked seedA, truncated to a short.
                    if (data != null) {
                        byte[] source = encodedData;
                        int indexSeed = seedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = offset;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class target = (Class) ReflectiveBridge.resolveClass(
                                        11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        Gravity.getAbsoluteGravity(0, 0) + 329,
                                        (char) (31713 - Drawable.resolveOpacity(0, 0)));
                                byte nameKey = (byte) 3;
                                byte nameLength = (byte) (nameKey - 3);
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameLength, (byte) nameLength, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0xb594e531e9d32a8bL)
                                + (int) (seedC ^ 0xb594e531e9d32a8bL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (seedA ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (seedC ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A length of zero or less skips decoding. score is the start position, offset +
                // length − 2 + unmasked seedA, plus 1 when adjust is set, and the loop reads
                // backward from it.
                if (length > 0) {
                    state.score = offset + length - 2 + (int) (seedA ^ 0xb594e531e9d32a8bL) + (adjust != 0 ? 1 : 0);
                    // The first character comes from a four-argument method cached under key
                    // 375136311, which receives the state, seedKey, seedE and the builder; its
                    // returned StringBuilder then gets state.second.
                    int charSeed = seedE;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = seedKey;
                        args[0] = state;
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class target = (Class) ReflectiveBridge.resolveClass(
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 308,
                                    (char) (Color.argb(0, 0, 0, 0) + 53753));
                            byte nameLength = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 55, nameLength, (byte) nameLength, name);
                            method = target.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.second);
                    // Characters are chained: state.first keeps the last one written so the next
                    // can be computed as an offset from it.
                    state.first = state.second;
                    byte[] data = encodedData;
                    // This unmasked copy only decides useBytes; the loop reads encodedData
                    // directly and unmasks each entry itself.
                    if ((data != null ? 1 : 0) == 1) {
                        int count = data.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int step = cursorA + 7;
                            cursorB = step % 128;
                            int parity = step % 2;
                            decoded[index] = (byte) (int) (data[index] ^ 0xb594e531e9d32a8bL);
                        }
                        data = decoded;
                    }
                    int useBytes;
                    // useBytes is set only when the byte table exists and the cursor step is even;
                    // otherwise the loop reads encodedShorts.
                    if ((data != null ? 1 : 0) != 0) {
                        int step = cursorB + 125;
                        cursorA = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // weight counts characters from 1, so the loop adds length − 1 characters
                    // after the first one: a length of 4 runs with weight 1, 2 and 3.
                    state.weight = 1;
                    while (state.weight < length) {
                        int step = cursorA + 9;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedData[state.score--] ^ 0xb594e531e9d32a8bL);
                            // Each character equals the previous one plus ((entry + delta) XOR
                            // mask); the sum is first truncated to byte or short, and the char
                            // cast keeps 16 bits.
                            state.second = (char) (state.first + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.score--] ^ 0xb594e531e9d32a8bL);
                            state.second = (char) (state.first + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.second);
                        state.first = state.second;
                        state.weight++;
                    }
                }
                // out[0] is written only on success; on failure it is left untouched and the
                // exception propagates.
                out[0] = builder.toString();
                return;
            }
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
     * Sets the seeds and the byte table that decodeInto reads; the static initializer calls it
     * before any decode can run.
     */
    static void initTables() {
        seedA = 1416721536;
        seedC = -372036907;
        seedE = 1963876171;
        encodedData = new byte[]{};
    }

    @Override
    public final Constants resolveState(SessionHandle sessionHandle) {
        // Wraps this helper and the session in the array layout that dispatch expects; the three
        // int arguments are not read on that path.
        return (Constants) dispatch(new Object[]{this, sessionHandle}, 672302556, -672302556, System.identityHashCode(this));
    }

    /**
     * The size argument is ignored, and a new zero-length array is returned every time.
     */
    private static char[] emptyChars(int size) {
        return new char[0];
    }

    // Builds a reflected member name from keyBytes.
    private static void decodeName(byte start, byte halfLength, byte position, Object[] out) {
        // The character count is halfLength × 2 + 1, so 0 gives one character and 2 gives five.
        // The first value is 120 − start, and each later value subtracts the next keyBytes entry,
        // starting at index 4 − position × 4 because index is incremented before it is read.
        byte[] table = keyBytes;
        int value = 120 - start;
        int length = halfLength * 2 + 1;
        int index = 3 - position * 4;
        byte[] chars = new byte[length];
        int written;
        // With no table, the starting value is lowered by the character count.
        if (table == null) {
            value += -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            chars[written] = (byte) value;
            index++;
            if (++written == length) {
                // This String constructor takes a high byte, here 0, so each stored byte becomes
                // one char in the range 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[index];
        }
    }

    /**
     * Runs first in the static initializer, so keyBytes is set before decodeName can read it.
     */
    static void initStaticState() {
        keyBytes = new byte[]{};
        keySeed = 106;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * without being declared; the RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
