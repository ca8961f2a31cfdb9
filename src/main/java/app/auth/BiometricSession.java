/*
 * Models one authentication method's session: the AuthMethod it serves, a consent mode, an
 * optional code, and a map from AccessMode to state objects (Callback2) that can be merged from
 * another session, reset, or exported into DataMap snapshots. resolveOutcome decides access by
 * combining a state's concrete type with the options and the mode. authenticate checks its inputs
 * and this session's mode, gets a prompt from the subclass through buildPrompt, can link that
 * prompt both ways with a second session's prompt found through SettingsStore, and runs it with a
 * PromptCallback. Several public methods route through the static dispatch, which picks an action
 * from its integer arguments. The static initializer must fill keyBytes, keyChars and keyLong
 * before decodeText can build the DataMap keys and error messages.
 */
package app.auth;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthCallback;
import solretia.AuthException;
import solretia.BasePair;
import solretia.CryptoInfo;
import solretia.EntryKey;
import solretia.ErrorCode2;

import app.async.Supplier2;
import app.async.ViewUtil;
import app.codec11.AccessRequest;
import app.codec11.AccessResult;
import app.codec8.Converter2;
import app.crypto4.Callback2;
import app.crypto4.CounterState;
import app.crypto4.FlagState;
import app.crypto4.Ledger;
import app.crypto4.WindowState;
import app.data.AppException;
import app.data.DataMap;
import app.prompt2.TaskNode;
import app.reflect.ReflectiveBridge;
import app.session.SessionHandle;
import app.state.StateListener;
import app.util.Tag2;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class BiometricSession implements Supplier2 {
    /**
     * Null until setMode, broadcastState or tryAuthenticate sets it. Most checks compare it by
     * reference to ConsentState.context, so a null mode counts as not enabled there, but
     * buildDocument calls equals on it and throws NullPointerException when it is null.
     */
    private ConsentState mode;
    /**
     * Boxed so that null can mean no code has been set; mergeFrom copies the other session's value
     * even when that value is null.
     */
    private Integer code;
    /**
     * Holds at most one state per AccessMode. putState replaces an existing entry, and mergeFrom
     * combines entries. reset and broadcastState walk the values in HashMap order, which is
     * unspecified, so snapshot entries come out in no fixed order.
     */
    private final HashMap<AccessMode, Callback2> states = new HashMap<>();
    /**
     * Set only by the constructor. equals compares it by reference, and resolveOutcome grants
     * WindowState and CounterState access without consent only when it is AuthMethod.NO_CONSENT.
     */
    private AuthMethod options;

    @Override
    public final Object get() {
        int next = cursorB + 71;
        cursorA = next % 128;
        CryptoInfo cryptoInfo;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            cryptoInfo = buildCryptoInfo();
            int trap = 27 / 0;
        } else {
            cryptoInfo = buildCryptoInfo();
        }
        return cryptoInfo;
    }

    public BiometricSession(AuthMethod options) {
        this.options = options;
    }

    public final AuthMethod getOptions() {
        int next = cursorA + 11;
        int current = cursorB = next % 128;
        int parity = next % 2;
        AuthMethod options = this.options;
        int after = current + 37;
        cursorA = after % 128;
        int afterParity = after % 2;
        return options;
    }

    /**
     * Delegates to the options' isSupported, so a session built with null options throws
     * NullPointerException here.
     */
    public final boolean isAvailable() {
        int next = cursorB + 33;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            getOptions().isSupported();
            ((Object) null).hashCode();
            throw null;
        }
        boolean available = getOptions().isSupported();
        int after = cursorB + 3;
        cursorA = after % 128;
        int afterParity = after % 2;
        return available;
    }

    // Whether the method has the capability (auth.SettingsStore); no caller or stored data grants one, so none.
    public boolean hasCapability(Capability capability) {
        return false;
    }

    /**
     * Checks only whether the key is present in the map, not whether the state it maps to is
     * usable.
     */
    public final boolean hasState(AccessMode accessMode) {
        int next = cursorB + 1;
        cursorA = next % 128;
        int parity = next % 2;
        boolean contains = this.states.keySet().contains(accessMode);
        int after = cursorB + 65;
        cursorA = after % 128;
        int afterParity = after % 2;
        return contains;
    }

    /**
     * Returns null when no state is registered for the mode; callers such as equals pass that null
     * on to Objects.equals.
     */
    private Callback2 getState(AccessMode accessMode) {
        int next = cursorB + 77;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 25 : 1) != 1) {
            Callback2 state = this.states.get(accessMode);
            throw null;
        }
        return this.states.get(accessMode);
    }

    /**
     * Casts the PRIMARY entry to Ledger. It returns null when no entry exists and throws
     * ClassCastException when the entry is another Callback2 type. buildResult, buildSummary and
     * finishAuth rely on the null result to return null themselves.
     */
    public final Ledger getPrimaryState() {
        int next = cursorA + 111;
        cursorB = next % 128;
        if ((next % 2 == 0 ? 95 : 26) == 95) {
            Ledger primary = (Ledger) getState(AccessMode.PRIMARY);
            throw null;
        }
        return (Ledger) getState(AccessMode.PRIMARY);
    }

    public final ConsentState getMode() {
        int current = cursorA;
        int next = current + 121;
        cursorB = next % 128;
        int parity = next % 2;
        ConsentState mode = this.mode;
        int after = current + 51;
        cursorB = after % 128;
        if ((after % 2 == 0 ? 40 : 11) != 11) {
            throw null;
        }
        return mode;
    }

    public final void setMode(ConsentState mode) {
        int current = cursorB;
        int next = current + 35;
        cursorA = next % 128;
        int parity = next % 2;
        this.mode = mode;
        int after = current + 55;
        cursorA = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns null until setCode has been called or mergeFrom has copied a non-null code.
     */
    public final Integer getCode() {
        int current = cursorA;
        int next = current + 25;
        cursorB = next % 128;
        int parity = next % 2;
        Integer code = this.code;
        int after = current + 41;
        cursorB = after % 128;
        int afterParity = after % 2;
        return code;
    }

    public void setCode(int code) {
        int next = cursorB + 61;
        cursorA = next % 128;
        int parity = next % 2;
        this.code = Integer.valueOf(code);
        int after = cursorA + 37;
        cursorB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Makes this session's key set equal to the other's. Keys present only in the other are added
     * with the other's instance, shared and not copied. Keys present in both keep this session's
     * instance and have the other's attached to it. Keys present only here are removed. Example:
     * this {PRIMARY:a, SECONDARY:b} merged with {PRIMARY:c, TERTIARY:d} gives {PRIMARY:a with c
     * attached, TERTIARY:d}.
     */
    public void mergeFrom(Context context, BiometricSession other) {
        int next = cursorB + 103;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 82 : 39) != 39) {
            this.code = other.code;
            other.states.entrySet().iterator();
            throw null;
        }
        // The code is overwritten before the maps are merged, so a null code in the other session
        // clears this one's.
        this.code = other.code;
        for (Map.Entry<AccessMode, Callback2> entry : other.states.entrySet()) {
            Callback2 existing = this.states.get(entry.getKey());
            if (existing == null) {
                this.states.put(entry.getKey(), entry.getValue());
            } else {
                existing.attach(entry.getValue());
            }
        }
        // The removal pass runs after the add and attach pass, so any key just added from the
        // other session survives it.
        Iterator<Map.Entry<AccessMode, Callback2>> it = this.states.entrySet().iterator();
        while (it.hasNext()) {
            int step = cursorB + 113;
            cursorA = step % 128;
            if ((step % 2 != 0 ? 35 : 84) == 35) {
                AccessMode key = it.next().getKey();
                other.states.containsKey(key);
                ((Object) null).hashCode();
                throw null;
            }
            // next() is called once per iteration and removal goes through the iterator, which is
            // the only way to delete from a HashMap during iteration without a
            // ConcurrentModificationException.
            if (!other.states.containsKey(it.next().getKey())) {
                it.remove();
            }
            int after = cursorA + 3;
            cursorB = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Builds a two-entry description of the session. The first entry, under a decoded key, holds
     * describe(), which is the options' toString. The second, under another decoded key, is a
     * boolean that is true only when the mode equals ConsentState.context.
     */
    public final DataMap buildDocument() throws AppException {
        Object[] args = new Object[3];
        DataMap result = new DataMap();
        args[0] = result;
        long uptimeMillis = SystemClock.uptimeMillis();
        char seed = (char) (41494 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int zero = 0;
        int offset = -16777216 - Color.rgb(0, 0, 0);
        int length = 4 - TextUtils.getOffsetAfter(new String(new char[0]).intern(), 0);
        Object[] decoded = new Object[1];
        decodeText(seed, offset, length, decoded);
        args[1] = ((String) decoded[0]).intern();
        args[2] = describe();
        // Uses the same DataMap.dispatch codes that reset uses to add a name and value pair to a
        // map. The returned map is not used; the entry is read back through result.
        DataMap putResult = (DataMap) DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(result));
        char seed2 = (char) (43155 - Color.blue(0));
        int offset2 = 4 - View.MeasureSpec.getSize(0);
        int length2 = 9 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] decoded2 = new Object[1];
        decodeText(seed2, offset2, length2, decoded2);
        // Calls equals on mode, so a null mode throws NullPointerException here; most other
        // methods in this class compare mode by reference.
        result.putBoolean(((String) decoded2[0]).intern(), this.mode.equals(ConsentState.context));
        int next = cursorB + 41;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * A missing state gives NOT_CONFIGURED. A FlagState gives GRANTED regardless of the mode. A
     * WindowState or CounterState gives GRANTED when the options are AuthMethod.NO_CONSENT;
     * otherwise it, like a Ledger, gives GRANTED only when the mode is ConsentState.context and
     * DISABLED when it is not. Any other Callback2 type gives NOT_CONFIGURED. The request and flag
     * arguments do not affect the result.
     */
    public AccessResult resolveOutcome(AccessRequest request, AccessMode modeType, boolean flag) {
        int next = cursorA + 27;
        cursorB = next % 128;
        int parity = next % 2;
        String empty = new String(new char[0]).intern();
        int zero = 0;
        Callback2 state;
        if (parity == 0) {
            TextUtils.indexOf(empty, '^', 1);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getTapTimeout();
            state = this.states.get(modeType);
            ViewUtil.isLoggable();
            if (state == null) {
                ViewUtil.isLoggable();
                return AccessResult.NOT_CONFIGURED;
            }
        } else {
            TextUtils.indexOf(empty, '0', 0);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getTapTimeout();
            state = this.states.get(modeType);
            ViewUtil.isLoggable();
            if ((state == null ? 32 : 24) == 32) {
                ViewUtil.isLoggable();
                return AccessResult.NOT_CONFIGURED;
            }
        }
        // Ledger and CounterState skip the inner tests and leave this block, and WindowState
        // leaves it through break. All three reach the consent check below, while FlagState and
        // unknown types return inside the block.
        checkType: {
            if ((!(state instanceof Ledger) ? 15 : 6) == 15) {
                int step = cursorA + 105;
                int stepMod = step % 128;
                cursorB = stepMod;
                int stepParity = step % 2;
                if ((!(state instanceof CounterState) ? 0 : 1) == 0) {
                    stepMod += 49;
                    int stepMod2 = stepMod % 128;
                    cursorA = stepMod2;
                    if ((stepMod % 2 != 0 ? 1 : 0) != 1) {
                        if (state instanceof WindowState) {
                            break checkType;
                        }
                    } else {
                        boolean isWindow = state instanceof WindowState;
                        int trap = 34 / 0;
                        if ((isWindow ? 1 : 0) == 1) {
                            break checkType;
                        }
                    }
                    if ((state instanceof FlagState ? 1 : zero) != 0) {
                        stepMod2 += 51;
                        cursorB = stepMod2 % 128;
                        if (stepMod2 % 2 == 0) {
                            AccessResult granted = AccessResult.GRANTED;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return AccessResult.GRANTED;
                    }
                    ViewUtil.isLoggable();
                    return AccessResult.NOT_CONFIGURED;
                }
            }
        }
        // By this point the state is a Ledger, CounterState or WindowState. The first condition is
        // true for a Ledger, and for the other two whenever the options are not NO_CONSENT. In
        // those cases the result depends on the mode.
        if (!(state instanceof WindowState) && !(state instanceof CounterState) || this.options != AuthMethod.NO_CONSENT) {
            // This is a reference comparison, so a null mode gives DISABLED rather than throwing.
            if (this.mode != ConsentState.context) {
                ViewUtil.isLoggable();
                return AccessResult.DISABLED;
            }
            return AccessResult.GRANTED;
        }
        ViewUtil.isLoggable();
        return AccessResult.GRANTED;
    }

    /**
     * Forwards the request to the listener's handleEvent and ignores the other arguments;
     * subclasses can override this to use the dispatcher or the flag.
     */
    public void handleResult(Context context, AccessRequest request, StateListener stateListener, ResultDispatcher handler, boolean flag) {
        int next = cursorB + 95;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 77 : 11) != 11) {
            ViewUtil.isLoggable();
            stateListener.handleEvent(request);
            int trap = 99 / 0;
        } else {
            ViewUtil.isLoggable();
            stateListener.handleEvent(request);
        }
        int after = cursorA + 61;
        cursorB = after % 128;
        int afterParity = after % 2;
    }

    public void setPending(Context context, boolean append) {
        int next = cursorA + 71;
        cursorB = next % 128;
        if ((next % 2 == 0 ? 6 : 25) == 6) {
            ViewUtil.isLoggable();
            ((Object) null).hashCode();
            throw null;
        }
        ViewUtil.isLoggable();
    }

    /**
     * Sets the mode from the pending flag, with true giving ConsentState.context and false giving
     * disabled. It then, when a document is given, replaces each state's content with the DataMap
     * that DataMap.dispatch returns for the document and that state's name.
     */
    public void broadcastState(Context context, boolean pending, DataMap document) {
        if ((pending ? 21 : 75) != 75) {
            int next = cursorB + 73;
            cursorA = next % 128;
            if (next % 2 != 0) {
                setMode(ConsentState.context);
                throw null;
            }
            setMode(ConsentState.context);
        } else {
            setMode(ConsentState.disabled);
            int next = cursorA + 75;
            cursorB = next % 128;
            int parity = next % 2;
        }
        ViewUtil.isLoggable();
        // A null document changes only the mode; no state is touched.
        if ((document != null ? 3 : 91) != 91) {
            int next = cursorA + 103;
            cursorB = next % 128;
            int parity = next % 2;
            Iterator<Callback2> iterator = this.states.values().iterator();
            while ((iterator.hasNext() ? 0 : 1) != 1) {
                Object[] args = new Object[2];
                args[0] = document;
                Callback2 state = iterator.next();
                args[1] = state.getName();
                // The value is looked up by state.getName(), so a state whose name has no entry in
                // the document gets whatever dispatch returns for a missing name.
                state.setState((DataMap) DataMap.dispatch(args, -2029379407, 2029379410, System.identityHashCode(document)));
            }
        }
    }

    /**
     * authenticateImpl calls this for this session and, when a linked entry is given, for the
     * linked session too. An AuthException thrown here propagates out of authenticate unchanged.
     */
    public abstract TaskNode buildPrompt(Context context, BasePair basePair) throws AuthException;


    /**
     * Sets the mode from the flag in the same way broadcastState does, but returns false in every
     * case and never reads the session handle.
     */
    public boolean tryAuthenticate(Context context, boolean mode, SessionHandle session) {
        if ((mode ? 1 : 0) != 1) {
            setMode(ConsentState.disabled);
        } else {
            int next = cursorA + 71;
            cursorB = next % 128;
            int parity = next % 2;
            setMode(ConsentState.context);
            int after = cursorA + 117;
            cursorB = after % 128;
            int afterParity = after % 2;
        }
        ViewUtil.isLoggable();
        return false;
    }

    /**
     * Performs only a logging check; subclasses override it to release resources when the session
     * stops.
     */
    public void onStop(Context context) {
        int next = cursorB + 37;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 86 : 95) != 95) {
            ViewUtil.isLoggable();
            ((Object) null).hashCode();
            throw null;
        }
        ViewUtil.isLoggable();
    }

    /**
     * Routes to finishAuth through dispatch, which adds the amount to the primary Ledger and
     * returns a fresh snapshot, or null when there is no primary state.
     */
    final DataMap evaluate(BigDecimal amount,  Converter2 operation,  Converter2 converter) {
        return (DataMap) dispatch(new Object[]{this, amount, operation, converter},
                1449196955, -1449196954, System.identityHashCode(this));
    }

    /**
     * Clears the primary Ledger and then returns the snapshot produced by reset. It returns null,
     * without touching any state, when PRIMARY is absent.
     */
    final DataMap buildResult() {
        int next = cursorB + 93;
        cursorA = next % 128;
        if (next % 2 != 0) {
            ViewUtil.isLoggable();
            getPrimaryState();
            ((Object) null).hashCode();
            throw null;
        }
        ViewUtil.isLoggable();
        Ledger primary = getPrimaryState();

        if ((primary != null ? 1 : 0) != 1) {
            ViewUtil.isLoggable();
            return null;
        }
        // The clear must come before reset so that the returned snapshot shows the cleared primary
        // state and not the old one.
        primary.clearState();
        DataMap result = reset();
        int after = cursorA + 69;
        cursorB = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Works like buildResult, but calls resetToLimits on the primary Ledger instead of clearState
     * before taking the snapshot.
     */
    final DataMap buildSummary() {
        ViewUtil.isLoggable();
        Ledger primary = getPrimaryState();

        if ((primary != null ? 23 : 93) != 23) {
            ViewUtil.isLoggable();
            int next = cursorA + 123;
            cursorB = next % 128;
            int parity = next % 2;
            return null;
        }
        int next = cursorB + 7;
        cursorA = next % 128;
        int parity = next % 2;
        primary.resetToLimits();
        return reset();
    }

    /**
     * Builds a DataMap that maps each state's getName() to its getState(). Two states with the
     * same name would write to the same key, and the later one in map order wins.
     */
    protected DataMap reset() {
        try {
            // dispatch may throw AppException without declaring it
            if (false) {
                throw (AppException) null;
            }
            DataMap result = new DataMap();
            Iterator<Callback2> iterator = this.states.values().iterator();

            while (iterator.hasNext()) {
                int next = cursorA + 45;
                cursorB = next % 128;
                int parity = next % 2;
                Object[] args = new Object[3];
                args[0] = result;
                Callback2 state = iterator.next();
                args[1] = state.getName();
                args[2] = state.getState();
                // These are the same dispatch codes buildDocument uses to add an entry, here
                // applied once per state.
                DataMap putResult = (DataMap) DataMap.dispatch(args, -53075845, 53075851, System.identityHashCode(result));
            }
            ViewUtil.isLoggable();
            int after = cursorB + 49;
            cursorA = after % 128;
            int afterParity = after % 2;

            return result;
        } catch (AppException exception) {
            ViewUtil.isLoggable();
            return new DataMap();
        }
    }

    /**
     * Two sessions are equal when they are of the same class, share the same options and mode by
     * reference, and hold equal PRIMARY, SECONDARY and TERTIARY states. The code and any other map
     * keys are not compared.
     */
    @Override
    public boolean equals(Object other) {
        int next = cursorB + 97;
        int current = next % 128;
        cursorA = current;
        int parity = next % 2;
        if (this == other) {
            current += 3;
            cursorB = current % 128;
            int currentParity = current % 2;
            return true;
        }
        if ((other != null ? 98 : 61) != 98 || this.getClass() != other.getClass()) {
            int step = cursorB + 115;
            cursorA = step % 128;
            if (step % 2 != 0) {
                int trap = 49 / 0;
            }
            return false;
        }
        BiometricSession otherSession = (BiometricSession) other;
        // getState returns null for an absent mode, and Objects.equals treats two nulls as equal,
        // so two sessions both missing a mode still match on it.
        return (this.options == otherSession.options ? 1 : 0) != 0 && this.mode == otherSession.mode && Objects.equals(this.getState(AccessMode.PRIMARY), otherSession.getState(AccessMode.PRIMARY)) && Objects.equals(this.getState(AccessMode.SECONDARY), otherSession.getState(AccessMode.SECONDARY)) && Objects.equals(this.getState(AccessMode.TERTIARY), otherSession.getState(AccessMode.TERTIARY));
    }


    /**
     * Passes all arguments to authenticateImpl through dispatch. The checks run in a fixed order,
     * with a null context and null prompt options both giving INVALID_ARGUMENT, and a mode other
     * than ConsentState.context giving NOT_ENABLED. A null token is replaced with a new
     * CancellationSignal.
     */
    public final void authenticate(Context context,
                                   BasePair promptOptions,
                                   AuthCallback callback,
                                   EntryKey sessionEntry,
                                   BasePair entry2Options,
                                   CancellationSignal token) throws AuthException
    {
        dispatch(new Object[]{this, context, promptOptions, callback, sessionEntry, entry2Options, token},
                1073031683, -1073031683, System.identityHashCode(this));
    }

    /**
     * Reaches the map-put branch of dispatch, so a second call for the same mode replaces the
     * earlier state without attaching or merging it.
     */
    public final void putState(AccessMode modeType, Callback2 callback)
    {
        dispatch(new Object[]{this, modeType, callback},
                -217771809, 217771811, System.identityHashCode(this));
    }

    /**
     * Returns the HashMap's live keySet view, not a copy, so removing keys through it removes
     * states from this session.
     */
    public final Set<AccessMode> getStateKeys()
    {
        return (Set<AccessMode>) dispatch(new Object[]{this},
                1606161891, -1606161888, System.identityHashCode(this));
    }


//<editor-fold defaultstate="collapsed" desc="Integrity Plumbing">

    private static int cursorA = 0, cursorB = 1;

    /**
     * Read by decryptString as the source of the byte differences it applies; initBytes assigns it
     * during class initialization.
     */
    private static byte keyBytes[];

    private static int keyOffset;

    /**
     * Filled by initTables; decodeText reads from it starting at its second argument, the table
     * offset.
     */
    private static char keyChars[];

    /**
     * Passed unchanged as the third argument to the reflected mixing step in decodeText for every
     * character.
     */
    private static long keyLong;

    /**
     * Static counters updated modulo 128 inside decodeText; their parity picks which of its two
     * arms computes the next character.
     */
    private static int tokenA = 0, tokenB = 1;

    /**
     * initBytes must run before initTables, and both must finish before any decodeText call,
     * because decodeText reads keyBytes, keyChars and keyLong. Any exception thrown here surfaces
     * to the first user of the class as an ExceptionInInitializerError.
     */
    static
    {
        initBytes();
        initTables();
        ViewConfiguration.getScrollFriction();
        String empty = new String(new char[0]).intern();
        TextUtils.indexOf(empty, empty, 0, 0);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf(empty, empty, 0);
        android.os.Process.getGidForName(empty);
        ViewConfiguration.getScrollFriction();
        int next = cursorB + 123;
        cursorA = next % 128;
        int parity = next % 2;
    }

    public static void initBytes()
    {
        BiometricSession.keyBytes =
        new byte[] {
        };
        BiometricSession.keyOffset = 154;
    }

    // Builds a method name from the key bytes into results[0].
    private static void decryptString(short poolIdx, int strLen, byte xorKey, Object[] results)
    {
        // The loop writes strLen*4+1 bytes. It starts from 104 - xorKey and subtracts each
        // following source byte from the running value. The first source byte read is at index 4 -
        // poolIdx*2, because position is incremented before each read. new String(buffer, 0) makes
        // each byte the low eight bits of one char, with a zero high byte.
        int position = 3 - poolIdx * 2;
        int size = strLen * 4 + 1;
        byte[] source = BiometricSession.keyBytes;
        int value = 104 - xorKey;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        for (;;)
        {
            buffer[index] = (byte) value;
            position++;
            if (index == last) {
                results[0] = new String(buffer, 0);
                return;
            }
            index++;
            value = -source[position] + value;
        }
    }

    // Decodes a string from the character table via reflectively resolved helpers into results[0].
    private static void decodeText(char seed, int len1, int len2, Object[] results)
    {
        // The first pass fills longBuffer: for each index below len2 it maps keyChars[len1 +
        // index] through a reflected int-to-long method, then mixes that value with the index,
        // keyLong and the seed through a second reflected method. The second pass narrows each
        // long to a char. Both passes depend on the reflected step call to advance
        // helper.tagValue; that advance is what ends each loop.
        try {
            Tag2 helper = new Tag2();
            long[] longBuffer = new long[len2];
            helper.tagValue = 0;
            Throwable failure;
            while (true) {
                int more = helper.tagValue < len2 ? 1 : 0;
                char[] charData = emptyCharsAlt(-12 - 963174028 ^ 0xb944c048);
                String seedStr = new String(charData).intern();
                if (more != 1) {
                    char[] decodedChars = new char[len2];
                    helper.tagValue = 0;
                    int next = tokenA + 71;
                    tokenB = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if ((helper.tagValue < len2 ? 86 : 83) == 83) {
                            results[0] = new String(decodedChars);
                            return;
                        }
                        decodedChars[helper.tagValue] = (char) (int) longBuffer[helper.tagValue];
                        try {
                            Object[] stepArgs = {helper, helper};
                            // The resolved Method objects are cached in
                            // ReflectiveBridge.methodCache under fixed integer keys. The owner
                            // class and the method name are only worked out on the first miss, and
                            // later calls reuse the cached Method.
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        TextUtils.indexOf(seedStr, seedStr) + 276, (char) (58353 - MotionEvent.axisFromString(seedStr)));
                                byte byte1 = (byte) 0;
                                byte byte2 = (byte) byte1;
                                Object[] name = new Object[1];
                                decryptString(byte1, byte2, (byte) byte2, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = tokenB + 123;
                tokenA = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    int index = helper.tagValue;
                    char keyCharAt = BiometricSession.keyChars[len1 + helper.tagValue];
                    long mapped;
                    try {
                        Object[] charArgs = {(int) keyCharAt};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 538,
                                    (char) TextUtils.indexOf(seedStr, seedStr, 0, 0));
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) BiometricSession.keyBytes.length;
                            Object[] name = new Object[1];
                            decryptString(byte1, (byte) byte1, byte2, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        // Method.invoke boxes the long return value, so the cast to Long here must
                        // match the return type of the reflected method.
                        mapped = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long i = helper.tagValue;
                    long t = BiometricSession.keyLong;
                    long mixed;
                    try {
                        Object[] object = new Object[4];
                        object[3] = (int) seed;
                        object[2] = t;
                        object[1] = i;
                        object[0] = mapped;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs((android.os.Process.myTid() >> 22) + 12,
                                    504 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            Object[] name = new Object[1];
                            decryptString(byte1, byte2, (byte) (byte2 + 3), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, object);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The value is stored under the index read before the step call, so the write
                    // targets the current character even though the step has not yet changed
                    // tagValue.
                    longBuffer[index] = mixed;
                    try {
                        Object[] stepArgs = {helper, helper};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                    276 - View.MeasureSpec.getSize(0),
                                    (char) (View.combineMeasuredStates(0, 0) + 58354));
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            Object[] name = new Object[1];
                            decryptString(byte1, byte2, (byte) byte2, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int index = helper.tagValue;
                    char keyCharAt = BiometricSession.keyChars[len1 << helper.tagValue];
                    long mapped;
                    try {
                        Object[] charArgs = {(int) keyCharAt};
                        Object method = ReflectiveBridge.methodCache.get(1680653674);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 11, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 538,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) BiometricSession.keyBytes.length;
                            Object[] name = new Object[1];
                            decryptString(byte1, (byte) byte1, byte2, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectiveBridge.methodCache.put(1680653674, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long i = helper.tagValue;
                    long t = BiometricSession.keyLong;
                    long mixed;
                    try {
                        Object[] object = new Object[4];
                        object[3] = (int) seed;
                        object[2] = t;
                        object[1] = i;
                        object[0] = mapped;
                        Object method = ReflectiveBridge.methodCache.get(-1431405420);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(13
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    504 - (android.os.Process.myPid() >> 22),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            Object[] name = new Object[1];
                            decryptString(byte1, byte2, (byte) (byte2 + 3), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectiveBridge.methodCache.put(-1431405420, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, object);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    longBuffer[index] = mixed;
                    try {
                        Object[] stepArgs = {helper, helper};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    276 - (android.os.Process.myTid() >> 22),
                                    (char) (TextUtils.getOffsetAfter(seedStr, 0) + 58354));
                            byte byte1 = (byte) 0;
                            byte byte2 = (byte) byte1;
                            Object[] name = new Object[1];
                            decryptString(byte1, byte2, (byte) byte2, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // A failure inside Method.invoke arrives wrapped in InvocationTargetException, so the
            // underlying cause is thrown when one exists. Any other failure is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Auto generated">
    public static Object dispatch(Object[] args, int type, int iter, int pool) {
        int notIter = ~iter;
        int notPool = ~pool;
        int either = notIter | notPool;
        // The four callers in this class pass integer pairs for which this expression works out to
        // their sum. For example, putState passes -217771809 and 217771811, giving 2.
        int selector = type * 51 + iter * -49 + (type | pool) * -50 + (~(~type | notIter | pool) | ~(either | type)) * 50
                + (~(type | notPool) | (~(notIter | type) | ~either)) * 50;
        Object result;
        // Selector 1 goes to finishAuth, 2 stores a state, 3 returns the key set, and any other
        // value, including authenticate's 0, goes to authenticateImpl.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = BiometricSession.authenticateImpl(args);
                } else {
                    BiometricSession biometricSession2 = (BiometricSession) args[0];
                    int next = cursorB + 45;
                    cursorA = next % 128;
                    int parity = next % 2;
                    // Returns the map's own keySet view, which getStateKeys passes on to its
                    // caller.
                    result = biometricSession2.states.keySet();
                    int after = cursorB + 1;
                    cursorA = after % 128;
                    int afterParity = after % 2;
                }
            } else {
                BiometricSession biometricSession = (BiometricSession) args[0];
                AccessMode accessMode = (AccessMode) args[1];
                Callback2 callback = (Callback2) args[2];
                int next = cursorB + 7;
                cursorA = next % 128;
                int parity = next % 2;
                biometricSession.states.put(accessMode, callback);
                int after = cursorA + 67;
                cursorB = after % 128;
                int afterParity = after % 2;
                result = null;
            }
        } else {
            result = BiometricSession.finishAuth(args);
        }
        return result;
    }

    /**
     * Adds the amount to the primary Ledger using the two converters, then returns a new reset
     * snapshot. It returns null when there is no PRIMARY state, and throws ClassCastException when
     * PRIMARY is not a Ledger.
     */
    private static Object finishAuth(Object[] args) {
        BiometricSession session = (BiometricSession) args[0];
        BigDecimal amount = (BigDecimal) args[1];
        Converter2 operation = (Converter2) args[2];
        Converter2 converter = (Converter2) args[3];
        int next = cursorA + 25;
        cursorB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            ViewUtil.isLoggable();
            session.getPrimaryState();
            ((Object) null).hashCode();
            throw null;
        }
        ViewUtil.isLoggable();
        Ledger primary = session.getPrimaryState();
        if (primary != null) {
            int step = cursorB + 23;
            cursorA = step % 128;
            int stepParity = step % 2;
            primary.addAmount(amount, operation, converter);
            return session.reset();
        }
        ViewUtil.isLoggable();
        int step = cursorA + 17;
        cursorB = step % 128;
        int stepParity = step % 2;
        return null;
    }

    /**
     * Checks its inputs from the outside in. A null context, null prompt options, or a mode other
     * than context each throw AuthException. When a linked entry is given, a missing linked
     * session gives NOT_FOUND, a linked session whose mode is not context gives NOT_ENABLED, and
     * null second options give INVALID_ARGUMENT. A prompt pair that refuses to link gives
     * MISMATCH. Each message is decoded with decodeText.
     */
    private static Object authenticateImpl(Object[] args) {
        try {
            int zero = 0;
            BiometricSession session = (BiometricSession) args[0];
            Context context = (Context) args[1];
            BasePair promptOptions = (BasePair) args[2];
            AuthCallback callback = (AuthCallback) args[3];
            EntryKey sessionEntry = (EntryKey) args[4];
            BasePair entry2Options = (BasePair) args[5];
            CancellationSignal signal = (CancellationSignal) args[6];
            char[] charData2 = emptyChars(-11 - 1328282270 ^ 0xa5d2e261);
            String empty = new String(charData2).intern();
            if (context != null) {
                if (promptOptions != null) {
                    if (session.mode == ConsentState.context) {
                        // The prompt is built before the linked session is looked up, so a
                        // buildPrompt failure is reported ahead of any problem with the linked
                        // entry.
                        TaskNode prompt = session.buildPrompt(context, promptOptions);
                        verify: {
                            if (sessionEntry != null) {
                                int next = cursorA + 67;
                                cursorB = next % 128;
                                if (next % 2 == 0) {
                                    SettingsStore.getInstance().getEntry(AuthMethod.fromEntryKey(sessionEntry));
                                    throw null;
                                }
                                // The linked session is found by turning the EntryKey into an
                                // AuthMethod and asking the SettingsStore singleton for the
                                // session registered under it.
                                BiometricSession linked = SettingsStore.getInstance().getEntry(AuthMethod.fromEntryKey(sessionEntry));
                                if (linked != null) {
                                    if (linked.mode == ConsentState.context) {
                                        if (entry2Options != null) {
                                            TaskNode linkedPrompt = linked.buildPrompt(context, entry2Options);
                                            // Both link calls must return true, this prompt to the
                                            // linked one and the linked one back to this. If the
                                            // first fails the second is not attempted, and either
                                            // failure gives MISMATCH.
                                            if (prompt.link(linkedPrompt)) {
                                                int step = cursorA + 43;
                                                cursorB = step % 128;
                                                if ((step % 2 == 0 ? 1 : 0) != 0) {
                                                    linkedPrompt.link(prompt);
                                                    ((Object) null).hashCode();
                                                    throw null;
                                                }
                                                if (linkedPrompt.link(prompt)) {
                                                    break verify;
                                                }
                                            }
                                            ViewUtil.isLoggable();
                                            ErrorCode2 mismatch = ErrorCode2.MISMATCH;
                                            char seed = (char) (TextUtils.indexOf(empty, '0', 0) + 49895);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int offset = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 480;
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int length = (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 28;
                                            Object[] decoded = new Object[1];
                                            decodeText(seed, offset, length, decoded);
                                            String message = ((String) decoded[0]).intern();
                                            throw new AuthException(mismatch, message);
                                        }
                                        ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
                                        char seed = (char) (-16766846 - Color.rgb(0, 0, 0));
                                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 453;
                                        int length = 27 - TextUtils.indexOf(empty, '0');
                                        Object[] decoded = new Object[1];
                                        decodeText(seed, offset, length, decoded);
                                        String message = ((String) decoded[0]).intern();
                                        throw new AuthException(invalid, message);
                                    }
                                    ErrorCode2 notEnabled = ErrorCode2.NOT_ENABLED;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char seed = (char) (49895
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int offset = (android.os.Process.myPid() >> 22) + 481;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27;
                                    Object[] decoded = new Object[1];
                                    decodeText(seed, offset, length, decoded);
                                    String message = ((String) decoded[0]).intern();
                                    throw new AuthException(notEnabled, message);
                                }
                                ErrorCode2 notFound = ErrorCode2.NOT_FOUND;
                                char seed = (char) (49894 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int offset = View.getDefaultSize(0, 0) + 481;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int length = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28;
                                Object[] decoded = new Object[1];
                                decodeText(seed, offset, length, decoded);
                                String message = ((String) decoded[0]).intern();
                                throw new AuthException(notFound, message);
                            }
                        }
                        // A new CancellationSignal is created only when the caller passed none.
                        // The same signal goes to both the run call and the PromptCallback, so a
                        // fallback prompt started by the callback can be cancelled through it too.
                        if ((signal != null ? 12 : 2) != 12) {
                            signal = new CancellationSignal();
                        } else {
                            int step = cursorA + 33;
                            cursorB = step % 128;
                            if ((step % 2 == 0 ? 1 : zero) != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }
                        // Only the first prompt is started here. The linked prompt runs later,
                        // when PromptCallback starts it from onRemoved or from an UNAVAILABLE
                        // result.
                        prompt.run(context, new PromptCallback(session, callback, context, signal), signal);
                        int after = cursorA + 107;
                        cursorB = after % 128;
                        if (after % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return null;
                    }
                    ErrorCode2 notEnabled = ErrorCode2.NOT_ENABLED;
                    char seed = (char) (KeyEvent.getDeadChar(0, 0) + 49894);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 481 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int length = TextUtils.getTrimmedLength(empty) + 28;
                    Object[] decoded = new Object[1];
                    decodeText(seed, offset, length, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new AuthException(notEnabled, message);
                }
                ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
                char seed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 10370);
                int offset = 453 - (ViewConfiguration.getTapTimeout() >> 16);
                int length = TextUtils.lastIndexOf(empty, '0', 0) + 29;
                Object[] decoded = new Object[1];
                decodeText(seed, offset, length, decoded);
                String message = ((String) decoded[0]).intern();
                throw new AuthException(invalid, message);
            }
            ErrorCode2 invalid = ErrorCode2.INVALID_ARGUMENT;
            char seed = (char) (KeyEvent.getDeadChar(0, 0) + 26815);
            int offset = Color.green(0) + 446;
            int length = 7 - TextUtils.getOffsetBefore(empty, 0);
            Object[] decoded = new Object[1];
            decodeText(seed, offset, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new AuthException(invalid, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * buildDocument stores this string as the session's description entry.
     */
    final String describe() {
        int next = cursorA + 117;
        cursorB = next % 128;
        int parity = next % 2;
        String result = getOptions().toString();
        int after = cursorB + 43;
        cursorA = after % 128;
        if ((after % 2 != 0 ? 72 : 18) == 72) {
            throw null;
        }
        return result;
    }

    @Override // java.lang.Object
    protected final Object clone() throws CloneNotSupportedException {
        // Cloning is refused so that no second session can share this session's states map.
        throw new CloneNotSupportedException();
    }

    /**
     * The CryptoInfo is given this session itself, not a copy of its fields.
     */
    private CryptoInfo buildCryptoInfo() {
        CryptoInfo cryptoInfo = new CryptoInfo(this);
        int next = cursorB + 97;
        cursorA = next % 128;
        if ((next % 2 != 0 ? 44 : 15) == 44) {
            throw null;
        }
        return cryptoInfo;
    }

    @Override
    public final int hashCode() {
        int next = cursorA + 121;
        cursorB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            super.hashCode();
            throw null;
        }
        return super.hashCode();
    }

    @Override // java.lang.Object
    protected final void finalize() throws Throwable {
        int next = cursorA + 63;
        cursorB = next % 128;
        if ((next % 2 == 0 ? 61 : 85) == 61) {
            super.finalize();
            ((Object) null).hashCode();
            throw null;
        }
        super.finalize();
    }

    /**
     * Builds a charset name in place from XOR-combined chars, encodes a literal with it, views the
     * bytes as big-endian chars through ByteBuffer, and copies 1232 of them into keyChars. It then
     * sets keyLong. An unknown charset or too few bytes throws, and rethrow passes the failure to
     * the static initializer.
     */
    static void initTables() {
        try {
            char[] textData = new char[1232];
            char[] charsetName = new char[10];
            charsetName[1] = (char) (0xffffa6d1 ^ 0xffffa682);
            charsetName[2] = (char) (charsetName[1] ^ 0x1c);
            charsetName[3] = (char) (charsetName[2] ^ 0x62);
            charsetName[5] = (char) (charsetName[3] ^ 0x15);
            charsetName[6] = (char) (charsetName[2] ^ 0x7a);
            charsetName[0] = (char) (charsetName[1] ^ 0x1a);
            charsetName[8] = (char) (charsetName[2] ^ 0x62);
            charsetName[9] = (char) (charsetName[0] ^ 0x78);
            charsetName[4] = (char) (charsetName[0] ^ 0x71);
            charsetName[7] = (char) (charsetName[6] ^ 0xc);

            // asCharBuffer reads each pair of bytes as one char, so the encoded bytes must hold at
            // least 2464 bytes for the 1232-char get to succeed.
            ByteBuffer.wrap("".getBytes(new String(charsetName).intern()))
                    .asCharBuffer()
                    .get(textData, 0, 1232);

            BiometricSession.keyChars = textData;
            BiometricSession.keyLong = -1376284691116717173L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns an empty array whatever the seed; authenticateImpl makes its helper string from it.
     */
    private static char[] emptyChars(int seed)
    {
        return new char[0];
    }

    private static char[] emptyCharsAlt(int seed)
    {
        return new char[0];
    }

    /**
     * The unchecked cast to T, which is inferred as RuntimeException at each call site, lets
     * checked exceptions pass through methods that do not declare them. The RuntimeException
     * return type lets callers write throw rethrow(t), so the compiler knows that path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

//</editor-fold>
}
