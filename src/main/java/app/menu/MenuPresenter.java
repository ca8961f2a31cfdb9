/*
 * Validates a menu title, then runs a background task that sends the title along with entitlement
 * details, and routes the outcome back to a Callback2 listener. setTitle stores the
 * EntitlementManager and, for a non-null title of at most 48 characters, the title, and then calls
 * startTask. createTask supplies an Actions task, whose openSession fills one DataMap with the
 * entitlement's session id, its product code and the title. toEventType maps result codes and
 * prepareStep acts on them, while deliverResult and deliverError call onAction and onRefresh on
 * the host's target. Key strings, error messages and helper method names are built at run time
 * from static tables, and each helper is found through ReflectiveBridge and cached in its
 * methodCache after the first lookup.
 */
package app.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import solretia.ErrorCode2;

import java.lang.reflect.Method;

import app.util.Tag2;
import app.util.WordMath;
import app.data.AppException;
import app.data.DataMap;
import app.license.EntitlementManager;
import app.session.Config2;
import app.session.EventType;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session5.TaggedView;
import app.reflect.ReflectiveBridge;
import app.session9.SessionController;
import app.sync3.AbstractSyncTask;
import app.sync3.BackgroundTask;
import app.sync3.ListeningTaskHost;
import app.async.ViewUtil;

/**
 * Host of a single Actions task. The task reads title and binding back from this host, so both
 * must be set before the task runs. setTitle assigns them before it calls startTask.
 */
public final class MenuPresenter extends ListeningTaskHost<MenuPresenter.Callback2> {
    /**
     * Byte table read by decodeName. The static initializer fills it before any decoding runs.
     */
    private static byte[] encodedBytes = null;
    private static int encodedOffset;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeString.
     * initEncodedChars sets it.
     */
    private static long seed;
    /**
     * Source characters for decodeString. Output position i reads entry offset + i, so offset +
     * length must stay within this array.
     */
    private static char[] encodedChars;
    // Counters for the control-flow guards of the string decoder.
    private static int cipherCounter;
    private static int cipherState;
    // Counters for the control-flow guards of the remaining methods.
    private static int guardCounter;
    private static int guardState;
    /**
     * Title sent as the third request entry in openSession. setTitle only stores a value that is
     * non-null and at most 48 characters long.
     */
    String title;
    /**
     * Entitlement whose session id and product code go into the request. handleFailure also writes
     * it back to the entitlement store. setTitle assigns it before validating the title, so a
     * rejected title still replaces it. Until setTitle runs it is null, and any task step that
     * reads it would then throw NullPointerException.
     */
    EntitlementManager binding;

    static {
        // The byte table must exist before the counters are reset and before any decode helper can
        // be reached.
        initEncodedBytes();
        cipherCounter = 0;
        cipherState = 1;
        guardCounter = 0;
        guardState = 1;
        // Sets encodedChars and seed, which every decodeString call reads.
        initEncodedChars();
        View.resolveSizeAndState(0, 0, 0);
        char[] empty = new char[0];
        MotionEvent.axisFromString(new String(empty).intern());
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTouchSlop();
        int step = guardCounter + 39;
        guardState = step % 128;
        if ((step % 2 == 0 ? 19 : 57) != 57) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final BackgroundTask createTask() {
        int step = guardCounter + 29;
        guardState = step % 128;
        Actions actions;
        if ((step % 2 == 0 ? 14 : 7) != 7) {
            actions = createActions();
            int trap = 99 / 0;
        } else {
            actions = createActions();
        }
        int next = guardState + 41;
        guardCounter = next % 128;
        if ((next % 2 != 0 ? 39 : 31) != 31) {
            ((Object) null).hashCode();
            throw null;
        }
        return actions;
    }

    /**
     * Passes Config2.MENU to the superclass, which fixes the configuration of this host. The
     * callback becomes the target that the Actions task notifies through onRefresh and onAction.
     */
    public MenuPresenter(Context context, Callback2 callback, SessionController controller) {
        super(context, callback, controller, Config2.MENU);
    }

    /**
     * Stores the entitlement, then accepts or rejects the title. A null title throws AuthException
     * with MISSING_VALUE. A title longer than 48 characters throws AuthException with
     * INVALID_VALUE. Otherwise the title is stored and the task is started. In both failure cases
     * the message comes from decodeString, and no task is started.
     */
    public final void setTitle(EntitlementManager entitlement, String value) throws AuthException {
        int step = guardCounter + 3;
        guardState = step % 128;
        int parity = step % 2;
        ViewUtil.isReady();
        this.binding = entitlement;
        char[] empty = new char[0];
        String blank = new String(empty).intern();
        int zero = 0;
        // An empty string passes this check and the length check, so a zero-length title is
        // accepted and sent.
        if (value != null) {
            // The bound is inclusive: 48 characters are accepted and 49 are rejected.
            if (value.length() <= 48) {
                title = value;
                // The title is assigned first, so the task started here sees the new title and not
                // the previous one.
                startTask();
                int next = guardCounter + 21;
                guardState = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // The key, offset and length for decodeString come from the constant 35357 and
            // platform calls. For example, a positive elapsed CPU time makes the offset 66 - 1 =
            // 65, and complexToFloat(0) is 0, which makes the length 14.
            ErrorCode2 code = ErrorCode2.INVALID_VALUE;
            char key = (char) (TextUtils.getOffsetAfter(blank, 0) + 35357);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 66 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            float zeroFloat = TypedValue.complexToFloat(0);
            int length = (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 14;
            Object[] decoded = new Object[1];
            decodeString(key, offset, length, decoded);
            String message = ((String) decoded[0]).intern();
            // The third AuthException argument is the same interned blank string that both failure
            // paths pass.
            throw new AuthException(code, message, blank);
        }
        // The null-title path builds its message the same way as the over-length path, but with
        // its own key, offset and length expressions.
        ErrorCode2 code = ErrorCode2.MISSING_VALUE;
        char key = (char) (35357 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int offset = 65 - TextUtils.indexOf(blank, blank, 0, 0);
        int length = android.os.Process.getGidForName(blank) + 15;
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new AuthException(code, message, blank);
    }

    /**
     * Creates the task for this host. The counter arithmetic after it does not affect the returned
     * value.
     */
    private Actions createActions() {
        Actions actions = new Actions(this);
        int step = guardState + 19;
        guardCounter = step % 128;
        int parity = step % 2;
        return actions;
    }

    /**
     * Builds a string of length characters into out[0]. For each position i, it reads
     * encodedChars[offset + i], turns it into a long through one cached reflective method, then
     * mixes that long with i, seed and key through a second method. Afterwards it advances the
     * cursor through a third method. A second pass narrows each stored long to a char. If any
     * reflective step fails, the loop stops and the cause is rethrown.
     */
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            Tag2 cursor = new Tag2();
            long[] values = new long[length];
            // Nothing in this method increments cursor.tagValue. The first loop ends only once the
            // cursor call that receives the cursor has moved it to length, or when a call throws.
            cursor.tagValue = 0;
            Throwable failure;
            while (true) {
                int finished = cursor.tagValue < length ? 0 : 1;
                int marker = 48;
                if (finished == 1) {
                    // Second pass: each long keeps only its low 16 bits when it is cast to char.
                    // The cursor is reset to 0 and is again advanced only by the reflective call.
                    char[] chars = new char[length];
                    cursor.tagValue = 0;
                    while (true) {
                        if (cursor.tagValue >= length) {
                            String result = new String(chars);
                            int step = cipherState + 101;
                            cipherCounter = step % 128;
                            if ((step % 2 == 0 ? 26 : marker) != 26) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        int step = cipherCounter + 51;
                        cipherState = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            chars[cursor.tagValue] = (char) (int) values[cursor.tagValue];
                            try {
                                Object[] args = {cursor, cursor};
                                // Method lookups are keyed by fixed ints in
                                // ReflectiveBridge.methodCache. On a miss, the class is loaded
                                // from three computed arguments, the method name comes from
                                // decodeName, and the Method is stored, so later calls skip the
                                // lookup.
                                Object method = ReflectiveBridge.methodCache.get(1244634395);
                                if (method == null) {
                                    float zeroFloat = TypedValue.complexToFloat(0);
                                    Class<?> owner = (Class<?>) ReflectiveBridge.loadClass((zeroFloat > 0.0F ? 1
                                            : zeroFloat == 0.0F ? 0 : -1) + 11, Color.argb(0, 0, 0, 0) + 276,
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58354));
                                    byte start = (byte) 0;
                                    byte count = (byte) encodedBytes.length;
                                    Object[] name = new Object[1];
                                    decodeName(start, (byte) start, count, name);
                                    // The cursor method takes two Object parameters, and this code
                                    // passes the same cursor as both arguments.
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(1244634395, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            int trap = 46 / 0;
                            continue;
                        }
                        chars[cursor.tagValue] = (char) (int) values[cursor.tagValue];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(
                                        10 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        276 - KeyEvent.normalizeMetaState(0),
                                        (char) (58354 - Drawable.resolveOpacity(0, 0)));
                                byte start = (byte) 0;
                                byte count = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName(start, (byte) start, count, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int slot = cursor.tagValue;
                // slot is taken before the reflective calls, so the mixed value is stored at the
                // position that was read, even though the cursor call afterwards moves tagValue.
                char encoded = encodedChars[offset + cursor.tagValue];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectiveBridge.methodCache.get(1680653674);
                    if (method == null) {
                        float zeroFloat = TypedValue.complexToFloat(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(
                                12 - (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1),
                                540 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, method);
                    }
                    // The int-to-long method is found with getMethod(name, int.class). The boxed
                    // Integer argument is unboxed by Method.invoke, and the returned Long is
                    // unboxed here.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = cursor.tagValue;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The arguments are placed in declared parameter order (long, long, long,
                    // int): the converted character, its position, seed, and the key widened to
                    // int.
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectiveBridge.methodCache.get(-1431405420);
                    if (method == null) {
                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
                        int classOffset = 504 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char[] empty = emptyChars(1403920673 + 671773828 + 125);
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(classId, classOffset,
                                (char) (TextUtils.lastIndexOf(new String(empty).intern(), '0', 0) + 1));
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                values[slot] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(1244634395);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 12, View.resolveSize(0, 0) + 276,
                                (char) ((android.os.Process.myTid() >> 22) + 58354));
                        byte start = (byte) 0;
                        byte count = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeName(start, (byte) start, count, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the underlying cause is rethrown when there is one. Otherwise the lookup or
            // invoke failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // This goes through sneakyThrow so that checked throwables leave the method unchanged,
            // even though decodeString declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Run from the static initializer, before any decodeString call reads encodedChars or seed.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        seed = 1829709334062423363L;
    }

    /**
     * The argument is ignored, and every call returns a new zero-length array.
     */
    private static char[] emptyChars(int value) {
        return new char[0];
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedOffset = 224;
    }

    /**
     * Builds a string of length * 4 + 1 bytes. The first byte is base + 100. Each later byte adds
     * the next source byte to the previous one, starting at index 4 - 3 * start. For example, with
     * length 0 the size is 1, so only the first byte is written and source is never read. That is
     * the case at every call site in this class. new String(bytes, 0) maps each byte to the char
     * with that low byte and a zero high byte.
     */
    private static void decodeName(int start, byte length, byte base, Object[] out) {
        int size = length * 4 + 1;
        byte[] source = encodedBytes;
        int value = base + 100;
        int position = 3 - start * 3;
        byte[] bytes = new byte[size];
        int index;
        // When the table is null, the starting position is also added to the first byte.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[position];
            index = next;
            value = current + value;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown at run time while the compiler
     * treats the call as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(x) so that flow analysis sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Task that runs on behalf of a MenuPresenter. It builds the request from the host's
     * entitlement and title, maps result codes, and reports back to the host's target. It is
     * created with the true flag passed to AbstractSyncTask.
     */
    static final class Actions extends AbstractSyncTask<MenuPresenter> {
        /**
         * Byte table read by decodeMethodName.
         */
        private static byte[] nameBytes = null;
        private static int nameOffset;
        private static int cipherCounter;
        private static int cipherState;
        private static int guardCounter;
        private static int guardState;
        /**
         * Raw round keys for decodeText. Each entry passes through the reflective unwrap method
         * before use, and the block loop reads entries 0 through 17.
         */
        private static int[] keySchedule;

        static {
            initNameBytes();
            cipherCounter = 0;
            cipherState = 1;
            guardCounter = 0;
            guardState = 1;
            keySchedule = new int[]{};
        }

        // Picks the branch through a mixed boolean-arithmetic expression of the selector values.
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            int notSecond = ~second;
            int notFirst = ~first;
            int notHash = ~hash;
            TaggedView view;
            if (first * -1965 + second * 984 + (first | notSecond) * 983 + (~(notSecond | notHash) | notFirst) * -983
                    + (~(notFirst | second) | ~(notHash | notFirst)) * 983 != 1) {
                Actions actions = (Actions) args[0];
                DataMap response = (DataMap) args[1];
                int step = guardCounter + 47;
                guardState = step % 128;
                int parity = step % 2;
                view = null;
            } else {
                Actions actions = (Actions) args[0];
                Context context = (Context) args[1];
                int[] encoded = {};
                int length = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] decoded = new Object[1];
                decodeText(encoded, length, decoded);
                String name = ((String) decoded[0]).intern();
                // The view receives the context, the fixed value 24, and the name returned by
                // decodeText.
                view = new TaggedView(context, 24, name);
                int step = guardState + 21;
                guardCounter = step % 128;
                int parity = step % 2;
            }
            return view;
        }

        /**
         * The host passed here is what getHost later returns. Every step of this task casts it to
         * MenuPresenter.
         */
        Actions(MenuPresenter host) {
            super(host, true);
        }

        @Override
        public final String getTag() {
            int step = guardCounter + 103;
            guardState = step % 128;
            int parity = step % 2;
            int[] encoded = {};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22;
            Object[] decoded = new Object[1];
            decodeText(encoded, length, decoded);
            String tag = ((String) decoded[0]).intern();
            int next = guardCounter + 71;
            guardState = next % 128;
            int nextParity = next % 2;
            return tag;
        }

        // Block cipher with 16 rounds over pairs of 32-bit words.
        private static void decodeText(int[] input, int length, Object[] out) {
            try {
                WordMath block = new WordMath();
                char[] quad = new char[4];
                char[] output = new char[input.length * 2];
                int[] keys = keySchedule;
                // The name of the key-unwrap method is one character, made by XOR of a fixed
                // constant with the argument value.
                char[] unwrapChars = unwrapMethodName(1810551777 - 603024738 + 86);
                String unwrapName = new String(unwrapChars).intern();
                Throwable failure;
                // A failure in either key loop leaves this labelled block and reaches the rethrow
                // below. Success returns only from inside the block loop.
                decode: {
                    if (keys != null) {
                        int step = cipherCounter + 19;
                        cipherState = step % 128;
                        int parity = step % 2;
                        // This first unwrap pass only determines keyCount. The round keys actually
                        // used are produced again from keySchedule in the second pass below.
                        int count = keys.length;
                        int[] unwrapped = new int[count];
                        for (int index = 0; index < count; index++) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectiveBridge.methodCache.get(-1659057269);
                                if (method == null) {
                                    method = ((Class<?>) ReflectiveBridge.loadClass(View.combineMeasuredStates(0, 0) + 11,
                                            64 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57171)))
                                            .getMethod(unwrapName, int.class);
                                    ReflectiveBridge.methodCache.put(-1659057269, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            unwrapped[index] = value;
                        }
                        keys = unwrapped;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] source = keySchedule;
                    int hasSource = source != null ? 1 : 0;
                    char[] blank = blankChars(1354749090 - 886674963 + 89);
                    String blankText = new String(blank).intern();
                    if (hasSource != 0) {
                        int count = source.length;
                        int[] unwrapped = new int[count];
                        for (int index = 0; index < count; index++) {
                            int key = source[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectiveBridge.methodCache.get(-1659057269);
                                if (method == null) {
                                    method = ((Class<?>) ReflectiveBridge.loadClass(11 - TextUtils.getTrimmedLength(blankText),
                                            64 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (57171 - (ViewConfiguration.getTouchSlop() >> 8))))
                                            .getMethod(unwrapName, int.class);
                                    ReflectiveBridge.methodCache.put(-1659057269, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            unwrapped[index] = value;
                        }
                        source = unwrapped;
                    }
                    // Copies the keyCount unwrapped values into roundKeys. The rounds and the
                    // final whitening read indexes up to 17, so the schedule needs at least 18
                    // entries.
                    System.arraycopy(source, 0, roundKeys, 0, keyCount);
                    block.index = 0;
                    blocks: while (true) {
                        // block.index is never advanced here. The loop relies on the cached
                        // two-argument call at the end of each block to move it forward.
                        if ((block.index < input.length ? 19 : 68) != 19) {
                            out[0] = new String(output, 0, length);
                            return;
                        }
                        quad[0] = (char) (input[block.index] >> 16);
                        quad[1] = (char) input[block.index];
                        quad[2] = (char) (input[block.index + 1] >> 16);
                        quad[3] = (char) input[block.index + 1];
                        block.left = (quad[0] << 16) + quad[1];
                        block.right = (quad[2] << 16) + quad[3];
                        // flip is applied to roundKeys before each block and again after it, both
                        // times on the same shared array.
                        WordMath.flip(roundKeys);
                        int step = cipherCounter + 5;
                        cipherState = step % 128;
                        int parity = step % 2;
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the round key into left, mixes it with WordMath.mix,
                            // and asks the reflective round method for the new right word. The old
                            // right becomes the new left.
                            block.left ^= roundKeys[round];
                            int mixed = WordMath.mix(block.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectiveBridge.methodCache.get(-1441223734);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(
                                            11 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            TextUtils.lastIndexOf(blankText, '0') + 12,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                    char[] nameChars = roundMethodName(1979908995 - 1769725764 + 32);
                                    method = owner.getMethod(new String(nameChars).intern(), Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1441223734, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            block.left = block.right;
                            block.right = value;
                        }
                        // The last round's exchange is undone. Keys 16 and 17 are XORed into right
                        // and left respectively.
                        int swap = block.left;
                        block.left = block.right;
                        block.right = swap;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int finalLeft = block.left;
                        int finalRight = block.right;
                        // The unsigned shift keeps the top halves exact when the words are
                        // negative. Without it, the char cast would still take the low 16 bits of
                        // a sign-extended value.
                        quad[0] = (char) (block.left >>> 16);
                        quad[1] = (char) block.left;
                        quad[2] = (char) (block.right >>> 16);
                        quad[3] = (char) block.right;
                        WordMath.flip(roundKeys);
                        output[block.index * 2] = quad[0];
                        output[block.index * 2 + 1] = quad[1];
                        output[block.index * 2 + 2] = quad[2];
                        output[block.index * 2 + 3] = quad[3];
                        try {
                            Object[] args = {block, block};
                            Object method = ReflectiveBridge.methodCache.get(-603308533);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17,
                                        140 - Color.argb(0, 0, 0, 0),
                                        (char) (29458 - (android.os.Process.myTid() >> 22)));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-603308533, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                }
                // Reached only after a reflective failure. InvocationTargetException is unwrapped
                // to its cause before the rethrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final DataMap openSession() throws AppException {
            Object[] titleArgs = new Object[3];
            Object[] secondArgs = new Object[3];
            Object[] firstArgs = new Object[3];
            DataMap request = new DataMap();
            firstArgs[0] = request;
            int[] firstKey = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global-action timeout is a positive value, so the sign term adds 1 and the key
            // length is 16.
            int firstLength = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 15;
            Object[] firstName = new Object[1];
            decodeText(firstKey, firstLength, firstName);
            firstArgs[1] = ((String) firstName[0]).intern();
            // Reads the host's binding, so setTitle must have run first, or this throws
            // NullPointerException.
            firstArgs[2] = ((MenuPresenter) getHost()).binding.getSessionId();
            secondArgs[0] = request;
            DataMap firstResult = (DataMap) DataMap.dispatch(firstArgs, -53075845, 53075851,
                    System.identityHashCode(request));
            int[] secondKey = {};
            // Color.alpha(0) and Color.green(0) are both 0, so these key lengths are 16 and 14.
            int secondLength = 16 - Color.alpha(0);
            Object[] secondName = new Object[1];
            decodeText(secondKey, secondLength, secondName);
            secondArgs[1] = ((String) secondName[0]).intern();
            secondArgs[2] = ((MenuPresenter) getHost()).binding.getProductCode();
            titleArgs[0] = request;
            DataMap secondResult = (DataMap) DataMap.dispatch(secondArgs, -53075845, 53075851,
                    System.identityHashCode(request));
            int[] titleKey = {};
            int titleLength = 14 - Color.green(0);
            Object[] titleName = new Object[1];
            decodeText(titleKey, titleLength, titleName);
            titleArgs[1] = ((String) titleName[0]).intern();
            // The title is read at the moment the request is built, so a later setTitle call does
            // not change a request that is already built.
            titleArgs[2] = ((MenuPresenter) getHost()).title;
            DataMap titleResult = (DataMap) DataMap.dispatch(titleArgs, -53075845, 53075851,
                    System.identityHashCode(request));
            int step = guardCounter + 103;
            guardState = step % 128;
            if ((step % 2 == 0 ? 11 : 66) != 11) {
                return request;
            }
            int trap = 5 / 0;
            return request;
        }

        @Override
        public final PageBundler buildHeader() {
            int step = guardCounter + 63;
            int state = guardState = step % 128;
            int parity = step % 2;
            int next = state + 21;
            guardCounter = next % 128;
            int nextParity = next % 2;
            return null;
        }

        @Override
        public final byte[][] getBlobs() {
            int step = guardState + 87;
            int counter = guardCounter = step % 128;
            int parity = step % 2;
            int next = counter + 73;
            guardState = next % 128;
            int nextParity = next % 2;
            return null;
        }

        @Override
        public final EventType toEventType(int code) {
            int step = guardCounter + 77;
            guardState = step % 128;
            int parity = step % 2;
            if (code != 5001) {
                if (code != 5002) {
                    switch (code) {
                        case 3001:
                            return EventType.CODE_3001;
                        case 3002:
                            return EventType.CODE_3002;
                        case 3003:
                            {
                                EventType type = EventType.CODE_3003;
                                int next = guardState + 19;
                                guardCounter = next % 128;
                                if ((next % 2 != 0 ? 1 : 0) == 1) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return type;
                            }
                        default:
                            return super.toEventType(code);
                    }
                }
                return EventType.CODE_5002;
            }
            return EventType.CODE_5001;
        }

        @Override
        public final void validateSession(DataMap response) throws AppException {
            int step = guardCounter + 47;
            guardState = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void handleFailure() {
            int step = guardCounter + 43;
            guardState = step % 128;
            int parity = step % 2;
            getClient().getComponents().getEntitlementStore().update(((MenuPresenter) getHost()).binding);
            Object[] args = new Object[2];
            SessionController controller = (SessionController) (args[0] = getClient());
            args[1] = getContext();
            SessionController.dispatch(args, 1582662143, -1582662143, System.identityHashCode(controller));
            int next = guardCounter + 43;
            guardState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) == 0) {
                throw null;
            }
        }

        @Override
        public final void prepareStep() {
            int step = guardState + 67;
            guardCounter = step % 128;
            if ((step % 2 != 0 ? 82 : 77) != 77) {
                getState().getState().ordinal();
                throw null;
            }
            switch (getState().getState()) {
                case CODE_3003:
                case CODE_3002:
                    ((MenuPresenter) getHost()).forwardEvent(((MenuPresenter) getHost()).binding);
                    return;
                case CODE_5001:
                    getClient().notifyAccepted(getContext(), ((MenuPresenter) getHost()).binding.getProductCode());
                    return;
                case CODE_5002:
                    getClient().notifyDeclined(getContext(), ((MenuPresenter) getHost()).binding.getProductCode());
                    return;
                default:
                    {
                        super.prepareStep();
                        int next = guardCounter + 79;
                        guardState = next % 128;
                        int parity = next % 2;
                        return;
                    }
            }
        }

        @Override
        public final void deliverError(SessionHandle handle) {
            int step = guardState + 33;
            guardCounter = step % 128;
            if ((step % 2 != 0 ? 37 : 42) != 37) {
                ((MenuPresenter) getHost()).getTarget().onRefresh();
            } else {
                ((MenuPresenter) getHost()).getTarget().onRefresh();
                int trap = 93 / 0;
            }
        }

        @Override
        public final void deliverResult(SessionHandle handle) {
            int step = guardState + 103;
            guardCounter = step % 128;
            int parity = step % 2;
            ((MenuPresenter) getHost()).getTarget().onAction(handle);
            int next = guardCounter + 63;
            guardState = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void sendSession(DataMap response) throws AppException {
            dispatch(new Object[]{this, response}, 835842511, -835842511, System.identityHashCode(this));
        }

        @Override
        public final Session2 createRequest(Context context) {
            return (Session2) dispatch(new Object[]{this, context}, -97863, 97864, System.identityHashCode(this));
        }

        /**
         * Returns a one-character name made by XOR of a fixed constant with the argument. The
         * rounds use it to look up the cached round method.
         */
        private static char[] roundMethodName(int value) {
            return new char[]{(char) (0x242e ^ value)};
        }

        private static char[] unwrapMethodName(int value) {
            return new char[]{(char) (0x66a1 ^ value)};
        }

        /**
         * The argument is ignored, and every call returns a new zero-length array.
         */
        private static char[] blankChars(int value) {
            return new char[0];
        }

        /**
         * Run from the static initializer, before any decodeMethodName call reads nameBytes.
         */
        public static void initNameBytes() {
            nameBytes = new byte[]{};
            nameOffset = 214;
        }

        /**
         * Builds length * 2 + 1 bytes. The first byte is 114 - step * 2, and each next byte
         * subtracts the following source byte, starting at index 4 - start * 2. The only caller
         * passes zero for all three values, giving a one-byte name, so the source table is not
         * read.
         */
        private static void decodeMethodName(short start, byte step, byte length, Object[] out) {
            int size = length * 2 + 1;
            int value = 114 - step * 2;
            byte[] source = nameBytes;
            int position = 4 - start * 2;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                value = position + -last;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte current = source[position];
                position++;
                index = next;
                value += -current;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Listener that the task reports to through its host: deliverError calls onRefresh and
     * deliverResult calls onAction with the task's handle.
     */
    public interface Callback2 {
        void onRefresh();

        void onAction(SessionHandle handle);
    }
}
