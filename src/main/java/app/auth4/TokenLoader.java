package app.auth4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.access2.DefaultHandler;
import app.async.AppUtils;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.codec9.ResultCache;
import app.session.Config2;
import app.session.EventType;
import app.session.SessionHandle;
import app.session5.PageBundler;
import app.session5.Session2;
import app.session9.SessionController;
import app.sync3.AbstractSyncTask;
import app.sync3.BackgroundTask;
import app.sync3.TaskHost;
import app.util.IntBox;

public final class TokenLoader extends TaskHost<TokenLoader.Callback2> {
    private static int seedCounter = 1;

    private static int[] EMPTY_INTS;

    private static int cycleIndex;

    static {
        initEmptyArray();
        PointF.length(0.0F, 0.0F);
        KeyEvent.getModifierMetaStateMask();
        int a3 = seedCounter + 91;
        cycleIndex = a3 % 128;
        if (a3 % 2 != 0) {
            throw null;
        }
    }

    //  Variables
    Headers2 config;
    boolean isGuest;
    ResultCache client;
    String userId;
    String deviceId;
    String nonce;
    Long lastSyncTime;

    //  Results
    boolean rememberMe;

    byte[] payload;

    String authToken;

    //  Constructor
    public TokenLoader(Context context, Callback2 target, SessionController session) {
        super(context, target, session, Config2.TOKEN_REQUEST);
    }

    @Override
    public final BackgroundTask<?> createTask() {
        Request2 requestHandler = new Request2(this);
        int a3 = seedCounter + 109;
        cycleIndex = a3 % 128;
        if (a3 % 2 != 0) {
            throw null;
        }
        return requestHandler;
    }

    public final void configure(ResultCache client,
                                String userId,
                                String deviceId,
                                Headers2 params,
                                String nonce,
                                byte[] accessKey,
                                boolean isGuest,
                                Long lastSyncTime) {
        int a3 = cycleIndex + 59;
        seedCounter = a3 % 128;
        boolean predicate = a3 % 2 != 0;
        this.client = client;
        this.userId = userId;
        this.deviceId = deviceId;
        this.config = params;
        this.isGuest = isGuest;
        this.nonce = nonce;
        this.payload = accessKey;
        this.lastSyncTime = lastSyncTime;
        startTask();
        int b3 = cycleIndex + 33;
        seedCounter = b3 % 128;
        boolean flag = b3 % 2 != 0;
    }

    static void initEmptyArray() {
        EMPTY_INTS = new int[]{};
    }

    //  Task
    static final class Request2 extends AbstractSyncTask<TokenLoader> {
        private static byte[] keyBytes = null;
        private static int keyIndex;
        private static int tmpCounterA;
        private static int tmpCounterB;
        private static int stepCounter;
        private static int rotation;
        private static char[] charTable;

        static {
            keyIndex = 0;
            initKeyMaterial();
            tmpCounterA = 0;
            tmpCounterB = 1;
            stepCounter = 0;
            rotation = 1;
            charTable = new char[]{};
        }

        // Picks the step to run from the mixed key values
        public static Object dispatch(Object[] args, int k1, int k2, int k3) {
            int notK1 = ~k1;
            int mixed = ~(notK1 | k3) | ~(~k2 | notK1);
            return k1 * -495 + k2 * -495 + mixed * 992 + (~(k1 | ~k3 | k2) | mixed) * -496 + (k2 | k3) * 496 != 1
                    ? completeSignIn(args)
                    : skipStep(args);
        }

        Request2(TokenLoader parent) {
            super(parent, true);
        }

        @Override
        public final String getTag() {
            int a3 = stepCounter + 95;
            rotation = a3 % 128;
            Object raw;
            if (a3 % 2 == 0) {
                int[] indices = {};
                Object[] holder = new Object[1];
                decodeString(null, indices, true, holder);
                raw = holder[0];
            } else {
                int[] indices = {};
                Object[] holder = new Object[1];
                decodeString(null, indices, true, holder);
                raw = holder[0];
            }
            String result = ((String) raw).intern();
            int b3 = rotation + 37;
            stepCounter = b3 % 128;
            boolean flag = b3 % 2 != 0;
            return result;
        }

        @Override
        public final Session2 createRequest(Context context) {
            boolean rememberMe = Headers2.isRemembered(getHost().config);
            getRequestInfo().getHeader().setRemembered(rememberMe);
            ResourceLabel request = new ResourceLabel(getTaskContext(), rememberMe);
            int a3 = rotation + 117;
            stepCounter = a3 % 128;
            boolean flag = a3 % 2 != 0;
            return request;
        }

        @Override
        public final DataMap openSession() throws AppException {
            Object[] deviceArgs = new Object[3];
            Object[] configArgs = new Object[3];
            DataMap root = new DataMap();
            configArgs[0] = root;
            int[] configCode = {};
            Object[] configHolder = new Object[1];
            decodeString("", configCode, false, configHolder);
            configArgs[1] = ((String) configHolder[0]).intern();
            configArgs[2] = getHost().config.toString();
            deviceArgs[0] = root;
            DataMap configResult = (DataMap) DataMap.dispatch(configArgs, -53075845, 53075851, System.identityHashCode(root));

            int[] deviceCode = {};
            Object[] deviceHolder = new Object[1];
            decodeString("", deviceCode, true, deviceHolder);
            deviceArgs[1] = ((String) deviceHolder[0]).intern();
            deviceArgs[2] = getHost().deviceId;
            DataMap deviceResult = (DataMap) DataMap.dispatch(deviceArgs, -53075845, 53075851, System.identityHashCode(root));

            int[] guestCode = {};
            Object[] guestHolder = new Object[1];
            decodeString("", guestCode, false, guestHolder);
            String guestKey = ((String) guestHolder[0]).intern();
            int guestValue;
            if (!getHost().isGuest) {
                int a = rotation + 67;
                stepCounter = a % 128;
                boolean flag = a % 2 != 0;
                guestValue = 0;
            } else {
                int a = rotation + 17;
                stepCounter = a % 128;
                boolean flag = a % 2 != 0;
                guestValue = 1;
            }
            root.putInt(guestKey, guestValue);

            int[] nonceCode = {};
            Object[] nonceArgs = new Object[3];
            nonceArgs[0] = root;
            Object[] nonceHolder = new Object[1];
            decodeString("", nonceCode, true, nonceHolder);
            nonceArgs[1] = ((String) nonceHolder[0]).intern();
            nonceArgs[2] = getHost().nonce;
            DataMap nonceResult = (DataMap) DataMap.dispatch(nonceArgs, -53075845, 53075851, System.identityHashCode(root));

            if (getHost().payload != null) {
                int a = stepCounter + 123;
                rotation = a % 128;
                Object payloadResult;
                if (a % 2 == 0) {
                    int[] payloadCode = {};
                    Object[] payloadArgs = new Object[3];
                    payloadArgs[0] = root;
                    Object[] payloadHolder = new Object[1];
                    decodeString("", payloadCode, false, payloadHolder);
                    payloadArgs[1] = ((String) payloadHolder[0]).intern();
                    payloadArgs[2] = Base64.encodeToString(getHost().payload, 64);
                    payloadResult = DataMap.dispatch(payloadArgs, -53075845, 53075851, System.identityHashCode(root));
                } else {
                    int[] payloadCode = {};
                    Object[] payloadArgs = new Object[3];
                    payloadArgs[0] = root;
                    Object[] payloadHolder = new Object[1];
                    decodeString("", payloadCode, true, payloadHolder);
                    payloadArgs[1] = ((String) payloadHolder[0]).intern();
                    payloadArgs[2] = Base64.encodeToString(getHost().payload, Base64.URL_SAFE | Base64.NO_WRAP);
                    payloadResult = DataMap.dispatch(payloadArgs, -53075845, 53075851, System.identityHashCode(root));
                }
                DataMap payloadMap = (DataMap) payloadResult;
                int b = stepCounter + 85;
                rotation = b % 128;
                boolean flag = b % 2 != 0;
            }
            return root;
        }

        @Override
        public final PageBundler buildHeader() {
            if (getHost().isGuest) {
                int a3 = rotation + 113;
                stepCounter = a3 % 128;
                if (a3 % 2 == 0) {
                    return null;
                }
                int trap = 5 / 0;
                return null;
            }
            PageBundler builder = new PageBundler(getHost().userId, Headers2.isRemembered(getHost().config), getHost().client);
            int b3 = stepCounter + 53;
            rotation = b3 % 128;
            if (b3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        @Override
        public final byte[][] getBlobs() {
            int bodyToken = rotation;
            int a = bodyToken + 15;
            stepCounter = a % 128;
            boolean flag = a % 2 != 0;
            int b = bodyToken + 41;
            stepCounter = b % 128;
            if (b % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        @Override
        public final void validateSession(DataMap result) throws AppException {
            int a3 = stepCounter + 15;
            rotation = a3 % 128;
            boolean predicate = a3 % 2 != 0;
            TokenLoader host = getHost();
            int[] tokenCode = {};
            Object[] tokenHolder = new Object[1];
            decodeString("", tokenCode, false, tokenHolder);
            host.authToken = result.getStringOrNull(((String) tokenHolder[0]).intern());
            int b3 = rotation + 105;
            stepCounter = b3 % 128;
            boolean flag = b3 % 2 != 0;
        }

        @Override
        public final void sendSession(DataMap result) throws AppException {
            int a3 = rotation + 31;
            stepCounter = a3 % 128;
            boolean predicate = a3 % 2 != 0;
            TokenLoader host = getHost();
            int[] rememberCode = {};
            Object[] rememberHolder = new Object[1];
            decodeString("", rememberCode, true, rememberHolder);
            host.rememberMe = result.getBooleanOr(((String) rememberHolder[0]).intern(), Boolean.FALSE);
            int b3 = stepCounter + 95;
            rotation = b3 % 128;
            boolean flag = b3 % 2 != 0;
        }

        /**
         * Decodes an obfuscated string from the character table and stores it in results[0].
         */
        private static void decodeString(String s, int[] others, boolean dir, Object[] results) {
            try {
                byte[] bytes = null;
                if (s != null) {
                    int a3 = tmpCounterA + 71;
                    tmpCounterB = a3 % 128;
                    boolean predicate = a3 % 2 != 0;
                    char[] charsetName = buildChars(-8 - 516006977 ^ 0xfb7d9891);
                    bytes = s.getBytes(new String(charsetName).intern());
                }
                IntBox box = new IntBox();
                int offset = others[0];
                int length = others[1];
                int shift = others[2];
                int rotate = others[3];
                char[] table = charTable;
                Throwable failure;
                decode:
                {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            char current = table[i];
                            char value;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectiveBridge.methodCache.get(437768578);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class target = (Class) ReflectiveBridge.resolveClass(12 - (threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1),
                                            ExpandableListView.getPackedPositionChild(0L) + 119,
                                            (char) (20232 - Color.green(0)));
                                    byte seed = (byte) 0;
                                    byte count = (byte) (seed - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seed, count, (byte) (count + 1), nameHolder);
                                    method = target.getMethod((String) nameHolder[0], int.class);
                                    ReflectiveBridge.methodCache.put(437768578, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[i] = value;
                        }
                        table = mapped;
                    }
                    char[] dst = new char[length];
                    System.arraycopy(table, offset, dst, 0, length);
                    if (bytes != null) {
                        int a4 = tmpCounterB + 59;
                        tmpCounterA = a4 % 128;
                        char[] decoded;
                        char previous;
                        if (a4 % 2 != 0) {
                            decoded = new char[length];
                            box.value = 0;
                            previous = '\u0001';
                        } else {
                            decoded = new char[length];
                            box.value = 0;
                            previous = '\0';
                        }
                        while (box.value < length) {
                            byte mode = bytes[box.value];
                            char[] emptyName = emptyChars((0x4b110df0 ^ 0x7aaedab2) + 38);
                            String empty = new String(emptyName).intern();
                            if (mode == 1) {
                                int index = box.value;
                                char current = dst[box.value];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(941879197);
                                    if (method == null) {
                                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                                        int second = (ViewConfiguration.getFadingEdgeLength() >> 16) + 108;
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        Class target = (Class) ReflectiveBridge.resolveClass(first, second,
                                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                                        byte count = (byte) -1;
                                        Object[] nameHolder = new Object[1];
                                        decodeName((byte) 55, count, (byte) (count + 1), nameHolder);
                                        method = target.getMethod((String) nameHolder[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(941879197, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[index] = value;
                            } else {
                                int index = box.value;
                                char current = dst[box.value];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectiveBridge.methodCache.get(1868684751);
                                    if (method == null) {
                                        Class target = (Class) ReflectiveBridge.resolveClass(10 - TextUtils.indexOf(empty, '0'),
                                                129 - View.getDefaultSize(0, 0),
                                                (char) (36855 - Color.argb(0, 0, 0, 0)));
                                        byte seed = (byte) (keyIndex & 0xf);
                                        byte count = (byte) (seed - 3);
                                        Object[] nameHolder = new Object[1];
                                        decodeName(seed, count, (byte) (count + 1), nameHolder);
                                        method = target.getMethod((String) nameHolder[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(1868684751, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[index] = value;
                            }
                            previous = decoded[box.value];
                            try {
                                Object[] args = {box, box};
                                Object method = ReflectiveBridge.methodCache.get(-317880728);
                                if (method == null) {
                                    int first = TextUtils.indexOf(empty, empty, 0) + 11;
                                    int second = TextUtils.indexOf(empty, empty);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) ReflectiveBridge.resolveClass(first, second,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    char[] methodName = singleChar(927091928 + 138858090 - 25);
                                    method = target.getMethod(new String(methodName).intern(), Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-317880728, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        dst = decoded;
                    }
                    int next;
                    if (rotate > 0) {
                        char[] copy = new char[length];
                        next = 0;
                        System.arraycopy(dst, 0, copy, 0, length);
                        int split = length - rotate;
                        System.arraycopy(copy, 0, dst, split, rotate);
                        System.arraycopy(copy, rotate, dst, 0, split);
                    } else {
                        next = 0;
                    }
                    if (dir) {
                        char[] reversed = new char[length];
                        while (true) {
                            box.value = next;
                            if (box.value >= length) {
                                break;
                            }
                            reversed[box.value] = dst[length - box.value - 1];
                            next = box.value + 1;
                        }
                        dst = reversed;
                    }
                    if (shift > 0) {
                        int a5 = tmpCounterB + 101;
                        tmpCounterA = a5 % 128;
                        int start = a5 % 2 != 0 ? 1 : 0;
                        while (true) {
                            box.value = start;
                            if (box.value >= length) {
                                break;
                            }
                            int a6 = tmpCounterB + 29;
                            tmpCounterA = a6 % 128;
                            boolean flag = a6 % 2 != 0;
                            dst[box.value] = (char) (dst[box.value] - others[2]);
                            start = box.value + 1;
                        }
                    }
                    results[0] = new String(dst);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        @Override
        public final void prepareStep() {
            int a3 = rotation + 9;
            stepCounter = a3 % 128;
            if (a3 % 2 != 0) {
                dispatch(new Object[]{this}, 1253617206, -1253617206, System.identityHashCode(this));
                throw null;
            }
            dispatch(new Object[]{this}, 1253617206, -1253617206, System.identityHashCode(this));
            int b3 = rotation + 9;
            stepCounter = b3 % 128;
            if (b3 % 2 == 0) {
                return;
            }
            int trap = 21 / 0;
        }

        private static Object skipStep(Object[] args) {
            Request2 task = (Request2) args[0];
            int a3 = stepCounter + 121;
            rotation = a3 % 128;
            if (a3 % 2 == 0) {
                dispatch(new Object[]{task}, 1253617206, -1253617206, System.identityHashCode(task));
                throw null;
            }
            dispatch(new Object[]{task}, 1253617206, -1253617206, System.identityHashCode(task));
            int b3 = rotation + 77;
            stepCounter = b3 % 128;
            boolean flag = b3 % 2 != 0;
            return null;
        }

        private static Object completeSignIn(Object[] args) {
            Request2 task = (Request2) args[0];
            int a3 = rotation + 65;
            stepCounter = a3 % 128;
            if (a3 % 2 != 0) {
                Long time = task.getHost().lastSyncTime;
                throw null;
            }
            if (task.getHost().lastSyncTime == null) {
                int b3 = stepCounter + 103;
                rotation = b3 % 128;
                boolean flag = b3 % 2 != 0;
                return null;
            }
            if (!task.getHost().rememberMe) {
                int c3 = stepCounter + 65;
                rotation = c3 % 128;
                boolean flag = c3 % 2 != 0;
                if (!task.getHost().isGuest) {
                    int d3 = stepCounter + 61;
                    rotation = d3 % 128;
                    if (d3 % 2 == 0) {
                        Object[] sessionArgs = new Object[1];
                        boolean active = (Boolean) SessionHandle.dispatch(sessionArgs, 351475044, -351475041,
                                System.identityHashCode(sessionArgs[0] = task.getHost().getSession()));
                        int trap = 88 / 0;
                        if (active) {
                            task.getHost().getSession().getPreferences().setLastSyncTime(task.getHost().lastSyncTime);
                            DefaultHandler.handle(task.getHost().deviceId);
                            return null;
                        }
                    } else {
                        Object[] sessionArgs = new Object[1];
                        if ((Boolean) SessionHandle.dispatch(sessionArgs, 351475044, -351475041,
                                System.identityHashCode(sessionArgs[0] = task.getHost().getSession()))) {
                            task.getHost().getSession().getPreferences().setLastSyncTime(task.getHost().lastSyncTime);
                            DefaultHandler.handle(task.getHost().deviceId);
                            return null;
                        }
                    }
                    if (!AppUtils.Validator.containsObject(task.getHost().getSession().getEventTypes(),
                            new EventType[]{EventType.SYNC_ENABLED, EventType.SYNC_RESTORED, EventType.SYNC_FORCED})) {
                        return null;
                    }
                }
            }
            task.getHost().getSession().getPreferences().setLastSyncTime(task.getHost().lastSyncTime);
            DefaultHandler.handle(task.getHost().deviceId);
            return null;
        }

        @Override
        public final void sendSession(SessionHandle session) {
            int a3 = rotation + 3;
            stepCounter = a3 % 128;
            boolean predicate = a3 % 2 != 0;
            getHost().getTarget().onError(getHost().authToken);
            int b3 = rotation + 85;
            stepCounter = b3 % 128;
            boolean flag = b3 % 2 != 0;
        }

        @Override
        public final void bindSession(SessionHandle session) {
            int a3 = rotation + 21;
            stepCounter = a3 % 128;
            if (a3 % 2 != 0) {
                getHost().getTarget().onResult(session, getHost().rememberMe);
                ((Object) null).hashCode();
                throw null;
            }
            getHost().getTarget().onResult(session, getHost().rememberMe);
            int b3 = rotation + 59;
            stepCounter = b3 % 128;
            boolean flag = b3 % 2 != 0;
        }

        private void completeStep() {
            dispatch(new Object[]{this}, 1253617206, -1253617206, System.identityHashCode(this));
        }

        @Override
        public final void handleFailure() {
            dispatch(new Object[]{this}, -2047380719, 2047380720, System.identityHashCode(this));
        }

        private static void decodeName(short seed, int count, int offset, Object[] results) {
            int size = (offset * 2) + 1;
            int counter = seed + 67;
            int limit = count + 4;
            byte[] source = keyBytes;
            byte[] out = new byte[size];
            int i;
            if (source == null) {
                counter = limit + -size;
                i = 0;
            } else {
                i = 0;
            }
            while (true) {
                limit++;
                int next = i + 1;
                out[i] = (byte) counter;
                if (next == size) {
                    results[0] = new String(out, 0);
                    return;
                }
                byte step = source[limit];
                i = next;
                counter += -step;
            }
        }

        private static char[] buildChars(int key) {
            char[] result = new char[10];
            result[5] = (char) (key ^ 0xffffc31e);
            result[7] = (char) (result[5] ^ 1);
            result[4] = (char) (result[7] ^ 1);
            result[2] = (char) (result[7] ^ 118);
            result[1] = (char) (result[4] ^ 107);
            result[3] = (char) (result[1] ^ 126);
            result[6] = (char) (result[1] ^ 102);
            result[0] = (char) (result[6] ^ 124);
            result[8] = (char) (result[7] ^ 20);
            result[9] = (char) (result[6] ^ 4);
            return result;
        }

        private static char[] emptyChars(int key) {
            char[] empty = new char[0];
            return empty;
        }

        private static char[] singleChar(int key) {
            char[] result = new char[] { (char) (key ^ 0x1b61) };
            return result;
        }

        public static void initKeyMaterial() {
            keyBytes = new byte[]{};
            keyIndex = 178;
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
            throw (T) e;
        }
    }

    public interface Callback2 {
        void onResult(SessionHandle session, boolean data);

        void onError(String key);
    }
}
