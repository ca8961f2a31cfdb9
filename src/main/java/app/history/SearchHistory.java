/*
 * Keeps a process-wide list of search entries, each a text plus a use count, and stores it in
 * SharedPreferences as an encrypted JSON array. Constructing an instance loads the list once under
 * the shared lock. After that, each static operation edits the list under the same lock and, after
 * a change, rewrites the whole stored value through save. The preference file name, storage key
 * and JSON field names are rebuilt at run time from char tables by decodeText and decodeWithKey,
 * which resolve helper methods by reflection and cache them in ReflectiveBridge.methodCache.
 * Because entries stays null until the first construction finishes loading, the static methods
 * require an instance to have been created first.
 */
package app.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.async.ViewUtil;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.util.Point2;
import app.util.Range2;

public final class SearchHistory {

    /**
     * Static monitor shared by every instance. All reads and writes of entries, and the counter
     * updates made inside load and save, happen while holding it.
     */
    private static final Object lock = new Object();
    /**
     * Newest first, since addEntry inserts at index 0. It is null until the constructor's call to
     * load returns, and load replaces it as a whole rather than editing it in place.
     */
    private static List<HistoryEntry> entries;

    /**
     * Key state set during class initialization by initKeyBytes and initState. keyBytes is the
     * table decodeBytes steps through, keyChars is mapped into decodeWithKey's lookup table, salt
     * feeds its perturbation value, keyMask is folded into every decodeText result, and useByteKey
     * and useReverse choose decodeWithKey's path.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int salt;
    private static char[] keyChars;
    private static long keyMask;
    private static boolean useReverse;
    private static boolean useByteKey;

    // Counters feeding the opaque branch predicates.
    private static int decodeTick;
    /**
     * Parity rule: starting from 0 and 1, every update keeps decodeTick and flowTick even and
     * decodeTock and flowTock odd, because each update adds an odd constant to the other counter
     * and reduces modulo 128. Every guarded branch below is chosen by that parity.
     */
    private static int decodeTock;
    private static int flowTick;
    private static int flowTock;

    static {
        // initKeyBytes and initState must run before any decode call, since both decode methods
        // read the statics they set. The counters are seeded here so the parity rule starts from
        // known values.
        initKeyBytes();
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        initState();
        ViewConfiguration.getPressedStateDuration();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getKeyRepeatTimeout();
        // Worked value: flowTock is 1, so tick is 14 and flowTick becomes 14; 14 % 2 is 0, so the
        // block below is skipped.
        int tick = flowTock + 13;
        flowTick = tick % 128;
        if (tick % 2 != 0) {
            int trap = 49 / 0;
        }
    }

    /**
     * One stored search. text is fixed at creation, count rises through incrementCount, and
     * takeFirst drops entries whose count has reached 5.
     */
    static final class HistoryEntry {
        final String text;
        int count;

        HistoryEntry(String t, int c) {
            this.text = t;
            this.count = c;
        }
    }

    /**
     * Only the first construction in a process reads preferences; later instances find entries
     * non-null and share the loaded static list. If load throws anything other than AppException,
     * entries stays null and the next construction tries again.
     */
    public SearchHistory(Context context) {
        synchronized (lock) {
            if (entries == null) {
                load(context);
            }
        }
    }

    /**
     * Entry point for the count increment. keyLow, keyHigh and seed are not read, and args must
     * hold a Context at index 0 and the search text at index 1, which incrementCount casts without
     * checks.
     */
    public static Object dispatch(Object[] args, int keyLow, int keyHigh, int seed) {
        return incrementCount(args);
    }

	/**
	 * Inserts at the front with count 0 and saves at once. No duplicate check is made, so adding
	 * the same text twice yields two entries, and removeEntry or reset will touch only the newer
	 * one.
	 */
	public static void addEntry(Context context, String searchText) {
        synchronized (lock) {

            ViewUtil.isReady();
            entries.add(0, new HistoryEntry(searchText, 0));
            save(context);

        }
    }

    /**
     * Walks from the newest entry and removes each one whose count is 5 or more, until it meets
     * one below 5; it returns that entry's text without removing it. Example: counts [6, 5, 2, 0]
     * leave [2, 0] and return the third entry's text. If every entry has count 5 or more, the list
     * is emptied and null is returned.
     */
    public static String takeFirst(Context context) {
        String result = null;

        synchronized (lock) {

            Iterator<HistoryEntry> it = entries.iterator();
            boolean modified = false;

            while (it.hasNext()) {
                HistoryEntry item = it.next();

                if (item.count < 5) {
                    ViewUtil.isReady();
                    result = item.text;
					break;
                } else {
                    ViewUtil.isReady();
                    it.remove();
                    modified = true;
                }
            }

            // The iterator removals already changed entries in memory. This write keeps the stored
            // copy in step, and it is skipped when nothing was removed, which avoids an encrypt
            // and commit.
            if (modified) save(context);

            if (result == null) ViewUtil.isReady();
        }

        return result;
    }

	/**
	 * Matches with String.equals, so the comparison is exact and case-sensitive. Only the first
	 * match is removed, and save runs only when a match was found.
	 */
	public static void removeEntry(Context context, String searchText) {
        synchronized (lock) {

            Iterator<HistoryEntry> it = entries.iterator();

            while (it.hasNext()) {
                if (it.next().text.equals(searchText)) {
                    it.remove();
                    save(context);
                    break;
                }
            }

        }
    }

	/**
	 * Raises by one the count of the entry whose text equals moduleId, going through dispatch; the
	 * current time passed as seed is ignored there.
	 */
	public static void reset(final Context context, String moduleId) {
        dispatch(new Object[]{context, moduleId}, -1139602821, 1139602821, (int) System.currentTimeMillis());
    }

    /**
     * An entry at count 4 moves to 5 here and is then removed by the next takeFirst that reaches
     * it. Only the first matching entry changes, save runs only on a match, and the return value
     * is always null.
     */
    private static Object incrementCount(Object[] args) {
        Context context = (Context) args[0];
        String moduleId = (String) args[1];
        synchronized (lock) {

            for (HistoryEntry historyItem : entries) {
                if (historyItem.text.equals(moduleId)) {
                    ViewUtil.isReady();
                    historyItem.count++;
                    save(context);
                    break;
                }
            }

        }
        return null;
    }

	/**
	 * Empties the list and saves, so the stored value becomes the encryption of an empty JSON
	 * array rather than being deleted.
	 */
	public static void clearAll(Context context) {
        synchronized (lock) {

            ViewUtil.isReady();
            entries.clear();
            save(context);

        }
    }

    /**
     * Rebuilds the list from preferences. A missing or empty stored string, or a decrypted value
     * that is null or empty, gives an empty list. Each JSON element becomes an entry: a bare
     * string gets count 0, a DataMap supplies text and count fields, and any other type is
     * skipped. An AppException anywhere discards the partial result and leaves an empty list.
     */
    private static void load(Context context) {
        List<HistoryEntry> loaded = new ArrayList<>();

        // resolveSizeAndState(0, 0, 0) returns 0, so nameKey is 223, the same value save computes
        // from Color.rgb(0, 0, 0) + 16777439.
        int nameKey = 223 - View.resolveSizeAndState(0, 0, 0);
        Object[] nameOut = new Object[1];
        // Each slot is derived by XOR from a slot set earlier, so the order of assignments
        // matters, and changing one constant changes every slot derived from it. The decoded name
        // must equal the one save builds from prefsNameChars, or load and save would address
        // different preference files.
        char[] nameChars = new char[47];
        nameChars[16] = (char)(0xffffc9fd ^ 0xffffb540);
        nameChars[24] = (char)(nameChars[16] ^ 0x1905);
        nameChars[32] = (char)(nameChars[24] ^ 0xf08);
        nameChars[30] = (char)(nameChars[32] ^ 0x1d8);
        nameChars[14] = (char)(nameChars[16] ^ 0x1c8);
        nameChars[7] = (char)(nameChars[14] ^ 0xa22);
        nameChars[38] = (char)(nameChars[7] ^ 0x270a);
        nameChars[27] = (char)(nameChars[24] ^ 0x366);
        nameChars[4] = (char)(nameChars[32] ^ 0x1880);
        nameChars[20] = (char)(nameChars[24] ^ 0x593);
        nameChars[18] = (char)(nameChars[27] ^ 0x183a);
        nameChars[26] = (char)(nameChars[16] ^ 0x1b4b);
        nameChars[17] = (char)(nameChars[27] ^ 0x1943);
        nameChars[34] = (char)(nameChars[20] ^ 0xcf3);
        nameChars[36] = (char)(nameChars[38] ^ 0x3e53);
        nameChars[10] = (char)(nameChars[7] ^ 0xeed);
        nameChars[46] = (char)(nameChars[34] ^ 0x359b);
        nameChars[33] = (char)(nameChars[38] ^ 0x3da5);
        nameChars[42] = (char)(nameChars[17] ^ 0x2a4c);
        nameChars[12] = (char)(nameChars[46] ^ 0x227b);
        nameChars[23] = (char)(nameChars[16] ^ 0x19f4);
        nameChars[9] = (char)(nameChars[7] ^ 0x1d2);
        nameChars[6] = (char)(nameChars[12] ^ 0xf45);
        nameChars[45] = (char)(nameChars[4] ^ 0x2444);
        nameChars[31] = (char)(nameChars[45] ^ 0x3c36);
        nameChars[15] = (char)(nameChars[4] ^ 0xe6f);
        nameChars[22] = (char)(nameChars[31] ^ 0x823);
        nameChars[13] = (char)(nameChars[18] ^ 0x4e1);
        nameChars[11] = (char)(nameChars[24] ^ 0x1d6e);
        nameChars[8] = (char)(nameChars[9] ^ 0x130);
        nameChars[5] = (char)(nameChars[27] ^ 0x13d3);
        nameChars[43] = (char)(nameChars[45] ^ 0x24d);
        nameChars[44] = (char)(nameChars[16] ^ 0x2ba8);
        nameChars[35] = (char)(nameChars[34] ^ 0x3d8);
        nameChars[25] = (char)(nameChars[33] ^ 0x97c);
        nameChars[28] = (char)(nameChars[45] ^ 0x3f6d);
        nameChars[40] = (char)(nameChars[12] ^ 0x28a7);
        nameChars[1] = (char)(nameChars[31] ^ 0x1bcd);
        nameChars[39] = (char)(nameChars[34] ^ 0x3c65);
        nameChars[41] = (char)(nameChars[32] ^ 0x3857);
        nameChars[3] = (char)(nameChars[33] ^ 0x1e26);
        nameChars[29] = (char)(nameChars[39] ^ 0x38af);
        nameChars[21] = (char)(nameChars[34] ^ 0xfdd);
        nameChars[0] = (char)(nameChars[7] ^ 0x613);
        nameChars[2] = (char)(nameChars[18] ^ 0xe56);
        nameChars[37] = (char)(nameChars[5] ^ 0x2466);
        nameChars[19] = (char)(nameChars[27] ^ 0x712);
        decodeText(new String(nameChars).intern(), nameKey, nameOut);

        SharedPreferences prefs = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE);

        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns a positive value, so the sign term is 1 and historyKey
        // is 127. decodeWithKey adds this to each key byte before its table lookup.
        int historyKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] keyOut = new Object[1];
        char[] historyChars = new char[11];
        historyChars[3] = (char)(0x7c1b ^ 0x7c8b);
        historyChars[5] = (char)(historyChars[3] ^ 0xb);
        historyChars[1] = (char)(historyChars[5] ^ 0);
        historyChars[6] = (char)(historyChars[5] ^ 0x17);
        historyChars[7] = (char)(historyChars[1] ^ 8);
        historyChars[10] = (char)(historyChars[6] ^ 0x16);
        historyChars[9] = (char)(historyChars[6] ^ 0xf);
        historyChars[4] = (char)(historyChars[5] ^ 0x17);
        historyChars[8] = (char)(historyChars[9] ^ 0x18);
        historyChars[2] = (char)(historyChars[6] ^ 0x16);
        historyChars[0] = (char)(historyChars[7] ^ 0x1f);
        // Decodes the storage key. It must agree with the key save derives from historyKeyChars,
        // or saved history would never be read back.
        decodeWithKey(null, null, historyKey, new String(historyChars).intern(), keyOut);

        // A missing key yields "", which the isEmpty check below treats as no history.
        String data = prefs.getString(((String) keyOut[0]).intern(), "");

        try {
            if (!data.isEmpty()) {
                // Decryption goes through SecureCipher.dispatch with the cipher and the stored
                // text; a null result is treated like empty data.
                SecureCipher cipher = new SecureCipher(context);
                String decrypted = (String) SecureCipher.dispatch(new Object[] {cipher, data},
                        -1118369484, 1118369485, System.identityHashCode(cipher));

                if (decrypted != null) {
                    // With flowTick even, tick is odd and the block is skipped. On the first load
                    // after class initialization, flowTick is 14, so tick is 55 and flowTock
                    // becomes 55.
                    int tick = flowTick + 41;
                    flowTock = tick % 128;
                    if (tick % 2 == 0) {
                        decrypted.isEmpty();
                        throw null;
                    }

                    if (!decrypted.isEmpty()) {
                        JsonArray array = new JsonArray(decrypted);

                        int i = 0;
                        // i advances only through the explicit increments at the end of each path,
                        // including the skip branch for unknown element types.
                        while (i < array.size()) {
                            // Continuing the example, flowTock 55 gives step 66, which is even, so
                            // each pass falls through to the normal read below.
                            int step = flowTock + 11;
                            flowTick = step % 128;
                            if (step % 2 != 0) {
                                Object obj = JsonArray.dispatch(new Object[] {array, Integer.valueOf(i)},
                                        -6600774, 6600775, i);
                                boolean isText = obj instanceof String;
                                throw null;
                            }

                            Object obj = JsonArray.dispatch(new Object[] {array, Integer.valueOf(i)},
                                    -6600774, 6600775, i);

                            HistoryEntry loadedEntry;
                            if (obj instanceof String) {
                                loadedEntry = new HistoryEntry((String) obj, 0);
                            } else if (obj instanceof DataMap) {
                                DataMap entry = (DataMap) obj;

                                // Field-name table for the text value. It must decode to the same
                                // name save writes through textKeyChars; textKey here is 34543
                                // because resolveSizeAndState(0, 0, 0) is 0.
                                char[] textChars = new char[9];
                                textChars[8] = (char)(0x5961 ^ 0x1f5e);
                                textChars[0] = (char)(textChars[8] ^ 0x376f);
                                textChars[4] = (char)(textChars[0] ^ 0x1bbc);
                                textChars[6] = (char)(textChars[4] ^ 0x323a);
                                textChars[1] = (char)(textChars[0] ^ 0xffff86f8);
                                textChars[5] = (char)(textChars[0] ^ 0xffffa2bc);
                                textChars[7] = (char)(textChars[4] ^ 0xffffab24);
                                textChars[3] = (char)(textChars[7] ^ 0x2442);
                                textChars[2] = (char)(textChars[3] ^ 0xffff9910);
                                String textName = new String(textChars).intern();
                                int textKey = View.resolveSizeAndState(0, 0, 0) + 34543;
                                Object[] textOut = new Object[1];
                                decodeText(textName, textKey, textOut);
                                String text = entry.getString(((String) textOut[0]).intern());

                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // With a positive timeout the sign term is 1 and countKey is 127.
                                int countKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                                char[] countChars = new char[23];
                                countChars[12] = (char)(0x250e ^ 0x2585);
                                countChars[0] = (char)(countChars[12] ^ 7);
                                countChars[10] = (char)(countChars[0] ^ 0x19);
                                countChars[13] = (char)(countChars[0] ^ 6);
                                countChars[8] = (char)(countChars[12] ^ 9);
                                countChars[7] = (char)(countChars[8] ^ 1);
                                countChars[14] = (char)(countChars[0] ^ 0x1c);
                                countChars[17] = (char)(countChars[14] ^ 0x14);
                                countChars[2] = (char)(countChars[8] ^ 1);
                                countChars[19] = (char)(countChars[13] ^ 5);
                                countChars[6] = (char)(countChars[14] ^ 0x1e);
                                countChars[21] = (char)(countChars[14] ^ 0x1e);
                                countChars[18] = (char)(countChars[6] ^ 0x1e);
                                countChars[4] = (char)(countChars[8] ^ 0x1f);
                                countChars[20] = (char)(countChars[21] ^ 9);
                                countChars[15] = (char)(countChars[6] ^ 4);
                                countChars[3] = (char)(countChars[17] ^ 3);
                                countChars[5] = (char)(countChars[12] ^ 2);
                                countChars[1] = (char)(countChars[7] ^ 9);
                                countChars[22] = (char)(countChars[20] ^ 0x14);
                                countChars[16] = (char)(countChars[10] ^ 0x12);
                                countChars[9] = (char)(countChars[19] ^ 0x1f);
                                countChars[11] = (char)(countChars[16] ^ 0x1b);
                                String countName = new String(countChars).intern();
                                Object[] countOut = new Object[1];
                                decodeWithKey(null, null, countKey, countName, countOut);
                                // The count field name is decoded through decodeWithKey, like the
                                // storage key, and must match the name save passes to map.put.
                                int count = entry.getInt(((String) countOut[0]).intern()).intValue();

                                loadedEntry = new HistoryEntry(text, count);
                            } else {
                                // Elements that are neither strings nor maps are dropped without
                                // error. They also vanish from storage at the next save, since
                                // save writes only the in-memory list.
                                ViewUtil.isReady();
                                i++;
                                continue;
                            }

                            loaded.add(loadedEntry);
                            i++;
                        }
                    }
                }
            }
        } catch (AppException ignored) {
            ViewUtil.isReady();
            loaded = new ArrayList<>();
        }

        entries = loaded;
    }

    /**
     * Serializes the whole list to a JSON array of maps, encrypts it with a new SecureCipher and
     * writes it with commit, which finishes the write before returning. Every caller holds lock,
     * so the list cannot change during iteration. If entries is null, the array step is skipped
     * and the initial value of encrypted is written as is.
     */
    private static void save(Context context) {
        int tick = flowTick + 47;
        flowTock = tick % 128;

        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so nameKey is 223, matching load.
        int nameKey = Color.rgb(0, 0, 0) + 16777439;
        Object[] nameOut = new Object[1];
        decodeText(new String(prefsNameChars(1283199932 - 16618447 + 51)).intern(), nameKey, nameOut);
        SharedPreferences prefs = context.getSharedPreferences(((String) nameOut[0]).intern(), Context.MODE_PRIVATE);

        List<HistoryEntry> current = entries;
        String encrypted = new String(defaultValueChars(1606644620 - -84547647 + 73)).intern();

        if (current != null) {
            JsonArray array = new JsonArray();

            // An AppException while filling a map skips that entry. The entry is then absent from
            // the stored array and is lost on the next load.
            for (HistoryEntry item : entries) {
                Object[] putArgs = new Object[3];
                DataMap map = new DataMap();
                putArgs[0] = map;
                try {
                    String textName = new String(textKeyChars(792522872 + 138208644 - 106)).intern();
                    // For any fade duration below 65536 ms the shift gives 0, so textKey is 34543,
                    // matching load.
                    int textKey = 34543 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] textOut = new Object[1];
                    decodeText(textName, textKey, textOut);
                    putArgs[1] = ((String) textOut[0]).intern();
                    putArgs[2] = item.text;
                    // The text field is put through DataMap.dispatch with {map, name, text}; the
                    // count below is then put directly on the same map.
                    DataMap updated = (DataMap) DataMap.dispatch(putArgs, -53075845, 53075851,
                            System.identityHashCode(map));

                    int countKey = 127 - TextUtils.indexOf(encrypted, encrypted, 0, 0);
                    String countName = new String(countKeyChars((0x30dc0879 ^ 0x1b05e576) + 19)).intern();
                    Object[] countOut = new Object[1];
                    decodeWithKey(null, null, countKey, countName, countOut);
                    map.put(((String) countOut[0]).intern(), item.count);
				} catch(AppException dataError){
					ViewUtil.isReady();
					continue;
				}

                // flowTick is even here under the counter rule, so step is odd and only the call
                // after this block runs. That call adds the map to the array through
                // JsonArray.dispatch.
                int step = flowTick + 47;
                flowTock = step % 128;
                if (step % 2 == 0) {
                    JsonArray added = (JsonArray) JsonArray.dispatch(new Object[] {array, map},
                            -2141027847, 2141027847, System.identityHashCode(array));
                    throw null;
                }
                JsonArray added = (JsonArray) JsonArray.dispatch(new Object[] {array, map},
                        -2141027847, 2141027847, System.identityHashCode(array));
            }

            SecureCipher cipher = new SecureCipher(context);
            encrypted = cipher.encrypt(array.toJsonString());

            // Example: with flowTick 66 on entry, flowTock becomes 113, and flowTick ends as (113
            // + 89) % 128 = 74, still even.
            int done = flowTock + 89;
            flowTick = done % 128;
        }

        SharedPreferences.Editor editor = prefs.edit();
        // This key must come out equal to historyKey in load so both address the same preference
        // entry.
        int historyKey = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] keyOut = new Object[1];
        decodeWithKey(null, null, historyKey, new String(historyKeyChars(-10 - 2001900580 ^ 0xc705df94)).intern(), keyOut);
        editor.putString(((String) keyOut[0]).intern(), encrypted).commit();
    }

    /**
     * Sets the decodeWithKey inputs and keyMask. useByteKey is true, so decodeWithKey takes its
     * byte-array path and never reads useReverse or its input and mapping arguments.
     */
    static void initState() {
        keyMask = -6157894220143749929L;
        keyChars = new char[] { };
        salt = -457650911;
        useReverse = true;
        useByteKey = true;
    }

    /**
     * Assigns the table read by decodeBytes; the static block calls this first.
     */
    static void initKeyBytes() {
        keyBytes = new byte[] { };
        keyOffset = 135;
    }

    // Builds a short method name from the key byte table.
	private static void decodeBytes(short tableStart, int lengthSeed, int valueSeed, Object[] out) {
        // Every call here passes lengthSeed 0, so nameLen is 1 and the loop writes one byte and
        // breaks before reading table. The name is therefore the single value 108 - valueSeed:
        // valueSeed 6 gives 102, and valueSeed 0 gives 108. A longer name would add successive
        // table bytes, starting at index 4 - tableStart * 4.
        int nameLen = 1 - lengthSeed * 3;
        int key = 108 - valueSeed;
        int flag = 4 - tableStart * 4;
        byte[] table = keyBytes;

        byte[] nameBuf = new byte[nameLen];
        int last = nameLen - 1;
        int pos = 0;

        if (table == null) {
            key = flag + last;
            flag++;
        }

        for (;;) {
            nameBuf[pos] = (byte) key;

            if (pos == last) {
                break;
            }
            pos++;

            key += table[flag++];
        }

        // The String(byte[], int hibyte) constructor maps each byte b to the char (hibyte << 8) |
        // (b & 0xff). With hibyte 0 it gives one char per byte, with values from 0 to 255.
        out[0] = new String(nameBuf, 0);
    }

    /**
     * Yields the one-char name decodeWithKey uses to look up its offset method.
     */
    private static char[] offsetMethodChars(int k) {
        return new char[] {(char)(k ^ 0xffff95b6)};
    }
    /**
     * This and the other table builders below expand a fixed table from the seed k by chained
     * XORs. The computed seed at each call site must stay exactly as written for the decoded name
     * to come out the same.
     */
    private static char[] prefsNameChars(int k) {
        char[] c = new char[47];
        c[33] = (char)(k ^ 0xffffedd8);
        c[39] = (char)(c[33] ^ 0x3d45);
        c[32] = (char)(c[33] ^ 0x748);
        c[6] = (char)(c[32] ^ 0x1ecd);
        c[15] = (char)(c[33] ^ 0x11a7);
        c[22] = (char)(c[15] ^ 0x1e3e);
        c[13] = (char)(c[32] ^ 0x10b5);
        c[21] = (char)(c[13] ^ 0x1900);
        c[14] = (char)(c[21] ^ 0x1e70);
        c[9] = (char)(c[39] ^ 0x2638);
        c[41] = (char)(c[39] ^ 0x25a);
        c[27] = (char)(c[41] ^ 0x3439);
        c[36] = (char)(c[14] ^ 0x137b);
        c[3] = (char)(c[36] ^ 0x1dd0);
        c[4] = (char)(c[22] ^ 0x1051);
        c[34] = (char)(c[6] ^ 0x18a5);
        c[18] = (char)(c[4] ^ 0xcd4);
        c[23] = (char)(c[36] ^ 0xb47);
        c[31] = (char)(c[33] ^ 0x7ba);
        c[29] = (char)(c[6] ^ 0x1c6f);
        c[5] = (char)(c[33] ^ 0x18f5);
        c[10] = (char)(c[9] ^ 0xf3f);
        c[12] = (char)(c[21] ^ 0x183d);
        c[0] = (char)(c[3] ^ 0x29a);
        c[46] = (char)(c[14] ^ 0x2436);
        c[7] = (char)(c[6] ^ 0x32a);
        c[37] = (char)(c[5] ^ 0x2466);
        c[42] = (char)(c[41] ^ 0x736);
        c[1] = (char)(c[39] ^ 0x2132);
        c[38] = (char)(c[14] ^ 0x2d28);
        c[19] = (char)(c[29] ^ 0x9de);
        c[2] = (char)(c[13] ^ 0xab7);
        c[35] = (char)(c[21] ^ 0xc05);
        c[40] = (char)(c[22] ^ 0x31fe);
        c[44] = (char)(c[38] ^ 0x748);
        c[26] = (char)(c[6] ^ 0x138b);
        c[16] = (char)(c[13] ^ 0x6b8);
        c[24] = (char)(c[2] ^ 0x150a);
        c[25] = (char)(c[41] ^ 0x3663);
        c[11] = (char)(c[19] ^ 0x191a);
        c[8] = (char)(c[22] ^ 0x15d4);
        c[43] = (char)(c[7] ^ 0x236e);
        c[30] = (char)(c[46] ^ 0x322b);
        c[45] = (char)(c[5] ^ 0x2379);
        c[17] = (char)(c[45] ^ 0x29e9);
        c[28] = (char)(c[6] ^ 0x1d64);
        c[20] = (char)(c[38] ^ 0x3076);
        return c;
    }
    private static char[] keyNoiseChars(int k) {
        return new char[] {};
    }
    /**
     * Feeds save's storage-key decode; its output must match the historyChars table that load
     * builds inline.
     */
    private static char[] historyKeyChars(int k) {
        char[] c = new char[11];
        c[8] = (char)(k ^ 0xffffb4dd);
        c[1] = (char)(c[8] ^ 0);
        c[5] = (char)(c[8] ^ 0);
        c[10] = (char)(c[8] ^ 1);
        c[3] = (char)(c[8] ^ 0xb);
        c[4] = (char)(c[3] ^ 0x1c);
        c[6] = (char)(c[4] ^ 0);
        c[0] = (char)(c[5] ^ 0x17);
        c[7] = (char)(c[1] ^ 8);
        c[9] = (char)(c[7] ^ 0x10);
        c[2] = (char)(c[3] ^ 0xa);
        return c;
    }
    private static char[] textKeyChars(int k) {
        char[] c = new char[9];
        c[1] = (char)(k ^ 0x223a);
        c[4] = (char)(c[1] ^ 0xffff9d44);
        c[2] = (char)(c[1] ^ 0xffff8b32);
        c[5] = (char)(c[1] ^ 0x2444);
        c[7] = (char)(c[1] ^ 0x3660);
        c[0] = (char)(c[7] ^ 0xffffb098);
        c[3] = (char)(c[0] ^ 0xffff94da);
        c[6] = (char)(c[3] ^ 0xffffbd5c);
        c[8] = (char)(c[6] ^ 0x1ee9);
        return c;
    }
    private static char[] countKeyChars(int k) {
        char[] c = new char[23];
        c[11] = (char)(k ^ 0xffffedbe);
        c[2] = (char)(c[11] ^ 0x1f);
        c[9] = (char)(c[11] ^ 0xc);
        c[8] = (char)(c[9] ^ 0x12);
        c[7] = (char)(c[8] ^ 0x1);
        c[12] = (char)(c[11] ^ 0x17);
        c[18] = (char)(c[9] ^ 0);
        c[14] = (char)(c[7] ^ 0x13);
        c[10] = (char)(c[2] ^ 0x16);
        c[19] = (char)(c[2] ^ 0xc);
        c[22] = (char)(c[19] ^ 0x1c);
        c[16] = (char)(c[14] ^ 0x17);
        c[3] = (char)(c[22] ^ 0x14);
        c[15] = (char)(c[12] ^ 0x1);
        c[17] = (char)(c[2] ^ 0x7);
        c[1] = (char)(c[18] ^ 0x1a);
        c[4] = (char)(c[19] ^ 0x12);
        c[13] = (char)(c[16] ^ 0xd);
        c[21] = (char)(c[11] ^ 0x12);
        c[5] = (char)(c[13] ^ 0x03);
        c[6] = (char)(c[22] ^ 0x1d);
        c[20] = (char)(c[15] ^ 0xd);
        c[0] = (char)(c[7] ^ 0xf);
        return c;
    }
    private static char[] textNoiseChars(int k) {
        return new char[] {};
    }
    /**
     * Builds the charset name decodeWithKey passes to String.getBytes. An unknown name raises
     * UnsupportedEncodingException, which decodeWithKey rethrows unchecked.
     */
    private static char[] charsetChars(int k) {
        char[] c = new char[10];
        c[1] = (char)(k ^ 0xffffac97);
        c[2] = (char)(c[1] ^ 0x1c);
        c[8] = (char)(c[1] ^ 0x7e);
        c[0] = (char)(c[8] ^ 0x64);
        c[6] = (char)(c[2] ^ 0x7a);
        c[4] = (char)(c[1] ^ 0x6b);
        c[9] = (char)(c[0] ^ 0x78);
        c[7] = (char)(c[6] ^ 0xc);
        c[3] = (char)(c[2] ^ 0x62);
        c[5] = (char)(c[8] ^ 0x15);
        return c;
    }
    private static char[] defaultValueChars(int k) {
        return new char[] {};
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeText(final String data, final int key, final Object[] out) {

        // Makes two passes over data. The first calls a reflectively resolved static method with
        // the char code and a Point2 whose x is key and y is the position, XORs the returned long
        // with keyMask ^ 0x72fc085e976e5f5L, and stores it. The second pass keeps each value's low
        // 16 bits as a char. Resolved methods are cached in ReflectiveBridge.methodCache under
        // fixed integer keys, so each is looked up once per process.
        try {

            final char[] elements = data != null ? data.toCharArray() : null;

            final Point2 index = new Point2();
            index.x = key;

            final int length = elements.length;
            final long[] resultLong = new long[length];

            index.y = 0;
            // Nothing in this loop increments index.y directly. The loop depends on the step
            // method invoked at the end of each pass to advance it, and the same holds for the
            // second loop.
            while (index.y < elements.length) {
                final int pos = index.y;
                final char element = elements[index.y];

                final Object[] args = new Object[3];
                args[2] = index;
                args[1] = index;
                args[0] = (int) element;
                Object method = ReflectiveBridge.methodCache.get(-492643282);

                final String noise = new String(textNoiseChars(1039916044 - 446905675 + 68)).intern();

                if (method == null) {
                    // Shifted platform values such as the jump tap timeout >> 16 are 0 whenever
                    // the value is below 65536, and process ids are below 2^22, so these arguments
                    // reduce to their constants.
                    Class<?> target = (Class<?>) ReflectiveBridge.loadClass(12 - TextUtils.indexOf(noise, noise, 0),
                            561 - (android.os.Process.myPid() >> 22),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                    Object[] nameOut = new Object[1];
                    // The method name is the single value 108 - 6 = 102; see decodeBytes.
                    decodeBytes((byte) 0, (byte) 0, (byte) 6, nameOut);
                    method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(-492643282, method);
                }
                final long value = (Long) ((Method) method).invoke(null, args);

                // keyMask comes from initState, so changing it alters every string decodeText
                // produces.
                resultLong[pos] = value ^ (keyMask ^ 0x72fc085e976e5f5L);

                final Object[] stepArgs = {index, index};
                Object step = ReflectiveBridge.methodCache.get(2019472151);
                if (step == null) {
                    Class<?> target = (Class<?>) ReflectiveBridge.loadClass(11 - View.getDefaultSize(0, 0),
                            243 - TextUtils.getOffsetBefore(noise, 0),
                            (char) (63554 - ExpandableListView.getPackedPositionGroup(0L)));
                    Object[] nameOut = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 3, nameOut);
                    step = target.getMethod((String) nameOut[0], Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(2019472151, step);
                }
                ((Method) step).invoke(null, stepArgs);

                // decodeTock is odd, so decodeTick becomes even here, which the next loop relies
                // on.
                final int tick = decodeTock + 95;
                decodeTick = tick % 128;
            }

            final char[] bits = new char[length];

            index.y = 0;
            while (index.y < elements.length) {
                // With decodeTock odd, tick is even, so each pass skips the block below and takes
                // the plain copy path.
                final int tick = decodeTock + 45;
                decodeTick = tick % 128;

                if (tick % 2 != 0) {
                    bits[index.y] = (char) (int) resultLong[index.y];

                    final Object[] stepArgs = {index, index};
                    Object step = ReflectiveBridge.methodCache.get(2019472151);
                    if (step == null) {
                        Class<?> target = (Class<?>) ReflectiveBridge.loadClass((android.os.Process.myTid() >> 22) + 11,
                                243 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 63554));
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 3, nameOut);
                        step = target.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                    throw null;
                }

                // The cast through int keeps only the low 16 bits of the long.
                bits[index.y] = (char) (int) resultLong[index.y];

                final Object[] stepArgs = {index, index};
                Object step = ReflectiveBridge.methodCache.get(2019472151);
                if (step == null) {
                    Class<?> target = (Class<?>) ReflectiveBridge.loadClass((android.os.Process.myPid() >> 22) + 11,
                            Color.argb(0, 0, 0, 0) + 243, (char) (Color.red(0) + 63554));
                    Object[] nameOut = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 3, nameOut);
                    step = target.getMethod((String) nameOut[0], Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(2019472151, step);
                }
                ((Method) step).invoke(null, stepArgs);
            }

            final String result = new String(bits);

            out[0] = result;

        } catch (Throwable t) {
            // Method.invoke wraps a failure in InvocationTargetException, so the cause is rethrown
            // when present to expose the original error.
            final Throwable cause = t.getCause();
            throw rethrowUnchecked(cause != null ? cause : t);
        }

    }

    /**
     * Converts keyModule to bytes with the charset from charsetChars. It maps each char of
     * keyChars through a reflective method into a lookup table, and gets a perturbation value from
     * salt through another method. With useByteKey set, output position p reads byte length - 1 -
     * p, adds radix, looks up the table and subtracts the perturbation; for three bytes, position
     * 0 uses byte 2. Every call here passes null for input and mapping.
     */
    private static void decodeWithKey(String input, int[] mapping, int radix, String keyModule, Object[] out) {

        try {

            Object keySource = keyModule;
            if (keyModule != null) {
                keySource = keyModule.getBytes(new String(charsetChars(75 - 1666097922 ^ 0xb592f18d)).intern());
            }

            final byte[] keyData = (byte[]) keySource;
            final char[] xInput = input != null ? input.toCharArray() : null;

            final Range2 index = new Range2();

            char[] keyElements = keyChars;

            final String noise = new String(keyNoiseChars((0x50682d80 ^ 0x691bf358) - 98)).intern();

            if (keyElements != null) {
                // decodeTick is even, so decodeTock becomes odd, as the byte loop below needs.
                final int tick = decodeTick + 55;
                decodeTock = tick % 128;

                final char[] decoded = new char[keyElements.length];

                for (int i = 0; i < decoded.length; i++) {
                    final Object[] args = {(int) keyElements[i]};
                    Object method = ReflectiveBridge.methodCache.get(1824793200);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectiveBridge.loadClass(Color.alpha(0) + 11,
                                android.os.Process.getGidForName(noise) + 426,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 5, nameOut);
                        method = target.getMethod((String) nameOut[0], int.class);
                        ReflectiveBridge.methodCache.put(1824793200, method);
                    }
                    decoded[i] = (Character) ((Method) method).invoke(null, args);
                }

                keyElements = decoded;
            }

            final char[] cryptTable = keyElements;

            final Object[] offsetArgs = {salt};
            Object offsetMethod = ReflectiveBridge.methodCache.get(878483878);
            if (offsetMethod == null) {
                Class<?> target = (Class<?>) ReflectiveBridge.loadClass(10 - TextUtils.indexOf(noise, '0'),
                        View.resolveSizeAndState(0, 0, 0) + 53,
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                offsetMethod = target.getMethod(
                        new String(offsetMethodChars((0x59899f09 ^ 0x76eb090e) - 43)).intern(), int.class);
                ReflectiveBridge.methodCache.put(878483878, offsetMethod);
            }
            // perturbF is computed once per call and subtracted from every output char.
            final int perturbF = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);

            // useByteKey is true after initState, so this block is passed over and the byte path
            // below runs.
            if (!useByteKey) {
                if (useReverse) {
                    final int tick = decodeTick + 105;
                    decodeTock = tick % 128;

                    index.end = xInput.length;
                    final char[] bits = new char[index.end];

                    index.start = 0;
                    while (index.start < index.end) {
                        bits[index.start] = (char) (cryptTable[xInput[index.end - 1 - index.start] - radix] - perturbF);

                        final Object[] stepArgs = {index, index};
                        Object step = ReflectiveBridge.methodCache.get(-1242350988);
                        if (step == null) {
                            final int base = Color.alpha(0) + 10;
                            final int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 287;
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> target = (Class<?>) ReflectiveBridge.loadClass(base, offset,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64515));
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, nameOut);
                            step = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-1242350988, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    }

                    out[0] = new String(bits);
                    return;
                }

                index.end = mapping.length;
                final char[] bits = new char[index.end];

                index.start = 0;
                while (index.start < index.end) {
                    // Same reversed lookup as the byte path, but here index.start is advanced
                    // locally instead of by the step method.
                    bits[index.start] = (char) (cryptTable[mapping[index.end - 1 - index.start] - radix] - perturbF);
                    index.start++;
                }

                out[0] = new String(bits);
                return;
            }

            index.end = keyData.length;
            final char[] bits = new char[index.end];

            index.start = 0;
            // As in decodeText, the loop relies on the reflective step method to advance
            // index.start.
            while (index.start < index.end) {
                // decodeTock is odd, so tick is even: the else branch runs on each pass and
                // decodeTick stays even.
                final int tick = decodeTock + 97;
                decodeTick = tick % 128;

                if (tick % 2 != 0) {
                    bits[index.start] = (char) (cryptTable[keyData[index.end * 1 - index.start] / radix] >> perturbF);

                    final Object[] stepArgs = {index, index};
                    Object step = ReflectiveBridge.methodCache.get(-1242350988);
                    if (step == null) {
                        Class<?> target = (Class<?>) ReflectiveBridge.loadClass(View.resolveSize(0, 0) + 10,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 287,
                                (char) (64515 - TextUtils.getTrimmedLength(noise)));
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, nameOut);
                        step = target.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-1242350988, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                } else {
                    // Reverse read with offset. For index.end 4 and index.start 1, keyData[2] is
                    // read and shifted up by radix before the table lookup, and perturbF is
                    // subtracted from the char found.
                    bits[index.start] = (char) (cryptTable[keyData[index.end - 1 - index.start] + radix] - perturbF);

                    final Object[] stepArgs = {index, index};
                    Object step = ReflectiveBridge.methodCache.get(-1242350988);
                    if (step == null) {
                        final int base = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        final float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> target = (Class<?>) ReflectiveBridge.loadClass(base,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 286,
                                (char) (64515 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                        Object[] nameOut = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, nameOut);
                        step = target.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-1242350988, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                }
            }

            final String resultString = new String(bits);

            // decodeTick is even, so tick is odd, the block is skipped, and decodeTock stays odd
            // for the next call.
            final int tick = decodeTick + 51;
            decodeTock = tick % 128;
            if (tick % 2 == 0) {
                int trap = 76 / 0;
                out[0] = resultString;
                return;
            }

            out[0] = resultString;

        } catch (Throwable t) {

            final Throwable cause = t.getCause();
            throw rethrowUnchecked(cause != null ? cause : t);
        }

    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is erased
     * and the call site infers T as RuntimeException. It never returns normally. The
     * RuntimeException return type only lets callers write throw before the call, so the compiler
     * sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
