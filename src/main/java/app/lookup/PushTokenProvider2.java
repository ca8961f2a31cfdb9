/*
 * Supplies HMS push identifiers and turns incoming HMS push messages into Encodable objects. The
 * constructor builds an HmsInstanceHolder from the RegionInfo credentials. loadConfig then asks
 * that holder's HmsInstanceId for a token, loadFallback asks it for the instance id, and accepts
 * checks a message's sender against the credentials. Error messages and some arguments are rebuilt
 * at run time by unscramble and decryptInto. Those two methods rely on static seeds and a byte
 * table that the static initializer sets up. Every method also advances a shared set of static
 * counters kept below 128, and their parity picks between paired branches.
 */
package app.lookup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.RemoteMessage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.util.Cursor2;
import app.util.Point2;
import app.async.ViewUtil;
import app.async.AppUtils;
import app.identity.RegionInfo;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.hms.HmsCheck;
import app.hms.HmsModuleImpl;

/**
 * HMS push source: reads the instance id and push token from {@link HmsInstanceId}
 * and turns incoming {@link RemoteMessage}s into {@link Encodable}s.
 */
public final class PushTokenProvider2 extends HmsCheck<HmsModuleImpl> implements ConfigSource {

    /**
     * Byte table read by decodeName: each entry it reads is added to a running byte to form the
     * next char of a method name. Assigned only by initEncodedFields.
     */
    private static byte[] encodedBytes;
    private static int seedValue;
    /**
     * Seed set by initStatics. unscramble passes it, with each char, to the reflected char-mixing
     * method.
     */
    private static int stateInt;
    /**
     * Seed set by initStatics. decryptInto combines it with each mixed value, by XOR or by
     * division and remainder depending on branch.
     */
    private static long stateLong;
    /**
     * Counters shared by all methods. Each update takes a sum modulo 128, so they stay in 0..127,
     * and their parity is what several methods test to choose a branch.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    private static int stateIndexC;
    private static int stateIndexD;

    /**
     * Source of the region code, display name and sender id. createHolder, accepts and loadConfig
     * all read it.
     */
    private final RegionInfo credentials;
    /**
     * Created once in the constructor. It fixes both the HmsInstanceId used for lookups and
     * whether loadConfig takes its two-argument token path.
     */
    private final HmsInstanceHolder holder;

    static {
        // initEncodedFields runs first and initStatics runs after the counters are reset. This way
        // the byte table, both seeds and all four counters are set before any decode method in
        // this class can read them.
        initEncodedFields();
        stateIndexA = 0;
        stateIndexB = 1;
        stateIndexC = 0;
        stateIndexD = 1;
        initStatics();
        android.os.Process.myTid();
        String empty = new String(new char[0]).intern();
        TextUtils.getTrimmedLength(empty);
        TextUtils.lastIndexOf(empty, '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getOffsetBefore(empty, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.indexOf(empty, empty, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        // The sum is reduced modulo 128 to keep stateIndexD in range.
        int counter = stateIndexC + 59;
        stateIndexD = counter % 128;
        if (counter % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * Static entry point that takes its instance in args[0]. It chooses one of two unscramble
     * calls by the parity of a counter and returns the interned decoded string.
     */
    public static Object decodeString(Object[] args, int i1, int i2, int i3) {
        PushTokenProvider2 self = (PushTokenProvider2) args[0];
        // The counter comes from stateIndexD and is stored into stateIndexC; its parity below
        // chooses the argument set.
        int counter = stateIndexD + 27;
        stateIndexC = counter % 128;
        String empty = new String(new char[0]).intern();
        Object[] out = new Object[1];
        if (counter % 2 == 0) {
            // MeasureSpec.getMode(0) is 0, so this branch uses a shift of 2. The other branch
            // shifts 5 left by getMode(1), which is also 0 because mode bits sit at the top of the
            // int.
            int shift = View.MeasureSpec.getMode(0) + 2;
            int offset = 230 - KeyEvent.keyCodeFromString(empty);
            int length = 3 - Drawable.resolveOpacity(0, 0);
            unscramble(shift, offset, true, "", length, out);
        } else {
            int shift = 5 << View.MeasureSpec.getMode(1);
            int offset = 3369 >> KeyEvent.keyCodeFromString(empty);
            int length = 3 >> Drawable.resolveOpacity(1, 0);
            unscramble(shift, offset, false, "", length, out);
        }
        // Interning returns one shared instance, so repeated calls hand back the same String
        // object.
        String result = ((String) out[0]).intern();
        int next = stateIndexC + 5;
        stateIndexD = next % 128;
        return result;
    }

    /**
     * Requires a Context for HmsInstanceId, the module config for the superclass, and the
     * credentials.
     */
    public PushTokenProvider2(final Context context,
                              final HmsModuleImpl config,
                              final RegionInfo credentials) {
        super(config);
        // Must be assigned before createHolder runs, because createHolder reads this.credentials.
        // In the other order it would dereference null.
        this.credentials = credentials;
        this.holder = createHolder(context);
    }

    /**
     * Accepts a message only when its sender, normalised by AppUtils.normalize, equals the
     * credentials' sender id. The payload must be a RemoteMessage, or the cast throws
     * ClassCastException.
     */
    @Override
    public final boolean accepts(final Encodable message) {
        final int iterLocal = stateIndexD + 65;
        stateIndexC = iterLocal % 128;
        Object[] args = new Object[1];
        args[0] = this.credentials;
        // Same dispatchCompare call, with the same constants, as in createHolder and loadConfig,
        // so all three compare against one sender value.
        String senderId = (String) RegionInfo.dispatchCompare(args, 189624025, -189624024, System.identityHashCode(this.credentials));
        // Objects.equals treats two nulls as equal and a single null as unequal, so it never
        // throws here.
        if (!Objects.equals(senderId, AppUtils.normalize((CharSequence) ((RemoteMessage) message.getPayload()).getFrom()))) {
            ViewUtil.isReady();
            return false;
        }
        final int okLocal = stateIndexD + 59;
        stateIndexC = okLocal % 128;
        ViewUtil.isReady();
        final int doneLocal = stateIndexD + 35;
        stateIndexC = doneLocal % 128;
        return true;
    }

    /**
     * Decodes {@code encoded} with {@code key} and stores the result in {@code out[0]}.
     */
    private static void decryptInto(String encoded, int key, Object[] out) {
        // The first loop turns each input char into a long through a reflected call. The second
        // loop narrows those longs back to chars into the result. This method never changes
        // cursor.index itself, so both loops advance only through the reflected call made with the
        // cursor.
        try {
            int counter = stateIndexB + 119;
            stateIndexA = counter % 128;
            // The char array is a fresh copy, so the caller's string is never touched.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            Point2 cursor = new Point2();
            cursor.key = key;
            int length = chars.length;
            // One mixed value per input char; the arrays are filled in the same index order.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                int total = chars.length;
                // emptyBufferA ignores its argument and returns a zero-length array, so marker is
                // always an empty interned string.
                String marker = new String(emptyBufferA(29 - 982294547 ^ 0xb64ad798)).intern();
                // The first pass is finished once every char is mixed; the same cursor is reset to
                // 0 for the copy-out pass.
                if (position >= total) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    int step = stateIndexA + 77;
                    while (true) {
                        stateIndexB = step % 128;
                        if (cursor.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The long is narrowed to its low 16 bits; higher bits are dropped.
                        result[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // The Method is resolved once through ReflectiveBridge.resolveClass
                            // and decodeName, then cached under this key. Later calls skip both
                            // the class lookup and the name rebuild.
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                // Gravity.getAbsoluteGravity(0, 0) is 0, so the class index passed
                                // here is 11. The same index is computed by the other two lookups
                                // of this key.
                                Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(11 - Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.lastIndexOf(marker, '0', 0, 0) + 244,
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 63554));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 8, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflection failure ends both loops; the code after the outer
                            // loop reports it.
                            failure = e;
                            break;
                        }
                        step = stateIndexA + 53;
                    }
                    break;
                }
                int step = stateIndexA + 113;
                stateIndexB = step % 128;
                // The parity of the counter decides how the mixed value is combined with
                // stateLong: by XOR in this branch, by remainder in the other.
                if (step % 2 != 0) {
                    int index = cursor.index;
                    char current = chars[cursor.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        // Reflected call with the char code and the cursor that returns the mixed
                        // long. It is cached separately from the cursor-advance method.
                        Object method = ReflectiveBridge.methodCache.get(-492643282);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(12 - Gravity.getAbsoluteGravity(0, 0),
                                    561 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            // The name bytes here start from encodedBytes[2] + 1; the second
                            // argument is four less than the first.
                            byte first = (byte) (encodedBytes[2] + 1);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The constant is XORed into stateLong at each use, so the actual mask is the
                    // XOR of both values.
                    values[index] = mixed ^ (stateLong ^ 0x72fc085e976e5f5L);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            // convertQuartSecToDecDegrees(0) yields 0.0, so both sign tests give
                            // 0. The class index is then 11 and the char argument 63554.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> type = (Class<?>) ReflectiveBridge.resolveClass((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 11,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 242,
                                    (char) (63554 - (degrees1 > 0.0 ? 1
                                    : degrees1 == 0.0 ? 0 : -1)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 8, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful advance goes back to the top of the outer loop; only a
                        // failure falls through to the break below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = cursor.index;
                    char current = chars[cursor.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        Object method = ReflectiveBridge.methodCache.get(-492643282);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // elapsedRealtimeNanos is positive after boot, so group works out to
                            // 12, the index the other branch uses.
                            int group = 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int offset = 561 - Color.alpha(0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(group, offset,
                                    (char) (1
                                    - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)));
                            byte first = (byte) (encodedBytes[2] + 1);
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // stateLong divided by this constant truncates to -2. So this branch keeps
                    // mixed % -2, which in Java is -1, 0 or 1 and takes the sign of mixed.
                    values[index] = mixed % (stateLong / 517844163550963189L);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(11 - (ViewConfiguration.getTouchSlop() >> 8),
                                    Color.argb(0, 0, 0, 0) + 243, (char) (63553 - android.os.Process.getGidForName(marker)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 8, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after a failure has been recorded in one of the catch blocks above.
                break;
            }
            // Reflection wraps errors thrown by the invoked method in InvocationTargetException.
            // Throwing the cause lets callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the message data is null or empty, or when DataMap raises AppException.
     * Otherwise it returns an Encodable holding a String-to-String map together with the original
     * message.
     */
    public static Encodable toPushMessage(final RemoteMessage remoteMessage) {
        if (remoteMessage.getData() == null || remoteMessage.getData().isEmpty()) {
            ViewUtil.isReady();
            return null;
        }
        final Map<String, String> fields = new HashMap<>();
        DataMap data;
        Iterator iter;
        try {
            Object[] args = new Object[1];
            // The message data passes through AppUtils.normalize before DataMap parses it; a parse
            // failure returns null instead of propagating.
            data = new DataMap(AppUtils.normalize((CharSequence) remoteMessage.getData()));
            args[0] = data;
            // The key iterator comes from DataMap.dispatch rather than a direct method call; the
            // loop below casts each element to String.
            iter = (Iterator) DataMap.dispatch(args, 875745089, -875745082, System.identityHashCode(data));
        } catch (AppException exc) {
            ViewUtil.isReady();
            return null;
        }

        while (iter.hasNext()) {
            String key = (String) iter.next();
            try {
                // An entry is copied only when containsKey reports false for its key. Each copy
                // stores the value's toString form.
                if (!data.containsKey(key)) {
                    final int jLocal = stateIndexD + 19;
                    stateIndexC = jLocal % 128;
                    if (jLocal % 2 == 0) {
                        fields.put(key, data.get(key).toString());
                    } else {
                        fields.put(key, data.get(key).toString());
                        int trap = 45 / 0;
                    }
                }
            } catch (AppException exc) {
                ViewUtil.isReady();
                return null;
            }
            final int kLocal = stateIndexD + 97;
            stateIndexC = kLocal % 128;
        }

        ViewUtil.isReady();
        // Keeps the original RemoteMessage next to the extracted fields; accepts later casts
        // getPayload back to RemoteMessage.
        return new Encodable(fields, remoteMessage);
    }

    /**
     * Shifts each char of {@code encoded} by {@code offset}, rotates by {@code shift},
     * optionally reverses, and stores the result in {@code out[0]}.
     */
    private static void unscramble(int shift, int offset, boolean reverse, String encoded, int length, Object[] out) {
        // Three stages run in order: add offset to each char and remix it through a reflected call
        // with stateInt, rotate left by shift, then optionally reverse. Preconditions: encoded
        // must hold at least length chars, and shift must not exceed length, or the array accesses
        // throw.
        try {
            char[] chars;
            if (encoded != null) {
                int counter = stateIndexA + 53;
                stateIndexB = counter % 128;
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }
            Cursor2 cursor = new Cursor2();
            // The output size comes from the length parameter, not from encoded, so trailing input
            // chars beyond length are ignored.
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (cursor.index < length) {
                    cursor.current = chars[cursor.index];
                    // offset is added to the char code and truncated to 16 bits before mixing.
                    result[cursor.index] = (char) (offset + cursor.current);
                    int index = cursor.index;
                    char value = result[index];
                    int seed = stateInt;
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) value;
                        // Resolved once and then cached, like the lookups in decryptInto. This
                        // method takes two ints and returns the mixed char.
                        Object method = ReflectiveBridge.methodCache.get(286578844);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                    Color.alpha(0) + 318, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(286578844, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    result[index] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        // Reflected method that moves the cursor forward; without it the outer
                        // loop would revisit the same index.
                        Object method = ReflectiveBridge.methodCache.get(269271676);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.resolveClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 11,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 340,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(269271676, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int counter = stateIndexA + 113;
                    stateIndexB = counter % 128;
                    continue;
                }
                // Rotates left by shift through a copy. Example: with length 5 and shift 2,
                // "abcde" becomes "cdeab". The first two chars move to positions 3 and 4, and the
                // other three move to the front.
                if (shift > 0) {
                    cursor.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                    System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                }
                // Reversing maps index i to length - i - 1, so with length 5 index 0 takes index
                // 4.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int counter = stateIndexA + 17;
                        stateIndexB = counter % 128;
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveBridge.methodCache.get(269271676);
                            if (method == null) {
                                int group = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                // emptyBufferB returns a zero-length array, so getOffsetAfter
                                // works on an empty string here.
                                char[] markerChars = emptyBufferB(51 - 952921585 ^ 0xc70fbac5);
                                int offsetIndex = 340 - TextUtils.getOffsetAfter(new String(markerChars).intern(), 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> type = (Class<?>) ReflectiveBridge.resolveClass(group, offsetIndex,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(269271676, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // The labelled break leaves the whole decode loop, not just the
                            // reverse loop, so the failure is rethrown below.
                            break decode;
                        }
                        int next = stateIndexB + 27;
                        stateIndexA = next % 128;
                    }
                    result = reversed;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the normalised HMS instance id when isAvailable(context) holds. The id lookup
     * throwing IllegalArgumentException, a null id, and an unavailable service each end in a
     * LookupException whose message is rebuilt at run time.
     */
    @Override
    public final String loadFallback(final Context context) throws LookupException {
        if (isAvailable(context)) {
            final String id;
            try {
                // The holder was built in the constructor, so this reads the HmsInstanceId tied to
                // the constructor's Context.
                id = this.holder.instanceId.getId();
            } catch (final IllegalArgumentException e) {
                ViewUtil.isReady();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never below 0, so the comparison with -1 gives 1 and
                // shift is 18.
                int shift = 19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                // Any key repeat timeout below 65536 ms shifts to 0, leaving offset at 254.
                int offset = 254 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                // Index 19 is set from constants first; every other entry is an XOR of an entry
                // assigned earlier. The assignment order therefore matters.
                char[] cs = new char[25];
                cs[19] = (char) (0xd26 ^ 0xd2f);
                cs[10] = (char) (cs[19] ^ 0xb);
                cs[22] = (char) (cs[19] ^ 0xe);
                cs[6] = (char) (cs[19] ^ 3);
                cs[11] = (char) (cs[10] ^ 0x12);
                cs[0] = (char) (cs[10] ^ 0xffffffb9);
                cs[7] = (char) (cs[0] ^ 0xffffffb2);
                cs[12] = (char) (cs[10] ^ 0xf);
                cs[14] = (char) (cs[0] ^ 0xffffffb4);
                cs[15] = (char) (cs[14] ^ 0xb);
                cs[18] = (char) (cs[10] ^ 6);
                cs[1] = (char) (cs[19] ^ 0xa);
                cs[17] = (char) (cs[11] ^ 0x19);
                cs[20] = (char) (cs[18] ^ 0x15);
                cs[4] = (char) (cs[20] ^ 0xffffffaa);
                cs[8] = (char) (cs[10] ^ 3);
                cs[2] = (char) (cs[20] ^ 0x19);
                cs[23] = (char) (cs[22] ^ 3);
                cs[13] = (char) (cs[12] ^ 0xfffffff1);
                cs[16] = (char) (cs[8] ^ 0xb);
                cs[9] = (char) (cs[16] ^ 0xe);
                cs[5] = (char) (cs[14] ^ 0xfffffff1);
                cs[3] = (char) (cs[11] ^ 0x1e);
                cs[21] = (char) (cs[8] ^ 0xfffffffd);
                cs[24] = (char) (cs[18] ^ 0xfffffffb);
                String encoded = new String(cs).intern();
                // For any fading edge length below 65536 the shift gives 0, so length is 25 and
                // matches the table.
                int length = 25 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] out = new Object[1];
                unscramble(shift, offset, false, encoded, length, out);
                throw new LookupException(((String) out[0]).intern());
            }

            final int infoLocal = stateIndexD + 119;
            stateIndexC = infoLocal % 128;
            if (id != null) {
                // Normalised with the same helper that accepts and loadConfig use.
                final String normalizedId = AppUtils.normalize((CharSequence) id);
                final int varLocal = stateIndexD + 121;
                stateIndexC = varLocal % 128;
                if (varLocal % 2 != 0) {
                    throw null;
                }
                return normalizedId;
            }
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) packs group 0 into 0, so the key passed to decryptInto
            // is 42013.
            int key = 42013 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decryptInto("", key, out);
            throw new LookupException(((String) out[0]).intern());
        }
        ViewUtil.isReady();
        // getPackedPositionChild(0L) reads child 0 from the packed value, so shift is 12.
        int shift = 12 - ExpandableListView.getPackedPositionChild(0L);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive after boot, so offset is 251.
        int offset = 252 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int length = Gravity.getAbsoluteGravity(0, 0) + 36;
        Object[] out = new Object[1];
        unscramble(shift, offset, true, "", length, out);
        throw new LookupException(((String) out[0]).intern());
    }

    /**
     * Returns the normalised push token when isAvailable(context) holds. An ApiException, a null
     * token and an unavailable service each raise LookupException.
     */
    @Override
    public final String loadConfig(final Context context) throws LookupException {
        final int initialLocal = stateIndexD + 31;
        stateIndexC = initialLocal % 128;
        ExpandableListView.getPackedPositionType(0L);
        String empty = new String(new char[0]).intern();
        android.os.Process.getGidForName(empty);
        ViewConfiguration.getMaximumDrawingCacheSize();

        if (isAvailable(context)) {
            String token;
            try {
                // isDefaultSender was fixed when the holder was built. When true, getToken gets
                // the region code and a decoded second argument; otherwise it gets only the sender
                // id.
                if (this.holder.isDefaultSender) {
                    final int infoLocal = stateIndexD + 119;
                    stateIndexC = infoLocal % 128;
                    HmsInstanceId instanceId = this.holder.instanceId;
                    String regionCode = this.credentials.getRegionCode();
                    // indexOf on an empty string finds nothing and returns -1, so shift is 2.
                    int shift = 1 - TextUtils.indexOf(empty, '0');
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                    int length = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                    Object[] out = new Object[1];
                    unscramble(shift, offset, true, "", length, out);
                    token = instanceId.getToken(regionCode, ((String) out[0]).intern());
                } else {
                    HmsInstanceId instanceId = this.holder.instanceId;
                    Object[] args = new Object[1];
                    args[0] = this.credentials;
                    // Same sender lookup as in accepts and createHolder.
                    token = instanceId.getToken((String) RegionInfo.dispatchCompare(args, 189624025, -189624024,
                            System.identityHashCode(this.credentials)));
                    final int doneLocal = stateIndexD + 27;
                    stateIndexC = doneLocal % 128;
                }
            } catch (ApiException exc) {
                ViewUtil.isReady();
                ViewUtil.isReady();
                StringBuilder builder = new StringBuilder();
                // For any max key code below 65536 the shift yields 0, so the key is 45119.
                int key = 45119 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] out = new Object[1];
                decryptInto("", key, out);
                // The HMS error text is appended after the decoded prefix, so the cause's message
                // survives in the LookupException.
                throw new LookupException(builder.append(((String) out[0]).intern()).append(exc.getMessage()).toString());
            }
            if (token != null) {
                ViewUtil.isReady();
                return AppUtils.normalize((CharSequence) token);
            }
            ViewUtil.isReady();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the key is 28949.
            int key = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28949;
            Object[] out = new Object[1];
            decryptInto("", key, out);
            throw new LookupException(((String) out[0]).intern());
        }
        ViewUtil.isReady();
        // With edge slop and scroll bar size below their shift limits, and a thread id below 2^22,
        // shift is 13, offset 251 and length 36.
        int shift = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
        int offset = 251 - (android.os.Process.myTid() >> 22);
        int length = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        unscramble(shift, offset, true, "", length, out);
        throw new LookupException(((String) out[0]).intern());
    }

    /**
     * Returns a fixed identifier decrypted from a three-char table. View.resolveSizeAndState(0, 0,
     * 0) returns 0, so the key is 44531.
     */
    @Override
    public final String getKey() {
        final int initLocal = stateIndexC + 7;
        stateIndexD = initLocal % 128;
        int key = View.resolveSizeAndState(0, 0, 0) + 44531;
        Object[] out = new Object[1];
        char[] cs = new char[3];
        // Index 2 comes from two constants; indices 1 and 0 are XORs of index 2, so it has to be
        // set first.
        cs[2] = (char) (0xffffa996 ^ 0xffffceed);
        cs[1] = (char) (cs[2] ^ 0xfffff60b);
        cs[0] = (char) (cs[2] ^ 0x5bfd);
        decryptInto(new String(cs).intern(), key, out);
        String result = ((String) out[0]).intern();
        final int doneLocal = stateIndexD + 31;
        stateIndexC = doneLocal % 128;
        return result;
    }

    /**
     * Builds the holder only when both display name and region code are non-empty. Otherwise it
     * throws IllegalArgumentException, which propagates out of the constructor.
     */
    private HmsInstanceHolder createHolder(final Context context) {
        final int usagLocal = stateIndexD + 97;
        stateIndexC = usagLocal % 128;
        String regionCode = credentials.getRegionCode();
        String displayName = credentials.getDisplayName();
        Object[] args = new Object[1];
        args[0] = this.credentials;
        // The sender id goes to the holder, where comparing it with the display name sets
        // isDefaultSender.
        String senderId = (String) RegionInfo.dispatchCompare(args, 189624025, -189624024, System.identityHashCode(this.credentials));
        if (!displayName.isEmpty()) {
            final int nameLocal = stateIndexD + 73;
            stateIndexC = nameLocal % 128;
            if (nameLocal % 2 != 0) {
                regionCode.isEmpty();
                throw null;
            }
            if (!regionCode.isEmpty()) {
                // HmsInstanceId.getInstance is called here, once per provider.
                HmsInstanceHolder created = new HmsInstanceHolder(context, displayName, senderId);
                ViewUtil.isReady();
                final int doneLocal = stateIndexD + 63;
                stateIndexC = doneLocal % 128;
                if (doneLocal % 2 != 0) {
                    throw null;
                }
                return created;
            }
        }
        ViewUtil.isReady();
        String marker = new String(emptyBufferC(-32 - 216782624 ^ 0x963a443f)).intern();
        int shift = 18 - TextUtils.indexOf(marker, marker);
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 254;
        // The table comes from buildKeyChars with the key computed inline, and is then unscrambled
        // without reversal.
        String encoded = new String(buildKeyChars(522690813 - 330525017 + 112)).intern();
        int length = 24 - TextUtils.lastIndexOf(marker, '0');
        Object[] out = new Object[1];
        unscramble(shift, offset, false, encoded, length, out);
        throw new IllegalArgumentException(((String) out[0]).intern());
    }

    /**
     * Sets both seeds that the decode methods read. The static initializer calls it before any
     * decode can run.
     */
    static void initStatics() {
        stateInt = 2001993;
        stateLong = -1536853242873718501L;
    }

    /**
     * Produces the source name by delegating to decodeString with this instance in the argument
     * array.
     */
    @Override
    public final String getSource() {
        return (String) decodeString(new Object[]{this}, 730132175, -730132175, System.identityHashCode(this));
    }

    /**
     * Ignores x and returns a new zero-length array on every call.
     */
    private static char[] emptyBufferA(final int x) {
        return new char[0];
    }

    /**
     * Ignores x and returns a new zero-length array; unscramble builds an empty string from it.
     */
    private static char[] emptyBufferB(final int x) {
        return new char[0];
    }

    /**
     * Ignores x and returns a new zero-length array; createHolder builds its marker from it.
     */
    private static char[] emptyBufferC(final int x) {
        return new char[0];
    }

    /**
     * Only index 11 uses key directly. Every other entry is an XOR of an entry assigned above it,
     * so a different key changes all 25 chars, and reordering the lines would read unset zeros.
     */
    private static char[] buildKeyChars(final int key) {
        final char[] values = new char[25];
        values[11] = (char) (0x3804 ^ key);
        values[23] = (char) (values[11] ^ 0x14);
        values[7] = (char) (values[11] ^ 0x19);
        values[20] = (char) (values[23] ^ 0x15);
        values[16] = (char) (values[23] ^ 0xe);
        values[9] = (char) (values[20] ^ 0x15);
        values[12] = (char) (values[23] ^ 9);
        values[13] = (char) (values[12] ^ 0xfffffff1);
        values[21] = (char) (values[20] ^ 0xffffffed);
        values[15] = (char) (values[16] ^ 0xe);
        values[10] = (char) (values[13] ^ 0xfffffffe);
        values[0] = (char) (values[23] ^ 0xffffffbf);
        values[1] = (char) (values[12] ^ 0xe);
        values[17] = (char) (values[21] ^ 0xfffffff5);
        values[18] = (char) (values[15] ^ 0);
        values[6] = (char) (values[13] ^ 0xfffffff6);
        values[19] = (char) (values[11] ^ 0x19);
        values[5] = (char) (values[23] ^ 0xfffffffa);
        values[8] = (char) (values[7] ^ 8);
        values[3] = (char) (values[18] ^ 0xa);
        values[4] = (char) (values[13] ^ 0x47);
        values[24] = (char) (values[13] ^ 3);
        values[14] = (char) (values[10] ^ 0xd);
        values[22] = (char) (values[4] ^ 0xffffffbc);
        values[2] = (char) (values[22] ^ 0xf);
        return values;
    }

    /**
     * Rebuilds a method name from {@link #encodedBytes} and stores it in {@code out[0]}.
     */
    private static void decodeName(final short x,
                                   final byte y,
                                   final int z,
                                   final Object[] out) {
        // Reading starts at index 4 - y * 4 of the table, so y of 0 starts at 4 and y of 1 starts
        // at 0.
        int x1 = 4 - y * 4;
        final byte[] array = encodedBytes;
        // Name length is z * 3 + 1. With z of 0 the name is a single char with code x + 97, and
        // the loop returns before reading the table.
        final int size = z * 3 + 1;
        int x2 = x + 97;
        final byte[] array1 = new byte[size];
        final int last = size - 1;
        int x3 = 0;

        // When the table is null, the start index moves up by one and the running value is
        // advanced by last before the loop.
        if (array == null) {
            ++x1;
            x2 = x2 + last;
        }
        while (true) {
            // Each char is the running sum truncated to a byte; the next table byte is then added
            // to that sum.
            array1[x3] = (byte) x2;
            if (x3 == last) {
                // String(byte[], int) with a high byte of 0 maps each byte b to char (b & 0xff),
                // so negative bytes land in 128..255.
                out[0] = new String(array1, 0);
                return;
            }
            ++x3;
            final byte b = array[x1];
            ++x1;
            x2 = x2 + b;
        }
    }

    /**
     * Run first by the static initializer, so encodedBytes is assigned before any decodeName call.
     */
    static void initEncodedFields() {
        encodedBytes = new byte[]{};
        seedValue = 150;
    }

    /**
     * Casts to an inferred unchecked type so the compiler lets a checked Throwable through.
     * Callers write throw rethrow(x) to satisfy flow analysis, although this method itself always
     * throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the {@link HmsInstanceId} and whether the sender id equals the display name.
     */
    static final class HmsInstanceHolder {
        final HmsInstanceId instanceId;
        final boolean isDefaultSender;

        HmsInstanceHolder(final Context context,
                          final String displayName,
                          final String senderId) {
            // The instance comes from the Context handed to the provider's constructor.
            this.instanceId = HmsInstanceId.getInstance(context);
            // senderId.equals is called on the sender id, so the display name may be any string.
            this.isDefaultSender = senderId.equals(displayName);
        }
    }

}
