/*
 * Keeps a NodeRegistry's tree in SharedPreferences as one encrypted string and restores it from
 * there. load reads the stored string and passes it through SecureCipher. It parses the result as
 * a DataMap and hands the object found under a decoded key to the registry. save goes the other
 * way: it wraps the registry's tree under that key, encrypts the JSON and commits it. Preference
 * file names, keys and error text are rebuilt at call time by unscramble and unscrambleTable,
 * which use the static tables and key bytes set in the static initializer plus helper methods
 * resolved by reflection and cached in ReflectiveBridge.methodCache. All decoding state and
 * counters are static, so every instance shares them.
 */
package app.bridge2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec.Cursor;
import app.codec.Inner;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.crypto.keystore.StoreException;
import app.trace.Tracer;

/**
 * Each instance holds its own NodeRegistry, while the tables, key bytes and counters are static
 * and shared by every TokenStore in the process.
 */
public final class TokenStore {
    /**
     * Read by buildName: each byte is added to the running name byte. Its length is also the name
     * base used when resolving the cursor advance helper in unscrambleTable.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Combined with a fixed constant and XORed into every value that unscramble produces, before
     * that value is cut down to a char.
     */
    private static long charMask;
    /**
     * Source entries for unscrambleTable. The index read for each position is either position *
     * stride or stride + position, depending on the decode counters.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the seed argument of the reflective combine step, for every position
     * decoded by unscrambleTable.
     */
    private static long tableSeed;
    /**
     * decodeCounter and decodeParity are written from each other modulo 128 while decoding. The
     * parity of decodeParity + 15 picks the table index formula in unscrambleTable, so their
     * values at call time decide which entries are read.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * callCounter and callParity are updated from each other modulo 128 by the static initializer,
     * load, save and reset.
     */
    private static int callCounter;
    private static int callParity;
    /**
     * load fills this registry, save reads its tree and reset clears it.
     */
    private final NodeRegistry store = new NodeRegistry();

    static {
        // Runs before initTables and before any instance method can run, so keyBytes, charMask,
        // charTable and tableSeed are already set when load or save first decodes a name.
        initKeys();
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        initTables();
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMaxVolume();
        // Leaves callCounter at (1 + 9) % 128 = 10.
        int step = callParity + 9;
        callCounter = step % 128;
        int parity = step % 2;
    }

    // Reads the encrypted tree from the preferences and hands it to the registry.
    public final void load(Context context) throws StoreException {
        // Each entry after index 15 is the XOR of an earlier entry with a constant. The
        // assignments must stay in this order, and changing one value changes every entry derived
        // from it.
        char[] keyChars = new char[18];
        keyChars[15] = (char) (0xffffabe9 ^ 0xffffafd8);
        keyChars[8] = (char) (keyChars[15] ^ 0xffffd373);
        keyChars[0] = (char) (keyChars[8] ^ 0x361d);
        keyChars[3] = (char) (keyChars[8] ^ 0xffffa259);
        keyChars[10] = (char) (keyChars[0] ^ 0x439e);
        keyChars[6] = (char) (keyChars[3] ^ 0xffffbcde);
        keyChars[11] = (char) (keyChars[8] ^ 0xfffffc55);
        keyChars[7] = (char) (keyChars[0] ^ 0xffffaf72);
        keyChars[17] = (char) (keyChars[6] ^ 0xffffda7f);
        keyChars[16] = (char) (keyChars[3] ^ 0xfffff875);
        keyChars[12] = (char) (keyChars[17] ^ 0xffffa3c4);
        keyChars[13] = (char) (keyChars[7] ^ 0x789f);
        keyChars[2] = (char) (keyChars[7] ^ 0xffffa2f7);
        keyChars[4] = (char) (keyChars[3] ^ 0xffff8f58);
        keyChars[14] = (char) (keyChars[10] ^ 0x1d31);
        keyChars[9] = (char) (keyChars[10] ^ 0xffffff53);
        keyChars[5] = (char) (keyChars[6] ^ 0xffff8950);
        keyChars[1] = (char) (keyChars[2] ^ 0xffff8b4b);
        // This interned string is decoded twice below: once for the presence check and once for
        // the lookup of the tree object.
        String encodedKey = new String(keyChars).intern();
        int step = callCounter + 13;
        callParity = step % 128;
        int parity = step % 2;
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the shift is 65371. save
        // computes the same shift for the preference file name.
        int nameShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65371;
        Object[] nameOut = new Object[1];
        // Built by chained XOR in the same way as keyChars, so the order of these assignments is
        // part of the resulting value.
        char[] nameChars = new char[47];
        nameChars[45] = (char) (0x32bd ^ 0x311c);
        nameChars[34] = (char) (nameChars[45] ^ 0x8e8);
        nameChars[7] = (char) (nameChars[34] ^ 0x1163);
        nameChars[40] = (char) (nameChars[34] ^ 0xc2f);
        nameChars[16] = (char) (nameChars[7] ^ 0xece);
        nameChars[22] = (char) (nameChars[40] ^ 0x17e6);
        nameChars[4] = (char) (nameChars[40] ^ 0x1b5f);
        nameChars[14] = (char) (nameChars[34] ^ 0x1ced);
        nameChars[24] = (char) (nameChars[34] ^ 0x1a88);
        nameChars[27] = (char) (nameChars[14] ^ 0x187f);
        nameChars[0] = (char) (nameChars[14] ^ 0xfffff6f9);
        nameChars[25] = (char) (nameChars[34] ^ 0x5f0);
        nameChars[30] = (char) (nameChars[4] ^ 0x11c0);
        nameChars[31] = (char) (nameChars[16] ^ 0x19bb);
        nameChars[26] = (char) (nameChars[16] ^ 0x1a93);
        nameChars[3] = (char) (nameChars[22] ^ 0xfcb);
        nameChars[37] = (char) (nameChars[22] ^ 0x19ee);
        nameChars[13] = (char) (nameChars[24] ^ 0x711);
        nameChars[29] = (char) (nameChars[34] ^ 0x74e);
        nameChars[19] = (char) (nameChars[16] ^ 0x67d);
        nameChars[44] = (char) (nameChars[13] ^ 0x142c);
        nameChars[21] = (char) (nameChars[25] ^ 0x1d99);
        nameChars[35] = (char) (nameChars[44] ^ 0xae9);
        nameChars[5] = (char) (nameChars[19] ^ 0xf11);
        nameChars[38] = (char) (nameChars[40] ^ 0x1ba);
        nameChars[1] = (char) (nameChars[21] ^ 0xd32);
        nameChars[28] = (char) (nameChars[1] ^ 0x1282);
        nameChars[32] = (char) (nameChars[4] ^ 0x1610);
        nameChars[11] = (char) (nameChars[1] ^ 0x7a1);
        nameChars[33] = (char) (nameChars[26] ^ 0x592);
        nameChars[17] = (char) (nameChars[16] ^ 0xa4);
        nameChars[2] = (char) (nameChars[30] ^ 0x125a);
        nameChars[10] = (char) (nameChars[0] ^ 0xfffff9c6);
        nameChars[41] = (char) (nameChars[31] ^ 0x985);
        nameChars[43] = (char) (nameChars[29] ^ 0x91b);
        nameChars[9] = (char) (nameChars[33] ^ 0x109d);
        nameChars[20] = (char) (nameChars[11] ^ 0xbf1);
        nameChars[6] = (char) (nameChars[27] ^ 0x12a7);
        nameChars[23] = (char) (nameChars[35] ^ 0x1861);
        nameChars[12] = (char) (nameChars[11] ^ 0xa2);
        nameChars[36] = (char) (nameChars[13] ^ 0x1f57);
        nameChars[18] = (char) (nameChars[19] ^ 0x7ac);
        nameChars[15] = (char) (nameChars[44] ^ 0x15fe);
        nameChars[42] = (char) (nameChars[0] ^ 0xffffe4ed);
        nameChars[39] = (char) (nameChars[12] ^ 0x1e91);
        nameChars[8] = (char) (nameChars[15] ^ 0xc8e);
        nameChars[46] = (char) (nameChars[12] ^ 0x1a03);
        // unscramble writes the decoded text into nameOut[0], which becomes the preference file
        // name.
        unscramble(new String(nameChars).intern(), nameShift, nameOut);
        // MODE_PRIVATE limits the file to this app's user id. load and save must derive the same
        // name here, or they would read and write different files.
        SharedPreferences prefs = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE);
        // Color.blue(0) is 0, so the key char is 37276. This is the same key char that save uses
        // for its fallback write.
        char tableKey = (char) (Color.blue(0) + 37276);
        // Any timeout or slop below 65536 shifts down to 0. That gives a stride of 0 and a length
        // of 0 + 3 = 3.
        int stride = ViewConfiguration.getLongPressTimeout() >> 16;
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
        Object[] prefKeyOut = new Object[1];
        unscrambleTable(tableKey, stride, length, prefKeyOut);
        String prefKey = ((String) prefKeyOut[0]).intern();
        // Default for getString, so a missing preference and an empty stored value follow the same
        // path.
        String empty = new String(new char[0]).intern();
        String stored = prefs.getString(prefKey, empty);
        // Nothing is stored, so load returns before any decryption or parsing and the registry
        // keeps its current contents.
        if (stored.isEmpty()) {
            Tracer.log();
            return;
        }
        Tracer.log();
        Object[] decryptArgs = new Object[2];
        // The cipher is the first dispatch argument, and its identity hash is the last. The String
        // result of the call is the text that is parsed as JSON below.
        SecureCipher cipher = (SecureCipher) (decryptArgs[0] = new SecureCipher(context));
        decryptArgs[1] = stored;
        String jsonStr = (String) SecureCipher.dispatch(decryptArgs, -1118369484, 1118369485,
                System.identityHashCode(cipher));
        Tracer.log();
        // A null or empty result skips parsing and falls through to the final log call, leaving
        // the registry untouched.
        if (jsonStr != null && !jsonStr.isEmpty()) {
            AppException failure;
            // Labelled blocks route the outcomes. break missing ends at the return below. break
            // failed carries the caught AppException to the error path. Normal completion of both
            // try blocks also reaches that return.
            failed: {
                missing: {
                    DataMap root;
                    try {
                        Object[] hasArgs = new Object[2];
                        // An AppException from parsing or from the presence check is caught below
                        // and turned into a StoreException.
                        root = new DataMap(jsonStr);
                        hasArgs[0] = root;
                        // A double-tap timeout below 65536 shifts down to 0, so the shift is
                        // 34499. save uses the same value when it decodes its tree key.
                        int keyShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34499;
                        Object[] keyOut = new Object[1];
                        unscramble(encodedKey, keyShift, keyOut);
                        hasArgs[1] = ((String) keyOut[0]).intern();
                        // The Boolean result of this dispatch decides whether the tree key is
                        // present. When it is false, load returns quietly without touching the
                        // registry.
                        if (!((Boolean) DataMap.dispatch(hasArgs, 1655223306, -1655223297,
                                System.identityHashCode(root))).booleanValue()) {
                            break missing;
                        }
                    } catch (AppException e) {
                        failure = e;
                        break failed;
                    }
                    int next = callCounter + 99;
                    callParity = next % 128;
                    int nextParity = next % 2;
                    try {
                        int keyShift = 34498 - TextUtils.indexOf(empty, '0', 0, 0);
                        Object[] keyOut = new Object[1];
                        unscramble(encodedKey, keyShift, keyOut);
                        // Reads the nested object under the decoded key and hands it to the
                        // registry. An AppException from either call goes to the error path.
                        DataMap tree = root.getObject(((String) keyOut[0]).intern());
                        store.load(tree);
                    } catch (AppException e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reached both after a successful load and when the tree key is absent.
                return;
            }
            // The error text is the decoded prefix followed by the AppException's message, and it
            // is thrown as StoreException.
            StringBuilder builder = new StringBuilder();
            char messageKey = (char) (33286 - (byte) KeyEvent.getModifierMetaStateMask());
            // Color.green(0) is 0, so the stride is 123.
            int messageStride = 123 - Color.green(0);
            int messageLength = KeyEvent.getDeadChar(0, 0) + 46;
            Object[] messageOut = new Object[1];
            unscrambleTable(messageKey, messageStride, messageLength, messageOut);
            String message = builder.append(((String) messageOut[0]).intern()).append(failure.getMessage()).toString();
            throw new StoreException(message);
        }
        // Reached only when the stored value was non-empty but the cipher step gave null or empty
        // text.
        Tracer.log();
    }

    // Encrypts the registry tree and writes it to the preferences; on failure the fallback value is stored.
    public final void save(Context context) {
        // If any step below throws AppException, this value is stored under the preference key
        // instead of the encrypted tree.
        char[] fallbackSource = fallbackChars(1886274796 - 687064249 + 87);
        String fallback = new String(fallbackSource).intern();
        // A touch slop below 256 shifts down to 0, giving 65371. That is the shift load uses for
        // the file name, so both methods address the same preferences file.
        int nameShift = 65371 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] nameOut = new Object[1];
        // The seed is XORed into the first entry and then cast to char, so only its low 16 bits
        // reach the rebuilt name.
        char[] nameChars = buildPrefName(-3 - 1861029561 ^ 0xc4910691);
        unscramble(new String(nameChars).intern(), nameShift, nameOut);
        SharedPreferences prefs = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE);
        // failed collects every AppException. counted and emptyTree let both the empty-tree path
        // and the non-empty path set step before the shared encryption step.
        failed: {
            DataMap root;
            int step;
            counted: {
                emptyTree: {
                    try {
                        root = new DataMap();
                        Object[] sizeArgs = new Object[1];
                        DataMap treeData = store.toTree();
                        sizeArgs[0] = treeData;
                        // An Integer 0 from this dispatch means an empty tree. root then stays an
                        // empty DataMap, but it is still encrypted and written, replacing whatever
                        // tree was stored before.
                        if (((Integer) DataMap.dispatch(sizeArgs, -1022483745, 1022483750,
                                System.identityHashCode(treeData))).intValue() == 0) {
                            Tracer.log();
                            break emptyTree;
                        }
                        Tracer.log();
                        // Chained XOR from a seed, as in buildPrefName. The result is decoded with
                        // shift 34499, since Color.blue(0) is 0, which is the same shift load uses
                        // for its tree key.
                        char[] keySource = buildPrefKey(-80 - 928509065 ^ 0xbf3ec925);
                        String encodedKey = new String(keySource).intern();
                        int keyShift = 34499 - Color.blue(0);
                        // The dispatch arguments are root, the decoded key and the tree, in that
                        // order; root's identity hash is passed last.
                        Object[] putArgs = new Object[3];
                        putArgs[0] = root;
                        Object[] keyOut = new Object[1];
                        unscramble(encodedKey, keyShift, keyOut);
                        putArgs[1] = ((String) keyOut[0]).intern();
                        putArgs[2] = treeData;
                        DataMap updated = (DataMap) DataMap.dispatch(putArgs, -53075845, 53075851,
                                System.identityHashCode(root));
                    } catch (AppException e) {
                        break failed;
                    }
                    step = callParity + 81;
                    callCounter = step % 128;
                    break counted;
                }
                step = callCounter + 77;
                callParity = step % 128;
            }
            int parity = step % 2;
            try {
                if (false) {
                    throw (AppException) null;
                }
                // Serializes root and encrypts it with a new SecureCipher bound to this context.
                // An AppException here also leads to the fallback write.
                String jsonStr = new SecureCipher(context).encrypt(root.toJsonString());
                Tracer.log();
                SharedPreferences.Editor editor = prefs.edit();
                char tableKey = (char) (37276 - Color.alpha(0));
                float minVolume = AudioTrack.getMinVolume();
                int stride = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                int length = android.os.Process.getGidForName(fallback) + 4;
                Object[] prefKeyOut = new Object[1];
                unscrambleTable(tableKey, stride, length, prefKeyOut);
                // commit writes to storage before returning, unlike apply, so the value is on disk
                // by the time save returns normally.
                editor.putString(((String) prefKeyOut[0]).intern(), jsonStr).commit();
            } catch (AppException e) {
                break failed;
            }
            int next = callParity + 27;
            callCounter = next % 128;
            int nextParity = next % 2;
            return;
        }
        // Reached only through break failed.
        Tracer.log();
        SharedPreferences.Editor editor = prefs.edit();
        // complexToFraction(0, 0, 0) is 0, so the key char is 37276, as in load.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char tableKey = (char) (37276 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0. With a length of 3 -
        // 0 = 3, this write uses the same key, stride and length that load reads with.
        int stride = android.os.Process.getThreadPriority(0) + 20 >> 6;
        float lengthFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 3 - (lengthFraction > 0.0F ? 1 : lengthFraction == 0.0F ? 0 : -1);
        Object[] prefKeyOut = new Object[1];
        unscrambleTable(tableKey, stride, length, prefKeyOut);
        // Stores the fallback in place of the encrypted tree and commits it synchronously.
        editor.putString(((String) prefKeyOut[0]).intern(), fallback).commit();
    }

    /**
     * Clears the registry through store.clearAll and advances callCounter and callParity. The
     * parity of callParity + 81 decides which of the two clearAll calls runs.
     */
    public final void reset() {
        int step = callParity + 81;
        callCounter = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            Tracer.log();
            store.clearAll();
            ((Object) null).hashCode();
            throw null;
        }
        Tracer.log();
        store.clearAll();
        int next = callCounter + 21;
        callParity = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a scrambled string through reflectively resolved helpers; the result goes to out[0].
    private static void unscramble(String input, int shift, Object[] out) {
        // Any Throwable raised inside, including checked ones from reflection, leaves through
        // rethrow as the same object.
        try {
            Object source;
            // A null input leaves source null, so reading chars.length below throws
            // NullPointerException, which rethrow passes on.
            if (input == null) {
                source = input;
            } else {
                source = input.toCharArray();
                int step = decodeCounter + 121;
                decodeParity = step % 128;
                int parity = step % 2;
            }
            char[] chars = (char[]) source;
            Inner inner = new Inner();
            // inner.i carries the shift into the reflective helpers, which receive inner as
            // arguments. inner.j serves as the index for both passes.
            inner.i = shift;
            int length = chars.length;
            long[] data = new long[length];
            inner.j = 0;
            Throwable failure;
            // First pass: each char goes through the mix helper and the masked long is stored in
            // data. The second pass then cuts each long to a char.
            while (true) {
                // inner.j changes only through the advance helper invoked at the end of each step,
                // so that call is what ends both loops.
                if (inner.j >= chars.length) {
                    char[] result = new char[length];
                    inner.j = 0;
                    while (true) {
                        if (inner.j >= chars.length) {
                            String decoded = new String(result);
                            int step = decodeCounter + 13;
                            decodeParity = step % 128;
                            if (step % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        // The cast keeps the low 16 bits: for example, a value of 0x10041 becomes
                        // char 0x0041.
                        result[inner.j] = (char) (int) data[inner.j];
                        try {
                            Object[] advanceArgs = {inner, inner};
                            // Resolved Method objects are cached by integer id. Once an entry is
                            // stored, later calls skip both the class lookup and the name
                            // building.
                            Object advance = ReflectiveBridge.methodCache.get(2019472151);
                            if (advance == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // callMethodWithMixedArgs returns the Class whose static method is
                                // then fetched by the one-byte name that buildName produces.
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        243 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63554));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                buildName(first, second, (byte) (second + 5), methodName);
                                // The helper is invoked with a null receiver, so it must be a
                                // static method taking two Object parameters.
                                advance = target.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                int idx = inner.j;
                char c = chars[inner.j];
                Object[] mixArgs;
                Object mix;
                try {
                    mixArgs = new Object[3];
                    mixArgs[2] = inner;
                    mixArgs[1] = inner;
                    // mix receives the char as an int, plus inner twice, which gives it access to
                    // the shift held in inner.i.
                    mixArgs[0] = (int) c;
                    mix = ReflectiveBridge.methodCache.get(-492643282);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                char[] padSource = padChars(-109 - 953091303 ^ 0x874c2bc3);
                String padding = new String(padSource).intern();
                long mixed;
                try {
                    if (mix == null) {
                        Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                TextUtils.lastIndexOf(padding, '0', 0, 0) + 13,
                                561 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        buildName(first, second, (byte) (second + 2), methodName);
                        // mix is looked up with an int and two Object parameters. Its Long result
                        // is unboxed just below.
                        mix = target.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The mask expression folds to one constant, so every char is XORed with the same
                // 64-bit value before the later cut to char.
                data[idx] = mixed ^ (charMask ^ 0x72fc085e976e5f5L);
                try {
                    Object[] advanceArgs = {inner, inner};
                    Object advance = ReflectiveBridge.methodCache.get(2019472151);
                    if (advance == null) {
                        // Once the zero terms fold, the first two class arguments are 11 and 243,
                        // the same as at the other advance lookup. Either site can therefore fill
                        // the shared cache entry.
                        Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                11 - Color.argb(0, 0, 0, 0), 243 - View.MeasureSpec.getMode(0),
                                (char) (MotionEvent.axisFromString(padding) + 63555));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        buildName(first, second, (byte) (second + 5), methodName);
                        advance = target.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
            // cause, when present, surfaces the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes length chars from the char table, reading every stride-th entry; the result goes to out[0].
    private static void unscrambleTable(char key, int stride, int length, Object[] out) {
        // Errors leave the same way as in unscramble: the cause of a reflective failure if there
        // is one, otherwise the failure itself, through rethrow.
        try {
            Cursor cursor = new Cursor();
            long[] data = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                // done stays 0 while positions remain. The whole first pass runs inside this loop
                // by way of continue.
                int done = cursor.position < length ? 0 : 1;
                char[] tableSource = tableChars(202877001 + 1655169436 - 20);
                String table = new String(tableSource).intern();
                if (done == 0) {
                    int step = decodeParity + 15;
                    decodeCounter = step % 128;
                    // An odd decodeParity + 15 reads charTable[position * stride], and an even one
                    // reads charTable[stride + position]. With stride 0, the first form reads
                    // entry 0 for every position, while the second reads entries 0, 1 and 2 in
                    // turn.
                    if (step % 2 != 0) {
                        int idx = cursor.position;
                        char c = charTable[cursor.position * stride];
                        long looked;
                        try {
                            // The lookup helper takes the table char as an int and returns a Long.
                            Object[] lookupArgs = {(int) c};
                            Object lookup = ReflectiveBridge.methodCache.get(1680653674);
                            if (lookup == null) {
                                // View.getDefaultSize(0, 0) and getPackedPositionType(0L) are both
                                // 0, giving class arguments 12 and 539. The even branch computes
                                // the same values when elapsedRealtime is positive.
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        View.getDefaultSize(0, 0) + 12,
                                        539 - ExpandableListView.getPackedPositionType(0L),
                                        (char) TextUtils.indexOf(table, table, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                buildName(first, second, (byte) second, methodName);
                                lookup = target.getMethod((String) methodName[0], int.class);
                                ReflectiveBridge.methodCache.put(1680653674, lookup);
                            }
                            looked = (Long) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        long position = cursor.position;
                        long seed = tableSeed;
                        long combined;
                        try {
                            // combine receives the looked-up value, the position, tableSeed and
                            // the key char, in that order, and returns a Long.
                            Object[] combineArgs = new Object[4];
                            combineArgs[3] = (int) key;
                            combineArgs[2] = seed;
                            combineArgs[1] = position;
                            combineArgs[0] = looked;
                            Object combine = ReflectiveBridge.methodCache.get(-1431405420);
                            if (combine == null) {
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        12 - View.MeasureSpec.getMode(0),
                                        TextUtils.indexOf(table, '0', 0) + 505, (char) View.MeasureSpec.getMode(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                buildName(first, second, (byte) (second + 1), methodName);
                                combine = target.getMethod((String) methodName[0], long.class, long.class, long.class,
                                        int.class);
                                ReflectiveBridge.methodCache.put(-1431405420, combine);
                            }
                            combined = (Long) ((Method) combine).invoke(null, combineArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        // The combined long is kept whole here and cut to a char only in the
                        // second pass.
                        data[idx] = combined;
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advance = ReflectiveBridge.methodCache.get(1244634395);
                            if (advance == null) {
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11,
                                        ExpandableListView.getPackedPositionGroup(0L) + 276,
                                        (char) (TextUtils.indexOf(table, '0', 0, 0) + 58355));
                                byte first = (byte) 0;
                                // The name base for the cursor advance helper is keyBytes.length,
                                // so changing keyBytes changes which method name is resolved.
                                byte count = (byte) keyBytes.length;
                                Object[] methodName = new Object[1];
                                buildName(first, (byte) first, count, methodName);
                                advance = target.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    } else {
                        // Even branch: it mirrors the odd branch except for the index formula and
                        // the expressions that feed the reflective class lookup.
                        int idx = cursor.position;
                        char c = charTable[stride + cursor.position];
                        long looked;
                        try {
                            Object[] lookupArgs = {(int) c};
                            Object lookup = ReflectiveBridge.methodCache.get(1680653674);
                            if (lookup == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                                        539 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                buildName(first, second, (byte) second, methodName);
                                lookup = target.getMethod((String) methodName[0], int.class);
                                ReflectiveBridge.methodCache.put(1680653674, lookup);
                            }
                            looked = (Long) ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        long position = cursor.position;
                        long seed = tableSeed;
                        long combined;
                        try {
                            Object[] combineArgs = new Object[4];
                            combineArgs[3] = (int) key;
                            combineArgs[2] = seed;
                            combineArgs[1] = position;
                            combineArgs[0] = looked;
                            Object combine = ReflectiveBridge.methodCache.get(-1431405420);
                            if (combine == null) {
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        12 - KeyEvent.normalizeMetaState(0),
                                        KeyEvent.getDeadChar(0, 0) + 504, (char) View.MeasureSpec.getMode(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                buildName(first, second, (byte) (second + 1), methodName);
                                combine = target.getMethod((String) methodName[0], long.class, long.class, long.class,
                                        int.class);
                                ReflectiveBridge.methodCache.put(-1431405420, combine);
                            }
                            combined = (Long) ((Method) combine).invoke(null, combineArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        data[idx] = combined;
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advance = ReflectiveBridge.methodCache.get(1244634395);
                            if (advance == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11,
                                        276 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (TextUtils.lastIndexOf(table, '0') + 58355));
                                byte first = (byte) 0;
                                byte count = (byte) keyBytes.length;
                                Object[] methodName = new Object[1];
                                buildName(first, (byte) first, count, methodName);
                                advance = target.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Only decodeCounter is written in this loop. decodeParity, and with it the
                    // branch taken, therefore stays the same for every position within one call.
                    int next = decodeParity + 49;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Second pass: truncates each combined long to a char and builds a string of
                // exactly length chars.
                char[] result = new char[length];
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeParity + 3;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    result[cursor.position] = (char) (int) data[cursor.position];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advance = ReflectiveBridge.methodCache.get(1244634395);
                        if (advance == null) {
                            Class<?> target = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(
                                    KeyEvent.keyCodeFromString(table) + 11,
                                    276 - View.MeasureSpec.getSize(0),
                                    (char) (58353 - TextUtils.lastIndexOf(table, '0')));
                            byte first = (byte) 0;
                            byte count = (byte) keyBytes.length;
                            Object[] methodName = new Object[1];
                            buildName(first, (byte) first, count, methodName);
                            advance = target.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
                break;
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
     * Sets the three values the decoders read: the mask used by unscramble, and the table and seed
     * used by unscrambleTable.
     */
    static void initTables() {
        charMask = -2386704542682446642L;
        charTable = new char[]{};
        tableSeed = 6297575189801915163L;
    }

    /**
     * Rebuilds 18 chars from the seed by chained XOR in the order shown. Each entry depends on one
     * set before it, and only the seed's low 16 bits survive the first cast.
     */
    private static char[] buildPrefKey(int seed) {
        char[] arr = new char[18];
        arr[9] = (char)(seed ^ 0x8790);
        arr[12] = (char)(arr[9] ^ 0xEDEC);
        arr[10] = (char)(arr[12] ^ 0x12BF);
        arr[5] = (char)(arr[9] ^ 0x1D07);
        arr[3] = (char)(arr[9] ^ 0x2889);
        arr[14] = (char)(arr[10] ^ 0x1D31);
        arr[7] = (char)(arr[5] ^ 0x0EB8);
        arr[4] = (char)(arr[7] ^ 0xB46E);
        arr[6] = (char)(arr[4] ^ 0x3386);
        arr[15] = (char)(arr[5] ^ 0x44A4);
        arr[2] = (char)(arr[5] ^ 0xAC4F);
        arr[13] = (char)(arr[5] ^ 0x7627);
        arr[1] = (char)(arr[14] ^ 0xD861);
        arr[8] = (char)(arr[9] ^ 0x8AD0);
        arr[17] = (char)(arr[15] ^ 0x178B);
        arr[16] = (char)(arr[12] ^ 0x3D10);
        arr[11] = (char)(arr[12] ^ 0x9B69);
        arr[0] = (char)(arr[10] ^ 0x439E);
        return arr;
    }

    /**
     * The same scheme for 47 chars, starting from arr[0]. The seed passed at the call site fixes
     * every entry.
     */
    private static char[] buildPrefName(int seed) {
        char[] arr = new char[47];
        arr[0] = (char)(seed ^ 0x1688);
        arr[45] = (char)(arr[0] ^ 0xE2FC);
        arr[42] = (char)(arr[0] ^ 0xE4ED);
        arr[41] = (char)(arr[0] ^ 0xE587);
        arr[3] = (char)(arr[45] ^ 0x1CEA);
        arr[11] = (char)(arr[41] ^ 0x1D69);
        arr[18] = (char)(arr[0] ^ 0xF468);
        arr[14] = (char)(arr[42] ^ 0x1214);
        arr[15] = (char)(arr[0] ^ 0xF65F);
        arr[39] = (char)(arr[11] ^ 0x1E33);
        arr[19] = (char)(arr[14] ^ 0x053D);
        arr[17] = (char)(arr[15] ^ 0x0342);
        arr[31] = (char)(arr[18] ^ 0x186A);
        arr[34] = (char)(arr[42] ^ 0x0EF9);
        arr[28] = (char)(arr[19] ^ 0x1E09);
        arr[29] = (char)(arr[45] ^ 0x0FA6);
        arr[4] = (char)(arr[41] ^ 0x18E3);
        arr[40] = (char)(arr[3] ^ 0x182D);
        arr[35] = (char)(arr[28] ^ 0x0485);
        arr[1] = (char)(arr[0] ^ 0xFF4F);
        arr[25] = (char)(arr[29] ^ 0x02BE);
        arr[36] = (char)(arr[3] ^ 0x16CC);
        arr[21] = (char)(arr[34] ^ 0x1869);
        arr[12] = (char)(arr[41] ^ 0x1DCB);
        arr[24] = (char)(arr[42] ^ 0x1471);
        arr[6] = (char)(arr[15] ^ 0x0A7E);
        arr[23] = (char)(arr[40] ^ 0x1712);
        arr[22] = (char)(arr[29] ^ 0x1C87);
        arr[32] = (char)(arr[12] ^ 0x1338);
        arr[44] = (char)(arr[36] ^ 0x0B7B);
        arr[27] = (char)(arr[40] ^ 0x08BD);
        arr[2] = (char)(arr[44] ^ 0x1D5F);
        arr[9] = (char)(arr[32] ^ 0x1151);
        arr[38] = (char)(arr[23] ^ 0x16A8);
        arr[16] = (char)(arr[1] ^ 0x0AF6);
        arr[20] = (char)(arr[3] ^ 0x0D09);
        arr[10] = (char)(arr[3] ^ 0x07D0);
        arr[13] = (char)(arr[21] ^ 0x05F0);
        arr[30] = (char)(arr[3] ^ 0x12B2);
        arr[7] = (char)(arr[42] ^ 0x1F9A);
        arr[5] = (char)(arr[25] ^ 0x1331);
        arr[46] = (char)(arr[9] ^ 0x186A);
        arr[26] = (char)(arr[40] ^ 0x0911);
        arr[8] = (char)(arr[35] ^ 0x1399);
        arr[43] = (char)(arr[12] ^ 0x1C0D);
        arr[33] = (char)(arr[6] ^ 0x1699);
        arr[37] = (char)(arr[39] ^ 0x0EEE);
        return arr;
    }

    private static char[] fallbackChars(int seed) {
        return new char[0];
    }

    private static char[] padChars(int seed) {
        return new char[0];
    }

    private static char[] tableChars(int seed) {
        return new char[0];
    }

    // Builds a method name from the key bytes; the result goes to out[0].
    private static void buildName(byte start, int count, short base, Object[] out) {
        // n = 1 - count * 4 bytes are produced. Every call in this class passes count 0, so n is 1
        // and the name is the single byte base + 100; for example, base 5 gives byte 105.
        int i = 3 - start * 2;
        byte[] ref = keyBytes;
        int n = 1 - count * 4;
        int off = base + 100;
        byte[] arr = new byte[n];
        int last = n - 1;
        int idx;
        // With non-null keyBytes, the running byte starts at base + 100. Each later byte adds
        // keyBytes[i] to the previous one, and the first read index is 4 - 2 * start because i is
        // incremented before each read.
        if (ref == null) {
            idx = 0;
            off = last + off;
        } else {
            idx = 0;
        }
        while (true) {
            i++;
            arr[idx] = (byte) off;
            int nextIdx = idx + 1;
            if (idx == last) {
                // The String(byte[], int hibyte) constructor places each byte in the low 8 bits of
                // a char whose high byte is 0.
                out[0] = new String(arr, 0);
                return;
            }
            byte b = ref[i];
            idx = nextIdx;
            off += b;
        }
    }

    /**
     * Sets keyBytes, which buildName reads, and keyOffset.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 0xFD;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, propagates
     * unchanged. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
