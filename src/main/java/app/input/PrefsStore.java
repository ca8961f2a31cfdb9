package app.input;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.license.ActivationState;
import app.reflect.ReflectiveBridge;
import app.trace.Tracer;
import app.util.BitPermuter;
import app.util.IntBox;

public final class PrefsStore {
    /**
     * Set by every mutator of selectedKey, values and sectionValues, by clear, and by prune when
     * it removes from those; reset only by markClean. loadFrom does not change it.
     */
    private boolean dirty = false;
    private String selectedKey;
    private String activeKey;
    /**
     * Session key to group key; prune looks the value up in that session's entries.
     */
    private final HashMap<String, String> values = new HashMap<>();
    /**
     * Session key to an inner map whose keys are looked up in the session's entries as ItemGroup
     * and whose values are passed with that group to ItemGroup.dispatch to obtain an Entitlement.
     */
    private final HashMap<String, HashMap<String, String>> sectionValues = new HashMap<>();
    /**
     * Same shape as values, but not persisted and not tracked by dirty.
     */
    private final HashMap<String, String> overrides = new HashMap<>();
    /**
     * Same shape as sectionValues and likewise not persisted; filled by putSectionOverride and by
     * dispatch selector 1.
     */
    private final HashMap<String, HashMap<String, String>> sectionOverrides = new HashMap<>();
    /**
     * Step table read by decodeName; each entry is added to the running byte value.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    static void initKeyData() {
        byte[] k = new byte[] {};
        keyBytes = k;
        keyOffset = 115;
    }
    static {
        initKeyData();
    }

    /**
     * Used twice in decryptString: XORed with a constant as the permutation seed, and passed
     * unchanged as the third argument of each per-char call.
     */
    private static final long cipherSeed = 5464143243227692600L;

    /**
     * Source chars for decodeString; when non-null each is mapped through a reflective int-to-char
     * call and the slice is taken from that mapped copy, so this array itself is never changed.
     */
    private static char[] encodedChars;

    static void initDefaults() {
        char[] defaults = new char[] {};
        encodedChars = defaults;
    }
    static {
        initDefaults();
        TextUtils.indexOf(new String(new char[0]).intern(), '0', 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionGroup(0L);
    }

    /** Routes a packed call to one of the accessors below; the selector is derived from the three ints. */
    public static Object dispatch(Object[] args, int first, int second, int check) {
        int notSecond = ~second;
        int notFirst = ~first;
        // The bit terms reduce exactly to first + second in int arithmetic, and check has no
        // effect: the two disjoint masks in the first product add up to first ^ second, and
        // -500(a+b) + 501(a^b) + 1002(a&b) equals a+b. For example first = -5, second = 6 gives
        // selector 1; a sum of 2 goes to putOverrideFrom, 3 to selectedKeyOf, any other sum to
        // sectionValueOf.
        int selector = first * -500 + second * -500 + (~(notSecond | first) | ~(notFirst | second | check)) * 501
                + ~(notSecond | notFirst) * 1002 + ~(notFirst | ~check | second) * 501;
        Object result;
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? sectionValueOf(args) : selectedKeyOf(args) : putOverrideFrom(args);
        } else {
            // Selector 1 does what putSectionOverride does: args are the store, the outer session
            // key, the inner key and the group key, with the inner map created on first use.
            PrefsStore store = (PrefsStore) args[0];
            String sessionKey = (String) args[1];
            String sessionName = (String) args[2];
            String groupKey = (String) args[3];
            if (store.sectionOverrides.get(sessionKey) == null) {
                store.sectionOverrides.put(sessionKey, new HashMap<>());
            }
            store.sectionOverrides.get(sessionKey).put(sessionName, groupKey);
            result = null;
        }
        return result;
    }

    // Builds a name from the key bytes, one step per byte.
    private static void decodeName(int base, byte length, byte start, Object[] result) {
        // The output has 2*length+1 bytes: the first is 122 - base, and each later one is the
        // previous plus table[pos], with pos starting at 4 - 4*start and moving one per byte. With
        // length 1 and start 0, three bytes come out, using table[4] and table[5].
        int value = 122 - base;
        int pos = 4 - start * 4;
        byte[] table = keyBytes;
        int size = length * 2 + 1;
        byte[] raw = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            value += pos;
            pos++;
        }
        // The byte is stored before the index == last test, so the final byte is written without
        // reading a step past it and exactly size - 1 table entries are consumed.
        while (true) {
            raw[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same unsigned value, with no charset involved.
                result[0] = new String(raw, 0);
                return;
            }
            byte step = table[pos];
            index++;
            value += step;
            pos++;
        }
    }

    // Decrypts an encoded string; the first four chars of the permuted data are the key.
    private static void decryptString(String encoded, int offset, Object[] result) {
        // Positions 0 to 3 of the permuted data act as a key: each later char is XORed with the
        // key char at position % 4, then passed with its output index (position - 4) and
        // cipherSeed to a reflective (long, long, long) method whose Character result replaces it.
        // The result drops the first four chars, so n permuted chars give n - 4.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        BitPermuter state = new BitPermuter();
        char[] data = BitPermuter.permute(cipherSeed ^ 0x57df8bc1c327a39eL, chars, offset);
        state.position = 4;
        while (state.position < data.length) {
            state.outputIndex = state.position - 4;
            int index = state.position;
            long mixed = data[state.position] ^ data[state.position % 4];
            long outputIndex = state.outputIndex;
            long seed = cipherSeed;
            try {
                Object[] args = new Object[3];
                args[2] = seed;
                args[1] = outputIndex;
                args[0] = mixed;
                // Each Method is looked up once per cache key and reused, so class resolution and
                // getMethod run only on the first miss for that key.
                Object method = ReflectiveBridge.methodCache.get(368978440);
                String filler = new String(decryptFillerChars(48 - 1327861725 ^ 0xdf07a45c)).intern();
                if (method == null) {
                    Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(KeyEvent.normalizeMetaState(0) + 11,
                            10 - TextUtils.indexOf(filler, '0', 0), (char) (TextUtils.indexOf(filler, '0', 0) + 1));
                    method = cls.getMethod(new String(decryptMethodChars(105818857 - -1610610233 - 107)).intern(),
                            long.class, long.class, long.class);
                    ReflectiveBridge.methodCache.put(368978440, method);
                }
                // Overwriting data in place does not disturb later steps: writes start at index 4,
                // so the key chars 0 to 3 read by later XORs keep their permuted values.
                data[index] = (Character) ((Method) method).invoke(null, args);
                // Nothing else in the loop changes state.position, so the loop ends only through
                // this reflective call on the state object.
                Object[] advanceArgs = {state, state};
                Object advance = ReflectiveBridge.methodCache.get(-2086039305);
                if (advance == null) {
                    Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(10 - TextUtils.lastIndexOf(filler, '0'),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 276,
                            (char) (Color.argb(0, 0, 0, 0) + 58354));
                    Object[] name = new Object[1];
                    decodeName((byte) 54, (byte) 0, (byte) 0, name);
                    advance = cls.getMethod((String) name[0], Object.class, Object.class);
                    ReflectiveBridge.methodCache.put(-2086039305, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable thrown) {
                // Method.invoke wraps a target's exception in InvocationTargetException; taking
                // the cause rethrows the original, and rethrow lets checked ones through without a
                // throws clause.
                Throwable cause = thrown.getCause();
                throw rethrow(cause != null ? cause : thrown);
            }
        }
        result[0] = new String(data, 4, data.length - 4);
    }

    // Decodes a slice of the encoded chars: params are start, length, shift and rotation.
    private static void decodeString(String encoded, int[] params, boolean reverse, Object[] result) {
        String filler = new String(decodeFillerChars(107 - 206441170 ^ 0xfdd6cb74)).intern();
        byte[] flags;
        try {
            // The input string is not decoded itself: its bytes in the named charset serve only as
            // per-position flags that choose between two char transforms below. A null input skips
            // that pass.
            flags = encoded != null ? encoded.getBytes(new String(charsetChars(63 - 344545693 ^ 0xb99b686c)).intern()) : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        // The counter sits in an IntBox because the flag loop advances it through a reflective
        // call that receives the box.
        IntBox counter = new IntBox();
        // params must hold four ints: the start and length of the slice, the shift subtracted from
        // each char, and the left-rotation amount.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        // The mapped copy replaces only the local source, so each call maps the chars of
        // encodedChars afresh.
        if (source != null) {
            int count = source.length;
            char[] mapped = new char[count];
            for (int i = 0; i < count; i++) {
                char c = source[i];
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectiveBridge.methodCache.get(437768578);
                    if (method == null) {
                        int classId = 11 - View.getDefaultSize(0, 0);
                        int classKey = 118 - Drawable.resolveOpacity(0, 0);
                        long now = SystemClock.elapsedRealtimeNanos();
                        Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(classId, classKey,
                                (char) ((now < 0L ? -1 : now == 0L ? 0 : 1) + 20231));
                        Object[] name = new Object[1];
                        decodeName((byte) 55, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(437768578, method);
                    }
                    mapped[i] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
            }
            source = mapped;
        }
        char[] out = new char[length];
        // The slice runs from start to start + length - 1 and must fit inside the source, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, start, out, 0, length);
        if (flags != null) {
            char[] buffer = new char[length];
            counter.value = 0;
            // Each output char is computed from the current input char and the previous output
            // char (zero before the first), so the pass chains left to right and its steps cannot
            // be reordered.
            char previous = '\0';
            while (counter.value < length) {
                int index = counter.value;
                char current = out[counter.value];
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    // A flag byte of 1 selects the first cached method and any other value the
                    // second; both take (current, previous).
                    if (flags[counter.value] == 1) {
                        Object method = ReflectiveBridge.methodCache.get(941879197);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10,
                                    TextUtils.indexOf(filler, filler) + 108,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(941879197, method);
                        }
                        buffer[index] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        Object method = ReflectiveBridge.methodCache.get(1868684751);
                        if (method == null) {
                            int classId = AndroidCharacter.getMirror('0') - 37;
                            int classKey = 129 - View.combineMeasuredStates(0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(classId, classKey,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 36854));
                            Object[] name = new Object[1];
                            decodeName((byte) 53, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(1868684751, method);
                        }
                        buffer[index] = (Character) ((Method) method).invoke(null, args);
                    }
                    // previous is read back from buffer, so the chain carries the transformed
                    // char, not the raw input.
                    previous = buffer[counter.value];
                    // As in decryptString, only this reflective call moves counter.value forward.
                    Object[] advanceArgs = {counter, counter};
                    Object advance = ReflectiveBridge.methodCache.get(-317880728);
                    if (advance == null) {
                        Class<?> cls = (Class<?>) ReflectiveBridge.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, Color.alpha(0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        advance = cls.getMethod(new String(advanceMethodChars((0xac32834 ^ 0x4f4714fa) - 126)).intern(),
                                Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-317880728, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
            }
            out = buffer;
        }
        // Rotate, reverse, then shift, in that fixed order; reordering changes the result.
        // Rotation is to the left: with length 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, out, split, rotation);
            System.arraycopy(copy, rotation, out, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (counter.value = 0; counter.value < length; counter.value++) {
                reversed[counter.value] = out[length - counter.value - 1];
            }
            out = reversed;
        }
        if (shift > 0) {
            counter.value = 0;
            while (counter.value < length) {
                // With shift 3, 'd' becomes 'a'; a char below the shift wraps around modulo 65536.
                out[counter.value] = (char) (out[counter.value] - params[2]);
                counter.value++;
            }
        }
        result[0] = new String(out);
    }

    /**
     * Reads the selected key, the flat values array and the sections array from root and merges
     * them into the current maps. Existing pairs stay unless the same key is loaded again, and
     * dirty is not changed. A null root raises AppException with a decrypted message. The selected
     * key and both arrays use the OrNull lookups, while each section's entries array is read with
     * getArray.
     */
    public final void loadFrom(DataMap root) throws AppException {
        Tracer.trace();
        if (root == null) {
            Object[] message = new Object[1];
            decryptString("", Gravity.getAbsoluteGravity(0, 0), message);
            throw new AppException(((String) message[0]).intern());
        }
        Tracer.trace();
        Object[] selectedName = new Object[1];
        decodeString("", new int[] {}, true, selectedName);
        // selectedKey takes whatever this lookup returns, even null, replacing any earlier value.
        selectedKey = root.getStringOrNull(((String) selectedName[0]).intern());
        Object[] valuesName = new Object[1];
        decodeString(new String(loadValuesFieldChars(1529566456 - 192581785 + 11)).intern(), new int[] {}, true, valuesName);
        JsonArray values = root.getArrayOrNull(((String) valuesName[0]).intern());
        String valueField = new String(loadValueFieldChars(-89 - 726140909 ^ 0xd19ab8ba)).intern();
        String filler = new String(loadFillerChars(87198790 - -87167913 - 105)).intern();
        String keyField = new String(loadKeyFieldChars(705481217 - -1413083586 - 50)).intern();
        if (values != null) {
            // Each element is a map with a key field and a value field; a key repeated later in
            // the array overwrites the earlier value.
            for (int i = 0; i < values.size(); i++) {
                DataMap v = values.getJsonArray(i);
                Object[] keyName = new Object[1];
                decodeString(keyField, new int[] {}, true, keyName);
                String key = v.getString(((String) keyName[0]).intern());
                Object[] valueName = new Object[1];
                decryptString(valueField, TextUtils.getOffsetAfter(filler, 0), valueName);
                this.values.put(key, v.getString(((String) valueName[0]).intern()));
            }
        }
        Object[] sectionsName = new Object[1];
        decodeString("", new int[] {}, true, sectionsName);
        JsonArray sectionArr = root.getArrayOrNull(((String) sectionsName[0]).intern());
        if (sectionArr != null) {
            for (int i = 0; i < sectionArr.size(); i++) {
                DataMap v = sectionArr.getJsonArray(i);
                Object[] codeName = new Object[1];
                decodeString(keyField, new int[] {}, true, codeName);
                String sectionCode = v.getString(((String) codeName[0]).intern());
                Object[] entriesName = new Object[1];
                decryptString(new String(loadEntriesFieldChars(494267071 - -882016748 + 107)).intern(),
                        TextUtils.lastIndexOf(filler, '0', 0, 0) + 1, entriesName);
                JsonArray entries = v.getArray(((String) entriesName[0]).intern());
                // Reusing the existing map for a section code merges the loaded pairs into it
                // instead of dropping pairs set before loading.
                HashMap<String, String> map = sectionValues.get(sectionCode);
                if (map == null) map = new HashMap<>();
                for (int j = 0; j < entries.size(); j++) {
                    DataMap ev = entries.getJsonArray(j);
                    Object[] keyName = new Object[1];
                    decryptString(valueField, ExpandableListView.getPackedPositionGroup(0L), keyName);
                    String key = ev.getString(((String) keyName[0]).intern());
                    Object[] valueName = new Object[1];
                    decodeString(keyField, new int[] {}, true, valueName);
                    map.put(key, ev.getString(((String) valueName[0]).intern()));
                }
                sectionValues.put(sectionCode, map);
            }
        }
    }


    /**
     * Builds a DataMap with the selected key, a values array of key/value maps, and a sections
     * array whose elements hold a code and an entries array. Empty arrays and empty sections are
     * left out, activeKey and both override maps are never written, and dirty is left as it was.
     */
    final DataMap toDocument() throws AppException {
        DataMap root = new DataMap();
        Object[] selectedName = new Object[1];
        decodeString("", new int[] {}, true, selectedName);
        // Each DataMap.dispatch call carries the target map, a field name and a value, with the
        // target's identity hash as the last int; selectedKey is passed even when null.
        // JsonArray.dispatch calls carry the array and the element.
        DataMap.dispatch(new Object[] {root, ((String) selectedName[0]).intern(), selectedKey},
                -53075845, 53075851, System.identityHashCode(root));
        JsonArray arr = new JsonArray();
        String valueField = new String(saveValueFieldChars(1325638609 - -562508044 - 92)).intern();
        String keyField = new String(saveKeyFieldChars(122 - 2048290417 ^ 0xf5b12186)).intern();
        for (Map.Entry<String, String> e : values.entrySet()) {
            DataMap v = new DataMap();
            Object[] keyName = new Object[1];
            decodeString(keyField, new int[] {}, true, keyName);
            DataMap.dispatch(new Object[] {v, ((String) keyName[0]).intern(), e.getKey()},
                    -53075845, 53075851, System.identityHashCode(v));
            Object[] valueName = new Object[1];
            decryptString(valueField, ViewConfiguration.getLongPressTimeout() >> 16, valueName);
            DataMap.dispatch(new Object[] {v, ((String) valueName[0]).intern(), e.getValue()},
                    -53075845, 53075851, System.identityHashCode(v));
            JsonArray.dispatch(new Object[] {arr, v}, -2141027847, 2141027847, System.identityHashCode(arr));
        }
        // With no values the field is omitted, so a later loadFrom gets nothing from its lookup
        // and skips that loop.
        if (!(arr.size() == 0)) {
            Object[] valuesName = new Object[1];
            decodeString(new String(saveValuesFieldChars(15 - 838653301 ^ 0xa3e31a6d)).intern(), new int[] {}, true, valuesName);
            DataMap.dispatch(new Object[] {root, ((String) valuesName[0]).intern(), arr},
                    -53075845, 53075851, System.identityHashCode(root));
        }
        JsonArray sectArr = new JsonArray();
        for (Map.Entry<String, HashMap<String, String>> se : sectionValues.entrySet()) {
            // Sections whose inner map is empty are skipped, so a section code is written only
            // while it holds at least one pair.
            if (se.getValue().size() == 0) {
                continue;
            }
            DataMap sv = new DataMap();
            JsonArray entries = new JsonArray();
            Object[] codeName = new Object[1];
            decodeString(keyField, new int[] {}, true, codeName);
            DataMap.dispatch(new Object[] {sv, ((String) codeName[0]).intern(), se.getKey()},
                    -53075845, 53075851, System.identityHashCode(sv));
            for (Map.Entry<String, String> e : se.getValue().entrySet()) {
                DataMap v = new DataMap();
                String filler = new String(saveFillerChars(737604091 - -1215653643 - 55)).intern();
                Object[] keyName = new Object[1];
                decryptString(valueField, TextUtils.indexOf(filler, filler, 0, 0), keyName);
                DataMap.dispatch(new Object[] {v, ((String) keyName[0]).intern(), e.getKey()},
                        -53075845, 53075851, System.identityHashCode(v));
                Object[] valueName = new Object[1];
                decodeString(keyField, new int[] {}, true, valueName);
                DataMap.dispatch(new Object[] {v, ((String) valueName[0]).intern(), e.getValue()},
                        -53075845, 53075851, System.identityHashCode(v));
                JsonArray.dispatch(new Object[] {entries, v}, -2141027847, 2141027847, System.identityHashCode(entries));
            }
            Object[] entriesName = new Object[1];
            decryptString(new String(saveEntriesFieldChars(163318759 + 1229899290 - 67)).intern(),
                    View.MeasureSpec.getSize(0), entriesName);
            DataMap.dispatch(new Object[] {sv, ((String) entriesName[0]).intern(), entries},
                    -53075845, 53075851, System.identityHashCode(sv));
            JsonArray.dispatch(new Object[] {sectArr, sv}, -2141027847, 2141027847, System.identityHashCode(sectArr));
        }
        if (!(sectArr.size() == 0)) {
            Object[] sectionsName = new Object[1];
            decodeString("", new int[] {}, true, sectionsName);
            DataMap.dispatch(new Object[] {root, ((String) sectionsName[0]).intern(), sectArr},
                    -53075845, 53075851, System.identityHashCode(root));
        }
        return root; }


    /**
     * Checks the stored keys against the current sessions and removes anything that no longer
     * points to an existing, active target. Removals from selectedKey, values and sectionValues
     * set dirty; activeKey and both override maps are trimmed without touching it. Each map is
     * walked with an explicit iterator and entries are removed through it, which avoids
     * ConcurrentModificationException.
     */
    public final void prune(java.util.LinkedHashMap<String, app.group.Session> sessions) {
        if (selectedKey != null) {
            if (!sessions.containsKey(selectedKey)) {
                dirty = true; selectedKey = null;
            } else {
                app.group.Session s = sessions.get(selectedKey);
                // A key present in sessions with a null value keeps the selected key; only a
                // non-null session without an active entry clears it.
                if (s != null && !s.hasActiveEntry()) { dirty = true; selectedKey = null; }
            }
        }
        java.util.Iterator<Map.Entry<String, String>> it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> e = it.next();
            if (!sessions.containsKey(e.getKey())) { dirty = true; it.remove(); }
            else {
                app.group.Session s = sessions.get(e.getKey());
                // A null session object or a null entries map leaves the pair in place rather than
                // removing it.
                if (s == null || s.getEntries() == null) continue;
                // The stored value is used as a key into the session's entries, so a group no
                // longer listed there drops the pair.
                app.group.ItemGroup c = (app.group.ItemGroup) s.getEntries().get(e.getValue());
                if (c == null) { dirty = true; it.remove(); }
                else if (!c.hasActiveEntry()) { dirty = true; it.remove(); }
            }
        }
        java.util.Iterator<Map.Entry<String, HashMap<String, String>>> sit = sectionValues.entrySet().iterator();
        while (sit.hasNext()) {
            Map.Entry<String, HashMap<String, String>> se = sit.next();
            app.group.Session s = sessions.get(se.getKey());
            // A null session, whether the key is absent or mapped to null, drops the whole inner
            // map at once.
            if (s == null) { sit.remove(); dirty = true; continue; }
            java.util.Iterator<Map.Entry<String, String>> vit = se.getValue().entrySet().iterator();
            while (vit.hasNext()) {
                Map.Entry<String, String> e = vit.next();
                app.group.ItemGroup c = (app.group.ItemGroup) s.getEntries().get(e.getKey());
                if (c == null) { vit.remove(); dirty = true; continue; }
                // The pair's value is resolved to an Entitlement through its group; the pair is
                // removed when there is none or its state is anything other than ACTIVE.
                app.license.Entitlement v = (app.license.Entitlement) app.group.ItemGroup.dispatch(
                        new Object[] {c, e.getValue()}, -916086749, 916086749, System.identityHashCode(c));
                if (v == null) { vit.remove(); dirty = true; continue; }
                if ((ActivationState) app.license.Entitlement.dispatch(new Object[] {v}, 994041472, -994041470,
                        System.identityHashCode(v)) != ActivationState.ACTIVE) { vit.remove(); dirty = true; }
            }
        }
        // A null activeKey stays null here, because containsKey(null) is false unless the map
        // holds a null key.
        if (!sessions.containsKey(activeKey)) activeKey = null;
        else if (!sessions.get(activeKey).hasActiveEntry()) activeKey = null;
        java.util.Iterator<Map.Entry<String, String>> oit = overrides.entrySet().iterator();
        while (oit.hasNext()) {
            Map.Entry<String, String> e = oit.next();
            if (!sessions.containsKey(e.getKey())) { oit.remove(); }
            else {
                app.group.Session s = sessions.get(e.getKey());
                // An override survives only while its group is listed in the session and has an
                // active entry.
                if (s.getEntries().containsKey(e.getValue())) {
                    app.group.ItemGroup c = (app.group.ItemGroup) s.getEntries().get(e.getValue());
                    if (!c.hasActiveEntry()) oit.remove();
                } else oit.remove();
            }
        }
        java.util.Iterator<Map.Entry<String, HashMap<String, String>>> osit = sectionOverrides.entrySet().iterator();
        while (osit.hasNext()) {
            Map.Entry<String, HashMap<String, String>> se = osit.next();
            // Same rules as for sectionValues, but without setting dirty.
            if (!sessions.containsKey(se.getKey())) { osit.remove(); continue; }
            app.group.Session s = sessions.get(se.getKey());
            java.util.Iterator<Map.Entry<String, String>> ovit = se.getValue().entrySet().iterator();
            while (ovit.hasNext()) {
                Map.Entry<String, String> e = ovit.next();
                app.group.ItemGroup c = (app.group.ItemGroup) s.getEntries().get(e.getKey());
                if (c == null) { ovit.remove(); continue; }
                app.license.Entitlement v = (app.license.Entitlement) app.group.ItemGroup.dispatch(
                        new Object[] {c, e.getValue()}, -916086749, 916086749, System.identityHashCode(c));
                if (v == null) { ovit.remove(); continue; }
                if ((ActivationState) app.license.Entitlement.dispatch(new Object[] {v}, 994041472, -994041470,
                        System.identityHashCode(v)) != ActivationState.ACTIVE) ovit.remove();
            }
        }
    }

    public final void clear() {
        // Empties every map and both keys and sets dirty, so the emptied state counts as unsaved.
        dirty=true; activeKey=null; overrides.clear(); sectionOverrides.clear();
        selectedKey=null; values.clear(); sectionValues.clear() ; }
    public final boolean isDirty() { return dirty; }
    public final void markClean() { dirty = false; }
    /**
     * Any assignment sets dirty, including one that repeats the current value or sets null.
     */
    public final void setSelectedKey(String key) { dirty = true; selectedKey = key; }
    public final String getSelectedKey() { return selectedKey; }
    public final void putValue(String key, String value) { dirty = true; values.put(key, value); }
    public final String getValue(String key) { return values.get(key); }
    public final void putSectionValue(String section, String key, String value) {
        dirty = true;
        // The inner map for a section is created on first use.
        if (sectionValues.get(section) == null) sectionValues.put(section, new HashMap<String, String>());
        sectionValues.get(section).put(key, value);
    }
    public final String getSectionValue(String section, String key) {
        HashMap<String, String> section_ = sectionValues.get(section);
        if (section_ == null) return null;
        return section_.get(key);
    }
    public final void removeSectionValue(String section, String key) {
        // dirty is set even when the section or key did not exist.
        dirty = true;
        if(sectionValues.get(section)!=null){ sectionValues.get(section).remove(key); }
    }

    // Active/override methods
    public final void setActiveKey(String sessionKey) { activeKey = sessionKey; }
    public final void clearActiveKey() { activeKey = null; }
    public final String getActiveKey() { return activeKey; }
    public final void putOverride(String sessionKey, String groupKey) { overrides.put(sessionKey, groupKey); }
    public final String getOverride(String sessionKey) { return overrides.get(sessionKey); }
    public final void removeOverride(String sessionKey) { overrides.remove(sessionKey); }
    public final void clearOverrides() { overrides.clear(); }

    // Per-section overrides
    public final void putSectionOverride(String sessionKey, String sessionName, String groupKey) {
        // The inner map is created on demand; same effect as dispatch selector 1.
        HashMap<String,String> om = sectionOverrides.get(sessionKey);
        if(om==null){ om=new HashMap<>(); sectionOverrides.put(sessionKey,om); }
        om.put(sessionName,groupKey); }
    public final String getSectionOverride(String sessionKey, String sessionName) {
        HashMap<String,String> om = sectionOverrides.get(sessionKey);
        // Returns null both when the outer map is missing and when the inner key is absent.
        return om==null ? null : om.get(sessionName); }
    public final void removeSectionOverride(String sessionKey, String sessionName) {
        HashMap<String,String> om = sectionOverrides.get(sessionKey);
        if(om!=null) om.remove(sessionName); }
    public final void clearSectionOverrides() { sectionOverrides.clear(); }

    /**
     * Reached through dispatch when first + second is 3.
     */
    private static Object selectedKeyOf(Object[] args) {
        PrefsStore store = (PrefsStore) args[0];
        return store.selectedKey;
    }

    /**
     * Reached through dispatch for any sum other than 1, 2 or 3; returns null when the section has
     * no map.
     */
    private static Object sectionValueOf(Object[] args) {
        PrefsStore store = (PrefsStore) args[0];
        String section = (String) args[1];
        String key = (String) args[2];
        HashMap<String, String> map = store.sectionValues.get(section);
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    /**
     * Reached through dispatch when first + second is 2; same effect as putOverride.
     */
    private static Object putOverrideFrom(Object[] args) {
        PrefsStore store = (PrefsStore) args[0];
        String sessionKey = (String) args[1];
        String groupKey = (String) args[2];
        store.overrides.put(sessionKey, groupKey);
        return null;
    }

    /**
     * Each helper of this kind builds its chars by XOR: one char from the seed and the rest from
     * earlier chars with fixed masks, so the array depends only on the seed the caller computes.
     * The char cast keeps the low 16 bits of each int result.
     */
    private char[] saveValueFieldChars(int seed) {
        char[] chars = new char[5];
        chars[1] = (char) (0x54f2 ^ seed);
        chars[4] = (char) (chars[1] ^ 0xffffcd24);
        chars[3] = (char) (chars[4] ^ 0x3cc9);
        chars[2] = (char) (chars[3] ^ 0xffffc147);
        chars[0] = (char) (chars[1] ^ 0x67);
        return chars;
    }

    private char[] saveEntriesFieldChars(int seed) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffd9cb ^ seed);
        chars[0] = (char) (chars[1] ^ 0x67);
        chars[3] = (char) (chars[1] ^ 0xffffa37a);
        chars[4] = (char) (chars[0] ^ 0xa5e);
        chars[5] = (char) (chars[4] ^ 0x157);
        chars[2] = (char) (chars[3] ^ 0x5dca);
        return chars;
    }

    private char[] saveFillerChars(int seed) {
        return new char[0];
    }

    /**
     * Its result is the charset name that decodeString uses to turn its input string into flag
     * bytes.
     */
    private static char[] charsetChars(int seed) {
        char[] chars = new char[10];
        chars[1] = (char) (0xffffce9d ^ seed);
        chars[6] = (char) (chars[1] ^ 0x66);
        chars[0] = (char) (chars[6] ^ 0x7c);
        chars[5] = (char) (chars[1] ^ 0x6b);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[8] = (char) (chars[1] ^ 0x7e);
        chars[4] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[1] ^ 0x62);
        chars[7] = (char) (chars[4] ^ 1);
        chars[3] = (char) (chars[9] ^ 0x1c);
        return chars;
    }

    private static char[] decryptMethodChars(int seed) {
        // One-char name used by decryptString when it looks up its (long, long, long) method.
        return new char[] {(char) (0xffffa0f5 ^ seed)};
    }

    private static char[] decryptFillerChars(int seed) {
        return new char[0];
    }

    private char[] loadValueFieldChars(int seed) {
        char[] chars = new char[5];
        chars[3] = (char) (0x3e9e ^ seed);
        chars[1] = (char) (chars[3] ^ 0xfffff1ed);
        chars[0] = (char) (chars[1] ^ 0x67);
        chars[4] = (char) (chars[3] ^ 0x3cc9);
        chars[2] = (char) (chars[4] ^ 0xfffffd8e);
        return chars;
    }

    private char[] saveKeyFieldChars(int seed) {
        return new char[] {(char) (0xffffb38e ^ seed)};
    }

    private static char[] advanceMethodChars(int seed) {
        // One-char name used by decodeString when it looks up the method that advances the
        // counter.
        return new char[] {(char) (0x3c18 ^ seed)};
    }

    private static char[] decodeFillerChars(int seed) {
        return new char[0];
    }

    private char[] loadValuesFieldChars(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffc46b ^ seed);
        // XOR with 0 leaves the value as it is, so both chars are equal.
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    private char[] loadFillerChars(int seed) {
        return new char[0];
    }

    private char[] saveValuesFieldChars(int seed) {
        char[] chars = new char[2];
        chars[1] = (char) (0x30f6 ^ seed);
        // As in loadValuesFieldChars, both chars come out equal because the mask is 0.
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    private char[] loadKeyFieldChars(int seed) {
        return new char[] {(char) (0xffffbb90 ^ seed)};
    }

    private char[] loadEntriesFieldChars(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0x6e0d ^ seed);
        chars[3] = (char) (chars[5] ^ 0xffffa814);
        chars[1] = (char) (chars[3] ^ 0xffffa37a);
        chars[4] = (char) (chars[3] ^ 0xffffa943);
        chars[0] = (char) (chars[1] ^ 0x67);
        chars[2] = (char) (chars[3] ^ 0x5dca);
        return chars;
    }

    // Throws any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so a checked Throwable passes
        // through without a throws clause. The RuntimeException return type lets callers write
        // throw rethrow(...), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
