/*
 * Wraps a native bridge (ScmJni) so that string and byte payloads can be encrypted, decrypted and
 * stored. Byte inputs are first framed by pad, then sent to a native call, and the native output
 * is reversed by unpad before it is returned. The public string operations differ only in the
 * algorithm and operation codes they pass, and they all run through runNative. Field names and
 * method names are rebuilt at run time by loadKeys, decryptName and decodeString from static
 * tables filled by the static initializer, often through reflective methods cached in
 * ReflectiveBridge.methodCache. Two static counter pairs advance modulo 128 on most calls and
 * their parity picks branches, so they are shared by every instance.
 */
package app.secure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.antelopsecurecmodule.ScmJni;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import app.access.XorBuffer;
import app.async.CharsetLocale;
import app.async.ViewUtil;
import app.auth.AuthMethod;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.text.AppHelper;
import app.util.Pair2;
import app.util.WordMath;

/** All cryptographic operations route through this class's JNI bridge. */
public final class SecureCipher {

    /**
     * Native bridge created once per instance from the constructor's Context; every transform,
     * process, dispatch and reset call in this class goes through it.
     */
    private final ScmJni jni;

    // Flow counters; their parity decides the guarded branches below.
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Every update sets one counter to (the other counter plus a constant) % 128, so the values
     * stay in 0..127. Being static, they are advanced by all instances alike.
     */
    private static int flowCounterA;
    private static int flowCounterB;

    /**
     * Each cipher owns its own ScmJni, while the counters and key tables below are static and
     * shared regardless of instance.
     */
    public SecureCipher(Context ctx) {
        this.jni = new ScmJni(ctx);
    }

    static {
        // Order matters here. initStaticFields fills encodedStrings for decodeString, and initKeys
        // fills the tables read by loadKeys and decryptName. The fields declared later in the
        // class carry no initializers, so these assignments are not overwritten when their
        // declarations are reached.
        initStaticFields();
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        initKeys();
        // The friction value is read and discarded; only the call itself happens here.
        ViewConfiguration.getScrollFriction();
        // Starting from flowCounterB = 1, this sets flowCounterA to (1 + 123) % 128 = 124.
        int next = flowCounterB + 123;
        flowCounterA = next % 128;
        int parity = next % 2;
    }

    public final String encrypt(String plaintext) {
        // This selector pair sums to 1, so dispatch runs encryptViaInstance, which calls runNative
        // with algorithm 0xC and operation 0x6; the identity hash passed as the third argument
        // does not affect the choice.
        return (String) dispatch(new Object[] { this, plaintext },
                -1118369484, 1118369485, System.identityHashCode(this));
    }

    /**
     * Sends the ciphertext through runNative with algorithm 0xE and operation 0x0; a null or empty
     * native reply comes back as null.
     */
    public final String decrypt(String ciphertext) {
        int next = flowCounterA + 65;
        flowCounterB = next % 128;
        int parity = next % 2;
        // ViewUtil.isReady() is called only for its effect; its return value is ignored here and
        // in the other methods.
        ViewUtil.isReady();
        String result = runNative(
                0xE,
                0x0,
                ciphertext,
                null, null, null, null);
        next = flowCounterA + 75;
        flowCounterB = next % 128;
        if (next % 2 == 0) {
            int fault = 23 / 0;
        }
        return result;
    }

    /**
     * Pads data and hands it to jni.transform in the key position, with a null data array,
     * algorithm 0, operation 14 and tag 2, then unpads the output. pad turns null or empty input
     * into null, so the native call then receives null too.
     */
    public final byte[] encryptRaw(byte[] data) {
        int next = flowCounterB + 61;
        flowCounterA = next % 128;
        int parity = next % 2;
        ViewUtil.isReady();
        // The holder keeps a reference to the padded copy so that it can be passed to
        // XorBuffer.dispatch after the native call, just like the caller's array.
        Object[] paddedHolder = new Object[1];
        byte[] padded = pad(data);
        paddedHolder[0] = padded;
        byte[] result = unpad(jni.transform(null, 0, 14, 2, padded, false));
        // Both the caller's array and the padded copy reach XorBuffer.dispatch only after
        // transform has returned, so whatever that call does to them cannot affect the native
        // input.
        XorBuffer.dispatch(new Object[] { data }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(paddedHolder, 1618610724, -1618610722, (int) System.currentTimeMillis());
        next = flowCounterA + 91;
        flowCounterB = next % 128;
        parity = next % 2;
        return result;
    }

    // ── Structured data operations ────────────────────────────────────

    public final byte[] encryptBlock(byte[] data,
                                     int algo,
                                     int operation,
                                     AuthMethod method,
                                     byte[] key,
                                     boolean returnRaw) {
        // Pads data and key separately, maps the authentication method to an integer tag, and
        // calls jni.transform with the caller's algorithm and operation. The native output is
        // unpadded before it is returned.
        int next = flowCounterA + 27;
        flowCounterB = next % 128;
        int parity = next % 2;
        byte[] paddedData = pad(data);
        Object[] keyHolder = new Object[1];
        byte[] paddedKey = pad(key);
        // This selector pair sums to 0, so dispatch routes to mapMode, which turns method into its
        // numeric tag.
        int tag = ((Integer) dispatch(new Object[] { method },
                -567645043, 567645043, (int) System.currentTimeMillis())).intValue();
        keyHolder[0] = paddedKey;
        // Native output is expected in pad's layout, because unpad strips a 16-byte prefix and
        // cuts at the 0x80 marker.
        byte[] result = unpad(jni.transform(paddedData, algo, operation, tag, paddedKey, false));
        // The caller's key and its padded copy go to XorBuffer.dispatch only after the native call
        // has returned.
        XorBuffer.dispatch(new Object[] { key }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(keyHolder, 1618610724, -1618610722, (int) System.currentTimeMillis());
        ViewUtil.isReady();
        next = flowCounterA + 117;
        flowCounterB = next % 128;
        parity = next % 2;
        return result;
    }

    public final byte[] encryptBlockWithIv(byte[] first, byte[] second, byte[] third, byte[] fourth,
                                           int algo,
                                           int operation,
                                           int useCase,
                                           AuthMethod method,
                                           byte[] key,
                                           boolean returnRaw) {
        // Same flow as encryptBlock, but four independent inputs are padded one by one, each null
        // or empty one becoming null, and they go with the extra useCase code to jni.process.
        int next = flowCounterA + 63;
        flowCounterB = next % 128;
        int parity = next % 2;
        byte[] paddedFirst = pad(first);
        byte[] paddedSecond = pad(second);
        byte[] paddedThird = pad(third);
        byte[] paddedFourth = pad(fourth);
        Object[] keyHolder = new Object[1];
        byte[] paddedKey = pad(key);
        int tag = ((Integer) dispatch(new Object[] { method },
                -567645043, 567645043, (int) System.currentTimeMillis())).intValue();
        keyHolder[0] = paddedKey;
        // Argument order for process is: the four padded buffers, algorithm, operation, useCase,
        // tag, padded key, and a constant false.
        byte[] result = unpad(jni.process(paddedFirst, paddedSecond, paddedThird, paddedFourth,
                algo, operation, useCase, tag, paddedKey, false));
        XorBuffer.dispatch(keyHolder, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(new Object[] { key }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        ViewUtil.isReady();
        next = flowCounterB + 125;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            int fault = 42 / 0;
        }
        return result;
    }

    /**
     * Prefixes 16 random bytes, appends a 0x80 marker and zero fill up to a multiple of 16,
     * then chains every byte with the byte one block earlier and its position.
     * Returns null for null or empty input.
     */
    private static byte[] pad(byte[] data) {
        // Any exception inside, including a reflective failure, reaches the outer catch and is
        // rethrown unchecked through rethrow.
        try {
            int next = flowCounterB + 59;
            flowCounterA = next % 128;
            if (next % 2 != 0) {
                int fault = 80 / 0;
                if (data == null) {
                    return null;
                }
            } else if (data == null) {
                return null;
            }
            // Empty input falls through to the final return null, the same result as null input.
            if (data.length != 0) {
                Throwable failure;
                build: {
                    Object random;
                    try {
                        // Creates the random source reflectively: the class name is rebuilt from
                        // lookupChars and instantiated through its no-argument constructor.
                        char[] className = lookupChars(-94 - 180429229 ^ 0x8d42f953);
                        random = Class.forName(new String(className).intern())
                                .getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                    } catch (Throwable e) {
                        // A reflective failure leaves the labeled block; the code after it throws
                        // the wrapped cause in place of the wrapper when there is one.
                        failure = e;
                        break build;
                    }
                    // pos starts at the first payload byte; the 16 prefix bytes before it are
                    // never chained.
                    int pos = 16;
                    byte[] iv = new byte[16];
                    next = flowCounterB + 49;
                    flowCounterA = next % 128;
                    int parity = next % 2;
                    try {
                        Object[] args = { iv };
                        Class<Random> randomClass = Random.class;
                        // The method name is assembled one char at a time from XOR steps. It is
                        // then looked up on java.util.Random with a single byte[] parameter and
                        // invoked on the new instance to fill iv.
                        char[] methodName = new char[9];
                        methodName[5] = (char) (0x46f6 ^ 0x468f);
                        methodName[6] = (char) (methodName[5] ^ 0xd);
                        methodName[2] = (char) (methodName[5] ^ 1);
                        methodName[8] = (char) (methodName[5] ^ 0xa);
                        methodName[7] = (char) (methodName[5] ^ 0x1c);
                        methodName[3] = (char) (methodName[8] ^ 7);
                        methodName[4] = (char) (methodName[6] ^ 0x36);
                        methodName[0] = (char) (methodName[8] ^ 0x1d);
                        methodName[1] = (char) (methodName[8] ^ 0x16);
                        randomClass.getMethod(new String(methodName).intern(), byte[].class).invoke(random, args);
                    } catch (Throwable e) {
                        failure = e;
                        break build;
                    }
                    // Makes room for the 16-byte prefix, the payload and one marker byte, rounded
                    // up to a multiple of 16. For example, a 5-byte payload needs 22 and becomes
                    // 32, a 15-byte payload fits exactly in 32, and a 16-byte payload needs 33 and
                    // becomes 48.
                    int totalLen = data.length + 17;
                    int remainder = totalLen % 16;
                    if (remainder > 0) {
                        totalLen += 16 - remainder;
                    }
                    byte[] padded = new byte[totalLen];
                    for (int i = 0; i < 16; i++) {
                        padded[i] = iv[i];
                    }
                    for (int i = 0; i < data.length; i++) {
                        next = flowCounterA + 111;
                        flowCounterB = next % 128;
                        parity = next % 2;
                        padded[i + 16] = data[i];
                    }
                    // 0x80, stored as -128, marks where the payload ends, and unpad searches for
                    // it. Because the length always reserves the extra byte, the marker is written
                    // even when the payload already ends on a block boundary.
                    padded[data.length + 16] = -128;
                    int fill = data.length + 17;
                    next = flowCounterB + 45;
                    flowCounterA = next % 128;
                    // Zero fill covers the gap from just after the marker up to totalLen; in the
                    // 5-byte example the marker is at index 21 and indexes 22 to 31 are zeroed.
                    while (true) {
                        parity = next % 2;
                        if (fill >= totalLen) {
                            break;
                        }
                        padded[fill] = 0;
                        fill++;
                        next = flowCounterA + 35;
                        flowCounterB = next % 128;
                    }
                    // Chaining runs in ascending order, so from index 32 onward the byte one block
                    // back has already been changed, and unpad relies on that. At index 16,
                    // padded[16] = data[0] ^ iv[0] ^ 42, since (16 + 26) % 256 = 42.
                    while (pos < totalLen) {
                        padded[pos] = (byte) (padded[pos - 16] ^ padded[pos] ^ (pos + 26) % 256);
                        pos++;
                        next = flowCounterB + 79;
                        flowCounterA = next % 128;
                        parity = next % 2;
                    }
                    return padded;
                }
                // Reached only after a reflective failure; the underlying cause is thrown in place
                // of the wrapper when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Reverses {@link #pad(byte[])}: drops the random block and cuts at the 0x80 marker. */
    private static byte[] unpad(byte[] data) {
        // Null and empty input both end at the shared return null below.
        if (data != null) {
            int next = flowCounterA + 55;
            flowCounterB = next % 128;
            int parity = next % 2;
            if (data.length != 0) {
                // Assumes at least 16 bytes. The first 16 serve only as chaining partners and are
                // dropped from the result.
                int resultLen = data.length - 16;
                byte[] result = new byte[resultLen];
                for (int i = 0; i < resultLen; i++) {
                    // Undoes pad's chaining. Output index i matches padded position i + 16, so (i
                    // + 42) equals pad's (pos + 26), and XORing with the still-chained data[i]
                    // cancels the earlier byte that pad mixed in.
                    result[i] = (byte) (data[i + 16] ^ data[i] ^ (i + 42) % 256);
                }
                // Scans back from the last byte for the 0x80 marker and keeps everything before
                // it. For a 32-byte input carrying 5 payload bytes, resultLen is 16, the marker
                // sits at index 5, and copyOf returns 5 bytes.
                int unpadLen = resultLen - 1;
                while (unpadLen > 0 && result[unpadLen] != -128) {
                    int step = flowCounterA + 77;
                    flowCounterB = step % 128;
                    if (step % 2 == 0) {
                        unpadLen += 61;
                        continue;
                    }
                    unpadLen--;
                }
                return Arrays.copyOf(result, unpadLen);
            }
        }
        int next = flowCounterB + 83;
        flowCounterA = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Shared path for the string operations: it pads every byte input, calls jni.dispatch with the
     * algorithm and operation codes, then unpads the reply and decodes it with CharsetLocale's
     * charset. The callers in this class use 0xC/0x6 for encrypt, 0xE/0x0 for decrypt, 12/5 for
     * describe and 50/0 for stored maps.
     */
    public final String runNative(int algo, int operation, String payload,
                                  byte[] useCase, byte[] metaKey,
                                  byte[] rawInput, byte[][] extras) {
        int wipeIndex = 0;
        // Algorithm 0x11 with operation 0x1 never reaches native code. The payload goes to
        // AppHelper.decompressBase64 and that result is returned as is.
        if (algo == 0x11 && operation == 0x1) {
            return AppHelper.decompressBase64(payload);
        }
        ViewUtil.isReady();
        String fallback = null;
        byte[] paddedPayload;
        if (payload == null) {
            paddedPayload = null;
        } else {
            int next = flowCounterA + 43;
            flowCounterB = next % 128;
            int parity = next % 2;
            // The payload is encoded with the same charset that later decodes the reply, so both
            // directions agree.
            paddedPayload = pad(payload.getBytes(CharsetLocale.getCharset()));
        }
        // pad maps null and empty arrays to null, so these optional inputs need no separate check.
        byte[] paddedUseCase = pad(useCase);
        byte[] paddedMetaKey = pad(metaKey);
        byte[] paddedRawInput;
        if (rawInput != null) {
            paddedRawInput = pad(rawInput);
        } else {
            paddedRawInput = null;
        }
        byte[][] chunks;
        // Each extra buffer is padded on its own. The new array keeps the caller's length and
        // holds null for any null or empty extra.
        if (extras != null) {
            chunks = new byte[extras.length][];
            int i = 0;
            while (i < extras.length) {
                int next = flowCounterB + 61;
                flowCounterA = next % 128;
                int parity = next % 2;
                chunks[i] = pad(extras[i]);
                i++;
                next = flowCounterA + 31;
                flowCounterB = next % 128;
                parity = next % 2;
            }
        } else {
            chunks = null;
        }
        ViewUtil.isReady();
        byte[] decrypted = jni.dispatch(algo, operation, paddedPayload, paddedUseCase, paddedMetaKey, paddedRawInput, chunks);
        // After the native call returns, each caller buffer and each padded copy is passed to
        // XorBuffer.dispatch with the same selector pair. The chunk array is finally handed to
        // XorBuffer.wipeAll.
        XorBuffer.dispatch(new Object[] { useCase }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(new Object[] { metaKey }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(new Object[] { rawInput }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(new Object[] { paddedUseCase }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(new Object[] { paddedMetaKey }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        XorBuffer.dispatch(new Object[] { paddedRawInput }, 1618610724, -1618610722, (int) System.currentTimeMillis());
        if (chunks != null) {
            int length = chunks.length;
            for (; wipeIndex < length; wipeIndex++) {
                XorBuffer.dispatch(new Object[] { chunks[wipeIndex] },
                        1618610724, -1618610722, (int) System.currentTimeMillis());
            }
            XorBuffer.wipeAll(chunks);
        }
        // unpad returns null for null or empty native output, and both that and an empty plaintext
        // yield fallback, which is null.
        byte[] plain = unpad(decrypted);
        String result = plain != null && plain.length != 0 ? new String(plain, CharsetLocale.getCharset()) : fallback;
        ViewUtil.isReady();
        return result;
    }

    // ── Lifecycle ────────────────────────────────────────────────────────

    public final void release() {
        int next = flowCounterB + 123;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            ViewUtil.isReady();
            jni.reset();
            ((Object) null).hashCode();
            throw null;
        }
        // Calls jni.reset() on this instance's bridge; the static counters and key tables are left
        // as they are.
        ViewUtil.isReady();
        jni.reset();
    }

    /**
     * Builds a DataMap holding key and value under two field names rebuilt at run time, serializes
     * it to JSON and sends it through runNative. The reply is discarded, and an AppException ends
     * the call quietly.
     */
    public final void storePair(String key, String value) {
        try {
            // keeps the checked AppException handler valid
            if (false) {
                throw (AppException) null;
            }
            ViewUtil.isReady();
            Object[] valueArgs = new Object[3];
            Object[] keyArgs = new Object[3];
            DataMap input = new DataMap();
            keyArgs[0] = input;
            int[] encodedKey = {};
            // getTapTimeout() >> 16 is 0 for any timeout below 65536 ms, so the requested name
            // length is 16.
            int keyLength = 16 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] keyHolder = new Object[1];
            loadKeys(encodedKey, keyLength, keyHolder);
            keyArgs[1] = ((String) keyHolder[0]).intern();
            keyArgs[2] = key;
            valueArgs[0] = input;
            // DataMap.dispatch receives the map, the rebuilt field name and the caller's key. The
            // JSON sent later is read from input, which every argument array here references.
            DataMap withKey = (DataMap) DataMap.dispatch(keyArgs, -53075845, 53075851, System.identityHashCode(input));
            // These values feed decryptName. For example, getTouchSlop() >> 8 is 0 for a slop
            // under 256, and myPid() >> 22 is 0 for process ids below 2^22, which gives padding 0
            // and seed -64.
            byte padding = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            int seed = (android.os.Process.myPid() >> 22) - 64;
            int hint = (android.os.Process.myPid() >> 22) - 343073881;
            char[] hashChars = emptyCharsThree((0x443226dd ^ 0x7979fc15) - 99);
            int hash = KeyEvent.keyCodeFromString(new String(hashChars).intern()) - 1985713456;
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            short mux = (short) (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            Object[] nameHolder = new Object[1];
            decryptName(padding, seed, hint, hash, mux, nameHolder);
            valueArgs[1] = ((String) nameHolder[0]).intern();
            valueArgs[2] = value;
            DataMap withValue = (DataMap) DataMap.dispatch(valueArgs, -53075845, 53075851, System.identityHashCode(input));
            // The serialized map goes out with algorithm 50 and operation 0, and the decoded reply
            // is dropped.
            runNative(50, 0, input.toJsonString(), null, null, null, null);
        } catch (AppException e) {
            ViewUtil.isReady();
            return;
        }
        int next = flowCounterB + 65;
        flowCounterA = next % 128;
        if (next % 2 != 0) {
            int fault = 77 / 0;
        }
    }

    /**
     * Runs value through runNative with algorithm 12 and operation 5, returning the decoded reply,
     * or null when the reply is empty.
     */
    public final String describe(String value) {
        int next = flowCounterA + 53;
        flowCounterB = next % 128;
        int parity = next % 2;
        String result = runNative(12, 5, value, null, null, null, null);
        next = flowCounterA + 77;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int fault = 61 / 0;
        return result;
    }

    /** Store a structured token (integer variant). */
    public final void storeValue(String key, int value) {
        // Same flow as storePair, except that the integer value is written with putInt instead of
        // going through DataMap.dispatch.
        try {
            ViewUtil.isReady();
            Object[] keyArgs = new Object[3];
            DataMap input = new DataMap();
            keyArgs[0] = input;
            int[] encodedKey = {};
            long realtime = SystemClock.elapsedRealtimeNanos();
            // Time since boot is positive on a running device, so the sign term is 1 and the
            // requested name length is 16.
            int keyLength = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 15;
            Object[] keyHolder = new Object[1];
            loadKeys(encodedKey, keyLength, keyHolder);
            keyArgs[1] = ((String) keyHolder[0]).intern();
            keyArgs[2] = key;
            DataMap withKey = (DataMap) DataMap.dispatch(keyArgs, -53075845, 53075851, System.identityHashCode(input));
            byte padding = (byte) (AndroidCharacter.getMirror('0') - 48);
            int seed = View.resolveSizeAndState(0, 0, 0) - 71;
            char[] hintChars = emptyCharsOne(827782398 + 926634978 + 89);
            int hint = -343073902 - TextUtils.getCapsMode(new String(hintChars).intern(), 0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int hash = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1985713533;
            short mux = (short) View.combineMeasuredStates(0, 0);
            Object[] nameHolder = new Object[1];
            decryptName(padding, seed, hint, hash, mux, nameHolder);
            // The value is written under the second rebuilt name; the JSON built from input then
            // carries both entries.
            input.putInt(((String) nameHolder[0]).intern(), value);
            runNative(50, 0, input.toJsonString(), null, null, null, null);
        } catch (AppException e) {
            ViewUtil.isReady();
            return;
        }
        int next = flowCounterA + 51;
        flowCounterB = next % 128;
        int parity = next % 2;
    }

    /**
     * constantA seeds the first character in decryptName, constantB offsets the table index, and
     * constantC feeds both the length lookup and the count. All three are assigned in initKeys.
     */
    private static int constantA;

    /**
     * Byte table that decryptName reads backwards when the length lookup returns -1; initKeys
     * assigns it.
     */
    private static byte[] keyBytes;

    private static int constantB;

    /**
     * Short table that decryptName uses when keyBytes is null; initKeys does not assign it.
     */
    private static short[] keyShorts;

    /**
     * Source of loadKeys' round keys. Each word passes through a reflectively loaded int-to-int
     * method first, and at least 18 entries are needed because the final whitening reads indexes
     * 16 and 17.
     */
    private static int[] keyWords;

    private static int constantC;

    /**
     * Turns an AuthMethod into the numeric tag passed to the native calls: PASSWORD 1, PIN 2,
     * BIOMETRIC 3, NONE 5 and OTHER 6. Any constant outside the listed cases throws
     * UnsupportedOperationException, whose message is a rebuilt prefix followed by the constant's
     * name.
     */
    private static Object mapMode(Object[] args) {
        AuthMethod mode = (AuthMethod) args[0];
        int next = flowCounterB + 31;
        int reduced = next % 128;
        flowCounterA = reduced;
        int parity = next % 2;
        if (mode != null) {
            switch (mode) {
                case PASSWORD:
                    return 1;
                case PIN:
                    return 2;
                case BIOMETRIC:
                    return 3;
                case CERTIFICATE: {
                    int step = flowCounterA + 125;
                    flowCounterB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return 4;
                }
                case NONE:
                    return 5;
                case OTHER:
                    return 6;
                default: {
                    StringBuilder builder = new StringBuilder();
                    byte padding = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int seed = -56 - View.getDefaultSize(0, 0);
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int hint = -343073913 + (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                    long uptime = SystemClock.uptimeMillis();
                    int hash = -1985713430 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    short mux = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] nameHolder = new Object[1];
                    decryptName(padding, seed, hint, hash, mux, nameHolder);
                    String message = builder.append(((String) nameHolder[0]).intern()).append(mode.name()).toString();
                    throw new UnsupportedOperationException(message);
                }
            }
        }
        reduced += 53;
        flowCounterB = reduced % 128;
        if (reduced % 2 == 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Fills the tables and offset constants that loadKeys and decryptName read; the static
     * initializer runs it once, after the counters are set.
     */
    static void initKeys() {
        keyWords = new int[] {};
        constantB = -1618428069;
        constantC = -372036927;
        constantA = -39727548;
        keyBytes = new byte[] {};
    }

    /** Runs the key words through a 16-round Feistel pass over {@code input} and stores the resulting string. */
    private static void loadKeys(int[] input, int resultLength, Object[] out) {
        // Any failure, including one raised inside a reflectively invoked method, is unwrapped to
        // its cause and rethrown unchecked.
        try {
            WordMath cipherState = new WordMath();
            char[] inputBlock = new char[4];
            // Each 32-bit input word becomes two chars, so the buffer holds input.length * 2
            // chars; the final string keeps the first resultLength of them.
            char[] resultChars = new char[input.length * 2];
            int[] words = keyWords;
            // The values 75 and 31 only record whether keyWords was present; the mixing loop below
            // runs only when it was.
            int present = words != null ? 75 : 31;
            char[] nameChars = singleCharE(741596858 - -1142968303 + 54);
            String methodName = new String(nameChars).intern();
            char[] hintChars = emptyCharsFour(413772985 + 567810323 + 73);
            String hint = new String(hintChars).intern();
            Throwable failure;
            setup: {
                if (present != 31) {
                    int length = words.length;
                    int[] mixed = new int[length];
                    int next = decodeCounterA + 101;
                    decodeCounterB = next % 128;
                    int parity = next % 2;
                    int index = 0;
                    while (index < length) {
                        int word = words[index];
                        int mixedWord;
                        try {
                            Object[] args = { word };
                            // The int-to-int mixing method is resolved once by reflection and
                            // cached under a fixed key, so later words and later calls skip the
                            // lookup; the second loop below uses the same key.
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.loadClass(10 - MotionEvent.axisFromString(hint),
                                        64 - Color.argb(0, 0, 0, 0),
                                        (char) (57171 - Drawable.resolveOpacity(0, 0)))).getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            mixedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break setup;
                        }
                        mixed[index] = mixedWord;
                        index++;
                        next = decodeCounterB + 25;
                        decodeCounterA = next % 128;
                        parity = next % 2;
                    }
                    words = mixed;
                }
                // roundKeys takes its length from the mixed copy but its contents from a second
                // pass over keyWords; both passes apply the same cached method to the same words.
                int length = words.length;
                int[] roundKeys = new int[length];
                int[] source = keyWords;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int next = decodeCounterB + 65;
                        decodeCounterA = next % 128;
                        int parity = next % 2;
                        int word = source[i];
                        int mixedWord;
                        try {
                            Object[] args = { word };
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        64 - TextUtils.indexOf(hint, hint),
                                        (char) (MotionEvent.axisFromString(hint) + 57172))).getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            mixedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break setup;
                        }
                        transformed[i] = mixedWord;
                    }
                    source = transformed;
                }
                // Copying length entries requires source to be at least as long as words, which
                // holds when both come from keyWords.
                System.arraycopy(source, 0, roundKeys, 0, length);
                // cipherState.ms indexes the current input word pair. It is reset here and changed
                // nowhere else in this method, so the loop depends on the reflective step call at
                // the end of each block to advance it.
                cipherState.ms = 0;
                int next = decodeCounterA + 47;
                decodeCounterB = next % 128;
                int parity = next % 2;
                blocks: while (true) {
                    if (cipherState.ms < input.length) {
                        // Split two 32-bit input words into the left and right halves
                        inputBlock[0] = (char) (input[cipherState.ms] >> 16);
                        // Each block reads input[ms] and input[ms + 1], so input must have an even
                        // length.
                        inputBlock[1] = (char) input[cipherState.ms];
                        inputBlock[2] = (char) (input[cipherState.ms + 1] >> 16);
                        inputBlock[3] = (char) input[cipherState.ms + 1];
                        cipherState.left = (inputBlock[0] << 16) + inputBlock[1];
                        cipherState.right = (inputBlock[2] << 16) + inputBlock[3];
                        // Round keys are reversed before each block and reversed back after it, so
                        // every block starts with the same key order; dropping either reversal
                        // would make the order alternate between blocks.
                        WordMath.reverse(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs its key into left and runs the result through
                            // WordMath.mixWord. The reflective round method then combines that
                            // value with the state to give the new right half.
                            cipherState.left ^= roundKeys[round];
                            int roundInput = WordMath.mixWord(cipherState.left);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = roundInput;
                                args[0] = cipherState;
                                // The round method, taking (Object, int, Object, Object), is
                                // cached under its own key; its name comes from shortKeyChars.
                                Object method = ReflectiveBridge.methodCache.get(-1441223734);
                                if (method == null) {
                                    Class roundClass = (Class) ReflectiveBridge.loadClass(View.getDefaultSize(0, 0) + 11,
                                            11 - Color.green(0),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    char[] roundName = shortKeyChars(42 - 752191706 ^ 0xc273bf19);
                                    method = roundClass.getMethod(new String(roundName).intern(), Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-1441223734, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            // Swap left and right halves
                            cipherState.left = cipherState.right;
                            cipherState.right = nextRight;
                        }
                        // Undo the last swap, then whiten with the two remaining keys
                        int swap = cipherState.left;
                        cipherState.left = cipherState.right;
                        cipherState.right = swap;
                        // After 16 rounds, indexes 16 and 17 whiten the right and left halves,
                        // which is why roundKeys needs at least 18 entries.
                        cipherState.right ^= roundKeys[16];
                        cipherState.left ^= roundKeys[17];
                        int finalLeft = cipherState.left;
                        int finalRight = cipherState.right;
                        // Unsigned shifts split each half back into its high and low 16-bit chars.
                        // They are written to positions ms*2 through ms*2+3, matching two chars
                        // per input word.
                        inputBlock[0] = (char) (cipherState.left >>> 16);
                        inputBlock[1] = (char) cipherState.left;
                        inputBlock[2] = (char) (cipherState.right >>> 16);
                        inputBlock[3] = (char) cipherState.right;
                        WordMath.reverse(roundKeys);
                        resultChars[cipherState.ms * 2] = inputBlock[0];
                        resultChars[cipherState.ms * 2 + 1] = inputBlock[1];
                        resultChars[cipherState.ms * 2 + 2] = inputBlock[2];
                        resultChars[cipherState.ms * 2 + 3] = inputBlock[3];
                        try {
                            Object[] args = { cipherState, cipherState };
                            // The step method takes the state twice and gets its name from
                            // decodeString; after it returns, the loop tests ms against
                            // input.length again.
                            Object method = ReflectiveBridge.methodCache.get(-603308533);
                            if (method == null) {
                                Class stepClass = (Class) ReflectiveBridge.loadClass(Color.argb(0, 0, 0, 0) + 18,
                                        ExpandableListView.getPackedPositionChild(0L) + 141,
                                        (char) (29458 - (android.os.Process.myPid() >> 22)));
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeString(zero, (byte) (zero | 6), zero, nameHolder);
                                method = stepClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-603308533, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first resultLength chars are kept, so resultLength must not exceed
                    // input.length * 2.
                    out[0] = new String(resultChars, 0, resultLength);
                    return;
                }
            }
            // Reached only when a reflective call failed; the wrapped cause is rethrown in place
            // of the reflection wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns one char formed by XORing the seed with a fixed constant; the char cast keeps only
     * the low 16 bits.
     */
    private static char[] shortKeyChars(int seed) {
        return new char[] {
          (char) (0xffffc838 ^ seed) };
    }

    /**
     * Ignores the seed and returns a zero-length array; emptyCharsTwo, emptyCharsThree and
     * emptyCharsFour behave the same way.
     */
    private static char[] emptyCharsOne(int seed) {
        return (new char[0]);
    }

    private static char[] emptyCharsTwo(int seed) {
        return (new char[0]);
    }

    /**
     * One char from XORing the seed with a fixed constant, truncated to 16 bits by the cast.
     */
    private static char[] singleCharE(int seed) {
        return (new char[] {
         (char) (0x2eab ^ seed) });
    }

    /**
     * Builds a 26-char array in which every slot is filled. Slot 5 comes from the seed, and each
     * other slot is an XOR of a slot already set, so the assignment order must be kept.
     */
    private static char[] lookupChars(int seed) {
        char[] out = new char[26];
        out[5] = (char) (seed ^ 0x24D5);
        out[0] = (char) (out[5] ^ 0x19);
        out[20] = (char) (out[0] ^ 0x38);
        out[15] = (char) (out[5] ^ 0x16);
        out[24] = (char) (out[20] ^ 0x3D);
        out[12] = (char) (out[15] ^ 0x1C);
        out[14] = (char) (out[24] ^ 0x3C);
        out[11] = (char) (out[0] ^ 0x1E);
        out[8] = (char) (out[15] ^ 0x10);
        out[18] = (char) (out[20] ^ 0x20);
        out[17] = (char) (out[0] ^ 0x1F);
        out[16] = (char) (out[5] ^ 0x10);
        out[22] = (char) (out[11] ^ 0x1A);
        out[4] = (char) (out[8] ^ 0x5B);
        out[13] = (char) (out[17] ^ 0x5B);
        out[9] = (char) (out[11] ^ 0x06);
        out[7] = (char) (out[13] ^ 0x4D);
        out[21] = (char) (out[17] ^ 0x14);
        out[2] = (char) (out[15] ^ 0x13);
        out[19] = (char) (out[0] ^ 0x0F);
        out[3] = (char) (out[20] ^ 0x33);
        out[23] = (char) (out[17] ^ 0x11);
        out[10] = (char) (out[8] ^ 0x1C);
        out[1] = (char) (out[7] ^ 0x02);
        out[25] = (char) (out[17] ^ 0x18);
        out[6] = (char) (out[22] ^ 0x0B);
        return out;
    }

    private char[] emptyCharsThree(int seed) {
        return (new char[0]);
    }

    private static char[] emptyCharsFour(int seed) {
        return (new char[0]);
    }

    /**
     * Delta table that decodeString reads; initStaticFields sets it.
     */
    private static byte[] encodedStrings;

    private static int stringSeed;

    /**
     * Runs first in the static initializer, so the string table exists before any name is decoded.
     */
    static void initStaticFields() {
        encodedStrings = new byte[] {};
        stringSeed = 137;
    }

    /**
     * Wraps the dispatch call whose selector pair sums to 0, which routes to mapMode, and unboxes
     * the resulting tag.
     */
    private static int fetchTag(AuthMethod method) {
        return ((Integer) dispatch(new Object[] { method },
                            -567645043, 567645043, (int) System.currentTimeMillis())).intValue();
    }

    /** Decodes a string from the key tables into {@code outHolder[0]}. */
    private static void decryptName(byte genericPadding, int counterSeed, int posHint, int hashInput, short muxValue, Object[] outHolder) {
        try {
            Pair2 state = new Pair2();
            StringBuilder resultBuilder = new StringBuilder();
            int seed = constantC;
            Throwable failure;
            decode: {
                // The result length is first requested from a reflectively loaded (int, int)
                // method with counterSeed and constantC; a return of -1 switches to reading the
                // length from the key tables.
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = seed;
                    lengthArgs[0] = counterSeed;
                    lengthMethod = ReflectiveBridge.methodCache.get(314488572);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] hintChars = emptyCharsTwo((0x76692efb ^ 0x128d182d) + 102);
                String hint = new String(hintChars).intern();
                int count;
                try {
                    // This method is cached under the same key as the table-index lookup below, so
                    // whichever path resolves it first serves both.
                    if (lengthMethod == null) {
                        Class lengthClass = (Class) ReflectiveBridge.loadClass(11 - KeyEvent.getDeadChar(0, 0),
                                TextUtils.getTrimmedLength(hint) + 329,
                                (char) (31713 - TextUtils.indexOf(hint, hint, 0, 0)));
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] nameHolder = new Object[1];
                        decodeString(zero, three, (byte) (three - 3), nameHolder);
                        lengthMethod = lengthClass.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, lengthMethod);
                    }
                    count = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useTable;
                if (count == -1) {
                    useTable = 1;
                } else {
                    int next = decodeCounterA + 123;
                    decodeCounterB = next % 128;
                    int parity = next % 2;
                    useTable = 0;
                }
                if (useTable != 0) {
                    int next = decodeCounterB + 81;
                    int reduced = next % 128;
                    decodeCounterA = reduced;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    // keyBytes is converted element by element through another cached reflective
                    // int-to-byte method.
                    byte[] table = keyBytes;
                    if (table != null) {
                        reduced += 65;
                        decodeCounterB = reduced % 128;
                        int length;
                        byte[] converted;
                        int start;
                        if (reduced % 2 == 0) {
                            length = table.length;
                            converted = new byte[length];
                            start = 1;
                        } else {
                            length = table.length;
                            converted = new byte[length];
                            start = 0;
                        }
                        for (; start < length; start++) {
                            int step = decodeCounterA + 23;
                            decodeCounterB = step % 128;
                            int parity = step % 2;
                            byte raw = table[start];
                            byte convertedByte;
                            try {
                                Object[] args = { (int) raw };
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class byteClass = (Class) ReflectiveBridge.loadClass((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 9,
                                            (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 288,
                                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 64515));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeString(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                    method = byteClass.getMethod((String) nameHolder[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[start] = convertedByte;
                        }
                        table = converted;
                    }
                    // With a byte table, the count comes from the byte at the looked-up index;
                    // otherwise it comes from keyShorts at hashInput plus an offset derived from
                    // constantB.
                    if (table != null) {
                        byte[] rawTable = keyBytes;
                        int offset = constantB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = hashInput;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                Class indexClass = (Class) ReflectiveBridge.loadClass(11 - View.resolveSize(0, 0),
                                        328 - TextUtils.lastIndexOf(hint, '0', 0),
                                        (char) (31713 - KeyEvent.normalizeMetaState(0)));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] nameHolder = new Object[1];
                                decodeString(zero, three, (byte) (three - 3), nameHolder);
                                method = indexClass.getMethod((String) nameHolder[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The int and byte casts keep only the mask's low 8 bits, so the XOR and
                        // the sum are taken modulo 256 and count is a signed byte in -128..127.
                        // The short branch keeps 16 bits instead.
                        count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xb594e531e9d32a8bL)
                                + (int) (constantC ^ 0xb594e531e9d32a8bL));
                    } else {
                        count = (short) ((short) (int) (keyShorts[hashInput + (int) (constantB ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (constantC ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A count of zero or below skips decoding and leaves the builder empty.
                if (count > 0) {
                    int next = decodeCounterA + 97;
                    decodeCounterB = next % 128;
                    int base;
                    int extra;
                    if (next % 2 != 0) {
                        base = hashInput + count - 2 + (int) (constantB ^ 0xb594e531e9d32a8bL);
                        if (useTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    } else {
                        base = (hashInput >>> count) * 5 / (int) (constantB + -5362409253752329589L);
                        if (useTable == 0) {
                            extra = 0;
                        } else {
                            extra = 1;
                        }
                    }
                    // position is where the backward walk through the table starts; extra adds one
                    // when the tables supplied the length.
                    state.position = base + extra;
                    int alphabetSeed = constantA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = resultBuilder;
                        args[2] = alphabetSeed;
                        args[1] = posHint;
                        args[0] = state;
                        // The first char comes from a cached reflective method that receives the
                        // state, posHint, constantA and the builder. Its return value is treated
                        // as a StringBuilder, and state.current is appended to it.
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            Class firstCharClass = (Class) ReflectiveBridge.loadClass(10 - (ViewConfiguration.getTouchSlop() >> 8),
                                    Color.green(0) + 308,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 53754));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeString(zero, (byte) (zero | 0x37), zero, nameHolder);
                            method = firstCharClass.getMethod((String) nameHolder[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous carries the last char forward, because each later char is built
                    // from it.
                    state.previous = state.current;
                    // This converted copy only decides between the byte and short tables; the loop
                    // below reads keyBytes directly and masks each byte itself.
                    byte[] table = keyBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] converted = new byte[length];
                        for (int i = 0; i < length; i++) {
                            converted[i] = (byte) (int) (table[i] ^ 0xb594e531e9d32a8bL);
                        }
                        table = converted;
                    }
                    int fromTable;
                    if (table == null) {
                        fromTable = 0;
                    } else {
                        int step = decodeCounterB + 97;
                        decodeCounterA = step % 128;
                        int parity = step % 2;
                        fromTable = 1;
                    }
                    // Each further char is the previous one plus the masked table value
                    state.index = 1;
                    while (state.index < count) {
                        if (fromTable != 0) {
                            // position is post-decremented, so the table is read from high to low
                            // index, starting from whatever position the state holds after the
                            // first char.
                            byte tableByte = (byte) (int) (keyBytes[state.position--] ^ 0xb594e531e9d32a8bL);
                            // The byte sum is cast back to a byte before the XOR with
                            // genericPadding, and the char cast keeps the new char within 16 bits,
                            // so additions wrap.
                            state.current = (char) (state.previous + ((byte) (tableByte + muxValue) ^ genericPadding));
                        } else {
                            short tableShort = (short) (int) (keyShorts[state.position--] ^ 0xb594e531e9d32a8bL);
                            state.current = (char) (state.previous + ((short) (tableShort + muxValue) ^ genericPadding));
                        }
                        resultBuilder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // With count 0 or below, this stores the empty string.
                outHolder[0] = resultBuilder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unpacks the instance and plaintext that encrypt packed into args and runs runNative with
     * algorithm 0xC and operation 0x6.
     */
    private static Object encryptViaInstance(Object[] args) {
        SecureCipher self = (SecureCipher) args[0];
        String plaintext = (String) args[1];
        int next = flowCounterB + 107;
        flowCounterA = next % 128;
        int parity = next % 2;
        String result = self.runNative(0xc, 0x6, plaintext,
                           null, null, null,
                           null);
        next = flowCounterA + 69;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int fault = 97 / 0;
        return result;
    }

    public static Object dispatch(Object[] args,
                            int first, int second, int third) {
        // Only the sum of first and second matters; third never changes the outcome. encrypt
        // passes -1118369484 and 1118369485, which sum to 1, while the tag lookups pass -567645043
        // and 567645043, which sum to 0 and reach mapMode. Because the identity holds bit by bit,
        // int overflow does not change the result.
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        int firstOrSecond = first | second;
        int onlyThird = ~(second | notThird);
        // the mixed terms reduce to first + second; only a sum of 1 selects the instance call
        return first * 85 + second * 85
                + (~(notFirst | notThird) | ~(notFirst | notSecond) | ~(notSecond | notThird) | ~(firstOrSecond | third)) * -84
                + (first | ~(third | notSecond) | onlyThird) * -84
                + (~firstOrSecond | onlyThird) * 84 != 1 ? mapMode(args) : encryptViaInstance(args);
    }

    /** Builds a string from the running sums of {@link #encodedStrings}. */
    private static void decodeString(short offsetSeed, byte valueSeed, int lengthSeed, Object[] out) {
        // Output length is 1 - lengthSeed * 2. Every caller here passes 0, so each gets a one-char
        // string and returns before encodedStrings is read.
        int value = 120 - valueSeed;
        // offset is incremented before each read, so with offsetSeed 0 the first delta would come
        // from index 4.
        int offset = 3 - offsetSeed * 4;
        byte[] source = encodedStrings;
        int length = 1 - lengthSeed * 2;
        byte[] result = new byte[length];
        int pos;
        // When encodedStrings is null, the first byte also absorbs offset.
        if (source == null) {
            pos = 0;
            value = offset + value;
        } else {
            pos = 0;
        }
        while (true) {
            offset++;
            int nextPos = pos + 1;
            // Each further byte is the previous one plus the next signed delta, wrapped to 8 bits
            // on store.
            result[pos] = (byte) value;
            if (nextPos == length) {
                // The (byte[], int) String constructor uses 0 as every char's high byte, so each
                // byte maps to the char of its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            pos = nextPos;
            value += delta;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping, because the cast to the type
     * variable is unchecked at run time. The RuntimeException return type lets callers write throw
     * rethrow(e) so that the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
