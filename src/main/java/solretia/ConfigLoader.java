/*
 * Parses a JSON configuration from a stream into one root object, then layers a per-entry override
 * onto it during construction. loadJson produces the root, or an empty object when there is no
 * stream or reading or parsing fails. findEntry picks the element of a top-level array whose name
 * field equals the given pass. applyOverrides reads a number out of the root through combine's
 * separator-path lookup, and that number decides whether one field of the entry is copied into a
 * section or the whole entry is deep-merged into the root with mergeValue. All lookups and merges
 * read and mutate the same root, so later combine and toString calls see the overrides. Keys,
 * paths, log tags and thresholds are assembled at runtime from char arithmetic.
 */
package solretia;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * combine is both the PairCombiner entry point and the internal lookup that applyOverrides uses,
 * so a change to its fallback behavior affects both callers.
 */
public class ConfigLoader implements PairCombiner {

    /**
     * Only the reference is final. applyOverrides mutates the object after loading, and combine
     * and toString see those changes.
     */
    private final JSONObject root;

    /**
     * All work happens eagerly here. Neither step lets IOException or JSONException escape,
     * because each catches and logs them internally.
     */
    ConfigLoader(InputStream inputStream, String pass) {
        root = loadJson(inputStream);

        // Must run after root is assigned, since findEntry, combine and mergeValue all read or
        // write root. With a null or unmatched pass, root stays exactly as loaded.
        applyOverrides(pass);
    }

    /**
     * Never returns null. A successful parse returns the parsed object directly, and every other
     * path, including a null stream, falls through to a fresh empty object, so later lookups fail
     * with JSONException rather than NullPointerException.
     */
    private JSONObject loadJson(InputStream inputStream) {
        // The log tag is built slot by slot. Each slot after the first is derived by XOR from a
        // slot set earlier, so reordering these lines would read unset slots and change the text.
        char[] tagChars = new char[17];
        tagChars[7] = (char) (0xffffaf42 ^ 0xffffaf30);
        tagChars[8] = (char) (tagChars[7] ^ 0x17);
        tagChars[16] = (char) (tagChars[7] ^ 0);
        tagChars[4] = (char) (tagChars[8] ^ 0x11);
        tagChars[3] = (char) (tagChars[4] ^ 1);
        tagChars[13] = (char) (tagChars[4] ^ 0x15);
        tagChars[12] = (char) (tagChars[16] ^ 0x17);
        tagChars[10] = (char) (tagChars[3] ^ 0x18);
        tagChars[0] = (char) (tagChars[12] ^ 0x2c);
        tagChars[2] = (char) (tagChars[13] ^ 0x11);
        tagChars[9] = (char) (tagChars[10] ^ 0xc);
        tagChars[15] = (char) (tagChars[2] ^ 0x15);
        tagChars[6] = (char) (tagChars[4] ^ 0);
        tagChars[1] = (char) (tagChars[2] ^ 0x1e);
        tagChars[14] = (char) (tagChars[12] ^ 1);
        tagChars[5] = (char) (tagChars[8] ^ 0x36);
        tagChars[11] = (char) (tagChars[4] ^ 0x26);
        String TAG = new String(tagChars).intern();

        // A null stream counts as "no configuration" and yields the empty object without logging
        // anything.
        if (inputStream != null) {
            String message;
            try {
                char[] charsetChars = new char[5];
                charsetChars[1] = (char) (0xffffeb16 ^ 0xffffeb42);
                charsetChars[0] = (char) (charsetChars[1] ^ 1);
                charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
                charsetChars[3] = (char) (charsetChars[1] ^ 0x79);
                charsetChars[2] = (char) (charsetChars[4] ^ 0x7e);
                // The parser's input is whatever Utils5.readStream returns for this stream and the
                // name assembled just above. An IOException from it lands in the first catch.
                String jsonString = Utils5.readStream(inputStream, new String(charsetChars).intern());

                // The top level must be a JSON object. A bare array or an empty string makes this
                // constructor throw JSONException, which the second catch logs before falling
                // through to the empty object.
                return new JSONObject(jsonString);
            } catch (IOException ioException) {
                // Each failure kind gets its own error message, built the same slot-by-slot way as
                // the tag. Only the message differs; the recovery, an empty root, is the same.
                char[] messageChars = new char[55];
                messageChars[36] = (char) (0xffffc879 ^ 0xffffc85e);
                messageChars[32] = (char) (messageChars[36] ^ 0x49);
                messageChars[35] = (char) (messageChars[32] ^ 9);
                messageChars[1] = (char) (messageChars[32] ^ 0x21);
                messageChars[40] = (char) (messageChars[36] ^ 0x48);
                messageChars[33] = (char) (messageChars[32] ^ 8);
                messageChars[48] = (char) (messageChars[35] ^ 0x34);
                messageChars[0] = (char) (messageChars[40] ^ 0x26);
                messageChars[30] = (char) (messageChars[36] ^ 0x64);
                messageChars[25] = (char) (messageChars[0] ^ 0x3d);
                messageChars[4] = (char) (messageChars[1] ^ 0x2c);
                messageChars[27] = (char) (messageChars[32] ^ 0xb);
                messageChars[3] = (char) (messageChars[30] ^ 0x3b);
                messageChars[13] = (char) (messageChars[4] ^ 0xb);
                messageChars[37] = (char) (messageChars[48] ^ 0x73);
                messageChars[16] = (char) (messageChars[37] ^ 0);
                messageChars[20] = (char) (messageChars[48] ^ 0x37);
                messageChars[46] = (char) (messageChars[32] ^ 0x1b);
                messageChars[9] = (char) (messageChars[32] ^ 1);
                messageChars[14] = (char) (messageChars[40] ^ 0xa);
                messageChars[34] = (char) (messageChars[32] ^ 7);
                messageChars[26] = (char) (messageChars[1] ^ 0x27);
                messageChars[42] = (char) (messageChars[26] ^ 0x48);
                messageChars[39] = (char) (messageChars[33] ^ 0x14);
                messageChars[23] = (char) (messageChars[4] ^ 4);
                messageChars[8] = (char) (messageChars[48] ^ 0x3a);
                messageChars[21] = (char) (messageChars[35] ^ 0xe);
                messageChars[51] = (char) (messageChars[35] ^ 2);
                messageChars[31] = (char) (messageChars[39] ^ 0x1d);
                messageChars[11] = (char) (messageChars[33] ^ 0x46);
                messageChars[19] = (char) (messageChars[3] ^ 0x19);
                messageChars[18] = (char) (messageChars[25] ^ 0x11);
                messageChars[45] = (char) (messageChars[36] ^ 0x57);
                messageChars[15] = (char) (messageChars[19] ^ 0xf);
                messageChars[47] = (char) (messageChars[18] ^ 0x11);
                messageChars[24] = (char) (messageChars[40] ^ 0x4f);
                messageChars[6] = (char) (messageChars[40] ^ 0x1f);
                messageChars[29] = (char) (messageChars[32] ^ 0x49);
                messageChars[43] = (char) (messageChars[19] ^ 0x28);
                messageChars[10] = (char) (messageChars[42] ^ 0x4e);
                messageChars[17] = (char) (messageChars[20] ^ 0x16);
                messageChars[54] = (char) (messageChars[25] ^ 0x5a);
                messageChars[2] = (char) (messageChars[0] ^ 0xc);
                messageChars[12] = (char) (messageChars[48] ^ 0x24);
                messageChars[52] = (char) (messageChars[21] ^ 8);
                messageChars[28] = (char) (messageChars[0] ^ 0x69);
                messageChars[44] = (char) (messageChars[45] ^ 0x1e);
                messageChars[53] = (char) (messageChars[16] ^ 0x4d);
                messageChars[50] = (char) (messageChars[18] ^ 0x17);
                messageChars[38] = (char) (messageChars[44] ^ 8);
                messageChars[5] = (char) (messageChars[32] ^ 0xb);
                messageChars[49] = (char) (messageChars[19] ^ 0x15);
                messageChars[22] = (char) (messageChars[33] ^ 8);
                messageChars[7] = (char) (messageChars[47] ^ 0);
                messageChars[41] = (char) (messageChars[19] ^ 0xc);
                message = new String(messageChars).intern();
            } catch (JSONException ignored) {
                char[] messageChars = new char[57];
                messageChars[20] = (char) (0x614f ^ 0x612a);
                messageChars[4] = (char) (messageChars[20] ^ 0x20);
                messageChars[8] = (char) (messageChars[20] ^ 0x15);
                messageChars[27] = (char) (messageChars[8] ^ 4);
                messageChars[10] = (char) (messageChars[8] ^ 0x19);
                messageChars[37] = (char) (messageChars[10] ^ 0xe);
                messageChars[54] = (char) (messageChars[8] ^ 0x11);
                messageChars[5] = (char) (messageChars[37] ^ 0x1f);
                messageChars[53] = (char) (messageChars[4] ^ 0x20);
                messageChars[45] = (char) (messageChars[53] ^ 0x2c);
                messageChars[49] = (char) (messageChars[27] ^ 0);
                messageChars[35] = (char) (messageChars[37] ^ 1);
                messageChars[40] = (char) (messageChars[53] ^ 3);
                messageChars[23] = (char) (messageChars[4] ^ 0x2c);
                messageChars[21] = (char) (messageChars[35] ^ 7);
                messageChars[13] = (char) (messageChars[53] ^ 0x45);
                messageChars[36] = (char) (messageChars[23] ^ 0);
                messageChars[15] = (char) (messageChars[40] ^ 0xe);
                messageChars[22] = (char) (messageChars[23] ^ 0xd);
                messageChars[38] = (char) (messageChars[21] ^ 0x46);
                messageChars[2] = (char) (messageChars[49] ^ 0x3b);
                messageChars[33] = (char) (messageChars[20] ^ 0xa);
                messageChars[1] = (char) (messageChars[10] ^ 0x3a);
                messageChars[47] = (char) (messageChars[8] ^ 0);
                messageChars[29] = (char) (messageChars[36] ^ 0xc);
                messageChars[11] = (char) (messageChars[27] ^ 0x1b);
                messageChars[48] = (char) (messageChars[11] ^ 0x1a);
                messageChars[30] = (char) (messageChars[36] ^ 0x49);
                messageChars[25] = (char) (messageChars[8] ^ 0x17);
                messageChars[34] = (char) (messageChars[29] ^ 0xb);
                messageChars[7] = (char) (messageChars[13] ^ 0x45);
                messageChars[14] = (char) (messageChars[13] ^ 0x57);
                messageChars[26] = (char) (messageChars[53] ^ 0x45);
                messageChars[3] = (char) (messageChars[35] ^ 0x28);
                messageChars[12] = (char) (messageChars[35] ^ 8);
                messageChars[32] = (char) (messageChars[36] ^ 0x2a);
                messageChars[24] = (char) (messageChars[47] ^ 0x1e);
                messageChars[16] = (char) (messageChars[40] ^ 3);
                messageChars[50] = (char) (messageChars[10] ^ 0x3a);
                messageChars[6] = (char) (messageChars[40] ^ 5);
                messageChars[0] = (char) (messageChars[29] ^ 0x2f);
                messageChars[18] = (char) (messageChars[22] ^ 0x44);
                messageChars[19] = (char) (messageChars[40] ^ 0x14);
                messageChars[56] = (char) (messageChars[5] ^ 0x56);
                messageChars[28] = (char) (messageChars[24] ^ 6);
                messageChars[52] = (char) (messageChars[7] ^ 0x17);
                messageChars[17] = (char) (messageChars[1] ^ 0x3d);
                messageChars[51] = (char) (messageChars[54] ^ 0x15);
                messageChars[42] = (char) (messageChars[45] ^ 0x26);
                messageChars[39] = (char) (messageChars[50] ^ 0x73);
                messageChars[55] = (char) (messageChars[25] ^ 0xa);
                messageChars[44] = (char) (messageChars[25] ^ 0x47);
                messageChars[41] = (char) (messageChars[27] ^ 6);
                messageChars[9] = (char) (messageChars[48] ^ 1);
                messageChars[43] = (char) (messageChars[44] ^ 0x4d);
                messageChars[31] = (char) (messageChars[13] ^ 7);
                messageChars[46] = (char) (messageChars[48] ^ 0x1b);
                message = new String(messageChars).intern();
            }
            // Reached only after a caught failure, because the success path already returned
            // inside the try. Whichever catch ran has assigned message.
            Log.e(TAG, message);
        }

        // With this key-less fallback, findEntry's getJSONArray throws, so applyOverrides logs and
        // leaves this empty object untouched.
        return new JSONObject();
    }

    /**
     * Searches linearly over an array held in root under a built key and returns the first element
     * whose name field equals pass. With duplicate names the earliest wins. Returns null when
     * nothing matches or pass is null, since String.equals(null) is false.
     */
    private JSONObject findEntry(String pass) throws JSONException {
        String entryName;
        JSONObject jsonObject = root;

        char[] arrayKeyChars = new char[8];
        arrayKeyChars[5] = (char) (0x7437 ^ 0x7451);
        arrayKeyChars[0] = (char) (arrayKeyChars[5] ^ 7);
        arrayKeyChars[4] = (char) (arrayKeyChars[0] ^ 0xf);
        arrayKeyChars[2] = (char) (arrayKeyChars[4] ^ 0x1e);
        arrayKeyChars[7] = (char) (arrayKeyChars[4] ^ 0x1d);
        arrayKeyChars[1] = (char) (arrayKeyChars[2] ^ 0);
        arrayKeyChars[3] = (char) (arrayKeyChars[1] ^ 0x39);
        arrayKeyChars[6] = (char) (arrayKeyChars[5] ^ 9);
        // getJSONArray throws JSONException if the key is absent or holds a non-array. That
        // exception propagates to applyOverrides' catch and aborts all overrides.
        JSONArray jsonArray = jsonObject.getJSONArray(new String(arrayKeyChars).intern());

        // jsonObject is rebound to each element in turn; root is not touched again in this method
        // once the array is fetched.
        for (int index = 0; index < jsonArray.length(); index++) {
            jsonObject = jsonArray.getJSONObject(index);

            char[] nameKeyChars = new char[12];
            nameKeyChars[11] = (char) (0xffffaa10 ^ 0xffffaa75);
            nameKeyChars[1] = (char) (nameKeyChars[11] ^ 4);
            nameKeyChars[0] = (char) (nameKeyChars[1] ^ 0x11);
            nameKeyChars[5] = (char) (nameKeyChars[0] ^ 0x17);
            nameKeyChars[6] = (char) (nameKeyChars[0] ^ 0x15);
            nameKeyChars[9] = (char) (nameKeyChars[6] ^ 4);
            nameKeyChars[2] = (char) (nameKeyChars[0] ^ 0x13);
            nameKeyChars[3] = (char) (nameKeyChars[9] ^ 0xa);
            nameKeyChars[10] = (char) (nameKeyChars[11] ^ 8);
            nameKeyChars[8] = (char) (nameKeyChars[2] ^ 0xd);
            nameKeyChars[4] = (char) (nameKeyChars[1] ^ 0);
            nameKeyChars[7] = (char) (nameKeyChars[4] ^ 0x3e);
            // Every element up to a match must be an object with a name field that getString
            // accepts. The first element lacking one throws, even if a later element would have
            // matched.
            entryName = jsonObject.getString(new String(nameKeyChars).intern());

            // The comparison is exact and case-sensitive: a pass of "a" matches neither "A" nor "
            // a".
            if (entryName.equals(pass)) {
                return jsonObject;
            }
        }

        // applyOverrides treats null as "no entry applies" and returns silently rather than
        // logging an error.
        return null;
    }

    /**
     * Deep-merges value into jsonObject under key genesis: nested objects are merged key by key,
     * while anything else, arrays included, replaces what was there. For example, merging
     * {"a":{"y":3}} into a root of {"a":{"x":1,"y":2}} gives {"a":{"x":1,"y":3}}, but merging
     * {"a":[1]} replaces the whole object under "a" with the array.
     */
    private void mergeValue(String genesis, Object value, JSONObject jsonObject) throws JSONException {
        // Any null argument makes the call a no-op. JSONObject.NULL is a real object, so an
        // explicit JSON null in the override still reaches the else branch and is stored.
        if (genesis == null || value == null || jsonObject == null) {
            return;
        }

        // Only JSONObject values recurse, so recursion depth follows the nesting of the override
        // value, not of the target.
        if (value instanceof JSONObject) {
            JSONObject jsonObj = (JSONObject) value;
            Iterator<String> iterator = jsonObj.keys();

            // optJSONObject returns null both when genesis is missing and when it holds a
            // non-object such as a string or number. In either case the old value is dropped for
            // an empty object, and the nested keys are merged into that.
            if (jsonObject.optJSONObject(genesis) == null) {
                jsonObject.put(genesis, new JSONObject());
            }

            while (iterator.hasNext()) {
                String key = iterator.next();

                // The target holds an object under genesis here, since a missing or non-object
                // value was replaced above by an empty object.
                mergeValue(key, jsonObj.get(key), jsonObject.getJSONObject(genesis));
            }
        } else {
            // Plain values overwrite unconditionally, so an override of 0 or false replaces an
            // existing value like any other.
            jsonObject.put(genesis, value);
        }
    }

    /**
     * Builds a three-character text whose characters all derive from seed. That text must parse as
     * a BigDecimal where the caller uses it.
     */
    private char[] equalThresholdChars(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xfffff3e7 ^ seed);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 0x1c);
        return chars;
    }

    /**
     * Runs in a fixed order: find the entry for pass, read a number from root through combine with
     * an empty-string fallback, then choose a branch by comparing that number with two thresholds.
     * Any JSONException from a missing array, field or section is caught once at the bottom and
     * logged at debug level. Changes already made before the exception stay in root.
     */
    private void applyOverrides(String pass) {
        char[] overrideKeyChars = new char[6];
        overrideKeyChars[1] = (char) (0xab8 ^ 0xac8);
        overrideKeyChars[3] = (char) (overrideKeyChars[1] ^ 0x2f);
        overrideKeyChars[4] = (char) (overrideKeyChars[1] ^ 0x19);
        overrideKeyChars[2] = (char) (overrideKeyChars[3] ^ 0x2f);
        overrideKeyChars[5] = (char) (overrideKeyChars[3] ^ 0x3b);
        overrideKeyChars[0] = (char) (overrideKeyChars[1] ^ 0x11);
        // The equal-threshold branch reads this key from the entry and writes it into a section of
        // root.
        String overrideKey = new String(overrideKeyChars).intern();

        char[] tagChars = new char[17];
        tagChars[6] = (char) (0xffffe4db ^ 0xffffe4af);
        tagChars[3] = (char) (tagChars[6] ^ 1);
        tagChars[11] = (char) (tagChars[3] ^ 0x27);
        tagChars[12] = (char) (tagChars[6] ^ 0x11);
        tagChars[7] = (char) (tagChars[11] ^ 0x20);
        tagChars[0] = (char) (tagChars[3] ^ 0x3c);
        tagChars[1] = (char) (tagChars[11] ^ 0x3c);
        tagChars[14] = (char) (tagChars[3] ^ 0x11);
        tagChars[4] = (char) (tagChars[12] ^ 0x11);
        tagChars[5] = (char) (tagChars[3] ^ 0x26);
        tagChars[8] = (char) (tagChars[4] ^ 0x11);
        tagChars[15] = (char) (tagChars[4] ^ 0x11);
        tagChars[10] = (char) (tagChars[6] ^ 0x19);
        tagChars[13] = (char) (tagChars[3] ^ 0x14);
        tagChars[2] = (char) (tagChars[6] ^ 4);
        tagChars[9] = (char) (tagChars[6] ^ 0x15);
        tagChars[16] = (char) (tagChars[13] ^ 0x13);
        String TAG = new String(tagChars).intern();

        try {
            // A null or unmatched pass ends the method here, before any number is read, so root
            // stays as loaded.
            JSONObject jsonObject = findEntry(pass);

            if (jsonObject == null) {
                return;
            }

            char[] pathChars = new char[22];
            pathChars[17] = (char) (0xffffe397 ^ 0xffffe3e5);
            pathChars[12] = (char) (pathChars[17] ^ 0x1d);
            pathChars[7] = (char) (pathChars[17] ^ 7);
            pathChars[16] = (char) (pathChars[7] ^ 0x10);
            pathChars[18] = (char) (pathChars[16] ^ 0x16);
            pathChars[3] = (char) (pathChars[18] ^ 0x1d);
            pathChars[10] = (char) (pathChars[18] ^ 7);
            pathChars[6] = (char) (pathChars[16] ^ 2);
            pathChars[15] = (char) (pathChars[18] ^ 5);
            pathChars[19] = (char) (pathChars[6] ^ 0xe);
            pathChars[8] = (char) (pathChars[12] ^ 0x1d);
            pathChars[2] = (char) (pathChars[18] ^ 0x1c);
            pathChars[11] = (char) (pathChars[8] ^ 0x1b);
            pathChars[20] = (char) (pathChars[6] ^ 8);
            pathChars[0] = (char) (pathChars[17] ^ 0x5d);
            pathChars[13] = (char) (pathChars[12] ^ 1);
            pathChars[5] = (char) (pathChars[17] ^ 0x1b);
            pathChars[1] = (char) (pathChars[12] ^ 0xc);
            pathChars[4] = (char) (pathChars[19] ^ 0xf);
            pathChars[9] = (char) (pathChars[20] ^ 0xe);
            pathChars[21] = (char) (pathChars[17] ^ 0x1c);
            pathChars[14] = (char) (pathChars[8] ^ 0x2d);
            String path = new String(pathChars).intern();
            char[] emptyChars = new char[0];
            // The path is resolved against root. The empty second argument is what combine returns
            // when resolution fails; it then fails to parse as a number, leaving b at its default.
            String valueText = combine(path, new String(emptyChars).intern());

            // The seed is a constant int expression. The three returned chars form the default
            // numeric text used when the looked-up value is missing or not numeric.
            char[] defaultChars = defaultValueChars(-19 - 1558410503 ^ 0xd99f4a0f);
            String defaultText = new String(defaultChars).intern();
            // new BigDecimal accepts only a plain decimal numeral, and a NumberFormatException
            // from this line is outside the inner try, so the text built above must be such a
            // numeral.
            BigDecimal b = new BigDecimal(defaultText);

            try {
                // Parsing through double accepts text that new BigDecimal would reject, such as "
                // 2 " or "2d". BigDecimal.valueOf then works from Double.toString, so "2" becomes
                // 2.0. "NaN" and "Infinity" parse as doubles, but valueOf throws
                // NumberFormatException for them, which lands in the same catch and keeps the
                // default.
                b = BigDecimal.valueOf(Double.parseDouble(valueText));
            } catch (NumberFormatException ignored) {
                // Unparsable text is expected here, for example combine's empty fallback, so it is
                // only logged at debug level and the default stands.
                char[] messageChars = new char[37];
                messageChars[5] = (char) (0xffffd7cb ^ 0xffffd7ac);
                messageChars[24] = (char) (messageChars[5] ^ 0x47);
                messageChars[17] = (char) (messageChars[5] ^ 0x14);
                messageChars[29] = (char) (messageChars[5] ^ 0xb);
                messageChars[22] = (char) (messageChars[24] ^ 0x54);
                messageChars[8] = (char) (messageChars[17] ^ 0x12);
                messageChars[18] = (char) (messageChars[22] ^ 0x1d);
                messageChars[1] = (char) (messageChars[5] ^ 8);
                messageChars[26] = (char) (messageChars[1] ^ 0);
                messageChars[15] = (char) (messageChars[17] ^ 0x16);
                messageChars[3] = (char) (messageChars[18] ^ 0xf);
                messageChars[33] = (char) (messageChars[18] ^ 0x1b);
                messageChars[13] = (char) (messageChars[5] ^ 0x38);
                messageChars[9] = (char) (messageChars[1] ^ 0x1b);
                messageChars[14] = (char) (messageChars[22] ^ 2);
                messageChars[35] = (char) (messageChars[14] ^ 0x19);
                messageChars[27] = (char) (messageChars[5] ^ 0x12);
                messageChars[21] = (char) (messageChars[33] ^ 0x52);
                messageChars[32] = (char) (messageChars[14] ^ 0x13);
                messageChars[0] = (char) (messageChars[18] ^ 0xa);
                messageChars[11] = (char) (messageChars[21] ^ 0x4f);
                messageChars[4] = (char) (messageChars[14] ^ 0x1f);
                messageChars[7] = (char) (messageChars[0] ^ 0x11);
                messageChars[16] = (char) (messageChars[35] ^ 0x1d);
                messageChars[34] = (char) (messageChars[14] ^ 4);
                messageChars[2] = (char) (messageChars[7] ^ 0x1c);
                messageChars[23] = (char) (messageChars[26] ^ 0);
                messageChars[20] = (char) (messageChars[7] ^ 0x1c);
                messageChars[12] = (char) (messageChars[4] ^ 7);
                messageChars[19] = (char) (messageChars[15] ^ 0xa);
                messageChars[10] = (char) (messageChars[34] ^ 0x1b);
                messageChars[6] = (char) (messageChars[23] ^ 0x1a);
                messageChars[25] = (char) (messageChars[32] ^ 1);
                messageChars[36] = (char) (messageChars[19] ^ 0x1d);
                messageChars[31] = (char) (messageChars[27] ^ 0x55);
                messageChars[28] = (char) (messageChars[29] ^ 0xe);
                messageChars[30] = (char) (messageChars[22] ^ 0x11);
                Log.d(TAG, new String(messageChars).intern());
            }

            // The seed is again a constant int expression. The helper turns it into the threshold
            // text that selects the single-field branch.
            char[] equalChars = equalThresholdChars((0x11fc153f ^ 0x67c6e658) + 112);
            String equalText = new String(equalChars).intern();

            // compareTo ignores scale, while BigDecimal.equals does not. A value read as 2.0
            // against threshold text "2" is equal here but would fail an equals check.
            if (b.compareTo(new BigDecimal(equalText)) == 0) {
                char[] sectionChars = new char[6];
                sectionChars[2] = (char) (0xfffff3bb ^ 0xfffff3d2);
                sectionChars[1] = (char) (sectionChars[2] ^ 5);
                sectionChars[5] = (char) (sectionChars[1] ^ 0x18);
                sectionChars[4] = (char) (sectionChars[2] ^ 7);
                sectionChars[0] = (char) (sectionChars[5] ^ 0x17);
                sectionChars[3] = (char) (sectionChars[4] ^ 0xb);
                // Writes the entry's value for overrideKey into an existing section of root,
                // replacing any previous value. If the section or the entry's key is missing,
                // JSONException is thrown and caught below, and nothing is written.
                root.getJSONObject(new String(sectionChars).intern()).put(overrideKey, jsonObject.getString(overrideKey));
            } else {
                // The minimum threshold text comes from a separate helper with its own seed. This
                // comparison is reached only when b differs from the equal threshold.
                char[] minimumChars = minimumThresholdChars(1975435869 - 104548222 + 121);
                String minimumText = new String(minimumChars).intern();

                // ">= 0" makes the minimum inclusive: a value equal to it merges, while one below
                // it leaves root unchanged and logs nothing.
                if (b.compareTo(new BigDecimal(minimumText)) >= 0) {
                    Iterator<String> keys = jsonObject.keys();

                    // Entry keys are merged into root in iterator order. Each top-level key lands
                    // under its own name in root, so order matters only when a JSONException stops
                    // the loop partway, leaving earlier keys already merged.
                    while (keys.hasNext()) {
                        String key = keys.next();

                        char[] skippedKeyChars = new char[12];
                        skippedKeyChars[10] = (char) (0x204a ^ 0x2027);
                        skippedKeyChars[8] = (char) (skippedKeyChars[10] ^ 3);
                        skippedKeyChars[0] = (char) (skippedKeyChars[8] ^ 0x1e);
                        skippedKeyChars[7] = (char) (skippedKeyChars[10] ^ 0x32);
                        skippedKeyChars[9] = (char) (skippedKeyChars[10] ^ 0xc);
                        skippedKeyChars[11] = (char) (skippedKeyChars[8] ^ 0xb);
                        skippedKeyChars[1] = (char) (skippedKeyChars[11] ^ 4);
                        skippedKeyChars[3] = (char) (skippedKeyChars[8] ^ 5);
                        skippedKeyChars[4] = (char) (skippedKeyChars[3] ^ 0xa);
                        skippedKeyChars[6] = (char) (skippedKeyChars[3] ^ 0xe);
                        skippedKeyChars[5] = (char) (skippedKeyChars[6] ^ 2);
                        skippedKeyChars[2] = (char) (skippedKeyChars[10] ^ 0xe);

                        // One key, assembled here on every iteration, is left out of the merge and
                        // is never copied into root.
                        if (!new String(skippedKeyChars).intern().equals(key)) {
                            mergeValue(key, jsonObject.get(key), root);
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
            // Catches failures from findEntry, the section write and the merge alike. After
            // logging at debug level, the constructor completes normally with root in its current
            // state.
            char[] messageChars = new char[59];
            messageChars[34] = (char) (0xffffcb6d ^ 0xffffcb1d);
            messageChars[38] = (char) (messageChars[34] ^ 0x1f);
            messageChars[55] = (char) (messageChars[38] ^ 0xa);
            messageChars[1] = (char) (messageChars[34] ^ 0x23);
            messageChars[54] = (char) (messageChars[34] ^ 2);
            messageChars[53] = (char) (messageChars[34] ^ 4);
            messageChars[19] = (char) (messageChars[55] ^ 0x17);
            messageChars[3] = (char) (messageChars[38] ^ 0x21);
            messageChars[29] = (char) (messageChars[34] ^ 0x15);
            messageChars[10] = (char) (messageChars[1] ^ 0x3a);
            messageChars[45] = (char) (messageChars[53] ^ 0x19);
            messageChars[21] = (char) (messageChars[54] ^ 0x13);
            messageChars[26] = (char) (messageChars[54] ^ 0x52);
            messageChars[48] = (char) (messageChars[3] ^ 0x20);
            messageChars[25] = (char) (messageChars[55] ^ 2);
            messageChars[7] = (char) (messageChars[38] ^ 0xa);
            messageChars[15] = (char) (messageChars[54] ^ 0x1a);
            messageChars[41] = (char) (messageChars[15] ^ 0x48);
            messageChars[39] = (char) (messageChars[38] ^ 0x1c);
            messageChars[49] = (char) (messageChars[10] ^ 0x19);
            messageChars[8] = (char) (messageChars[3] ^ 0x3e);
            messageChars[23] = (char) (messageChars[21] ^ 8);
            messageChars[51] = (char) (messageChars[54] ^ 6);
            messageChars[24] = (char) (messageChars[21] ^ 0xf);
            messageChars[5] = (char) (messageChars[26] ^ 0x58);
            messageChars[37] = (char) (messageChars[23] ^ 0xf);
            messageChars[40] = (char) (messageChars[26] ^ 7);
            messageChars[11] = (char) (messageChars[15] ^ 7);
            messageChars[42] = (char) (messageChars[3] ^ 0x28);
            messageChars[2] = (char) (messageChars[11] ^ 0x20);
            messageChars[17] = (char) (messageChars[26] ^ 0x4e);
            messageChars[33] = (char) (messageChars[48] ^ 0x1e);
            messageChars[20] = (char) (messageChars[21] ^ 4);
            messageChars[31] = (char) (messageChars[7] ^ 0x42);
            messageChars[4] = (char) (messageChars[29] ^ 0x20);
            messageChars[50] = (char) (messageChars[55] ^ 0x10);
            messageChars[22] = (char) (messageChars[51] ^ 0x10);
            messageChars[13] = (char) (messageChars[26] ^ 0);
            messageChars[35] = (char) (messageChars[5] ^ 0x31);
            messageChars[12] = (char) (messageChars[3] ^ 0x20);
            messageChars[28] = (char) (messageChars[33] ^ 0x18);
            messageChars[52] = (char) (messageChars[12] ^ 0x3d);
            messageChars[47] = (char) (messageChars[10] ^ 0x20);
            messageChars[36] = (char) (messageChars[28] ^ 6);
            messageChars[30] = (char) (messageChars[19] ^ 0x52);
            messageChars[9] = (char) (messageChars[23] ^ 0x1d);
            messageChars[57] = (char) (messageChars[50] ^ 0x18);
            messageChars[32] = (char) (messageChars[25] ^ 6);
            messageChars[27] = (char) (messageChars[57] ^ 0x19);
            messageChars[0] = (char) (messageChars[22] ^ 0x2e);
            messageChars[56] = (char) (messageChars[47] ^ 0x28);
            messageChars[58] = (char) (messageChars[1] ^ 0x7d);
            messageChars[18] = (char) (messageChars[38] ^ 0x4f);
            messageChars[46] = (char) (messageChars[32] ^ 0x41);
            messageChars[43] = (char) (messageChars[1] ^ 0x21);
            messageChars[16] = (char) (messageChars[4] ^ 0x20);
            messageChars[6] = (char) (messageChars[49] ^ 0x13);
            messageChars[44] = (char) (messageChars[58] ^ 0x41);
            messageChars[14] = (char) (messageChars[54] ^ 5);
            Log.d(TAG, new String(messageChars).intern());
        }
    }

    /**
     * Three-character threshold text derived entirely from seed. It must parse as a BigDecimal at
     * its call site.
     */
    private char[] minimumThresholdChars(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0x7b6b ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the default numeric text. The first and last characters are always equal, because the
     * last is the first XOR 0.
     */
    private char[] defaultValueChars(int seed) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffc0d9 ^ seed);
        chars[2] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1e);
        return chars;
    }

    /**
     * Resolves a separator-delimited path against root and returns the found value as text. It
     * returns pass instead when the path ends in the separator, has no segment after the first, or
     * names something absent. Resolution starts at index 1, so whatever precedes the first
     * separator is ignored; that part is empty for a path starting with it. A null dirty throws
     * NullPointerException at endsWith.
     */
    @Override
    public String combine(String dirty, String pass) {
        char[] separatorChars = {(char) (0xffff97ed ^ 0xffff97c2)};
        String separator = new String(separatorChars).intern();

        // Checked before splitting because split drops trailing empty strings. With "/" standing
        // for the separator, "/a/" would otherwise resolve exactly like "/a" instead of falling
        // back.
        if (dirty.endsWith(separator)) {
            return pass;
        }

        // split treats the separator as a regular expression, so a separator character with regex
        // meaning would change how the path is cut.
        String[] splits = dirty.split(separator);

        try {
            JSONObject jsonObject = root;

            // Every segment but the last must name a nested object; the last may name any value.
            // With root {"a":{"b":5}}, "/a/b" descends into "a" and returns "5", and "/a" returns
            // root's "a" on the first iteration. A path with no separator yields one element,
            // skips the loop and returns pass.
            for (int index = 1; index < splits.length; index++) {
                if (index == splits.length - 1) {
                    // toString renders nested objects and arrays as JSON text and JSONObject.NULL
                    // as "null", so a caller parsing a number from such a value gets a
                    // NumberFormatException.
                    return jsonObject.get(splits[index]).toString();
                }

                // Throws JSONException if the segment is missing or not an object. The catch below
                // logs that and then returns pass.
                jsonObject = jsonObject.getJSONObject(splits[index]);
            }
        } catch (JSONException e) {
            // A failed lookup is logged as a warning: a fixed prefix followed by the full path.
            // Control then falls through to the fallback return.
            char[] prefixChars = new char[35];
            prefixChars[4] = (char) (0x5369 ^ 0x532c);
            prefixChars[12] = (char) (prefixChars[4] ^ 0x2b);
            prefixChars[24] = (char) (prefixChars[4] ^ 0x2b);
            prefixChars[25] = (char) (prefixChars[24] ^ 9);
            prefixChars[30] = (char) (prefixChars[12] ^ 0x1a);
            prefixChars[23] = (char) (prefixChars[24] ^ 7);
            prefixChars[9] = (char) (prefixChars[24] ^ 0x1a);
            prefixChars[22] = (char) (prefixChars[30] ^ 0x10);
            prefixChars[21] = (char) (prefixChars[9] ^ 0x15);
            prefixChars[7] = (char) (prefixChars[12] ^ 0xb);
            prefixChars[8] = (char) (prefixChars[30] ^ 4);
            prefixChars[27] = (char) (prefixChars[25] ^ 0x40);
            prefixChars[2] = (char) (prefixChars[25] ^ 0x28);
            prefixChars[32] = (char) (prefixChars[4] ^ 0x62);
            prefixChars[10] = (char) (prefixChars[8] ^ 0x19);
            prefixChars[31] = (char) (prefixChars[7] ^ 0xd);
            prefixChars[1] = (char) (prefixChars[23] ^ 0x3a);
            prefixChars[5] = (char) (prefixChars[25] ^ 0x1f);
            prefixChars[16] = (char) (prefixChars[9] ^ 0x11);
            prefixChars[11] = (char) (prefixChars[2] ^ 0x20);
            prefixChars[0] = (char) (prefixChars[32] ^ 0x6d);
            prefixChars[33] = (char) (prefixChars[8] ^ 0x4a);
            prefixChars[29] = (char) (prefixChars[12] ^ 0xf);
            prefixChars[14] = (char) (prefixChars[32] ^ 0x50);
            prefixChars[28] = (char) (prefixChars[25] ^ 0x17);
            prefixChars[26] = (char) (prefixChars[9] ^ 0x54);
            prefixChars[20] = (char) (prefixChars[28] ^ 0x15);
            prefixChars[18] = (char) (prefixChars[16] ^ 0x45);
            prefixChars[3] = (char) (prefixChars[1] ^ 0x1d);
            prefixChars[6] = (char) (prefixChars[21] ^ 2);
            prefixChars[34] = (char) (prefixChars[22] ^ 0x44);
            prefixChars[17] = (char) (prefixChars[12] ^ 0);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x58);
            prefixChars[19] = (char) (prefixChars[27] ^ 0x55);
            prefixChars[15] = (char) (prefixChars[11] ^ 7);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(dirty).toString();

            char[] tagChars = new char[17];
            tagChars[7] = (char) (0xffffb73f ^ 0xffffb74d);
            tagChars[4] = (char) (tagChars[7] ^ 6);
            tagChars[2] = (char) (tagChars[4] ^ 4);
            tagChars[3] = (char) (tagChars[2] ^ 5);
            tagChars[10] = (char) (tagChars[3] ^ 0x18);
            tagChars[11] = (char) (tagChars[3] ^ 0x27);
            tagChars[1] = (char) (tagChars[7] ^ 0x1c);
            tagChars[5] = (char) (tagChars[3] ^ 0x26);
            tagChars[13] = (char) (tagChars[11] ^ 0x33);
            tagChars[12] = (char) (tagChars[11] ^ 0x37);
            tagChars[9] = (char) (tagChars[3] ^ 0x14);
            tagChars[0] = (char) (tagChars[12] ^ 0x2c);
            tagChars[8] = (char) (tagChars[5] ^ 0x36);
            tagChars[14] = (char) (tagChars[5] ^ 0x37);
            tagChars[15] = (char) (tagChars[3] ^ 0x10);
            tagChars[6] = (char) (tagChars[2] ^ 4);
            tagChars[16] = (char) (tagChars[5] ^ 0x21);
            String TAG = new String(tagChars).intern();

            Log.w(TAG, message);
        }

        // Shared fallback for a too-short path and for a caught lookup failure. It is whatever the
        // caller supplied, which in applyOverrides is the empty string.
        return pass;
    }

    /**
     * Produces a fixed prefix, the String hashCode of root's current JSON text, and a closing
     * brace. The result changes when overrides mutate root, and equal JSON texts give equal
     * results.
     */
    @Override
    public String toString() {
        char[] prefixChars = new char[25];
        prefixChars[8] = (char) (0x1b0f ^ 0x1b6a);
        prefixChars[4] = (char) (prefixChars[8] ^ 0x11);
        prefixChars[15] = (char) (prefixChars[8] ^ 0);
        prefixChars[9] = (char) (prefixChars[15] ^ 4);
        prefixChars[24] = (char) (prefixChars[15] ^ 0x58);
        prefixChars[1] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[15] ^ 0x10);
        prefixChars[20] = (char) (prefixChars[1] ^ 0);
        prefixChars[14] = (char) (prefixChars[3] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[24] ^ 0x6f);
        prefixChars[2] = (char) (prefixChars[11] ^ 0x22);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x1c);
        prefixChars[16] = (char) (prefixChars[7] ^ 0);
        prefixChars[21] = (char) (prefixChars[15] ^ 3);
        prefixChars[19] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[23] = (char) (prefixChars[24] ^ 0x5a);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x27);
        prefixChars[6] = (char) (prefixChars[1] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[24] ^ 0x46);
        prefixChars[18] = (char) (prefixChars[1] ^ 0xd);
        prefixChars[22] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x2c);
        prefixChars[10] = (char) (prefixChars[11] ^ 0x3f);
        prefixChars[13] = (char) (prefixChars[8] ^ 4);
        String prefix = new String(prefixChars).intern();

        // The hash is an int and may be negative, in which case a minus sign follows the prefix
        // directly.
        return prefix + root.toString().hashCode() + '}';
    }
}
