/*
 * Keeps an ordered list of values and offers JSON-array access over it: building from collections,
 * Java arrays or parsed text, appending, indexed set with null padding, typed getters, equality,
 * hashing and serialization. Appends and indexed reads both go through the static dispatch method,
 * which sends a call to addValue or getValue depending on the key pair the caller passes. Error
 * messages are built at run time by decodeString and decodeChars. Those routines call helper
 * methods found by reflection and cached in ReflectiveBridge.cache under fixed integer keys. The
 * static counters decodeTurn/decodeStep and callTurn/callStep are shared by all instances and are
 * advanced modulo 128 by many methods.
 */
package app.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.reflect.ReflectiveBridge;
import app.util.BitPermuter;
import app.util.Tag2;

public final class JsonArray {
    /**
     * Byte table read by decodeName, which subtracts each byte in turn from the running name byte;
     * decodeChars also passes its length into decodeName.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Counters advanced by the decoding routines; the parity of decodeStep + 113 chooses which
     * direction decodeChars reads charTable.
     */
    private static int decodeTurn;
    private static int decodeStep;
    /**
     * Counters advanced by instance methods such as size, set and the getters; they are static, so
     * every JsonArray updates the same pair.
     */
    private static int callTurn;
    private static int callStep;
    /**
     * Source code points for decodeChars, which reads entry nameLen + index or nameLen - index for
     * each output character.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument to the four-argument mixing method in decodeChars, unchanged
     * for every character.
     */
    private static long charKey;
    /**
     * Mixed with a constant to seed BitPermuter.transform in decodeString, and passed raw as the
     * third argument to its per-character mixing method.
     */
    private static long stringKey;
    /**
     * Backing list; it may hold nulls (from set padding or from add(null)), and the tokenizer
     * constructor may share another instance's list rather than copy it.
     */
    private final List<Object> values;

    static {
        // Runs first so keyBytes is assigned before any decodeName call made while the other
        // statics load.
        initKeyBytes();
        decodeTurn = 0;
        decodeStep = 1;
        callTurn = 0;
        callStep = 1;
        charTable = new char[]{};
        charKey = -5489892183575906300L;
        stringKey = -169391246712080002L;
    }

    // Routes to addValue or getValue depending on the key arithmetic.
    public static Object dispatch(Object[] args, int dispatchKey, int dispatchKeyReversed, int checkSum) {
        // The terms below reduce bit by bit to dispatchKey + dispatchKeyReversed (mod 2^32);
        // checkSum cancels out and never affects the route.
        int notReversed = ~dispatchKeyReversed;
        int notEither = notReversed | ~checkSum;
        int keyOrReversed = dispatchKeyReversed | dispatchKey;
        int noneSet = ~(checkSum | keyOrReversed);
        // If the sum is 1, the call goes to getValue, otherwise to addValue. Example: add passes
        // -2141027847 and 2141027847, which sum to 0, so it reaches addValue. get passes -6600774
        // and 6600775, which sum to 1, so it reaches getValue.
        return dispatchKey * 253 + dispatchKeyReversed * 253 + (~(~dispatchKey | notReversed) | ~notEither | noneSet) * -252
                + keyOrReversed * -252 + (~(dispatchKey | notEither) | noneSet) * 252 != 1 ? addValue(args)
                : getValue(args);
    }

    // Decodes an encoded string, resolving the mixing helpers reflectively.
    private static void decodeString(String encoded, int seed, Object[] params) {
        // Any failure, including exceptions from reflective calls, ends in sneakyThrow, so callers
        // see it unchecked even though no throws clause is declared.
        try {
            int step = decodeStep + 97;
            decodeTurn = step % 128;
            Object source;
            chars: {
                if (step % 2 != 0) {
                    int trap = 79 / 0;
                    if ((encoded != null ? 66 : 50) != 66) {
                        source = encoded;
                        break chars;
                    }
                } else if (encoded == null) {
                    source = encoded;
                    break chars;
                }
                // A non-null input becomes a char array; a null input stays null, and the cast and
                // transform below then receive null.
                source = encoded.toCharArray();
                int next = decodeTurn + 35;
                decodeStep = next % 128;
                int parity = next % 2;
            }
            char[] input = (char[]) source;
            BitPermuter state = new BitPermuter();
            // The whole input is permuted once up front; the first four permuted characters act
            // only as a repeating mask and are dropped from the result.
            char[] chars = BitPermuter.transform(stringKey ^ 0x57df8bc1c327a39eL, input, seed);
            // The mask occupies indices 0-3, so output characters start at index 4.
            state.position = 4;
            Throwable failure;
            while (true) {
                if ((state.position < chars.length ? 1 : 0) != 1) {
                    // All characters from index 4 on form the result. The result is returned
                    // through params[0] because the method is void.
                    String result = new String(chars, 4, chars.length - 4);
                    int next = decodeTurn + 85;
                    decodeStep = next % 128;
                    int parity = next % 2;
                    params[0] = result;
                    return;
                }
                // offset is the output position counted from zero, which is what the mixing method
                // receives; for example, position 6 gives offset 2.
                state.offset = state.position - 4;
                int current = state.position;
                // Each character is XORed with mask character position % 4 before mixing, so the
                // mask repeats every four positions.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = stringKey;
                Object[] mixArgs;
                Object mixMethod;
                try {
                    mixArgs = new Object[3];
                    mixArgs[2] = key;
                    mixArgs[1] = offset;
                    mixArgs[0] = mixed;
                    // The three-long mixing method is looked up in the shared cache first and
                    // resolved by reflection only on a miss.
                    mixMethod = ReflectiveBridge.cache.get(368978440);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                char[] blankName = blankChars((0x208b689b ^ 0x30aa4861) - 2);
                String blank = new String(blankName).intern();
                char decoded;
                try {
                    if (mixMethod == null) {
                        int nameLength = Drawable.resolveOpacity(0, 0) + 11;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(nameLength,
                                12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (char) (-1 - android.os.Process.getGidForName(blank)));
                        char[] methodName = keyChar((0x7c634cce ^ 0x14066c4c) + 23);
                        // Resolved once by name with three long parameters and then cached under
                        // the same key, so later characters skip the class load.
                        mixMethod = type.getMethod(new String(methodName).intern(), long.class, long.class, long.class);
                        ReflectiveBridge.cache.put(368978440, mixMethod);
                    }
                    // Invoked as a static method (null receiver); its boxed Character result
                    // replaces the character in place.
                    decoded = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[current] = decoded;
                try {
                    Object[] stepArgs = {state, state};
                    // The step method receives the state object twice and is expected to move
                    // state.position on; the loop relies on it to terminate.
                    Object stepMethod = ReflectiveBridge.cache.get(-2086039305);
                    if (stepMethod == null) {
                        int nameLength = 11 - TextUtils.indexOf(blank, blank, 0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(nameLength,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 275,
                                (char) (58354 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x24), zero, name);
                        stepMethod = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.cache.put(-2086039305, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // Success goes back to the loop test; every catch falls through to the break,
                    // with failure already set.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown inside the target, so the cause is thrown
            // when present, and the wrapper only otherwise.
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
     * Starts with an empty ArrayList that the add and set methods grow.
     */
    public JsonArray() {
        this.values = new ArrayList();
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the argument do not reach
     * this array.
     */
    public JsonArray(List<?> values) {
        this.values = new ArrayList(values);
    }

    // Decodes a string from the character table, resolving the mixing helpers reflectively.
    private static void decodeChars(char nameOff, int nameLen, int nameKey, Object[] params) {
        // Runs in two phases: first each output position gets a long from a lookup then a mix
        // method, then each long is narrowed to a char. Both phases advance counter.index through
        // a reflective step method.
        try {
            Tag2 counter = new Tag2();
            // nameKey is the output length; a negative value fails here with
            // NegativeArraySizeException before any lookup.
            long[] mixed = new long[nameKey];
            counter.index = 0;
            Throwable failure;
            while (true) {
                // When the first phase has filled every slot, index is reset and the narrowing
                // phase begins.
                if ((counter.index < nameKey ? 1 : 0) != 1) {
                    char[] chars = new char[nameKey];
                    counter.index = 0;
                    while (true) {
                        // Ends once every slot has been narrowed; the string goes back through
                        // params[0].
                        if ((counter.index < nameKey ? 0 : 1) != 0) {
                            String result = new String(chars);
                            int next = decodeTurn + 79;
                            decodeStep = next % 128;
                            if (next % 2 == 0) {
                                int trap = 55 / 0;
                                params[0] = result;
                                return;
                            }
                            params[0] = result;
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each mixed long.
                        chars[counter.index] = (char) (int) mixed[counter.index];
                        try {
                            Object[] stepArgs = {counter, counter};
                            Object stepMethod = ReflectiveBridge.cache.get(1244634395);
                            if (stepMethod == null) {
                                int nameLength = View.resolveSize(0, 0) + 11;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class<?> type = (Class<?>) ReflectiveBridge.loadClass(nameLength,
                                        277 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (58355
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                stepMethod = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.cache.put(1244634395, stepMethod);
                            }
                            ((Method) stepMethod).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // Parity of decodeStep + 113 picks the branch: odd gives 85 and reads charTable
                // backwards from nameLen, even reads forwards.
                int step = decodeStep + 113;
                decodeTurn = step % 128;
                int branch = step % 2 != 0 ? 85 : 49;
                char[] blankName = noChars(74 - 861053104 ^ 0xafa2e0b5);
                String blank = new String(blankName).intern();
                if (branch != 85) {
                    int current = counter.index;
                    // Forward branch: for example, with nameLen 10, index 0..2 read entries 10, 11
                    // and 12.
                    char source = charTable[nameLen + counter.index];
                    long looked;
                    try {
                        Object[] lookupArgs = {(int) source};
                        Object lookupMethod = ReflectiveBridge.cache.get(1680653674);
                        if (lookupMethod == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 12,
                                    TextUtils.getOffsetBefore(blank, 0) + 539, (char) TextUtils.getOffsetBefore(blank, 0));
                            byte tableLength = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                            lookupMethod = type.getMethod((String) name[0], int.class);
                            ReflectiveBridge.cache.put(1680653674, lookupMethod);
                        }
                        // The lookup method maps one code point (as int) to a long; it is resolved
                        // by reflection on first use and cached under a fixed key.
                        looked = (Long) ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = counter.index;
                    long tableKey = charKey;
                    long mixedValue;
                    try {
                        Object[] mixArgs = new Object[4];
                        // The mix arguments are looked value, position, charKey and nameOff, which
                        // ties each output character to its index and to the caller's key
                        // character.
                        mixArgs[3] = (int) nameOff;
                        mixArgs[2] = tableKey;
                        mixArgs[1] = position;
                        mixArgs[0] = looked;
                        Object mixMethod = ReflectiveBridge.cache.get(-1431405420);
                        if (mixMethod == null) {
                            int nameLength = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(nameLength,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 503,
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, three, (byte) (three - 3), name);
                            mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.cache.put(-1431405420, mixMethod);
                        }
                        mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The slot is written only after both reflective calls succeed; a failure
                    // breaks out with failure set.
                    mixed[current] = mixedValue;
                    try {
                        Object[] stepArgs = {counter, counter};
                        Object stepMethod = ReflectiveBridge.cache.get(1244634395);
                        if (stepMethod == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(11 - TextUtils.indexOf(blank, blank, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 276,
                                    (char) (58354 - TextUtils.getOffsetBefore(blank, 0)));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            stepMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.cache.put(1244634395, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int current = counter.index;
                    // Backward branch: with nameLen 10, index 0..2 read entries 10, 9 and 8.
                    char source = charTable[nameLen - counter.index];
                    long looked;
                    try {
                        Object[] lookupArgs = {(int) source};
                        Object lookupMethod = ReflectiveBridge.cache.get(1680653674);
                        if (lookupMethod == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(12 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 539,
                                    (char) (TextUtils.indexOf(blank, '0', 0, 0) + 1));
                            byte tableLength = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                            lookupMethod = type.getMethod((String) name[0], int.class);
                            ReflectiveBridge.cache.put(1680653674, lookupMethod);
                        }
                        looked = (Long) ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = counter.index;
                    long tableKey = charKey;
                    long mixedValue;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) nameOff;
                        mixArgs[2] = tableKey;
                        mixArgs[1] = position;
                        mixArgs[0] = looked;
                        Object mixMethod = ReflectiveBridge.cache.get(-1431405420);
                        if (mixMethod == null) {
                            int nameLength = View.combineMeasuredStates(0, 0) + 12;
                            int nameStart = View.MeasureSpec.getMode(0) + 504;
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(nameLength, nameStart,
                                    (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, three, (byte) (three - 3), name);
                            mixMethod = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.cache.put(-1431405420, mixMethod);
                        }
                        mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    mixed[current] = mixedValue;
                    try {
                        Object[] stepArgs = {counter, counter};
                        Object stepMethod = ReflectiveBridge.cache.get(1244634395);
                        if (stepMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 276,
                                    (char) (Color.blue(0) + 58354));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            stepMethod = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.cache.put(1244634395, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Same unwrapping as decodeString: the target's own exception is preferred over the
            // reflection wrapper.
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
     * Converts a collection element by element into a new array.
     */
    public JsonArray(Collection<?> values) {
        this();
        // A null collection leaves the array empty instead of failing.
        if (values != null) {
            for (Object o : values) {
                // Each element goes through DataMap.wrapValue before storage, so the stored value
                // may differ from the element given.
                o = DataMap.wrapValue(o);
                // Keys summing to 0 route this call to addValue, which appends the wrapped
                // element.
                dispatch(new Object[]{this, o}, -2141027847, 2141027847, System.identityHashCode(this));
            }
        }
    }

    /**
     * Parses exactly one value from the tokenizer and requires it to be an array.
     */
    private JsonArray(JsonTokenizer tokenizer) throws AppException {
        Object o = tokenizer.nextValue();
        if (o instanceof JsonArray) {
            // Adopts the parsed array's list directly; that list is not copied.
            this.values = ((JsonArray) o).values;
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int start = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] params = new Object[1];
        decodeChars(key, start, length, params);
        // Any other parsed value (object, scalar, null) raises the exception returned by
        // ValueConverter.throwUnexpected, with a message built by decodeChars.
        throw ValueConverter.throwUnexpected(o, ((String) params[0]).intern());
    }

    /**
     * Tokenizes the text and hands it to the tokenizer constructor, which throws unless the text
     * is an array.
     */
    public JsonArray(String s) throws AppException {
        this(new JsonTokenizer(s));
    }

    /**
     * Accepts any Java array, including primitive arrays, through java.lang.reflect.Array; values
     * must be non-null, because getClass is called first.
     */
    public JsonArray(Object values) throws AppException {
        boolean isArray = values.getClass().isArray();
        int i = 0;
        if (isArray) {
            int length = Array.getLength(values);
            this.values = new ArrayList(length);
            for (; i < length; i++) {
                // Elements are boxed by Array.get, wrapped, then appended one by one in index
                // order through addValue.
                dispatch(new Object[]{this, DataMap.wrapValue(Array.get(values, i))}, -2141027847, 2141027847, System.identityHashCode(this));
            }
            return;
        }
        // A non-array argument raises AppException whose message is a decoded prefix followed by
        // the argument's class.
        StringBuilder sb = new StringBuilder();
        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23;
        Object[] params = new Object[1];
        decodeChars(key, start, length, params);
        String message = sb.append(((String) params[0]).intern()).append(values.getClass()).toString();
        throw new AppException(message);
    }

    /**
     * Returns the number of stored values, including null padding added by set.
     */
    public final int size() {
        int step = callStep + 29;
        callTurn = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            this.values.size();
            ((Object) null).hashCode();
            throw null;
        }
        int size = this.values.size();
        int next = callStep + 27;
        callTurn = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int trap = 66 / 0;
        }
        return size;
    }

    /**
     * Append target of dispatch: params[0] is the array and params[1] the value; null values are
     * stored as is.
     */
    private static Object addValue(Object[] params) {
        JsonArray self = (JsonArray) params[0];
        Object value = params[1];
        int step = callStep + 15;
        callTurn = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            self.values.add(value);
            ((Object) null).hashCode();
            throw null;
        }
        self.values.add(value);
        int next = callTurn + 97;
        callStep = next % 128;
        int parity = next % 2;
        // Returns the array itself so add can be chained.
        return self;
    }

    /**
     * Grows the list as needed, then replaces the element at index. Example: with size 2, set(4,
     * v) appends nulls at 2, 3 and 4, then stores v at 4, so size becomes 5.
     */
    public final JsonArray set(int index, Object value) throws AppException {
        // Pad with nulls until the index exists.
        while ((this.values.size() <= index ? 1 : 0) == 1) {
            int step = callTurn + 71;
            callStep = step % 128;
            int parity = step % 2;
            this.values.add(null);
            int next = callTurn + 85;
            callStep = next % 128;
            int nextParity = next % 2;
        }
        // A negative index skips the padding loop and fails here with IndexOutOfBoundsException
        // from ArrayList.
        this.values.set(index, value);
        return this;
    }

    /**
     * Read target of dispatch: params[0] is the array and params[1] a Number index. A stored null
     * counts as an error, just like an out-of-range index.
     */
    private static Object getValue(Object[] params) {
        try {
            JsonArray self = (JsonArray) params[0];
            // Any Number is narrowed with intValue; a non-Number argument fails with
            // ClassCastException, which is rethrown unchecked.
            int index = ((Number) params[1]).intValue();
            int step = callStep + 83;
            callTurn = step % 128;
            int parity = step % 2;
            Object value;
            try {
                value = self.values.get(index);
                // Null slots, for example those padded in by set, are rejected here, so get never
                // returns null.
                if (value == null) {
                    StringBuilder sb = new StringBuilder();
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int start = Color.green(0) + 32;
                    int length = 9 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] prefix = new Object[1];
                    decodeChars(key, start, length, prefix);
                    StringBuilder withIndex = sb.append(((String) prefix[0]).intern()).append(index);
                    char[] encoded = new char[13];
                    encoded[11] = (char) (0xffffb028 ^ 0xffff9ff9);
                    encoded[5] = (char) (encoded[11] ^ 0xffffe0ac);
                    encoded[1] = (char) (encoded[11] ^ 0x3a25);
                    encoded[12] = (char) (encoded[5] ^ 0x70ae);
                    encoded[4] = (char) (encoded[11] ^ 0x470c);
                    encoded[8] = (char) (encoded[11] ^ 0x2cc2);
                    encoded[6] = (char) (encoded[12] ^ 0x5de0);
                    encoded[9] = (char) (encoded[6] ^ 0xffffb1d2);
                    encoded[0] = (char) (encoded[11] ^ 0x472c);
                    encoded[7] = (char) (encoded[1] ^ 0x56e9);
                    encoded[3] = (char) (encoded[0] ^ 0xffffbb60);
                    encoded[10] = (char) (encoded[6] ^ 0xffff949f);
                    encoded[2] = (char) (encoded[5] ^ 0xffff98fd);
                    String encodedSuffix = new String(encoded).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    int seed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    Object[] suffix = new Object[1];
                    // The message suffix is produced by decodeString from the char array built
                    // above; the message reads prefix, then index, then suffix.
                    decodeString(encodedSuffix, seed, suffix);
                    String message = withIndex.append(((String) suffix[0]).intern()).toString();
                    throw new AppException(message);
                }
            } catch (IndexOutOfBoundsException e) {
                // Out-of-range message is made of three decoded pieces around the index and the
                // current size, and the original exception is kept as the cause.
                StringBuilder sb = new StringBuilder();
                char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8182);
                int start = 41 - (ViewConfiguration.getEdgeSlop() >> 16);
                int length = View.resolveSize(0, 0) + 6;
                Object[] prefix = new Object[1];
                decodeChars(key, start, length, prefix);
                StringBuilder withIndex = sb.append(((String) prefix[0]).intern()).append(index);
                char middleKey = (char) ((android.os.Process.myTid() >> 22) + 41113);
                char[] none = new char[0];
                int middleStart = TextUtils.lastIndexOf(new String(none).intern(), '0') + 48;
                int middleLength = View.MeasureSpec.getSize(0) + 18;
                Object[] middle = new Object[1];
                decodeChars(middleKey, middleStart, middleLength, middle);
                StringBuilder withSize = withIndex.append(((String) middle[0]).intern()).append(self.values.size());
                char suffixKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int suffixStart = 65 - ExpandableListView.getPackedPositionGroup(0L);
                float minVolume = AudioTrack.getMinVolume();
                int suffixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                Object[] suffix = new Object[1];
                decodeChars(suffixKey, suffixStart, suffixLength, suffix);
                String message = withSize.append(((String) suffix[0]).intern()).toString();
                throw new AppException(message, e);
            }
            int next = callTurn + 117;
            callStep = next % 128;
            int nextParity = next % 2;
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the value through getValue and then converts it; an absent or null element fails in
     * getValue before any conversion.
     */
    public final Integer getInteger(int index) throws AppException {
        int step = callTurn + 7;
        callStep = step % 128;
        int parity = step % 2;
        Object[] params = new Object[1];
        Object value = dispatch(new Object[]{this, Integer.valueOf(index)}, -6600774, 6600775, index);
        params[0] = value;
        // Conversion is delegated to ValueConverter.dispatch with a fixed key pair; a null result
        // means the value could not be taken as an Integer.
        Integer result = (Integer) ValueConverter.dispatch(params, -856612748, 856612748, (int) System.currentTimeMillis());
        if ((result == null ? 71 : 38) != 38) {
            int next = callTurn + 21;
            callStep = next % 128;
            int nextParity = next % 2;
            Integer num = index;
            int seed = Color.blue(0);
            Object[] suffix = new Object[1];
            char[] encoded = new char[7];
            encoded[2] = (char) (0x3517 ^ 0xffffb4a5);
            encoded[4] = (char) (encoded[2] ^ 0x10f8);
            encoded[3] = (char) (encoded[2] ^ 0x2e5f);
            encoded[5] = (char) (encoded[4] ^ 0xffffae0f);
            encoded[1] = (char) (encoded[4] ^ 0x7481);
            encoded[6] = (char) (encoded[3] ^ 0xffff9beb);
            encoded[0] = (char) (encoded[5] ^ 0xffffae66);
            decodeString(new String(encoded).intern(), seed, suffix);
            // The mismatch exception carries the index, the raw value and a decoded type
            // description.
            throw ValueConverter.throwMismatch(num, value, ((String) suffix[0]).intern());
        }
        return result;
    }

    public final Long getLong(int index) throws AppException {
        int step = callTurn + 121;
        callStep = step % 128;
        int parity = step % 2;
        Object value = dispatch(new Object[]{this, Integer.valueOf(index)}, -6600774, 6600775, index);
        // A null from toLong means the stored value is not convertible to a Long.
        Long result = ValueConverter.toLong(value);
        if ((result == null ? 0 : 1) != 1) {
            int next = callTurn + 33;
            callStep = next % 128;
            int branch = next % 2 == 0 ? 6 : 97;
            Integer num = index;
            // Both branches throw a mismatch; counter parity only selects which charTable range
            // supplies the message text.
            if (branch != 97) {
                float complexValue = TypedValue.complexToFloat(0);
                char key = (char) (complexValue > 2.0F ? 1 : complexValue == 2.0F ? 0 : -1);
                int start = ExpandableListView.getPackedPositionChild(0L) + 58;
                int length = 5 - ExpandableListView.getPackedPositionType(1L);
                Object[] params = new Object[1];
                decodeChars(key, start, length, params);
                throw ValueConverter.throwMismatch(num, value, ((String) params[0]).intern());
            }
            float complexValue = TypedValue.complexToFloat(0);
            char key = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            int start = ExpandableListView.getPackedPositionChild(0L) + 67;
            int length = 4 - ExpandableListView.getPackedPositionType(0L);
            Object[] params = new Object[1];
            decodeChars(key, start, length, params);
            throw ValueConverter.throwMismatch(num, value, ((String) params[0]).intern());
        }
        int next = callStep + 47;
        callTurn = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public final String getString(int index) throws AppException {
        Object value = dispatch(new Object[]{this, Integer.valueOf(index)}, -6600774, 6600775, index);
        // A null from getStringObject means the stored value has no string form accepted here.
        String stringObject = ValueConverter.getStringObject(value);
        if ((stringObject == null ? 0 : 1) != 0) {
            int step = callTurn + 35;
            callStep = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return stringObject;
        }
        int step = callTurn + 47;
        callStep = step % 128;
        int branch = step % 2 == 0 ? 26 : 27;
        Integer num = index;
        // Both paths throw; parity of callTurn + 47 only chooses the decodeChars arguments used
        // for the message.
        if (branch != 27) {
            char key = (char) (54784 % Color.argb(0, 1, 1, 1));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
            int start = 35 << (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int length = ViewConfiguration.getPressedStateDuration() / 49 + 62;
            Object[] params = new Object[1];
            decodeChars(key, start, length, params);
            throw ValueConverter.throwMismatch(num, value, ((String) params[0]).intern());
        }
        char key = (char) (54784 - Color.argb(0, 0, 0, 0));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 70;
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
        Object[] params = new Object[1];
        decodeChars(key, start, length, params);
        throw ValueConverter.throwMismatch(num, value, ((String) params[0]).intern());
    }

    /**
     * Returns the element only if it is a DataMap, despite the method name; no conversion is
     * attempted.
     */
    public final DataMap getJsonArray(int index) throws AppException {
        Object value = dispatch(new Object[]{this, Integer.valueOf(index)}, -6600774, 6600775, index);
        if ((value instanceof DataMap ? 1 : 0) == 1) {
            int step = callTurn + 25;
            int turn = callStep = step % 128;
            int parity = step % 2;
            DataMap map = (DataMap) value;
            int next = turn + 7;
            callTurn = next % 128;
            int nextParity = next % 2;
            return map;
        }
        Integer num = index;
        char[] none = new char[0];
        int seed = TextUtils.indexOf(new String(none).intern(), '0', 0) + 1;
        Object[] params = new Object[1];
        decodeString("", seed, params);
        // Any other type gives a mismatch exception whose text comes from decodeString.
        throw ValueConverter.throwMismatch(num, value, ((String) params[0]).intern());
    }

    /**
     * Two arrays are equal only when the other object is a JsonArray and the backing lists are
     * equal element by element in order.
     */
    @Override
    public final boolean equals(Object o) {
        if ((o instanceof JsonArray ? 1 : 56) == 1) {
            int step = callTurn + 59;
            callStep = step % 128;
            int parity = step % 2;
            if ((((JsonArray) o).values.equals(this.values) ? 0 : 1) == 0) {
                int next = callTurn + 43;
                callStep = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = callStep + 21;
        callTurn = step % 128;
        int parity = step % 2;
        // Uses the list's hash, which matches equals because both depend only on the list
        // contents.
        int hashCode = this.values.hashCode();
        int next = callTurn + 109;
        callStep = next % 128;
        int nextParity = next % 2;
        return hashCode;
    }

    /**
     * Writes the array by bracketing the elements between writer.begin and writer.end.
     */
    final void writeTo(JsonStringWriter writer) throws AppException {
        writer.begin();
        Iterator<Object> it = this.values.iterator();
        int step = callTurn + 101;
        callStep = step % 128;
        int parity = step % 2;
        while ((it.hasNext() ? 6 : 57) != 57) {
            int next = callTurn + 111;
            callStep = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                // Each element is passed with fixed keys to JsonStringWriter.dispatch, in list
                // order.
                JsonStringWriter.dispatch(new Object[]{writer, it.next()}, 1772753140, -1772753138, System.identityHashCode(writer));
                continue;
            }
            JsonStringWriter.dispatch(new Object[]{writer, it.next()}, 1772753140, -1772753138, System.identityHashCode(writer));
            int trap = 72 / 0;
        }
        // Closes the array after the last element; if an element throws, end is not reached.
        writer.end();
        int next = callStep + 21;
        callTurn = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Serializes through a fresh JsonStringWriter and returns its built text.
     */
    public final String toJsonString() {
        String json;
        try {
            JsonStringWriter sb = new JsonStringWriter();
            writeTo(sb);
            json = sb.build();
        } catch (AppException e) {
            // A write failure gives a zero-length string instead of an exception, so callers
            // cannot tell it apart from a failed write only by catching.
            char[] none = new char[0];
            return new String(none).intern();
        }
        int step = callStep + 55;
        callTurn = step % 128;
        int parity = step % 2;
        return json;
    }

    /**
     * Same lookup as getJsonArray and the same DataMap-only rule.
     */
    public final DataMap getObjectMap(int index) throws AppException {
        return getJsonArray(index);
    }

    /**
     * Indexed read through dispatch to getValue; it throws AppException for nulls and out-of-range
     * indexes.
     */
    public final Object get(int index) throws AppException {
        return dispatch(new Object[]{this, Integer.valueOf(index)}, -6600774, 6600775, index);
    }

    /**
     * Appends through dispatch to addValue and returns this array for chaining; unlike the
     * collection constructor, no wrapValue call is made.
     */
    public final JsonArray add(Object value) {
        return (JsonArray) dispatch(new Object[]{this, value}, -2141027847, 2141027847, System.identityHashCode(this));
    }

    /**
     * Builds a one-character array from the mask XORed with a constant.
     */
    private static char[] keyChar(int mask) {
        return new char[]{(char) (0x20db ^ mask)};
    }

    /**
     * Returns a zero-length array whatever the argument.
     */
    private static char[] noChars(int unused) {
        return new char[0];
    }

    /**
     * Returns a zero-length array whatever the argument.
     */
    private static char[] blankChars(int unused) {
        return new char[0];
    }

    // Builds a reflective method name from the key bytes.
    private static void decodeName(byte nameOff, short nameLen, short nameKey, Object[] params) {
        byte[] table = keyBytes;
        // The first name byte is 104 minus nameLen; for example, nameLen 3 gives byte 101.
        int current = 104 - nameLen;
        // The name length is 1 - 2 * nameOff, so nameOff 0 (as every caller here passes) gives a
        // one-byte name.
        int length = 1 - nameOff * 2;
        int cursor = nameKey * 3 + 4;
        // A negative length, which happens when nameOff is 1 or more, fails here with
        // NegativeArraySizeException.
        byte[] name = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            current = -length + cursor++;
        } else {
            written = 0;
        }
        while (true) {
            int count = written + 1;
            name[written] = (byte) current;
            // For a one-byte name this returns on the first pass, so keyBytes is never read.
            if (count == length) {
                // The String(byte[], int) constructor makes each char from the high byte 0 and the
                // low 8 bits of each name byte.
                params[0] = new String(name, 0);
                return;
            }
            byte delta = table[cursor];
            cursor++;
            written = count;
            // Each further byte is the previous one minus the next table byte, read from index
            // nameKey * 3 + 4 onwards.
            current = -delta + current;
        }
    }

    /**
     * Sets keyBytes to an empty table and keyOffset to 84; it must run before decodeName reads
     * keyBytes.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 84;
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass without a throws clause; the method
     * never returns normally, and its return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
