/*
 * Runs account operations that each check the Context and other arguments, wait on the shared
 * SessionController through awaitReady, and then start a tracker, task, panel, menu or page object
 * whose anonymous callback forwards success to TaskCallback.onComplete and failures to
 * TaskCallback.onFailure. When a check fails, the operation throws AuthException with an
 * ErrorCode2 and messages rebuilt by decodeString or decodeInts from static tables. Those
 * decoders, and decodeBytes for method names, call helpers looked up by reflection through
 * ReflectiveBridge and cached in its methodCache under fixed int keys. bind reaches its work
 * indirectly through dispatch and invokeLoader, which unpack a positional argument array. The
 * static initializer must fill the tables before any decoder runs.
 */
package app.events;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import solretia.ErrorCode2;

import app.reflect.ReflectiveBridge;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import app.session.EventType;
import app.session.SessionHandle;
import app.util.Tag2;
import app.util.WordMath;
import app.config4.Config2;
import app.async.ViewUtil;
import app.session9.Component;
import app.session9.SessionController;
import app.request.RemoteTask;
import app.request.Validator;
import app.widget.Tracker;
import app.menu.MenuPresenter;
import app.ui.panel.PanelController;
import app.ui.PagePresenter;
import app.license.EntitlementManager;
import app.group.Session;
import app.sync3.TaskException;

/**
 * Holds static decoding tables and counters shared by all instances, plus one SessionController
 * per instance that every operation waits on before doing any work.
 */
public final class SecureChannel {

    /**
     * Delta table read by decodeBytes, set by initEncoded; when it is null, decodeBytes takes a
     * separate path that does not write the fixed first byte.
     */
    private static byte[] encodedBytes = null;
    private static int encodedLength;
    /**
     * Source chars for decodeString, read from a caller-given base index either forwards or
     * backwards; filled by initStatics.
     */
    private static char[] charTable;
    /**
     * Key words for decodeInts; each entry passes through a reflective int-to-int helper before
     * use, and the resulting schedule needs at least 18 entries because each block reads
     * schedule[16] and schedule[17].
     */
    private static int[] intTable;
    /**
     * Passed unchanged as the third argument to the per-character mixing helper in decodeString.
     */
    private static long seed;
    /**
     * Counter pair kept in 0..127 by % 128; each update writes one of them from the other plus a
     * constant, and in decodeString the parity of that sum chooses the direction in which
     * charTable is read.
     */
    private static int decodeCycle;
    private static int decodePhase;
    /**
     * Second counter pair, updated the same way (other counter plus a constant, mod 128) on entry
     * to and exit from the public operations and invokeLoader.
     */
    private static int flowCycle;
    private static int flowPhase;

    /**
     * Controller shared by every operation of this instance: each path calls awaitReady on it and
     * hands it to the object it creates, and subscribe also reads its storage entries.
     */
    final SessionController client;

    static {
        // initEncoded runs before initStatics, and both run before any decoding, so encodedBytes,
        // charTable, seed and intTable are set by the time a decoder reads them.
        initEncoded();
        decodeCycle = 0;
        decodePhase = 1;
        flowCycle = 0;
        flowPhase = 1;
        initStatics();
        ViewConfiguration.getWindowTouchSlop();
        char[] blank = new char[0];
        TextUtils.lastIndexOf(new String(blank).intern(), '0', 0);
        SystemClock.elapsedRealtimeNanos();
        // With flowCycle at its initial 0 this sum is 35, so flowPhase becomes 35 % 128 = 35.
        int next = flowCycle + 35;
        flowPhase = next % 128;
        int parity = next % 2;
    }

    /**
     * Ignores token, negatedToken and identity and passes args straight to invokeLoader, so the
     * array layout must match what invokeLoader unpacks by index, as bind builds it.
     */
    public static Object dispatch(Object[] args, int token, int negatedToken, int identity) {
        return invokeLoader(args);
    }

    /**
     * Only stores the controller; readiness is checked per operation, not here.
     */
    public SecureChannel(SessionController client) {
        this.client = client;
    }

    /**
     * Checks run in this order: context, user, controller readiness, then whether user is a key of
     * the controller's storage entries. Only when all of them pass does it create a Tracker
     * labelled with user and return; each failed check throws AuthException with its own code.
     * With flowCycle at its initial 0, next is 71 and flowPhase becomes 71.
     */
    public final void subscribe(Context context, String user, TaskCallback callback) throws AuthException {
        int next = flowCycle + 71;
        flowPhase = next % 128;
        int parity = next % 2;
        // Check if application is prepared
        ViewUtil.isReady();
        char[] blank = new char[0];
        // Interned string built from a zero-length char array; it is reused in offset arithmetic
        // and passed as the third argument of the exception thrown when context is null.
        String agent = new String(blank).intern();
        if (context != null) {
            if (user != null) {
                // Await until service is initialized
                if (client.awaitReady()) {
                    // Verify if current session has given account name
                    if (client.getStorage().getEntries().containsKey(user)) {
                        SecureChannel owner = this;
                        // The anonymous Callback2 closes over callback: finish maps to onComplete
                        // and handle maps to onFailure with the SessionHandle, and both do nothing
                        // when callback is null. The Tracker receives the same controller that
                        // awaitReady was just called on.
                        new Tracker(context, new Tracker.Callback2() {
                            // Counters private to this callback class, updated in the same mod-128
                            // way as the outer pairs.
                            private static int phase = 1;
                            private static int cycle;

                            @Override
                            public final void finish() {
                                ViewUtil.isReady();
                                TaskCallback listener = callback;
                                if (listener != null) {
                                    // With phase at its initial 1, step is 94, so cycle becomes 94
                                    // and the even branch calls onComplete.
                                    int step = phase + 93;
                                    cycle = step % 128;
                                    if (step % 2 != 0) {
                                        listener.onComplete();
                                        int trap = 39 / 0;
                                    } else {
                                        listener.onComplete();
                                    }
                                    int back = cycle + 89;
                                    phase = back % 128;
                                    int backParity = back % 2;
                                }
                            }

                            @Override
                            public final void handle(SessionHandle result) {
                                ViewUtil.isReady();
                                TaskCallback listener = callback;
                                if (listener != null) {
                                    int step = phase + 83;
                                    cycle = step % 128;
                                    int stepParity = step % 2;
                                    // The SessionHandle is forwarded unchanged as the failure
                                    // value.
                                    listener.onFailure(result);
                                    int back = cycle + 67;
                                    phase = back % 128;
                                    int backParity = back % 2;
                                }
                            }
                        }, client).setLabel(user);
                        int after = flowCycle + 109;
                        flowPhase = after % 128;
                        int afterParity = after % 2;
                        return;
                    }
                    // Reached when user passed the null and readiness checks but has no entry in
                    // the controller's storage.
                    ErrorCode2 notFound = ErrorCode2.NOT_FOUND;
                    // The key char, the start index into charTable and the character count are
                    // derived from platform call results combined with constants; decodeString
                    // then writes the decoded message into out[0].
                    char key = (char) (18673 - (byte) KeyEvent.getModifierMetaStateMask());
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16;
                    int length = 4 - View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    decodeString(key, start, length, out);
                    // Interning lets repeated decodes of the same message share one String
                    // instance.
                    String message = ((String) out[0]).intern();
                    throw new AuthException(notFound, message);
                }
                // Reached when awaitReady returns false: two separate decodeInts calls produce a
                // message and a detail, and both are passed to the exception.
                ErrorCode2 notReady = ErrorCode2.NOT_READY;
                int[] data = {};
                int length = 6 - TextUtils.indexOf(agent, agent);
                Object[] out = new Object[1];
                decodeInts(data, length, out);
                String message = ((String) out[0]).intern();
                int[] detailData = {};
                int detailLength = ExpandableListView.getPackedPositionChild(0L) + 43;
                Object[] detailOut = new Object[1];
                decodeInts(detailData, detailLength, detailOut);
                String detail = ((String) detailOut[0]).intern();
                throw new AuthException(notReady, message, detail);
            }
            // Reached when context is non-null but user is null.
            ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
            char key = (char) (18674 - KeyEvent.normalizeMetaState(0));
            int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
            int length = Color.blue(0) + 4;
            Object[] out = new Object[1];
            decodeString(key, start, length, out);
            String message = ((String) out[0]).intern();
            throw new AuthException(invalid, message);
        }
        // Reached when context itself is null; this path passes agent as the third constructor
        // argument.
        ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
        int[] data = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeInts(data, length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(invalid, message, agent);
    }

    // Decodes a string from the char table, each char passed through the reflectively loaded key functions
    private static void decodeString(char ch, int baseValue, int length, Object[] out) {
        try {
            Tag2 cursor = new Tag2();
            // Holds one long per output char; a length of 0 yields an empty string without any
            // reflective call.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // pending stays 1 while chars remain to be filled; the first pass runs until it
                // drops to 0.
                int pending = cursor.index < length ? 1 : 0;
                // emptyDecodeChars returns a zero-length array whatever mask it is given; the
                // resulting string feeds the platform calls used to derive the getClass arguments.
                char[] blank = emptyDecodeChars(-2 - 1389135978 ^ 0x974e81bf);
                String empty = new String(blank).intern();
                if (pending == 0) {
                    // Second pass: resets the cursor and turns each stored long into a char.
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        // Either parity branch stores values[i] truncated to its low 16 bits; for
                        // example 0x10041 becomes (int) 0x10041 and then char 0x0041.
                        int step = decodePhase + 27;
                        decodeCycle = step % 128;
                        if (step % 2 == 0) {
                            result[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // Key 1244634395 is also used by both branches of the first pass,
                                // so whichever call site resolves this helper first stores it for
                                // all the others.
                                Object method = ReflectiveBridge.methodCache.get(1244634395);
                                // On a cache miss the class comes from ReflectiveBridge.getClass
                                // with three derived arguments and the method name from
                                // decodeBytes, and the resolved Method is then cached.
                                if (method == null) {
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectiveBridge.getClass((packed < 0L ? -1
                                            : packed == 0L ? 0 : 1) + 11,
                                            276 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (TextUtils.lastIndexOf(empty, '0', 0, 0) + 58355));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second | 0xa), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(1244634395, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Any failure, including InvocationTargetException, leaves the
                                // loops and is unwrapped after them.
                                failure = t;
                                break;
                            }
                        } else {
                            result[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectiveBridge.methodCache.get(1244634395);
                                if (method == null) {
                                    int offset = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectiveBridge.getClass(offset,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 275,
                                            (char) (58354 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second | 0xa), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(1244634395, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            int trap = 47 / 0;
                        }
                    }
                    break;
                }
                // First pass, per element: the parity of decodePhase + 29 chooses the read
                // direction. With decodePhase at its initial 1 the sum is 30, which is even, so
                // charTable[baseValue + index] is read; an odd sum reads charTable[baseValue -
                // index]. Either way baseValue must keep every touched index inside charTable.
                int step = decodePhase + 29;
                decodeCycle = step % 128;
                if (step % 2 != 0) {
                    int slot = cursor.index;
                    char encoded = charTable[baseValue - cursor.index];
                    long converted;
                    try {
                        // The char is widened to int to match the helper's int parameter; the
                        // helper must return a Long because the result is unboxed.
                        Object[] args = {(int) encoded};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null) {
                            Class type = (Class) ReflectiveBridge.getClass(12 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 539,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second | 0xe), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = cursor.index;
                    long key = seed;
                    long mixed;
                    try {
                        // Arguments are placed by index to match the (long, long, long, int)
                        // signature: converted value, position, seed, then ch as an int.
                        Object[] args = new Object[4];
                        args[3] = (int) ch;
                        args[2] = key;
                        args[1] = position;
                        args[0] = converted;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null) {
                            Class type = (Class) ReflectiveBridge.getClass(MotionEvent.axisFromString(empty) + 13,
                                    504 - TextUtils.getCapsMode(empty, 0, 0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second | 0xd), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // slot was captured before the cursor helper runs, so the mixed value lands on
                    // the element just processed even after the index moves.
                    values[slot] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                            Class type = (Class) ReflectiveBridge.getClass(11 - KeyEvent.keyCodeFromString(empty),
                                    TextUtils.getOffsetAfter(empty, 0) + 276,
                                    (char) (58354 - Gravity.getAbsoluteGravity(0, 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second | 0xa), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue starts the next element; leaving the try through the catch
                        // means the cursor helper failed.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    // Same steps as the other branch, but reading charTable forwards from
                    // baseValue.
                    int slot = cursor.index;
                    char encoded = charTable[baseValue + cursor.index];
                    long converted;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null) {
                            Class type = (Class) ReflectiveBridge.getClass((byte) KeyEvent.getModifierMetaStateMask() + 13,
                                    539 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second | 0xe), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = cursor.index;
                    long key = seed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) ch;
                        args[2] = key;
                        args[1] = position;
                        args[0] = converted;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null) {
                            int offset = TextUtils.indexOf(empty, empty, 0) + 12;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectiveBridge.getClass(offset,
                                    504 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second | 0xd), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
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
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectiveBridge.getClass(12
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    275 - android.os.Process.getGidForName(empty),
                                    (char) (58354 - TextUtils.indexOf(empty, empty, 0, 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second | 0xa), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reached only after a failure has been recorded.
                break;
            }
            // Reflective calls wrap the helper's own exception in InvocationTargetException, so
            // its cause is rethrown to surface the original; a failure with no cause, such as
            // NoSuchMethodException, is thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The leading throw ends the path for Java's flow analysis, since rethrowUnchecked
            // never returns normally.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes packed int pairs in 16 rounds with the key schedule from the int table
    private static void decodeInts(int[] intData, int decodedLength, Object[] out) {
        try {
            // state carries position, left and right across the rounds and is the object that
            // every reflective helper receives.
            WordMath state = new WordMath();
            // Reused each block, first to split the input and then to assemble the output.
            char[] buffer = new char[4];
            char[] result = new char[intData.length * 2];
            int[] keys = intTable;
            // tableMethodName yields a one-char name for the int-to-int helper from the given
            // mask.
            char[] nameChars = tableMethodName(109 - 1007624188 ^ 0x9adb4cf9);
            String str1 = new String(nameChars).intern();
            // emptyTableChars ignores its mask and returns a zero-length array.
            char[] blank = emptyTableChars(75633227 - -575195467 + 82);
            String str2 = new String(blank).intern();
            Throwable failure;
            failed: {
                // First conversion: every intTable entry goes through the cached int-to-int
                // helper; only the length of the result is used later, to size the schedule.
                if (keys != null) {
                    int length = keys.length;
                    int[] converted = new int[length];
                    for (int i = 0; i < length; i++) {
                        int raw = keys[i];
                        int intValue;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.getClass(11 - KeyEvent.keyCodeFromString(str2),
                                        112 - AndroidCharacter.getMirror('0'),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57171)))
                                        .getMethod(str1, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        converted[i] = intValue;
                    }
                    int step = decodeCycle + 107;
                    decodePhase = step % 128;
                    int stepParity = step % 2;
                    keys = converted;
                }
                int length = keys.length;
                // The schedule's contents come from a second conversion of intTable, so both
                // arrays have the same length and the arraycopy fills the schedule entirely.
                int[] schedule = new int[length];
                int[] source = intTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int step = decodeCycle + 99;
                        decodePhase = step % 128;
                        int stepParity = step % 2;
                        int raw = source[i];
                        int intValue;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.getClass(10 - TextUtils.indexOf(str2, '0', 0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 64,
                                        (char) (57171 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                        .getMethod(str1, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        converted[i] = intValue;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, schedule, 0, length);
                state.position = 0;
                // The loop exit depends on state.position reaching intData.length; nothing in this
                // method changes position after the reset, so progress relies on the trailing
                // (Object, Object) helper.
                rounds: while (true) {
                    if (state.position < intData.length) {
                        // Each int is split into its high and low chars; chars are unsigned, so
                        // (high << 16) + low rebuilds it. For 0x12345678, buffer[0] = 0x1234,
                        // buffer[1] = 0x5678 and left = 0x12340000 + 0x5678 = 0x12345678. Reading
                        // position + 1 needs an even-length intData.
                        buffer[0] = (char) (intData[state.position] >> 16);
                        buffer[1] = (char) intData[state.position];
                        buffer[2] = (char) (intData[state.position + 1] >> 16);
                        buffer[3] = (char) intData[state.position + 1];
                        state.left = (buffer[0] << 16) + buffer[1];
                        state.right = (buffer[2] << 16) + buffer[3];
                        // reverseKeys runs on the shared schedule array before the rounds and
                        // again after the block, so the two calls bracket each block's use of it.
                        WordMath.reverseKeys(schedule);
                        // Round i xors left with schedule[i] and derives mixed from it. The
                        // reflective round helper (given state, mixed, state, state) returns the
                        // new right, and the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= schedule[round];
                            int mixed = WordMath.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // The round helper has its own cache key, and its name comes from
                                // roundMethodName.
                                Object method = ReflectiveBridge.methodCache.get(-1441223734);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.getClass(TextUtils.getOffsetBefore(str2, 0) + 11,
                                            11 - Drawable.resolveOpacity(0, 0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    char[] roundName = roundMethodName(846470609 + 381525293 - 52);
                                    method = type.getMethod(new String(roundName).intern(), Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1441223734, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The swap undoes the half exchange of the last round before the whitening
                        // step xors right with schedule[16] and left with schedule[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // >>> 16 takes the high half without sign fill; the char cast keeps the
                        // low 16 bits either way.
                        buffer[0] = (char) (state.left >>> 16);
                        buffer[1] = (char) state.left;
                        buffer[2] = (char) (state.right >>> 16);
                        buffer[3] = (char) state.right;
                        WordMath.reverseKeys(schedule);
                        // Output chars go to index position * 2 and onward, four per block.
                        result[state.position * 2] = buffer[0];
                        result[state.position * 2 + 1] = buffer[1];
                        result[state.position * 2 + 2] = buffer[2];
                        result[state.position * 2 + 3] = buffer[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectiveBridge.methodCache.get(-603308533);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.getClass(android.os.Process.getGidForName(str2) + 19,
                                        140 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (29458 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-603308533, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Cut to decodedLength, which may drop trailing chars from the final block.
                    out[0] = new String(result, 0, decodedLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Starts a RemoteTask for registrar and session through RemoteTask.dispatchCreate once the
     * context and readiness checks pass. Its handler retries once on a RETRYABLE error. busy
     * starts false; the first such error sets it and dispatches a fresh RemoteTask with the same
     * handler, and any later RETRYABLE error sees busy as true and goes to onFailure. A
     * TaskException from the first dispatch becomes an AuthException with DISPATCH_FAILED and that
     * exception as its cause.
     */
    public final void register(Context context, Validator registrar,
            TaskCallback task, Component session) throws AuthException {
        int next = flowPhase + 73;
        flowCycle = next % 128;
        int parity = next % 2;
        // Check if application is prepared
        ViewUtil.isReady();
        if (context != null) {
            // Await until service is initialized
            if (client.awaitReady()) {
                // AtomicReference lets the anonymous handler change the flag although the local is
                // final; the original task and the retry share the same flag.
                final AtomicReference<Boolean> busy = new AtomicReference<Boolean>(
                        Boolean.FALSE);
                // Layout for dispatchCreate: the RemoteTask, then registrar, then session; the
                // retry rebuilds the same layout.
                Object[] args = new Object[3];
                final SecureChannel taskAgent = this;
                RemoteTask.Callback2 handler = new RemoteTask.Callback2() {
                    private static int cycle;
                    private static int phase = 1;

                    // Completion is forwarded the same way whether or not a retry happened.
                    @Override
                    public final void onFinish() {
                        ViewUtil.isReady();
                        TaskCallback listener = task;
                        if (listener != null) {
                            int step = cycle + 51;
                            phase = step % 128;
                            int stepParity = step % 2;
                            listener.onComplete();
                        }
                        int back = phase + 1;
                        cycle = back % 128;
                        int backParity = back % 2;
                    }

                    @Override
                    public final void onError(SessionHandle event) {
                        ViewUtil.isReady();
                        // Retry the dispatch once with this handler
                        if (event.getState() == EventType.RETRYABLE && !busy.get()) {
                            ViewUtil.isReady();
                            // The flag is set before dispatching, so an error raised by the retry
                            // itself is not retried again.
                            busy.set(Boolean.TRUE);
                            try {
                                if (false) {
                                    throw (TaskException) null;
                                }
                                Object[] retryArgs = new Object[3];
                                // Passing this, the same handler, routes the retry's outcome back
                                // through onFinish or onError here.
                                RemoteTask retry = (RemoteTask) (retryArgs[0] = new RemoteTask(context, this,
                                        taskAgent.client));
                                retryArgs[1] = registrar;
                                retryArgs[2] = session;
                                RemoteTask.dispatchCreate(retryArgs, -2075935955, 2075935955,
                                        System.identityHashCode(retry));
                            } catch (TaskException exception) {
                                ViewUtil.isReady();
                                return;
                            }
                            int step = cycle + 9;
                            phase = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        // Non-retryable errors, and retryable ones after the single retry, go to
                        // the listener unchanged.
                        TaskCallback listener = task;
                        if (listener != null) {
                            listener.onFailure(event);
                            int step = phase + 63;
                            cycle = step % 128;
                            int stepParity = step % 2;
                        }
                    }
                };
                // The task is stored into args[0] and kept as registration so that its identity
                // hash can be passed along.
                RemoteTask registration = (RemoteTask) (args[0] = new RemoteTask(context, handler, client));
                args[1] = registrar;
                args[2] = session;
                try {
                    if (false) {
                        throw (TaskException) null;
                    }
                    RemoteTask.dispatchCreate(args, -2075935955, 2075935955,
                            System.identityHashCode(registration));
                } catch (TaskException error) {
                    // Reached when the initial dispatch throws TaskException; the original
                    // exception is kept as the cause.
                    ErrorCode2 failed = ErrorCode2.DISPATCH_FAILED;
                    int[] data = {};
                    char[] blank = emptyDispatchChars(1523190614 + 29129193 + 116);
                    int length = TextUtils.getOffsetBefore(new String(blank).intern(), 0) + 24;
                    Object[] out = new Object[1];
                    decodeInts(data, length, out);
                    String message = ((String) out[0]).intern();
                    throw new AuthException(failed, message, error);
                }
                int after = flowPhase + 23;
                flowCycle = after % 128;
                int afterParity = after % 2;
                return;
            }
            // Reached when awaitReady returns false; the message and detail are decoded
            // separately.
            ErrorCode2 notReady = ErrorCode2.NOT_READY;
            int[] data = {};
            int length = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeInts(data, length, out);
            String message = ((String) out[0]).intern();
            int[] detailData = {};
            int detailLength = (android.os.Process.myPid() >> 22) + 42;
            Object[] detailOut = new Object[1];
            decodeInts(detailData, detailLength, detailOut);
            String detail = ((String) detailOut[0]).intern();
            throw new AuthException(notReady, message, detail);
        }
        // Reached when context is null; only a message is decoded on this path.
        ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
        int[] data = {};
        int length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeInts(data, length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(invalid, message);
    }

    /**
     * After the checks, creates a PanelController whose listener maps onClose to onComplete and
     * onEvent to onFailure, skipping either when callback is null, and then calls attach with
     * email and connector.
     */
    public final void register(Context context, EntitlementManager email, Config2 connector,
            TaskCallback callback) throws AuthException {
        int next = flowPhase + 77;
        flowCycle = next % 128;
        int parity = next % 2;
        int zero = 0;
        if (parity != 0) {
            ViewUtil.isReady();
            throw null;
        }
        // Check if application is prepared
        ViewUtil.isReady();
        char[] blank = new char[0];
        String agent = new String(blank).intern();
        if (context != null) {
            // Await until service is initialized
            if (client.awaitReady()) {
                final SecureChannel channel = this;
                new PanelController(context, new PanelController.PanelListener() {
                    private static int cycle;
                    private static int phase = 1;

                    @Override
                    public final void onClose() {
                        ViewUtil.isReady();
                        TaskCallback listener = callback;
                        if (listener != null) {
                            int step = cycle + 71;
                            phase = step % 128;
                            int stepParity = step % 2;
                            listener.onComplete();
                            int back = phase + 27;
                            cycle = back % 128;
                            int backParity = back % 2;
                        }
                        int check = cycle + 79;
                        phase = check % 128;
                        if (check % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }

                    @Override
                    public final void onEvent(SessionHandle e) {
                        int step = phase + 21;
                        cycle = step % 128;
                        int stepParity = step % 2;
                        ViewUtil.isReady();
                        TaskCallback listener = callback;
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                        int back = cycle + 23;
                        phase = back % 128;
                        int backParity = back % 2;
                    }
                }, client).attach(email, connector);
                int after = flowPhase + 21;
                flowCycle = after % 128;
                if ((after % 2 == 0 ? 1 : zero) != 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // NOT_READY path, built the same way as in subscribe.
            ErrorCode2 notReady = ErrorCode2.NOT_READY;
            int[] data = {};
            int length = 6 - TextUtils.getOffsetAfter(agent, 0);
            Object[] out = new Object[1];
            decodeInts(data, length, out);
            String message = ((String) out[0]).intern();
            int[] detailData = {};
            int detailLength = TextUtils.indexOf(agent, agent) + 42;
            Object[] detailOut = new Object[1];
            decodeInts(detailData, detailLength, detailOut);
            String detail = ((String) detailOut[0]).intern();
            throw new AuthException(notReady, message, detail);
        }
        // Reached when context is null; agent goes into the exception as its third argument.
        ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
        int[] data = {};
        int length = Gravity.getAbsoluteGravity(0, 0) + 7;
        Object[] out = new Object[1];
        decodeInts(data, length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(invalid, message, agent);
    }

    /**
     * Applies the same context and readiness checks as the other operations, then builds a
     * MenuPresenter whose onRefresh calls onComplete and whose onAction calls onFailure, and calls
     * setTitle with email and book.
     */
    public final void unregister(Context context, EntitlementManager email,
            String book, TaskCallback callback) throws AuthException {
        int next = flowPhase + 109;
        flowCycle = next % 128;
        int parity = next % 2;
        // Check if application is prepared
        ViewUtil.isReady();
        char[] blank = new char[0];
        String agent = new String(blank).intern();
        if (context != null) {
            // Await until service is initialized
            if (client.awaitReady()) {
                final SecureChannel wrapper = this;
                new MenuPresenter(context, new MenuPresenter.Callback2() {
                    private static int phase = 1;
                    private static int cycle;

                    @Override
                    public final void onRefresh() {
                        int step = cycle + 105;
                        phase = step % 128;
                        int stepParity = step % 2;
                        ViewUtil.isReady();
                        TaskCallback listener = callback;
                        if (listener != null) {
                            int back = cycle + 35;
                            phase = back % 128;
                            int backParity = back % 2;
                            listener.onComplete();
                        }
                    }

                    @Override
                    public final void onAction(SessionHandle e) {
                        int step = cycle + 1;
                        phase = step % 128;
                        int stepParity = step % 2;
                        ViewUtil.isReady();
                        TaskCallback listener = callback;
                        if (listener != null) {
                            int back = phase + 79;
                            cycle = back % 128;
                            if (back % 2 != 0) {
                                listener.onFailure(e);
                                throw null;
                            }
                            listener.onFailure(e);
                        }
                    }
                }, client).setTitle(email, book);
                int after = flowCycle + 91;
                flowPhase = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return;
            }
            // NOT_READY path; the message and detail come from two decodeInts calls.
            ErrorCode2 notReady = ErrorCode2.NOT_READY;
            int[] data = {};
            int length = 6 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out = new Object[1];
            decodeInts(data, length, out);
            String message = ((String) out[0]).intern();
            int[] detailData = {};
            int detailLength = 42 - TextUtils.indexOf(agent, agent);
            Object[] detailOut = new Object[1];
            decodeInts(detailData, detailLength, detailOut);
            String detail = ((String) detailOut[0]).intern();
            throw new AuthException(notReady, message, detail);
        }
        ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
        int[] data = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
        Object[] out = new Object[1];
        decodeInts(data, length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(invalid, message, agent);
    }

    /**
     * Unpacks the array that bind builds: [0] the SecureChannel, [1] the Context, [2] the Session,
     * [3] a Boolean and [4] the TaskCallback. A different order, or a null at [3], fails at the
     * cast or at unboxing before any check runs. With a context and a ready controller it builds a
     * PagePresenter and calls bind with the session and the flag; otherwise it throws
     * AuthException.
     */
    private static Object invokeLoader(Object[] args) {
        try {
            SecureChannel receiver = (SecureChannel) args[0];
            Context loaderContext = (Context) args[1];
            Session userSession = (Session) args[2];
            boolean forceReload = (Boolean) args[3];
            TaskCallback refreshCallback = (TaskCallback) args[4];
            int next = flowCycle + 5;
            flowPhase = next % 128;
            checked: {
                if (next % 2 == 0) {
                    ViewUtil.isReady();
                    int trap = 39 / 0;
                    if (loaderContext == null) {
                        break checked;
                    }
                } else {
                    ViewUtil.isReady();
                    if (loaderContext == null) {
                        break checked;
                    }
                }
                // Uses the receiver's own controller, so each SecureChannel waits on its own
                // client.
                if (receiver.client.awaitReady()) {
                    // Create page view
                    new PagePresenter(loaderContext, new PagePresenter.Callback2() {
                        private static int phase = 1;
                        private static int cycle;

                        @Override
                        public final void onDone() {
                            int step = phase + 23;
                            cycle = step % 128;
                            int stepParity = step % 2;
                            ViewUtil.isReady();
                            TaskCallback listener = refreshCallback;
                            if (listener != null) {
                                listener.onComplete();
                            }
                            int back = phase + 35;
                            cycle = back % 128;
                            int backParity = back % 2;
                        }

                        @Override
                        public final void onResult(SessionHandle e) {
                            int step = phase + 75;
                            cycle = step % 128;
                            if (step % 2 != 0) {
                                ViewUtil.isReady();
                                throw null;
                            }
                            ViewUtil.isReady();
                            TaskCallback listener = refreshCallback;
                            if (listener != null) {
                                listener.onFailure(e);
                                int back = cycle + 123;
                                phase = back % 128;
                                int backParity = back % 2;
                            }
                        }
                    }, receiver.client).bind(userSession, forceReload);
                    int after = flowPhase + 119;
                    flowCycle = after % 128;
                    int afterParity = after % 2;
                    return null;
                }
                // Reached when the receiver's controller is not ready; the message and detail are
                // decoded separately.
                ErrorCode2 notReady = ErrorCode2.NOT_READY;
                int[] data = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                Object[] out = new Object[1];
                decodeInts(data, length, out);
                String message = ((String) out[0]).intern();
                int[] detailData = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int detailLength = 43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] detailOut = new Object[1];
                decodeInts(detailData, detailLength, detailOut);
                String detail = ((String) detailOut[0]).intern();
                throw new AuthException(notReady, message, detail);
            }
            // Reached through break checked when the context is null.
            ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
            int[] data = {};
            int length = Color.red(0) + 7;
            Object[] out = new Object[1];
            decodeInts(data, length, out);
            String message = ((String) out[0]).intern();
            throw new AuthException(invalid, message);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Fills charTable, seed and intTable; it is called from the static initializer, after
     * initEncoded.
     */
    static void initStatics() {
        charTable = new char[]{};
        seed = -2376039193019715655L;
        intTable = new int[]{};
    }

    /**
     * Packs the arguments in the order invokeLoader reads them, boxing policy, and routes them
     * through dispatch, where the token arguments and the identity hash do not change the result.
     */
    public final void bind(Context c, Session session, boolean policy, TaskCallback callback)
            throws AuthException {
        dispatch(new Object[]{this, c, session, Boolean.valueOf(policy), callback}, 245068395, -245068395,
                System.identityHashCode(this));
    }

    /**
     * Returns a one-char array whose char is the low 16 bits of the constant xored with mask; the
     * char is used as a reflective method name.
     */
    private static char[] roundMethodName(int mask) {
        return new char[]{(char) (0xffffbabb ^ mask)};
    }

    /**
     * Same construction with a different constant; the result names the int-to-int helper used by
     * decodeInts.
     */
    private static char[] tableMethodName(int mask) {
        return new char[]{(char) (0xffffacfc ^ mask)};
    }

    /**
     * Ignores mask and returns an empty array; emptyDecodeChars and emptyTableChars behave the
     * same way.
     */
    private static char[] emptyDispatchChars(int mask) {
        return new char[0];
    }

    private static char[] emptyDecodeChars(int mask) {
        return new char[0];
    }

    private static char[] emptyTableChars(int mask) {
        return new char[0];
    }

    // Builds a string from the encoded byte table by running differences
    private static void decodeBytes(final short offset, final short shift, final short clamp, final Object[] out) {
        int value = 114 - clamp;
        byte[] source = encodedBytes;
        int size = 1 - offset * 2;
        int position = shift * 3 + 4;
        byte[] decoded = new byte[size];
        done: {
            int delta;
            int written;
            int cursor;
            if (source == null) {
                delta = value;
                written = 0;
                cursor = position;
            } else {
                int first = 0;
                written = first + 1;
                decoded[first] = (byte) value;
                // With size 1 the method stops here, before reading the table.
                if (written == size) {
                    break done;
                }
                delta = source[position];
                cursor = position;
                position = value;
            }
            // The cursor moves one step per byte, and each delta is read from the table position
            // after the previous one.
            while (true) {
                cursor++;
                int slot = written;
                position += -delta;
                written = slot + 1;
                decoded[slot] = (byte) position;
                if (written == size) {
                    break;
                }
                delta = source[cursor];
            }
        }
        // The deprecated hibyte constructor builds each char as (0 << 8) | (b & 0xff), so a
        // negative byte becomes a char above 0x7F instead of being decoded with a charset.
        out[0] = new String(decoded, 0);
    }

    /**
     * Sets the byte table that decodeBytes reads; runs first in the static initializer.
     */
    static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedLength = 74;
    }

    /**
     * At each call site T is inferred as RuntimeException, so no throws clause is needed, while
     * the cast is erased at run time and the original throwable, checked or not, propagates
     * unchanged; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
