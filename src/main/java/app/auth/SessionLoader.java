/*
 * Connects a KeystoreCipher to the consent controller flow for the session authentication method.
 * handleResult unwraps key bytes and hands them on as a token record, mapping store failures to
 * listener states. awaitResult sends an access request and blocks until its callback reports.
 * buildPrompt returns a keyguard prompt for a PromptPair and otherwise throws an AuthException.
 * mergeFrom passes through dispatch49 to mergeInternal, which pushes a changed counter into the
 * cipher's mode and may reload, while setCode does the same sync for an explicit code. Text and
 * reflective method names are rebuilt at run time by decodeString and decodeName from keys5 and
 * dp2, and looked-up methods are cached in ReflectiveBridge.cache.
 */
package app.auth;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.codec11.AccessRequest;
import app.access.KeyHolder;
import app.codec11.TokenRecord;
import app.callback.Dispatcher2;
import app.codec.IndexHolder;
import app.keyguard.KeyguardPrompt;
import app.prompt2.TaskNode;
import app.reflect.ReflectiveBridge;
import app.request2.RequestHandler;
import app.codec9.ResultCache;
import app.session9.SessionController;
import app.crypto.keystore.KeystoreCipher;
import app.crypto.keystore.StoreException;
import app.crypto.keystore.StoreStateException;
import app.state.AuthListener;
import app.state.StateListener;
import app.util.DebugLog;

import solretia.AuthException;
import solretia.BasePair;
import solretia.ErrorCode2;
import solretia.PromptPair;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The static counters and tables below are shared by every instance and read or stepped by most
 * methods.
 */
public final class SessionLoader extends ConsentController<KeystoreCipher> {

    /**
     * The static initializer calls this before any other setup, so decodeName sees dp2 as set
     * here.
     */
    public static void initStatics() {
        dp2 = new byte[]{};
        defaultValue = 198;
    }

    private static int defaultValue = 0;

    /**
     * Characters that decodeString slices from offset for length positions; set by initKeys.
     */
    private static char[] keys5;
    /**
     * Passed as the third argument to the per-character mixing call in decodeString.
     */
    private static long keyMask;

    /**
     * Byte table read by decodeName; element 1 and the array length feed the name-building
     * arguments in decodeString.
     */
    private static byte[] dp2 = null;

    // Counters driving the opaque branch predicates
    private static int decodeRound;
    /**
     * decodeRound is assigned only in the static initializer, so decodeString's steps always start
     * from 0.
     */
    private static int decodeState;
    /**
     * flowRound ends class initialization at 38 (flowState 1 plus 37); setCode and mergeInternal
     * rewrite it from flowState.
     */
    private static int flowRound;
    private static int flowState;

    /**
     * Only x2 is read, and it must hold the loader, the Context and the BiometricSession in that
     * order; the three ints are ignored.
     */
    public static Object dispatch49(Object[] x2, int y2, int k, int q) {
        return mergeInternal(x2);
    }

    public SessionLoader() {
        // Each loader gets its own new KeystoreCipher.
        super(AuthMethod.SESSION, new KeystoreCipher());
    }

    /**
     * Reports the unwrapped key to handler as a TOKEN record stamped with the current time; kind,
     * disp and async are not read. A StoreStateException becomes AuthListener.ERROR and a
     * StoreException becomes UNAVAILABLE, and both return before the counter step.
     */
    @Override
    public final void handleResult(
            final Context ctx, AccessRequest kind,
            final StateListener handler, ResultDispatcher disp, boolean async
    ) {
        try {
            byte[] bytes = getDelegate().unwrapKey();
            DebugLog.trace();
            handler.handleEvent(new TokenRecord(AccessRequest.Kind.TOKEN, new Date(), new KeyHolder(bytes)));
        } catch (StoreStateException err) {
            DebugLog.trace();
            handler.onStateChanged(AuthListener.ERROR);
            return;
        } catch (StoreException se) {
            DebugLog.trace();
            handler.onStateChanged(AuthListener.UNAVAILABLE);
            return;
        }
        // With flowRound at its post-initialization 38, step is 151, which is odd, so the guarded
        // block is skipped and flowState becomes 23.
        int step = flowRound + 113;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int trap = 24 / 0;
        }
    }

    /**
     * Decodes {@code length} characters of {@link #keys5}, starting at {@code offset}, into {@code out[0]}.
     * The arithmetic helpers are looked up reflectively and cached in {@link ReflectiveBridge#cache}.
     */
    private static void decodeString(char seed, int offset, int length, Object[] out) {
        // A throwable from any reflective step breaks out of the loops into failure and is
        // rethrown below, cause first, so the exception raised inside an invoked method surfaces
        // rather than its invocation wrapper.
        try {
            // cursor goes to the advance call as both arguments; the loops end only when
            // cursor.index reaches length, and that call is the only step inside them that changes
            // the index.
            IndexHolder cursor = new IndexHolder();
            // Holds one mixed long per character between the two passes.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // branch becomes 31 once every position has been mixed, switching to the pass that
                // narrows the longs to chars.
                int branch = cursor.index < length ? 20 : 31;
                // placeholderChars ignores its argument, so empty is always zero-length.
                char[] empty = placeholderChars(411358908 - 361733709 + 124);
                String blank = new String(empty).intern();
                if (branch == 31) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        // Storing the assembled String in out[0] is the method's only normal exit.
                        if (cursor.index >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        // decodeRound stays 0, so step is 109, which is odd, and each character
                        // goes through the lines after this block.
                        int step = decodeRound + 109;
                        decodeState = step % 128;
                        if ((step % 2 == 0 ? 61 : 17) == 61) {
                            result[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // The advance method is cached under one key shared by three
                                // lookup sites, so whichever runs first resolves it and the others
                                // reuse it.
                                Object method = ReflectiveBridge.cache.get(1244634395);
                                if (method == null) {
                                    int classIndex = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class owner = (Class) ReflectiveBridge.loadClass(classIndex,
                                            277 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (android.os.Process.getGidForName(blank) + 58355));
                                    byte[] table = dp2;
                                    byte nameIndex = (byte) (table[1] + 1);
                                    byte nameBase = (byte) table.length;
                                    Object[] name = new Object[1];
                                    decodeName(nameIndex, (byte) nameIndex, nameBase, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.cache.put(1244634395, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // Each long is narrowed to its low 16 bits.
                        result[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveBridge.cache.get(1244634395);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectiveBridge.loadClass(
                                        12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        276 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58354));
                                byte[] table = dp2;
                                byte nameIndex = (byte) (table[1] + 1);
                                byte nameBase = (byte) table.length;
                                Object[] name = new Object[1];
                                decodeName(nameIndex, (byte) nameIndex, nameBase, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.cache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeRound + 35;
                decodeState = step % 128;
                int parity = step % 2;
                int slot = cursor.index;
                // An offset plus index past keys5 raises ArrayIndexOutOfBoundsException, which the
                // outer handler rethrows unchanged.
                char encoded = keys5[offset + cursor.index];
                long longValue;
                try {
                    // The looked-up method takes the character code as one int and returns a boxed
                    // Long.
                    Object[] args = {(int) encoded};
                    Object method = ReflectiveBridge.cache.get(1680653674);
                    if (method == null) {
                        int classIndex = 12 - Color.red(0);
                        int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 539;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectiveBridge.loadClass(classIndex, classOffset,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte nameIndex = (byte) (dp2[1] + 1);
                        byte nameSeed = (byte) nameIndex;
                        Object[] name = new Object[1];
                        decodeName(nameIndex, nameSeed, (byte) nameSeed, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectiveBridge.cache.put(1680653674, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = cursor.index;
                long mask = keyMask;
                long mixed;
                try {
                    // Filled to match the looked-up signature (long, long, long, int): value,
                    // position, keyMask, then the seed widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = ReflectiveBridge.cache.get(-1431405420);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(12 - TextUtils.getOffsetAfter(blank, 0),
                                View.resolveSize(0, 0) + 504,
                                (char) View.getDefaultSize(0, 0));
                        byte first = dp2[1];
                        byte nameIndex = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // Unlike the other lookups, this base is the negated dp2[1] rather than
                        // the table length.
                        decodeName(nameIndex, (byte) nameIndex, (byte) -first, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.cache.put(-1431405420, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // slot was read before the calls, so the later advance cannot shift where the
                // value lands.
                decoded[slot] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.cache.get(1244634395);
                    if (method == null) {
                        int classIndex = View.resolveSize(0, 0) + 11;
                        int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 276;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectiveBridge.loadClass(classIndex, classOffset,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 58353));
                        byte[] table = dp2;
                        byte nameIndex = (byte) (table[1] + 1);
                        byte nameBase = (byte) table.length;
                        Object[] name = new Object[1];
                        decodeName(nameIndex, (byte) nameIndex, nameBase, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.cache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The advance succeeded, so the loop tests the next index.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only through a break, and every break follows an assignment to failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows without wrapping, so checked exceptions escape although the
            // method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends an ACCESS request with an empty key and blocks the calling thread until a callback
     * counts the latch down; returns true only when deliver fired. If no callback fires the wait
     * never ends, and an interrupt returns whatever token holds then.
     */
    public final boolean awaitResult(Context context, RequestHandler handler, final ResultCache disp) {
        CountDownLatch latch = new CountDownLatch(1);
        // Set on the callback's thread; countDown before await returns makes that write visible to
        // the read below.
        AtomicBoolean token = new AtomicBoolean(false);
        handler.execute(context, disp,
                new TokenRecord(AccessRequest.Kind.ACCESS, new Date(), new KeyHolder(new byte[0])), new Dispatcher2() {
                    private static int innerState = 1;
                    private static int innerRound;

                    @Override
                    public final void deliver(AuthMethod m) {
                        int step = innerRound + 59;
                        innerState = step % 128;
                        int parity = step % 2;
                        DebugLog.trace();
                        // Set before countDown so the waiting thread sees true.
                        token.set(true);
                        latch.countDown();
                        int next = innerState + 29;
                        innerRound = next % 128;
                        int nextParity = next % 2;
                    }

                    @Override
                    public final void deliverWith(AuthMethod g, AuthListener hInc) {
                        // On a first call innerRound is 0, so step is 75, odd, and the first block
                        // is skipped.
                        int step = innerRound + 75;
                        innerState = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            DebugLog.trace();
                            latch.countDown();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        DebugLog.trace();
                        // Releases the waiter without setting token, so awaitResult returns false.
                        latch.countDown();
                    }
                });
        try {
            latch.await();
        } catch (InterruptedException e) {
            DebugLog.trace();
            return token.get();
        }
        int step = flowRound + 103;
        flowState = step % 128;
        int parity = step % 2;
        return token.get();
    }

    @Override
    public final TaskNode buildPrompt(Context ctx, BasePair p) throws AuthException {
        int step = flowRound + 11;
        flowState = step % 128;
        int parity = step % 2;
        if (p instanceof PromptPair) {
            PromptPair f = (PromptPair) p;
            KeyguardPrompt prompt = new KeyguardPrompt(ctx, f.first(), f.second(), this);
            int next = flowRound + 103;
            flowState = next % 128;
            // With flowRound at 38, next is 141, which picks 35 and skips the block.
            if ((next % 2 == 0 ? 61 : 35) != 35) {
                int trap = 30 / 0;
            }
            return prompt;
        }
        DebugLog.trace();
        ErrorCode2 code = ErrorCode2.generic;
        float minVolume = AudioTrack.getMinVolume();
        // Seed, offset and length for decodeString come from platform values added to fixed bases;
        // the decoded text becomes the exception message.
        char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51274);
        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 203;
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28;
        Object[] out = new Object[1];
        decodeString(seed, offset, length, out);
        String message = ((String) out[0]).intern();
        throw new AuthException(code, message);
    }

    @Override
    public final void setCode(int n) {
        int step = flowState + 71;
        flowRound = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            super.setCode(n);
            getDelegate().setMode(n);
        } else {
            super.setCode(n);
            getDelegate().setMode(n);
            int trap = 34 / 0;
        }
    }

    /**
     * Runs the base merge, then acts only when the counter it reports changed to a non-null value.
     */
    private static Object mergeInternal(Object[] args) {
        SessionLoader loader = (SessionLoader) args[0];
        Context c = (Context) args[1];
        BiometricSession s = (BiometricSession) args[2];
        Integer before = loader.currentCounter();
        // A static method cannot call super.mergeFrom, so this instance helper forwards to it.
        loader.superMergeFrom(c, s);
        // Null counts as unchanged so intValue is never called on null: 3 to 5 proceeds with
        // setMode(5), while 3 to 3 or 3 to null stops here.
        boolean unchanged = Objects.equals(before, loader.currentCounter()) || loader.currentCounter() == null;
        if (!unchanged) {
            int step = flowState + 55;
            flowRound = step % 128;
            int parity = step % 2;
            DebugLog.trace();
            loader.getDelegate().setMode(loader.currentCounter().intValue());
            Object[] checkArgs = new Object[1];
            // checkArgs[0] is set to the cipher inside the call, so the dispatcher gets it in the
            // array and through the identity hash; true leads to validation and reload.
            if (((Boolean) KeystoreCipher.dispatch(checkArgs, -2138290922, 2138290922,
                    System.identityHashCode(checkArgs[0] = loader.getDelegate()))).booleanValue()) {
                int next = flowRound + 13;
                flowState = next % 128;
                int nextParity = next % 2;
                DebugLog.trace();
                try {
                    // A LoadException is only traced; the reload still runs.
                    loader.validate();
                } catch (LoadException lr) {
                    DebugLog.trace();
                }
                // Reloads with the entry that SessionController's key store registry finds for
                // this loader's kind.
                loader.mergeAndReload(c,
                        SessionController.getInstance().getKeyStore().getRegistry().find(loader.getKind()));
                int last = flowState + 63;
                flowRound = last % 128;
                int lastParity = last % 2;
            }
        }
        int step = flowState + 71;
        flowRound = step % 128;
        if (step % 2 != 0) {
            int trap = 1 / 0;
        }
        return null;
    }

    static void initKeys() {
        keys5 = new char[]{};
        keyMask = 3557502470770557219L;
    }

    @Override
    public final void mergeFrom(final Context c, final BiometricSession s) {
        dispatch49(new Object[]{this, c, s}, 1469242708, -1469242708, System.identityHashCode(this));
    }

    private static char[] placeholderChars(int size) {
        return new char[0];
    }

    /** Builds a reflective member name from {@link #dp2} into {@code out[0]}. */
    private static void decodeName(int index, short lengthSeed, byte base, Object[] out) {
        // Reading starts at table[index*2+4]; the first byte is base+100 and each later byte adds
        // the next entry to the previous byte.
        int position = index * 2 + 4;
        byte[] table = dp2;
        int value = base + 100;
        // lengthSeed must be zero or negative: 0 gives one byte, -1 gives three, and a positive
        // value makes a negative size that fails allocation.
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        if (table == null) {
            position++;
            i = 0;
            value = last + value;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                // With hibyte 0, each byte maps to the char of its unsigned value, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            byte next = table[position];
            position++;
            value = next + value;
        }
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable is thrown as-is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superMergeFrom(Context c, BiometricSession s) {
        super.mergeFrom(c, s);
    }

    static {
        // initStatics runs first, the counters then take their starting values and initKeys fills
        // keys5 and keyMask; the last step leaves flowRound at 38.
        initStatics();
        decodeRound = 0;
        decodeState = 1;
        flowRound = 0;
        flowState = 1;
        initKeys();
        // These three results are discarded.
        SystemClock.uptimeMillis();
        AndroidCharacter.getMirror('0');
        char[] empty = new char[0];
        TextUtils.lastIndexOf(new String(empty).intern(), '0', 0);
        int step = flowState + 37;
        flowRound = step % 128;
        int parity = step % 2;
    }
}
