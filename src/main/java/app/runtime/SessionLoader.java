/*
 * SessionLoader is a TaskHost that checks a resolved connection and, when it is usable, starts a
 * background SessionTask. The task builds the session request and copies the connector's data.
 * connect() stores the connector and credentials, resolves a ResourceHandle through
 * RequestHandler, and then either starts the task or throws an AuthException. The task reads the
 * stored connection, credentials and connector, collects AuthMethods while it validates, registers
 * them when it handles the outcome, and reports back to the SessionListener through onReady or
 * onUpdate. The static seed and state counters are shared by every instance and are kept in
 * 0..127. Message and tag texts are built at run time by decodeString and decodeText, whose
 * per-character steps call static methods looked up by reflection and cached in
 * ReflectiveBridge.methodCache.
 */
package app.runtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import solretia.ErrorCode2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.async.ViewUtil;
import app.auth.AuthMethod;
import app.cache.ResourceHandle;
import app.channel.ChannelRequest;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.codec9.ResultCache;
import app.session.Config2;
import app.session.EventType;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session5.TaggedView;
import app.session9.SessionController;
import app.sync3.AbstractSyncTask;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;
import app.util.Cursor2;
import app.util.IntBox;

public final class SessionLoader extends TaskHost<SessionLoader.SessionListener> {
    /**
     * Supplies the byte increments that decodeMethodName adds up. initData sets it in the static
     * initializer, before any name is built.
     */
    private static byte[] dataBytes = null;
    private static int dataInt = 0;
    /**
     * Passed with every character as the second int argument of the per-character method that
     * decodeString looks up. initKey assigns it.
     */
    private static int keyInt;
    private static int decodeSeed;
    private static int decodeState;
    /**
     * flowSeed and flowState are stepped by a constant and reduced modulo 128 on each call. Both
     * are static, so every loader instance moves the same pair.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * Set by connect() from RequestHandler.resolve. SessionTask reads it to build the request and
     * to look up the connection's AuthMethod, so it stays null until connect() has run.
     */
    ResourceHandle connection;
    /**
     * Set by connect(). createRequest attaches it to the request, and collectAuthMethods adds its
     * AuthMethod when it is non-null.
     */
    ChannelRequest credentials;
    /**
     * The connector passed to connect(). openSession reads its open() map, and handleFailure
     * passes this loader's session to its resolveRequest.
     */
    BaseProxy session3;

    static {
        // initData and initKey run first so that dataBytes and keyInt are set before any decode
        // routine reads them. The Android calls that follow discard their results.
        initData();
        decodeSeed = 0;
        decodeState = 1;
        flowSeed = 0;
        flowState = 1;
        initKey();
        Color.rgb(0, 0, 0);
        char[] empty = new char[0];
        MotionEvent.axisFromString(new String(empty).intern());
        ViewConfiguration.getMaximumFlingVelocity();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getLongPressTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // flowSeed is 0 here, so step is 87 and flowState becomes 87. Since 87 is odd the selector
        // is 59 and the initializer finishes normally.
        int step = flowSeed + 87;
        flowState = step % 128;
        if ((step % 2 == 0 ? 49 : 59) != 59) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Callback target of the loader. deliverError calls onReady, and deliverResult calls onUpdate
     * with the SessionHandle the task produced.
     */
    public interface SessionListener {
        void onReady();

        void onUpdate(SessionHandle sessionHandle);
    }

    public SessionLoader(Context context, SessionListener session, SessionController sessionController) {
        // Config2.SESSION_LOAD is the fixed configuration handed to TaskHost for every loader.
        super(context, session, sessionController, Config2.SESSION_LOAD);
    }

    /**
     * Either starts the background task and returns, or throws an AuthException carrying REJECTED
     * or UNAVAILABLE. The connector and credentials are stored first, so the task sees them even
     * when this method later throws.
     */
    public final void connect(ResultCache cache, ChannelRequest credentials, BaseProxy connector) throws AuthException {
        this.session3 = connector;
        this.credentials = credentials;
        RequestHandler connections = new RequestHandler(getContext(), credentials);
        // The cache is given to resolve() before it is cleared, and resolve() may receive null.
        // clear() runs only for a non-null cache.
        this.connection = connections.resolve(cache);
        if ((cache != null ? 1 : 0) != 0) {
            int step = flowSeed + 97;
            flowState = step % 128;
            int parity = step % 2;
            cache.clear();
        }
        // A connection that is unavailable or still pending skips to the UNAVAILABLE exception at
        // the end. Only an available, settled connection gets the further checks.
        if (this.connection.isAvailable() && !this.connection.isPending()) {
            Object[] query = new Object[1];
            // query[0] is assigned the connection inside the identityHashCode argument, so the
            // dispatch sees it in the array. A true result means the connection falls straight
            // through to the REJECTED exception.
            if ((!((Boolean) ResourceHandle.dispatch(query, -421029546, 421029550,
                    System.identityHashCode(query[0] = this.connection))).booleanValue() ? 1 : 0) == 1) {
                int step = flowSeed + 77;
                flowState = step % 128;
                if (step % 2 == 0) {
                    boolean visible = this.connection.isVisible();
                    int trap = 5 / 0;
                    if (!visible) {
                        startTask();
                        return;
                    }
                } else if (!this.connection.isVisible()) {
                    startTask();
                    return;
                }
            }
            ErrorCode2 errorCode = ErrorCode2.REJECTED;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) yields 0, so rotation is 17.
            int rotation = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17;
            // Any tap timeout below 65536 ms shifts to 0, giving an offset of 261. Likewise,
            // length stays 33 for any pid below 2^22.
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 261;
            int length = 33 - (android.os.Process.myPid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(rotation, offset, false,
                    "",
                    length, decoded);
            // decodeString leaves its result in decoded[0]. intern() returns the pooled instance
            // of that text.
            String message = ((String) decoded[0]).intern();
            throw new AuthException(errorCode, message);
        }
        ErrorCode2 errorCode = ErrorCode2.UNAVAILABLE;
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so rotation is 17, the same as in the
        // REJECTED branch.
        int rotation = Color.rgb(0, 0, 0) + 16777233;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = 261 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        // Thread priorities span -20..19, so priority+20 lies in 0..39 and shifts right by 6 to 0.
        // length is therefore always 33.
        int length = 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] decoded = new Object[1];
        decodeString(rotation, offset, false,
                "",
                length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new AuthException(errorCode, message);
    }

    @Override
    public final BackgroundTask createTask() {
        int step = flowSeed + 91;
        flowState = step % 128;
        int parity = step % 2;
        SessionTask task = newCallback();
        int next = flowState + 69;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return task;
    }

    /**
     * Builds the task with this loader as owner, so the task can reach connection, credentials and
     * session3 through getOwner().
     */
    private SessionTask newCallback() {
        SessionTask task = new SessionTask(this);
        int step = flowState + 79;
        flowSeed = step % 128;
        int parity = step % 2;
        return task;
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(int rotation, int offset, boolean reverse, String text, int length, Object[] out) {
        // Any throwable, including ones from reflection, ends in the outer catch and is rethrown
        // unchecked through rethrow.
        try {
            int step = decodeState + 67;
            decodeSeed = step % 128;
            int parity = step % 2;
            // A null text gives a null input array. The output always has exactly length
            // characters.
            char[] input = text != null ? text.toCharArray() : null;
            Cursor2 cursor = new Cursor2();
            char[] output = new char[length];
            cursor.index = 0;
            Throwable failure;
            // Each pass transforms one character. cursor.index changes only through the
            // reflectively invoked two-argument method, so the loop ends only once that call has
            // moved the index to length.
            decode: while (true) {
                int index = cursor.index;
                char[] probeChars = charsFor(-48 - 1310825206 ^ 0xb85cd73c);
                String probe = new String(probeChars).intern();
                // Post-processing starts only after all length characters are written. It is a
                // left rotation, then an optional reversal.
                if (index >= length) {
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        // The rotation moves characters left by shift. For example, length 5 and
                        // rotation 2 turn "abcde" into "cdeab": copy[0..1] go to positions 3..4
                        // and copy[2..4] go to 0..2. The rotation must not exceed length, or
                        // arraycopy throws.
                        System.arraycopy(copy, 0, output, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, output, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while ((cursor.index < length ? 63 : 8) != 8) {
                            int pick = decodeSeed + 29;
                            decodeState = pick % 128;
                            if ((pick % 2 == 0 ? 1 : 0) != 0) {
                                reversed[cursor.index] = output[(cursor.index + length) / 0];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // On a cache miss the method is resolved once, from a loaded
                                    // class and a built name, and then stored under the same key.
                                    // Later characters and later calls reuse the cached Method.
                                    Object method = ReflectiveBridge.methodCache.get(269271676);
                                    if (method == null) {
                                        long uptime = SystemClock.uptimeMillis();
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class type = (Class) ReflectiveBridge.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1)
                                                + 10, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 340,
                                                (char) (android.os.Process.myPid() >> 22));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(low, high, (byte) (high - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(269271676, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // The throwable is kept and the labelled loop is left, so the
                                    // unwrapping after the loop handles it.
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                // Reading from the far end fills reversed back to front. With
                                // length 4, index 0 takes output[3] and index 3 takes output[0].
                                reversed[cursor.index] = output[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectiveBridge.methodCache.get(269271676);
                                    if (method == null) {
                                        int classId = 11 - TextUtils.getOffsetAfter(probe, 0);
                                        long uptime = SystemClock.uptimeMillis();
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectiveBridge.loadClass(classId,
                                                (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 339,
                                                (char) (fraction > 0.0F ? 1
                                                : fraction == 0.0F ? 0 : -1));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(low, high, (byte) (high - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(269271676, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                            int advance = decodeSeed + 105;
                            decodeState = advance % 128;
                            int advanceParity = advance % 2;
                        }
                        // The reversed array replaces output, so the returned string is the
                        // rotated text read backwards.
                        output = reversed;
                    }
                    out[0] = new String(output);
                    return;
                }
                // Each source character is shifted by offset, and the result is then replaced by
                // the per-character method applied with keyInt.
                cursor.current = input[cursor.index];
                output[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char value = output[position];
                int key = keyInt;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    // The argument order matters: the shifted character goes first, as an int, and
                    // keyInt second. The method must return a Character, because the result is
                    // cast.
                    args[0] = (int) value;
                    Object method = ReflectiveBridge.methodCache.get(286578844);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(KeyEvent.keyCodeFromString(probe) + 11, 318 - Color.green(0),
                                (char) KeyEvent.keyCodeFromString(probe));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        decodeMethodName(low, high, (byte) high, name);
                        // This lookup takes two int parameters, unlike the two-Object advance
                        // method. The two are cached under separate keys.
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                output[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        int classId = android.os.Process.getGidForName(probe) + 12;
                        int memberId = 340 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectiveBridge.loadClass(classId, memberId,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(low, high, (byte) (high - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance goes on to the next character. Only a throwable reaches
                    // the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause gives callers the underlying exception rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        // Assigned once from the static initializer, and read on every character of decodeString.
        keyInt = 2001997;
    }

    /**
     * The seed is ignored, and the result is always an empty array.
     */
    private static char[] charsFor(int seed) {
        return new char[0];
    }

    static void initData() {
        // Called from the static initializer so that decodeMethodName never finds dataBytes unset.
        dataBytes = new byte[]{};
        dataInt = 232;
    }

    // Builds a reflective method name from dataBytes and stores it in out[0].
    private static void decodeMethodName(int first, int second, byte third, Object[] out) {
        // size is third*2+1, and last is its final index. Every caller passes third 0, so size is
        // 1: the loop stores one byte and returns before it reads source.
        int position = 3 - first * 3;
        byte[] source = dataBytes;
        int size = third * 2 + 1;
        int value = 98 - second;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        // Only a null source changes the starting value, by adding position. Otherwise value stays
        // at 98 - second.
        if (source == null) {
            value = position + value;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
                // whose high byte is zero.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the running sum of source entries from position onward, so source
            // must hold at least size-1 entries after position.
            value += source[position];
        }
    }

    /**
     * The unchecked generic cast lets checked throwables leave methods that declare none. The
     * declared return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs the session work for one SessionLoader. It reads the owner's fields, collects
     * AuthMethods into listeners, and reports the outcome to the owner's target.
     */
    static final class SessionTask extends AbstractSyncTask<SessionLoader> {
        private static byte[] memberBytes = null;
        private static int memberInt = 0;
        private static int textSeed;
        private static int textState;
        private static int taskSeed;
        private static int taskState;
        private static char[] charTable3;
        /**
         * Filled by collectAuthMethods during validation and registered by handleFailure. It is
         * never cleared, so each validation appends again, and duplicates are kept.
         */
        private final List<AuthMethod> listeners = new ArrayList<>();

        static {
            // memberBytes and charTable3 are set here, before decodeMemberName or decodeText can
            // run.
            initNameData();
            textSeed = 0;
            textState = 1;
            taskSeed = 0;
            taskState = 1;
            charTable3 = new char[]{};
        }

        // Opaque dispatcher: routes either to resolveError or to collectAuthMethods.
        public static Object dispatch(Object[] args, int first, int second, int third) {
            // The routing depends only on the three int arguments, through a bitwise expression. A
            // result other than 1 selects resolveError. The argument arrays match the targets:
            // (task, Integer) for errorForCode and (task, DataMap) for validateSession.
            int notThird = ~third;
            int notFirst = ~first;
            int notSecond = ~second;
            int eitherNot = notFirst | notSecond;
            int otherNot = notThird | notSecond;
            return first * 193 + second * 193 + (~(notFirst | second) | notThird) * -192 + (~otherNot | ~eitherNot) * -384
                    + (~(first | second | third) | (~(otherNot | first) | ~(eitherNot | third))) * 192 != 1
                    ? resolveError(args) : collectAuthMethods(args);
        }

        SessionTask(SessionLoader owner) {
            super(owner, true);
        }

        @Override
        public final String getTag() {
            int step = taskSeed + 65;
            taskState = step % 128;
            Object decoded;
            if ((step % 2 == 0 ? 70 : 93) != 93) {
                int[] layout = {};
                Object[] objArr = new Object[1];
                decodeText("", layout, false, objArr);
                decoded = objArr[0];
            } else {
                int[] layout = {};
                Object[] objArr = new Object[1];
                decodeText("", layout, false, objArr);
                decoded = objArr[0];
            }
            String tag = ((String) decoded).intern();
            int next = taskState + 1;
            taskSeed = next % 128;
            int parity = next % 2;
            return tag;
        }

        @Override
        public final Session2 createRequest(Context context) {
            int[] layout = {};
            Object[] objArr = new Object[1];
            // Unlike getTag, this call passes reverse true, so the decoded text is reversed before
            // it is used.
            decodeText("", layout, true, objArr);
            String str = ((String) objArr[0]).intern();
            Session2 request = new TaggedView(context, 4, str);
            request.setConnection(((SessionLoader) getOwner()).connection);
            request.setCredentials(((SessionLoader) getOwner()).credentials);
            int step = taskState + 55;
            taskSeed = step % 128;
            int parity = step % 2;
            return request;
        }

        @Override
        public final DataMap openSession() throws AppException {
            DataMap arrayMap = new DataMap();
            DataMap source = ((SessionLoader) getOwner()).session3.open();
            if ((source != null ? 48 : 25) == 48) {
                // The iterator's elements are cast to String and used as keys of source, so they
                // are expected to be the map's keys.
                Iterator iterator = (Iterator) DataMap.dispatch(new Object[]{source}, 875745089, -875745082,
                        System.identityHashCode(source));
                int step = taskSeed + 37;
                taskState = step % 128;
                int parity = step % 2;
                while ((iterator.hasNext() ? 70 : 62) == 70) {
                    int loopStep = taskState + 105;
                    taskSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Object[] args = new Object[3];
                    args[0] = arrayMap;
                    String next = (String) iterator.next();
                    args[1] = next;
                    args[2] = source.get(next);
                    // args carry the target map, the key and the value, so each source entry is
                    // copied into arrayMap in iteration order.
                    DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(arrayMap));
                }
                return arrayMap;
            }
            return arrayMap;
        }

        @Override
        public final PageBundler buildHeader() {
            int state = taskState;
            int step = state + 57;
            taskSeed = step % 128;
            int parity = step % 2;
            int next = state + 121;
            taskSeed = next % 128;
            int nextParity = next % 2;
            return null;
        }

        @Override
        public final byte[][] getBlobs() {
            int seed = taskSeed;
            int step = seed + 123;
            taskState = step % 128;
            if ((step % 2 == 0 ? 4 : 57) != 57) {
                throw null;
            }
            seed += 89;
            taskState = seed % 128;
            int parity = seed % 2;
            return null;
        }

        /**
         * Code 2052 is mapped directly to EventType.CODE_2052. Every other code goes to the
         * inherited errorForCode through superErrorForCode.
         */
        private static Object resolveError(Object[] args) {
            AbstractSyncTask task = (SessionTask) args[0];
            int code = ((Number) args[1]).intValue();
            int state = taskState;
            int step = state + 61;
            taskSeed = step % 128;
            int parity = step % 2;
            if ((code == 2052 ? 1 : 0) != 1) {
                // Calling task.errorForCode here would go back through dispatch, so the super call
                // goes through the private helper.
                return ((SessionTask) task).superErrorForCode(code);
            }
            state += 21;
            taskSeed = state % 128;
            if ((state % 2 != 0 ? 74 : 16) == 74) {
                ViewUtil.isReady();
                EventType eventType = EventType.CODE_2052;
                ((Object) null).hashCode();
                throw null;
            }
            ViewUtil.isReady();
            return EventType.CODE_2052;
        }

        /**
         * Adds the connection's AuthMethod first and then, when credentials exist, the
         * credentials' AuthMethod. Both go into the task's listeners list, and the method returns
         * null.
         */
        private static Object collectAuthMethods(Object[] args) {
            Object[] query = new Object[1];
            SessionTask task = (SessionTask) args[0];
            DataMap requestMap = (DataMap) args[1];
            // The dispatch runs twice, once to test for null and once to fetch the value to add. A
            // non-null first answer alone does not guarantee what the second call returns.
            if (((AuthMethod) ResourceHandle.dispatch(query, -1066202821, 1066202826,
                    System.identityHashCode(query[0] = ((SessionLoader) task.getOwner()).connection)) != null
                    ? 13 : 64) != 64) {
                List<AuthMethod> listeners = task.listeners;
                Object[] lookup = new Object[1];
                listeners.add((AuthMethod) ResourceHandle.dispatch(lookup, -1066202821, 1066202826,
                        System.identityHashCode(lookup[0] = ((SessionLoader) task.getOwner()).connection)));
            }
            // Null credentials add nothing. Otherwise getAuthMethod() is added even if it returns
            // null.
            if (((SessionLoader) task.getOwner()).credentials != null) {
                int step = taskSeed + 41;
                taskState = step % 128;
                if ((step % 2 == 0 ? 54 : 74) != 74) {
                    task.listeners.add(((SessionLoader) task.getOwner()).credentials.getAuthMethod());
                    ((Object) null).hashCode();
                    throw null;
                }
                task.listeners.add(((SessionLoader) task.getOwner()).credentials.getAuthMethod());
            }
            int step = taskSeed + 61;
            taskState = step % 128;
            int parity = step % 2;
            return null;
        }

        // Decodes an obfuscated string constant from charTable3 and stores it in out1[0].
        private static void decodeText(String text, int[] textLayout, boolean reverse, Object[] out1) {
            try {
                Object raw = text;
                if (text != null) {
                    // The charset name is built from charsetNameChars. getBytes throws for an
                    // unsupported name, and that exception leaves through rethrow.
                    char[] charsetChars = charsetNameChars(1453132901 - 139303905 + 85);
                    raw = text.getBytes(new String(charsetChars).intern());
                }
                byte[] mask = (byte[]) raw;
                IntBox intBox = new IntBox();
                int shift = textLayout[0];
                int shift2 = textLayout[1];
                int flip = textLayout[2];
                int rev = textLayout[3];
                char[] charTable = charTable3;
                Throwable failure;
                decode: {
                    if ((charTable != null ? 91 : 32) == 91) {
                        int tableLength = charTable.length;
                        char[] mapped = new char[tableLength];
                        // Every table entry is first passed through a one-argument static method.
                        // The mapped table replaces charTable3 only locally, so the static table
                        // itself is unchanged.
                        for (int inputTable = 0; inputTable < tableLength; inputTable++) {
                            int step = textState + 15;
                            textSeed = step % 128;
                            int parity = step % 2;
                            char entry = charTable[inputTable];
                            char charValue;
                            try {
                                Object[] args = {(int) entry};
                                Object method = ReflectiveBridge.methodCache.get(437768578);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getTapTimeout() >> 16),
                                            118 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (char) (20232 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low - 1);
                                    Object[] name = new Object[1];
                                    decodeMemberName(low, high, (byte) (high + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(437768578, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[inputTable] = charValue;
                        }
                        charTable = mapped;
                    }
                    char[] result = new char[shift2];
                    // Takes count characters starting at start. start+count must not exceed the
                    // table length, or arraycopy throws.
                    System.arraycopy(charTable, shift, result, 0, shift2);
                    if ((mask != null ? 53 : 7) == 53) {
                        char[] mixed = new char[shift2];
                        intBox.value = 0;
                        // Each output character depends on the previous output character, starting
                        // from '\0'. Changing one position therefore alters every later one.
                        char prevResult = '\0';
                        while ((intBox.value < shift2 ? 1 : 0) == 1) {
                            // A mask byte of 1 selects one two-int method and any other byte
                            // selects a second one. The mask must be at least count bytes long.
                            if (mask[intBox.value] == 1) {
                                int position = intBox.value;
                                char current = result[intBox.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prevResult;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(941879197);
                                    if (method == null) {
                                        int classId = Color.green(0) + 10;
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectiveBridge.loadClass(classId,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 108, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte high = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeMemberName((byte) 55, high, (byte) (high + 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(941879197, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            } else {
                                int position = intBox.value;
                                char current = result[intBox.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prevResult;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(1868684751);
                                    if (method == null) {
                                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                                        int classId = 11 - (packed < 0L ? -1
                                                : packed == 0L ? 0 : 1);
                                        char[] gidChars = emptyChars((0x47068e66 ^ 0x6388a753) + 36);
                                        Class type = (Class) ReflectiveBridge.loadClass(classId,
                                                android.os.Process.getGidForName(new String(gidChars).intern()) + 130,
                                                (char) (36855 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                                        byte low = (byte) 2;
                                        byte high = (byte) (low - 3);
                                        Object[] name = new Object[1];
                                        decodeMemberName(low, high, (byte) (high + 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(1868684751, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mixed[position] = charValue;
                            }
                            // The chain value is taken from the transformed output, not from the
                            // input slice.
                            prevResult = mixed[intBox.value];
                            try {
                                // intBox.value advances only through this reflective call, so the
                                // while loop relies on it to terminate.
                                Object[] args = {intBox, intBox};
                                Object method = ReflectiveBridge.methodCache.get(-317880728);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) Color.alpha(0));
                                    char[] nameChars = singleChar(834016057 - -511445377 - 104);
                                    method = type.getMethod(new String(nameChars).intern(), Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-317880728, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        result = mixed;
                    }
                    if (rev > 0) {
                        char[] replay = new char[shift2];
                        System.arraycopy(result, 0, replay, 0, shift2);
                        int split = shift2 - rev;
                        // This is the same left rotation as in decodeString. For example, count 5
                        // and rotation 2 turn "abcde" into "cdeab". rotation must not exceed
                        // count.
                        System.arraycopy(replay, 0, result, split, rev);
                        System.arraycopy(replay, rev, result, 0, split);
                    }
                    // The reversal runs after the rotation, so the two steps do not commute.
                    if ((reverse ? 57 : 59) != 59) {
                        char[] reversed = new char[shift2];
                        int index = 0;
                        while (true) {
                            intBox.value = index;
                            if (intBox.value >= shift2) {
                                break;
                            }
                            reversed[intBox.value] = result[shift2 - intBox.value - 1];
                            index = intBox.value + 1;
                        }
                        result = reversed;
                    }
                    if (flip > 0) {
                        intBox.value = 0;
                        int step = textSeed + 45;
                        textState = step % 128;
                        int parity = step % 2;
                        while (intBox.value < shift2) {
                            // Subtracts the subtrahend from every character. For example, a char
                            // code of 100 with subtrahend 3 becomes 97.
                            result[intBox.value] = (char) (result[intBox.value] - textLayout[2]);
                            intBox.value++;
                            int next = textState + 7;
                            textSeed = next % 128;
                            int nextParity = next % 2;
                        }
                    }
                    out1[0] = new String(result);
                    return;
                }
                // The same unwrapping as in decodeString: invoke's wrapper is replaced by its
                // cause when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final void sendSession(DataMap requestMap) throws AppException {
            int step = taskState + 73;
            taskSeed = step % 128;
            if ((step % 2 != 0 ? 11 : 97) != 11) {
                return;
            }
            int trap = 13 / 0;
        }

        @Override
        public final void handleFailure() {
            int step = taskSeed + 67;
            taskState = step % 128;
            if ((step % 2 == 0 ? 26 : 85) == 26) {
                this.listeners.isEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if ((!this.listeners.isEmpty() ? 3 : 98) != 98) {
                int next = taskSeed + 53;
                taskState = next % 128;
                if (next % 2 == 0) {
                    getState().getRegistry().register(this.listeners);
                    throw null;
                }
                getState().getRegistry().register(this.listeners);
            }
            Object[] args = new Object[2];
            // args[0] is assigned inside the cast, so owner and args[0] are the same loader. Its
            // identity hash is also the last dispatch argument.
            SessionLoader owner = (SessionLoader) (args[0] = (SessionLoader) getOwner());
            args[1] = ((SessionLoader) getOwner()).session3.resolveRequest(((SessionLoader) getOwner()).getSession());
            TaskHost.invokeCallback(args, -253830359, 253830359, System.identityHashCode(owner));
        }

        @Override
        public final void deliverError(SessionHandle resultPair) {
            int step = taskState + 3;
            taskSeed = step % 128;
            int parity = step % 2;
            ((SessionListener) ((SessionLoader) getOwner()).getTarget()).onReady();
            int next = taskState + 123;
            taskSeed = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 0) {
                throw null;
            }
        }

        @Override
        public final void deliverResult(SessionHandle resultPair) {
            int step = taskState + 83;
            taskSeed = step % 128;
            int parity = step % 2;
            ((SessionListener) ((SessionLoader) getOwner()).getTarget()).onUpdate(resultPair);
            int next = taskState + 25;
            taskSeed = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 0) {
                throw null;
            }
        }

        @Override
        public final void validateSession(DataMap requestMap) throws AppException {
            dispatch(new Object[]{this, requestMap}, 1578212182, -1578212181, System.identityHashCode(this));
        }

        @Override
        public final EventType errorForCode(int code) {
            return (EventType) dispatch(new Object[]{this, Integer.valueOf(code)}, 1861820546, -1861820546, code);
        }

        /**
         * The seed is ignored, and the result is always an empty array.
         */
        private static char[] emptyChars(int seed) {
            return new char[0];
        }

        /**
         * Produces one character by XOR of the seed with a fixed mask.
         */
        private static char[] singleChar(int seed) {
            return new char[]{(char) (0x1c1a ^ seed)};
        }

        /**
         * Each slot is derived from slots already set, so the assignment order matters: [3] needs
         * [7], [1] and [4] need [9], and [5] needs [0].
         */
        private static char[] charsetNameChars(int seed) {
            char[] chars = new char[10];
            chars[7] = (char) (0x70e0 ^ seed);
            chars[3] = (char) (chars[7] ^ 0x14);
            chars[2] = (char) (chars[3] ^ 0x62);
            chars[0] = (char) (chars[3] ^ 0x64);
            chars[6] = (char) (chars[3] ^ 0x18);
            chars[9] = (char) (chars[3] ^ 0x1c);
            chars[8] = (char) (chars[7] ^ 0x14);
            chars[1] = (char) (chars[9] ^ 0x62);
            chars[5] = (char) (chars[0] ^ 0x71);
            chars[4] = (char) (chars[9] ^ 9);
            return chars;
        }

        /**
         * Called from the static initializer so that decodeMemberName never sees memberBytes
         * unset.
         */
        public static void initNameData() {
            memberBytes = new byte[]{};
            memberInt = 248;
        }

        // Builds a reflective method name from memberBytes and stores it in out[0].
        private static void decodeMemberName(byte first, short second, short third, Object[] out) {
            byte[] source = memberBytes;
            int size = third * 3 + 1;
            int position = second + 4;
            int value = first + 67;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (source == null) {
                value += -position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                bytes[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Later bytes would subtract each source entry in turn, the mirror of
                // decodeMethodName's addition.
                value += -source[position];
                index = nextIndex;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static resolveError access to the inherited errorForCode. The override would
         * otherwise route every call back through dispatch.
         */
        private EventType superErrorForCode(int code) {
            return super.errorForCode(code);
        }
    }
}
