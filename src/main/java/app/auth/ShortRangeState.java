/*
 * Keeps a short level, a short limit and a flag on top of BiometricSession, and uses them to
 * settle access decisions and build passcode prompts. resolveOutcome keeps the parent's verdict
 * unless it is UNDECIDED. While the flag is set, it blocks requests that are not EncodedToken.
 * Otherwise it allows DIRECT access, or CONDITIONAL access when not required, only once
 * isWithinLimit agrees. buildPrompt returns a PasscodePrompt for a ResourceEntry while the flag is
 * clear, and otherwise throws AuthException with a message produced by invokeDecoder. Flag and
 * label reads route through chooseImpl, and invokeDecoder resolves its helpers reflectively from
 * static data set up in the class initializer.
 */
package app.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.async.ViewUtil;
import app.codec11.AccessRequest;
import app.codec11.AccessResult;
import app.codec11.EncodedToken;
import app.passcode.PasscodePrompt;
import app.prompt2.TaskNode;
import app.reflect.ReflectiveBridge;
import app.util.Cursor2;

import solretia.BasePair;
import solretia.ResourceEntry;
import solretia.AuthException;
import solretia.ErrorCode2;

import java.lang.reflect.Method;
import java.util.Objects;

public class ShortRangeState extends BiometricSession {
    /**
     * Byte table that buildLookupName reads, from index encodedBytes[1] + 5 onward, to build the
     * names of the reflectively called helper methods; initEncodedData assigns it.
     */
    private static byte[] encodedBytes;
    private static int encodedVersion;
    /**
     * Passed with each character to the per-character helper in invokeDecoder; initSeed assigns it
     * during class initialization.
     */
    private static int seed;
    /**
     * These counters are advanced by a constant in most methods and reduced % 128, and the parity
     * of the new value picks between branches, so each call shifts which branch later calls take.
     */
    private static int cursorA2;
    private static int cursorB2;
    private static int sequence;
    private static int sequenceIndex;
    /**
     * Written by updateLevel and resetLevel and weighed against limit by isWithinLimit.
     */
    private short level;
    /**
     * Compared against level; mergeFrom copies it from another session, while level is not copied.
     */
    private short limit;
    /**
     * Read only through getFlag by way of chooseImpl; while true, resolveOutcome blocks requests
     * that are not EncodedToken, and buildPrompt throws LOCKED instead of prompting.
     */
    private boolean flag;

    static {
        // encodedBytes must be set before anything calls buildLookupName, and initSeed must supply
        // the seed before invokeDecoder runs, which is why both happen here at class load.
        initEncodedData();
        cursorA2 = 0;
        cursorB2 = 1;
        sequence = 0;
        sequenceIndex = 1;
        initSeed();
        KeyEvent.getDeadChar(0, 0);
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        // With sequence at 0, i1 is 103, which is odd, so sequenceIndex becomes 103 and class
        // loading finishes without reaching the throw.
        int i1 = sequence + 103;
        sequenceIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            throw null;
        }
    }

    // Dispatches to lookupString or getFlag depending on the arithmetic selector.
    public static Object chooseImpl(Object[] args, int value2, int key, int key2) {
        // Mixes the three integers through bitwise and linear terms; exactly 1 goes to getFlag and
        // anything else goes to lookupString. Callers that cast to Boolean pass -1933546835 and
        // 1933546836 with the identity hash, and the label lambda passes 963148838 and -963148838
        // with the index, so changing a constant can send a call to the other target and break its
        // cast.
        int inverted = ~value2;
        return value2 * 236 + key * 471 + (~(~key2 | inverted) | key) * -235 + (~(inverted | key2) | key) * -470
                + (~(value2 | ~key) | ~(key | inverted | key2)) * 235 != 1 ? lookupString(args) : getFlag(args);
    }

    public ShortRangeState(AuthMethod type) {
        super(type);
    }

    public final short getLimit() {
        int i1 = sequence + 71;
        sequenceIndex = i1 % 128;
        short limit;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            limit = this.limit;
        } else {
            limit = this.limit;
            int i2 = 65 / 0;
        }
        return limit;
    }

    public final void setLimit(short limit) {
        int index = sequenceIndex;
        int i1 = index + 33;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        this.limit = limit;
        int i3 = index + 25;
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
    }

    public short getLevel() {
        int index = sequenceIndex;
        int i1 = index + 55;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        short level = this.level;
        int i3 = index + 53;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return level;
    }

    /**
     * Setting level to 0 makes isWithinLimit report false afterward for any positive limit.
     */
    public final void resetLevel() {
        int current = sequence;
        int i1 = current + 49;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        level = 0;
        int i3 = current + 105;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns false whenever getLevel() is below getLimit(); for example, level 2 and limit 3
     * gives false. resolveOutcome needs this to be true before it can return ALLOWED.
     */
    public final boolean isWithinLimit() {
        int i1 = sequence + 35;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        boolean z = true;
        if (i2 == 0) {
            short current = getLevel();
            short max = getLimit();
            int i4 = 9 / 0;
            if ((current >= max ? 0 : 1) == 1) {
                return false;
            }
        } else if (getLevel() < getLimit()) {
            return false;
        }
        int i3 = sequence + 29;
        sequenceIndex = i3 % 128;
        return (i3 % 2 == 0 ? 32 : 43) == 32 ? false : z;
    }

    // Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
    private static void invokeDecoder(int shift, int offset, boolean reverse, String encoded, int length, Object[] out) {
        // Works in three passes over a char array of size length: per-character decoding, then an
        // optional left rotation by shift, then an optional reversal. The text goes to out[0]
        // rather than being returned.
        try {
            int i3 = cursorB2;
            int i4 = i3 + 91;
            cursorA2 = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : 1) == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object source;
            // With a null encoded, chars stays null, so the first character read throws
            // NullPointerException unless length is 0.
            if (encoded != null) {
                i3 += 109;
                cursorA2 = i3 % 128;
                int i5 = i3 % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // cursor carries the loop state: row is the current index and depth the raw input
            // character. Nothing in this method increments row, so each loop ends only after the
            // reflective (Object, Object) call has moved it up to length.
            Cursor2 cursor = new Cursor2();
            char[] result = new char[length];
            cursor.row = 0;
            Throwable failure;
            decode: while (true) {
                // The value 79 means characters remain; any other value takes the finishing branch
                // below.
                int i5 = cursor.row < length ? 79 : 51;
                char[] keyChars = emptyDecoderChars((0xa79e525 ^ 0x7102a455) + 6);
                String key = new String(keyChars).intern();
                if (i5 != 79) {
                    // Rotates left by shift, moving the first shift characters to the end; for
                    // example, length 5 and shift 2 turn abcde into cdeab. shift must not exceed
                    // length, or the copy lengths go negative and arraycopy throws.
                    if (shift > 0) {
                        cursor.column = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.column, cursor.column);
                        System.arraycopy(copy, cursor.column, result, 0, length - cursor.column);
                    }
                    // Writes the rotated text back to front into a fresh array, again relying on
                    // the reflective call to step cursor.row.
                    if (reverse) {
                        int i6 = cursorA2 + 19;
                        cursorB2 = i6 % 128;
                        int i7 = i6 % 2;
                        char[] reversed = new char[length];
                        cursor.row = 0;
                        while (cursor.row < length) {
                            reversed[cursor.row] = result[length - cursor.row - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                // Method objects are cached in ReflectiveBridge.methodCache under
                                // a fixed integer key, so class resolution and name building run
                                // only on a cache miss; the main loop below shares this key for
                                // the same stepping call.
                                Object method = ReflectiveBridge.methodCache.get(269271676);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.resolveClass((android.os.Process.myPid() >> 22) + 11,
                                            340 - TextUtils.indexOf(key, key, 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte b1 = (byte) encodedBytes[1];
                                    byte b2 = (byte) -b1;
                                    Object[] name = new Object[1];
                                    buildLookupName(b1, b2, (byte) (b2 - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                int i6 = cursorB2 + 121;
                cursorA2 = i6 % 128;
                int i7 = i6 % 2;
                // Each output character starts as offset plus the input character, and is then
                // replaced by what the helper returns for that value and the seed.
                cursor.depth = chars[cursor.row];
                result[cursor.row] = (char) (offset + cursor.depth);
                int index = cursor.row;
                char current = result[index];
                int currentSeed = seed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentSeed;
                    args[0] = (int) current;
                    Object method = ReflectiveBridge.methodCache.get(286578844);
                    if (method == null) {
                        int i8 = TextUtils.indexOf(key, '0', 0) + 12;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectiveBridge.resolveClass(i8,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 317,
                                (char) View.MeasureSpec.getMode(0));
                        byte b1 = (byte) encodedBytes[1];
                        byte b2 = (byte) (b1 + 1);
                        Object[] name = new Object[1];
                        buildLookupName(b1, b2, (byte) b2, name);
                        // The helper must be static with two int parameters and return a
                        // Character, because it is invoked with a null receiver and its result is
                        // unboxed to char.
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e2) {
                    failure = e2;
                    break;
                }
                result[index] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                340 - Drawable.resolveOpacity(0, 0), (char) TextUtils.indexOf(key, key, 0));
                        byte b1 = (byte) encodedBytes[1];
                        byte b2 = (byte) -b1;
                        Object[] name = new Object[1];
                        buildLookupName(b1, b2, (byte) (b2 - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e2) {
                    failure = e2;
                }
                break;
            }
            // Reflection wraps a helper's exception, so the cause is rethrown when present and the
            // throwable itself otherwise; the outer catch passes either on through sneakyThrow
            // without wrapping.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the new level every time and reports whether it differed; for example, level 3
     * updated with 3 returns false, and with 4 returns true. A null argument throws
     * NullPointerException on unboxing.
     */
    final boolean updateLevel(Short level) {
        int i1 = this.level != level.shortValue() ? 23 : 42;
        boolean changed;
        if (i1 != 42) {
            int i3 = sequence + 43;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            changed = true;
        } else {
            changed = false;
        }
        this.level = level.shortValue();
        int i5 = sequenceIndex + 79;
        sequence = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return changed;
    }

    /**
     * Target of chooseImpl for flag reads: args[0] must be a ShortRangeState, and its flag comes
     * back boxed as a Boolean.
     */
    private static Object getFlag(Object[] args) {
        ShortRangeState state = (ShortRangeState) args[0];
        int index = sequenceIndex;
        int i2 = index + 45;
        sequence = i2 % 128;
        int i3 = i2 % 2 != 0 ? 93 : 7;
        boolean flag = state.flag;
        if (i3 != 7) {
            throw null;
        }
        index += 73;
        sequence = index % 128;
        if ((index % 2 == 0 ? 1 : 0) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flag;
    }

    /**
     * The stored value is what isActive, resolveOutcome and buildPrompt later see through getFlag.
     */
    public final void setFlag(boolean flag) {
        int current = sequence;
        int i1 = current + 115;
        sequenceIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 75 : 43) == 75) {
            this.flag = flag;
            ((Object) null).hashCode();
            throw null;
        }
        this.flag = flag;
        current += 95;
        sequenceIndex = current % 128;
        int i2 = current % 2;
    }

    @Override
    public final AccessResult resolveOutcome(AccessRequest request, AccessMode mode, boolean required) {
        int i1 = sequenceIndex + 95;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // The parent's verdict wins whenever it is anything but UNDECIDED, so this class only
        // decides the cases the parent leaves open.
        AccessResult result = super.resolveOutcome(request, mode, required);
        if ((result != AccessResult.UNDECIDED ? 89 : 78) != 78) {
            int i3 = sequence + 3;
            sequenceIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 48 : 65) != 65) {
                throw null;
            }
            return result;
        }
        // While the flag is set, any request that is not an EncodedToken is BLOCKED before mode or
        // limits are checked; an EncodedToken falls through to the checks below.
        if ((((Boolean) chooseImpl(new Object[]{this}, -1933546835, 1933546836, System.identityHashCode(this))).booleanValue()
                ? 1 : 0) != 0) {
            int i3 = sequence + 113;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            if ((!(request instanceof EncodedToken) ? 1 : 0) != 0) {
                ViewUtil.isReady();
                return AccessResult.BLOCKED;
            }
        }
        // Stays UNDECIDED unless mode is DIRECT, or CONDITIONAL with required false, and even then
        // only if isWithinLimit agrees. For example, CONDITIONAL with required true stays
        // UNDECIDED, and so does DIRECT with level 1 under limit 5.
        if (mode != AccessMode.DIRECT && (mode != AccessMode.CONDITIONAL || (!required ? 1 : 0) != 1) || !isWithinLimit()) {
            return AccessResult.UNDECIDED;
        }
        int i3 = sequence + 99;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        ViewUtil.isReady();
        AccessResult allowed = AccessResult.ALLOWED;
        int i5 = sequenceIndex + 13;
        sequence = i5 % 128;
        if ((i5 % 2 != 0 ? 32 : 57) != 32) {
            return allowed;
        }
        int i6 = 26 / 0;
        return allowed;
    }

    @Override
    public final TaskNode buildPrompt(Context context, BasePair entry) throws AuthException {
        // Only a ResourceEntry can become a prompt; any other entry type ends in AuthException
        // with UNSUPPORTED.
        boolean isResource = entry instanceof ResourceEntry;
        char[] keyChars = emptyPromptChars((0x32e3d22c ^ 0x1510d520) + 34);
        String key = new String(keyChars).intern();
        if (isResource) {
            // With the flag clear, a PasscodePrompt is built from the entry's parts. The label
            // function is null when the entry has no label provider, and otherwise fetches each
            // label through chooseImpl and lookupString.
            if (!(Boolean) chooseImpl(new Object[]{this}, -1933546835, 1933546836, System.identityHashCode(this))) {
                ResourceEntry resource = (ResourceEntry) entry;
                return new PasscodePrompt(context, resource.getFirst(), resource.getSecond(),
                        resource.getLabelProvider() == null ? null
                        : index -> (String) chooseImpl(new Object[]{resource, Integer.valueOf(index)}, 963148838, -963148838, index),
                        this, resource.getExtra());
            }
            // With the flag set, the entry is refused with LOCKED, and the message text comes from
            // invokeDecoder with reversal on.
            ViewUtil.isReady();
            ErrorCode2 code = ErrorCode2.LOCKED;
            int shift = 1 - TextUtils.indexOf(key, key);
            int offset = 301 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27;
            Object[] out = new Object[1];
            invokeDecoder(shift, offset, true,
                    "",
                    length, out);
            String message = ((String) out[0]).intern();
            throw new AuthException(code, message);
        }
        ViewUtil.isReady();
        ErrorCode2 code = ErrorCode2.UNSUPPORTED;
        int shift = -TextUtils.lastIndexOf(key, '0');
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 301;
        int length = 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        invokeDecoder(shift, offset, true,
                "",
                length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(code, message);
    }

    /**
     * Target of chooseImpl for labels: args[0] is the ResourceEntry and args[1] a Number index,
     * and the provider's label for that index is returned unchanged.
     */
    private static Object lookupString(Object[] args) {
        ResourceEntry entry = (ResourceEntry) args[0];
        int index = ((Number) args[1]).intValue();
        int i1 = sequenceIndex + 75;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        String label = entry.getLabelProvider().getLabel(index);
        int i3 = sequenceIndex + 109;
        sequence = i3 % 128;
        if ((i3 % 2 != 0 ? 77 : 58) != 58) {
            int i4 = 32 / 0;
        }
        return label;
    }

    @Override
    public final void mergeFrom(Context context, BiometricSession session) {
        int i2 = sequence + 37;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        // After the parent's merge, only limit is copied. session must be a ShortRangeState or the
        // cast throws ClassCastException, and level and flag keep their current values.
        super.mergeFrom(context, session);
        this.limit = ((ShortRangeState) session).limit;
        int i4 = sequenceIndex + 111;
        sequence = i4 % 128;
        if ((i4 % 2 != 0 ? 24 : 5) != 5) {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if ((this == obj ? 55 : 34) != 34) {
            return true;
        }
        if ((obj != null ? 1 : 0) == 1) {
            int i1 = sequence + 5;
            sequenceIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 43 : 68) != 68) {
                obj.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            // When the runtime classes match and the parent reports equality, the result rests on
            // level and limit alone; flag is never compared.
            if (getClass() == obj.getClass()) {
                if (!super.equals(obj)) {
                    int i2 = sequence + 21;
                    sequenceIndex = i2 % 128;
                    return i2 % 2 != 0 ? false : z;
                }
                ShortRangeState other = (ShortRangeState) obj;
                return Objects.equals(Short.valueOf(this.level), Short.valueOf(other.level))
                        && (Objects.equals(Short.valueOf(this.limit), Short.valueOf(other.limit)) ? 91 : 73) == 91;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Builds the parent's text, a decoded label, level, a second decoded label whose chars
        // come from buildCharTable, limit, then a closing brace.
        StringBuilder sb = new StringBuilder().append(super.toString());
        char[] keyChars = emptyChars(1743252386 - 361651697 - 29);
        String key = new String(keyChars).intern();
        int shift = TextUtils.getOffsetBefore(key, 0) + 3;
        int offset = -16776919 - Color.rgb(0, 0, 0);
        int length = 55 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        invokeDecoder(shift, offset, false,
                "",
                length, out);
        StringBuilder sb2 = sb.append(((String) out[0]).intern()).append(this.level);
        int shift2 = 19 - ExpandableListView.getPackedPositionType(0L);
        int offset2 = 291 - TextUtils.indexOf(key, '0', 0);
        char[] encodedChars = buildCharTable(608443004 + 1297069270 + 91);
        String encoded = new String(encodedChars).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19;
        Object[] out2 = new Object[1];
        invokeDecoder(shift2, offset2, false, encoded, length2, out2);
        String text = sb2.append(((String) out2[0]).intern()).append(this.limit).append('}').toString();
        int i7 = sequence + 27;
        sequenceIndex = i7 % 128;
        int i8 = i7 % 2;
        return text;
    }

    /**
     * Every string decoded by invokeDecoder depends on this value, since it reaches the helper
     * with each character.
     */
    static void initSeed() {
        seed = 2001940;
    }

    /**
     * Reports the flag by way of chooseImpl and getFlag.
     */
    public final boolean isActive() {
        return (Boolean) chooseImpl(new Object[]{this}, -1933546835, 1933546836, System.identityHashCode(this));
    }

    private static char[] emptyChars(int key) {
        return new char[0];
    }

    private static char[] emptyDecoderChars(int key) {
        return new char[0];
    }

    private static char[] emptyPromptChars(int key) {
        return new char[0];
    }

    /**
     * Each slot is derived by XOR from key or from another slot, so the assignment order matters:
     * a slot must be set before another slot reads it.
     */
    private static char[] buildCharTable(int key) {
        char[] table = new char[19];
        table[15] = (char) (key ^ -12360);
        table[16] = (char) (table[15] ^ 27);
        table[5] = (char) (table[15] ^ -12);
        table[10] = (char) (table[15] ^ 5);
        table[11] = (char) (table[10] ^ 4);
        table[4] = (char) (table[15] ^ 13);
        table[0] = (char) (table[4] ^ -44);
        table[13] = (char) (table[11] ^ -9);
        table[3] = (char) (table[11] ^ 21);
        table[7] = (char) (table[3] ^ 21);
        table[2] = (char) (table[16] ^ 3);
        table[17] = (char) (table[11] ^ 0);
        table[14] = (char) (table[13] ^ -20);
        table[9] = (char) (table[14] ^ 2);
        table[18] = (char) (table[13] ^ 62);
        table[12] = (char) (table[3] ^ 18);
        table[8] = (char) (table[18] ^ -40);
        table[6] = (char) (table[17] ^ 0);
        table[1] = (char) (table[11] ^ -44);
        return table;
    }

    /**
     * Runs first in the static initializer to set the table that buildLookupName reads.
     */
    public static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedVersion = 105;
    }

    private static void buildLookupName(byte byte1, int attempt, byte length, Object[] out) {
        // Builds 1 - 2 * length characters, so length must be zero or negative; for example, -3
        // gives 7. The first character is 98 - attempt, and each next one subtracts the following
        // encodedBytes entry, starting at index byte1 + 5.
        int size = 1 - length * 2;
        int value = 98 - attempt;
        byte[] payload = encodedBytes;
        int index = byte1 + 4;
        byte[] result = new byte[size];
        int i;
        if (payload == null) {
            value = index + -size;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            index++;
            if (++i == size) {
                // The high-byte String constructor with 0 turns each byte into a char in the range
                // 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += -payload[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
