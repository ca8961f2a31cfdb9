/*
 * Runs a labelled background session task for an Android context and reports its outcome to a
 * Callback2. setLabel, called on the thread ViewUtil.verifyThread accepts, stores the label and
 * starts the task, and createTask supplies a fresh Helper as the BackgroundTask. Helper builds a
 * TaggedView request, fills a DataMap with a decoded key and the owner's label, and routes results
 * back: attachListener passes the session handle to Callback2.handle, notifyListener ends in
 * Callback2.finish, and handleFailure reports the label to the SessionController. The tags and
 * keys it uses are rebuilt at run time by decodeString from static tables.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.session.Config2;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session5.TaggedView;
import app.session9.SessionController;
import app.sync3.AbstractSyncTask;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;
import app.util.Tag2;

/**
 * Owner of the Helper task; its type parameter makes getTarget() return the Callback2 that Helper
 * notifies.
 */
public final class Tracker extends TaskHost<Tracker.Callback2> {

    /**
     * Receiver for task results: handle gets the SessionHandle from Helper.attachListener, and
     * finish is called from Helper.dispatch when notifyListener runs.
     */
    public interface Callback2 {
        void handle(SessionHandle handle);
        void finish();
    }

    /**
     * Package-visible so Helper can read it through getOwner() in openSession and handleFailure;
     * it stays null until setLabel is called.
     */
    String label;

    /**
     * Hands Config2.timeout to TaskHost with the callback and controller, so every Tracker uses
     * that configured timeout.
     */
    public Tracker(Context context, Callback2 cb, SessionController sc) {
        super(context, cb, sc, Config2.timeout);
    }


    /**
     * The label is stored before startTask so that a task started here can already read it.
     */
    public final void setLabel(String label) {
        // The branch follows the parity of stateA + 1; both branches verify the thread, store the
        // label and start the task.
        int step = stateA + 1;
        stateD = step % 128;
        if ((step % 2 == 0 ? 80 : 46) != 46) {
            ViewUtil.verifyThread();
            this.label = label;
            startTask();
            int trap = 37 / 0;
        } else {
            ViewUtil.verifyThread();
            this.label = label;
            startTask();
        }
        // stateA and stateD are stepped by a constant in each method and folded into 0 to 127 with
        // % 128; the result is not used further here.
        int next = stateD + 9;
        stateA = next % 128;
        int parity = next % 2;
    }
    /**
     * These counters are static, so calls on any Tracker instance move the same values.
     */
    private static int stateA;
    private static int stateD;
    /**
     * Assigned only by initDefaults during class initialisation.
     */
    private static int appCode;
    static {
        stateD = 1;
        // stateD starts at 1 and appCode is set before the framework calls below, whose results
        // are discarded.
        initDefaults();
        char[] blank = new char[0];
        TextUtils.getOffsetAfter(new String(blank).intern(), 0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getEdgeSlop();
        Drawable.resolveOpacity(0, 0);
        // stateA is still 0 here, so step is 41, which is odd; the ternary then yields 56 and the
        // throw is not reached.
        int step = stateA + 41;
        stateD = step % 128;
        if ((step % 2 == 0 ? 97 : 56) != 56) {
            throw null;
        }
    }


    /**
     * Called once, from the static initializer.
     */
    static void initDefaults() {
        appCode = 2001942;
    }

    /**
     * Each call returns a new Helper bound to this Tracker; the counter updates around it do not
     * change the result.
     */
    @Override
    public final BackgroundTask createTask() {
        int step = stateD + 15;
        stateA = step % 128;
        int parity = step % 2;
        Helper helper = createHelper();
        int next = stateD + 11;
        stateA = next % 128;
        int nextParity = next % 2;
        return helper;
    }



    /**
     * Creates the Helper with this Tracker as owner, which Helper later reaches through
     * getOwner().
     */
    private Helper createHelper() {
        Helper helper = new Helper(this);
        int step = stateA + 59;
        stateD = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int trap = 41 / 0;
        }
        return helper;
    }

    /**
     * Performs the session steps for its owning Tracker: building the request, filling the session
     * data, reporting failures and calling the listener, with the strings it needs rebuilt by
     * decodeString.
     */
    static final class Helper extends AbstractSyncTask<Tracker> {
        /**
         * Table read by decodeName; set by initNameBytes, and its length also seeds the name used
         * for one cached method.
         */
        private static byte[] nameBytes = null;
        private static int nameSeed;
        /**
         * loopCounterA and loopCounterB are stepped in decodeString's loops, counterA and counterC
         * in the instance methods, each kept in 0 to 127 by % 128.
         */
        private static int loopCounterA;
        private static int loopCounterB;
        private static int counterA;
        private static int counterC;
        /**
         * decodeString indexes encodedChars with offset plus position, and passes cipherKey to the
         * second reflective call for every character.
         */
        private static char[] encodedChars;
        private static long cipherKey;

        static {
            // nameSeed is zeroed first and then set to 251 by initNameBytes together with the name
            // table.
            nameSeed = 0;
            initNameBytes();
            loopCounterA = 0;
            loopCounterB = 1;
            counterA = 0;
            counterC = 1;
            encodedChars = new char[]{};
            cipherKey = -7688829019482888096L;
        }

        // Routes a call by the selector values: either the terminal-code check or the finish callback.
        public static Object dispatch(Object[] args, int selectorA, int selectorB, int salt) {
            int notB = ~selectorB;
            int notSalt = ~salt;
            int notA = ~selectorA;
            int neitherAB = ~(selectorA | selectorB);
            Boolean result;
            // The expression reduces to selectorA + selectorB whatever salt is: per bit the two OR
            // terms minus the NOR term equal a + b, so it is 371(A+B) - 370(A+B). isTerminalCode
            // passes 2038830387 and -2038830387 (sum 0) and takes this first branch;
            // notifyListener passes -1528823129 and 1528823130 (sum 1) and takes the finish
            // branch.
            if (selectorA * 371 + selectorB * 371 + (~(notB | notSalt) | ~(notA | salt)) * -370
                    + (~(salt | notB) | ~(notSalt | notA) | neitherAB) * -370
                    + neitherAB * 370 != 1) {
                // args[0] is the Helper and args[1] the boxed code, as isTerminalCode packs them.
                AbstractSyncTask<Tracker> task = (Helper) args[0];
                int code = ((Number) args[1]).intValue();
                // Code 5002 counts as terminal after a thread check; any other code is decided by
                // AbstractSyncTask through superIsTerminalCode, since a static method cannot call
                // super.
                if ((code == 5002 ? 54 : 61) != 61) {
                    int step = counterA + 117;
                    counterC = step % 128;
                    int parity = step % 2;
                    ViewUtil.verifyThread();
                    int next = counterA + 51;
                    counterC = next % 128;
                    int nextParity = next % 2;
                    result = true;
                } else {
                    result = ((Helper) task).superIsTerminalCode(code);
                }
            } else {
                // args[1] is the SessionHandle from notifyListener; it is cast but not passed on,
                // only the owner's Callback2.finish is called, and the null result is ignored by
                // notifyListener.
                BackgroundTask task = (Helper) args[0];
                SessionHandle handle = (SessionHandle) args[1];
                int step = counterA + 69;
                counterC = step % 128;
                int parity = step % 2;
                ((Tracker) task.getOwner()).getTarget().finish();
                int next = counterC + 111;
                counterA = next % 128;
                int nextParity = next % 2;
                result = null;
            }
            return result;
        }

        /**
         * Passes the owning Tracker to AbstractSyncTask, which then returns it from getOwner().
         */
        Helper(Tracker parent) { super(parent, true); }

        /**
         * Returns an interned tag decoded from encodedChars; key, offset and length come from
         * framework calls with fixed results.
         */
        @Override
        public final String getTag() {
            int step = counterC + 19;
            counterA = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            char[] blank = new char[0];
            String empty = new String(blank).intern();
            Object decoded;
            // When step is even this branch runs: AudioTrack.getMaxVolume() is 1.0, so the sign
            // term is 1 and the key 35718, and Color.green(0) is 0, so the length is 10.
            if (odd != 1) {
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35717);
                int offset = -1 - TextUtils.indexOf(empty, '0', 0, 0);
                int length = Color.green(0) + 10;
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                decoded = out[0];
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) * 35717);
                int offset = -1 << TextUtils.indexOf(empty, 'i', 0, 1);
                int length = 110 % Color.green(0);
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                decoded = out[0];
            }
            // intern() makes repeated calls return the same String instance.
            String tag = ((String) decoded).intern();
            int next = counterC + 57;
            counterA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return tag;
            }
            int trap = 47 / 0;
            return tag;
        }

        /**
         * Builds the request as a TaggedView from the caller's context, 0x16 and a decoded tag.
         */
        @Override
        public final Session2 createRequest(Context context2) {
            // Jump-tap and tap timeouts are far below 65536 ms, so shifting right by 16 gives 0:
            // key is 0, and with uptimeMillis() positive the offset is 10 and the length 18.
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            long uptime = SystemClock.uptimeMillis();
            int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9;
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 18;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            String tag = ((String) out[0]).intern();
            TaggedView request = new TaggedView(context2, 0x16, tag);
            int step = counterC + 7;
            counterA = step % 128;
            int parity = step % 2;
            return request;
        }

        // Decodes a string from the encoded table through reflectively resolved helpers.
        private static void decodeString(char key, int offset, int length, Object[] out) {
            try {
                // Tag2 holds the index in a mutable field and is passed as an Object to the third
                // reflective call; nothing else in the first loop moves intValue, so the loop ends
                // only through that call or a failure.
                Tag2 index = new Tag2();
                // Holds one long per output character between the two passes.
                long[] values = new long[length];
                index.intValue = 0;
                Throwable failure;
                while (true) {
                    // 77 means characters remain and 29 that the first pass is done, after which
                    // the values are turned into chars.
                    int remaining = index.intValue < length ? 77 : 29;
                    char[] blank = charsFor(120 - 1653951722 ^ 0xe1d51248);
                    String empty = new String(blank).intern();
                    if (remaining != 29) {
                        int position = index.intValue;
                        // Callers must keep offset plus length within encodedChars, since each
                        // position is read at offset + position.
                        char encoded = encodedChars[offset + index.intValue];
                        long expanded;
                        try {
                            Object[] callArgs = {(int) encoded};
                            // Each reflective Method is resolved once, stored in
                            // ReflectiveBridge.methodCache under a fixed integer key and reused;
                            // its class comes from callMethodWithMixedArgs and its name from
                            // decodeName.
                            Object method = ReflectiveBridge.methodCache.get(1680653674);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                        12 - TextUtils.getOffsetAfter(empty, 0),
                                        539 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) TextUtils.getTrimmedLength(empty));
                                byte seed = (byte) 0;
                                byte start = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(1680653674, method);
                            }
                            // Invoked statically with a null receiver: takes the source char as an
                            // int and returns a long.
                            expanded = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        long step = index.intValue;
                        long keyValue = cipherKey;
                        long mixed;
                        try {
                            Object[] callArgs = new Object[4];
                            // Arguments go in the order first result, position, cipherKey, key
                            // char; the returned long is stored for this position.
                            callArgs[3] = (int) key;
                            callArgs[2] = keyValue;
                            callArgs[1] = step;
                            callArgs[0] = expanded;
                            Object method = ReflectiveBridge.methodCache.get(-1431405420);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                        11 - TextUtils.lastIndexOf(empty, '0', 0, 0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 504,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8));
                                byte seed = (byte) (nameSeed & 5);
                                byte start = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectiveBridge.methodCache.put(-1431405420, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        values[position] = mixed;
                        try {
                            // The same holder is passed twice; all three lookup sites for this
                            // call share cache key 1244634395.
                            Object[] callArgs = {index, index};
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                        KeyEvent.normalizeMetaState(0) + 11,
                                        TextUtils.indexOf(empty, '0', 0, 0) + 277,
                                        (char) (TextUtils.indexOf(empty, empty, 0) + 58354));
                                byte seed = (byte) nameBytes.length;
                                byte start = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeName(seed, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int loopStep = loopCounterA + 35;
                        loopCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        continue;
                    }
                    // Second pass: each long is narrowed to its low 16 bits as a char, and the
                    // finished String is written to out[0].
                    char[] decoded = new char[length];
                    index.intValue = 0;
                    while (true) {
                        if (index.intValue >= length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int loopStep = loopCounterB + 43;
                        loopCounterA = loopStep % 128;
                        // Parity of loopCounterB + 43 picks the path for this character; the path
                        // after this block stores the char and advances the index through the
                        // cached call.
                        if ((loopStep % 2 != 0 ? 75 : 59) != 59) {
                            decoded[index.intValue] = (char) (int) values[index.intValue];
                            try {
                                Object[] callArgs = {index, index};
                                Object method = ReflectiveBridge.methodCache.get(1244634395);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf(empty, empty, 0, 0) + 11;
                                    int tableIndex = 276 - View.resolveSize(0, 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(classIndex, tableIndex,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                            + 58354));
                                    byte seed = (byte) nameBytes.length;
                                    byte start = (byte) (seed - 4);
                                    Object[] name = new Object[1];
                                    decodeName(seed, start, (byte) start, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(1244634395, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        decoded[index.intValue] = (char) (int) values[index.intValue];
                        try {
                            Object[] callArgs = {index, index};
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                        TextUtils.indexOf(empty, empty, 0, 0) + 11,
                                        276 - View.resolveSize(0, 0), (char) (58354 - View.MeasureSpec.getMode(0)));
                                byte seed = (byte) nameBytes.length;
                                byte start = (byte) (seed - 4);
                                Object[] name = new Object[1];
                                decodeName(seed, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // Reached only after a reflective call fails. Method.invoke wraps exceptions
                // thrown by the target in InvocationTargetException, so the cause is rethrown when
                // present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables leave even though decodeString declares no
                // throws clause.
                throw rethrow(thrown);
            }
        }


        /**
         * View.getDefaultSize(0, 0) is 0 and the zoom timeout and uptime are positive, so the key
         * is 40608, the offset 28 and the length 6.
         */
        @Override
        public final DataMap openSession() throws AppException {
            Object[] args = new Object[3];
            DataMap map = new DataMap();
            args[0] = map;
            char key = (char) (View.getDefaultSize(0, 0) + 40608);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 27;
            long uptime = SystemClock.uptimeMillis();
            int length = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 5;
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            // args holds the new map, the decoded string and the owner's label, in that order, for
            // DataMap.dispatch.
            args[1] = ((String) out[0]).intern();
            args[2] = getOwner().label;
            // The identity hash of map goes in as the last argument; the returned value is kept in
            // stored, while the method returns map itself.
            DataMap stored = (DataMap) DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(map));
            int step = counterC + 23;
            counterA = step % 128;
            if ((step % 2 != 0 ? 90 : 12) != 90) {
                return map;
            }
            int trap = 13 / 0;
            return map;
        }

        /**
         * Supplies no header: null is the only value this method returns.
         */
        @Override
        public final PageBundler buildHeader() {
            int step = counterC + 19;
            int folded = counterA = step % 128;
            int parity = step % 2;
            int next = folded + 53;
            counterC = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            int trap = 92 / 0;
            return null;
        }




        /**
         * Returns null; the counter updates do not affect the result.
         */
        @Override
        public final byte[][] getBlobs() {
            int step = counterC + 113;
            int folded = counterA = step % 128;
            int parity = step % 2;
            int next = folded + 57;
            counterC = next % 128;
            int nextParity = next % 2;
            return null;
        }

        /**
         * Does not read data; it only advances counterA.
         */
        @Override
        public final void validateSession(DataMap data) throws AppException {
            int step = counterC + 57;
            counterA = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Does not read sessionData; it only advances counterA.
         */
        @Override
        public final void sendSession(DataMap sessionData) throws AppException {
            int step = counterC + 109;
            counterA = step % 128;
            int parity = step % 2;
        }

        /**
         * Both branches report the failure to the SessionController with the context and the label
         * stored by setLabel.
         */
        @Override
        public final void handleFailure() {
            int step = counterA + 93;
            counterC = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                getController().reportFailure(getContext(), getOwner().label);
            } else {
                getController().reportFailure(getContext(), getOwner().label);
                int trap = 55 / 0;
            }
        }

        /**
         * Hands the session handle straight to the owner's Callback2.handle; the counter updates
         * around it do not change what is passed.
         */
        @Override
        public final void attachListener(SessionHandle handle) {
            int step = counterA + 63;
            counterC = step % 128;
            int parity = step % 2;
            getOwner().getTarget().handle(handle);
            int next = counterC + 63;
            counterA = next % 128;
            int nextParity = next % 2;
        }

        /**
         * The selectors sum to 1, so dispatch takes its finish branch and calls Callback2.finish;
         * the handle is not forwarded.
         */
        @Override
        public final void notifyListener(SessionHandle handle) {
            dispatch(new Object[]{this, handle}, -1528823129, 1528823130, System.identityHashCode(this));
        }

        /**
         * The selectors sum to 0, so dispatch runs the terminal-code check: 5002 returns true,
         * other codes go to the base class.
         */
        @Override
        public final boolean isTerminalCode(int code) {
            return (Boolean) dispatch(new Object[]{this, Integer.valueOf(code)}, 2038830387, -2038830387, code);
        }

        /**
         * Returns an empty array for any selector; decodeString turns it into the empty string it
         * passes to the TextUtils calls.
         */
        private static char[] charsFor(int selector) {
            return new char[0];
        }

        /**
         * Called from Helper's static block; decodeString later reads nameSeed & 5 and
         * nameBytes.length as name seeds.
         */
        public static void initNameBytes() {
            nameBytes = new byte[]{};
            nameSeed = 251;
        }

        // Builds a method name from the name bytes table.
        private static void decodeName(byte seed, int start, short count, Object[] out) {
            // The first byte is seed + 100; each later byte subtracts the next source byte from
            // the running value, output length is count * 2 + 1, and reading starts at 4 - start *
            // 4.
            int value = seed + 100;
            int size = count * 2 + 1;
            byte[] source = nameBytes;
            // For seed 0, start 0 and count 0, as in the first lookup, size is 1, so one byte is
            // written and the table is never read.
            int position = 4 - start * 4;
            byte[] chars = new byte[size];
            int written;
            // With no table, the start position moves by one and the first value drops by size.
            if (source == null) {
                position++;
                value += -size;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                int next = written + 1;
                chars[written] = (byte) value;
                if (next == size) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte to a char in the
                    // range 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                value += -delta;
                written = next;
            }
        }

        /**
         * Casting to the inferred T lets any Throwable escape as if unchecked; the
         * RuntimeException return type lets callers write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Exposes AbstractSyncTask.isTerminalCode to the static dispatch method, which has no
         * super of its own.
         */
        private boolean superIsTerminalCode(int code) {
            return super.isTerminalCode(code);
        }
    }
}
