/*
 * Runs one authentication attempt for a provider. onItems filters the offered BiometricSession
 * entries and picks a primary method, plus an optional second method, from the first remaining
 * entry. It builds a context and session for each method and passes them, with a callback and a
 * fresh CancellationSignal, to BiometricSession.dispatch. The callback completes the provider on
 * success; on failure it either reports an error or calls onItems again with the same list or a
 * narrowed one. Results go to the optional TransactionListener3 and, for errors, also to the
 * AuthFlow. cancelSignal is the shared state: dispatch sets it, onStop cancels it, and
 * releaseSession, onError and onLoaded clear it.
 */
package app.auth2;

import android.content.Context;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AdSdkClient;
import solretia.AuthCallback;
import solretia.AuthContext;
import solretia.AuthException;
import solretia.Attachment;
import solretia.BasePair;
import solretia.EntryKey;
import solretia.PairBuilder;
import solretia.PairBuilder2;
import solretia.PromptBuilder;
import solretia.ResultBuilder;
import solretia.Status2;
import solretia.Token2;
import solretia.TransactionListener3;

import app.access.EventWrapper;
import app.async.ViewUtil;
import app.auth.AuthMethod;
import app.auth.BiometricSession;
import app.auth.ShortRangeState;
import app.reflect.ReflectiveBridge;
import app.state.AuthListener;
import app.util.Cursor2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * provider, context, flow and authFlow are fixed at construction; cancelSignal is the only field
 * written afterwards.
 */
public final class AuthSession implements WalletListener {
    /**
     * Byte table read by buildName; initEncodedData assigns it in the static initializer.
     */
    private static byte[] encodedBytes;
    private static int encodedOffset;

    final AdSdkClient provider;
    /**
     * Non-null from dispatch until releaseSession, onError or onLoaded clears it; onStop cancels
     * through it.
     */
    private CancellationSignal cancelSignal;
    final Context context;
    /**
     * May be null; every use is null-checked, and createSession builds the context directly when
     * it is absent.
     */
    private final TransactionListener3 flow;
    private static char keyF;
    private static char keyG;
    /**
     * Passed as the second int argument to the reflectively resolved per-character transform in
     * decode.
     */
    private static int keyH;
    private static char keyI;
    private static char keyJ;
    /**
     * Receives every error through onError and supplies isStrict, whose negation becomes the
     * lenient flag on prompt contexts.
     */
    private final AuthFlow<?> authFlow;

    static {
        // Runs once at class load, so the table and keys are set before any decode or buildName
        // call.
        initEncodedData();
        initKeys();
    }

    /**
     * flow may be null; provider and authFlow are later dereferenced without null checks.
     */
    public AuthSession(Context context, TransactionListener3 transactionListener, AdSdkClient adSdkClient, AuthFlow<?> authFlow) {
        this.context = context;
        this.flow = transactionListener;
        this.provider = adSdkClient;
        this.authFlow = authFlow;
    }

    /**
     * Static form of pause handling: args[0] must be the AuthSession, and code, check and identity
     * are not read. It clears the pending signal, reports onCompleted to the flow if one is
     * present, and returns null.
     */
    public static Object releaseSession(Object[] args, int code, int check, int identity) {
        AuthSession session = (AuthSession) args[0];
        session.cancelSignal = null;
        ViewUtil.isReady();
        TransactionListener3 l = session.flow;
        if (l != null) {
            l.onCompleted(session.provider);
        }
        return null;
    }

    // Builds a lookup name from the encoded byte table.
    private static void buildName(int count, byte offset, int seed, Object[] out) {
        int length = offset * 3 + 1;
        int pos = count * 2 + 4;
        int mask = 98 - seed;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int i = 0;
        // When the table is absent, mask is reset to length-pos and reading starts one position
        // later.
        if (source == null) {
            int next = pos + 1;
            mask = length - pos;
            pos = next;
        }
        do {
            output[i] = (byte) mask;
            i++;
            if (i == length) {
                // The hibyte constructor turns each byte into a char whose high byte is 0, so no
                // charset is involved.
                out[0] = new String(output, 0);
                return;
            }
            mask = mask - source[pos];
            pos++;
        } while (true);
    }

    // Decodes an encoded string; the per-character transform is resolved reflectively.
    private static void decode(int rotation, int offset, boolean reverse, String encoded, int length, Object[] out) {
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            Cursor2 cursor = new Cursor2();
            char[] result = new char[length];
            cursor.index = 0;
            // cursor.index is never incremented in this method, so the loop depends on the
            // reflective call that receives the cursor to advance it.
            while (cursor.index < length) {
                cursor.current = source[cursor.index];
                result[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyH;
                    args[0] = (int) result[position];
                    // Resolved Method objects are cached in ReflectiveBridge.cache under fixed
                    // keys, so class loading and name building happen only on the first use of
                    // each key.
                    Object method = ReflectiveBridge.cache.get(286578844);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                                MotionEvent.axisFromString(new String(emptyBuffer(1438581701 - 846724725 + 12)).intern()) + 12,
                                (ViewConfiguration.getTouchSlop() >> 8) + 318,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.cache.put(286578844, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps exceptions thrown by the target, so the cause is
                    // unwrapped and rethrown to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.cache.get(269271676);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                                11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                340 - KeyEvent.normalizeMetaState(0),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.cache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Left rotation by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation larger than length makes an arraycopy length negative and throws.
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
            }
            // Writes reversed[i] = result[length-1-i]; the cursor is again advanced through the
            // cached method stored under the same key as in the main loop.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectiveBridge.cache.get(269271676);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                                    340 - (android.os.Process.myTid() >> 22),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Object[] name = new Object[1];
                            buildName((byte) 0, (byte) 0, (byte) 1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.cache.put(269271676, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including checked ones, leaves decode unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static void initEncodedData() {
        encodedBytes = new byte[] {};
        encodedOffset = 177;
    }

    static void initKeys() {
        keyG = '\uaff0';
        keyJ = '\ufe0b';
        keyI = '\ub397';
        keyF = '\u9d60';
        keyH = 2002122;
    }

    /**
     * count is ignored; the returned array always has length 0.
     */
    private static char[] emptyBuffer(int count) {
        return new char[0];
    }

    private char[] newBuffer(int count) {
        return new char[0];
    }

    /**
     * result[25] comes from key XOR a fixed mask, and every other slot is XORed from a slot set
     * before it. Each of the 29 slots is set exactly once, and the char casts keep only the low 16
     * bits.
     */
    private char[] buildKeyChars(int key) {
        char[] result = new char[29];
        result[25] = (char)(key ^ 0xFFFFA75B);
        result[16] = (char)(result[25] ^ 0x1D);
        result[7] = (char)(result[16] ^ 0x1D);
        result[22] = (char)(result[25] ^ 0x13);
        result[3] = (char)(result[16] ^ 0x1B);
        result[18] = (char)(result[22] ^ 0xFFFFFFC1);
        result[24] = (char)(result[7] ^ 0xFFFFFFE7);
        result[28] = (char)(result[16] ^ 3);
        result[11] = (char)(result[18] ^ 0xFFFFFFC3);
        result[6] = (char)(result[16] ^ 0);
        result[21] = (char)(result[28] ^ 0xE);
        result[5] = (char)(result[16] ^ 2);
        result[20] = (char)(result[7] ^ 0x1E);
        result[8] = (char)(result[25] ^ 0xFFFFFFE2);
        result[27] = (char)(result[25] ^ 0x16);
        result[19] = (char)(result[27] ^ 1);
        result[26] = (char)(result[5] ^ 8);
        result[23] = (char)(result[22] ^ 0xF);
        result[4] = (char)(result[3] ^ 4);
        result[10] = (char)(result[18] ^ 0xFFFFFFC8);
        result[12] = (char)(result[4] ^ 4);
        result[15] = (char)(result[22] ^ 0xFFFFFFC1);
        result[9] = (char)(result[27] ^ 0xFFFFFFC4);
        result[14] = (char)(result[18] ^ 0xFFFFFFC6);
        result[13] = (char)(result[27] ^ 1);
        result[0] = (char)(result[21] ^ 0xB);
        result[2] = (char)(result[3] ^ 0xFFFFFFF6);
        result[17] = (char)(result[28] ^ 0x18);
        result[1] = (char)(result[23] ^ 0x1B);
        return result;
    }

    /**
     * With a flow, the listener creates the session from the method's entry key; without one, the
     * context builds its own pair.
     */
    private BasePair createSession(AuthMethod authMethod, AuthContext authContext) {
        ViewUtil.isReady();
        if (this.flow == null) {
            return authContext.build();
        }
        return this.flow.createSession(authMethod.getEntryKey(), authContext);
    }

    @Override // app.auth2.WalletListener
    public final void onPause() {
        // Delegates to the static releaseSession with this as args[0].
        releaseSession(new Object[]{this}, 89558969, -89558969, System.identityHashCode(this));
    }

    @Override // app.auth2.WalletListener
    public final void onItems(List<BiometricSession> keys) {
        ViewUtil.isReady();
        String title = this.provider.getTitle();
        Iterator<BiometricSession> it = keys.iterator();
        while (it.hasNext()) {
            BiometricSession key = it.next();
            // Removes ShortRangeState entries whose isWithinLimit is true through the iterator,
            // which modifies the caller's list in place, so that list must be mutable.
            if (key instanceof ShortRangeState && ((ShortRangeState) key).isWithinLimit()) {
                it.remove();
            }
        }
        // An empty list ends the attempt with a kind45 error, the same outcome as running out of
        // retry candidates in the failure callback.
        if (keys.isEmpty()) {
            ViewUtil.isReady();
            EventWrapper errWrapper = new EventWrapper(Token2.kind45);
            onError(errWrapper);
            return;
        }
        List<AuthMethod> methods = new ArrayList<>();
        Iterator<BiometricSession> it2 = keys.iterator();
        while (it2.hasNext()) {
            methods.add(it2.next().getOptions());
        }
        // Only the first remaining entry decides the primary method; the other entries matter only
        // as second-method candidates and as retry targets.
        BiometricSession descriptor = keys.get(0);
        // Records the methods tried in this attempt. It is filled after the callback is created
        // but before dispatch, and the callback reads it to exclude those methods on STATUS_A and
        // STATUS_E retries.
        List<AuthMethod> hashAlgo = new ArrayList<>();
        final AuthSession this2 = this;
        AuthCallback callback = new AuthCallback() {
            @Override // solretia.AuthCallback
            public final void onAuthenticationSuccess(Attachment attachment) {
                try {
                    // An AuthException from provider completion is routed to onStart, which
                    // reports onFailed to the flow.
                    this2.provider.complete(this2.context, attachment);
                } catch (AuthException e) {
                    ViewUtil.isReady();
                    this2.onStart();
                }
            }

            @Override // solretia.AuthCallback
            public final void onAuthenticationFailure(Status2 status) {
                ViewUtil.isReady();
                switch (status) {
                    case STATUS_C:
                        this2.onError(new EventWrapper(Token2.authenticationFailed));
                        return;
                    case STATUS_D:
                        this2.onError(new EventWrapper(Token2.kind1));
                        return;
                    case STATUS_B:
                        // Retries with the same, already filtered list; each STATUS_B result
                        // starts another full attempt.
                        this2.onItems(keys);
                        return;
                    case STATUS_A:
                    // Retries only with entries whose method was not tried. For example, entries
                    // for PROMPT, RESULT and PAIR after a PROMPT-plus-RESULT attempt leave only
                    // PAIR. An empty remainder ends with kind45.
                    case STATUS_E: {
                        List<BiometricSession> arrayList = new ArrayList<>();
                        for (BiometricSession key : keys) {
                            if (!hashAlgo.contains(key.getOptions())) {
                                arrayList.add(key);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            this2.onItems(arrayList);
                            return;
                        }
                        this2.onError(new EventWrapper(Token2.kind45));
                        return;
                    }
                    default:
                        this2.onError(new EventWrapper(Token2.kind1));
                        return;
                }
            }
        };
        AuthContext auth1;
        AuthContext auth2;
        AuthMethod second;
        // PROMPT and PROMPT_CONFIGURED take RESULT as a second method when it is offered. RESULT
        // prefers PROMPT_CONFIGURED, with the lenient flag applied, over plain PROMPT, which gets
        // no lenient call. PAIR and PAIR_ALT run alone, and any other method leaves auth1 null.
        switch (descriptor.getOptions()) {
            case PAIR:
                auth1 = new PairBuilder().build(title);
                auth2 = null;
                second = null;
                break;
            case PROMPT_CONFIGURED:
            case PROMPT: {
                PromptBuilder builder = new PromptBuilder().setTitle(title);
                auth1 = builder.setLenient(!this.authFlow.isStrict());
                if (methods.contains(AuthMethod.RESULT)) {
                    second = AuthMethod.RESULT;
                    auth2 = new ResultBuilder().build(title);
                    break;
                }
                auth2 = null;
                second = null;
                break;
            }
            case PAIR_ALT:
                auth1 = new PairBuilder2().build(title);
                auth2 = null;
                second = null;
                break;
            case RESULT:
                auth1 = new ResultBuilder().build(title);
                if (methods.contains(AuthMethod.PROMPT_CONFIGURED)) {
                    second = AuthMethod.PROMPT_CONFIGURED;
                    auth2 = new PromptBuilder().setTitle(title).setLenient(!this.authFlow.isStrict());
                    break;
                }
                if (methods.contains(AuthMethod.PROMPT)) {
                    second = AuthMethod.PROMPT;
                    auth2 = new PromptBuilder().setTitle(title);
                    break;
                }
                auth2 = null;
                second = null;
                break;
            default:
                auth1 = null;
                auth2 = null;
                second = null;
                break;
        }
        // With no primary context, the attempt ends with kind1 and a message decoded from the
        // buildKeyChars output.
        if (auth1 == null) {
            ViewUtil.isReady();
            Token2 status = Token2.kind1;
            char[] chars = newBuffer(69 - 1725618327 ^ 0x8c8447f0);
            int rotation = 25 - TextUtils.getCapsMode(new String(chars).intern(), 0, 0);
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 122;
            String encoded = new String(buildKeyChars(366650181 + 896533396 + 112)).intern();
            int length = 28 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] decoded = new Object[1];
            // reverse is true, so the decoded chars are reversed after any rotation.
            decode(rotation, offset, true, encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            EventWrapper wrapper = new EventWrapper(status, message);
            onError(wrapper);
            return;
        }
        // Both methods are recorded before any session is built, so a later failure retry excludes
        // both; second may add null.
        hashAlgo.add(descriptor.getOptions());
        hashAlgo.add(second);
        BasePair sess1 = createSession(descriptor.getOptions(), auth1);
        try {
            // A fresh signal is created for each dispatch and replaces any earlier one without
            // cancelling it.
            this.cancelSignal = new CancellationSignal();
            Context callInfo = this.context;
            EntryKey keyEntry = second == null ? null : second.getEntryKey();
            BasePair sess2 = null;
            if (auth2 != null) {
                sess2 = createSession(second, auth2);
            }
            // dispatch reads its arguments by position: descriptor, context, primary session,
            // callback, second entry key, second session and signal. Slots 4 and 5 are null when
            // there is no second method.
            Object[] proof = new Object[7];
            proof[0] = descriptor;
            proof[1] = callInfo;
            proof[2] = sess1;
            proof[3] = callback;
            proof[4] = keyEntry;
            proof[5] = sess2;
            proof[6] = this.cancelSignal;
            BiometricSession.dispatch(proof, 1073031683, -1073031683, System.identityHashCode(descriptor));
        } catch (AuthException e) {
            ViewUtil.isReady();
            // A failure while building the second session or dispatching is reported as kind33
            // with the exception's message.
            EventWrapper wrapper2 = new EventWrapper(Token2.kind33, e.getMessage());
            onError(wrapper2);
        }
    }

    @Override // app.auth2.WalletListener
    public final void onError(EventWrapper event) {
        // The signal is cleared first. authFlow is always notified, and the flow's onStatus is
        // called with the event token only when a flow is present.
        this.cancelSignal = null;
        ViewUtil.isReady();
        this.authFlow.onError(this.context, event);
        TransactionListener3 l = this.flow;
        if (l != null) {
            l.onStatus(event.getToken(), provider);
        }
    }

    @Override // app.auth2.WalletListener
    public final void onLoaded(AuthListener activeWalletListener) {
        this.cancelSignal = null;
        ViewUtil.isReady();
        EventWrapper wrapper = new EventWrapper(Token2.kind1);
        onError(wrapper);
    }

    @Override // app.auth2.WalletListener
    public final void onRefresh() {
        ViewUtil.isReady();
        TransactionListener3 l = this.flow;
        if (l != null) {
            l.onStarted(provider);
        }
    }

    @Override // app.auth2.WalletListener
    public final void onStart() {
        ViewUtil.isReady();
        TransactionListener3 l = this.flow;
        if (l != null) {
            l.onFailed(provider);
        }
    }

    @Override // app.auth2.WalletListener
    public final void onStop() {
        ViewUtil.isReady();
        // The signal stays set after cancel, so a repeated onStop calls cancel again, which
        // CancellationSignal ignores once it is already cancelled.
        if (this.cancelSignal != null) {
            this.cancelSignal.cancel();
        }
    }
}
