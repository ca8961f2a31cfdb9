/*
 * Loads a map from group names to lists of UserProfile objects out of a DataMap, turning each
 * group's items into profiles through a Resolver chosen by that group's type. The keys used to
 * read the data are built from char arrays and passed through decryptPairs or decodeString, whose
 * per-character steps run through methods found by reflection and cached in
 * ReflectiveBridge.methodCache. decodeBytes supplies the names of those reflective methods from
 * the static encodedBytes table. The static counters decodeState, decodeStateNext, loadState and
 * loadStateNext are shared by all these helpers and updated as they run, and their parity picks
 * between branches. The static initializer must run first, because it sets the keys and counters
 * that the helpers read.
 */
package app.config5;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.error.UserProfile;
import app.reflect.ReflectiveBridge;
import app.crypto.keystore.StoreException;
import app.util.Counter;
import app.util.Point2;

/**
 * All members are static and loadEntries is the only public one, so callers use the class only
 * through that method.
 */
public final class ConfigMapLoader {

    /**
     * Key material: decryptPairs reads xorKeyA, xorKeyB, xorKeyD and xorKeyE, and decodeString
     * reads xorKeyLong. Each stays zero until initKeys runs from the static initializer.
     */
    private static long xorKeyLong;
    private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyD;
    private static char xorKeyE;

    /**
     * Assigns the fixed key values. It is called once, from the static initializer, after
     * initEncoded.
     */
    private static void initKeys() {
        xorKeyLong = 8306324104266037435L;
        xorKeyA = '\uc21b';
        xorKeyB = '\u4894';
        xorKeyD = '\u5176';
        xorKeyE = '\ud12a';
    }

    /**
     * Source table for decodeBytes. It is read only when a requested length is more than one byte.
     */
    private static byte[] encodedBytes;
    private static int encodedOffset;

    /**
     * Runs first in the static initializer, so the table is set before any decoding helper can be
     * reached.
     */
    private static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedOffset = 254;
    }

    // Rolling counters that drive the parity checks in the decoding helpers and in loadEntries.
    private static int decodeState;
    private static int decodeStateNext;
    private static int loadState;
    private static int loadStateNext;

    static {
        initEncoded();
        decodeState = 0;
        decodeStateNext = 1;
        loadState = 0;
        loadStateNext = 1;
        initKeys();
        KeyEvent.normalizeMetaState(0);
        // Seeds loadState from loadStateNext: 1 + 89 = 90, so loadState is 90 when loadEntries
        // first runs.
        int state = loadStateNext + 89;
        loadState = state % 128;
        int parity = state % 2;
    }

    /**
     * Validates data through DataMap.dispatch, then for each group reads its name, its type and
     * its items, turning each item into a UserProfile with the Resolver made for that type.
     * Returns an empty map when the dispatch reports false. Any AppException during the read is
     * rewrapped as a StoreException whose message starts with a decoded prefix.
     */
    public static Map<String, List<UserProfile>> loadEntries(DataMap data) throws StoreException {
        // On a first call loadState is 90, so state is 211. That is odd, so the else branch runs
        // and loadStateNext becomes 211 % 128 = 83.
        int state = loadState + 121;
        loadStateNext = state % 128;
        if (state % 2 == 0) {
            // Color.blue(1) is 1 & 0xFF = 1, so this branch keeps 47 decrypted chars. The other
            // branch uses 18 - Color.blue(0) = 18.
            int keyLength = Color.blue(1) * 47;
            Object[] args = new Object[2];
            args[0] = data;
            Object[] keyOut = new Object[1];
            decryptPairs("",
                    keyLength, keyOut);
            // The interned key and data become the two arguments to DataMap.dispatch, together
            // with two fixed selector values and the identity hash of data.
            args[1] = ((String) keyOut[0]).intern();
            // A false dispatch result maps to 41, which differs from 3, so both branches return
            // the empty map exactly when dispatch returns false.
            if ((!((Boolean) DataMap.dispatch(args, 1655223306, -1655223297, System.identityHashCode(data))).booleanValue() ? 41 : 3)
                    != 3) {
                return Collections.emptyMap();
            }
        } else {
            int keyLength = 18 - Color.blue(0);
            Object[] args = new Object[2];
            args[0] = data;
            Object[] keyOut = new Object[1];
            decryptPairs("",
                    keyLength, keyOut);
            args[1] = ((String) keyOut[0]).intern();
            if (!(Boolean) DataMap.dispatch(args, 1655223306, -1655223297, System.identityHashCode(data))) {
                return Collections.emptyMap();
            }
        }
        Map<String, List<UserProfile>> entries;
        try {
            entries = new HashMap<>();
            ViewUtil.instance();
            // Process.myPid() shifted right by 22 is 0 for any pid below 2^22, which gives a
            // length of 18.
            int groupsLength = (android.os.Process.myPid() >> 22) + 18;
            Object[] groupsOut = new Object[1];
            decryptPairs("",
                    groupsLength, groupsOut);
            // Reads the groups array under the decoded key. Every later read in the loop goes
            // through the per-group DataMap.
            JsonArray groups = data.getArray(((String) groupsOut[0]).intern());
            new StringDecryptor();
            for (int index = 0; index < groups.size(); index++) {
                DataMap group = groups.getObjectMap(index);
                // The 16-char name key is built by a chain of XOR steps. Every step after the
                // first reads an element set earlier, so the assignment order cannot be changed on
                // its own.
                char[] nameChars = new char[16];
                nameChars[9] = (char) (0xffff882e ^ 0xffff9bea);
                nameChars[3] = (char) (nameChars[9] ^ 0xffffd34f);
                nameChars[4] = (char) (nameChars[9] ^ 0xffffb17f);
                nameChars[8] = (char) (nameChars[3] ^ 0x6462);
                nameChars[7] = (char) (nameChars[8] ^ 0xffff95ce);
                nameChars[13] = (char) (nameChars[9] ^ 0xffffee96);
                nameChars[15] = (char) (nameChars[7] ^ 0x1aaa);
                nameChars[1] = (char) (nameChars[15] ^ 0x338);
                nameChars[6] = (char) (nameChars[8] ^ 0xffffccb7);
                nameChars[11] = (char) (nameChars[9] ^ 0x548);
                nameChars[0] = (char) (nameChars[1] ^ 0x5378);
                nameChars[10] = (char) (nameChars[6] ^ 0x54a1);
                nameChars[5] = (char) (nameChars[13] ^ 0xffff9d00);
                nameChars[14] = (char) (nameChars[11] ^ 0x5beb);
                nameChars[12] = (char) (nameChars[4] ^ 0xfffff551);
                nameChars[2] = (char) (nameChars[13] ^ 0xffffef7a);
                String encodedName = new String(nameChars).intern();
                // getTouchSlop() shifted right by 8 adds 0 while the slop is under 256, so 16
                // chars of the decrypted name key are kept.
                int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                Object[] nameOut = new Object[1];
                decryptPairs(encodedName, nameLength, nameOut);
                String name = group.getString(((String) nameOut[0]).intern());
                // The 17-char type key is built with the same chained XOR pattern, but it is
                // decoded by decodeString instead of decryptPairs.
                char[] typeChars = new char[17];
                typeChars[5] = (char) (0xffffeadf ^ 0x6ca5);
                typeChars[10] = (char) (typeChars[5] ^ 0x6df0);
                typeChars[3] = (char) (typeChars[10] ^ 0xffffab99);
                typeChars[9] = (char) (typeChars[5] ^ 0xffff8cc2);
                typeChars[1] = (char) (typeChars[10] ^ 0xffffe9a7);
                typeChars[14] = (char) (typeChars[9] ^ 0x6575);
                typeChars[8] = (char) (typeChars[5] ^ 0x23d5);
                typeChars[15] = (char) (typeChars[1] ^ 0xffffcefd);
                typeChars[4] = (char) (typeChars[1] ^ 0x2354);
                typeChars[16] = (char) (typeChars[8] ^ 0x985);
                typeChars[2] = (char) (typeChars[5] ^ 0x6577);
                typeChars[7] = (char) (typeChars[15] ^ 0x89d);
                typeChars[13] = (char) (typeChars[8] ^ 0x2b4e);
                typeChars[6] = (char) (typeChars[13] ^ 0xffffe9aa);
                typeChars[12] = (char) (typeChars[5] ^ 0xffffaf97);
                typeChars[11] = (char) (typeChars[15] ^ 0xffff8463);
                typeChars[0] = (char) (typeChars[13] ^ 0xffffd3db);
                String encodedType = new String(typeChars).intern();
                // myTid() shifted right by 22 is 0 for thread ids below 2^22, so the key passed to
                // decodeString is 24337.
                int typeKey = (android.os.Process.myTid() >> 22) + 24337;
                Object[] typeOut = new Object[1];
                decodeString(encodedType, typeKey, typeOut);
                String type = group.getString(((String) typeOut[0]).intern());
                ViewUtil.instance();
                // One Resolver per group, created from the group's type string, serves all of that
                // group's items.
                Resolver decryptor = StringDecryptor.create(type);
                // getDoubleTapTimeout() shifted right by 16 is 0 while the timeout is below 65536
                // ms, so 12 chars of the items key are kept.
                int itemsLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                Object[] itemsOut = new Object[1];
                decryptPairs("", itemsLength, itemsOut);
                JsonArray items = group.getArray(((String) itemsOut[0]).intern());
                List<UserProfile> list = new ArrayList<>();
                // The ternary yields 23 while item is below items.size() and 18 once it reaches
                // it, so the loop runs once per item.
                for (int item = 0; (item < items.size() ? 23 : 18) != 18; item++) {
                    try {
                        // A StoreException from lookup drops only this item and the rest are still
                        // added, so a group can end up with an empty list.
                        list.add(decryptor.lookup(name, items.getString(item)));
                        ViewUtil.instance();
                    } catch (StoreException ignored) {
                        ViewUtil.instance();
                    }
                }
                // If two groups share a name, the later group's list replaces the earlier one.
                entries.put(name, list);
            }
        } catch (AppException exception) {
            // An AppException from any read in the loop abandons the whole map, and the partly
            // filled entries map is discarded.
            StringBuilder builder = new StringBuilder();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // A packed child position has its top bit set, so packedPosition is negative, its sign
            // is -1, and messageLength is 50 + 1 = 51 of the 52 built chars.
            int messageLength = 50 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            char[] messageChars = new char[52];
            messageChars[24] = (char) (0xffffb28d ^ 0x466e);
            messageChars[27] = (char) (messageChars[24] ^ 0xffffd2c1);
            messageChars[50] = (char) (messageChars[27] ^ 0x3301);
            messageChars[45] = (char) (messageChars[50] ^ 0x4df0);
            messageChars[17] = (char) (messageChars[50] ^ 0x304);
            messageChars[8] = (char) (messageChars[45] ^ 0xffffb7b1);
            messageChars[44] = (char) (messageChars[24] ^ 0x13d0);
            messageChars[47] = (char) (messageChars[50] ^ 0x7e05);
            messageChars[5] = (char) (messageChars[47] ^ 0xfffff5f7);
            messageChars[28] = (char) (messageChars[17] ^ 0xffffaa63);
            messageChars[37] = (char) (messageChars[28] ^ 0xffffbbea);
            messageChars[20] = (char) (messageChars[8] ^ 0xffffdd7e);
            messageChars[25] = (char) (messageChars[24] ^ 0x597e);
            messageChars[34] = (char) (messageChars[5] ^ 0xffffa944);
            messageChars[38] = (char) (messageChars[37] ^ 0xffffc1f9);
            messageChars[40] = (char) (messageChars[38] ^ 0x74ef);
            messageChars[19] = (char) (messageChars[44] ^ 0xffffcd9c);
            messageChars[49] = (char) (messageChars[34] ^ 0x5075);
            messageChars[18] = (char) (messageChars[27] ^ 0x35ad);
            messageChars[36] = (char) (messageChars[49] ^ 0x5e23);
            messageChars[14] = (char) (messageChars[19] ^ 0xffffb8a5);
            messageChars[32] = (char) (messageChars[47] ^ 0xcc6);
            messageChars[21] = (char) (messageChars[50] ^ 0xfffff7e8);
            messageChars[46] = (char) (messageChars[27] ^ 0xffffb273);
            messageChars[13] = (char) (messageChars[17] ^ 0xffffeb75);
            messageChars[7] = (char) (messageChars[21] ^ 0xffffa03f);
            messageChars[33] = (char) (messageChars[45] ^ 0xffffa01a);
            messageChars[3] = (char) (messageChars[21] ^ 0x1f99);
            messageChars[0] = (char) (messageChars[37] ^ 0x4e93);
            messageChars[1] = (char) (messageChars[20] ^ 0x4d0a);
            messageChars[29] = (char) (messageChars[17] ^ 0xffffb00f);
            messageChars[2] = (char) (messageChars[24] ^ 0xffffa309);
            messageChars[15] = (char) (messageChars[24] ^ 0x5244);
            messageChars[22] = (char) (messageChars[2] ^ 0xffff83ea);
            messageChars[41] = (char) (messageChars[25] ^ 0x638);
            messageChars[6] = (char) (messageChars[37] ^ 0x3fa);
            messageChars[35] = (char) (messageChars[28] ^ 0xffffe09a);
            messageChars[10] = (char) (messageChars[27] ^ 0x1add);
            messageChars[26] = (char) (messageChars[28] ^ 0xffff8279);
            messageChars[4] = (char) (messageChars[21] ^ 0x501a);
            messageChars[31] = (char) (messageChars[29] ^ 0x5078);
            messageChars[23] = (char) (messageChars[10] ^ 0xe48);
            messageChars[11] = (char) (messageChars[1] ^ 0x699a);
            messageChars[42] = (char) (messageChars[21] ^ 0xffff9e30);
            messageChars[12] = (char) (messageChars[31] ^ 0xffffa1ba);
            messageChars[43] = (char) (messageChars[26] ^ 0x16d1);
            messageChars[9] = (char) (messageChars[4] ^ 0xfffff60a);
            messageChars[51] = (char) (messageChars[14] ^ 0x1b6);
            messageChars[16] = (char) (messageChars[49] ^ 0xffffd71d);
            messageChars[30] = (char) (messageChars[35] ^ 0x3f43);
            messageChars[39] = (char) (messageChars[20] ^ 0x7b32);
            messageChars[48] = (char) (messageChars[22] ^ 0xffff9450);
            decryptPairs(new String(messageChars).intern(), messageLength, messageOut);
            // The decoded prefix is followed directly by the exception's message. A null message
            // is appended as the text "null" by StringBuilder.
            String message = builder.append(((String) messageOut[0]).intern()).append(exception.getMessage()).toString();
            throw new StoreException(message);
        }
        // Records the exit in loadState. After a first call loadStateNext is 83, so exitState is
        // 180, loadState becomes 52, and because 180 is even the check below returns entries.
        int exitState = loadStateNext + 97;
        loadState = exitState % 128;
        if ((exitState % 2 != 0 ? 64 : 5) != 64) {
            return entries;
        }
        int unused = 17 / 0;
        return entries;
    }

    /**
     * Lets any Throwable, checked or not, leave a method that declares none. The cast to T is
     * erased, so the original object is thrown unchanged. The RuntimeException return type lets
     * callers write throw rethrow(x) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Decrypts s two chars at a time with a 16-round pass, then stores the first length chars of
     * the result in out[0]. Per-round arithmetic and counter advancement are delegated to
     * reflectively resolved static methods.
     */
    private static void decryptPairs(String s, int length, Object[] out) {
        try {
            int state = decodeState + 3;
            decodeStateNext = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            char[] chars = (char[]) ((s != null ? 1 : 0) != 1 ? s : s.toCharArray());
            // counter.total is the index of the current pair. Nothing in this method assigns it
            // after the reset, so the outer loop depends on the reflective helper below to move it
            // forward.
            Counter counter = new Counter();
            // The result has the same length as the input. Pairs are read as chars[total] and
            // chars[total + 1], so an odd-length input reads one past the end on its last pair.
            char[] result = new char[chars.length];
            counter.total = 0;
            char[] pair = new char[2];
            while (counter.total < chars.length) {
                pair[0] = chars[counter.total];
                pair[1] = chars[counter.total + 1];
                // sum is the running round constant. It starts at 58224 for every pair and falls
                // by 40503 each round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // probe feeds the platform calls that derive the loadClass arguments when a
                    // method is not yet cached.
                    char[] probeChars = loadKeyChars((0x59f58249 ^ 0x47c6b19b) + 39);
                    String probe = new String(probeChars).intern();
                    Throwable failure;
                    decode: {
                        // Each of the 16 rounds first computes a new pair[1] from pair[0], then a
                        // new pair[0] from that new pair[1]. Once round reaches 16, control drops
                        // to storing the pair.
                        if (round < 16) {
                            int nextState = decodeStateNext + 47;
                            decodeState = nextState % 128;
                            int parity = nextState % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Addition binds tighter than XOR, so this is (first + sum) ^ ((first
                            // << 4) + keyChar). The (char) cast keeps only the low 16 bits of
                            // xorKeyA XOR the long constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (xorKeyA ^ 0x196ed3d970ba94f9L);
                            int shifted = first >>> 5;
                            char keyE = xorKeyE;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                // The args array is filled from the back. The round function
                                // receives the old second char, the mixed term, the shifted term
                                // and a key char, in that order.
                                args[3] = (int) keyE;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Resolves and caches the reflective round function.
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                // On a cache miss the class is loaded and the method is looked up
                                // by the name that decodeBytes yields. The Method is cached under
                                // 1180170716, the same key the second half-round uses, so each
                                // lookup happens once per process.
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(android.os.Process.getGidForName(probe) + 12,
                                            TextUtils.indexOf(probe, '0', 0, 0) + 574,
                                            (char) (MotionEvent.axisFromString(probe) + 39322));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, minusOne, (byte) (minusOne + 4), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                // The method is invoked as static (null receiver), and its
                                // Character result becomes the new second char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure leaves the labelled block. The code after it throws
                                // the failure's cause when there is one, such as the target
                                // exception inside an InvocationTargetException, and otherwise the
                                // failure itself.
                                failure = e;
                                break decode;
                            }
                            pair[1] = charValue;
                            char left = pair[0];
                            // This half mirrors the first but mixes the new second char with
                            // xorKeyB, and passes xorKeyD and the old first char to the same
                            // cached method.
                            int mixedLeft = charValue + sum ^ (charValue << 4) + (char) (int) (xorKeyB ^ 0x196ed3d970ba94f9L);
                            int shiftedLeft = charValue >>> 5;
                            char keyD = xorKeyD;
                            char leftValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) left;
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    int classKey = TextUtils.getOffsetAfter(probe, 0) + 11;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectiveBridge.loadClass(classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 573, (char) (39321 - TextUtils.getCapsMode(probe, 0, 0)));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, minusOne, (byte) (minusOne + 4), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                leftValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            pair[0] = leftValue;
                            // Trace of sum: 58224, 17721, -22782, and so on. After 16 rounds it
                            // reaches 58224 - 16 * 40503 = -589824, and it resets for the next
                            // pair.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only after all 16 rounds is the pair written to result, at the same
                        // positions it was read from.
                        result[counter.total] = pair[0];
                        result[counter.total + 1] = pair[1];
                        try {
                            // The same counter is passed as both arguments. This call is the only
                            // step here that can change counter.total before the while condition
                            // is checked again.
                            Object[] args = {counter, counter};
                            // Resolves and caches the reflective helper that advances the counter.
                            Object method = ReflectiveBridge.methodCache.get(-976071649);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.loadClass(android.os.Process.getGidForName(probe) + 12,
                                        TextUtils.getOffsetAfter(probe, 0) + 297,
                                        (char) (43003 - ExpandableListView.getPackedPositionType(0L)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-976071649, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Updates the shared counters once per finished pair before leaving the
                        // round loop.
                        int nextState = decodeState + 7;
                        decodeStateNext = nextState % 128;
                        int parity = nextState % 2;
                        break;
                    }
                    // Reached only through break decode. Throwing the cause surfaces the error
                    // raised inside the reflective method rather than the reflection wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps the first length chars. A length larger than the input throws
            // StringIndexOutOfBoundsException, which rethrow passes on.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Routes checked throwables, such as the causes thrown above, out without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes s in two passes over the shared Point2. The first pass turns each char into a long
     * through a reflective call and combines it with a mask derived from xorKeyLong. The second
     * pass narrows each long back to a char. point.x carries key into the helpers, and point.index
     * is the cursor they advance.
     */
    private static void decodeString(String s, int key, Object[] out) {
        try {
            Object source;
            // For a non-null s, the shared counters advance twice. The parity of decodeState picks
            // which toCharArray branch runs.
            if (s != null) {
                int state = decodeState + 111;
                decodeStateNext = state % 128;
                if ((state % 2 == 0 ? 0 : 1) != 1) {
                    source = s.toCharArray();
                    int unused = 34 / 0;
                } else {
                    source = s.toCharArray();
                }
                int nextState = decodeState + 101;
                decodeStateNext = nextState % 128;
                int parity = nextState % 2;
            } else {
                source = s;
            }
            char[] chars = (char[]) source;
            Point2 point = new Point2();
            // key is handed to the reflective helpers only through point.x, since they receive
            // point rather than key.
            point.x = key;
            int length = chars.length;
            long[] values = new long[length];
            point.index = 0;
            Throwable failure;
            while (true) {
                // 91 means the first pass has covered every char, so the second pass restarts at
                // index 0.
                if ((point.index < chars.length ? 97 : 91) == 91) {
                    char[] result = new char[length];
                    point.index = 0;
                    while (true) {
                        if ((point.index < chars.length ? 54 : 14) != 54) {
                            out[0] = new String(result);
                            return;
                        }
                        // The (char)(int) casts keep only the low 16 bits of each stored long.
                        result[point.index] = (char) (int) values[point.index];
                        try {
                            // As in the first pass, the index helper is the only thing that moves
                            // point.index, so this loop ends only if that call advances it.
                            Object[] args = {point, point};
                            // Resolves and caches the reflective helper that advances the index.
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.loadClass(View.getDefaultSize(0, 0) + 11, 243 - View.resolveSize(0, 0),
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 63554));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne & 0xa), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int roundState = decodeStateNext + 33;
                decodeState = roundState % 128;
                // The counter is updated before the check. An even roundState takes the XOR branch
                // and an odd one takes the AND branch below.
                if ((roundState % 2 != 0 ? 1 : 0) != 1) {
                    // position is captured before the call, so the result lands in this char's
                    // slot whatever the helper does with point.
                    int position = point.index;
                    char current = chars[point.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = point;
                        args[1] = point;
                        args[0] = (int) current;
                        // The per-char helper is cached under -492643282 and receives the char and
                        // point twice. Its Long result is unboxed below.
                        Object method = ReflectiveBridge.methodCache.get(-492643282);
                        if (method == null) {
                            int classKey = ImageFormat.getBitsPerPixel(0) + 13;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectiveBridge.loadClass(classKey, 561 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne & 0xd), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The mask is xorKeyLong XOR a long constant, and the same mask is used in
                    // both branches.
                    values[position] = longValue ^ (xorKeyLong ^ 0x72fc085e976e5f5L);
                    try {
                        Object[] args = {point, point};
                        // The index helper is cached under 2019472151 and shared with the second
                        // pass, so any of its three lookup sites may fill the cache first.
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classKey = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            int classOffset = 243 - View.resolveSize(0, 0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectiveBridge.loadClass(classKey, classOffset,
                                    (char) (63555 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne & 0xa), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop moves to the next char. An exception skips this
                        // continue and reaches the break after the branches.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = point.index;
                    char current = chars[point.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = point;
                        args[1] = point;
                        args[0] = (int) current;
                        Object method = ReflectiveBridge.methodCache.get(-492643282);
                        if (method == null) {
                            int classKey = 11 - ExpandableListView.getPackedPositionChild(0L);
                            int classOffset = 561 - Gravity.getAbsoluteGravity(0, 0);
                            char[] probeChars = loadChars(143829382 + 165746429 + 58);
                            Class type = (Class) ReflectiveBridge.loadClass(classKey, classOffset,
                                    (char) TextUtils.getOffsetBefore(new String(probeChars).intern(), 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne & 0xd), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Same steps as the XOR branch, except the returned long is combined with the
                    // mask by bitwise AND.
                    values[position] = longValue & (xorKeyLong ^ 0x72fc085e976e5f5L);
                    try {
                        Object[] args = {point, point};
                        Object method = ReflectiveBridge.methodCache.get(2019472151);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectiveBridge.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 10,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 242,
                                    (char) (63554 - (ViewConfiguration.getTouchSlop() >> 8)));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne & 0xa), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Any failure in either pass ends here. The cause is thrown when present, otherwise
            // the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Ignores seed and returns a new zero-length array on every call.
     */
    private static char[] loadChars(int seed) {
        return new char[0];
    }

    /**
     * Ignores seed and returns a new zero-length array on every call, like loadChars.
     */
    private static char[] loadKeyChars(int seed) {
        return new char[0];
    }

    /**
     * Builds a string by running differences over encodedBytes: the first byte is 115 - offset,
     * and each later byte is the previous one minus the next table byte. The length is 1 - first *
     * 3.
     */
    private static void decodeBytes(short first, short second, byte offset, Object[] out) {
        // position is incremented before each table read, so the first read index is second + 5.
        int position = second + 4;
        // Every call in this class passes first 0, so length is 1 and last is 0. The loop writes
        // the single byte 115 - offset and returns without reading the table.
        int length = 1 - first * 3;
        byte[] source = encodedBytes;
        int current = 115 - offset;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no table, the start value is also reduced by position.
        if (source == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            if (index == last) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each char equals the unsigned value of its byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current = -source[position] + current;
        }
    }
}
