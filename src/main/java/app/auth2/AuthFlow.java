/*
 * Runs a staged authentication flow on top of a SessionController. startAuth checks its inputs and
 * state, then opens a ConnectionHandle whose ready callback runs an Action under lock; for
 * authenticate that Action is doAuth. doAuth loads the group rules for this flow's name, resets
 * per-run state and calls resumeLoading. resumeLoading walks the rule groups one step at a time,
 * collects AuthMethods into items and offers unresolved choices to the WalletListener; when no
 * groups remain it either fetches a label through RequestLoader or calls connect. handleRequest
 * sends AccessRequests to a credentials loader that is created on first use, and routes that
 * loader's callbacks back into resumeLoading. Subclasses supply the loader, the connect step, ids
 * and tags, and the messages for thrown AuthExceptions are built from a shared encoded table by
 * decodeString.
 */
package app.auth2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import solretia.Attachment;
import solretia.ErrorCode2;
import solretia.Token2;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.access.EventWrapper;
import app.async.AppUtils;
import app.trace.Tracer;
import app.auth.AccessMode;
import app.auth.AuthMethod;
import app.auth.BiometricSession;
import app.auth.SessionLoader;
import app.auth.SettingsStore;
import app.callback.Dispatcher2;
import app.codec11.AccessRequest;
import app.codec11.AccessResult;
import app.codec11.EmptyToken;
import app.common.IndexHolder;
import app.data.AppException;
import app.history2.SeenTracker;
import app.loader.RequestLoader;
import app.loader.ResultType;
import app.parse.RequestParser;
import app.reflect.ReflectiveBridge;
import app.request2.RequestHandler;
import app.codec9.ResultCache;
import app.rules.GroupRules;
import app.session.EventType;
import app.session.SessionHandle;
import app.session8.ConnectionHandle;
import app.session9.SessionController;
import app.state.AuthListener;

public abstract class AuthFlow<CredentialsLoader extends RequestHandler> {
    /**
     * Byte table that decodeName reads when it builds the names of reflectively looked-up helper
     * methods; initDecodeTable assigns it.
     */
    private static byte[] nameBytes = null;
    private static int nameOffset = 0;
    /**
     * Character table that decodeString indexes as offset plus position; initEncodedText fills it
     * with 1733 chars.
     */
    private static char[] encodedText;
    /**
     * Passed as the third argument to every cipher helper call in decodeString.
     */
    private static long decodeKey;
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Shared static counters that most methods rewrite modulo 128. Several methods branch on their
     * parity, so any change to the added constants changes which branch those methods take.
     */
    private static int tick;
    private static int tock;
    /**
     * Set by doAuth. isReady is false while it is null.
     */
    SessionController session;
    /**
     * Created by createLoader the first time obtainCredentials runs and reused on every later
     * call.
     */
    private CredentialsLoader credentials;
    /**
     * Listener that receives step completion, choices, restarts and errors. doAuth sets it, and
     * reportError does nothing while it is null.
     */
    WalletListener provider;
    /**
     * Rules looked up by name in doAuth. A null value makes doAuth report a failure, and
     * handleRequest and resumeLoading read it without a null check, so they depend on isReady
     * first.
     */
    private GroupRules rules;
    /**
     * Step counter that counts from 1. resumeLoading increments it before it reads group stepIndex
     * - 1. doAuth sets it to 0 so the first group read is group 0, and reset sets it to null,
     * which makes isReady false.
     */
    private Integer stepIndex;
    /**
     * Connection opened by startAuth. While it is non-null, another startAuth fails, and only
     * reset clears it.
     */
    private ConnectionHandle handle;
    /**
     * Set through setStarted. When true, it stops methods from being remembered, and once the
     * groups run out it sends an enabled flow through RequestLoader.
     */
    public boolean deferred = false;
    /**
     * AuthMethods gathered during the run, in the order added. doAuth and reset clear it. getItems
     * hands out this list itself, not a copy.
     */
    final List<AuthMethod> items = new ArrayList<>();
    /**
     * Set to true just before resumeLoading or the loader callback calls connect, and cleared by
     * reset.
     */
    boolean resolved = false;
    /**
     * Supplies the recently seen methods for the id from resolveId. resumeLoading checks them both
     * to remember a method and to keep a remembered one.
     */
    private final SeenTracker seen = new SeenTracker();
    /**
     * Remembered methods keyed by zero-based group index. Because a TreeMap iterates in key order,
     * the pruning in resumeLoading meets earlier steps first. reset does not clear this map.
     */
    private final TreeMap<Integer, AuthMethod> ordered = new TreeMap<>();
    /**
     * Guards startAuth's state checks and the handle assignment, and runAction's execution of the
     * Action, so they never overlap.
     */
    public final Object lock = new Object();
    /**
     * Cleared by markFailed and set again by reset. handleRequest, startAuth, doAuth and
     * resumeLoading all refuse to proceed while it is false.
     */
    private boolean active = true;
    /**
     * Shared with the credentials loader and the RequestLoader. A label stored in it sends
     * resumeLoading down its label path.
     */
    public final ResultCache cache = new ResultCache();
    private final AccessMode base;
    /**
     * Key used to pick this flow's GroupRules out of the identity configuration. getAccountName
     * also returns it for the RequestLoader.
     */
    private final String name;
    /**
     * Remember-me switch. It enables both recording remembered methods and the RequestLoader path
     * once the groups run out.
     */
    public final boolean enabled;

    static {
        // Fills the name table and the encoded text table before any string can be decoded. The
        // remaining platform calls in this block have their results discarded.
        initDecodeTable();
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;
        initEncodedText();
        ViewConfiguration.getDoubleTapTimeout();
        char[] empty = new char[0];
        String emptyText = new String(empty).intern();
        TextUtils.indexOf(emptyText, emptyText, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        int turn = tick + 121;
        tock = turn % 128;
        int parity = turn % 2;
    }

    // Routes a call to one of the static helpers below, selected by the argument values.
    public static Object dispatch(Object[] args, int selector, int salt, int hash) {
        // The route always works out to selector + salt, and the hash drops out. The bit terms
        // satisfy (s|t) + (s&t) = s + t, which leaves 503(s+t) - 502(s+t). For example, 949384322
        // + -949384321 gives 1, which calls obtainCredentials. 2134987833 + -2134987831 gives 2,
        // which calls applyDeferred. 1900635009 + -1900635009 gives 0, which calls runAction.
        int orBits = selector | salt;
        int notSelector = ~selector;
        int mask = notSelector | ~hash;
        int outside = ~(hash | orBits);
        int route = selector * 503 + salt * 503 + orBits * -502 + (~(~salt | notSelector) | ~mask | outside) * -502 + (~(mask | salt) | outside) * 502;
        return route != 1 ? route != 2 ? runAction(args) : applyDeferred(args) : obtainCredentials(args);
    }

    /**
     * Only stores the mode, the name and the remember-me flag. The session, provider, rules and
     * step are set later by doAuth.
     */
    public AuthFlow(AccessMode accessMode, String str, boolean z) {
        this.base = accessMode;
        this.name = str;
        this.enabled = z;
    }

    // Decodes an entry of the encoded text table through reflectively resolved helpers.
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Builds a string of length chars starting at encodedText[offset]. On the first pass, each
        // encoded char goes through a mix helper and then a cipher helper together with its
        // position, decodeKey and key, and the result is kept as a long. On the second pass, each
        // long is narrowed to a char. Each helper Method is resolved reflectively once and then
        // cached in ReflectiveBridge.methodCache under a fixed key.
        try {
            IndexHolder cursor = new IndexHolder();
            long[] values = new long[length];
            // cursor.index is changed only by the reflectively invoked advance helper, so both
            // loops depend on that helper to make progress.
            cursor.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // The first pass is complete once every position holds a value; the second pass
                // then reuses the same cursor from 0.
                if ((cursor.index < length ? 0 : 1) != 0) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int turn = decodeTock + 71;
                        decodeTick = turn % 128;
                        int parity = turn % 2;
                        // Narrowing keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            // This is looked up under the same cache key as the advance helper in
                            // the first pass, so whichever pass runs first resolves and stores it.
                            Object advance = ReflectiveBridge.methodCache.get(1244634395);
                            if (advance == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectiveBridge.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                        + 11, 276 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (58354 - View.resolveSizeAndState(0, 0, 0)));
                                byte size = (byte) nameBytes.length;
                                Object[] methodName = new Object[1];
                                decodeName((byte) 0, size, (byte) (size - 4), methodName);
                                advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int nextTurn = decodeTick + 33;
                        decodeTock = nextTurn % 128;
                        int nextParity = nextTurn % 2;
                    }
                    // The result goes back through the one-element out array, not a return value.
                    out[0] = new String(chars);
                    return;
                }
                int turn = decodeTick + 47;
                decodeTock = turn % 128;
                int parity = turn % 2;
                // The position is captured before the advance helper runs, so the decoded value
                // lands in the slot it was computed for.
                int position = cursor.index;
                char encoded = encodedText[offset + cursor.index];
                long mixed;
                try {
                    Object[] mixArgs = {(int) encoded};
                    Object mix = ReflectiveBridge.methodCache.get(1680653674);
                    if (mix == null) {
                        int classLength = 12 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectiveBridge.loadClass(classLength, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 539,
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeName(first, second, (byte) second, methodName);
                        mix = owner.getMethod((String) methodName[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long keyValue = AuthFlow.decodeKey;
                Object[] cipherArgs;
                Object cipher;
                try {
                    // The argument order mixed, index, key value, key matches the long, long,
                    // long, int signature requested from getMethod below.
                    cipherArgs = new Object[4];
                    cipherArgs[3] = (int) key;
                    cipherArgs[2] = keyValue;
                    cipherArgs[1] = index;
                    cipherArgs[0] = mixed;
                    cipher = ReflectiveBridge.methodCache.get(-1431405420);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                char[] seed = seedChars(1617532140 - 732000143 - 16);
                String seedText = new String(seed).intern();
                long decoded;
                try {
                    if (cipher == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(View.MeasureSpec.getSize(0) + 12,
                                503 - TextUtils.indexOf(seedText, '0', 0, 0), (char) Color.red(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeName(first, second, (byte) (second - 1), methodName);
                        cipher = owner.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, cipher);
                    }
                    decoded = (Long) ((Method) cipher).invoke(null, cipherArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored by the position captured earlier, not by the cursor, because the cursor
                // moves right after this.
                values[position] = decoded;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectiveBridge.methodCache.get(1244634395);
                    if (advance == null) {
                        int classLength = 11 - KeyEvent.keyCodeFromString(seedText);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectiveBridge.loadClass(classLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 276,
                                (char) (View.getDefaultSize(0, 0) + 58354));
                        byte size = (byte) nameBytes.length;
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, size, (byte) (size - 4), methodName);
                        advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when there is one, and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any throwable through unchecked, so callers need not declare the checked
            // exceptions of reflection.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns false in this class. Because it is protected, a subclass can override it, and
     * resumeLoading remembers a method only while it returns false.
     */
    protected boolean hasPendingWork() {
        int seed = tick;
        int turn = seed + 47;
        tock = turn % 128;
        int parity = turn % 2;
        int nextTurn = seed + 11;
        tock = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return false;
    }

    /**
     * Reached through dispatch route 2 from setStarted. args[0] is the flow and args[1] is the
     * boxed flag.
     */
    private static Object applyDeferred(Object[] args) {
        AuthFlow flow = (AuthFlow) args[0];
        boolean value = (Boolean) args[1];
        int state = tock;
        int turn = state + 63;
        tick = turn % 128;
        if (turn % 2 != 0) {
            flow.deferred = value;
            ((Object) null).hashCode();
            throw null;
        }
        flow.deferred = value;
        state += 85;
        tick = state % 128;
        int parity = state % 2;
        return null;
    }

    /**
     * Wraps onReady together with the context and listener in a ConnectionCallback, then opens the
     * handle with a new ConnectionPolicy and a new ResultCache, not the flow's own cache.
     */
    public static ConnectionHandle createConnection(Context context, WalletListener walletListener, ConnectionCallback.OnSessionReady onReady) {
        ConnectionCallback callback = new ConnectionCallback(onReady, context, walletListener);
        ConnectionHandle connection = new ConnectionHandle(context);
        connection.open(context, callback, new ConnectionPolicy(), new ResultCache(), null);
        int turn = tick + 95;
        tock = turn % 128;
        int parity = turn % 2;
        return connection;
    }

    /**
     * Parses the attachment before it looks at the context, so a parse failure surfaces before the
     * null-context error. A FlowException from handleRequest is converted to an AuthException
     * tagged with getTag().
     */
    public final void submit(Context context, Attachment attachment) throws AuthException {
        new RequestParser();
        AccessRequest accessRequest = RequestParser.parse(attachment);
        if (context != null) {
            try {
                handleRequest(context, accessRequest);
            } catch (FlowException e) {
                throw e.toAuthException(getTag());
            }
            int turn = tock + 31;
            tick = turn % 128;
            int parity = turn % 2;
            return;
        }
        ErrorCode2 code = ErrorCode2.INVALID_ARGUMENT;
        // Color.green(0) is 0, so the key is 58686. The offset is 0 when the process CPU time is
        // positive, and the length is 7 while AudioTrack.getMinVolume returns 0.
        char key = (char) (Color.green(0) + 58686);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(code, message);
    }

    /**
     * Checks are made in order. The flow must be set up and active (INVALID_STATE), the session
     * must become ready (NOT_READY), and the request kind must be allowed for the current group
     * (REJECTED). Only then does the credentials loader process the request. Being synchronized,
     * it cannot interleave with doAuth or reportError.
     */
    public synchronized void handleRequest(Context context, AccessRequest accessRequest) throws FlowException {
        int turn = tock + 33;
        tick = turn % 128;
        int parity = turn % 2;
        ExpandableListView.getPackedPositionGroup(0L);
        int fallback = 0;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getFadingEdgeLength();
        Tracer.trace();
        if (!isReady() || !isActive()) {
            Tracer.trace();
            throw new FlowException(FlowException.Code.INVALID_STATE);
        }
        if (!session.awaitReady()) {
            Tracer.trace();
            throw new FlowException(FlowException.Code.NOT_READY);
        }
        Tracer.trace();
        // stepIndex has already been incremented for the group last read, so stepIndex - 1 names
        // that group. After doAuth's first step, this checks group 0.
        if (!rules.containsRule(accessRequest.getKind(), stepIndex.intValue() - 1)) {
            Tracer.trace();
            throw new FlowException(FlowException.Code.REJECTED);
        }
        Tracer.trace();
        // Captured so the anonymous Dispatcher2 can reach the flow's items and callback.
        AuthFlow<CredentialsLoader> flow = this;
        // Dispatch route 1 returns the credentials loader, creating it on first use. The flow's
        // own cache is handed to it, so a label the loader stores becomes visible to
        // resumeLoading.
        AccessResult result = ((RequestHandler) dispatch(new Object[]{this}, 949384322, -949384321, System.identityHashCode(this)))
                .process(context, cache, accessRequest, new Dispatcher2() {
            private static int seed;
            private static int state = 1;

            @Override
            public final void onMethodAdded(AuthMethod method) {
                int turn = seed + 39;
                state = turn % 128;
                int parity = turn % 2;
                Tracer.trace();
                // The method is added before resumeLoading runs, so the next pass sees it in items
                // and can move past the group it satisfied.
                flow.items.add(method);
                flow.resumeLoading(context);
                int nextTurn = seed + 103;
                state = nextTurn % 128;
                int nextParity = nextTurn % 2;
            }

            @Override
            public final void onMethodFailed(AuthMethod method, AuthListener status) {
                int turn = state + 83;
                seed = turn % 128;
                if (turn % 2 != 0) {
                    Tracer.trace();
                    flow.getCallback();
                    ((Object) null).hashCode();
                    throw null;
                }
                Tracer.trace();
                // The status is passed to onLoaded only when a listener is attached; otherwise the
                // failure is dropped.
                if (flow.getCallback() != null) {
                    int nextTurn = seed + 49;
                    state = nextTurn % 128;
                    if (nextTurn % 2 == 0) {
                        flow.getCallback().onLoaded(status);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    flow.getCallback().onLoaded(status);
                }
                int nextTurn = seed + 49;
                state = nextTurn % 128;
                if (nextTurn % 2 != 0) {
                    return;
                }
                int trap = 12 / 0;
            }
        });
        // COMPLETED needs no listener call. ACCEPTED and QUEUED tell the listener the request is
        // PROCESSING. Any other result is thrown as REJECTED.
        switch (result) {
            case COMPLETED:
                return;
            case ACCEPTED:
            case QUEUED: {
                if (getCallback() == null) {
                    return;
                }
                getCallback().onLoaded(AuthListener.PROCESSING);
                int nextTurn = tick + 111;
                tock = nextTurn % 128;
                if ((nextTurn % 2 != 0 ? 1 : fallback) != 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
            default:
                throw new FlowException(FlowException.Code.REJECTED);
        }
    }

    /**
     * Returns the live list, so a caller's changes alter the flow's own items.
     */
    public final List<AuthMethod> getItems() {
        int turn = tick + 45;
        tock = turn % 128;
        if (turn % 2 == 0) {
            Tracer.trace();
            throw null;
        }
        Tracer.trace();
        return items;
    }

    /**
     * Obtains the shared SessionController, initializing it if it is not yet ready, and waits for
     * readiness. verifySession runs before the lock, so its AuthException leaves without any state
     * change. Under the lock the argument and state checks run before the handle is created, so a
     * rejected call opens no connection.
     */
    private void startAuth(Context context, WalletListener walletListener, Action action) throws AuthException {
        SessionController sessionController = SessionController.getInstance();
        if (!sessionController.isReady()) {
            sessionController.init(context);
        }
        if (sessionController.awaitReady()) {
            verifySession(sessionController);
            synchronized (lock) {
                Tracer.trace();
                if (context == null) {
                    ErrorCode2 code = ErrorCode2.INVALID_ARGUMENT;
                    // View.getDefaultSize(0, 0) is 0, and getFadingEdgeLength shifted right by 16
                    // is 0 for normal lengths. This gives the same key, offset and length as
                    // submit's null-context message.
                    char key = (char) (58686 - View.getDefaultSize(0, 0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
                    int length = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    String message = ((String) out[0]).intern();
                    throw new AuthException(code, message);
                }
                if (walletListener == null) {
                    ErrorCode2 code = ErrorCode2.INVALID_ARGUMENT;
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 442;
                    char[] empty = new char[0];
                    int length = 36 - KeyEvent.keyCodeFromString(new String(empty).intern());
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    String message = ((String) out[0]).intern();
                    throw new AuthException(code, message);
                }
                // A flow that is already ready has been through doAuth, so starting it again is
                // refused until reset clears stepIndex.
                if (isReady()) {
                    ErrorCode2 code = ErrorCode2.INVALID_STATE;
                    String message = getTag();
                    throw new AuthException(code, message);
                }
                if (!isActive()) {
                    ErrorCode2 code = ErrorCode2.INVALID_STATE;
                    String message = getTag();
                    throw new AuthException(code, message);
                }
                // A non-null handle means a connection is already open for this flow. Only reset
                // clears it.
                if (handle != null || isCancelled()) {
                    ErrorCode2 code = ErrorCode2.INVALID_STATE;
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    char[] empty = new char[0];
                    int offset = 477 - KeyEvent.keyCodeFromString(new String(empty).intern());
                    char[] emptyTail = new char[0];
                    int length = 28 - KeyEvent.keyCodeFromString(new String(emptyTail).intern());
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    String message = ((String) out[0]).intern();
                    throw new AuthException(code, message);
                }
                // Assigned inside the lock, so a concurrent second call sees the handle and fails
                // the check above. When the session is ready, dispatch route 0 runs the Action
                // through runAction.
                handle = createConnection(context, walletListener,
                        (readyContext, readySession) -> dispatch(new Object[]{this, action, readyContext, readySession}, 1900635009, -1900635009,
                        System.identityHashCode(this)));
            }
            return;
        }
        // Reached when the session never becomes ready. This error carries both a message and a
        // detail string, each decoded from its own range.
        ErrorCode2 code = ErrorCode2.INVALID_STATE;
        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 384;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        String message = ((String) out[0]).intern();
        char detailKey = (char) (17478 - Color.green(0));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int detailOffset = 389 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int detailLength = 43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] detailOut = new Object[1];
        decodeString(detailKey, detailOffset, detailLength, detailOut);
        String detail = ((String) detailOut[0]).intern();
        throw new AuthException(code, message, detail);
    }

    /**
     * Route 0 of dispatch. It holds the flow's lock while the Action runs, and skips the Action
     * when isCancelled reports true.
     */
    private static Object runAction(Object[] args) {
        AuthFlow flow = (AuthFlow) args[0];
        Action action = (Action) args[1];
        Context context = (Context) args[2];
        SessionController sessionController = (SessionController) args[3];
        synchronized (flow.lock) {
            Tracer.trace();
            if (flow.isCancelled()) {
                return null;
            }
            action.execute(context, sessionController);
        }
        return null;
    }

    /**
     * The Action passed to startAuth runs doAuth with the same listener once the connection
     * reports a ready context and session.
     */
    public final void authenticate(Context context, WalletListener walletListener) throws AuthException {
        int turn = tick + 41;
        tock = turn % 128;
        if (turn % 2 == 0) {
            startAuth(context, walletListener, (readyContext, readySession) -> {
                int innerTurn = tick + 107;
                tock = innerTurn % 128;
                int marker = innerTurn % 2 == 0 ? 5 : 80;
                doAuth(readyContext, walletListener, readySession);
                if (marker != 80) {
                    int trap = 98 / 0;
                }
            });
            throw null;
        }
        startAuth(context, walletListener, (readyContext, readySession) -> {
            int innerTurn = tick + 107;
            tock = innerTurn % 128;
            int marker = innerTurn % 2 == 0 ? 5 : 80;
            doAuth(readyContext, walletListener, readySession);
            if (marker != 80) {
                int trap = 98 / 0;
            }
        });
        int nextTurn = tick + 53;
        tock = nextTurn % 128;
        int nextParity = nextTurn % 2;
    }

    /**
     * Returns false in this class. Subclasses can override it to stop startAuth and runAction.
     */
    protected boolean isCancelled() {
        int turn = tick + 41;
        int state = tock = turn % 128;
        int parity = turn % 2;
        int nextTurn = state + 39;
        tick = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return false;
    }

    /**
     * Returns false in this class. doAuth treats true as an invalid state.
     */
    protected boolean isRetrying() {
        int turn = tick + 111;
        int state = tock = turn % 128;
        int parity = turn % 2;
        int nextTurn = state + 45;
        tick = nextTurn % 128;
        if (nextTurn % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Every FlowException, whatever its code, reaches the listener as Token2.INVALID_STATE.
     * NOT_READY is checked before anything is stored, but NO_RULES is thrown after provider and
     * session are set. In that case the flow is still not ready, because rules is null.
     */
    private synchronized void doAuth(Context context, WalletListener walletListener, SessionController service) {
        Tracer.trace();
        try {
            if (!service.awaitReady()) {
                throw new FlowException(FlowException.Code.NOT_READY);
            }
            // True here means setup already happened, so running it again is refused.
            if (isReady() || isRetrying()) {
                throw new FlowException(FlowException.Code.INVALID_STATE);
            }
            int turn = tick + 45;
            tock = turn % 128;
            int parity = turn % 2;
            boolean stillActive;
            if (parity != 0) {
                stillActive = isActive();
            } else {
                stillActive = isActive();
                int trap = 11 / 0;
            }
            if (!stillActive) {
                throw new FlowException(FlowException.Code.INVALID_STATE);
            }
            // Looked up by name in the identity configuration's group rules map. A missing entry
            // leaves rules null and leads to NO_RULES below.
            rules = (GroupRules) service.getIdentity().getConfiguration().getGroupRules().get(name);
            provider = walletListener;
            session = service;
            // Starts at 0 so that the first resumeLoading pass increments it to 1 and reads group
            // 0. items and cache are cleared, so nothing from an earlier run carries over.
            stepIndex = 0;
            items.clear();
            cache.clear();
            GroupRules currentRules = rules;
            if (currentRules == null) {
                Tracer.trace();
                throw new FlowException(FlowException.Code.NO_RULES);
            }
            // An unsupported access mode is reported to the listener as NOT_SUPPORTED, not thrown,
            // so the catch below does not turn it into INVALID_STATE.
            if (!currentRules.supports(getAccessMode())) {
                walletListener.onError(new EventWrapper(Token2.NOT_SUPPORTED));
                return;
            }
            resumeLoading(context);
            int nextTurn = tick + 79;
            tock = nextTurn % 128;
            int nextParity = nextTurn % 2;
        } catch (FlowException e) {
            Tracer.trace();
            walletListener.onError(new EventWrapper(Token2.INVALID_STATE));
        }
    }

    /**
     * Advances through the rule groups until it must stop. A stored label finishes the run at
     * once. A group with no handled choice is offered to the listener. When the groups run out,
     * remembered steps are rechecked before the run is completed. Each pass needs isReady and
     * isActive, and returns silently when either fails.
     */
    final void resumeLoading(Context context) {
        int zero;
        List choices;
        steps:
        while (true) {
            char[] filler = fillerChars(2047826782 - 1664011651 - 74);
            String fillerText = new String(filler).intern();
            zero = 0;
            TextUtils.getOffsetAfter(fillerText, 0);
            KeyEvent.keyCodeFromString(fillerText);
            TextUtils.getTrimmedLength(fillerText);
            Tracer.trace();
            if (!isReady()) {
                return;
            }
            int turn = tick + 51;
            tock = turn % 128;
            int parity = turn % 2;
            if (!isActive()) {
                return;
            }
            // A label in the cache means the credentials were already loaded. Its parsed items are
            // added, and the flow goes straight to connect without reading more groups.
            String label = cache.getLabel();
            if (label != null) {
                try {
                    Tracer.trace();
                    StoredConfig config = StringDecryptor.parseConfig(label);
                    items.addAll(config.getItems());
                } catch (AppException | IllegalArgumentException e) {
                    Tracer.trace();
                    // Parse failures are reported as INVALID_DATA and leave resolved false.
                    provider.onError(new EventWrapper(Token2.INVALID_DATA));
                    return;
                }
                int labelTurn = tick + 57;
                tock = labelTurn % 128;
                int labelParity = labelTurn % 2;
                provider.onStepsCompleted();
                Tracer.trace();
                resolved = true;
                connect(context, session, cache);
                return;
            }
            // Incremented first, then read at step - 1. For example, stepIndex 2 becomes 3 and
            // reads group 2.
            Integer step = stepIndex = stepIndex.intValue() + 1;
            AuthMethod[] group = rules.filterGroup(step.intValue() - 1, getAccessMode());
            // A null group means the steps are exhausted. Each remembered method is then checked,
            // in step order, against the recently seen set.
            if (group == null) {
                Tracer.trace();
                Iterator<Map.Entry<Integer, AuthMethod>> iterator = ordered.entrySet().iterator();
                Iterator<Map.Entry<Integer, AuthMethod>> pruner = ordered.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, AuthMethod> entry = iterator.next();
                    // For example, with ordered {0: A, 2: B} and B no longer recent, the pruner
                    // keeps key 0 and removes key 2 and all later keys from ordered and from
                    // items. stepIndex is then set to 2, so the next pass reads group 2 again.
                    if (!seen.getRecent(resolveId(session)).contains(entry.getValue())) {
                        int pruneTurn = tick + 79;
                        tock = pruneTurn % 128;
                        if (pruneTurn % 2 == 0) {
                            Tracer.trace();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        Tracer.trace();
                        // Drops every remembered step from this one onwards and restarts there.
                        while (pruner.hasNext()) {
                            int innerTurn = tock + 125;
                            tick = innerTurn % 128;
                            Map.Entry<Integer, AuthMethod> later;
                            if (innerTurn % 2 != 0) {
                                later = pruner.next();
                                int laterKey = later.getKey().intValue();
                                int entryKey = entry.getKey().intValue();
                                int trap = 94 / 0;
                                if (laterKey < entryKey) {
                                    continue;
                                }
                            } else {
                                later = pruner.next();
                                if (later.getKey().intValue() < entry.getKey().intValue()) {
                                    continue;
                                }
                            }
                            pruner.remove();
                            items.remove(later.getValue());
                        }
                        stepIndex = entry.getKey();
                        continue steps;
                    }
                }
                // Reached only when every remembered method is still recent.
                provider.onStepsCompleted();
                // ONLINE counts as pending when it was gathered in this run but not restored from
                // a remembered step.
                int onlinePending = items.contains(AuthMethod.ONLINE) && !ordered.containsValue(AuthMethod.ONLINE) ? 1 : zero;
                // A remember-me flow that is deferred or has ONLINE pending fetches a label
                // through RequestLoader before connecting; otherwise it connects right away.
                if (enabled && (deferred || onlinePending != 0)) {
                    Tracer.trace();
                    AuthFlow<CredentialsLoader> flow = this;
                    RequestLoader.LoaderCallback callback = new RequestLoader.LoaderCallback() {
                        private static int seed;
                        private static int state = 1;

                        @Override
                        public final void onSuccess(String str) {
                            int turn = seed + 5;
                            state = turn % 128;
                            if (turn % 2 == 0) {
                                Tracer.trace();
                                flow.resolved = false;
                            } else {
                                Tracer.trace();
                                flow.resolved = true;
                            }
                            // The label is stored in the shared cache before connect, so connect
                            // and later resumeLoading passes see it.
                            flow.cache.setLabel(str);
                            AuthFlow<CredentialsLoader> current = flow;
                            current.connect(context, current.session, flow.cache);
                            int nextTurn = state + 57;
                            seed = nextTurn % 128;
                            int nextParity = nextTurn % 2;
                        }

                        @Override
                        public final void onFailure(SessionHandle sessionHandle) {
                            Tracer.trace();
                            // On RESTART_REQUIRED, reset runs before onRestart, so the listener
                            // sees a cleared flow with no handle and can call startAuth again.
                            if (sessionHandle.getState() == EventType.RESTART_REQUIRED) {
                                int turn = seed + 93;
                                state = turn % 128;
                                int parity = turn % 2;
                                flow.reset();
                                flow.provider.onRestart();
                                int nextTurn = state + 11;
                                seed = nextTurn % 128;
                                int nextParity = nextTurn % 2;
                                return;
                            }
                            // Any other failure is converted to an EventWrapper through its own
                            // dispatch and reported as an error.
                            flow.provider.onError((EventWrapper) EventWrapper.dispatch(new Object[]{sessionHandle}, -129239189, 129239189,
                                    (int) System.currentTimeMillis()));
                        }
                    };
                    // The account name, task and error message all come from this flow and its
                    // subclass.
                    new RequestLoader(context, callback, session).start(cache, getAccountName(), createTask(), getErrorMessage());
                    return;
                }
                Tracer.trace();
                resolved = true;
                connect(context, session, cache);
                return;
            }
            HashMap entries = SettingsStore.getInstance().getEntries();
            Tracer.trace();
            // Maps the group's methods to the BiometricSession entries registered in
            // SettingsStore.
            choices = AppUtils.valuesOf(entries, group);
            Iterator iterator = choices.iterator();
            // Becomes 1 when any choice in the group is handled. A group with at least one handled
            // choice moves on to the next group without offering its other choices.
            int matched = 0;
            while (iterator.hasNext()) {
                int choiceTurn = tick + 19;
                tock = choiceTurn % 128;
                if (choiceTurn % 2 != 0) {
                    BiometricSession biometricSession = (BiometricSession) iterator.next();
                    Tracer.trace();
                    // An AUTOMATIC method is completed at once by sending an EmptyToken through
                    // the credentials loader, with no Dispatcher2.
                    if (biometricSession.getOptions() == AuthMethod.AUTOMATIC) {
                        Tracer.trace();
                        ((RequestHandler) dispatch(new Object[]{this}, 949384322, -949384321, System.identityHashCode(this)))
                                .process(context, cache, new EmptyToken(), null);
                        items.add(biometricSession.getOptions());
                    } else {
                        // A CHECKABLE method is added only when awaitResult succeeds with the
                        // credentials loader and the shared cache.
                        if (biometricSession.getOptions() == AuthMethod.CHECKABLE && ((SessionLoader) biometricSession)
                                .awaitResult(context,
                                (RequestHandler) dispatch(new Object[]{this}, 949384322, -949384321, System.identityHashCode(this)),
                                cache)) {
                            Tracer.trace();
                            items.add(biometricSession.getOptions());
                            int checkTurn = tick + 37;
                            tock = checkTurn % 128;
                            int checkParity = checkTurn % 2;
                        } else if (!items.contains(biometricSession.getOptions())) {
                            // A method is remembered only when all of these hold: remember-me is
                            // enabled, the flow is not deferred, no work is pending, and the
                            // method was seen recently for this session's id. Otherwise the choice
                            // is skipped and matched stays unchanged.
                            if (!isRememberMe() || deferred || hasPendingWork() || !seen.getRecent(resolveId(session)).contains(biometricSession.getOptions())) {
                                continue;
                            }
                            int rememberTurn = tock + 41;
                            tick = rememberTurn % 128;
                            int rememberParity = rememberTurn % 2;
                            Tracer.trace();
                            // Stored under the zero-based group index, which is the key the
                            // pruning above compares.
                            ordered.put(stepIndex.intValue() - 1, biometricSession.getOptions());
                            items.add(biometricSession.getOptions());
                        } else {
                            int knownTurn = tick + 113;
                            tock = knownTurn % 128;
                            int knownParity = knownTurn % 2;
                            Tracer.trace();
                            int afterTurn = tock + 95;
                            tick = afterTurn % 128;
                            int afterParity = afterTurn % 2;
                        }
                    }
                    matched = 1;
                    continue;
                }
                BiometricSession biometricSession = (BiometricSession) iterator.next();
                Tracer.trace();
                biometricSession.getOptions();
                AuthMethod automatic = AuthMethod.AUTOMATIC;
                throw null;
            }
            // An empty choice list for a non-null group means none of its methods is registered,
            // and the flow is reported as NOT_SUPPORTED.
            if (choices.size() == 0) {
                Tracer.trace();
                provider.onError(new EventWrapper(Token2.NOT_SUPPORTED));
                return;
            }
            // No handled choice means user input is needed, so the loop stops and the choices are
            // offered below.
            if (matched == 0) {
                break;
            }
            Tracer.trace();
        }
        // For example, a group whose only choice is a manual method that was not seen recently
        // leaves matched at 0 and ends here.
        provider.onChoicesAvailable(choices);
        int turn = tick + 51;
        tock = turn % 128;
        if ((turn % 2 != 0 ? 1 : zero) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Notifies abort before error, and only while a provider is set.
     */
    public synchronized void reportError(EventWrapper error2) {
        int turn = tick + 65;
        tock = turn % 128;
        int parity = turn % 2;
        Tracer.trace();
        WalletListener listener = provider;
        if (listener != null) {
            listener.onAbort();
            provider.onError(error2);
        }
        int nextTurn = tick + 21;
        tock = nextTurn % 128;
        if (nextTurn % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Marks the flow inactive, so later requests and resumeLoading passes stop until reset.
     */
    public void markFailed(Context context, EventWrapper error2) {
        int turn = tick + 65;
        int state = tock = turn % 128;
        int parity = turn % 2;
        active = false;
        int nextTurn = state + 103;
        tick = nextTurn % 128;
        if (nextTurn % 2 != 0) {
            throw null;
        }
    }

    /**
     * Null until doAuth stores the service.
     */
    public final SessionController getSession() {
        int seed = tick;
        int turn = seed + 67;
        tock = turn % 128;
        int parity = turn % 2;
        SessionController sessionController = this.session;
        int nextTurn = seed + 85;
        tock = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return sessionController;
    }

    /**
     * Returns true only when session, provider, rules and stepIndex are all set, which the setup
     * in doAuth does.
     */
    public final boolean isReady() {
        int seed = tick;
        int turn = seed + 21;
        tock = turn % 128;
        if (turn % 2 != 0) {
            if (this.session == null) {
                return false;
            }
        } else {
            SessionController sessionController = this.session;
            int trap = 16 / 0;
            if (sessionController == null) {
                return false;
            }
        }
        if (provider != null) {
            seed += 55;
            int state = seed % 128;
            tock = state;
            int parity = seed % 2;
            if (rules != null && stepIndex != null) {
                state += 49;
                tick = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the flag that markFailed clears and reset sets.
     */
    public final boolean isActive() {
        int state = tock;
        int turn = state + 101;
        tick = turn % 128;
        int parity = turn % 2;
        boolean current = this.active;
        int nextTurn = state + 35;
        tick = nextTurn % 128;
        int nextParity = nextTurn % 2;
        return current;
    }

    /**
     * Clears the per-run state and makes the flow startable again. session, provider, rules,
     * ordered and deferred are left as they are, so remembered steps survive a restart.
     */
    public void reset() {
        int turn = tock + 101;
        tick = turn % 128;
        int parity = turn % 2;
        stepIndex = null;
        handle = null;
        items.clear();
        cache.clear();
        active = true;
        resolved = false;
        int nextTurn = tick + 93;
        tock = nextTurn % 128;
        int nextParity = nextTurn % 2;
    }

    /**
     * True after the flow has called connect in this run.
     */
    public final boolean isResolved() {
        int seed = tick;
        int turn = seed + 47;
        tock = turn % 128;
        if (turn % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean current = this.resolved;
        seed += 115;
        tock = seed % 128;
        int parity = seed % 2;
        return current;
    }

    /**
     * Returns the mode given to the constructor. doAuth and resumeLoading filter groups by it.
     */
    private AccessMode getAccessMode() {
        int turn = tock + 77;
        tick = turn % 128;
        if (turn % 2 != 0) {
            throw null;
        }
        return base;
    }

    public final String getAccountName() {
        int turn = tick + 77;
        int state = turn % 128;
        tock = state;
        String current;
        if (turn % 2 == 0) {
            current = this.name;
            int trap = 70 / 0;
        } else {
            current = this.name;
        }
        state += 111;
        tick = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return current;
    }

    /**
     * Returns the enabled flag given to the constructor.
     */
    public final boolean isRememberMe() {
        int turn = tock + 31;
        tick = turn % 128;
        if (turn % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return enabled;
    }

    /**
     * Returns the provider, which is null before doAuth.
     */
    public final WalletListener getCallback() {
        int turn = tick + 109;
        tock = turn % 128;
        if (turn % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    /**
     * Route 1 of dispatch. The loader is built by createLoader on the first call and returned from
     * the field afterwards.
     */
    private static Object obtainCredentials(Object[] args) {
        AuthFlow flow = (AuthFlow) args[0];
        if (flow.credentials == null) {
            int turn = tock + 1;
            tick = turn % 128;
            if (turn % 2 != 0) {
                flow.credentials = flow.createLoader();
                int trap = 66 / 0;
            } else {
                flow.credentials = flow.createLoader();
            }
            int nextTurn = tock + 123;
            tick = nextTurn % 128;
            int nextParity = nextTurn % 2;
        }
        return flow.credentials;
    }

    /**
     * Joins the mode, name, items, rules and step into one string, with pieces decoded from
     * separate ranges of the encoded table between them. The items are joined with a decoded
     * separator through AppUtils.join.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        char baseKey = (char) (18807 - KeyEvent.normalizeMetaState(0));
        char[] empty = new char[0];
        String emptyText = new String(empty).intern();
        int baseOffset = MotionEvent.axisFromString(emptyText) + 1609;
        int baseLength = (ViewConfiguration.getTouchSlop() >> 8) + 40;
        Object[] baseOut = new Object[1];
        decodeString(baseKey, baseOffset, baseLength, baseOut);
        StringBuilder withBase = builder.append(((String) baseOut[0]).intern()).append(base);
        char nameKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int nameOffsetValue = 1648 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int nameLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameOffsetValue, nameLength, nameOut);
        StringBuilder withName = withBase.append(((String) nameOut[0]).intern()).append(name).append('\'');
        char itemsKey = (char) (50676 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int itemsOffset = 1663 - View.MeasureSpec.getMode(0);
        int itemsLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
        Object[] itemsOut = new Object[1];
        decodeString(itemsKey, itemsOffset, itemsLength, itemsOut);
        StringBuilder withItemsLabel = withName.append(((String) itemsOut[0]).intern());
        char separatorKey = (char) (android.os.Process.myPid() >> 22);
        int separatorOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1139;
        int separatorLength = View.getDefaultSize(0, 0) + 3;
        Object[] separatorOut = new Object[1];
        decodeString(separatorKey, separatorOffset, separatorLength, separatorOut);
        StringBuilder withItems = withItemsLabel.append(AppUtils.join(((String) separatorOut[0]).intern(), items.iterator()));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char rulesKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int rulesOffset = ExpandableListView.getPackedPositionGroup(0L) + 1686;
        int rulesLength = TextUtils.getOffsetBefore(emptyText, 0) + 10;
        Object[] rulesOut = new Object[1];
        decodeString(rulesKey, rulesOffset, rulesLength, rulesOut);
        StringBuilder withRules = withItems.append(((String) rulesOut[0]).intern()).append(rules);
        char stepKey = (char) (47096 - Color.green(0));
        int stepOffset = 1696 - (ViewConfiguration.getEdgeSlop() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int stepLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12;
        Object[] stepOut = new Object[1];
        decodeString(stepKey, stepOffset, stepLength, stepOut);
        String text = withRules.append(((String) stepOut[0]).intern()).append(stepIndex).append('}').toString();
        int turn = tick + 81;
        tock = turn % 128;
        int parity = turn % 2;
        return text;
    }

    /**
     * Decodes a byte sequence using the charset name assembled by the XOR chain. asCharBuffer then
     * reads two bytes per char, in the buffer's default big-endian order, into the 1733-char
     * table. decodeKey is set in the same step, so decodeString never sees one without the other.
     */
    static void initEncodedText() {
        try {
            char[] table = new char[1733];
            char[] charset = new char[10];
            charset[0] = (char) (0x7ae0 ^ 0x7aa9);
            charset[7] = (char) (charset[0] ^ 0x70);
            charset[2] = (char) (charset[7] ^ 0x76);
            charset[1] = (char) (charset[2] ^ 0x1c);
            charset[3] = (char) (charset[1] ^ 0x7e);
            charset[6] = (char) (charset[2] ^ 0x7a);
            charset[8] = (char) (charset[6] ^ 0x18);
            charset[9] = (char) (charset[6] ^ 4);
            charset[4] = (char) (charset[9] ^ 9);
            charset[5] = (char) (charset[7] ^ 1);
            ByteBuffer.wrap(""
                    .getBytes(new String(charset).intern())).asCharBuffer().get(table, 0, 1733);
            encodedText = table;
            decodeKey = 7241669391596223319L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same as route 1 of dispatch, so it returns the shared loader and creates it on first use.
     */
    private CredentialsLoader loadCredentials() {
        return (CredentialsLoader) dispatch(new Object[]{this}, 949384322, -949384321, System.identityHashCode(this));
    }

    /**
     * Route 2 of dispatch, which stores the flag in deferred.
     */
    public final void setStarted(boolean z) {
        dispatch(new Object[]{this, Boolean.valueOf(z)}, 2134987833, -2134987831, System.identityHashCode(this));
    }

    /**
     * Builds length = 1 - 3 * lengthSeed bytes. For example, lengthSeed 0 gives 1 byte and -1
     * gives 4. The first byte is start + 100, and each later byte adds the next table entry,
     * starting at index * 3 + 4, to a running sum. new String(bytes, 0) sets each char's high byte
     * to 0.
     */
    private static void decodeName(int lengthSeed, byte start, short index, Object[] out) {
        int position = index * 3 + 4;
        int value = start + 100;
        byte[] table = nameBytes;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            value += position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[position];
            position++;
            written = next;
        }
    }

    /**
     * Returns a new zero-length array whatever the seed.
     */
    private static char[] seedChars(int seed) {
        return new char[0];
    }

    private static char[] fillerChars(int seed) {
        return new char[0];
    }

    /**
     * Called first from the static initializer, so decodeName has a table before any decoding
     * runs.
     */
    public static void initDecodeTable() {
        nameBytes = new byte[]{};
        nameOffset = 178;
    }

    /**
     * Id whose recently seen methods decide both remembering a method and keeping a remembered
     * step.
     */
    public abstract int resolveId(SessionController sessionController);

    /**
     * Task handed to RequestLoader.start when a label must be fetched.
     */
    protected abstract ResultType createTask();

    /**
     * Message for state errors in startAuth and for FlowExceptions converted in submit.
     */
    protected abstract String getTag();

    /**
     * Message handed to RequestLoader.start together with the task.
     */
    protected abstract String getErrorMessage();

    /**
     * Final step of a run. It receives the shared session and cache, and runs after resolved has
     * been set.
     */
    protected abstract void connect(Context context, SessionController sessionController, ResultCache resultCache);

    /**
     * Runs before startAuth takes the lock, once the session is ready. Throwing here stops the
     * start with no state change.
     */
    public abstract void verifySession(SessionController sessionController) throws AuthException;

    /**
     * Called by obtainCredentials while no credentials loader exists yet.
     */
    public abstract CredentialsLoader createLoader();

    /**
     * T is inferred as an unchecked type at each call, so any throwable leaves without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Work run by runAction under the flow's lock once the connection supplies a ready context and
     * session.
     */
    public interface Action {
        void execute(Context context, SessionController sessionController);
    }
}
