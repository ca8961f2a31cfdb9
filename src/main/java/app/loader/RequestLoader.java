/*
 * Collects a request's inputs on the main thread and runs them through a background LoadWorker.
 * The worker builds a TaggedView request, a PageBundler header from the user id and account, and a
 * DataMap body from the result type and endpoint. It then copies a token string from the reply map
 * back onto the owning loader. Results reach the LoaderCallback: onSuccess receives the stored
 * token, and onFailure receives a session handle. Keys and tags are rebuilt at run time by decode
 * from a character table using reflectively resolved methods. start must run before the worker's
 * steps, because they read the loader's fields through getOwner().
 */
package app.loader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import solretia.NotImplementedError;

import java.lang.reflect.Method;

import app.async.ViewUtil;
import app.session9.SessionController;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.codec9.ResultCache;
import app.session.Config;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session5.TaggedView;
import app.sync3.AbstractSyncTask;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;
import app.util.IntBox;

/**
 * Each createTask call makes one LoadWorker, and the callback type parameter is what getTarget()
 * hands back to that worker.
 */
public final class RequestLoader extends TaskHost<RequestLoader.LoaderCallback> {
    /**
     * The result type that openSession passes to ResultBuilder together with endpoint; only start
     * assigns it.
     */
    ResultType worker;
    String endpoint;
    /**
     * The account cache that createSession passes to PageBundler together with userId.
     */
    ResultCache account;
    String userId;
    /**
     * validateSession writes this from the reply map, and deliverError passes it to onSuccess; it
     * holds whatever getStringOrNull returned for the decoded key.
     */
    String token;
    private static int sequence = 1;
    private static int slot;

    static {
        initChars();
        int i = sequence + 25;
        slot = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final BackgroundTask createTask() {
        int i = sequence + 53;
        slot = i % 128;
        if (i % 2 != 0) {
            newWorker();
            throw null;
        }
        // Every call returns a new LoadWorker instance bound to this loader.
        LoadWorker loadWorker = newWorker();
        int i2 = sequence + 105;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return loadWorker;
    }

    /**
     * The configuration is always Config.defaults, so callers choose only the context, callback
     * and controller.
     */
    public RequestLoader(Context context, LoaderCallback target, SessionController controller) {
        super(context, target, controller, Config.defaults);
    }

    private LoadWorker newWorker() {
        LoadWorker loadWorker = new LoadWorker(this);
        int i = sequence + 33;
        slot = i % 128;
        if (i % 2 != 0) {
            int i2 = 34 / 0;
        }
        return loadWorker;
    }

    /**
     * Records the four inputs and starts the task; the arguments parameter is stored as endpoint.
     * The worker reads all four fields through getOwner(), so they are assigned before startTask.
     */
    public final void start(ResultCache account, String userId, ResultType worker, String arguments) {
        int i = sequence + 23;
        slot = i % 128;
        if (i % 2 != 0) {
            ViewUtil.checkMainThread();
            this.account = account;
            this.userId = userId;
            this.worker = worker;
            this.endpoint = arguments;
            startTask();
            int i2 = 66 / 0;
            return;
        }
        // The main-thread check comes before any field changes.
        ViewUtil.checkMainThread();
        this.account = account;
        this.userId = userId;
        this.worker = worker;
        this.endpoint = arguments;
        startTask();
    }

    /**
     * Called from the static initializer, so emptyChars is set before any instance exists.
     */
    static void initChars() {
        emptyChars = new char[]{};
    }

    private static char[] emptyChars;

    /**
     * Receives the outcome: onSuccess gets the token string, and onFailure gets the session
     * handle.
     */
    public interface LoaderCallback {
        void onFailure(SessionHandle sessionHandle);

        void onSuccess(String str);
    }

    /**
     * This background task's overridden steps build the request, header and body, pull the token
     * out of the reply and report to the owner's callback. It declares no instance fields;
     * everything it reads or writes per request lives on the owning RequestLoader.
     */
    static final class LoadWorker extends AbstractSyncTask<RequestLoader> {
        /**
         * The byte table that decodeName reads; initKeyBytes sets it from the static initializer.
         */
        private static byte[] keyBytes = null;
        /**
         * Masked with fixed bit patterns to form the start argument that decode passes to
         * decodeName.
         */
        private static int keySeed = 0;
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * The table decode slices from, after mapping every entry through a reflective method.
         */
        private static char[] cipherChars = new char[]{};

        static {
            initKeyBytes();
        }

        // Picks dispatchSetup or createSession from an opaque arithmetic check on the arguments.
        public static Object dispatch4(Object[] arguments, int code, int mask, int seed) {
            // The sum mixes code, mask and seed through bitwise forms. Only a result of exactly 1
            // takes the dispatchSetup path, which reads arguments[0] and arguments[1]; any other
            // value goes to createSession, which reads only arguments[0].
            int notCode = ~code;
            int notMask = ~mask;
            int combined = ~seed | notCode;
            if (code * 483 + mask * 242 + (~combined | ~(notCode | notMask)) * -241 + (code | mask) * -482
                    + (~(code | notMask) | ~(mask | combined)) * 241 == 1) {
                return dispatchSetup(arguments);
            }
            return createSession(arguments);
        }

        /**
         * Passes the owner that getOwner() later returns, plus a true flag, to AbstractSyncTask.
         */
        LoadWorker(RequestLoader owner) {
            super(owner, true);
        }

        @Override
        public final String getTag() {
            int i = stateA + 47;
            stateB = i % 128;
            int i2 = i % 2;
            int[] iArr = new int[0];
            Object[] objArr = new Object[1];
            // The tag is decoded on every call and then interned, so equal contents yield the same
            // String instance.
            decode("", iArr, false, objArr);
            String str = ((String) objArr[0]).intern();
            int i3 = stateA + 57;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return str;
        }

        @Override
        public final Session2 createRequest(Context applicationContext) {
            int i = stateB + 91;
            stateA = i % 128;
            if (i % 2 != 0) {
                createRequest2(applicationContext);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // Delegates to createRequest2 and returns its TaggedView as the Session2 result.
            return createRequest2(applicationContext);
        }

        private static TaggedView createRequest2(Context context) {
            int[] iArr = new int[0];
            Object[] objArr = new Object[1];
            decode("", iArr, false, objArr);
            String str = ((String) objArr[0]).intern();
            // Builds the request view from the given context, the fixed value 41 and the decoded
            // tag string.
            TaggedView taggedView = new TaggedView(context, 41, str);
            int i = stateA + 45;
            stateB = i % 128;
            int i2 = i % 2;
            return taggedView;
        }

        @Override
        public final DataMap openSession() throws AppException, NotImplementedError {
            // Reads worker and endpoint from the owner, so start must have set them. The body is
            // whatever ResultBuilder.build() returns, and any AppException it throws is not caught
            // here.
            DataMap build = new ResultBuilder(((RequestLoader) getOwner()).worker, ((RequestLoader) getOwner()).endpoint).build();
            int i = stateB + 83;
            stateA = i % 128;
            if (i % 2 == 0) {
                return build;
            }
            int i2 = 3 / 0;
            return build;
        }

        private static Object createSession(Object[] arguments) {
            LoadWorker worker = (LoadWorker) arguments[0];
            // Reached through dispatch4 from buildHeader or deliverResult; the header carries the
            // owner's userId and account with a false flag.
            PageBundler bundler = new PageBundler(((RequestLoader) worker.getOwner()).userId, false, ((RequestLoader) worker.getOwner()).account);
            int i = stateB + 25;
            stateA = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return bundler;
        }

        @Override
        public final byte[][] getBlobs() {
            int i = stateB + 93;
            stateA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // No binary parts are supplied, so callers receive null rather than an empty array.
            return null;
        }

        @Override
        public final void validateSession(DataMap map) throws AppException {
            Object fragment;
            int t = stateB + 25;
            stateA = t % 128;
            if (t % 2 != 0) {
                int[] iArr = new int[0];
                Object[] objArr = new Object[1];
                // Both branches decode the same key with reversal on, so the branch taken does not
                // change the key.
                decode("", iArr, true, objArr);
                fragment = objArr[0];
            } else {
                int[] iArr3 = new int[0];
                Object[] objArr3 = new Object[1];
                decode("", iArr3, true, objArr3);
                fragment = objArr3[0];
            }
            ((RequestLoader) getOwner()).token = map.getStringOrNull(((String) fragment).intern());
            int i = stateB + 35;
            stateA = i % 128;
            if (i % 2 != 0) {
                int i2 = 23 / 0;
            }
        }

        @Override
        public final void sendSession(DataMap dataMap) throws AppException {
            // Leaves the map and the owner's fields untouched; only the shared counters change.
            int i = stateA + 95;
            stateB = i % 128;
            int i2 = i % 2;
        }

        @Override
        public final void deliverError(SessionHandle sessionHandle) {
            int i = stateA + 43;
            stateB = i % 128;
            int i2 = i % 2;
            ((RequestLoader) getOwner()).getTarget().onSuccess(((RequestLoader) getOwner()).token);
            int i3 = stateA + 21;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 62 / 0;
            }
        }

        private static Object dispatchSetup(Object[] arguments) {
            // Expects the worker at index 0 and the session handle at index 1, which is how
            // deliverResult packs them.
            LoadWorker worker = (LoadWorker) arguments[0];
            SessionHandle handle = (SessionHandle) arguments[1];
            int i = stateB + 1;
            stateA = i % 128;
            if (i % 2 != 0) {
                ((RequestLoader) worker.getOwner()).getTarget().onFailure(handle);
                throw null;
            }
            ((RequestLoader) worker.getOwner()).getTarget().onFailure(handle);
            int i2 = stateB + 23;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj2 = null;
                obj2.hashCode();
                throw null;
            }
            return null;
        }

        @Override
        public final void deliverResult(SessionHandle sessionHandle) {
            // Packs this worker and the handle and lets dispatch4 choose the handler; this
            // worker's identity hash is the seed, and the return value is discarded.
            dispatch4(new Object[]{this, sessionHandle}, 1731679146, -1731679145, System.identityHashCode(this));
        }

        @Override
        public final PageBundler buildHeader() {
            // Casts the dispatched result to PageBundler, and createSession is the path that
            // returns one; only the worker is packed, so index 1 is absent.
            return (PageBundler) dispatch4(new Object[]{this}, 821631441, -821631441, System.identityHashCode(this));
        }

        // Decodes a string from the cipher table described by parts and stores it in output[0].
        private static void decode(String value, int[] parts, boolean flagB, Object[] output) {
            try {
                Object obj = value;
                if (value != null) {
                    // The value is turned into bytes with a charset name rebuilt by decodeChars. A
                    // null value skips this and leaves data null, which turns off the
                    // per-character mixing step below.
                    char[] charCache = decodeChars(2145583968 - 644800847 + 110);
                    obj = value.getBytes(new String(charCache).intern());
                }
                byte[] data = (byte[]) obj;
                IntBox box = new IntBox();
                // parts carries four values: the slice's start offset and length in the table, a
                // shift subtracted from each char, and a rotation count.
                int offset = parts[0];
                int length = parts[1];
                int variant = parts[2];
                int mode = parts[3];
                char[] source = cipherChars;
                boolean hasSource = source != null;
                char[] empty = emptyChars((0x6d121e3c ^ 0x11f7553d) - 105);
                String emptyName = new String(empty).intern();
                Throwable th;
                decoding:
                {
                    // When cipherChars is set, each entry first goes through a one-argument static
                    // method found by reflection. The result replaces source only for this call,
                    // since mapped is local.
                    if (hasSource) {
                        int count = source.length;
                        char[] mapped = new char[count];
                        for (int i = 0; i < count; i++) {
                            char original = source[i];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                // Resolved Method objects are cached in
                                // ReflectiveBridge.methodCache under fixed integer keys, so later
                                // calls skip loadClass and getMethod.
                                Object method = ReflectiveBridge.methodCache.get(437768578);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class holder = (Class) ReflectiveBridge.loadClass(
                                            11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.getOffsetAfter(emptyName, 0) + 118,
                                            (char) (20233 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                    byte first = (byte) (keySeed & 0xbf);
                                    byte second = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ReflectiveBridge.methodCache.put(437768578, method);
                                }
                                // Invoking with a null receiver requires the looked-up method to
                                // be static.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                th = e2;
                                break decoding;
                            }
                            mapped[i] = charValue;
                        }
                        source = mapped;
                    }
                    char[] temp = new char[length];
                    // Copies length chars starting at offset. An offset plus length past the table
                    // end makes arraycopy throw, and the outer catch rethrows that exception.
                    System.arraycopy(source, offset, temp, 0, length);
                    if (data != null) {
                        char[] mixed = new char[length];
                        box.value = 0;
                        char c2 = '\0';
                        // Each position is combined with the previous output char c2, which starts
                        // at zero, so every output char depends on the one before it. A data byte
                        // equal to 1 selects the second two-argument method instead of the first.
                        while (box.value < length) {
                            int i = cursorB + 99;
                            cursorA = i % 128;
                            int i2 = i % 2;
                            if (data[box.value] != 1) {
                                int index = box.value;
                                char current = temp[box.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c2;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(1868684751);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class holder = (Class) ReflectiveBridge.loadClass(
                                                11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                129 - View.getDefaultSize(0, 0),
                                                (char) (KeyEvent.normalizeMetaState(0) + 36855));
                                        byte first = (byte) (keySeed & 0xbd);
                                        byte second = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        method = holder.getMethod((String) name[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(1868684751, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e2) {
                                    th = e2;
                                    break decoding;
                                }
                                mixed[index] = charValue;
                            } else {
                                int index = box.value;
                                char current = temp[box.value];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) c2;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(941879197);
                                    if (method == null) {
                                        Class holder = (Class) ReflectiveBridge.loadClass(
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                                                108 - View.getDefaultSize(0, 0),
                                                (char) (AndroidCharacter.getMirror('0') - 48));
                                        byte first = (byte) 0;
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        method = holder.getMethod((String) name[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(941879197, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e2) {
                                    th = e2;
                                    break decoding;
                                }
                                mixed[index] = charValue;
                            }
                            // Feeds the char just written into the next position's step.
                            c2 = mixed[box.value];
                            try {
                                // The loop never increments box.value itself; progress depends on
                                // this reflective call, which receives the box as both arguments,
                                // changing it.
                                Object[] args = {box, box};
                                Object method = ReflectiveBridge.methodCache.get(-317880728);
                                if (method == null) {
                                    Class holder = (Class) ReflectiveBridge.loadClass(
                                            TextUtils.getCapsMode(emptyName, 0, 0) + 11,
                                            TextUtils.getOffsetAfter(emptyName, 0),
                                            (char) Color.green(0));
                                    char[] charCache2 = decodeChar(311937539 + 462237235 + 124);
                                    method = holder.getMethod(new String(charCache2).intern(), Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-317880728, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                th = e2;
                                break decoding;
                            }
                        }
                        temp = mixed;
                    }
                    if (mode > 0) {
                        int i = cursorB + 89;
                        cursorA = i % 128;
                        if (i % 2 == 0) {
                            // Rotates left by mode: for length 5 and mode 2, abcde becomes cdeab,
                            // because the first two chars move to index 3 and the remaining three
                            // move to index 0.
                            char[] temp2 = new char[length];
                            System.arraycopy(temp, 0, temp2, 0, length);
                            int index = length - mode;
                            System.arraycopy(temp2, 0, temp, index, mode);
                            System.arraycopy(temp2, mode, temp, 0, index);
                        } else {
                            char[] temp2 = new char[length];
                            System.arraycopy(temp, 1, temp2, 1, length);
                            System.arraycopy(temp2, 0, temp, length << mode, mode);
                            System.arraycopy(temp2, mode, temp, 0, length * mode);
                        }
                        int i2 = cursorB + 63;
                        cursorA = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    // flagB reverses the chars, so abc becomes cba.
                    if (flagB) {
                        char[] reversed = new char[length];
                        int i2 = 0;
                        while (true) {
                            box.value = i2;
                            if (box.value >= length) {
                                break;
                            }
                            reversed[box.value] = temp[length - box.value - 1];
                            i2 = box.value + 1;
                        }
                        temp = reversed;
                    }
                    // A positive variant lowers each char by parts[2]; with a shift of 3, d
                    // becomes a.
                    if (variant > 0) {
                        box.value = 0;
                        int i3 = cursorB + 59;
                        cursorA = i3 % 128;
                        int i4 = i3 % 2;
                        while (box.value < length) {
                            temp[box.value] = (char) (temp[box.value] - parts[2]);
                            box.value++;
                        }
                    }
                    output[0] = new String(temp);
                    return;
                }
                // Reflective failures arrive wrapped, so the cause is thrown when present,
                // surfacing the exception the invoked method raised.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            } catch (Throwable thrown) {
                // rethrow lets checked Throwables leave decode without a throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a ten-char array entirely from code: index 9 is code XOR a constant, and every
         * other index is derived from it through chained XORs.
         */
        private static char[] decodeChars(int code) {
            char[] chars = new char[10];
            chars[9] = (char) (0x224e ^ code);
            chars[6] = (char) (chars[9] ^ 4);
            chars[8] = (char) (chars[9] ^ 28);
            chars[4] = (char) (chars[8] ^ 21);
            chars[3] = (char) (chars[9] ^ 28);
            chars[7] = (char) (chars[8] ^ 20);
            chars[1] = (char) (chars[3] ^ 126);
            chars[5] = (char) (chars[1] ^ 107);
            chars[2] = (char) (chars[4] ^ 119);
            chars[0] = (char) (chars[5] ^ 113);
            return chars;
        }

        private static char[] decodeChar(int code) {
            // Produces a single char from code XOR a fixed mask; the char cast keeps only the low
            // 16 bits.
            return new char[]{(char) (0xfffff8fa ^ code)};
        }

        /**
         * Ignores size and returns a zero-length array.
         */
        private static char[] emptyChars(int size) {
            return new char[0];
        }

        /**
         * Called from LoadWorker's static initializer, so keyBytes and keySeed are set before any
         * decode call reads them.
         */
        public static void initKeyBytes() {
            keyBytes = new byte[]{};
            keySeed = 119;
        }

        // Builds a reflective method name from keyBytes and stores it in output[0].
        private static void decodeName(short start, byte position, short lengthSeed, Object[] output) {
            // Every caller passes a lengthSeed of 0, so size is 1 and last is 0. The loop writes
            // the single byte 122 minus start and returns before ever reading bytes.
            int size = 1 - lengthSeed * 4;
            byte[] bytes = keyBytes;
            int index = position + 4;
            int value = 122 - start;
            byte[] result = new byte[size];
            int written = -1;
            int last = size - 1;
            // A null table adds last to value; keyBytes is non-null once initKeyBytes has run, so
            // this branch is skipped then.
            if (bytes == null) {
                value += last;
                written = -1;
            }
            while (true) {
                written++;
                index++;
                result[written] = (byte) value;
                if (written == last) {
                    // The hibyte constructor sets each char's high byte to 0, so each byte becomes
                    // a char from 0 to 255.
                    output[0] = new String(result, 0);
                    return;
                }
                value = bytes[index] + value;
            }
        }

        /**
         * An unchecked generic cast lets the caller throw any Throwable. The RuntimeException
         * return type is never produced; it lets callers write throw rethrow(...) so the compiler
         * sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
