/*
 * Holds a key name, start, end and value descriptors and a Profile, and implements the accessors
 * inherited from app.license.Token. createValue and getLabel never return normally: each reaches a
 * helper (createStore or throwDecoded) that builds a message with decode and throws it as a
 * RuntimeException. The other overrides step two static counters, stateIndex and stateCount,
 * modulo 128. Each then either returns a fixed value or throws, depending on whether the new
 * counter is odd or even. decode builds its text from static tables and from helper methods it
 * finds by reflection through ReflectiveBridge. It caches those Method objects in methodCache
 * under integer keys, so later calls reuse them.
 */
package app.config6;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.codec9.ItemGroup;
import app.core.BaseChannel;
import app.group.Profile;
import app.license.EntitlementManager;
import app.license.Token;
import app.reflect.ReflectiveBridge;
import app.session9.Component;
import app.util.Pair2;

import solretia.AccountStore;

import java.lang.reflect.Method;

/**
 * All four descriptor fields are final and set once by a constructor; only the static counters and
 * tables change after construction.
 */
public final class Descriptor extends Token {
   private final NamedValue startType;
   private final NamedValue endType;
   private final StringValue valueType;
   private final Profile options;

    /**
     * The three int keys are ignored, and args[0] is only cast. Every argument passed to decode
     * comes from framework calls made here with zero or empty inputs.
     */
    public static Object throwDecoded(Object[] args, int key1, int key2, int key3) {
        // A non-Descriptor in args[0] fails here with ClassCastException before any decoding
        // starts.
        Descriptor descriptor = (Descriptor) args[0];
        byte mask = (byte) View.combineMeasuredStates(0, 0);
        // Shifting a framework delay right by 16 leaves 0 for any value below 65536; in that case
        // lengthKey is -7.
        int lengthKey = -7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] chars = new char[0];
        // lastIndexOf finds no '0' in an empty string and returns -1, so stepKey becomes
        // 508708374.
        int stepKey = TextUtils.lastIndexOf(new String(chars).intern(), '0', 0) + 508708375;
        int indexKey = View.combineMeasuredStates(0, 0) + 1422102188;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) gives 0.0, so the sign test picks a shift of 0; a
        // positive or negative result would give 1 or -1.
        short shift = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decode(mask, lengthKey, stepKey, indexKey, shift, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    @Override
    public final Object createValue() {
        // stateCount is derived from stateIndex first. createStore throws on every path, so the
        // second counter update and the return are never reached.
        int next = stateIndex + 83;
        stateCount = next % 128;
        AccountStore store = createStore();
        int after = stateCount + 7;
        stateIndex = after % 128;
        if ((after % 2 != 0 ? 71 : 29) == 71) {
            ((Object) null).hashCode();
            throw null;
        }
        return store;
    }

    /**
     * Stores the descriptors and profile exactly as given, with no null checks; keyName goes to
     * the inherited constructor.
     */
    public Descriptor(String keyName, NamedValue startType, NamedValue endType, StringValue valueType, Profile options) {
        super(keyName);
        this.startType = startType;
        this.endType = endType;
        this.valueType = valueType;
        this.options = options;
    }

    /**
     * Placeholder form used by withName: it keeps only the name, and gets blank descriptors (flag
     * false, null label) and no profile.
     */
    private Descriptor(String alias) {
        super(alias);
        this.startType = new NamedValue(false, (String)null);
        this.endType = new NamedValue(false, (String)null);
        this.valueType = new StringValue(false, (String)null);
        this.options = null;
    }

    @Override
    public final EntitlementManager withName(String name) {
        // Returns a fresh placeholder with none of this instance's descriptors or profile. It
        // throws instead when stateCount + 67 is odd; for example, stateCount 1 gives 68, which is
        // even, so the copy is returned.
        Descriptor copy = new Descriptor(name);
        int next = stateCount + 67;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return copy;
    }

    @Override
    public final ItemGroup<? extends Component> findGroup(String name) {
        // The only value this override returns is null. It throws when stateIndex + 45 is even;
        // for example, stateIndex 0 gives 45, which is odd, so null is returned and stateIndex
        // advances by another 99.
        int next = stateIndex + 45;
        int state = next % 128;
        stateCount = state;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 99;
        stateIndex = state % 128;
        return null;
    }

    @Override
    public final boolean isActive() {
        // Both updates start from the same saved stateCount, so the second write to stateIndex
        // replaces the first. With stateCount 1 the sum is 70, which is even, so false is
        // returned; an odd sum throws.
        int state = stateCount;
        int next = state + 41;
        stateIndex = next % 128;
        int after = state + 69;
        stateIndex = after % 128;
        if ((after % 2 != 0 ? 78 : 55) != 55) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    @Override
    public final BaseChannel getChannel() {
        // Returns BaseChannel.DEFAULT after stepping both counters, and throws when stateIndex +
        // 97 is even.
        int next = stateCount + 45;
        stateIndex = next % 128;
        BaseChannel channel = BaseChannel.DEFAULT;
        int after = stateIndex + 97;
        stateCount = after % 128;
        if ((after % 2 == 0 ? 5 : 65) == 5) {
            ((Object) null).hashCode();
            throw null;
        }
        return channel;
    }

    private static AccountStore createStore() {
        // Same pattern as throwDecoded but with its own key values. Timing values shifted right by
        // 16 or 8 shrink to 0 when small, and indexOf on an empty string returns -1, so stepKey is
        // 508708353.
        byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int lengthKey = -6 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] chars = new char[0];
        int stepKey = 508708354 + TextUtils.indexOf(new String(chars).intern(), '0', 0, 0);
        int indexKey = 1422102249 - (ViewConfiguration.getTapTimeout() >> 16);
        short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decode(mask, lengthKey, stepKey, indexKey, shift, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    /**
     * Returns the options profile when stateIndex + 25 is odd. On the even path it reads the
     * profile and then throws ArithmeticException from the integer division by zero.
     */
    public final Profile findActiveAccount() {
        int next = stateIndex + 25;
        stateCount = next % 128;
        Profile profile;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            profile = this.options;
        } else {
            profile = this.options;
            int trap = 4 / 0;
        }
        return profile;
    }

    // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
    private static void decode(byte mask, int lengthKey, int stepKey, int indexKey, short shift, Object[] out) {
        // Every failure, including checked reflection exceptions, ends in the outer catch. That
        // catch rethrows it unchanged through sneakyThrow.
        try {
            Pair2 pair = new Pair2();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = seedB;
            Throwable failure;
            // Each reflective step leaves this labelled block on failure with the exception saved
            // in failure; only a full success reaches the return that fills out[0].
            decoding: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSeed;
                    lengthArgs[0] = lengthKey;
                    // Key 314488572 holds a static helper that takes two ints and returns an int.
                    // The position lookup further down uses the same key, so whichever call
                    // resolves it first serves both.
                    lengthMethod = ReflectiveBridge.methodCache.get(314488572);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // emptyChars ignores its argument and always returns an empty array, so empty is
                // an empty interned string.
                char[] chars = emptyChars(625388234 - 295957604 - 96);
                String empty = new String(chars).intern();
                int length;
                try {
                    // On a cache miss, a class comes from ReflectiveBridge, the method name is
                    // rebuilt by decodeName, and the resolved Method is stored so the lookup is
                    // not repeated.
                    if (lengthMethod == null) {
                        Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(empty, empty, 0) + 11,
                                329 - TextUtils.indexOf(empty, empty, 0), (char) (Color.blue(0) + 31713));
                        byte first = (byte) (encodedBytes[3] - 1);
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        lengthMethod = bridgeClass.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int useTable;
                // A length of exactly -1 selects the table path, which recomputes length from
                // byteTable or shortTable. Any other value is used as the character count
                // directly.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = cursorA + 41;
                        cursorB = step % 128;
                        int tableLength;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        // Maps each table byte through the one-int helper cached under 1119013253
                        // into a new array; byteTable itself is not modified.
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = ReflectiveBridge.methodCache.get(1119013253);
                                if (byteMethod == null) {
                                    Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(10 - (ViewConfiguration.getTapTimeout() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 287,
                                            (char) (64514 - android.os.Process.getGidForName(empty)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    byteMethod = bridgeClass.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = byteValue;
                        }
                        // Only the local reference changes, and only to test for null below; the
                        // position read still indexes the original byteTable.
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int indexSeed = seedA;
                        int position;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSeed;
                            indexArgs[0] = indexKey;
                            Object indexMethod = ReflectiveBridge.methodCache.get(314488572);
                            if (indexMethod == null) {
                                Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(11 - TextUtils.indexOf(empty, empty, 0, 0),
                                        TextUtils.lastIndexOf(empty, '0', 0, 0) + 330,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31713));
                                byte first = (byte) (encodedBytes[3] - 1);
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                indexMethod = bridgeClass.getMethod((String) name[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, indexMethod);
                            }
                            // position is used as a direct index into byteTable, so the helper's
                            // result must lie within its bounds or the read throws.
                            position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The table entry is masked with the 64-bit constant, narrowed to a byte
                        // and added to the masked seedB, so length can come out zero or negative.
                        length = (byte) ((byte) (int) (source[position] ^ 0xb594e531e9d32a8bL)
                                + (int) (seedB ^ 0xb594e531e9d32a8bL));
                    } else {
                        // When byteTable is null, shortTable is indexed at indexKey plus the
                        // masked seedA instead, and the result is narrowed to a short.
                        length = (short) ((short) (int) (shortTable[indexKey + (int) (seedA ^ 0xb594e531e9d32a8bL)] ^ 0xb594e531e9d32a8bL)
                                + (int) (seedB ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A length of zero or below skips appending, so out[0] receives whatever the
                // builder holds, which is nothing at this point.
                if ((length > 0 ? 0 : 1) != 1) {
                    // score is the starting table index; the loop reads downward from it. useTable
                    // adds one to the starting index when the table path was taken.
                    pair.score = indexKey + length - 2 + (int) (seedA ^ 0xb594e531e9d32a8bL) + (useTable != 0 ? 1 : 0);
                    int stepSeed = seedC;
                    Object appended;
                    try {
                        Object[] stepArgs = new Object[4];
                        stepArgs[3] = builder;
                        stepArgs[2] = stepSeed;
                        stepArgs[1] = stepKey;
                        stepArgs[0] = pair;
                        Object stepMethod = ReflectiveBridge.methodCache.get(375136311);
                        if (stepMethod == null) {
                            Class<?> bridgeClass = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(10 - Drawable.resolveOpacity(0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 308,
                                    (char) (53753 - TextUtils.indexOf(empty, empty, 0)));
                            byte second = (byte) -1;
                            Object[] name = new Object[1];
                            decodeName((byte) 55, second, (byte) (second + 1), name);
                            stepMethod = bridgeClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, stepMethod);
                        }
                        // The helper cached under 375136311 gets the pair, stepKey, seedC and the
                        // builder, and returns the builder; the first character then comes from
                        // pair.second.
                        appended = ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(pair.second);
                    // pair.first always holds the previous character, because each later character
                    // is computed from it, so the output chains one character to the next.
                    pair.first = pair.second;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // This unmasked copy only decides fromBytes; the loop below reads
                        // byteTable or shortTable directly, not this copy.
                        for (int index = 0; (index < tableLength ? 80 : 66) == 80; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xb594e531e9d32a8bL);
                        }
                        table = decoded;
                    }
                    int fromBytes;
                    // Bytes are used only when a table exists and cursorB + 31 is odd; otherwise
                    // each character comes from shortTable.
                    if (table != null) {
                        int step = cursorB + 31;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                    } else {
                        fromBytes = 0;
                    }
                    // weight counts characters already emitted, starting at 1 for the first. For
                    // example, length 3 runs the loop at weights 1 and 2, adding two characters
                    // for three in total.
                    pair.weight = 1;
                    int round = cursorB + 49;
                    cursorA = round % 128;
                    while (pair.weight < length) {
                        int next = cursorB + 31;
                        int state = next % 128;
                        cursorA = state;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        if ((fromBytes != 0 ? 1 : 0) != 1) {
                            // Each new character is the previous one plus the masked entry offset
                            // by shift and XORed with mask; score is decremented, so reads move
                            // backward through the table.
                            short value = (short) (int) (shortTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                            pair.second = (char) (pair.first + ((short) (value + shift) ^ mask));
                        } else {
                            state += 53;
                            cursorB = state % 128;
                            if (state % 2 != 0) {
                                byte[] source = byteTable;
                                int position = pair.score;
                                pair.score = position % 1;
                                byte value = (byte) (int) (source[position] + -5362409253752329589L);
                                // This variant shifts the previous character right instead of
                                // adding to it, and resets score to position % 1, which is always
                                // 0.
                                pair.second = (char) (pair.first >>> ((byte) (value * shift) ^ mask));
                            } else {
                                byte value = (byte) (int) (byteTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                                pair.second = (char) (pair.first + ((byte) (value + shift) ^ mask));
                            }
                        }
                        builder.append(pair.second);
                        pair.first = pair.second;
                        pair.weight++;
                    }
                }
                // The builder's text is the only output; callers read it from out[0].
                out[0] = builder.toString();
                return;
            }
            // A failure from Method.invoke wraps the helper's own exception, so the cause is
            // rethrown when one exists.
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
     * Never returns: throwDecoded ignores the three keys and throws a RuntimeException carrying
     * the decoded text.
     */
    @Override
    public final String getLabel() {
        return (String)throwDecoded(new Object[]{this}, 1672846937, -1672846937, System.identityHashCode(this));

    }

    /**
     * The length argument is ignored and an empty array is returned for every input.
     */
    private static char[] emptyChars(int length) {
        return new char[0];
    }

    /**
     * Runs from the static initializer, so encodedBytes is set before decode can reach decodeName.
     */
    public static void initTables() {
        encodedBytes = new byte[]{};
        encodedBase = 122;
    }

    // Rebuilds a method name from the encoded byte table into out[0].
    private static void decodeName(int base, short start, byte count, Object[] out) {
        // The first byte is 120 - base, and each later byte subtracts the next source byte,
        // reading from start + 5 upward; there are count * 4 + 1 bytes. For example, count 0
        // yields a one-byte name, 120 - base.
        byte[] source = encodedBytes;
        int position = start + 4;
        int size = count * 4 + 1;
        int value = 120 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With a null source, the first value is position minus last instead of being derived from
        // base.
        if (source == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(bytes, 0) uses each byte as the low eight bits of a char whose high byte
                // is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method with no throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] encodedBytes;
    private static int encodedBase;
    private static short[] shortTable;
    /**
     * Parity counters shared by all instances. Each step adds a positive constant and reduces
     * modulo 128, so they stay in 0..127.
     */
    private static int cursorB = 0;
    private static int cursorA = 1;
    private static int stateIndex = 0;
    private static int stateCount = 1;
    /**
     * Seeds combined with decode's key arguments: seedA and seedB feed the length and position
     * lookups, and seedC feeds the step helper.
     */
    private static int seedA = 1122982879;
    private static int seedB = -372036914;
    private static int seedC = 142512360;
    private static byte[] byteTable = new byte[]{};

    static {
        // Fills encodedBytes and encodedBase once, when the class is loaded.
        initTables();
    }
}
