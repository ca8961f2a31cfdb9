/*
 * Holds a session store and a cache store and persists both as one encrypted string in private
 * shared preferences. load reads that string, decrypts it through SecureCipher, parses it into a
 * DataMap and hands it to readSections, which restores each section that is present. save builds a
 * root DataMap from the non-empty session and cache documents, encrypts its JSON and commits it;
 * any AppException makes it commit an empty value under a key instead. The preferences file name
 * and every key are computed at run time by decodeString or decodeDigraphs from seed char arrays,
 * and both helpers look up their worker methods reflectively and keep them in
 * ReflectiveBridge.methodCache. Nearly every method also steps the shared static counters
 * flowA/flowB or counterA/counterB modulo 128.
 */
package app.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.util.Glyph;
import app.util.Frame2;
import app.reflect.ReflectiveBridge;
import app.data.DataMap;
import app.async.ViewUtil;
import app.crypto.keystore.StoreException;
import app.data.AppException;
import app.secure.SecureCipher;

/**
 * Keeps the session and cache stores and persists them, encrypted, in shared preferences.
 */
public final class SecureStore {
    /**
     * Source bytes for decodeKeyBytes. initKeyBytes sets it to an empty array.
     */
    private static byte[] keyBytes;
    /**
     * Masked with small constants to give decodeKeyBytes its offsets. Static init leaves it at
     * 127, so keyMask & 3 is 3 and keyMask & 0xb is 11.
     */
    private static int keyMask;
    /**
     * xorChar, xorLong and xorInt are each XORed with the same 64-bit constant in decodeString and
     * folded into every output char.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    /**
     * Mapped reflectively in decodeDigraphs to give the row width of the lookup table.
     */
    private static char tailChar;
    /**
     * Mapped char by char in decodeDigraphs into the lookup table that pairs are read from.
     */
    private static char[] charTable;
    /**
     * counterA/counterB are stepped only by the static decode helpers. Each update adds a constant
     * and keeps the value modulo 128, so the values stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * flowA/flowB are stepped by the instance methods and flushAll. Each update sets one of them
     * to the other plus a constant, modulo 128.
     */
    private static int flowA;
    private static int flowB;
    /**
     * Session data restored by readSections and written by save. Its dirty flag feeds hasData.
     */
    private final PrefsStore session = new PrefsStore();
    /**
     * Cache data restored by readSections and written by save through snapshot. save clears its
     * dirty flag only after a successful commit.
     */
    private final FlagStore cache    = new FlagStore();

    static {
        // keyMask is zeroed and then overwritten with 127 by initKeyBytes. keyBytes and keyMask
        // must both be set before any decodeKeyBytes call.
        keyMask = 0;
        initKeyBytes();
        counterA = 0;
        counterB = 1;
        flowA = 0;
        flowB = 1;
        // Sets the XOR values, charTable and tailChar that decodeString and decodeDigraphs read.
        // It must run before any load or save.
        initKeys();
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.getMode(0);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        TextUtils.indexOf(empty, empty);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.getMode(0);
        // flowB is 1 at this point, so step is 62 and flowA starts at 62.
        int step = flowB + 61;
        flowA = step % 128;
        int parity = step % 2;
    }

    // Clears both stores; args[0] is the owning SecureStore.
    public static Object flushAll(Object[] args, int key, int mask, int hash) {
        // args[0] must be a SecureStore. Any other object makes the cast throw ClassCastException.
        SecureStore store = (SecureStore) args[0];
        // With flowA at 62 from static init, step is 63 and flowB becomes 63.
        int step = flowA + 1;
        flowB = step % 128;
        int parity = step % 2;
        ViewUtil.trace();
        // Only the in-memory stores are emptied here. The persisted string stays as it is until
        // save runs again.
        store.session.clear();
        store.cache.clear();
        int step2 = flowB + 11;
        flowA = step2 % 128;
        int parity2 = step2 % 2;
        return null;
    }

    // --- Session accessors ---

    public final PrefsStore getSession() {
        // Steps flowB to flowA + 27 modulo 128, then branches on the parity of that sum. For
        // example, flowA 62 gives 89, which is odd.
        int step = flowA + 27;
        flowB = step % 128;
        PrefsStore result;
        if ((step % 2 == 0 ? 15 : 65) != 65) {
            result = this.session;
            int trap = 37 / 0;
        } else {
            result = this.session;
        }
        return result;
    }

    /**
     * Returns the cache field with no branch. It advances flowA from flowB, then flowB from the
     * new flowA. For example, flowB 27 gives flowA 94 and then flowB (94 + 55) % 128 = 21.
     */
    public final FlagStore getCache() {
        int step = flowB + 67;
        int low = flowA = step % 128;
        int parity = step % 2;
        FlagStore result = this.cache;
        int step2 = low + 55;
        flowB = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    // --- Persistence ---

    public final void load(Context context) throws StoreException {
        // Reads the stored string, decrypts it and restores both sections. It breaks to the
        // "empty" label when there is nothing stored, and to the "failed" label when an
        // AppException must become a StoreException.
        int step = flowA + 97;
        flowB = step % 128;
        int parity = step % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive on a running device, so the sign term is 1 and prefsOrdinal is
        // 856969201. That matches save's 856969201 + (myPid() >> 22) whenever the pid is below
        // 4194304.
        int prefsOrdinal = 856969202 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char[] prefsChars = seedKeyQuadJ((0x27fc1f2d ^ 0x4173a320) + 27);
        String prefsSeed = new String(prefsChars).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives sign 1, so prefsMask is 0. decodeString's key[0] ^=
        // mask then leaves the first key char unchanged.
        char prefsMask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        Object[] prefsName = new Object[1];
        decodeString(prefsOrdinal, prefsSeed, "",
                "",
                prefsMask, prefsName);
        // MODE_PRIVATE limits the file to this app. load and save both resolve the file name
        // through decodeString.
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE);
        Throwable failure;
        failed: {
            empty: {
                try {
                    // MeasureSpec.getSize(0) is 0, so the key is decoded with ordinal 0.
                    int keyOrdinal = View.MeasureSpec.getSize(0);
                    char[] keyChars = seedKeyQuad(220404142 - -1407283525 + 66);
                    String keySeed = new String(keyChars).intern();
                    char[] keyDataChars = seedKeyPairB(-26 - 1400264753 ^ 0xb16cc98b);
                    String keyData = new String(keyDataChars).intern();
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // getPackedPositionForGroup(0) is 0, so the sign term is 0 and the mask is
                    // 61928. That is the same mask save uses for the key it writes at commit time.
                    char keyMaskChar = (char) (61928 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                    Object[] keyOut = new Object[1];
                    decodeString(keyOrdinal, keySeed, "", keyData, keyMaskChar, keyOut);
                    String key = ((String) keyOut[0]).intern();
                    char[] defaultChars = emptyCharsA(502656955 - -804538837 - 67);
                    // A missing key yields the default built from a zero-length array, so a
                    // never-saved store and an empty saved value take the same path.
                    String ciphertext = prefs.getString(key, new String(defaultChars).intern());
                    // Nothing stored means the stores are left untouched and load returns normally
                    // without an exception.
                    if (ciphertext.isEmpty()) {
                        break empty;
                    }
                    ViewUtil.trace();
                    Object[] decryptArgs = new Object[2];
                    SecureCipher enc = new SecureCipher(context);
                    decryptArgs[0] = enc;
                    decryptArgs[1] = ciphertext;
                    // SecureCipher.dispatch gets the cipher and the ciphertext in a two-element
                    // array and returns the plaintext as a String, or null.
                    String plaintext = (String) SecureCipher.dispatch(decryptArgs, -1118369484, 1118369485,
                            System.identityHashCode(enc));
                    ViewUtil.trace();
                    // Only a non-null, non-empty plaintext is parsed. null or "" falls through to
                    // the quiet return below with the stores unchanged.
                    if (plaintext != null && (plaintext.isEmpty() ? 37 : 57) == 57) {
                        try {
                            // Both the DataMap constructor and readSections can throw
                            // AppException. Either one lands in the catch right below.
                            readSections(new DataMap(plaintext));
                            return;
                        } catch (AppException parseError) {
                            StringBuilder builder = new StringBuilder();
                            // Thread priority lies in -20..19, so priority + 20 is 0..39 and
                            // shifting right by 6 gives 0. The prefix length is therefore 37, the
                            // size of seedKeyLong's array.
                            int prefixLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37;
                            char[] prefixChars = seedKeyLong(33 - 2020533396 ^ 0xeb4e4fc7);
                            String prefixSeed = new String(prefixChars).intern();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // A positive zoom controls timeout gives sign 1, so bias is 78.
                            byte bias = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 77);
                            Object[] prefixOut = new Object[1];
                            decodeDigraphs(prefixLength, prefixSeed, bias, prefixOut);
                            String message = builder.append(((String) prefixOut[0]).intern())
                                    .append(parseError.getMessage()).toString();
                            // The outer catch below catches this rethrown AppException and turns
                            // it into a StoreException, so a parse error reaches the caller with
                            // two decoded prefixes.
                            throw new AppException(message);
                        }
                    }
                    ViewUtil.trace();
                } catch (AppException e) {
                    failure = e;
                    break failed;
                }
                // Reached when the plaintext was null or empty. It steps the flow counters and
                // returns with the stores unchanged.
                int step2 = flowA + 67;
                flowB = step2 % 128;
                if ((step2 % 2 == 0 ? 5 : 61) != 61) {
                    throw null;
                }
                return;
            }
            // Reached through "break empty" when the stored value is empty. It only steps the
            // counters before returning.
            int step3 = flowB + 35;
            flowA = step3 % 128;
            int parity3 = step3 % 2;
            try {
                if (false) {
                    throw (AppException) null;
                }
                ViewUtil.trace();
            } catch (AppException e) {
                failure = e;
                break failed;
            }
            int step4 = flowA + 43;
            flowB = step4 % 128;
            int parity4 = step4 % 2;
            return;
        }
        // Reached only through "break failed", with failure holding the AppException. Its message
        // is appended after a decoded prefix.
        StringBuilder builder = new StringBuilder();
        // getSize(0) is 0, so errorOrdinal is -1557185847.
        int errorOrdinal = -1557185847 - View.MeasureSpec.getSize(0);
        char[] errorChars = seedKeyQuadD(-103 - 856666468 ^ 0xc3d04f8f);
        String errorSeed = new String(errorChars).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the mask is 35812.
        char errorMask = (char) (35812 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] errorOut = new Object[1];
        decodeString(errorOrdinal, errorSeed, "",
                "",
                errorMask, errorOut);
        String message = builder.append(((String) errorOut[0]).intern()).append(failure.getMessage()).toString();
        // The checked StoreException is the only way load reports a failure to its caller.
        throw new StoreException(message);
    }

    // Restores the session and cache sections that are present in the document.
    private void readSections(DataMap doc) throws AppException {
        // Called only from load, inside its try, so an AppException here is reported like a parse
        // error. Each section is looked up with a key decoded here and is skipped when the
        // document lacks it.
        int step = flowA + 73;
        flowB = step % 128;
        int parity = step % 2;
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the top bit, so it is negative and hasOrdinal is -1
        // - 103697958 = -103697959.
        int hasOrdinal = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) - 103697958;
        char[] hasChars = seedKeyPentaC((0x73ba5c0 ^ 0x59a3a49b) + 91);
        String hasSeed = new String(hasChars).intern();
        // Long press timeouts are far below 65536 ms, so the shift gives 0 and the mask is 45990.
        char hasMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45990);
        Object[] hasArgs = new Object[2];
        hasArgs[0] = doc;
        Object[] hasKeyOut = new Object[1];
        decodeString(hasOrdinal, "", "", hasSeed, hasMask, hasKeyOut);
        hasArgs[1] = ((String) hasKeyOut[0]).intern();
        // The Boolean that DataMap.dispatch returns for the document and decoded key decides
        // whether the session section is restored.
        if ((((Boolean) DataMap.dispatch(hasArgs, 1655223306, -1655223297, System.identityHashCode(doc))).booleanValue() ? 53 : 2) == 53) {
            ViewUtil.trace();
            PrefsStore target = this.session;
            // getPackedPositionChild(0L) is -1 because 0L is not a child position, so this ordinal
            // equals hasOrdinal above.
            int keyOrdinal = ExpandableListView.getPackedPositionChild(0L) - 103697958;
            char[] keyChars = seedKeyPentaB(1709589854 - 1467343525 - 11);
            String keySeed = new String(keyChars).intern();
            char keyMaskChar = (char) (View.MeasureSpec.getSize(0) + 45990);
            Object[] keyOut = new Object[1];
            decodeString(keyOrdinal, "", "", keySeed, keyMaskChar, keyOut);
            // The session store reads its data from the sub-object stored under the decoded key.
            target.loadFrom(doc.getObject(((String) keyOut[0]).intern()));
            int step2 = flowB + 45;
            flowA = step2 % 128;
            int parity2 = step2 % 2;
        }
        char[] emptyChars = emptyCharsB(515814411 - 451895219 - 34);
        String empty = new String(emptyChars).intern();
        // lastIndexOf on an empty string returns -1, so cacheOrdinal is 0.
        int cacheOrdinal = TextUtils.lastIndexOf(empty, '0', 0) + 1;
        char[] cacheChars = seedKeyQuadB(-84 - 1360727718 ^ 0xbde84016);
        String cacheSeed = new String(cacheChars).intern();
        // getOffsetBefore at offset 0 returns 0, so the mask is 29076. That is the same value save
        // computes for the cache key.
        char cacheMask = (char) (TextUtils.getOffsetBefore(empty, 0) + 29076);
        Object[] cacheHasArgs = new Object[2];
        cacheHasArgs[0] = doc;
        Object[] cacheKeyOut = new Object[1];
        decodeString(cacheOrdinal, cacheSeed, "", "", cacheMask, cacheKeyOut);
        cacheHasArgs[1] = ((String) cacheKeyOut[0]).intern();
        if ((Boolean) DataMap.dispatch(cacheHasArgs, 1655223306, -1655223297, System.identityHashCode(doc))) {
            int step3 = flowA + 49;
            flowB = step3 % 128;
            FlagStore target;
            Object key;
            // The parity of flowA + 49 picks between two key computations that differ only in seed
            // array and mask (29076 or 31497). Both feed the cache's load.
            if ((step3 % 2 == 0 ? 1 : 0) != 1) {
                ViewUtil.trace();
                target = this.cache;
                int deadChar = KeyEvent.getDeadChar(0, 0);
                char[] keyChars = seedKeyQuadH(-14 - 559371355 ^ 0x9504c12a);
                String keySeed = new String(keyChars).intern();
                char keyMaskChar = (char) (KeyEvent.keyCodeFromString(empty) + 29076);
                Object[] keyOut = new Object[1];
                decodeString(deadChar, keySeed, "", "", keyMaskChar, keyOut);
                key = keyOut[0];
            } else {
                ViewUtil.trace();
                target = this.cache;
                int deadChar = KeyEvent.getDeadChar(0, 0);
                char[] keyChars = seedKeyQuadE(204018285 - -47724966 + 63);
                String keySeed = new String(keyChars).intern();
                char keyMaskChar = (char) (KeyEvent.keyCodeFromString(empty) + 31497);
                Object[] keyOut = new Object[1];
                decodeString(deadChar, keySeed, "", "", keyMaskChar, keyOut);
                key = keyOut[0];
            }
            // The cache store loads the sub-object found under whichever key the branch decoded.
            target.load(doc.getObject(((String) key).intern()));
            int step4 = flowB + 57;
            flowA = step4 % 128;
            int parity4 = step4 % 2;
        }
    }

    /**
     * Builds a string from data chars (secondName), a key (firstName) and a working table
     * (thirdName). For each data char it calls four reflectively resolved methods that update
     * glyph and the table. It then XORs the data char with the updated key char and three fixed
     * terms. The result is stored in getter[0], and any failure is rethrown unchecked.
     */
    private static void decodeString(int ordinal, String firstName, String thirdName, String secondName, char mask, Object[] getter) {
        try {
            // counterA is only read here. Each step writes counterB from counterA plus a constant,
            // modulo 128.
            int seed = counterA;
            int step = seed + 101;
            counterB = step % 128;
            int parity = step % 2;
            Object dataSource;
            // A null secondName stays null, so the later data.length would throw a
            // NullPointerException.
            if (secondName != null) {
                seed += 119;
                counterB = seed % 128;
                int parity2 = seed % 2;
                dataSource = secondName.toCharArray();
            } else {
                dataSource = secondName;
            }
            char[] data = (char[]) dataSource;
            char[] tableChars = (char[]) (thirdName != null ? thirdName.toCharArray() : thirdName);
            char[] keyChars = (char[]) ((firstName != null ? 1 : 0) != 0 ? firstName.toCharArray() : firstName);
            Glyph glyph = new Glyph();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int workLength = tableChars.length;
            char[] work = new char[workLength];
            // The key and table are copied, so changing key and work never touches the seed
            // strings' char arrays.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, work, 0, workLength);
            // The mask changes only the first key char. The ordinal changes only the third table
            // char.
            key[0] ^= mask;
            work[2] += (char) ordinal;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            glyph.index = 0;
            Throwable failure;
            while (true) {
                // The loop ends once glyph.index reaches the data length, so the output has
                // exactly one char per data char.
                if ((glyph.index < dataLength ? 0 : 1) != 0) {
                    getter[0] = new String(result);
                    return;
                }
                int step2 = counterA + 87;
                counterB = step2 % 128;
                int parity3 = step2 % 2;
                Object[] firstArgs;
                Object firstMethod;
                try {
                    firstArgs = new Object[]{glyph};
                    // A method is resolved only when the cache has no entry for its fixed int id.
                    // Later calls and later strings reuse the cached Method.
                    firstMethod = ReflectiveBridge.methodCache.get(504706205);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                char[] emptyChars = emptyCharsE((0x352576b5 ^ 0x4e8b8a74) + 60);
                String empty = new String(emptyChars).intern();
                int firstIndex;
                int secondIndex;
                try {
                    if (firstMethod == null) {
                        // The owner class comes from ReflectiveBridge.callMethodWithMixedArgs, and
                        // the method name from decodeKeyBytes. invoke(null, ...) below requires
                        // the resolved method to be static.
                        Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                551 - TextUtils.indexOf(empty, empty, 0, 0), (char) (19808 - Drawable.resolveOpacity(0, 0)));
                        byte nameOffset = (byte) (keyMask & 0xb);
                        byte nameLength = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                        firstMethod = owner.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.methodCache.put(504706205, firstMethod);
                    }
                    // The first method maps glyph to an index into work. The second maps it to an
                    // index into key.
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {glyph};
                    Object secondMethod = ReflectiveBridge.methodCache.get(1333659143);
                    if (secondMethod == null) {
                        Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(Color.red(0) + 10, 381 - TextUtils.lastIndexOf(empty, '0', 0, 0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte nameOffset = (byte) (keyMask & 0xc);
                        byte nameLength = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                        secondMethod = owner.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.methodCache.put(1333659143, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The key is indexed cyclically over four chars, so index 6 uses key[2]. Every key
                // must therefore hold at least four chars. Each key char is scaled by 32718 before
                // the step call.
                int scaledKey = key[glyph.index % 4] * 32718;
                char workChar = work[firstIndex];
                try {
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) workChar;
                    stepArgs[1] = scaledKey;
                    stepArgs[0] = glyph;
                    Object stepMethod = ReflectiveBridge.methodCache.get(1252846341);
                    if (stepMethod == null) {
                        int classOrdinal = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classOrdinal, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 446,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte nameOffset = (byte) (keyMask & 0xa);
                        byte nameLength = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                        stepMethod = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveBridge.methodCache.put(1252846341, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The mix method combines the scaled key char at secondIndex with the same work
                // char read for the step call and returns one char.
                int scaledKey2 = key[secondIndex] * 32718;
                char workChar2 = work[firstIndex];
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) workChar2;
                    mixArgs[0] = scaledKey2;
                    Object mixMethod = ReflectiveBridge.methodCache.get(-1112988533);
                    if (mixMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classOrdinal = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int classOffset = 118 - Color.blue(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classOrdinal, classOffset,
                                (char) (20233 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte nameOffset = (byte) (keyMask & 0xe);
                        byte nameLength = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                        mixMethod = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(-1112988533, mixMethod);
                    }
                    mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The mixed char replaces the table entry and glyph.value replaces the key char,
                // so every later output char depends on all earlier ones.
                work[secondIndex] = mixed;
                key[secondIndex] = glyph.value;
                int position = glyph.index;
                char dataChar = data[glyph.index];
                // The three static values are each XORed with the same 64-bit constant and
                // narrowed. Their combined XOR is a fixed term for the whole run and is applied to
                // every output char alongside the updated key char.
                result[position] = (char) (int) (key[secondIndex] ^ dataChar ^ (xorLong ^ 0xa5d0e808aae5af21L)
                        ^ (int) (xorInt ^ 0xa5d0e808aae5af21L) ^ (char) (int) (xorChar ^ 0xa5d0e808aae5af21L));
                glyph.index++;
                int step3 = counterA + 17;
                counterB = step3 % 128;
                int parity4 = step3 % 2;
            }
            // Reflective invoke wraps a target's exception in InvocationTargetException, so the
            // cause, when present, is rethrown instead of the wrapper.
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

    /**
     * Writes both stores as one encrypted string. It breaks to the "failed" label on any
     * AppException, which leads to committing an empty value under a key instead.
     */
    public final void save(Context context) {
        char[] emptyChars = emptyCharsD(-125 - 502867883 ^ 0x824c41a0);
        String empty = new String(emptyChars).intern();
        ImageFormat.getBitsPerPixel(0);
        SystemClock.elapsedRealtime();
        // myPid() >> 22 is 0 for pids below 4194304, giving 856969201, the ordinal load uses.
        int prefsOrdinal = (android.os.Process.myPid() >> 22) + 856969201;
        char[] prefsChars = seedKeyQuadG(52 - 1253233730 ^ 0x8e3c3cdd);
        String prefsSeed = new String(prefsChars).intern();
        // Color.alpha(0) is 0, so prefsMask is 0.
        char prefsMask = (char) Color.alpha(0);
        Object[] prefsName = new Object[1];
        decodeString(prefsOrdinal, prefsSeed, "",
                "",
                prefsMask, prefsName);
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE);
        failed: {
            DataMap root;
            sessionDone: {
                DataMap sessionDoc;
                try {
                    root = new DataMap();
                    Object[] sizeArgs = new Object[1];
                    sessionDoc = session.toDocument();
                    sizeArgs[0] = sessionDoc;
                    // A session document of size 0 breaks out without adding a session entry to
                    // root.
                    if ((((Integer) DataMap.dispatch(sizeArgs, -1022483745, 1022483750, System.identityHashCode(sessionDoc))).intValue() != 0 ? 12
                            : 69) == 69) {
                        ViewUtil.trace();
                        break sessionDone;
                    }
                } catch (AppException e) {
                    // An AppException from building either document skips encryption and goes
                    // straight to the empty-value commit below.
                    break failed;
                }
                int step = flowA + 7;
                flowB = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (AppException) null;
                    }
                    ViewUtil.trace();
                    // Double-tap timeouts are far below 65536 ms, so the shift is 0 and the
                    // ordinal is -103697959, the same value readSections uses for the session key.
                    int keyOrdinal = -103697959 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char[] keyChars = seedKeyPenta((0x17962dc2 ^ 0x72dc5123) + 22);
                    String keySeed = new String(keyChars).intern();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char keyMaskChar = (char) (45991 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] putArgs = new Object[3];
                    putArgs[0] = root;
                    Object[] keyOut = new Object[1];
                    decodeString(keyOrdinal, "", "", keySeed, keyMaskChar, keyOut);
                    putArgs[1] = ((String) keyOut[0]).intern();
                    putArgs[2] = sessionDoc;
                    // Puts the session document into root under the decoded key. The three-element
                    // array holds root, key and value in that order.
                    DataMap.dispatch(putArgs, -53075845, 53075851, System.identityHashCode(root));
                } catch (AppException e) {
                    break failed;
                }
                int step2 = flowB + 105;
                flowA = step2 % 128;
                int parity2 = step2 % 2;
            }
            cacheDone: {
                DataMap cacheDoc;
                try {
                    Object[] sizeArgs = new Object[1];
                    // As with the session, a cache snapshot of size 0 leaves root without a cache
                    // entry.
                    cacheDoc = cache.snapshot();
                    sizeArgs[0] = cacheDoc;
                    if ((((Integer) DataMap.dispatch(sizeArgs, -1022483745, 1022483750, System.identityHashCode(cacheDoc))).intValue() != 0 ? 79
                            : 1) != 79) {
                        ViewUtil.trace();
                        break cacheDone;
                    }
                } catch (AppException e) {
                    break failed;
                }
                int step = flowA + 19;
                flowB = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (AppException) null;
                    }
                    ViewUtil.trace();
                    int keyOrdinal = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                    char[] keyChars = seedKeyQuadI(1559845111 - 995708590 + 101);
                    String keySeed = new String(keyChars).intern();
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the mask is
                    // -16748140 + 16777216 = 29076.
                    char keyMaskChar = (char) (-16748140 - Color.rgb(0, 0, 0));
                    Object[] putArgs = new Object[3];
                    putArgs[0] = root;
                    Object[] keyOut = new Object[1];
                    decodeString(keyOrdinal, keySeed, "", "", keyMaskChar, keyOut);
                    putArgs[1] = ((String) keyOut[0]).intern();
                    putArgs[2] = cacheDoc;
                    DataMap.dispatch(putArgs, -53075845, 53075851, System.identityHashCode(root));
                } catch (AppException e) {
                    break failed;
                }
            }
            try {
                if (false) {
                    throw (AppException) null;
                }
                String payload;
                // When neither section was added, root is empty and an empty string is stored
                // rather than an encrypted empty document.
                if (((Integer) DataMap.dispatch(new Object[]{root}, -1022483745, 1022483750, System.identityHashCode(root))).intValue()
                        != 0) {
                    ViewUtil.trace();
                    // The root's JSON text is encrypted with a cipher bound to this context. load
                    // reverses this through SecureCipher.dispatch.
                    payload = new SecureCipher(context).encrypt(root.toJsonString());
                    ViewUtil.trace();
                } else {
                    ViewUtil.trace();
                    payload = empty;
                }
                SharedPreferences.Editor editor = prefs.edit();
                // myTid() >> 22 is 0 for thread ids below 4194304, so the key ordinal is 0.
                int keyOrdinal = android.os.Process.myTid() >> 22;
                char[] keyChars = seedKeyQuadC(570732904 + 989656064 + 21);
                String keySeed = new String(keyChars).intern();
                char[] keyDataChars = seedKeyPair(-23 - 826121438 ^ 0x804c6d29);
                String keyData = new String(keyDataChars).intern();
                // getOffsetAfter on an empty string returns 0, so the mask is 61928, matching the
                // mask load uses for the key it reads.
                char keyMaskChar = (char) (TextUtils.getOffsetAfter(empty, 0) + 61928);
                Object[] keyOut = new Object[1];
                decodeString(keyOrdinal, keySeed, "", keyData, keyMaskChar, keyOut);
                // commit writes synchronously before returning, so the flags below are cleared
                // only after the write has been attempted.
                editor.putString(((String) keyOut[0]).intern(), payload).commit();
                // Clearing the dirty flags only on this path keeps hasData true after a failed
                // save.
                cache.clearDirty();
                session.markClean();
                return;
            } catch (AppException e) {
                // falls through and stores an empty value instead
            }
        }
        // Reached only after an AppException. It stores an empty value and leaves both dirty flags
        // set.
        ViewUtil.trace();
        SharedPreferences.Editor editor = prefs.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time gives sign 1, so keyOrdinal is 0.
        int keyOrdinal = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char[] keyChars = seedKeyQuadF(-116 - 1423576106 ^ 0xb272ab1d);
        String keySeed = new String(keyChars).intern();
        char[] keyDataChars = seedKeyPairC(489703455 - -1001833103 + 32);
        String keyData = new String(keyDataChars).intern();
        // Scroll bar sizes are well below 256 pixels, so the shift is 0 and the mask is 61928.
        char keyMaskChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61928);
        Object[] keyOut = new Object[1];
        decodeString(keyOrdinal, keySeed, "", keyData, keyMaskChar, keyOut);
        editor.putString(((String) keyOut[0]).intern(), empty).commit();
    }

    /**
     * Decodes encoded in pairs of chars. Equal pairs and an odd last char only subtract bias.
     * Other pairs are looked up in a width-wide table, with indices found by reflectively resolved
     * methods working on frame. Finally every char is XORed with 0x359a and the string is put in
     * out[0].
     */
    private static void decodeDigraphs(int length, String encoded, byte bias, Object[] out) {
        try {
            int step = counterA + 35;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // A null encoded string stays null and makes input[...] throw a NullPointerException
            // below.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Frame2 frame = new Frame2();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // Each table char is mapped through the same reflective method used for the width.
                // An empty charTable leaves an empty table and the loop runs zero times.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            Object cached = ReflectiveBridge.methodCache.get(439377292);
                            // This lookup shares cache id 439377292 with the width lookup below,
                            // so whichever runs first resolves the method for both.
                            if (cached == null) {
                                int classOrdinal = 11 - View.MeasureSpec.getMode(0);
                                int classOffset = 118 - Color.blue(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classOrdinal, classOffset,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20231));
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                                cached = owner.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(439377292, cached);
                            }
                            mappedChar = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                char tail = tailChar;
                char width;
                try {
                    Object[] args = {(int) tail};
                    Object cached = ReflectiveBridge.methodCache.get(439377292);
                    if (cached == null) {
                        char[] emptyChars = emptyCharsC(53292965 - -1373984334 + 102);
                        Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(11 - TextUtils.getOffsetBefore(new String(emptyChars).intern(), 0),
                                KeyEvent.normalizeMetaState(0) + 118, (char) (20232 - View.resolveSize(0, 0)));
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        Object[] name = new Object[1];
                        decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                        cached = owner.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // For an even length every char is decoded in pairs. For an odd length, such as
                // 37, limit is 36 and the last char is decoded alone as input[36] - bias.
                char[] work = new char[length];
                int limit;
                if ((length % 2 != 0 ? 0 : 1) != 0) {
                    limit = length;
                } else {
                    limit = length - 1;
                    work[limit] = (char) (input[limit] - bias);
                }
                if (limit > 1) {
                    frame.count = 0;
                    int step2 = counterA + 45;
                    counterB = step2 % 128;
                    int parity2 = step2 % 2;
                    // frame.count walks the input two chars at a time. suffix and prefix hold the
                    // current pair.
                    while ((frame.count < limit ? 24 : 45) != 45) {
                        frame.suffix = input[frame.count];
                        frame.prefix = input[frame.count + 1];
                        // A pair of two equal chars is never looked up. Each char only has bias
                        // subtracted.
                        if (frame.suffix == frame.prefix) {
                            int step3 = counterB + 11;
                            counterA = step3 % 128;
                            int parity3 = step3 % 2;
                            work[frame.count] = (char) (frame.suffix - bias);
                            work[frame.count + 1] = (char) (frame.prefix - bias);
                        } else {
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = frame;
                                args[11] = (int) width;
                                args[10] = frame;
                                args[9] = frame;
                                args[8] = (int) width;
                                args[7] = frame;
                                args[6] = frame;
                                args[5] = (int) width;
                                args[4] = frame;
                                args[3] = frame;
                                args[2] = (int) width;
                                args[1] = frame;
                                args[0] = frame;
                                Object cached = ReflectiveBridge.methodCache.get(19924345);
                                if (cached == null) {
                                    // Color.rgb(0, 0, 0) is -16777216, so the class ordinal is
                                    // 16777227 - 16777216 = 11.
                                    int classOrdinal = Color.rgb(0, 0, 0) + 16777227;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classOrdinal,
                                            277 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 58354));
                                    byte nameOffset = (byte) (keyMask & 3);
                                    byte nameLength = (byte) (nameOffset - 3);
                                    Object[] name = new Object[1];
                                    decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                                    cached = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectiveBridge.methodCache.put(19924345, cached);
                                }
                                located = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            // When the located value differs from frame.length, the indices are
                            // built directly from frame.size and frame.flags multiplied by width,
                            // each plus a column.
                            if ((located == frame.length ? 1 : 0) != 1) {
                                if (frame.size == frame.flags) {
                                    int step4 = counterB + 103;
                                    counterA = step4 % 128;
                                    int parity4 = step4 % 2;
                                    // When frame.size equals frame.flags, both columns step back
                                    // one place modulo width. For example, width 5 and offset 0
                                    // gives (0 + 5 - 1) % 5 = 4.
                                    frame.offset = (frame.offset + width - 1) % width;
                                    frame.length = (frame.length + width - 1) % width;
                                    int first = frame.size * width + frame.offset;
                                    int second = frame.flags * width + frame.length;
                                    work[frame.count] = table[first];
                                    work[frame.count + 1] = table[second];
                                } else {
                                    // Otherwise the two column values swap between the two rows.
                                    int first = frame.size * width + frame.length;
                                    int second = frame.flags * width + frame.offset;
                                    work[frame.count] = table[first];
                                    work[frame.count + 1] = table[second];
                                }
                            } else {
                                int resolved;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = frame;
                                    args[9] = (int) width;
                                    args[8] = frame;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = frame;
                                    args[4] = frame;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = frame;
                                    args[0] = frame;
                                    Object cached = ReflectiveBridge.methodCache.get(-1992437329);
                                    if (cached == null) {
                                        int classOrdinal = Color.green(0) + 10;
                                        // -16776665 - (-16777216) = 551, the class offset.
                                        int classOffset = -16776665 - Color.rgb(0, 0, 0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class<?> owner = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(classOrdinal, classOffset,
                                                (char) (19809 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                        byte nameOffset = (byte) (keyMask & 2);
                                        byte nameLength = (byte) (nameOffset - 2);
                                        Object[] name = new Object[1];
                                        decodeKeyBytes(nameOffset, nameLength, (byte) nameLength, name);
                                        cached = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1992437329, cached);
                                    }
                                    resolved = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                // When located equals frame.length, the first char comes from the
                                // resolved method's index and the second from row flags, column
                                // length.
                                int second = frame.flags * width + frame.length;
                                work[frame.count] = table[resolved];
                                work[frame.count + 1] = table[second];
                            }
                        }
                        frame.count += 2;
                    }
                }
                int i = 0;
                while ((i < length ? 1 : 0) == 1) {
                    // Every char, including an odd last one, is XORed with 0x359a only after all
                    // pairs are placed.
                    work[i] ^= 0x359a;
                    i++;
                    int step5 = counterA + 85;
                    counterB = step5 % 128;
                    int parity5 = step5 % 2;
                }
                out[0] = new String(work);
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
     * Reports whether either store has unsaved changes. The session is checked first and the cache
     * only when the session is not dirty.
     */
    public final boolean hasData() {
        int step = flowB + 79;
        flowA = step % 128;
        if (step % 2 != 0) {
            boolean sessionDirty = session.isDirty();
            int trap = 35 / 0;
            if ((!sessionDirty ? 1 : 0) != 1) {
                return true;
            }
        } else if (session.isDirty()) {
            return true;
        }
        int step2 = flowA + 125;
        flowB = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) == 1) {
            cache.isDirty();
            ((Object) null).hashCode();
            throw null;
        }
        // A clean cache after a clean session returns false, meaning save has nothing new to
        // write.
        if ((cache.isDirty() ? 0 : 1) == 1) {
            int step3 = flowA + 93;
            flowB = step3 % 128;
            if (step3 % 2 == 0) {
                int trap = 92 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Sets the fixed values read by decodeString and decodeDigraphs. Static init calls it once,
     * after the counters are set.
     */
    static void initKeys() {
        xorLong = -6498439138371064031L;
        xorInt = -1427787999;
        xorChar = '\u4b74';
        charTable = new char[]{};
        tailChar = '\u23eb';
    }

    /**
     * The three int arguments are passed along with this. flushAll reads only the array.
     */
    public final void clear() {
        flushAll(new Object[]{this}, -295492370, 295492370, System.identityHashCode(this));
    }

    // --- Helpers building the seeds of the decoded strings ---

    private static char[] seedKeyQuad(int xk) {
        // Fills one slot from xk and derives each remaining slot from one already filled, so the
        // four chars depend only on xk. Callers pass a constant expression.
        char[] x = new char[4];
        x[3] = (char) (0x4cc4 ^ xk);
        x[1] = (char) (x[3] ^ 0x305c);
        x[0] = (char) (x[1] ^ 0x4d02);
        x[2] = (char) (x[0] ^ 0x528b);
        return x;
    }

    private char[] seedKeyPenta(int xk) {
        char[] x = new char[5];
        x[4] = (char) (0x4deb ^ xk);
        // The cast to char keeps only the low 16 bits, so the 0xffff prefix on these constants has
        // no effect.
        x[2] = (char) (x[4] ^ 0xffffbee6);
        x[3] = (char) (x[4] ^ 0xffff92a2);
        x[0] = (char) (x[3] ^ 0x5a95);
        x[1] = (char) (x[3] ^ 0x5be2);
        return x;
    }

    /**
     * Returns a zero-length array whatever xk is. Callers intern it as the empty string.
     */
    private static char[] emptyCharsA(int xk) {
        return new char[0];
    }

    /**
     * Two chars, the first derived from the second. seedKeyPairB and seedKeyPairC use the same
     * link constant with a different start.
     */
    private char[] seedKeyPair(int xk) {
        char[] x = new char[2];
        x[1] = (char) (0x15a9 ^ xk);
        x[0] = (char) (x[1] ^ 0xe1d);
        return x;
    }

    private char[] emptyCharsB(int xk) {
        return new char[0];
    }

    private static char[] seedKeyPairB(int xk) {
        char[] x = new char[2];
        x[1] = (char) (0x75b5 ^ xk);
        x[0] = (char) (x[1] ^ 0xe1d);
        return x;
    }

    /**
     * Slot 0 comes from xk and the other three from slot 0.
     */
    private char[] seedKeyQuadB(int xk) {
        char[] x = new char[4];
        x[0] = (char) (0xffff94ad ^ xk);
        x[3] = (char) (x[0] ^ 0x37cc);
        x[1] = (char) (x[0] ^ 0xffffe74f);
        x[2] = (char) (x[0] ^ 0xffffb135);
        return x;
    }

    private char[] seedKeyQuadC(int xk) {
        char[] x = new char[4];
        x[1] = (char) (0x52d0 ^ xk);
        x[3] = (char) (x[1] ^ 0x305c);
        x[2] = (char) (x[1] ^ 0x1f89);
        x[0] = (char) (x[1] ^ 0x4d02);
        return x;
    }

    private static char[] emptyCharsC(int xk) {
        return new char[0];
    }

    /**
     * Sets the source bytes and the mask that decodeKeyBytes reads. Static init runs it first.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyMask = 127;
    }

    private char[] seedKeyPairC(int xk) {
        char[] x = new char[2];
        x[1] = (char) (0x1145 ^ xk);
        x[0] = (char) (x[1] ^ 0xe1d);
        return x;
    }

    private static char[] seedKeyQuadD(int xk) {
        char[] x = new char[4];
        x[3] = (char) (0xffff8f31 ^ xk);
        x[2] = (char) (x[3] ^ 0x6a28);
        x[0] = (char) (x[3] ^ 0x4745);
        x[1] = (char) (x[2] ^ 0xffffcb99);
        return x;
    }

    /**
     * Builds a string of count bytes. The first byte is 121 - off, and each further byte subtracts
     * the next source byte from the previous value.
     */
    private static void decodeKeyBytes(short off, short length, byte delta, Object[] out) {
        byte[] source = keyBytes;
        int value = 121 - off;
        // With length 0 count is 1, so one byte is written and the loop returns before reading
        // source. With keyMask 127 every caller passes length 0.
        int count = 1 - length * 3;
        int index = 3 - delta * 2;
        byte[] decoded = new byte[count];
        int position;
        // When source is null the start value is negated and index is added. Position starts at 0
        // either way.
        if (source == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (++position == count) {
                // The String(byte[], int hibyte) constructor puts each byte in the low half of a
                // char with high byte 0.
                out[0] = new String(decoded, 0);
                return;
            }
            value = -source[index] + value;
        }
    }

    private char[] seedKeyQuadE(int xk) {
        char[] x = new char[4];
        x[3] = (char) (0x5e23 ^ xk);
        x[1] = (char) (x[3] ^ 0xffffd083);
        x[2] = (char) (x[1] ^ 0x567a);
        x[0] = (char) (x[3] ^ 0x37cc);
        return x;
    }

    private char[] emptyCharsD(int xk) {
        return new char[0];
    }

    private static char[] seedKeyLong(int xk) {
        // Fills all 37 slots, each exactly once: slot 21 comes from xk and every other slot from a
        // slot filled before it. The length is the 37 that load passes to decodeDigraphs.
        char[] x = new char[37];
        x[21] = (char) (0x545e ^ xk);
        x[6]  = (char) (x[21] ^ 0x11);
        x[30] = (char) (x[6] ^ 0x27);
        x[18] = (char) (x[6] ^ 0x1c);
        x[34] = (char) (x[18] ^ 0x1e);
        x[20] = (char) (x[18] ^ 0x15);
        x[36] = (char) (x[20] ^ 0x3604);
        x[25] = (char) (x[20] ^ 0);
        x[16] = (char) (x[21] ^ 0x11);
        x[32] = (char) (x[36] ^ 0x3607);
        x[23] = (char) (x[21] ^ 0x11);
        x[3]  = (char) (x[16] ^ 0x19);
        x[2]  = (char) (x[6] ^ 0x1e);
        x[14] = (char) (x[32] ^ 0x07);
        x[4]  = (char) (x[16] ^ 0x09);
        x[9]  = (char) (x[34] ^ 0x17);
        x[13] = (char) (x[2] ^ 0x17);
        x[22] = (char) (x[13] ^ 0x06);
        x[35] = (char) (x[25] ^ 0x09);
        x[26] = (char) (x[18] ^ 0x03);
        x[15] = (char) (x[32] ^ 0x03);
        x[31] = (char) (x[6] ^ 0x0a);
        x[12] = (char) (x[14] ^ 0x09);
        x[28] = (char) (x[16] ^ 0x11);
        x[5]  = (char) (x[9] ^ 0x13);
        x[1]  = (char) (x[25] ^ 0x12);
        x[29] = (char) (x[35] ^ 0x09);
        x[7]  = (char) (x[31] ^ 0x07);
        x[8]  = (char) (x[34] ^ 0x05);
        x[11] = (char) (x[32] ^ 0x03);
        x[24] = (char) (x[9] ^ 0x04);
        x[19] = (char) (x[21] ^ 0x04);
        x[0]  = (char) (x[26] ^ 0x19);
        x[27] = (char) (x[29] ^ 0);
        x[33] = (char) (x[26] ^ 0x14);
        x[10] = (char) (x[1] ^ 0x0d);
        x[17] = (char) (x[7] ^ 0);
        return x;
    }

    private char[] seedKeyPentaB(int xk) {
        char[] x = new char[5];
        x[3] = (char) (0xffffc110 ^ xk);
        x[4] = (char) (x[3] ^ 0xffff92a2);
        x[1] = (char) (x[4] ^ 0xffffc940);
        x[2] = (char) (x[1] ^ 0x77a6);
        x[0] = (char) (x[1] ^ 0x0177);
        return x;
    }

    private char[] seedKeyQuadF(int xk) {
        char[] x = new char[4];
        x[1] = (char) (0xffffafd2 ^ xk);
        x[2] = (char) (x[1] ^ 0x1f89);
        x[0] = (char) (x[1] ^ 0x4d02);
        x[3] = (char) (x[0] ^ 0x7d5e);
        return x;
    }

    private char[] seedKeyQuadG(int xk) {
        char[] x = new char[4];
        x[3] = (char) (0xffffd622 ^ xk);
        x[2] = (char) (x[3] ^ 0x623e);
        x[0] = (char) (x[3] ^ 0x303a);
        x[1] = (char) (x[0] ^ 0xffffe578);
        return x;
    }

    private char[] seedKeyQuadH(int xk) {
        char[] x = new char[4];
        x[0] = (char) (0x4f00 ^ xk);
        x[1] = (char) (x[0] ^ 0xffffe74f);
        x[2] = (char) (x[1] ^ 0x567a);
        x[3] = (char) (x[1] ^ 0xffffd083);
        return x;
    }

    private char[] seedKeyQuadI(int xk) {
        char[] x = new char[4];
        x[1] = (char) (0xffffc85c ^ xk);
        x[2] = (char) (x[1] ^ 0x567a);
        x[0] = (char) (x[2] ^ 0xffffb135);
        x[3] = (char) (x[0] ^ 0x37cc);
        return x;
    }

    private static char[] seedKeyQuadJ(int xk) {
        char[] x = new char[4];
        x[0] = (char) (0x4d1f ^ xk);
        x[2] = (char) (x[0] ^ 0x5204);
        x[3] = (char) (x[2] ^ 0x623e);
        x[1] = (char) (x[0] ^ 0xffffe578);
        return x;
    }

    private char[] seedKeyPentaC(int xk) {
        char[] x = new char[5];
        x[0] = (char) (0xfffff89d ^ xk);
        x[2] = (char) (x[0] ^ 0x76d1);
        x[3] = (char) (x[0] ^ 0x5a95);
        x[4] = (char) (x[0] ^ 0xffffc837);
        x[1] = (char) (x[0] ^ 0x0177);
        return x;
    }

    private static char[] emptyCharsE(int xk) {
        return new char[0];
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
