/*
 * Keeps which strategy object (DecryptHelper, TextDecoder or StringDecoder) is active, plus one
 * integer counter, and stores both in SharedPreferences. Every preference file name and key is
 * built at run time: a character table, made either inline by XOR chains or by a seeded builder
 * method, goes through unscramble. unscramble in turn calls helper methods found through
 * ReflectiveBridge and cached in its methodCache. chooseStrategy goes through dispatchCall to
 * saveStrategy, which picks a strategy from the session and writes its name; resolveStrategy later
 * reads that name back and caches the matching instance. getStoredValue, incrementStored and
 * resetStored share the storedValue field, where -1 means not yet loaded; setDefaultStrategy
 * writes the StringDecoder name and then resets the counter.
 */
package app.decrypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.session.SessionHandle;
import app.util.Cursor2;

/**
 * Each instance holds its own cached strategy and counter value, while the byte table, the type
 * tag and the four step counters are static and shared by every instance.
 */
public final class StrategyStore {

    /**
     * Byte table that readMethodName reads deltas from; initKeys assigns it from the static
     * initializer before any other static code here can run.
     */
    private static byte[] nameBytes = null;
    private static int keyValue = 0;

    /**
     * Each of the four counters stays within 0 to 127, because every update is a non-negative sum
     * taken modulo 128. Methods write one counter's result into another, so the values seen depend
     * on the order of calls across all instances.
     */
    private static int counterPrimary;
    private static int counterSecondary;
    private static int counterTertiary;
    private static int counterQuaternary;

    /**
     * Passed as the second int argument to the reflective mixing routine for every character that
     * unscramble produces.
     */
    private static int typeTag;

    /**
     * Null until resolveStrategy, saveStrategy or setDefaultStrategy assigns it; once non-null,
     * resolveStrategy returns it without reading preferences again.
     */
    private TextSource strategy;
    /**
     * -1 marks "not loaded yet" and makes getStoredValue read storage; any other value is returned
     * directly from memory.
     */
    private int storedValue = -1;

    static {
        // Must run before the counters and tag are set only in the sense that static code runs top
        // to bottom; it fills nameBytes so that readMethodName sees a non-null table.
        initKeys();
        counterPrimary = 0;
        counterSecondary = 1;
        counterTertiary = 0;
        counterQuaternary = 1;
        typeTag = 2001936;
    }

    /**
     * Forwards the argument array to saveStrategy and returns its result, which is always null.
     * Only the array is read, and it must hold the instance, a Context and a SessionHandle in that
     * order.
     */
    public static Object dispatchCall(Object[] dispatchArgs, int flag, int opcode, int selector) {
        return saveStrategy(dispatchArgs);
    }

    /**
     * Returns the cached strategy if there is one; otherwise reads the stored strategy name from
     * preferences, matches it against the candidates' names, caches the match and returns it.
     */
    public final TextSource resolveStrategy(Context context) {
        // Advances the shared step counters; the value left in next is reused below on the cached
        // path.
        int step = counterTertiary + 43;
        int next = step % 128;
        counterQuaternary = next;
        TextSource current = strategy;
        // Cache miss: the preference file and key names must be rebuilt before anything can be
        // read.
        if (current == null) {
            // complexToFloat(0) returns 0, so the sign test yields 0 and the rotation passed to
            // unscramble is 8.
            float complexToFloat = TypedValue.complexToFloat(0);
            int shift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 296;
            // The seed is constant arithmetic, and every entry of the built table derives from it,
            // so changing the expression changes the file name that is read.
            String fileSource = new String(buildPrefName(413673882 - 189044929 - 27)).intern();
            // resolveSizeAndState(0, 0, 0) returns 0, so the length is 47, matching the 47-entry
            // table; a larger length would make unscramble read past the table.
            int fileLength = 47 - View.resolveSizeAndState(0, 0, 0);
            Object[] fileOut = new Object[1];
            unscramble(shift, offset, false, fileSource, fileLength, fileOut);
            // The decoded name chooses the preference file; this must be the same name
            // saveStrategy and setDefaultStrategy write to, or the stored choice is never seen.
            SharedPreferences storage = context.getSharedPreferences(((String) fileOut[0]).intern(), Context.MODE_PRIVATE);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getScrollFriction returns a positive constant, so keyShift comes out as 1.
            int keyShift = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
            // Used both as the default for getString and as text for the getCapsMode call on the
            // next line.
            String fallback = new String(blankDefault(-113 - 1345105339 ^ 0xb02d4a0b)).intern();
            int keyOffset = 295 - TextUtils.getCapsMode(fallback, 0, 0);
            String keySource = new String(buildPrefKey(1492003929 - 1005351232 + 68)).intern();
            int keyLength = 9 - Gravity.getAbsoluteGravity(0, 0);
            Object[] keyOut = new Object[1];
            unscramble(keyShift, keyOffset, false, keySource, keyLength, keyOut);
            // getString returns the fallback when the key is absent, and the comparisons below
            // then decide which strategy that maps to.
            String stored = storage.getString(((String) keyOut[0]).intern(), fallback);
            // All three candidates are built on every miss so their getName results can be
            // compared; only the matching one is kept.
            StringDecoder stringDecoder = new StringDecoder();
            DecryptHelper decryptHelper = new DecryptHelper();
            TextDecoder textDecoder = new TextDecoder();
            // DecryptHelper's name is tested first, then TextDecoder's; any other value, including
            // one from an older or foreign write, selects StringDecoder. For example, a stored
            // value equal to textDecoder.getName() caches textDecoder.
            if (stored.equals(decryptHelper.getName())) {
                int branch = counterTertiary + 11;
                counterQuaternary = branch % 128;
                if (branch % 2 == 0) {
                    strategy = decryptHelper;
                    ((Object) null).hashCode();
                    throw null;
                }
                strategy = decryptHelper;
            } else if (stored.equals(textDecoder.getName())) {
                strategy = textDecoder;
            } else {
                strategy = stringDecoder;
            }
            // The chosen instance was just stored in the field, so later calls take the cached
            // path.
            return strategy;
        }
        // Cached path: only the step counters change before the cached instance is returned.
        next += 115;
        counterTertiary = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return current;
    }

    /**
     * Chooses a strategy from the session, sets it on the instance and writes its name to
     * preferences with a synchronous commit.
     */
    private static Object saveStrategy(Object[] dispatchArgs) {
        // The casts throw ClassCastException if the array order differs; chooseStrategy builds it
        // as instance, context, session.
        StrategyStore instance = (StrategyStore) dispatchArgs[0];
        Context context = (Context) dispatchArgs[1];
        SessionHandle session = (SessionHandle) dispatchArgs[2];
        StringDecoder stringDecoder = new StringDecoder();
        DecryptHelper decryptHelper = new DecryptHelper();
        TextDecoder textDecoder = new TextDecoder();

        // DecryptHelper.shouldSkip is tested before TextDecoder.isSkippable, so a session that
        // satisfies both still gets DecryptHelper.
        if (DecryptHelper.shouldSkip(session)) {
            instance.strategy = decryptHelper;
            int step = counterQuaternary + 81;
            counterTertiary = step % 128;
        } else if (TextDecoder.isSkippable(session)) {
            int step = counterTertiary + 69;
            counterQuaternary = step % 128;
            boolean even = step % 2 == 0;
            instance.strategy = textDecoder;
            if (even) {
                int dead = 37 / 0;
            }
        } else {
            // Neither test matched, so StringDecoder becomes the strategy.
            instance.strategy = stringDecoder;
        }

        // The shift by 8 keeps only the high bits of the touch slop before 8 is added, giving the
        // rotation for the file-name table.
        int shift = (ViewConfiguration.getTouchSlop() >> 8) + 8;
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 295;
        // Every entry is the XOR of a constant with an entry assigned earlier, starting from one
        // entry built from two constants. The order of these assignments therefore matters: moving
        // a line above its source would read a default zero char.
        char[] fileChars = new char[47];
        fileChars[45] = (char) (0xffffbf2a ^ 0xffffbf21);
        fileChars[11] = (char) (fileChars[45] ^ 0xfffffff1);
        fileChars[44] = (char) (fileChars[45] ^ 2);
        fileChars[25] = (char) (fileChars[11] ^ 0xfffffff3);
        fileChars[22] = (char) (fileChars[25] ^ 0xfffffff7);
        fileChars[6] = (char) (fileChars[22] ^ 0);
        fileChars[7] = (char) (fileChars[6] ^ 0xfffffff2);
        fileChars[33] = (char) (fileChars[25] ^ 0xfffffff3);
        fileChars[18] = (char) (fileChars[45] ^ 0xffffffcc);
        fileChars[10] = (char) (fileChars[45] ^ 0xffffffcc);
        fileChars[39] = (char) (fileChars[44] ^ 0xfffffff3);
        fileChars[27] = (char) (fileChars[33] ^ 6);
        fileChars[41] = (char) (fileChars[18] ^ 0x39);
        fileChars[13] = (char) (fileChars[33] ^ 0xfffffff7);
        fileChars[12] = (char) (fileChars[18] ^ 0xffffffc0);
        fileChars[9] = (char) (fileChars[22] ^ 0xfffffff5);
        fileChars[20] = (char) (fileChars[45] ^ 0xc);
        fileChars[23] = (char) (fileChars[6] ^ 0xfffffffb);
        fileChars[3] = (char) (fileChars[22] ^ 0);
        fileChars[34] = (char) (fileChars[39] ^ 0xfffffff1);
        fileChars[32] = (char) (fileChars[23] ^ 0xe);
        fileChars[24] = (char) (fileChars[23] ^ 0xd);
        fileChars[30] = (char) (fileChars[44] ^ 0xb);
        fileChars[14] = (char) (fileChars[9] ^ 0xfffffff5);
        fileChars[35] = (char) (fileChars[14] ^ 0xffffffec);
        fileChars[26] = (char) (fileChars[9] ^ 0xa);
        fileChars[46] = (char) (fileChars[41] ^ 0);
        fileChars[19] = (char) (fileChars[14] ^ 4);
        fileChars[31] = (char) (fileChars[18] ^ 0x3c);
        fileChars[28] = (char) (fileChars[12] ^ 0xfffffff9);
        fileChars[42] = (char) (fileChars[12] ^ 0xfffffffa);
        fileChars[37] = (char) (fileChars[10] ^ 0xffffffcb);
        fileChars[17] = (char) (fileChars[13] ^ 4);
        fileChars[40] = (char) (fileChars[7] ^ 7);
        fileChars[36] = (char) (fileChars[33] ^ 2);
        fileChars[43] = (char) (fileChars[35] ^ 0xffffffea);
        fileChars[5] = (char) (fileChars[11] ^ 6);
        fileChars[15] = (char) (fileChars[37] ^ 9);
        fileChars[21] = (char) (fileChars[14] ^ 0xfffffff3);
        fileChars[4] = (char) (fileChars[19] ^ 0xfffffffd);
        fileChars[0] = (char) (fileChars[13] ^ 0xfffffff2);
        fileChars[38] = (char) (fileChars[19] ^ 0xfffffffb);
        fileChars[29] = (char) ~fileChars[39];
        fileChars[2] = (char) (fileChars[6] ^ 0xfffffff5);
        fileChars[1] = (char) (fileChars[31] ^ 5);
        fileChars[16] = (char) (fileChars[20] ^ 0xf);
        fileChars[8] = (char) (fileChars[3] ^ 1);
        String fileSource = new String(fileChars).intern();
        // getPackedPositionChild(0L) returns -1 for a group position, so the length is 47,
        // matching the table size.
        int fileLength = ExpandableListView.getPackedPositionChild(0L) + 48;
        Object[] fileOut = new Object[1];
        unscramble(shift, offset, false, fileSource, fileLength, fileOut);
        // Mode 0 is MODE_PRIVATE, the same mode resolveStrategy uses when reading.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                ((String) fileOut[0]).intern(), 0).edit();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) returns 0, so keyShift is 1.
        int keyShift = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int keyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 295;
        // Nine-entry key table built by the same XOR-chain rule as the file table, starting from
        // entry 2.
        char[] keyChars = new char[9];
        keyChars[2] = (char) (0xffffb0e3 ^ 0xffffb0e8);
        keyChars[8] = (char) (keyChars[2] ^ 0);
        keyChars[0] = (char) (keyChars[8] ^ 7);
        keyChars[1] = (char) (keyChars[0] ^ 9);
        keyChars[3] = (char) (keyChars[2] ^ 2);
        keyChars[6] = (char) (keyChars[2] ^ 0xe);
        keyChars[7] = (char) (keyChars[0] ^ 0xf);
        keyChars[4] = (char) (keyChars[6] ^ 3);
        keyChars[5] = (char) (keyChars[7] ^ 0xffffffc4);
        String keySource = new String(keyChars).intern();
        int keyLength = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] keyOut = new Object[1];
        unscramble(keyShift, keyOffset, false, keySource, keyLength, keyOut);
        // The value written is the chosen strategy's getName, which is exactly what
        // resolveStrategy compares against. The boolean result of commit is not checked, and the
        // in-memory choice is set either way.
        editor.putString(
                ((String) keyOut[0]).intern(),
                instance.strategy.getName()).commit();
        // The dispatch contract returns an Object, but this path has no result.
        return null;
    }

    /**
     * Returns the counter, loading it from preferences only when storedValue still holds the -1
     * sentinel.
     */
    public final int getStoredValue(Context context) {
        int step = counterQuaternary + 97;
        counterTertiary = step % 128;
        if (step % 2 == 0) {
            // Already loaded: return the cached value without touching storage.
            if (storedValue != -1) {
                return storedValue;
            }
        } else {
            int cached = storedValue;
            int dead = 11 / 0;
            if (cached != -1) {
                return storedValue;
            }
        }

        // getMinVolume returns 0.0, so the sign test yields 0 and the rotation is 8.
        float minVolume = AudioTrack.getMinVolume();
        int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
        // elapsedRealtime is positive once the device has booted, so the offset becomes 295.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = 296 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // Built by the same XOR-chain rule as the other tables; each entry depends on one filled
        // in before it.
        char[] fileChars = new char[47];
        fileChars[17] = (char) (0x6da5 ^ 0x6dac);
        fileChars[40] = (char) (fileChars[17] ^ 2);
        fileChars[35] = (char) (fileChars[40] ^ 0x19);
        fileChars[27] = (char) (fileChars[35] ^ 0xffffffee);
        fileChars[18] = (char) (fileChars[40] ^ 0xffffffcc);
        fileChars[19] = (char) (fileChars[17] ^ 0xfffffff3);
        fileChars[0] = (char) (fileChars[35] ^ 0xffffffed);
        fileChars[38] = (char) (fileChars[18] ^ 0xffffffc6);
        fileChars[4] = (char) (fileChars[27] ^ 0xfffffffb);
        fileChars[7] = (char) (fileChars[0] ^ 0xfffffff3);
        fileChars[29] = (char) (fileChars[40] ^ 0xe);
        fileChars[22] = (char) (fileChars[27] ^ 2);
        fileChars[11] = (char) (fileChars[35] ^ 0xffffffe8);
        fileChars[32] = (char) (fileChars[7] ^ 7);
        fileChars[24] = (char) (fileChars[27] ^ 0xfffffff4);
        fileChars[20] = (char) (fileChars[18] ^ 0xffffffc0);
        fileChars[1] = (char) (fileChars[11] ^ 4);
        fileChars[16] = (char) (fileChars[38] ^ 9);
        fileChars[45] = (char) (fileChars[24] ^ 3);
        fileChars[14] = (char) (fileChars[40] ^ 0xfffffff5);
        fileChars[26] = (char) ~fileChars[22];
        fileChars[2] = (char) (fileChars[17] ^ 2);
        fileChars[46] = (char) (fileChars[16] ^ 0xfffffff6);
        fileChars[8] = (char) (fileChars[26] ^ 0xfffffffe);
        fileChars[12] = (char) (fileChars[26] ^ 6);
        fileChars[44] = (char) (fileChars[32] ^ 2);
        fileChars[23] = (char) (fileChars[24] ^ 0xd);
        fileChars[28] = (char) (fileChars[23] ^ 0xfffffffb);
        fileChars[13] = (char) (fileChars[44] ^ 4);
        fileChars[41] = (char) (fileChars[44] ^ 0xfffffff7);
        fileChars[21] = (char) (fileChars[38] ^ 0xc);
        fileChars[33] = (char) (fileChars[0] ^ 5);
        fileChars[34] = (char) (fileChars[13] ^ 6);
        fileChars[43] = (char) (fileChars[28] ^ 6);
        fileChars[30] = (char) (fileChars[20] ^ 5);
        fileChars[36] = (char) (fileChars[0] ^ 7);
        fileChars[25] = (char) (fileChars[4] ^ 0xe);
        fileChars[39] = (char) (fileChars[44] ^ 0xfffffff3);
        fileChars[42] = (char) (fileChars[2] ^ 0xfffffff6);
        fileChars[5] = (char) (fileChars[24] ^ 0xfffffff4);
        fileChars[9] = (char) (fileChars[42] ^ 0xfffffff6);
        fileChars[6] = (char) ~fileChars[26];
        fileChars[37] = (char) (fileChars[41] ^ 0xfffffff2);
        fileChars[31] = (char) (fileChars[20] ^ 0xfffffffc);
        fileChars[15] = (char) (fileChars[6] ^ 0xfffffffb);
        fileChars[10] = (char) (fileChars[42] ^ 0x3a);
        fileChars[3] = (char) (fileChars[9] ^ 0xfffffff5);
        String fileSource = new String(fileChars).intern();
        String empty = new String(new char[0]).intern();
        int fileLength = 46 - android.os.Process.getGidForName(empty);
        Object[] fileOut = new Object[1];
        unscramble(shift, offset, false, fileSource, fileLength, fileOut);
        SharedPreferences storage = context.getSharedPreferences(
                ((String) fileOut[0]).intern(),
                0);
        // The rotation and offset for the key come from TextUtils calls on the empty string built
        // above.
        int keyShift = 2 - TextUtils.indexOf(empty, '0', 0, 0);
        int keyOffset = TextUtils.getTrimmedLength(empty) + 293;
        char[] keyChars = new char[9];
        keyChars[1] = (char) (0xffff898f ^ 0xffff8982);
        keyChars[2] = (char) (keyChars[1] ^ 0xa);
        keyChars[6] = (char) (keyChars[2] ^ 0);
        keyChars[5] = (char) (keyChars[2] ^ 2);
        keyChars[8] = (char) (keyChars[1] ^ 5);
        keyChars[4] = (char) (keyChars[1] ^ 0);
        keyChars[0] = (char) (keyChars[8] ^ 3);
        keyChars[7] = (char) (keyChars[8] ^ 0xffffffc1);
        keyChars[3] = (char) (keyChars[4] ^ 0xfffffff3);
        String keySource = new String(keyChars).intern();
        int keyLength = Color.argb(0, 0, 0, 0) + 9;
        Object[] keyOut = new Object[1];
        // The reverse flag is true here, unlike in the strategy-key reads; the flag has to match
        // the way this key table was laid out, or a different key is produced.
        unscramble(keyShift, keyOffset, true, keySource, keyLength, keyOut);
        // A missing key yields 0, and the result is cached so later calls skip storage until the
        // value changes.
        int value = storedValue = storage.getInt(((String) keyOut[0]).intern(), 0);
        // After the load the counters advance again, and their parity picks the final branch.
        int after = counterQuaternary + 39;
        counterTertiary = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Loads the counter if needed, adds one, and writes the new value back. For example, a stored
     * 4 becomes 5 both in memory and in preferences.
     */
    public final void incrementStored(Context context) {
        int step = counterTertiary + 21;
        counterQuaternary = step % 128;
        // Goes through getStoredValue so that an unloaded counter starts from the persisted value
        // rather than from -1. Java int addition wraps at Integer.MAX_VALUE, and a result of -1
        // would look like "not loaded" to the next read.
        storedValue = getStoredValue(context) + 1;
        int shift = ExpandableListView.getPackedPositionChild(0L) + 9;
        // blankG ignores its seed and returns an empty array; the string is only used as text for
        // the TextUtils calls below.
        String empty = new String(blankG(872759837 + 1090072612 + 7)).intern();
        int offset = 294 - TextUtils.lastIndexOf(empty, '0', 0, 0);
        // The seed is constant arithmetic feeding buildFileName, so the file name depends entirely
        // on that expression.
        String fileSource = new String(buildFileName(271718367 - -1359864896 + 16)).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) returns 0, so the length is 47, matching the table.
        int fileLength = 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] fileOut = new Object[1];
        unscramble(shift, offset, false, fileSource, fileLength, fileOut);
        SharedPreferences.Editor editor = context.getSharedPreferences(
                ((String) fileOut[0]).intern(), 0).edit();
        int keyShift = TextUtils.getOffsetBefore(empty, 0) + 3;
        int keyOffset = TextUtils.indexOf(empty, '0', 0, 0) + 294;
        // buildModeKey builds the nine-char key table from its seed in the same XOR-chain way as
        // the inline tables.
        String keySource = new String(buildModeKey(370044521 - -440994892 + 69)).intern();
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int keyLength = 9 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        Object[] keyOut = new Object[1];
        // Reversed like the key in getStoredValue, so both read and write the same preference key.
        unscramble(keyShift, keyOffset, true, keySource, keyLength, keyOut);
        // Writes synchronously so that a following getStoredValue on a fresh instance reads the
        // new value.
        editor.putInt(((String) keyOut[0]).intern(), storedValue).commit();
        int after = counterQuaternary + 47;
        counterTertiary = after % 128;
    }

    /**
     * Turns a scrambled character table into text: shifts each character by {@code offset},
     * mixes it through a reflectively loaded routine, then optionally rotates and reverses the result.
     */
    private static void unscramble(int shift, int offset, boolean reverse, String source, int length, Object[] out) {
        // Result characters are produced one position at a time. Once every position is filled,
        // the whole buffer is rotated left by shift and then reversed if asked.
        try {
            // A null source leaves sourceChars null, so any length above zero fails on the first
            // read and the error is rethrown below.
            char[] sourceChars = source != null ? source.toCharArray() : null;
            // The cursor carries position, the current source char and the rotation, and it is
            // passed to the reflective advance routine, which must move position for this loop to
            // end.
            Cursor2 cursor = new Cursor2();
            char[] result = new char[length];
            cursor.position = 0;
            Throwable failure;
            outer:
            while (true) {
                int position = cursor.position;
                // Rebuilt on each pass and used only as text for the TextUtils calls that form the
                // reflective lookup arguments.
                String empty = new String(blankB(1294497420 - -342514924 - 37)).intern();
                // All positions are filled, so the post-processing runs and the method returns.
                if (position >= length) {
                    // A shift of 0 or less skips rotation entirely.
                    if (shift > 0) {
                        int step = counterSecondary + 103;
                        counterPrimary = step % 128;
                        cursor.rotation = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Together these two copies rotate left by the rotation: with length 5,
                        // rotation 2 and "abcde", the first copy puts "ab" at 3..4 and the second
                        // puts "cde" at 0..2, giving "cdeab". A rotation larger than length makes
                        // arraycopy throw.
                        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
                    }
                    // Reversal runs after rotation, so "cdeab" from the example becomes "baedc".
                    if (reverse) {
                        int step = counterSecondary + 67;
                        counterPrimary = step % 128;
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        // position is reset to 0 above and advanced by the same reflective routine
                        // as the main loop, not by a plain increment.
                        while (cursor.position < length) {
                            reversed[cursor.position] = result[length - cursor.position - 1];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                // The method is looked up once and kept in methodCache under this
                                // id. The advance lookup in the main loop uses the same id, so
                                // whichever path runs first fills the entry for both.
                                Object advance = ReflectiveBridge.methodCache.get(269271676);
                                if (advance == null) {
                                    // The three loadClass arguments are computed from platform
                                    // calls each time the cache is empty.
                                    int nameLength = TextUtils.getCapsMode(empty, 0, 0) + 11;
                                    int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 340;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class<?> bridgeClass = (Class<?>) ReflectiveBridge.loadClass(nameLength, nameOffset,
                                            (char) (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte sameZero = zero;
                                    Object[] nameOut = new Object[1];
                                    // Base 0 here, while the mixing lookup passes base 1, so the
                                    // two lookups ask for differently named methods.
                                    readMethodName(zero, sameZero, sameZero, nameOut);
                                    advance = bridgeClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                // Jumps out of the main loop to the shared failure handling at its
                                // end.
                                failure = thrown;
                                break outer;
                            }
                        }
                        result = reversed;
                    }
                    // The result goes back through the one-element array because the method itself
                    // returns void.
                    out[0] = new String(result);
                    return;
                }
                // Reads the source char at the cursor's position; a length longer than the source
                // throws ArrayIndexOutOfBoundsException here.
                cursor.value = sourceChars[cursor.position];
                // The sum is cast to char, so adding the offset wraps within 16 bits.
                result[cursor.position] = (char) (offset + cursor.value);
                int index = cursor.position;
                char current = result[index];
                int tag = typeTag;
                char mixed;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = tag;
                    // The argument order must match the (int, int) signature looked up below: the
                    // char as an int first, the tag second.
                    mixArgs[0] = (int) current;
                    Object mix = ReflectiveBridge.methodCache.get(286578844);
                    if (mix == null) {
                        Class<?> bridgeClass = (Class<?>) ReflectiveBridge.loadClass(TextUtils.indexOf(empty, '0', 0, 0) + 12,
                                318 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte zero = (byte) 0;
                        byte sameZero = zero;
                        Object[] nameOut = new Object[1];
                        readMethodName(zero, sameZero, (byte) (sameZero + 1), nameOut);
                        // Declared with two int parameters; the boxed Integer arguments are
                        // unboxed by Method.invoke.
                        mix = bridgeClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, mix);
                    }
                    // The routine's result must box to Character; anything else fails the cast and
                    // lands in the catch below.
                    mixed = (Character) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The mixed char replaces the offset char at the same index.
                result[index] = mixed;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = ReflectiveBridge.methodCache.get(269271676);
                    if (advance == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> bridgeClass = (Class<?>) ReflectiveBridge.loadClass(
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 339,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte zero = (byte) 0;
                        byte sameZero = zero;
                        Object[] nameOut = new Object[1];
                        readMethodName(zero, sameZero, sameZero, nameOut);
                        advance = bridgeClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Normal path: go on to the next position.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                // Reached only after the advance call failed, to leave the loop with failure set.
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present; failures of the lookup itself are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the counter to 0 and persists it, but only when storedValue is not already 0; a
     * never-loaded -1 also counts as non-zero and causes a write.
     */
    public final void resetStored(Context context) {
        int step = counterTertiary + 15;
        int next = step % 128;
        counterQuaternary = next;
        if (storedValue != 0) {
            next += 35;
            counterTertiary = next % 128;
            // Set before the write, because putInt below stores the field's value.
            storedValue = 0;
            String empty = new String(new char[0]).intern();
            int shift = TextUtils.indexOf(empty, empty, 0) + 8;
            int offset = TextUtils.lastIndexOf(empty, '0', 0) + 296;
            char[] fileChars = new char[47];
            fileChars[38] = (char) (0xffffcd3a ^ 0xffffcd3b);
            fileChars[16] = (char) (fileChars[38] ^ 9);
            fileChars[15] = (char) (fileChars[16] ^ 0xd);
            fileChars[37] = (char) (fileChars[38] ^ 0xd);
            fileChars[3] = (char) (fileChars[15] ^ 0xfffffffb);
            fileChars[43] = (char) (fileChars[16] ^ 0xfffffff0);
            fileChars[10] = (char) (fileChars[16] ^ 0xffffffcf);
            fileChars[25] = (char) (fileChars[43] ^ 0xfffffff1);
            fileChars[39] = (char) (fileChars[43] ^ 2);
            fileChars[40] = (char) (fileChars[15] ^ 0xe);
            fileChars[35] = (char) (fileChars[39] ^ 0xffffffe8);
            fileChars[9] = (char) (fileChars[16] ^ 3);
            fileChars[17] = (char) (fileChars[43] ^ 0xfffffff1);
            fileChars[2] = (char) (fileChars[9] ^ 0);
            fileChars[19] = (char) (fileChars[16] ^ 0xfffffff2);
            fileChars[44] = (char) (fileChars[37] ^ 5);
            fileChars[21] = (char) (fileChars[37] ^ 1);
            fileChars[4] = (char) (fileChars[44] ^ 0xe);
            fileChars[5] = (char) (fileChars[40] ^ 0xfffffff7);
            fileChars[26] = (char) (fileChars[9] ^ 0xa);
            fileChars[29] = (char) (fileChars[10] ^ 0xffffffc2);
            fileChars[11] = (char) (fileChars[5] ^ 6);
            fileChars[18] = (char) (fileChars[40] ^ 0xffffffcc);
            fileChars[1] = (char) (fileChars[39] ^ 4);
            fileChars[32] = (char) (fileChars[17] ^ 2);
            fileChars[34] = (char) (fileChars[43] ^ 0xfffffff3);
            fileChars[13] = (char) (fileChars[3] ^ 0xfffffff3);
            fileChars[23] = (char) (fileChars[15] ^ 0);
            fileChars[36] = (char) (fileChars[11] ^ 2);
            fileChars[0] = (char) (fileChars[38] ^ 0xfffffffe);
            fileChars[8] = (char) (fileChars[34] ^ 0xfffffff4);
            fileChars[42] = (char) (fileChars[43] ^ 5);
            fileChars[22] = (char) (fileChars[8] ^ 1);
            fileChars[24] = (char) (fileChars[17] ^ 1);
            fileChars[33] = (char) (fileChars[38] ^ 0xfffffffb);
            fileChars[27] = (char) (fileChars[37] ^ 0xfffffff0);
            fileChars[30] = (char) (fileChars[15] ^ 7);
            fileChars[7] = (char) (fileChars[17] ^ 5);
            fileChars[31] = (char) (fileChars[5] ^ 7);
            fileChars[28] = (char) (fileChars[11] ^ 4);
            fileChars[12] = (char) (fileChars[17] ^ 0xe);
            fileChars[46] = (char) (fileChars[17] ^ 0xfffffff7);
            fileChars[45] = (char) (fileChars[3] ^ 0xfffffff5);
            fileChars[41] = (char) (fileChars[28] ^ 0);
            fileChars[14] = (char) (fileChars[34] ^ 0xfffffff5);
            fileChars[6] = (char) (fileChars[5] ^ 2);
            fileChars[20] = (char) (fileChars[13] ^ 0xa);
            String fileSource = new String(fileChars).intern();
            int fileLength = TextUtils.getCapsMode(empty, 0, 0) + 47;
            Object[] fileOut = new Object[1];
            unscramble(shift, offset, false, fileSource, fileLength, fileOut);
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    ((String) fileOut[0]).intern(), 0).edit();
            // Color.red(0) is 0, so keyShift is 3; getPackedPositionChild(0L) is -1, so keyOffset
            // is 293.
            int keyShift = Color.red(0) + 3;
            int keyOffset = 292 - ExpandableListView.getPackedPositionChild(0L);
            char[] keyChars = new char[9];
            keyChars[7] = (char) (0xffffa999 ^ 0x5650);
            keyChars[3] = (char) (keyChars[7] ^ 0x37);
            keyChars[0] = (char) (keyChars[7] ^ 0xffffffc2);
            keyChars[4] = (char) (keyChars[7] ^ 0xffffffc4);
            keyChars[1] = (char) (keyChars[3] ^ 0xfffffff3);
            keyChars[6] = (char) (keyChars[3] ^ 0xfffffff9);
            keyChars[2] = (char) (keyChars[4] ^ 0xa);
            keyChars[5] = (char) (keyChars[1] ^ 8);
            keyChars[8] = (char) (keyChars[1] ^ 5);
            String keySource = new String(keyChars).intern();
            int keyLength = KeyEvent.keyCodeFromString(empty) + 9;
            Object[] keyOut = new Object[1];
            // Reversed like the other counter-key calls, so the same key is cleared that
            // getStoredValue and incrementStored use.
            unscramble(keyShift, keyOffset, true, keySource, keyLength, keyOut);
            // Writes the 0 just assigned, so a later getStoredValue on a fresh instance also reads
            // 0.
            editor.putInt(((String) keyOut[0]).intern(), storedValue).commit();
        }
        int after = counterQuaternary + 17;
        counterTertiary = after % 128;
        if (after % 2 != 0) {
            int dead = 0 / 0;
        }
    }

    /**
     * Makes StringDecoder the strategy, persists its name, then resets the counter.
     */
    public final void setDefaultStrategy(Context context) {
        // Assigned before the write because putString below takes strategy.getName().
        strategy = new StringDecoder();
        // complexToFraction(0, 0, 0) and MeasureSpec.getMode(0) both return 0, so shift is 8 and
        // offset is 295.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int offset = 295 - View.MeasureSpec.getMode(0);
        char[] fileChars = new char[47];
        fileChars[32] = (char) (0x5f ^ 0x54);
        fileChars[18] = (char) (fileChars[32] ^ 0xffffffcc);
        fileChars[2] = (char) (fileChars[18] ^ 0xffffffcc);
        fileChars[42] = (char) (fileChars[18] ^ 0x3a);
        fileChars[39] = (char) (fileChars[2] ^ 0xfffffff1);
        fileChars[4] = (char) (fileChars[42] ^ 0xfffffffa);
        fileChars[36] = (char) (fileChars[32] ^ 0xfffffff3);
        fileChars[29] = (char) (fileChars[4] ^ 2);
        fileChars[14] = (char) (fileChars[32] ^ 0xfffffff5);
        fileChars[20] = (char) (fileChars[4] ^ 0);
        fileChars[25] = (char) (fileChars[42] ^ 0xfffffff4);
        fileChars[44] = (char) (fileChars[4] ^ 0xe);
        fileChars[24] = (char) (fileChars[4] ^ 0xf);
        fileChars[34] = (char) (fileChars[14] ^ 0xfffffff5);
        fileChars[35] = (char) (fileChars[18] ^ 0xffffffd5);
        fileChars[16] = (char) (fileChars[35] ^ 0x1a);
        fileChars[30] = (char) (fileChars[29] ^ 7);
        fileChars[10] = (char) (fileChars[32] ^ 0xffffffcc);
        fileChars[21] = (char) (fileChars[14] ^ 0xfffffff3);
        fileChars[13] = (char) (fileChars[24] ^ 5);
        fileChars[11] = (char) (fileChars[44] ^ 0xfffffff3);
        fileChars[1] = (char) (fileChars[29] ^ 0xfffffffb);
        fileChars[6] = (char) (fileChars[35] ^ 0xffffffec);
        fileChars[22] = (char) (fileChars[25] ^ 0xfffffff7);
        fileChars[5] = (char) (fileChars[24] ^ 0xfffffff4);
        fileChars[9] = (char) (fileChars[20] ^ 0xc);
        fileChars[37] = (char) (fileChars[21] ^ 1);
        fileChars[43] = (char) (fileChars[5] ^ 4);
        fileChars[33] = (char) (fileChars[10] ^ 0x3d);
        fileChars[41] = (char) (fileChars[30] ^ 0xfffffffc);
        fileChars[12] = (char) (fileChars[2] ^ 0xc);
        fileChars[27] = (char) (fileChars[14] ^ 2);
        fileChars[3] = (char) (fileChars[20] ^ 0xfffffff9);
        fileChars[7] = (char) (fileChars[1] ^ 0xfffffff2);
        fileChars[19] = (char) (fileChars[14] ^ 4);
        fileChars[28] = (char) (fileChars[37] ^ 0xfffffff2);
        fileChars[46] = (char) (fileChars[24] ^ 0xfffffff6);
        fileChars[40] = (char) (fileChars[10] ^ 0xffffffcc);
        fileChars[38] = (char) (fileChars[16] ^ 9);
        fileChars[26] = (char) (fileChars[4] ^ 6);
        fileChars[8] = (char) (fileChars[39] ^ 5);
        fileChars[15] = (char) (fileChars[10] ^ 0xffffffc2);
        fileChars[45] = (char) (fileChars[13] ^ 6);
        fileChars[23] = (char) (fileChars[45] ^ 0xe);
        fileChars[17] = (char) (fileChars[27] ^ 0xfffffff5);
        fileChars[0] = (char) (fileChars[9] ^ 0xfffffff4);
        fileChars[31] = (char) (fileChars[2] ^ 0xfffffff0);
        String fileSource = new String(fileChars).intern();
        // PointF.length(0, 0) is 0, so the file table length is 47.
        float length = PointF.length(0.0F, 0.0F);
        int fileLength = 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] fileOut = new Object[1];
        unscramble(shift, offset, false, fileSource, fileLength, fileOut);
        SharedPreferences.Editor editor = context.getSharedPreferences(
                ((String) fileOut[0]).intern(), 0).edit();
        // getPackedPositionGroup(0L) is 0, so keyShift is 1, the same rotation saveStrategy uses
        // for the strategy key.
        int keyShift = 1 - ExpandableListView.getPackedPositionGroup(0L);
        int keyOffset = View.MeasureSpec.getMode(0) + 295;
        char[] keyChars = new char[9];
        keyChars[7] = (char) (0xffffb104 ^ 0xffffb107);
        keyChars[5] = (char) (keyChars[7] ^ 0xffffffc4);
        keyChars[8] = (char) (keyChars[7] ^ 8);
        keyChars[4] = (char) (keyChars[7] ^ 5);
        keyChars[6] = (char) (keyChars[4] ^ 3);
        keyChars[2] = (char) (keyChars[4] ^ 0xd);
        keyChars[0] = (char) (keyChars[7] ^ 0xf);
        keyChars[3] = (char) (keyChars[5] ^ 0xffffffce);
        keyChars[1] = (char) (keyChars[4] ^ 3);
        String keySource = new String(keyChars).intern();
        int keyLength = TextUtils.getTrimmedLength(new String(new char[0]).intern()) + 9;
        Object[] keyOut = new Object[1];
        // Not reversed, matching the strategy-key reads and writes in resolveStrategy and
        // saveStrategy.
        unscramble(keyShift, keyOffset, false, keySource, keyLength, keyOut);
        editor.putString(
                ((String) keyOut[0]).intern(),
                strategy.getName()).commit();
        // Runs after the name is committed; if the counter is already 0, no second write happens.
        resetStored(context);
        int after = counterQuaternary + 49;
        counterTertiary = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Packs the arguments in the order saveStrategy casts them and goes through dispatchCall; the
     * three int arguments are not read on that path.
     */
    public final void chooseStrategy(Context context, SessionHandle session) {
        dispatchCall(new Object[]{this, context, session}, -1060905359, 1060905359, System.identityHashCode(this));
    }

    /**
     * Ignores its seed and returns a new zero-length array on every call.
     */
    private static char[] blankDefault(int seed) {
        return new char[0];
    }

    /**
     * Ignores its seed and returns a new zero-length array; unscramble builds a string from it on
     * every pass.
     */
    private static char[] blankB(int seed) {
        return new char[0];
    }

    /**
     * Fills a 47-entry table: the seed is XORed into entry 24, and every other entry is an XOR or
     * complement of an entry already filled, so the seed decides the whole table.
     */
    private char[] buildFileName(int seed) {
        char[] buffer = new char[47];
        buffer[24] = (char) (0xfffffc27 ^ seed);
        buffer[33] = (char) (buffer[24] ^ 0xfffffff2);
        buffer[11] = (char) (buffer[33] ^ 0);
        buffer[0] = (char) (buffer[11] ^ 5);
        buffer[42] = (char) (buffer[24] ^ 0xfffffff5);
        buffer[15] = (char) ~buffer[33];
        buffer[26] = (char) (buffer[33] ^ 0xfffffffb);
        buffer[4] = (char) (buffer[24] ^ 0xf);
        buffer[16] = (char) (buffer[0] ^ 0xfffffff7);
        buffer[38] = (char) (buffer[15] ^ 4);
        buffer[30] = (char) (buffer[26] ^ 3);
        buffer[18] = (char) (buffer[0] ^ 0x38);
        buffer[10] = (char) (buffer[15] ^ 0xffffffc2);
        buffer[43] = (char) (buffer[26] ^ 0xfffffff9);
        buffer[17] = (char) (buffer[42] ^ 0xfffffff4);
        buffer[22] = (char) (buffer[10] ^ 0x39);
        buffer[27] = (char) (buffer[26] ^ 0xfffffffd);
        buffer[12] = (char) (buffer[26] ^ 6);
        buffer[31] = (char) (buffer[22] ^ 5);
        buffer[1] = (char) (buffer[30] ^ 0xfffffffc);
        buffer[39] = (char) (buffer[22] ^ 4);
        buffer[19] = (char) (buffer[18] ^ 0x3d);
        buffer[45] = (char) (buffer[4] ^ 0xc);
        buffer[29] = (char) ~buffer[19];
        buffer[32] = (char) (buffer[42] ^ 0xfffffff6);
        buffer[5] = (char) (buffer[4] ^ 0xfffffffb);
        buffer[25] = (char) (buffer[29] ^ 0xc);
        buffer[40] = (char) (buffer[42] ^ 0xfffffff6);
        buffer[37] = (char) (buffer[12] ^ 0xb);
        buffer[44] = (char) (buffer[40] ^ 2);
        buffer[23] = (char) (buffer[30] ^ 7);
        buffer[7] = (char) (buffer[15] ^ 9);
        buffer[3] = (char) (buffer[30] ^ 0xfffffffc);
        buffer[35] = (char) (buffer[18] ^ 0xffffffd5);
        buffer[9] = (char) (buffer[29] ^ 0xe);
        buffer[41] = (char) (buffer[11] ^ 4);
        buffer[13] = (char) (buffer[30] ^ 0xf);
        buffer[2] = (char) (buffer[5] ^ 0xfffffff7);
        buffer[21] = (char) (buffer[38] ^ 0xc);
        buffer[36] = (char) (buffer[2] ^ 0xfffffff3);
        buffer[6] = (char) (buffer[3] ^ 0);
        buffer[14] = (char) (buffer[25] ^ 0xfffffff7);
        buffer[28] = (char) (buffer[25] ^ 0xfffffff7);
        buffer[20] = (char) (buffer[17] ^ 0xe);
        buffer[34] = (char) (buffer[0] ^ 0xfffffff4);
        buffer[46] = (char) (buffer[22] ^ 0);
        buffer[8] = (char) (buffer[23] ^ 0xfffffffa);
        return buffer;
    }

    /**
     * Nine-entry table seeded at entry 3; every later entry derives from one filled in before it.
     */
    private char[] buildModeKey(int seed) {
        char[] buffer = new char[9];
        buffer[3] = (char) (0xffff8504 ^ seed);
        buffer[7] = (char) (buffer[3] ^ 0x37);
        buffer[2] = (char) (buffer[3] ^ 0xfffffff9);
        buffer[4] = (char) (buffer[7] ^ 0xffffffc4);
        buffer[5] = (char) (buffer[4] ^ 8);
        buffer[1] = (char) (buffer[5] ^ 8);
        buffer[8] = (char) (buffer[5] ^ 0xd);
        buffer[6] = (char) (buffer[5] ^ 2);
        buffer[0] = (char) (buffer[2] ^ 0xc);
        return buffer;
    }

    /**
     * 47-entry table seeded at entry 3, read by resolveStrategy for the preference file name.
     */
    private static char[] buildPrefName(int seed) {
        char[] buffer = new char[47];
        buffer[3] = (char) (0x6f40 ^ seed);
        buffer[23] = (char) (buffer[3] ^ 0xfffffffb);
        buffer[0] = (char) (buffer[3] ^ 1);
        buffer[15] = (char) (buffer[23] ^ 0);
        buffer[2] = (char) (buffer[23] ^ 0xe);
        buffer[41] = (char) (buffer[0] ^ 1);
        buffer[10] = (char) (buffer[41] ^ 0x39);
        buffer[20] = (char) (buffer[41] ^ 0xfffffff9);
        buffer[45] = (char) (buffer[23] ^ 0xe);
        buffer[35] = (char) (buffer[0] ^ 0xffffffed);
        buffer[46] = (char) (buffer[41] ^ 0);
        buffer[34] = (char) (buffer[2] ^ 0);
        buffer[16] = (char) (buffer[15] ^ 0xd);
        buffer[7] = (char) (buffer[45] ^ 7);
        buffer[39] = (char) (buffer[7] ^ 0xfffffff6);
        buffer[27] = (char) (buffer[7] ^ 0xfffffff0);
        buffer[24] = (char) (buffer[2] ^ 3);
        buffer[4] = (char) (buffer[0] ^ 0xfffffff8);
        buffer[22] = (char) (buffer[10] ^ 0x39);
        buffer[31] = (char) (buffer[15] ^ 0xfffffffe);
        buffer[21] = (char) (buffer[10] ^ 0xffffffca);
        buffer[29] = (char) (buffer[45] ^ 0xe);
        buffer[36] = (char) (buffer[45] ^ 0xfffffff3);
        buffer[19] = (char) (buffer[24] ^ 0xfffffff2);
        buffer[13] = (char) (buffer[29] ^ 8);
        buffer[26] = (char) (buffer[21] ^ 0xc);
        buffer[42] = (char) (buffer[29] ^ 0xfffffff8);
        buffer[18] = (char) (buffer[27] ^ 0x3b);
        buffer[37] = (char) (buffer[36] ^ 0xfffffff4);
        buffer[1] = (char) (buffer[2] ^ 0xfffffff5);
        buffer[43] = (char) (buffer[41] ^ 6);
        buffer[38] = (char) (buffer[19] ^ 0xfffffffb);
        buffer[6] = (char) (buffer[45] ^ 0xfffffff5);
        buffer[44] = (char) (buffer[6] ^ 0xfffffff7);
        buffer[11] = (char) (buffer[21] ^ 0xfffffff7);
        buffer[32] = (char) (buffer[45] ^ 0);
        buffer[33] = (char) (buffer[26] ^ 0xfffffffb);
        buffer[40] = (char) (buffer[39] ^ 0xfffffff1);
        buffer[25] = (char) (buffer[0] ^ 0xfffffff6);
        buffer[17] = (char) (buffer[16] ^ 1);
        buffer[30] = (char) (buffer[16] ^ 0xa);
        buffer[12] = (char) (buffer[34] ^ 0xc);
        buffer[28] = (char) (buffer[12] ^ 0xfffffff9);
        buffer[5] = (char) (buffer[44] ^ 0xfffffff5);
        buffer[9] = (char) (buffer[20] ^ 0xc);
        buffer[14] = (char) (buffer[0] ^ 1);
        buffer[8] = (char) (buffer[10] ^ 0x38);
        return buffer;
    }

    /**
     * Nine-entry table seeded at entry 7, read by resolveStrategy for the strategy key.
     */
    private static char[] buildPrefKey(int seed) {
        char[] buffer = new char[9];
        buffer[7] = (char) (0xffffbb5e ^ seed);
        buffer[0] = (char) (buffer[7] ^ 0xf);
        buffer[2] = (char) (buffer[0] ^ 7);
        buffer[1] = (char) (buffer[7] ^ 6);
        buffer[5] = (char) (buffer[0] ^ 0xffffffcb);
        buffer[3] = (char) (buffer[1] ^ 0xc);
        buffer[8] = (char) (buffer[1] ^ 0xe);
        buffer[6] = (char) (buffer[3] ^ 0xc);
        buffer[4] = (char) (buffer[1] ^ 3);
        return buffer;
    }

    /**
     * Builds a reflective method name from the byte table, starting at an index derived
     * from {@code start} and accumulating byte deltas onto {@code base}.
     */
    private static void readMethodName(short start, int count, short base, Object[] out) {
        // The start index and the first byte value come from the arguments; the following bytes
        // are formed by adding table deltas.
        int index = start * 3 + 4;
        byte[] table = nameBytes;
        int value = base + 97;
        // Every call in this class passes count 0, giving a one-byte name; a count of 1 or more
        // would give a negative size and throw NegativeArraySizeException.
        int size = 1 - count * 3;
        byte[] name = new byte[size];
        int last = size - 1;
        int position;
        // When no table is set, the index and first value are adjusted by fixed amounts; with size
        // 1, last is 0, so the value is unchanged.
        if (table == null) {
            position = 0;
            index++;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            name[position] = (byte) value;
            // With size 1 this returns on the first pass, before any table entry is read.
            if (position == last) {
                // The hibyte constructor turns each byte into a char of (0 << 8) | (byte & 0xff).
                out[0] = new String(name, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value += delta;
        }
    }

    private char[] blankG(int seed) {
        return new char[0];
    }

    /**
     * Called once from the static initializer; it replaces any earlier table and key value.
     */
    static void initKeys() {
        nameBytes = new byte[]{};
        keyValue = 134;
    }

    /**
     * The generic cast lets any Throwable, including a checked one, be thrown without a throws
     * clause. The RuntimeException return type lets callers write "throw rethrow(x)" so the
     * compiler sees the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
