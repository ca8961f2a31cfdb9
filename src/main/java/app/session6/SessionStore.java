/*
 * Keeps one CacheEntry in memory and persists it as a JSON string in private SharedPreferences.
 * saveSession turns the entry into a DataMap through serializeSession and commits the text.
 * loadSession returns the in-memory entry, or reads the stored text and rebuilds it through
 * parseSessionString, invokeParse and parseSession. clearSession drops both copies. Every
 * preferences file name and field key is built at run time by decodeString or decodeKeyed from the
 * static key state set in the static initializer, and both helpers call methods resolved
 * reflectively through invokeCached. An AppException while serializing or parsing yields null
 * instead of propagating.
 */
package app.session6;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;

import app.async.ViewUtil;
import app.cache2.DateParser;
import app.data.AppException;
import app.data.DataMap;
import app.text2.ChunkedTextSource;
import app.text2.StringDecoder;
import app.text2.StringProvider;
import app.text2.TextSource;
import app.reflect.ReflectiveBridge;
import app.util.BitPermuter;
import app.util.WordMath;

/**
 * Keeps the current entry and stores it in SharedPreferences as encoded JSON.
 */
public final class SessionStore {

    /**
     * Seed read by decodeString: XORed with a constant before BitPermuter.expand and passed
     * unchanged as the third argument to the per-character mixer.
     */
    private static long key;
    /**
     * Word schedule read by decodeKeyed; each word is transformed by a reflectively resolved
     * method before use, and the block rounds read indexes 0 through 17 of the transformed copy.
     */
    private static int[] keyWords;
    /**
     * Step table for decodeMethodName, read only when that method has to produce more than one
     * byte.
     */
    private static byte[] keyBytes;

    /**
     * In-memory copy shared by the three public methods. saveSession and loadSession set it and
     * clearSession nulls it; while it is non-null, loadSession never reads preferences.
     */
    private CacheEntry currentSession;

    static {
        // Runs before any decode call can happen, so keyBytes, key and keyWords are all assigned
        // before the first save, load or clear.
        keyBytes = new byte[]{};
        initKeys();
    }

    static void initKeys() {
        key = -980678637015717966L;
        keyWords = new int[]{};
    }

    /**
     * The three int arguments are ignored; args[0] must be the JSON String that parseSession
     * reads.
     */
    public static Object invokeParse(Object[] args, int h1, int h2, int h3) {
        return parseSession(args);
    }

    /** Save session to SharedPreferences. */
    public final void saveSession(Context ctx, CacheEntry entry) {
        // The entry is cached before serialization, so loadSession returns it even when
        // serializeSession fails and nothing is written.
        currentSession = entry;
        String data = serializeSession(entry);
        // Null means serializeSession caught an AppException; preferences stay untouched in that
        // case.
        if (data != null) {
            ViewUtil.trace();
            Object[] prefsName = new Object[1];
            // makeMeasureSpec(0, 0) is 0, so the name length passed is 47; loadSession and
            // clearSession build the same length from other zero-valued expressions and the same
            // empty data, so all three open the same file.
            decodeKeyed(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 47, prefsName);
            SharedPreferences.Editor editor = ctx.getSharedPreferences(((String) prefsName[0]).intern(),
                    android.content.Context.MODE_PRIVATE).edit();
            // A duration shifted right 16 bits gives 0 for any value under 65536 ms, so
            // decodeString gets shift 0.
            int shift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            // Each character is XORed from one assigned earlier, so the assignment order must be
            // kept; reordering would read a still-zero slot.
            char[] keyChars = new char[12];
            keyChars[2] = (char) (0x5878 ^ 0x4826);
            keyChars[10] = (char) (keyChars[2] ^ 0xffffb95c);
            keyChars[9] = (char) (keyChars[2] ^ 0x2dc6);
            keyChars[0] = (char) (keyChars[10] ^ 0xffffb930);
            keyChars[6] = (char) (keyChars[9] ^ 0x1881);
            keyChars[7] = (char) (keyChars[0] ^ 0xffffb981);
            keyChars[3] = (char) (keyChars[0] ^ 0x3d5c);
            keyChars[4] = (char) (keyChars[7] ^ 0x19d3);
            keyChars[11] = (char) (keyChars[4] ^ 0x824);
            keyChars[5] = (char) (keyChars[3] ^ 0xffff953b);
            keyChars[1] = (char) (keyChars[0] ^ 0xffffb91a);
            keyChars[8] = (char) (keyChars[6] ^ 0x25e8);
            Object[] prefsKey = new Object[1];
            decodeString(new String(keyChars).intern(), shift, prefsKey);
            // commit writes synchronously; its boolean result is not checked.
            editor.putString(((String) prefsKey[0]).intern(), data).commit();
        }
    }

    /** Load session from SharedPreferences. */
    public final CacheEntry loadSession(Context ctx) {
        // A cache hit skips preferences entirely, so text changed there by other code is not seen
        // until clearSession runs.
        if (currentSession != null) return currentSession;

        Object[] prefsName = new Object[1];
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, giving 46 - (-1) = 47,
        // the same name length used by saveSession.
        decodeKeyed(new int[]{}, 46 - ImageFormat.getBitsPerPixel(0), prefsName);
        android.content.SharedPreferences prefs = ctx.getSharedPreferences(((String) prefsName[0]).intern(),
                android.content.Context.MODE_PRIVATE);
        // Serves as the default value for a missing key and as the input to the shift calculation
        // below.
        String empty = new String(new char[0]).intern();
        // An empty needle matches at the start offset, so the shift is 0.
        int shift = TextUtils.indexOf(empty, empty, 0);
        char[] keyChars = new char[12];
        keyChars[6] = (char) (0x4adc ^ 0x6fc5);
        keyChars[2] = (char) (keyChars[6] ^ 0x3547);
        keyChars[8] = (char) (keyChars[2] ^ 0x10af);
        keyChars[0] = (char) (keyChars[8] ^ 0x10c3);
        keyChars[3] = (char) (keyChars[0] ^ 0x3d5c);
        keyChars[11] = (char) (keyChars[6] ^ 0xffff9d5d);
        keyChars[5] = (char) (keyChars[11] ^ 0x11);
        keyChars[7] = (char) (keyChars[6] ^ 0xffff8caa);
        keyChars[9] = (char) (keyChars[0] ^ 0x2daa);
        keyChars[1] = (char) (keyChars[3] ^ 0xffff8446);
        keyChars[4] = (char) (keyChars[5] ^ 0x835);
        keyChars[10] = (char) (keyChars[5] ^ 0x1157);
        Object[] prefsKey = new Object[1];
        decodeString(new String(keyChars).intern(), shift, prefsKey);
        String data = prefs.getString(((String) prefsKey[0]).intern(), empty);
        ViewUtil.trace();
        // A missing or empty value returns null and leaves currentSession null, so the next call
        // reads preferences again.
        if (!data.isEmpty()) {
            // The parse result may be null; in that case null is cached and returned.
            currentSession = parseSessionString(data);
            return currentSession;
        }
        return null;
    }

    /** Clear session from SharedPreferences. */
    public final void clearSession(Context ctx) {
        // The memory copy is dropped first, so a later loadSession reads preferences, where the
        // key has just been removed.
        currentSession = null;
        Object[] prefsName = new Object[1];
        // The tap timeout shifted right 16 bits is 0 for any value under 65536 ms, giving name
        // length 47.
        decodeKeyed(new int[]{}, 47 - (ViewConfiguration.getTapTimeout() >> 16), prefsName);
        SharedPreferences.Editor editor = ctx.getSharedPreferences(((String) prefsName[0]).intern(),
                android.content.Context.MODE_PRIVATE).edit();
        // No caps modes are requested (reqModes 0), so getCapsMode returns 0 and the shift is 0.
        int shift = TextUtils.getCapsMode(new String(new char[0]).intern(), 0, 0);
        char[] keyChars = new char[12];
        keyChars[1] = (char) (0x5d5a ^ 0xfffff472);
        keyChars[7] = (char) (keyChars[1] ^ 0x9b);
        keyChars[10] = (char) (keyChars[1] ^ 0x2a);
        keyChars[8] = (char) (keyChars[1] ^ 0xffffa9d9);
        keyChars[4] = (char) (keyChars[1] ^ 0x1948);
        keyChars[11] = (char) (keyChars[10] ^ 0x1146);
        keyChars[3] = (char) (keyChars[4] ^ 0xffff9d0e);
        keyChars[6] = (char) (keyChars[10] ^ 0xffff8c1b);
        keyChars[2] = (char) (keyChars[11] ^ 0xffffa81a);
        keyChars[9] = (char) (keyChars[1] ^ 0xffff94b0);
        keyChars[5] = (char) (keyChars[7] ^ 0x11e6);
        keyChars[0] = (char) (keyChars[5] ^ 0xffffa867);
        Object[] prefsKey = new Object[1];
        decodeString(new String(keyChars).intern(), shift, prefsKey);
        // Only this key is removed; other entries in the same preferences file stay.
        editor.remove(((String) prefsKey[0]).intern()).commit();
    }

    /**
     * Writes five fields, in this order: fetch time in milliseconds, status line, header text,
     * cache type and the cacheable flag. parseSession must read the same keys; any AppException
     * makes the method return null.
     */
    private static String serializeSession(CacheEntry entry) {
        String result;
        try {
            DataMap json = new DataMap();

            Object[] timeKey = new Object[1];
            // lastIndexOf on an empty string returns -1, so the key length is 20, matching
            // (getMaxKeyCode() >> 16) + 20 in parseSession.
            decodeKeyed(new int[]{}, TextUtils.lastIndexOf(new String(new char[0]).intern(), '0', 0, 0) + 21, timeKey);
            // The reflective CacheEntry.invoke result is cast to Date, so for this id pair it must
            // return the entry's fetch time; getTime stores it as epoch milliseconds.
            json.putLong(((String) timeKey[0]).intern(),
                    ((Date) CacheEntry.invoke(new Object[]{entry}, -1841823740, 1841823741,
                            System.identityHashCode(entry))).getTime());

            char[] statusChars = new char[26];
            statusChars[8] = (char) (0x3b03 ^ 0x4cd5);
            statusChars[19] = (char) (statusChars[8] ^ 0xffffe220);
            statusChars[24] = (char) (statusChars[8] ^ 0x43db);
            statusChars[3] = (char) (statusChars[8] ^ 0x4410);
            statusChars[4] = (char) (statusChars[24] ^ 0x4f3b);
            statusChars[23] = (char) (statusChars[19] ^ 0x71c8);
            statusChars[0] = (char) (statusChars[19] ^ 0xfffff2fb);
            statusChars[2] = (char) (statusChars[8] ^ 0x10b8);
            statusChars[16] = (char) (statusChars[19] ^ 0xffffc08e);
            statusChars[9] = (char) (statusChars[2] ^ 0x4465);
            statusChars[12] = (char) (statusChars[19] ^ 0xffffd3fa);
            statusChars[25] = (char) (statusChars[8] ^ 0x17ad);
            statusChars[6] = (char) (statusChars[23] ^ 0xffffcf3d);
            statusChars[21] = (char) (statusChars[25] ^ 0x1170);
            statusChars[13] = (char) (statusChars[16] ^ 0x4702);
            statusChars[18] = (char) (statusChars[12] ^ 0x721);
            statusChars[5] = (char) (statusChars[6] ^ 0x5808);
            statusChars[10] = (char) (statusChars[9] ^ 0x4145);
            statusChars[11] = (char) (statusChars[25] ^ 0xffffd628);
            statusChars[14] = (char) (statusChars[12] ^ 0x14e7);
            statusChars[20] = (char) (statusChars[23] ^ 0xffffc194);
            statusChars[22] = (char) (statusChars[19] ^ 0xffffa58c);
            statusChars[1] = (char) (statusChars[25] ^ 0xffffd7f9);
            statusChars[17] = (char) (statusChars[13] ^ 0x13b7);
            statusChars[7] = (char) (statusChars[21] ^ 0xffffd6ef);
            statusChars[15] = (char) (statusChars[1] ^ 0x3128);
            Object[] statusKey = new Object[1];
            // The key-repeat timeout shifted right 16 bits is 0 for any value under 65536 ms.
            decodeString(new String(statusChars).intern(), ViewConfiguration.getKeyRepeatTimeout() >> 16, statusKey);
            // The map, decoded key and string value go to DataMap.dispatch with a fixed id pair;
            // the same call shape is repeated for the header text and the cache type.
            DataMap.dispatch(new Object[]{json, ((String) statusKey[0]).intern(), entry.getStatusLine().toString()},
                    -53075845, 53075851, System.identityHashCode(json));

            Object[] decoderKey = new Object[1];
            // getSize(0) is 0, giving length 13, the same as 13 - resolveOpacity(0, 0) in
            // parseSession.
            decodeKeyed(new int[]{}, View.MeasureSpec.getSize(0) + 13, decoderKey);
            // The header text is stored so parseSession can match it against the three text-source
            // singletons.
            DataMap.dispatch(new Object[]{json, ((String) decoderKey[0]).intern(), entry.getHeaders().getText()},
                    -53075845, 53075851, System.identityHashCode(json));

            char[] typeChars = new char[11];
            typeChars[10] = (char) (0xffffc7f0 ^ 0xffffdac3);
            typeChars[2] = (char) (typeChars[10] ^ 0xffff9afb);
            typeChars[8] = (char) (typeChars[2] ^ 0x10a3);
            typeChars[1] = (char) (typeChars[10] ^ 0xffff8ca4);
            typeChars[3] = (char) (typeChars[10] ^ 0x8fa);
            typeChars[7] = (char) (typeChars[10] ^ 0x3cce);
            typeChars[4] = (char) (typeChars[8] ^ 0xffff9322);
            typeChars[6] = (char) (typeChars[2] ^ 0x2ad6);
            typeChars[0] = (char) (typeChars[1] ^ 0x162b);
            typeChars[9] = (char) (typeChars[6] ^ 0xffffa830);
            typeChars[5] = (char) (typeChars[0] ^ 0xffff8bc4);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Scroll friction is positive, so the sign term is 1 and the shift is 1 - 1 = 0;
            // parseSession reaches 0 as -1 - indexOf("", '0', 0).
            int typeShift = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] typeKey = new Object[1];
            decodeString(new String(typeChars).intern(), typeShift, typeKey);
            DataMap.dispatch(new Object[]{json, ((String) typeKey[0]).intern(), entry.getCacheType().toString()},
                    -53075845, 53075851, System.identityHashCode(json));

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Elapsed realtime is positive once the device is running, giving 1 - 1 = 0.
            int cacheableShift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] cacheableKey = new Object[1];
            decodeString("",
                    cacheableShift, cacheableKey);
            // Stored as a JSON boolean and read back with getBoolean.
            json.putBoolean(((String) cacheableKey[0]).intern(), entry.isCacheable());

            // Any AppException raised above, including one from toJsonString, lands in the catch
            // below.
            result = json.toJsonString();
        } catch (AppException e) {
            ViewUtil.trace();
            return null;
        }
        return result;
    }

    /** Parse session JSON back to CacheEntry. */
    private static Object parseSession(Object[] args) {
        // Used only as the haystack for the shift expressions further down.
        String empty = new String(new char[0]).intern();
        String json = (String) args[0];
        try {
            // Malformed text reported by DataMap as AppException ends in null through the catch at
            // the bottom.
            DataMap map = new DataMap(json);

            Object[] timeKey = new Object[1];
            decodeKeyed(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 20, timeKey);
            long time = map.getLong(((String) timeKey[0]).intern());
            // Rebuilds the Date from the epoch milliseconds that serializeSession stored.
            Date fetchTime = new Date(time);

            char[] statusChars = new char[26];
            statusChars[8] = (char) (0xffffe412 ^ 0xffff93c4);
            statusChars[3] = (char) (statusChars[8] ^ 0x4410);
            statusChars[4] = (char) (statusChars[8] ^ 0xce0);
            statusChars[11] = (char) (statusChars[8] ^ 0xffffc185);
            statusChars[1] = (char) (statusChars[4] ^ 0xffffccb4);
            statusChars[24] = (char) (statusChars[1] ^ 0xffff838f);
            statusChars[19] = (char) (statusChars[8] ^ 0xffffe220);
            statusChars[9] = (char) (statusChars[11] ^ 0xffff9558);
            statusChars[16] = (char) (statusChars[1] ^ 0xffffe2fa);
            statusChars[12] = (char) (statusChars[3] ^ 0x75ca);
            statusChars[17] = (char) (statusChars[16] ^ 0x54b5);
            statusChars[18] = (char) (statusChars[16] ^ 0x1455);
            statusChars[21] = (char) (statusChars[24] ^ 0x4506);
            statusChars[25] = (char) (statusChars[16] ^ 0x3503);
            statusChars[14] = (char) (statusChars[11] ^ 0xffffe4b8);
            statusChars[5] = (char) (statusChars[18] ^ 0x3226);
            statusChars[15] = (char) (statusChars[18] ^ 0xffffc787);
            statusChars[10] = (char) (statusChars[4] ^ 0x1978);
            statusChars[2] = (char) (statusChars[10] ^ 0x520);
            statusChars[13] = (char) (statusChars[10] ^ 0x7034);
            statusChars[7] = (char) (statusChars[1] ^ 0x1066);
            statusChars[20] = (char) (statusChars[9] ^ 0x6a1);
            statusChars[6] = (char) (statusChars[15] ^ 0xffffada9);
            statusChars[0] = (char) (statusChars[2] ^ 0x63);
            statusChars[23] = (char) (statusChars[17] ^ 0xffffe5f3);
            statusChars[22] = (char) (statusChars[21] ^ 0x4171);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below -1, so the sign term is 1 and the shift is 1 - 1 = 0.
            int statusShift = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
            Object[] statusKey = new Object[1];
            decodeString(new String(statusChars).intern(), statusShift, statusKey);

            DateParser desc = DateParser.parse(map.getString(((String) statusKey[0]).intern()));
            // An unparseable status line rejects the whole stored entry.
            if (desc == null) {
                ViewUtil.trace();
                return null;
            }

            Object[] decoderKey = new Object[1];
            decodeKeyed(new int[]{}, 13 - Drawable.resolveOpacity(0, 0), decoderKey);
            String decoder = map.getString(((String) decoderKey[0]).intern());

            TextSource source = StringDecoder.INSTANCE;
            ChunkedTextSource contentDecoder = ChunkedTextSource.INSTANCE;
            StringProvider textDecoder = StringProvider.INSTANCE;

            // StringDecoder is the fallback; the stored text is compared with the getText of the
            // other two singletons, and an unknown value silently becomes StringDecoder.
            if (decoder.equals(contentDecoder.getText())) {
                source = contentDecoder;
            } else if (decoder.equals(textDecoder.getText())) {
                source = textDecoder;
            }

            char[] typeChars = new char[11];
            typeChars[0] = (char) (0xfffff4c4 ^ 0x7378);
            typeChars[1] = (char) (typeChars[0] ^ 0x162b);
            typeChars[9] = (char) (typeChars[1] ^ 0xffff94b9);
            typeChars[3] = (char) (typeChars[1] ^ 0xffff845e);
            typeChars[4] = (char) (typeChars[3] ^ 0x1180);
            typeChars[7] = (char) (typeChars[4] ^ 0x25b4);
            typeChars[6] = (char) (typeChars[3] ^ 0xffffb8d7);
            typeChars[10] = (char) (typeChars[9] ^ 0x181d);
            typeChars[5] = (char) (typeChars[10] ^ 0x114b);
            typeChars[2] = (char) (typeChars[0] ^ 0x74);
            typeChars[8] = (char) (typeChars[4] ^ 0xffff9322);
            Object[] typeKey = new Object[1];
            // indexOf on an empty string returns -1, so the shift is -1 - (-1) = 0.
            decodeString(new String(typeChars).intern(), -1 - TextUtils.indexOf(empty, '0', 0), typeKey);
            Constants status = Constants.parse(map.getString(((String) typeKey[0]).intern()));
            // An unknown cache type also rejects the entry, after the time, status and decoder
            // were already read.
            if (status != null) {
                Object[] cacheableKey = new Object[1];
                decodeString("",
                        TextUtils.indexOf(empty, empty, 0, 0), cacheableKey);
                boolean cacheable = map.getBoolean(((String) cacheableKey[0]).intern());
                // Constructor order is fetch time, status descriptor, text source, type, cacheable
                // flag.
                return new CacheEntry(fetchTime, desc, source, status, cacheable);
            }
            ViewUtil.trace();
            return null;
        } catch (AppException e) {
            ViewUtil.trace();
            return null;
        }
    }

    private static CacheEntry parseSessionString(String json) {
        // The truncated clock value is ignored by invokeParse; only the JSON in the array matters.
        // The cast holds because parseSession returns either a CacheEntry or null.
        return (CacheEntry) invokeParse(new Object[]{json}, 1797555881, -1797555881, (int) System.currentTimeMillis());
    }

    /** Decodes a key string by running each char through a reflectively resolved mixer. */
    private static void decodeString(String text, int shift, Object[] out) {
        // BitPermuter.expand builds a working buffer from the seeded key, the characters and the
        // shift. Positions 0 to 3 are a prefix that every later position is XORed with. Each later
        // character is mixed with its offset and the raw key by a reflectively resolved method,
        // and only positions 4 onward are returned.
        try {
            char[] chars = text != null ? text.toCharArray() : null;
            BitPermuter state = new BitPermuter();
            char[] buffer = BitPermuter.expand(key ^ 0x57df8bc1c327a39eL, chars, shift);
            state.index = 4;
            // No statement in this loop changes state.index, so the loop ends only because the
            // advance call below moves it.
            while (state.index < buffer.length) {
                state.start = state.index - 4;
                int position = state.index;
                // Position i is combined with prefix slot i % 4; for example, position 9 with slot
                // 1 and offset 5.
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.start;
                long seedKey = key;
                // The class index, class length and class key evaluate to 11, 11 and 0, because
                // getPackedPositionType(0L) is 0, getPackedPositionChild(0L) is -1 for a non-child
                // position, and '0' has no mirror character.
                char decoded = (Character) invokeCached(368978440,
                        11 - ExpandableListView.getPackedPositionType(0L),
                        10 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (48 - AndroidCharacter.getMirror('0')),
                        new String(charMethodChars(-21 - 1449839333 ^ 0x914a58f5)).intern(),
                        new Class<?>[]{long.class, long.class, long.class},
                        new Object[]{mixed, offset, seedKey});
                // The decoded character replaces its source in place, so a later step that reads
                // this slot sees the decoded value.
                buffer[position] = decoded;

                // advances the state to the next char
                String blank = new String(lookupChars(1058886713 - 1036125170 - 34)).intern();
                Object[] advanceName = new Object[1];
                // With count 0, decodeMethodName yields a single-character name that depends only
                // on the seed byte.
                decodeMethodName((byte) 0, (byte) 0, (byte) 0, advanceName);
                // The state object is passed as both arguments; the call is looked up by its own
                // id, separate from the mixer's cache entry.
                invokeCached(-2086039305,
                        10 - TextUtils.indexOf(blank, '0', 0, 0),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 276,
                        (char) (58354 - KeyEvent.normalizeMetaState(0)),
                        (String) advanceName[0],
                        new Class<?>[]{Object.class, Object.class},
                        new Object[]{state, state});
            }
            // Drops the four prefix characters: a 16-character buffer yields a 12-character
            // result.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            // rethrow passes the original throwable on unchanged, including checked ones, without
            // wrapping.
            throw rethrow(t);
        }
    }

    /** Decodes a block-ciphered string of the given length. */
    private static void decodeKeyed(int[] data, int shift, Object[] out) {
        // Runs a 16-round Feistel network over pairs of ints, using an 18-word schedule derived
        // from keyWords. Each pair is one block, written back as four chars. The caller's shift is
        // the length of the returned string, taken from the front of the result.
        try {
            WordMath cipher = new WordMath();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            String invoke = new String(wordMethodChars(-12 - 1246042812 ^ 0x8b7fccb6)).intern();
            String blank = new String(offsetChars(-83 - 1626326149 ^ 0x89b01cee)).intern();

            int[] schedule = keyWords;
            if (schedule != null) {
                // The transformed copy made here is used only for its length when sizing
                // plainSchedule.
                int[] enc = new int[schedule.length];
                int ei = 0;
                while (ei < schedule.length) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Both schedule loops use the same cache id, and their arguments evaluate to
                    // the same 11, 64 and 57171, so whichever runs first fills the cache for both.
                    enc[ei] = (Integer) invokeCached(-1659057269,
                            11 - TextUtils.getOffsetAfter(blank, 0),
                            65 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (Color.alpha(0) + 57171),
                            invoke,
                            new Class<?>[]{int.class},
                            new Object[]{schedule[ei]});
                    ei++;
                }
                schedule = enc;
            }
            int[] plainSchedule = new int[schedule.length];
            int[] source = keyWords;
            if (source != null) {
                int[] enc = new int[source.length];
                for (int ei = 0; ei < source.length; ei++) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    enc[ei] = (Integer) invokeCached(-1659057269,
                            TextUtils.getOffsetBefore(blank, 0) + 11,
                            View.MeasureSpec.getMode(0) + 64,
                            (char) (57171 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                            invoke,
                            new Class<?>[]{int.class},
                            new Object[]{source[ei]});
                }
                source = enc;
            }
            // The reflectively transformed words become the working schedule; keyWords itself is
            // not modified.
            System.arraycopy(source, 0, plainSchedule, 0, schedule.length);

            cipher.silentMode = 0;
            // Each block reads data[i] and data[i + 1], so data must hold complete pairs. Only the
            // advance call at the bottom of the loop changes cipher.silentMode.
            while (cipher.silentMode < data.length) {
                block[0] = (char) (data[cipher.silentMode] >> 16);
                block[1] = (char) data[cipher.silentMode];
                block[2] = (char) (data[cipher.silentMode + 1] >> 16);
                block[3] = (char) data[cipher.silentMode + 1];

                // Splitting into chars and rejoining rebuilds the int exactly: 0x12345678 gives
                // chars 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 is 0x12345678 again.
                cipher.left = (block[0] << 16) + block[1];
                cipher.theta = (block[2] << 16) + block[3];

                // The schedule is reversed for the rounds and reversed back after them, so every
                // block starts from the same order.
                WordMath.reverse(plainSchedule);
                int ri = 0;
                while (ri < 16) {
                    // Round ri whitens the left half with word ri, so the 16 rounds use words 0 to
                    // 15.
                    cipher.left ^= plainSchedule[ri];

                    int f = WordMath.mixWord(cipher.left);

                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int computed = (Integer) invokeCached(-1441223734,
                            Color.green(0) + 11,
                            11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            new String(roundMethodChars(52 - 520166593 ^ 0xfc508bdc)).intern(),
                            new Class<?>[]{Object.class, int.class, Object.class, Object.class},
                            new Object[]{cipher, f, cipher, cipher});

                    // This is the Feistel swap: the old right half moves left and the round output
                    // becomes the new right half.
                    cipher.left = cipher.theta;
                    cipher.theta = computed;
                    ri++;
                }
                // Swapping back undoes the extra swap made by the last round, before the final two
                // words 16 and 17 are applied.
                int half = cipher.left;
                cipher.left = cipher.theta;
                cipher.theta = half;
                cipher.theta ^= plainSchedule[16];
                cipher.left ^= plainSchedule[17];

                // Unsigned shifts split each half into its high and low chars.
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.theta >>> 16);
                block[3] = (char) cipher.theta;

                WordMath.reverse(plainSchedule);

                // With the index advancing by 2 per pair, the block at index i fills result[2i] to
                // result[2i + 3].
                result[cipher.silentMode * 2] = block[0];
                result[cipher.silentMode * 2 + 1] = block[1];
                result[cipher.silentMode * 2 + 2] = block[2];
                result[cipher.silentMode * 2 + 3] = block[3];

                // advances the cipher to the next block
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] advanceName = new Object[1];
                decodeMethodName((byte) 0, (byte) 1, (byte) 0, advanceName);
                invokeCached(-603308533,
                        17 - TextUtils.lastIndexOf(blank, '0', 0, 0),
                        139 - TextUtils.lastIndexOf(blank, '0'),
                        (char) (29458 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        (String) advanceName[0],
                        new Class<?>[]{Object.class, Object.class},
                        new Object[]{cipher, cipher});
            }
            // shift chars are taken from the start of result, which holds twice as many chars as
            // data has ints.
            out[0] = new String(result, 0, shift);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Looks up a cached static method (loading it on first use), invokes it and unwraps its failure. */
    private static Object invokeCached(int id, int classIndex, int classLength, char classKey, String name,
            Class<?>[] parameterTypes, Object[] args) throws Throwable {
        try {
            // Methods are cached only by id, so one id must always describe the same class and
            // signature; a null lookup loads the class through ReflectiveBridge and stores the
            // method.
            Object method = ReflectiveBridge.methodCache.get(id);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(classIndex, classLength, classKey);
                method = owner.getMethod(name, parameterTypes);
                ReflectiveBridge.methodCache.put(id, method);
            }
            // The null receiver means every method reached this way must be static.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // A reflective failure is replaced by its cause when there is one, so callers see the
            // target's own exception; a throwable with no cause is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static char[] wordMethodChars(int x) {
        return new char[]{(char) (0x29fa ^ x)};
    }

    private static char[] roundMethodChars(int x) {
        return new char[]{(char) (0x68de ^ x)};
    }

    /**
     * Ignores its argument and always returns an empty array.
     */
    private static char[] lookupChars(int x) {
        return new char[0];
    }

    private static char[] charMethodChars(int x) {
        return new char[]{(char) (0x6db1 ^ x)};
    }

    /**
     * Ignores its argument and always returns an empty array.
     */
    private static char[] offsetChars(int x) {
        return new char[0];
    }

    /** Builds a short method name from the byte table. */
    private static void decodeMethodName(short start, int seed, short count, Object[] out) {
        // The name is count * 4 + 1 bytes long, the first byte is seed * 46 + 68, and each later
        // byte subtracts the next table entry from the running value. With count 0 the loop stores
        // one byte and returns before reading the table.
        int position = start * 3 + 4;
        int size = count * 4 + 1;
        byte[] table = keyBytes;
        int value = seed * 46 + 68;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            value = -position + last;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to the char with the same
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = table[position];
            position++;
            value = -step + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable leaves this method unwrapped. The
        // RuntimeException return type lets callers write throw rethrow(t), but the method never
        // returns normally.
        throw (T) thrown;
    }
}
