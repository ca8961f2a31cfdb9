/*
 * Checks that the settings entry named by sessionRef exists and has the ConsentState that the
 * required flag demands, then starts a SessionLoader with a session handle and a listener.
 * configure keeps the matching entry as the only member of sessions before connecting, because the
 * anonymous handle later reads validator.required and validator.sessions to collect data and
 * notify SettingsStore. The anonymous listener passes loader events on to the validator's
 * CompletionCallback. Error texts are built at runtime by decode, and both decode and the handle's
 * decipher resolve helper methods reflectively once, keeping them in ReflectiveBridge.methodCache.
 * The static initializer must fill nameBytes and cipherKey before decode first runs.
 */
package app.session4;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AuthException;
import errors.ErrorCode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.auth.ConsentState;
import app.auth.EntryKey;
import app.auth.SettingsEntry;
import app.auth.SettingsStore;
import app.data.AppException;
import app.data.DataMap;
import app.data.EntryData;
import app.logging.Trace;
import app.reflect.ReflectiveBridge;
import app.codec9.ResultCache;
import app.result.OperationResult;
import app.session.SessionHandle;
import app.runtime.SessionLoader;
import app.session9.SessionController;
import app.util.Counter;
import app.util.Cursor;

/**
 * Extends BaseComponent, which receives the context, callback and controller from the constructor;
 * the callback and controller are reached through BaseComponent.dispatch.
 */
public final class SessionValidator extends BaseComponent {
    /**
     * Byte table read by methodName after its first byte; initNameTable fills it during class
     * initialization, so it is non-null whenever methodName runs.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Folded by XOR into every value decode produces; only initKey assigns it.
     */
    private static long cipherKey;
    /**
     * decodeState and decodeSeed form a counter pair that decode steps on each call and character;
     * the modulo 128 keeps each in 0..127.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Counter pair stepped by the static initializer and configure; guardSeed is written only
     * during class initialization, so its value then fixes the branch configure takes.
     */
    private static int guardState;
    private static int guardSeed;
    /**
     * Holds the looked-up entry as a one-element list; configure replaces it on each successful
     * call, and the session handle passes it to SettingsStore, so it must be set before the loader
     * can call the handle.
     */
    List<SettingsEntry> sessions;
    /**
     * Selects the ConsentState configure accepts: true demands REQUIRED, false demands OPTIONAL;
     * it is also forwarded to collectData and notifyEntries.
     */
    final boolean required;
    /**
     * Key for SettingsStore.getEntry; a key with no entry makes configure throw ENTRY_NOT_FOUND.
     */
    private final EntryKey sessionRef;

    static {
        // Runs first so nameBytes is filled before anything can reach methodName.
        initNameTable();
        int fallback = 0;
        decodeState = 0;
        decodeSeed = 1;
        guardState = 0;
        guardSeed = 1;
        // Sets cipherKey, which decode mixes into every character, so it must run before the first
        // decode call.
        initKey();
        char[] noChars = new char[0];
        // The results of these four platform calls are discarded.
        android.os.Process.getGidForName(new String(noChars).intern());
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getMaxKeyCode();
        // With guardState at 0, step is 35 and guardSeed becomes 35; 35 is odd, so the test
        // compares 1 with 0 and the block below is skipped.
        int step = guardState + 35;
        guardSeed = step % 128;
        if ((step % 2 != 0 ? 1 : fallback) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string; each character step runs through reflectively resolved helpers.
    private static void decode(String input, int key, Object[] out) {
        try {
            Object source;
            // A null input leaves chars null, so chars.length throws a NullPointerException that
            // the outer catch passes on through sneakyThrow.
            if (input != null) {
                // decodeSeed starts at 1 and is only ever set to an even value plus 119 modulo
                // 128, so it stays odd; step is then even, the test yields 26 and the input is
                // simply converted.
                int step = decodeSeed + 55;
                decodeState = step % 128;
                if ((step % 2 != 0 ? 50 : 26) != 26) {
                    input.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // The Counter carries the key and the current index shared with the reflective
            // helpers; each loop ends only when a helper call moves counter.index past the array
            // end.
            Counter counter = new Counter();
            counter.key = key;
            int length = chars.length;
            // The first pass fills values with one long per input character; the second pass
            // narrows each value to a char.
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                // phase is 0 while characters remain and 44 once the first pass is done, which
                // switches to building result.
                int phase = counter.index < chars.length ? 0 : 44;
                // emptyChars ignores its argument; the interned string is used only to derive the
                // loadClass arguments.
                char[] blankChars = emptyChars((0x67284810 ^ 0x3c0738bd) + 105);
                String blank = new String(blankChars).intern();
                if (phase != 0) {
                    // Second pass: each stored long is cast to char, keeping its low 16 bits.
                    char[] result = new char[length];
                    counter.index = 0;
                    while (true) {
                        if (counter.index >= chars.length) {
                            // The result goes out through out[0] rather than a return value, so
                            // callers read decoded[0].
                            out[0] = new String(result);
                            return;
                        }
                        int nextStep = decodeState + 119;
                        decodeSeed = nextStep % 128;
                        int parity = nextStep % 2;
                        result[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] advanceArgs = {counter, counter};
                            // Cached under a fixed key, so the class load and name lookup happen
                            // only the first time; later steps in either pass reuse the same
                            // Method.
                            Object advance = ReflectiveBridge.methodCache.get(2019472151);
                            if (advance == null) {
                                Class bridgeClass = (Class) ReflectiveBridge.loadClass(10 - android.os.Process.getGidForName(blank),
                                        TextUtils.lastIndexOf(blank, '0', 0) + 244,
                                        (char) (TextUtils.lastIndexOf(blank, '0', 0) + 63555));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                methodName(zero, same, (byte) same, name);
                                // The stepping helper takes two Objects and is invoked statically
                                // with the counter in both places.
                                advance = bridgeClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // A reflective failure leaves the loop with failure set; the shared
                            // code after the loops unwraps and rethrows it.
                            failure = e;
                            break;
                        }
                    }
                    // The inner loop exits only by returning or by failing, so this break is
                    // reached only after a failure.
                    break;
                }
                int index = counter.index;
                char current = chars[counter.index];
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = counter;
                    mixArgs[1] = counter;
                    // The character goes in as an int, followed by the counter twice; the helper
                    // returns a boxed Long.
                    mixArgs[0] = (int) current;
                    Object mix = ReflectiveBridge.methodCache.get(-492643282);
                    if (mix == null) {
                        int classId = 12 - TextUtils.indexOf(blank, blank);
                        int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 562;
                        float distance = PointF.length(0.0F, 0.0F);
                        Class bridgeClass = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        // Passing base 1 instead of 0 gives methodName a different starting value,
                        // so this resolves a different method from the stepping helper, under its
                        // own cache key.
                        methodName(zero, one, (byte) (one - 1), name);
                        mix = bridgeClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The helper's output is XORed with cipherKey and a second constant before
                // storage; only its low 16 bits survive into the second pass.
                values[index] = mixed ^ (cipherKey ^ 0x72fc085e976e5f5L);
                try {
                    Object[] advanceArgs = {counter, counter};
                    Object advance = ReflectiveBridge.methodCache.get(2019472151);
                    if (advance == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class bridgeClass = (Class) ReflectiveBridge.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                + 11, (android.os.Process.myPid() >> 22) + 243,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63555));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        methodName(zero, same, (byte) same, name);
                        advance = bridgeClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // A successful step goes back to the loop test; only a caught failure falls to
                    // the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in an InvocationTargetException, so the
            // cause is rethrown when present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    SessionValidator(Context context, CompletionCallback callback, SessionController controller, boolean required,
            EntryKey sessionRef) {
        // Stores only the mode flag and lookup key; nothing is looked up until configure runs.
        super(context, callback, controller);
        this.required = required;
        this.sessionRef = sessionRef;
    }

    // Looks up the entry for sessionRef, checks its mode against the required flag and starts the loader.
    @Override
    public final void configure(ResultCache cacheScope) throws AuthException {
        // guardSeed holds 35 after class initialization, so step is 52, even, and branch is 3,
        // which selects the first lookup path.
        int step = guardSeed + 17;
        guardState = step % 128;
        int branch = step % 2 != 0 ? 10 : 3;
        // Each element is XORed from one assigned earlier, all tracing back to encoded[12], so
        // these assignments must keep their order; the interned string is decoded with different
        // keys for the error texts.
        char[] encoded = new char[28];
        encoded[12] = (char) (0x4d9f ^ 0xffffa654);
        encoded[20] = (char) (encoded[12] ^ 0x1992);
        encoded[19] = (char) (encoded[12] ^ 0xffffd8a1);
        encoded[26] = (char) (encoded[19] ^ 0x49e1);
        encoded[10] = (char) (encoded[26] ^ 0x14cb);
        encoded[5] = (char) (encoded[12] ^ 0x4b93);
        encoded[2] = (char) (encoded[12] ^ 0xffff8c14);
        encoded[7] = (char) (encoded[2] ^ 0x4a02);
        encoded[0] = (char) (encoded[20] ^ 0x17d0);
        encoded[17] = (char) (encoded[0] ^ 0x5441);
        encoded[16] = (char) (encoded[19] ^ 0xffffc5f3);
        encoded[4] = (char) (encoded[10] ^ 0xffff8f29);
        encoded[22] = (char) (encoded[0] ^ 0xffff9a6c);
        encoded[3] = (char) (encoded[5] ^ 0xffff867f);
        encoded[21] = (char) (encoded[4] ^ 0x5de2);
        encoded[23] = (char) (encoded[0] ^ 0xffffdbb3);
        encoded[1] = (char) (encoded[7] ^ 0xffff8951);
        encoded[6] = (char) (encoded[0] ^ 0xffff8714);
        encoded[15] = (char) (encoded[10] ^ 0x5a1e);
        encoded[25] = (char) (encoded[3] ^ 0xffff9e7e);
        encoded[18] = (char) (encoded[10] ^ 0x1e68);
        encoded[11] = (char) (encoded[22] ^ 0x5776);
        encoded[9] = (char) (encoded[5] ^ 0xf2c);
        encoded[14] = (char) (encoded[3] ^ 0x5353);
        encoded[24] = (char) (encoded[18] ^ 0xffff895e);
        encoded[27] = (char) (encoded[20] ^ 0xfffff796);
        encoded[13] = (char) (encoded[22] ^ 0xffffd5d6);
        encoded[8] = (char) (encoded[9] ^ 0x4367);
        String message = new String(encoded).intern();
        lookup: {
            SettingsEntry entry;
            if (branch != 10) {
                Trace.mark();
                // A null entry breaks out of the labelled block to the ENTRY_NOT_FOUND throw at
                // the end of the method.
                entry = SettingsStore.getInstance().getEntry(sessionRef);
                if (entry == null) {
                    break lookup;
                }
            } else {
                Trace.mark();
                entry = SettingsStore.getInstance().getEntry(sessionRef);
                int trap = 76 / 0;
                if (entry == null) {
                    break lookup;
                }
            }
            // When not required, only an OPTIONAL entry passes; a null mode from getMode would
            // throw NullPointerException at equals.
            if ((required ? 0 : 1) != 0) {
                if (!entry.getMode().equals(ConsentState.OPTIONAL)) {
                    Trace.mark();
                    ErrorCode code = ErrorCode.INVALID_STATE;
                    // The decode keys come from platform calls plus fixed offsets, and decoding
                    // happens only on the error path.
                    int textKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 16691;
                    Object[] decoded = new Object[1];
                    decode(message, textKey, decoded);
                    String text = ((String) decoded[0]).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    int detailKey = 25583 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] detailDecoded = new Object[1];
                    decode("",
                            detailKey, detailDecoded);
                    String detail = ((String) detailDecoded[0]).intern();
                    // The exception carries the INVALID_STATE code, the decoded text and a decoded
                    // detail string.
                    throw new AuthException(code, text, detail);
                }
            } else {
                int nextStep = guardSeed + 119;
                guardState = nextStep % 128;
                int parity = nextStep % 2;
                // When required, only a REQUIRED entry passes; any other mode throws
                // INVALID_STATE.
                if (!entry.getMode().equals(ConsentState.REQUIRED)) {
                    Trace.mark();
                    ErrorCode code = ErrorCode.INVALID_STATE;
                    char[] noChars = new char[0];
                    String blank = new String(noChars).intern();
                    int textKey = TextUtils.indexOf(blank, blank, 0, 0) + 16691;
                    Object[] decoded = new Object[1];
                    decode(message, textKey, decoded);
                    String text = ((String) decoded[0]).intern();
                    int detailKey = 64451 - View.resolveSizeAndState(0, 0, 0);
                    Object[] detailDecoded = new Object[1];
                    decode("",
                            detailKey, detailDecoded);
                    String detail = ((String) detailDecoded[0]).intern();
                    throw new AuthException(code, text, detail);
                }
            }
            (sessions = new ArrayList<>()).add(entry);
            // Captured by both anonymous classes so they can reach the validator's context, its
            // flag, its list and the dispatched controller and callback.
            SessionValidator validator = this;
            // The handle gives the loader two operations: open collects entry data into a DataMap,
            // and resolveRequest reports a result to the store and syncs the key store when
            // needed.
            SessionHandle handle = new SessionHandle() {
                private static byte[] cipherNameBytes = null;
                private static int cipherNameSeed = 0;
                private static int cipherState;
                private static int cipherSeed;
                private static int handleState;
                private static int handleSeed;
                // Four 16-bit keys fixed by the class initializer; decipher uses key2 and key3
                // when updating the second char of a block and key0 and key1 for the first.
                private static char key0;
                private static char key1;
                private static char key2;
                private static char key3;

                static {
                    initCipherNames();
                    cipherState = 0;
                    cipherSeed = 1;
                    handleState = 0;
                    handleSeed = 1;
                    key0 = '\u3ff7';
                    key1 = '\uee61';
                    key2 = '\u5cbc';
                    key3 = '\u3a96';
                }

                // Block-decodes a string in 16 rounds through a reflectively resolved round function.
                private static void decipher(String input, int length, Object[] out) {
                    try {
                        Object source;
                        // A null input keeps source null, and chars.length then throws inside the
                        // try.
                        if ((input != null ? 24 : 33) != 24) {
                            source = input;
                        } else {
                            // cipherState is written only by the class initializer, so step is 31,
                            // odd, and the else path converts the input.
                            int step = cipherState + 31;
                            cipherSeed = step % 128;
                            if (step % 2 == 0) {
                                source = input.toCharArray();
                                int trap = 41 / 0;
                            } else {
                                source = input.toCharArray();
                            }
                        }
                        char[] chars = (char[]) source;
                        Cursor cursor = new Cursor();
                        char[] result = new char[chars.length];
                        cursor.position = 0;
                        // Input length must be even, because each block reads chars[position] and
                        // chars[position + 1].
                        char[] block = new char[2];
                        while (cursor.position < chars.length) {
                            int step = cipherState + 65;
                            cipherSeed = step % 128;
                            int parity = step % 2;
                            block[0] = chars[cursor.position];
                            block[1] = chars[cursor.position + 1];
                            int nextStep = cipherState + 79;
                            cipherSeed = nextStep % 128;
                            int nextParity = nextStep % 2;
                            // sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                            // ending at 58224 - 16 × 40503 = -589824, well within int range.
                            int sum = 58224;
                            int round = 0;
                            while (true) {
                                Throwable failure;
                                roundBody: {
                                    if (round < 16) {
                                        char high = block[1];
                                        char low = block[0];
                                        // Precedence groups this as (low + sum) XOR ((low << 4) +
                                        // k), where k is the low 16 bits of key2 XORed with a
                                        // constant; shiftedLow and key3 reach the helper
                                        // separately.
                                        int mixedLow = low + sum ^ (low << 4) + (char) (int) (key2 ^ 0x196ed3d970ba94f9L);
                                        int shiftedLow = low >>> 5;
                                        char roundKey = key3;
                                        char newHigh;
                                        try {
                                            Object[] roundArgs = new Object[4];
                                            roundArgs[3] = (int) roundKey;
                                            roundArgs[2] = shiftedLow;
                                            roundArgs[1] = mixedLow;
                                            roundArgs[0] = (int) high;
                                            Object roundMethod = ReflectiveBridge.methodCache.get(1180170716);
                                            if (roundMethod == null) {
                                                int classId = 11 - View.combineMeasuredStates(0, 0);
                                                float minVolume = AudioTrack.getMinVolume();
                                                int classOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 573;
                                                char[] blank = blankChars((0x77c75492 ^ 0x6df80fbc) - 12);
                                                Class bridgeClass = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                                        (char) (39321
                                                        - TextUtils.getOffsetBefore(new String(blank).intern(), 0)));
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] name = new Object[1];
                                                cipherMethodName(zero, same, (byte) same, name);
                                                roundMethod = bridgeClass.getMethod((String) name[0], int.class, int.class,
                                                        int.class, int.class);
                                                ReflectiveBridge.methodCache.put(1180170716, roundMethod);
                                            }
                                            // The round helper takes the char being updated, the
                                            // mixed value, the shifted value and a key, all as
                                            // ints, and returns a boxed Character that replaces
                                            // block[1].
                                            newHigh = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break roundBody;
                                        }
                                        // block[1] is written before the second half-round reads
                                        // it, so each half is updated from the other's newest
                                        // value, in the manner of a Feistel round.
                                        block[1] = newHigh;
                                        char oldLow = block[0];
                                        int mixedHigh = newHigh + sum
                                                ^ (newHigh << 4) + (char) (int) (key0 ^ 0x196ed3d970ba94f9L);
                                        int shiftedHigh = newHigh >>> 5;
                                        char nextKey = key1;
                                        char newLow;
                                        try {
                                            Object[] roundArgs = new Object[4];
                                            roundArgs[3] = (int) nextKey;
                                            roundArgs[2] = shiftedHigh;
                                            roundArgs[1] = mixedHigh;
                                            roundArgs[0] = (int) oldLow;
                                            Object roundMethod = ReflectiveBridge.methodCache.get(1180170716);
                                            if (roundMethod == null) {
                                                int classId = View.MeasureSpec.getSize(0) + 11;
                                                int classOffset = 573 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                Class bridgeClass = (Class) ReflectiveBridge.loadClass(classId, classOffset,
                                                        (char) ((packedPosition < 0L ? -1
                                                        : packedPosition == 0L ? 0 : 1) + 39321));
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] name = new Object[1];
                                                cipherMethodName(zero, same, (byte) same, name);
                                                roundMethod = bridgeClass.getMethod((String) name[0], int.class, int.class,
                                                        int.class, int.class);
                                                ReflectiveBridge.methodCache.put(1180170716, roundMethod);
                                            }
                                            newLow = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break roundBody;
                                        }
                                        block[0] = newLow;
                                        // Both half-rounds of one round use the same sum; lowering
                                        // it changes the mixing for every later round.
                                        sum -= 40503;
                                        round++;
                                        continue;
                                    }
                                    // After 16 rounds the block is copied to the same two
                                    // positions in result.
                                    result[cursor.position] = block[0];
                                    result[cursor.position + 1] = block[1];
                                    try {
                                        Object[] advanceArgs = {cursor, cursor};
                                        Object advance = ReflectiveBridge.methodCache.get(-976071649);
                                        if (advance == null) {
                                            int classId = ExpandableListView.getPackedPositionType(0L) + 11;
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class bridgeClass = (Class) ReflectiveBridge.loadClass(classId,
                                                    298
                                                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                                    (char) (43002 - ImageFormat.getBitsPerPixel(0)));
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            // base 1 gives a different name from the round
                                            // helper's, so stepping the cursor resolves its own
                                            // method under a separate cache key.
                                            cipherMethodName(zero, same, (byte) (same + 1), name);
                                            advance = bridgeClass.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectiveBridge.methodCache.put(-976071649, advance);
                                        }
                                        ((Method) advance).invoke(null, advanceArgs);
                                        // Leaves the round loop for the next block; the outer loop
                                        // test then depends on the helper having moved
                                        // cursor.position.
                                        break;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        }
                        // length trims the output; it must not exceed the input length, or the
                        // String constructor throws IndexOutOfBoundsException.
                        out[0] = new String(result, 0, length);
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                @Override
                public final DataMap open() throws AppException {
                    Trace.mark();
                    Object[] storeArgs = new Object[3];
                    SettingsStore store = SettingsStore.getInstance();
                    Context context = validator.getContext();
                    Object[] controllerArgs = new Object[1];
                    SessionController controller = (SessionController) BaseComponent.dispatch(controllerArgs, 477254590,
                            -477254589, System.identityHashCode(controllerArgs[0] = validator));
                    // collectData receives the validator's required flag and the one-entry
                    // sessions list set in configure.
                    EntryData data = store.collectData(context, validator.required, validator.sessions);
                    DataMap result = new DataMap();
                    // storeArgs holds the target map, the deciphered name and the collected data;
                    // DataMap.dispatch receives them together with the identity hash of result.
                    storeArgs[0] = result;
                    // nameLength sets how many chars of the deciphered output are kept.
                    int nameLength = 75 - AndroidCharacter.getMirror('0');
                    Object[] decoded = new Object[1];
                    decipher("",
                            nameLength, decoded);
                    storeArgs[1] = ((String) decoded[0]).intern();
                    storeArgs[2] = data;
                    DataMap stored = (DataMap) DataMap.dispatch(storeArgs, -53075845, 53075851,
                            System.identityHashCode(result));
                    int step = handleState + 61;
                    handleSeed = step % 128;
                    if ((step % 2 == 0 ? 45 : 64) != 45) {
                        return result;
                    }
                    int trap = 19 / 0;
                    return result;
                }

                @Override
                public final OperationResult resolveRequest(OperationResult result) {
                    SettingsStore.getInstance();
                    Object[] controllerArgs = new Object[1];
                    // notifyEntries receives the controller, the required flag, the sessions list
                    // and a boolean that OperationResult.dispatch derives from result.
                    SettingsStore.notifyEntries((SessionController) BaseComponent.dispatch(controllerArgs, 477254590,
                            -477254589, System.identityHashCode(controllerArgs[0] = validator)), validator.required,
                            validator.sessions,
                            ((Boolean) OperationResult.dispatch(new Object[]{result}, 351475044, -351475041,
                                    System.identityHashCode(result))).booleanValue());
                    Object[] checkArgs = new Object[1];
                    // The key store is synced with the validator's context only when it reports
                    // needsSync; the result is returned unchanged either way.
                    if ((((SessionController) BaseComponent.dispatch(checkArgs, 477254590, -477254589,
                            System.identityHashCode(checkArgs[0] = validator))).getKeyStore().needsSync() ? 67
                            : 32) == 67) {
                        int step = handleState + 115;
                        handleSeed = step % 128;
                        int parity = step % 2;
                        Object[] syncArgs = new Object[1];
                        ((SessionController) BaseComponent.dispatch(syncArgs, 477254590, -477254589,
                                System.identityHashCode(syncArgs[0] = validator))).getKeyStore()
                                .sync(validator.getContext());
                        int nextStep = handleState + 115;
                        handleSeed = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    int finalStep = handleSeed + 21;
                    handleState = finalStep % 128;
                    int finalParity = finalStep % 2;
                    return result;
                }

                // Ignores length and returns a zero-length array.
                private static char[] blankChars(int length) {
                    return new char[0];
                }

                // Builds a helper method name from cipherNameBytes.
                private static void cipherMethodName(byte length, int start, int base, Object[] out) {
                    // value starts at base × 3 + 112 and count at length × 4 + 1; every call
                    // passes length 0, so count is 1 and one byte is written without reading the
                    // table.
                    int value = base * 3 + 112;
                    int index = 3 - start * 3;
                    byte[] table = cipherNameBytes;
                    int count = length * 4 + 1;
                    byte[] bytes = new byte[count];
                    int position;
                    if (table == null) {
                        position = 0;
                        value = index + value;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        bytes[position] = (byte) value;
                        index++;
                        if (++position == count) {
                            // new String(bytes, 0) sets each char's high byte to 0, so each byte
                            // becomes a char from 0 to 255.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value += table[index];
                    }
                }

                // Called from the class initializer, before decipher can run.
                static void initCipherNames() {
                    cipherNameBytes = new byte[]{};
                    cipherNameSeed = 61;
                }
            };
            // Passes loader events on to the validator's CompletionCallback, fetched through
            // BaseComponent.dispatch on each call.
            SessionLoader.SessionListener listener = new SessionLoader.SessionListener() {
                private static int listenerState;
                // listenerSeed is written only by this initializer, so it stays 1.
                private static int listenerSeed = 1;

                @Override
                public final void onReady() {
                    int step = listenerSeed + 117;
                    listenerState = step % 128;
                    int parity = step % 2;
                    Trace.mark();
                    Object[] callbackArgs = new Object[1];
                    ((CompletionCallback) BaseComponent.dispatch(callbackArgs, -1354651662, 1354651664,
                            System.identityHashCode(callbackArgs[0] = validator))).complete();
                    // 1 + 107 is 108, which is even, so the check yields 0 and the block is
                    // skipped.
                    int nextStep = listenerSeed + 107;
                    listenerState = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }

                @Override
                public final void onUpdate(OperationResult result) {
                    int step = listenerSeed + 91;
                    listenerState = step % 128;
                    int parity = step % 2;
                    Trace.mark();
                    Object[] callbackArgs = new Object[1];
                    ((CompletionCallback) BaseComponent.dispatch(callbackArgs, -1354651662, 1354651664,
                            System.identityHashCode(callbackArgs[0] = validator))).complete(result);
                    // 1 + 109 is 110, which is even, so the check compares 56 with 56 and the
                    // block is skipped.
                    int nextStep = listenerSeed + 109;
                    listenerState = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 32 : 56) != 56) {
                        int trap = 6 / 0;
                    }
                }
            };
            // The loader gets the validator's context, the listener and the controller obtained
            // through BaseComponent.dispatch for this validator.
            SessionLoader loader = new SessionLoader(getContext(), listener,
                    (SessionController) BaseComponent.dispatch(new Object[]{this}, 477254590, -477254589,
                            System.identityHashCode(this)));
            Trace.mark();
            // connect receives cacheScope, null as its second argument and the handle, after
            // sessions has been set.
            loader.connect(cacheScope, null, handle);
            return;
        }
        // Reached only when getEntry returned null and the lookup block was left early.
        ErrorCode code = ErrorCode.ENTRY_NOT_FOUND;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int textKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16690;
        Object[] decoded = new Object[1];
        decode(message, textKey, decoded);
        String text = ((String) decoded[0]).intern();
        throw new AuthException(code, text);
    }

    static void initKey() {
        cipherKey = -3019751679568707521L;
    }

    /**
     * Ignores length and returns a zero-length array.
     */
    private static char[] emptyChars(int length) {
        return new char[0];
    }

    // Builds a helper method name from nameBytes.
    private static void methodName(short start, int base, short length, Object[] out) {
        // count is length × 3 + 1; both callers pass length 0, so one byte is written and the
        // table is never read.
        int index = 4 - start * 3;
        int count = length * 3 + 1;
        byte[] table = nameBytes;
        // base 0 and base 1 give starting values 105 and 102, so the two callers get different
        // one-char names.
        int value = 105 - base * 3;
        byte[] bytes = new byte[count];
        int position;
        // initNameTable sets nameBytes during class initialization, so the table is non-null here
        // and the else path applies.
        if (table == null) {
            index++;
            value = -value + count;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == count) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            // Each later byte is the previous value minus the next table entry.
            value = -delta + value;
        }
    }

    /**
     * Fills nameBytes; it runs first in the static initializer.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 142;
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, is thrown as it is; the
     * declared return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
