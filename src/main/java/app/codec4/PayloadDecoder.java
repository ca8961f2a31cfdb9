/*
 * Derives byte results from blobs by running them through CipherEngine.derive under labels that
 * are rebuilt at run time from small character arrays. The public methods pick blobs out of lists
 * parsed by CipherEngine.parseList. mergeEntries takes them from the tokens of active sessions in
 * an ItemGroup, findMatchingEntry takes the entry whose inner value matches an identity hash, and
 * decodeBytes takes the bytes directly. All of them reach combineDecoded, which mixes the data
 * with KeyVault's primary key. findShortCode walks a similar list to pick a four-bit code for a
 * country. Shared static counters are stepped modulo 128 on every pass and their parity picks
 * branches, so the order of earlier calls affects which branch runs next.
 */
package app.codec4;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.util.Cursor2;
import app.util.IntBox;
import app.async.ViewUtil;
import app.encoding.Session;
import app.codec8.CipherEngine;
import app.group.ItemGroup;
import app.license.ActivationState;
import app.license.EntitlementManager;
import app.reflect.ReflectiveBridge;

/**
 * All members are static, so the counters and tables below are shared by every caller in the
 * process rather than held per instance.
 */
public final class PayloadDecoder {

    /**
     * Source bytes for the later characters built by decodeName. initKeys sets this to an empty
     * array before anything else in the static block runs.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    /**
     * Second argument to the per-character mix call in unscramble. initState sets it once, and
     * nothing in the shown code changes it afterwards.
     */
    private static int seed;

    /**
     * Symbol table that decodeString unmasks and then slices using config[0] and config[1].
     * initState replaces it with an empty array.
     */
    private static char[] table;

    /**
     * unscramble and decodeString step decodeStep and decodeTick. Each update adds a constant to
     * one counter and stores the sum modulo 128 in the other, and the parity of that sum picks the
     * branch.
     */
    private static int decodeStep;
    private static int decodeTick;
    /**
     * The public methods and decodeBlobs use the same scheme on this pair. Every call moves the
     * values, so the branch a method takes depends on how many calls came before it.
     */
    private static int flowStep;
    private static int flowTick;

    static {
        // initKeys runs before the counters are reset and before initState, so keyBytes and
        // keyOffset are already set when the first method can be called.
        initKeys();
        decodeStep = 0;
        decodeTick = 1;
        flowStep = 0;
        flowTick = 1;
        // Fills seed and table. Both are read only by the decoders, which cannot run before this
        // static block finishes.
        initState();
        char[] emptyChars = new char[0];
        TextUtils.lastIndexOf(new String(emptyChars).intern(), '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getKeyRepeatTimeout();
        // With flowTick reset to 1 the sum is 58, so flowStep becomes 58. Because 58 is even, the
        // throwing branch below is skipped and class loading completes.
        int step = flowTick + 57;
        flowStep = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Digests the blob in {@code input[0]} together with the primary key and returns the combined result.
     */
    public static Object combineDecoded(Object[] input, int checkLow, int checkHigh, int nonce) {
        // input[0] must hold a byte array. Any other type fails the cast with ClassCastException,
        // and an empty input array throws ArrayIndexOutOfBoundsException.
        byte[] data = (byte[]) input[0];
        // Advances the shared flow counters so the next caller starts from a different step value.
        int step = flowTick + 73;
        flowStep = step % 128;
        int parity = step % 2;
        // The rotation is the sign of the elapsed-realtime clock, so it is -1, 0 or 1. unscramble
        // rotates only when the value is positive.
        long nanos = SystemClock.elapsedRealtimeNanos();
        int firstRotation = nanos < 0L ? -1 : nanos == 0L ? 0 : 1;
        char[] seedChars = payloadSeedChars(1657794608 - 732992695 - 21);
        String seedText = new String(seedChars).intern();
        // The base and length for the first label are computed from TextUtils and KeyEvent queries
        // on seedText rather than stored as plain values.
        int firstBase = 177 - TextUtils.lastIndexOf(seedText, '0', 0, 0);
        char[] tagChars = payloadTagChars(127110673 - -795887684 + 56);
        String tagText = new String(tagChars).intern();
        int firstLength = 2 - KeyEvent.keyCodeFromString(seedText);
        Object[] firstOut = new Object[1];
        // Rebuilds the label for the data digest into firstOut[0]. The reversal flag is off here,
        // unlike the second label below.
        unscramble(firstRotation, firstBase, false, tagText, firstLength, firstOut);
        // First digest: the caller's blob alone, derived under the first label.
        byte[] dataDigest = CipherEngine.derive(((String) firstOut[0]).intern(), new byte[][]{data});
        float complexValue = TypedValue.complexToFloat(0);
        // The sign of complexToFloat(0) is subtracted from 2 to give the rotation used for the
        // second label.
        int secondRotation = 2 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int secondBase = 173 - KeyEvent.keyCodeFromString(seedText);
        char[] keyChars = keyTagChars(2073363639 - 1870727135 + 71);
        String keyText = new String(keyChars).intern();
        int secondLength = 2 - Color.argb(0, 0, 0, 0);
        Object[] secondOut = new Object[1];
        unscramble(secondRotation, secondBase, true, keyText, secondLength, secondOut);
        // Second digest: the primary key returned by KeyVault, derived under the second label. It
        // does not depend on the caller's data.
        byte[] keyDigest = CipherEngine.derive(((String) secondOut[0]).intern(), new byte[][]{KeyVault.getPrimaryKey()});
        int[] emptyConfig = {};
        Object[] nameOut = new Object[1];
        // The label for the final derivation comes from decodeString, called with an empty input
        // and an empty config.
        decodeString("", emptyConfig, true, nameOut);
        // keyDigest is passed before dataDigest. Any code that must reproduce this result has to
        // keep the same argument order.
        byte[] result = CipherEngine.derive(((String) nameOut[0]).intern(), keyDigest, dataDigest);
        // Steps the flow counters once more before returning. The result itself does not depend on
        // them.
        int nextStep = flowStep + 1;
        flowTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Collects the matching blobs from the tokens of an ItemGroup's active items and decodes them together.
     */
    public static byte[] mergeEntries(ItemGroup group) {
        // Blobs are gathered in sortedItems order and, within one token, in list order. All of
        // them are digested together at the end.
        List<byte[]> collected = new ArrayList<>();
        Iterator<Session> iterator = group.sortedItems().iterator();
        while (iterator.hasNext()) {
            int step = flowTick + 45;
            flowStep = step % 128;
            int parity = step % 2;
            Object[] args = new Object[1];
            Session session = iterator.next();
            args[0] = session;
            // EntitlementManager.dispatch receives the session and its identity hash. Only a
            // result equal to ActivationState.ACTIVE yields 58 and lets the session through; every
            // other result skips that session.
            if (((ActivationState) EntitlementManager.dispatch(args, 994041472, -994041470,
                    System.identityHashCode(session)) == ActivationState.ACTIVE ? 58 : 53) != 58) {
                continue;
            }
            int tokenStep = flowStep + 59;
            flowTick = tokenStep % 128;
            if (tokenStep % 2 == 0) {
                session.getToken();
                ((Object) null).hashCode();
                throw null;
            }
            // A session without a token contributes nothing but does not stop the walk over the
            // remaining sessions.
            byte[] bytes = session.getToken();
            if (bytes != null) {
                // The token is parsed with the argument 4, the same value findMatchingEntry uses
                // for item groups.
                for (CipherEngine item : CipherEngine.parseList(bytes, 4)) {
                    String tag = item.getTag();
                    // The rotation, base and length for the expected tag are recomputed for every
                    // item from platform queries. None of them depends on the item being checked.
                    int rotation = 2 - View.resolveSizeAndState(0, 0, 0);
                    int base = (ViewConfiguration.getJumpTapTimeout() >> 16) + 170;
                    // The two tag characters come from a constant, with the second derived from
                    // the first by XOR.
                    char[] tagChars = new char[2];
                    tagChars[0] = (char) (0x2ad0 ^ 0xffffd52e);
                    tagChars[1] = (char) (tagChars[0] ^ 0xfffffffd);
                    String tagText = new String(tagChars).intern();
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
                    Object[] out = new Object[1];
                    unscramble(rotation, base, true, tagText, length, out);
                    // Items whose tag differs from the rebuilt label are skipped. String.equals
                    // compares content, so interning the label does not affect the match.
                    if ((tag.equals(((String) out[0]).intern()) ? 69 : 90) != 69) {
                        continue;
                    }
                    // The matching item's blob comes from CipherEngine.dispatch with the item and
                    // its identity hash. findMatchingEntry uses the same selector pair for the
                    // blob it decodes.
                    collected.add((byte[]) CipherEngine.dispatch(new Object[]{item}, -73229190, 73229192,
                            System.identityHashCode(item)));
                    int addStep = flowTick + 7;
                    flowStep = addStep % 128;
                    int addParity = addStep % 2;
                }
            }
        }
        // All collected blobs go through one decodeBlobs call. When no item matched, it still
        // receives a zero-length array.
        byte[] result = decodeBlobs(collected.toArray(new byte[collected.size()][]));
        // Reached only after decodeBlobs returns; an exception thrown while decoding skips this
        // call.
        ViewUtil.stopBackgroundWorkers();
        return result;
    }

    /**
     * Walks the entries of an item group and decodes the blob of the entry whose inner value equals the given hash.
     */
    public static byte[] findMatchingEntry(byte[] identityHash, byte[] itemGroup) {
        // itemGroup is parsed with the argument 4 into outer entries, which are scanned in order.
        // The first entry that fits wins.
        Iterator<CipherEngine> iterator = CipherEngine.parseList(itemGroup, 4).iterator();
        while ((iterator.hasNext() ? 0 : 1) != 1) {
            CipherEngine entry = iterator.next();
            String tag = entry.getTag();
            char[] seedChars = entrySeedChars(105 - 1689979365 ^ 0xe7e79c0f);
            String seedText = new String(seedChars).intern();
            // The label parameters for the outer tag are recomputed on every pass from platform
            // queries.
            int rotation = TextUtils.indexOf(seedText, seedText, 0, 0) + 2;
            float minVolume = AudioTrack.getMinVolume();
            int base = 170 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] tagChars = outerTagChars(1217583333 - -1049127 - 77);
            String tagText = new String(tagChars).intern();
            int length = Drawable.resolveOpacity(0, 0) + 2;
            Object[] out = new Object[1];
            // Rebuilds the outer tag into out[0]. Only entries carrying this tag are searched
            // further.
            unscramble(rotation, base, true, tagText, length, out);
            // Breaking out of this block falls through to the counter step below, and the loop
            // moves on to the next outer entry.
            search: {
                if (tag.equals(((String) out[0]).intern())) {
                    int step = flowStep + 77;
                    flowTick = step % 128;
                    // The entry's value is fetched through dispatch and parsed as a nested list.
                    // The parse argument is 1 or 0, depending on the parity of the step just
                    // taken.
                    Iterator<CipherEngine> keyItems = ((step % 2 == 0 ? 24 : 59) != 24
                            ? CipherEngine.parseList((byte[]) CipherEngine.dispatch(new Object[]{entry}, -90902371, 90902372,
                            System.identityHashCode(entry)), 1)
                            : CipherEngine.parseList((byte[]) CipherEngine.dispatch(new Object[]{entry}, -90902371, 90902372,
                            System.identityHashCode(entry)), 0)).iterator();
                    CipherEngine keyItem;
                    String keyTag;
                    Object[] keyOut;
                    // The loop stops at the first inner item whose tag equals the inner label and
                    // whose value has the same bytes as identityHash. Arrays.equals compares
                    // content, and two null arrays count as equal.
                    do {
                        // An exhausted inner list ends the search of this entry without returning,
                        // so later outer entries are still tried.
                        if ((keyItems.hasNext() ? 0 : 1) != 0) {
                            break search;
                        }
                        keyItem = keyItems.next();
                        keyTag = keyItem.getTag();
                        // The inner tag's parameters come from ViewConfiguration values shifted
                        // right by 8, so only values of 256 or more change them.
                        int keyRotation = (ViewConfiguration.getTouchSlop() >> 8) + 2;
                        int keyBase = (ViewConfiguration.getScrollBarSize() >> 8) + 180;
                        char[] keyChars = innerTagChars(984285098 - 612493799 - 32);
                        String keyText = new String(keyChars).intern();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int keyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1;
                        keyOut = new Object[1];
                        unscramble(keyRotation, keyBase, true, keyText, keyLength, keyOut);
                    } while (!keyTag.equals(((String) keyOut[0]).intern())
                            || !Arrays.equals((byte[]) CipherEngine.dispatch(new Object[]{keyItem}, -90902371, 90902372,
                            System.identityHashCode(keyItem)), identityHash));
                    // Only the matched outer entry's own blob is decoded, not the inner value that
                    // matched.
                    byte[] result = decodeBlobs(new byte[][]{(byte[]) CipherEngine.dispatch(new Object[]{entry}, -73229190,
                            73229192, System.identityHashCode(entry))});
                    // Reached only after decoding succeeds, as in mergeEntries.
                    ViewUtil.stopBackgroundWorkers();
                    int doneStep = flowTick + 109;
                    flowStep = doneStep % 128;
                    if ((doneStep % 2 != 0 ? 42 : 35) != 35) {
                        int trap = 0 / 0;
                    }
                    return result;
                }
            }
            int nextStep = flowStep + 105;
            flowTick = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Returned when no outer entry holds a matching inner item, including when itemGroup
        // parses to an empty list.
        return null;
    }

    /**
     * Decodes an obfuscated string: each char is offset by {@code base}, mixed with the seed,
     * then the result is rotated and optionally reversed.
     */
    private static void unscramble(int rotation, int base, boolean reverse, String encoded, int length, Object[] out) {
        try {
            // A null encoded string leaves source null, so any positive length fails when the
            // first character is read.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // cursor carries the loop index, the current source character and the rotation shift,
            // so the reflective advance calls can update it in place.
            Cursor2 cursor = new Cursor2();
            // length sets the output size. It must not exceed the source length, or the read from
            // source throws.
            char[] chars = new char[length];
            cursor.index = 0;
            Throwable failure;
            outer:
            while (true) {
                // done becomes 1 once every position has been filled. The post-processing below
                // then runs once and returns.
                int done = cursor.index < length ? 0 : 1;
                char[] seedChars = unscrambleSeedChars((0x578e5f38 ^ 0x2ed7e45f) + 65);
                String seedText = new String(seedChars).intern();
                if (done != 0) {
                    // Left rotation by rotation places, which needs rotation to be no larger than
                    // length. Example: length 3, chars "abc", rotation 1: copy[0] goes to chars[2]
                    // and copy[1..2] go to chars[0..1], giving "bca".
                    if ((rotation > 0 ? 23 : 67) != 67) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                    }
                    // reverse true selects the reversal pass. In the branch taken for odd step
                    // sums, each position reads its mirror, so "bca" becomes "acb".
                    if ((reverse ? 0 : 1) == 0) {
                        int step = decodeTick + 79;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        // Nothing in this loop increments cursor.index directly. It ends only
                        // because the reflective advance call moves the index forward.
                        while (cursor.index < length) {
                            int loopStep = decodeStep + 77;
                            decodeTick = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                reversed[cursor.index] = chars[cursor.index * length >> 0];
                                try {
                                    Object[] advanceArgs = {cursor, cursor};
                                    // The advance method is looked up once under key 269271676 and
                                    // then reused by every later advance call in unscramble.
                                    Object advance = ReflectiveBridge.cache.get(269271676);
                                    if (advance == null) {
                                        Class owner = (Class) ReflectiveBridge.resolveClass(10 - TextUtils.lastIndexOf(seedText, '0'),
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 340,
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                        byte zero = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, (byte) (zero | 0x1e), zero, nameOut);
                                        advance = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectiveBridge.cache.put(269271676, advance);
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    // A reflective failure is saved and the loop is left, so its
                                    // cause can be unwrapped after the loop.
                                    failure = e;
                                    break outer;
                                }
                            } else {
                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                try {
                                    Object[] advanceArgs = {cursor, cursor};
                                    Object advance = ReflectiveBridge.cache.get(269271676);
                                    if (advance == null) {
                                        Class owner = (Class) ReflectiveBridge.resolveClass(ImageFormat.getBitsPerPixel(0) + 12,
                                                TextUtils.indexOf(seedText, '0', 0) + 341,
                                                (char) View.resolveSizeAndState(0, 0, 0));
                                        byte zero = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, (byte) (zero | 0x1e), zero, nameOut);
                                        advance = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        ReflectiveBridge.cache.put(269271676, advance);
                                    }
                                    ((Method) advance).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break outer;
                                }
                            }
                        }
                        chars = reversed;
                    }
                    // The finished characters become the result, which is written to out[0]
                    // instead of being returned.
                    String result = new String(chars);
                    int endStep = decodeStep + 27;
                    decodeTick = endStep % 128;
                    if (endStep % 2 == 0) {
                        int trap = 67 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                    return;
                }
                // Each output char is the source char plus base, kept in 16 bits, and is then
                // replaced by the mix of that value with seed. Example: base 170 and source char
                // 10 give 180 before mixing.
                cursor.current = source[cursor.index];
                chars[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char shifted = chars[position];
                int seedValue = seed;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = seedValue;
                    mixArgs[0] = (int) shifted;
                    // The mix method is resolved through ReflectiveBridge on first use and cached
                    // under 286578844. Its name comes from decodeName, and it takes two ints.
                    Object mix = ReflectiveBridge.cache.get(286578844);
                    if (mix == null) {
                        long uptime = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectiveBridge.resolveClass(12 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (android.os.Process.myTid() >> 22) + 318, (char) View.resolveSize(0, 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, (byte) (zero | 0x1f), zero, nameOut);
                        mix = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveBridge.cache.put(286578844, mix);
                    }
                    // The return value is unboxed as a Character. Any other return type fails the
                    // cast and is handled by the catch below.
                    charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectiveBridge.cache.get(269271676);
                    if (advance == null) {
                        int classIndex = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectiveBridge.resolveClass(classIndex,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 339,
                                (char) TextUtils.getOffsetBefore(seedText, 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, (byte) (zero | 0x1e), zero, nameOut);
                        advance = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.cache.put(269271676, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // A successful advance restarts the loop for the next position. Reaching the
                    // break below means the advance call threw.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the real exception as the cause of InvocationTargetException, so
            // that cause is thrown in its place. Other failures are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method even though it declares no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Digests the given blobs and passes the digest through {@link #combineDecoded}.
     */
    private static byte[] decodeBlobs(byte[]... blobs) {
        // Both branches below do the same work; the step only advances the counters.
        int step = flowTick + 67;
        flowStep = step % 128;
        int parity = step % 2;
        int zero = 0;
        Object decoded;
        if ((parity != 0 ? 1 : 0) != 1) {
            int[] emptyConfig = {};
            Object[] args = new Object[1];
            Object[] nameOut = new Object[1];
            decodeString("", emptyConfig, true, nameOut);
            // The blobs are first derived together under the label from decodeString. That single
            // digest is then passed on as input[0].
            args[0] = CipherEngine.derive(((String) nameOut[0]).intern(), blobs);
            // checkLow and checkHigh are passed as a pair of opposite values. The nonce is the low
            // 32 bits of the current wall-clock time in milliseconds.
            decoded = combineDecoded(args, -520597457, 520597457, (int) System.currentTimeMillis());
        } else {
            int[] emptyConfig = {};
            Object[] args = new Object[1];
            Object[] nameOut = new Object[1];
            decodeString("", emptyConfig, true, nameOut);
            args[0] = CipherEngine.derive(((String) nameOut[0]).intern(), blobs);
            decoded = combineDecoded(args, -520597457, 520597457, (int) System.currentTimeMillis());
        }
        // combineDecoded returns Object, so the cast restores the byte array.
        byte[] result = (byte[]) decoded;
        int endStep = flowStep + 57;
        flowTick = endStep % 128;
        if ((endStep % 2 == 0 ? 1 : zero) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Looks up the short code for the given country among the signature entries; falls back to a default code.
     */
    public static short findShortCode(byte[] country, byte[] sigs) {
        // The parity of the entry step picks the default code and the starting flags. An odd sum
        // gives 40 with both flags set; an even sum gives 16 with both flags cleared.
        int step = flowTick + 73;
        int stepMod = step % 128;
        flowStep = stepMod;
        int matchFlag;
        int selectedFound;
        int code;
        if (step % 2 != 0) {
            // A null country returns the default at once, before sigs is examined.
            if (country == null) {
                return 40;
            }
            matchFlag = 1;
            selectedFound = 1;
            code = 40;
        } else {
            if ((country != null ? 0 : 1) == 1) {
                return 16;
            }
            code = 16;
            matchFlag = 0;
            selectedFound = 0;
        }
        stepMod += 45;
        flowTick = stepMod % 128;
        int parity = stepMod % 2;
        // An empty country, or a null or empty sigs, skips the scan and returns the default code.
        if (country.length != 0 && (sigs != null ? 68 : 5) != 5 && (sigs.length != 0 ? 91 : 25) != 25) {
            // sigs is parsed with the argument 0. Within one pass, each entry is tested against
            // three labels in turn.
            ArrayList<CipherEngine> tlvCandidates = CipherEngine.parseList(sigs, 0);
            int index = 0;
            byte[] selectedData;
            // Example with cleared flags: a first-label entry holding country followed by a
            // third-label entry holding [0x25] selects the second entry and returns 0x25 & 0xf =
            // 5. A second-label entry between them blocks the selection, and the default 16 is
            // returned.
            while (true) {
                if (index >= tlvCandidates.size()) {
                    selectedData = null;
                    break;
                }
                CipherEngine tlv = tlvCandidates.get(index);
                String tag = tlv.getTag();
                int firstRotation = View.resolveSize(0, 0) + 2;
                int firstBase = Color.argb(0, 0, 0, 0) + 180;
                char[] firstChars = firstTagChars((0x4b25e742 ^ 0x746bc713) + 90);
                String firstText = new String(firstChars).intern();
                int firstLength = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] firstOut = new Object[1];
                unscramble(firstRotation, firstBase, true, firstText, firstLength, firstOut);
                // First label: an entry whose value equals country sets matchFlag. Once the flag
                // is set, later entries are no longer compared with country.
                check: {
                    if ((tag.equals(((String) firstOut[0]).intern()) ? 70 : 57) == 70) {
                        int matchStep = flowStep + 91;
                        flowTick = matchStep % 128;
                        if (matchStep % 2 == 0) {
                            int trap = 38 / 0;
                            if (matchFlag != 0) {
                                break check;
                            }
                        } else if ((matchFlag == 0 ? 1 : 0) == 0) {
                            break check;
                        }
                        // Arrays.equals compares content, so a separate copy of the country bytes
                        // still matches.
                        if (Arrays.equals((byte[]) CipherEngine.dispatch(new Object[]{tlv}, -90902371, 90902372,
                                System.identityHashCode(tlv)), country)) {
                            matchFlag = 1;
                        }
                    }
                }
                char[] seedChars = shortCodeSeedChars(-112 - 1725117038 ^ 0xb411e8c1);
                String seedText = new String(seedChars).intern();
                int secondRotation = 1 - TextUtils.indexOf(seedText, '0', 0, 0);
                int secondBase = 170 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char[] secondChars = secondTagChars((0x3a0619c1 ^ 0x73385965) + 77);
                String secondText = new String(secondChars).intern();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int secondLength = 3 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                Object[] secondOut = new Object[1];
                unscramble(secondRotation, secondBase, true, secondText, secondLength, secondOut);
                // Second label: when seen after a country match, it sets selectedFound, which
                // blocks any later selection.
                if (tag.equals(((String) secondOut[0]).intern())) {
                    int secondStep = flowTick + 55;
                    flowStep = secondStep % 128;
                    int secondParity = secondStep % 2;
                    if (matchFlag != 0) {
                        selectedFound = 1;
                    }
                }
                int thirdRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
                int thirdBase = 173 - TextUtils.lastIndexOf(seedText, '0', 0, 0);
                int thirdLength = TextUtils.indexOf(seedText, '0', 0) + 3;
                Object[] thirdOut = new Object[1];
                // The third label is rebuilt from an empty encoded string with the reversal flag
                // off.
                unscramble(thirdRotation, thirdBase, false, "", thirdLength, thirdOut);
                // An entry under the third label is taken only after a country match and before
                // any second-label entry. The scan stops at the first such entry.
                if (tag.equals(((String) thirdOut[0]).intern()) && (matchFlag != 0 ? 1 : 0) != 0
                        && (selectedFound == 0 ? 1 : 0) == 1) {
                    selectedData = (byte[]) CipherEngine.dispatch(new Object[]{tlv}, -90902371, 90902372,
                            System.identityHashCode(tlv));
                    break;
                }
                index++;
            }
            if ((selectedData != null ? 1 : 0) == 1) {
                int foundStep = flowTick + 47;
                int foundMod = foundStep % 128;
                flowStep = foundMod;
                // Only a one-byte value is accepted; longer or empty values fall back to the
                // default code.
                if ((foundStep % 2 != 0 ? 31 : 40) != 40
                        ? (selectedData.length == 1 ? 35 : 91) == 35
                        : selectedData.length == 1) {
                    foundMod += 87;
                    flowTick = foundMod % 128;
                    int foundParity = foundMod % 2;
                    // Only the low four bits are kept, so the code returned here lies between 0
                    // and 15.
                    return (short) (selectedData[0] & 0xf);
                }
            }
        }
        return (short) code;
    }

    /**
     * Decodes a string from the symbol table: a slice of the table is unmasked, substituted,
     * rotated, optionally reversed and shifted by {@code config[2]}.
     */
    private static void decodeString(String input, int[] config, boolean reverseFlag, Object[] out) {
        try {
            // A non-null input is turned into bytes using the charset named by charsetChars. A
            // null input stays null, which switches off the substitution pass.
            Object encoded = input;
            char[] seedChars = decodeSeedChars(516145654 + 1138556235 - 54);
            String seedText = new String(seedChars).intern();
            if ((input != null ? 0 : 1) != 1) {
                char[] charsetName = charsetChars((0x21ad610e ^ 0x54ee473) + 42);
                encoded = input.getBytes(new String(charsetName).intern());
            }
            byte[] keyWrapper = (byte[]) encoded;
            IntBox index = new IntBox();
            // config must have at least four entries: the offset and length of the table slice,
            // the value subtracted at the end, and the rotation shift.
            int offset_X = config[0];
            int length = config[1];
            int rotationBase = config[2];
            int shift = config[3];
            char[] symbolTable = table;
            Throwable failure;
            decode: {
                // Every table char is unmasked through a reflectively resolved one-int method
                // before the slice is taken, so offset and length apply to the unmasked table.
                if (symbolTable != null) {
                    int tableLength = symbolTable.length;
                    char[] transformed = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = decodeTick + 31;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        char original = symbolTable[i];
                        char transformedChar;
                        try {
                            Object[] args = {(int) original};
                            // As in unscramble, the method is cached under a fixed key and
                            // resolved only on first use.
                            Object unmask = ReflectiveBridge.cache.get(437768578);
                            if (unmask == null) {
                                Class owner = (Class) ReflectiveBridge.resolveClass(11 - (android.os.Process.myTid() >> 22),
                                        118 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (20280 - AndroidCharacter.getMirror('0')));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, same, (byte) same, nameOut);
                                unmask = owner.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.cache.put(437768578, unmask);
                            }
                            transformedChar = (Character) ((Method) unmask).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = transformedChar;
                    }
                    symbolTable = transformed;
                }

                // Copy symbolTable region into working array
                char[] workingArray = new char[length];
                // offset plus length must fit within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(symbolTable, offset_X, workingArray, 0, length);

                // Apply substitution if keyWrapper provided
                if ((keyWrapper != null ? 19 : 71) != 71) {
                    int step = decodeTick + 59;
                    decodeStep = step % 128;
                    char[] substitutedArray;
                    char previous;
                    if (step % 2 != 0) {
                        substitutedArray = new char[length];
                        previous = '\0';
                        index.value = 0;
                    } else {
                        substitutedArray = new char[length];
                        index.value = 0;
                        previous = '\0';
                    }
                    while (index.value < length) {
                        int loopStep = decodeTick + 23;
                        decodeStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if ((keyWrapper[index.value] == 1 ? 95 : 92) != 92) {
                            int position = index.value;
                            char current = workingArray[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each output char is combined with the previous output char,
                                // starting from '\0'. A change early in the slice therefore
                                // changes every char after it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combine = ReflectiveBridge.cache.get(941879197);
                                if (combine == null) {
                                    Class owner = (Class) ReflectiveBridge.resolveClass(TextUtils.indexOf(seedText, seedText, 0, 0) + 10,
                                            ImageFormat.getBitsPerPixel(0) + 109,
                                            (char) (TextUtils.lastIndexOf(seedText, '0', 0) + 1));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x37), zero, nameOut);
                                    combine = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.cache.put(941879197, combine);
                                }
                                charValue = (Character) ((Method) combine).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            substitutedArray[position] = charValue;
                        } else {
                            int position = index.value;
                            char current = workingArray[index.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combine = ReflectiveBridge.cache.get(1868684751);
                                if (combine == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectiveBridge.resolveClass(12
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            KeyEvent.normalizeMetaState(0) + 129,
                                            (char) (36855 - (android.os.Process.myPid() >> 22)));
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, two, (byte) (two - 2), nameOut);
                                    combine = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.cache.put(1868684751, combine);
                                }
                                charValue = (Character) ((Method) combine).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            substitutedArray[position] = charValue;
                        }
                        // previous is read back from the output array, so the chain uses the
                        // combined value rather than the input char.
                        previous = substitutedArray[index.value];
                        try {
                            Object[] args = {index, index};
                            // This advance method has its own cache key and method name, separate
                            // from the one unscramble uses.
                            Object advance = ReflectiveBridge.cache.get(-317880728);
                            if (advance == null) {
                                int classIndex = (android.os.Process.myPid() >> 22) + 11;
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectiveBridge.resolveClass(classIndex, deadChar,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                char[] nameChars = methodNameChars(-78 - 601815449 ^ 0xb6d01514);
                                advance = owner.getMethod(new String(nameChars).intern(), Object.class, Object.class);
                                ReflectiveBridge.cache.put(-317880728, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    int endStep = decodeStep + 39;
                    decodeTick = endStep % 128;
                    int endParity = endStep % 2;
                    workingArray = substitutedArray;
                }

                // Handle left rotation
                int start;
                // Left rotation by shift, as in unscramble. In the branch taken for even step
                // sums, length 4 "abcd" with shift 1 gives "bcda".
                if (shift > 0) {
                    int step = decodeTick + 63;
                    decodeStep = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        char[] temp = new char[length];
                        start = 0;
                        System.arraycopy(workingArray, 0, temp, 0, length);
                        int partA = length - shift;
                        System.arraycopy(temp, 0, workingArray, partA, shift);
                        System.arraycopy(temp, shift, workingArray, 0, partA);
                    } else {
                        start = 0;
                        char[] temp = new char[length];
                        System.arraycopy(workingArray, 0, temp, 1, length);
                        System.arraycopy(temp, 0, workingArray, length - shift, shift);
                        System.arraycopy(temp, shift, workingArray, 1, length >> shift);
                    }
                } else {
                    start = 0;
                }

                // Reverse string if flag set
                if (reverseFlag) {
                    char[] temp = new char[length];
                    while (true) {
                        index.value = start;
                        if ((index.value < length ? 15 : 97) != 15) {
                            workingArray = temp;
                            break;
                        }
                        temp[index.value] = workingArray[length - index.value - 1];
                        start = index.value + 1;
                    }
                }

                // Apply offset adjustment
                if (rotationBase > 0) {
                    int step = decodeTick + 103;
                    decodeStep = step % 128;
                    int next = step % 2 != 0 ? 1 : 0;
                    while (true) {
                        index.value = next;
                        if (index.value >= length) {
                            break;
                        }
                        workingArray[index.value] = (char) (workingArray[index.value] - config[2]);
                        next = index.value + 1;
                    }
                }
                // The result goes to out[0]. Any failure in the reflective steps goes to the
                // unwrapping below instead.
                out[0] = new String(workingArray);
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

    static void initState() {
        // seed feeds unscramble's mix call and table is decodeString's source. Both are replaced
        // as a whole and never edited in place; decodeString unmasks into a new local array.
        seed = 2002087;
        table = new char[]{};
    }

    /**
     * Hands data straight to combineDecoded with the same check pair and time-based nonce that
     * decodeBlobs uses, but without decodeBlobs' first derive step.
     */
    public static byte[] decodeBytes(byte[] data) {
        return (byte[]) combineDecoded(new Object[]{data}, -520597457, 520597457, (int) System.currentTimeMillis());
    }

    /**
     * Returns an empty array for any key.
     */
    private static char[] entrySeedChars(int key) {
        return new char[0];
    }

    /**
     * Builds two characters from key: one directly by XOR with a constant, the other from that
     * one. The pair therefore depends only on key.
     */
    private static char[] secondTagChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0x40f2 ^ key);
        chars[0] = (char) (chars[1] ^ 0xfffffffd);
        return chars;
    }

    /**
     * Same two-character scheme as secondTagChars, with its own constants.
     */
    private static char[] innerTagChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffea54 ^ key);
        chars[0] = (char) (chars[1] ^ 0xfffffffe);
        return chars;
    }

    /**
     * Same scheme, with the first character taken from key and the second derived from it.
     */
    private static char[] payloadTagChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x2977 ^ key);
        chars[1] = (char) (chars[0] ^ 0xfffffffc);
        return chars;
    }

    private static char[] shortCodeSeedChars(int key) {
        return new char[0];
    }

    private static char[] decodeSeedChars(int key) {
        return new char[0];
    }

    /**
     * Ten characters are derived in a fixed order. Only chars[2] is taken from key, and each later
     * assignment reads a slot already filled, so reordering these lines changes the result.
     */
    private static char[] charsetChars(int key) {
        char[] chars = new char[10];
        chars[2] = (char) (0xffff85e8 ^ key);
        chars[7] = (char) (chars[2] ^ 0x76);
        chars[9] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[6] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[7] ^ 0x14);
        chars[0] = (char) (chars[9] ^ 0x78);
        chars[8] = (char) (chars[1] ^ 0x7e);
        chars[5] = (char) (chars[3] ^ 0x15);
        chars[4] = (char) (chars[7] ^ 1);
        return chars;
    }

    /**
     * Builds a reflective method name from {@link #keyBytes}.
     */
    private static void decodeName(byte lengthKey, byte startKey, byte offsetKey, Object[] out) {
        // The first byte is startKey plus 67. Each further byte subtracts the next keyBytes entry
        // from the previous value, starting after index 3 - offsetKey * 4.
        int value = startKey + 67;
        byte[] source = keyBytes;
        int position = 3 - offsetKey * 4;
        // The size is 1 - lengthKey * 4, so a zero lengthKey gives a single byte and keyBytes is
        // never read. A positive lengthKey gives a negative size and NegativeArraySizeException.
        int size = 1 - lengthKey * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int i;
        if (source == null) {
            // Without key bytes, the start value is replaced by last minus position.
            value = last + -position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // String(byte[], int) with high byte 0 turns each byte into the char with the same
                // low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[position];
            i = next;
            value += -delta;
        }
    }

    /**
     * Same two-character scheme as payloadTagChars, with its own constant.
     */
    private static char[] firstTagChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x20a2 ^ key);
        chars[1] = (char) (chars[0] ^ 0xfffffffe);
        return chars;
    }

    private static char[] payloadSeedChars(int key) {
        return new char[0];
    }

    /**
     * Runs first in the static block. With keyBytes empty, only results of one byte can be built
     * without indexing past the array.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 196;
    }

    /**
     * Same two-character scheme as secondTagChars, with its own constant.
     */
    private static char[] outerTagChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffdabc ^ key);
        chars[0] = (char) (chars[1] ^ 0xfffffffd);
        return chars;
    }

    /**
     * Same scheme as payloadTagChars, with its own constants.
     */
    private static char[] keyTagChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x2e1 ^ key);
        chars[1] = (char) (chars[0] ^ 0xfffffffc);
        return chars;
    }

    private static char[] methodNameChars(int key) {
        // A single character taken from key by XOR with a constant.
        return new char[]{(char) (0x1345 ^ key)};
    }

    private static char[] unscrambleSeedChars(int key) {
        return new char[0];
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
