/*
 * Keeps one shared registry of BiometricSession objects keyed by AuthMethod and persists a DataMap
 * of their state, encrypted with SecureCipher, in private SharedPreferences. loadData serves the
 * cached map or reads, decrypts and parses the stored string, and saveData encrypts it and writes
 * it back. updateEntry and handleEvent load that map, change it through calls on the sessions, and
 * save it again. dispatch sends one entry point to a broadcast body, a pending-state body,
 * ensureKeys or buildData, chosen by the sum of its first two keys. Preference and field names
 * come from decodeChars, which needs the static initializer to fill keyBytes, charTable and
 * seedLong first.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.async.ViewUtil;
import app.codec11.AccessRequest;
import app.codec4.ByteCodec;
import app.codec8.Converter2;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.http.cache.StringDecoder;
import app.input.FlagStore;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;
import app.session.EventType;
import app.session.SessionHandle;
import app.session9.SessionController;
import app.crypto.keystore.StoreException;
import app.strings3.AttributeParser;
import app.util.Tag2;

import solretia.CryptoInfo;
import solretia.EntryKey;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Singleton reached only through getInstance, because the constructor is private; every instance
 * shares the static counters, tables and key bytes declared below.
 */
public final class SettingsStore {

    /**
     * Byte source that decodeKey adds to its running value; decodeChars also reads its length when
     * it builds one lookup name. initKeyBytes fills it from the static initializer.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    /**
     * Created lazily by getInstance while holding the class lock, and kept for the life of the
     * class.
     */
    private static SettingsStore instance;
    /**
     * Passed as the third argument of the mixing call in decodeChars for every character;
     * initTables sets it once.
     */
    private static long seedLong;
    /**
     * Source characters for decodeChars, read from a given offset onward; initTables fills exactly
     * 2019 chars, so any offset plus length used by a caller must stay within that.
     */
    private static char[] charTable;
    /**
     * Counters advanced only inside decodeChars; each is set from the other plus a constant modulo
     * 128, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Same scheme for the other methods: each update is a sum taken modulo 128, so both values
     * stay in 0..127.
     */
    private static int stateSlot;
    private static int stateIndex;
    /**
     * Last map that loadData parsed or saveData stored; while it is non-null, loadData returns it
     * without touching storage, and clear sets it back to null.
     */
    private DataMap cachedData;
    /**
     * Registry keyed by AuthMethod; replaceEntries removes stale items by entry.getOptions(), so
     * each value's getOptions() is expected to equal its key.
     */
    private final HashMap<AuthMethod, BiometricSession> entries = new HashMap<>();

    static {
        // Runs before initTables and before any decodeChars call, because decodeChars reads
        // keyBytes.length and charTable, and a later static use would see null otherwise.
        initKeyBytes();
        counterA = 0;
        counterB = 1;
        stateSlot = 0;
        stateIndex = 1;
        initTables();
        ViewConfiguration.getTapTimeout();
        char[] chars = new char[0];
        String blank = new String(chars).intern();
        TextUtils.indexOf(blank, blank, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionGroup(0L);
        View.MeasureSpec.getMode(0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf(blank, '0');
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        Color.rgb(0, 0, 0);
        TextUtils.indexOf(blank, '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        // stateIndex is 1 at this point, so step is 48 and stateSlot starts at 48.
        int step = stateIndex + 47;
        stateSlot = step % 128;
        int parity = step % 2;
    }

    // Routes to one of the bodies below by the selector that the three keys compute.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int either = notSecond | ~third;
        int union = second | first;
        int neither = ~(third | union);
        // The bit terms cancel so the selector always equals first + second in int arithmetic, and
        // third never changes it. Example: refreshKeys passes -1894616125 and 1894616128, giving
        // 3; refreshWith gives 1, applyConfig 2, fetchData 0.
        int selector = first * 253 + second * 253 + (~(~first | notSecond) | ~either | neither) * -252 + union * -252
                + (~(first | either) | neither) * 252;
        Object result = null;
        // Selector 1, reached from refreshWith: for each session, reads its flag and its part of
        // the stored data and hands both to broadcastState.
        if (selector == 1) {
            SettingsStore store = (SettingsStore) args[0];
            Context context = (Context) args[1];
            SessionController session = (SessionController) args[2];
            DataMap data = store.loadData(context);
            FlagStore flags = session.getSettings().getFlagStore();
            Iterator<BiometricSession> iterator = store.entries.values().iterator();
            while (iterator.hasNext()) {
                int step = stateSlot + 89;
                stateIndex = step % 128;
                int parity = step % 2;
                Object[] lookup = new Object[2];
                lookup[0] = data;
                BiometricSession entry = iterator.next();
                // The flag comes from FlagStore by the session's AuthMethod, while
                // DataMap.dispatch looks up the stored sub-map by that method's key; both feed one
                // broadcastState call per session.
                boolean enabled = flags.isSet(entry.getOptions());
                lookup[1] = entry.getOptions().getKey();
                entry.broadcastState(context, enabled,
                        (DataMap) DataMap.dispatch(lookup, -2029379407, 2029379410, System.identityHashCode(data)));
                int next = stateSlot + 69;
                stateIndex = next % 128;
                int nextParity = next % 2;
            }
            new StringDecoder();
            // The StringDecoder cache is cleared once, after every session has been broadcast, not
            // once per session.
            StringDecoder.getInstance().clearCache();
            int step = stateSlot + 101;
            stateIndex = step % 128;
            int parity = step % 2;
            return result;
        }
        // Selector 3, from refreshKeys and updateEntry, goes to ensureKeys; any value other than
        // 1, 2 or 3, such as the 0 from fetchData and collectData, goes to buildData.
        if (selector != 2) {
            result = selector != 3 ? buildData(args) : ensureKeys(args);
        } else {
            // Selector 2, reached from applyConfig: only marks each session pending with its flag
            // and never reads or writes stored data.
            SettingsStore store = (SettingsStore) args[0];
            Context context = (Context) args[1];
            SessionController session = (SessionController) args[2];
            int step = stateSlot + 77;
            stateIndex = step % 128;
            int parity = step % 2;
            ViewUtil.isReady();
            FlagStore flags = session.getSettings().getFlagStore();
            Iterator<BiometricSession> iterator = store.entries.values().iterator();
            while (iterator.hasNext()) {
                BiometricSession entry = iterator.next();
                entry.setPending(context, flags.isSet(entry.getOptions()));
            }
            int next = stateSlot + 21;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
        return result;
    }

    private SettingsStore() {
    }

    // Decodes mask characters of the character table, starting at offset, into baseBuffer[0].
    private static void decodeChars(char cipher, int offset, int mask, Object[] baseBuffer) {
        try {
            // Tag2.tagValue is the shared loop index for both phases; it is passed to the cached
            // advance method, and the loops rely on that call to move it toward mask.
            Tag2 state = new Tag2();
            // One long per output character; mask is both the array size and the count of
            // characters produced, so a mask of 0 yields an empty string.
            long[] outelement = new long[mask];
            state.tagValue = 0;
            Throwable failure;
            while (true) {
                // 24 selects the per-character decode step; 40 selects the final copy once every
                // slot below mask holds a value.
                int branch = state.tagValue < mask ? 24 : 40;
                char[] keyChars = emptyChars((0x21a55d31 ^ 0x20cfc869) - 128);
                String blank = new String(keyChars).intern();
                if (branch != 24) {
                    // Second phase: narrows each long to a char, keeping its low 16 bits, and
                    // builds the result string in baseBuffer[0].
                    char[] arrayOfChars = new char[mask];
                    state.tagValue = 0;
                    while (true) {
                        if (state.tagValue >= mask) {
                            baseBuffer[0] = new String(arrayOfChars);
                            return;
                        }
                        int step = counterB + 121;
                        counterA = step % 128;
                        int parity = step % 2;
                        arrayOfChars[state.tagValue] = (char) (int) outelement[state.tagValue];
                        try {
                            Object[] advanceArgs = {state, state};
                            // Each reflective method is resolved once through ReflectiveBridge and
                            // decodeKey, then cached under a fixed int key, so later calls skip
                            // loadClass and getMethod.
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.loadClass(
                                        ExpandableListView.getPackedPositionGroup(0L) + 11,
                                        TextUtils.getOffsetBefore(blank, 0) + 276,
                                        (char) (58354 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                byte lead = (byte) 0;
                                byte tail = (byte) lead;
                                Object[] nameHolder = new Object[1];
                                decodeKey(lead, tail, (byte) tail, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            // A failure here leaves both loops and reaches the rethrow at the end
                            // of the method.
                            failure = thrown;
                            break;
                        }
                        int next = counterA + 65;
                        counterB = next % 128;
                        int nextParity = next % 2;
                    }
                    break;
                }
                int step = counterB + 25;
                counterA = step % 128;
                int parity = step % 2;
                int index = state.tagValue;
                // The raw table character at offset plus the current index is turned into a long
                // by a cached method that takes one int.
                char encoded = charTable[offset + state.tagValue];
                long decoded;
                try {
                    Object[] decodeArgs = {(int) encoded};
                    Object method = ReflectiveBridge.methodCache.get(1680653674);
                    if (method == null) {
                        int classCode = ExpandableListView.getPackedPositionGroup(0L) + 12;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectiveBridge.loadClass(classCode,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 539,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte lead = (byte) keyBytes.length;
                        byte tail = (byte) (lead - 4);
                        Object[] nameHolder = new Object[1];
                        decodeKey(lead, tail, (byte) tail, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = state.tagValue;
                long seed = seedLong;
                long mixed;
                try {
                    // Arguments are the converted value, the index, seedLong and cipher, in the
                    // order the getMethod signature below expects.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) cipher;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = decoded;
                    Object method = ReflectiveBridge.methodCache.get(-1431405420);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(12 - TextUtils.getTrimmedLength(blank),
                                504 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte lead = (byte) 3;
                        byte tail = (byte) (lead - 3);
                        Object[] nameHolder = new Object[1];
                        decodeKey(lead, tail, (byte) tail, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stored at the index captured before the reflective calls, so a change to
                // tagValue during those calls cannot move the slot.
                outelement[index] = mixed;
                try {
                    Object[] advanceArgs = {state, state};
                    Object method = ReflectiveBridge.methodCache.get(1244634395);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getTapTimeout() >> 16),
                                Drawable.resolveOpacity(0, 0) + 276,
                                (char) (58354 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                        byte lead = (byte) 0;
                        byte tail = (byte) lead;
                        Object[] nameHolder = new Object[1];
                        decodeKey(lead, tail, (byte) tail, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Success returns to the top of the outer loop for the next index; only a
                    // thrown failure reaches the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown inside the target, so the cause is rethrown
            // when present and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Synchronized so two threads cannot both see null and build separate registries with separate
     * caches.
     */
    public static synchronized SettingsStore getInstance() {
        int step = stateSlot + 1;
        stateIndex = step % 128;
        int parity = step % 2;
        if (instance == null) {
            instance = new SettingsStore();
            int next = stateSlot + 15;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
        return instance;
    }

    /**
     * Makes the registry match incoming: keys missing from incoming are dropped, matching sessions
     * are merged in place, and every other incoming session is inserted or replaces the stored
     * one.
     */
    public final void replaceEntries(Context context, HashMap<AuthMethod, BiometricSession> incoming) {
        ViewUtil.isReady();
        // Stale sessions are gathered first and removed afterwards, since removing from the map
        // while its key iterator runs would throw ConcurrentModificationException.
        List<BiometricSession> stale = new ArrayList<>();
        Iterator<AuthMethod> iterator = entries.keySet().iterator();
        while (iterator.hasNext()) {
            int step = stateIndex + 41;
            stateSlot = step % 128;
            int parity = step % 2;
            AuthMethod method = iterator.next();
            if (!incoming.containsKey(method)) {
                ViewUtil.isReady();
                stale.add(entries.get(method));
            }
        }
        Iterator<BiometricSession> staleIterator = stale.iterator();
        while (staleIterator.hasNext()) {
            BiometricSession entry = staleIterator.next();
            // Removal uses the session's getOptions(), not the map key, so it only works when the
            // two are equal.
            entries.remove(entry.getOptions());
        }
        for (Map.Entry<AuthMethod, BiometricSession> entry : incoming.entrySet()) {
            BiometricSession existing = entries.get(entry.getKey());
            // Merge only when the stored and incoming sessions report the same AuthMethod
            // instance; otherwise the incoming object replaces the stored one, losing its state.
            if (existing != null && existing.getOptions() == entry.getValue().getOptions()) {
                int step = stateIndex + 21;
                stateSlot = step % 128;
                int parity = step % 2;
                ViewUtil.isReady();
                existing.mergeFrom(context, entry.getValue());
                continue;
            }
            ViewUtil.isReady();
            entries.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns true if any registered ShortRangeState accepted its new level from the JSON.
     */
    public final boolean applyStates(JsonArray states) throws StoreException {
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getDoubleTapTimeout();
        PointF.length(0.0F, 0.0F);
        ViewUtil.isReady();
        new AttributeParser();
        // AttributeParser.parse turns the JSON into a short level per AuthMethod; methods with no
        // registered session, or whose session is not a ShortRangeState, are skipped.
        Iterator<Map.Entry<AuthMethod, Short>> iterator = AttributeParser.parse(states).entrySet().iterator();
        int step = stateSlot + 67;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean applied = false;
        while (iterator.hasNext()) {
            Map.Entry<AuthMethod, Short> entry = iterator.next();
            ViewUtil.isReady();
            BiometricSession session = entries.get(entry.getKey());
            if (session != null) {
                ViewUtil.isReady();
                if (session instanceof ShortRangeState) {
                    ShortRangeState stateful = (ShortRangeState) session;
                    // updateLevel runs first in the condition, so every matching session is
                    // updated even after applied became true; the branch amounts to applied =
                    // applied || updated. Example: results false, true, false give true.
                    if (!stateful.updateLevel(entry.getValue()) && !applied) {
                        applied = false;
                    } else {
                        int next = stateSlot + 29;
                        stateIndex = next % 128;
                        int nextParity = next % 2;
                        applied = true;
                    }
                    int after = stateIndex + 85;
                    stateSlot = after % 128;
                    int afterParity = after % 2;
                }
                continue;
            }
            ViewUtil.isReady();
        }
        ViewUtil.isReady();
        return applied;
    }

    public final void invalidateAll() {
        int step = stateSlot + 39;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ViewUtil.isReady();
            entries.values().iterator();
            throw null;
        }
        ViewUtil.isReady();
        // Calls validate on every ConsentController in the registry; a LoadException from one
        // session is swallowed and the loop moves on to the next.
        Iterator<BiometricSession> iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            BiometricSession session = iterator.next();
            try {
                if (session instanceof ConsentController) {
                    ((ConsentController) session).validate();
                }
            } catch (LoadException e) {
                ViewUtil.isReady();
                continue;
            }
            int next = stateSlot + 19;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
    }

    /**
     * Plain lookup; returns null when the method has no registered session.
     */
    public final BiometricSession getEntry(AuthMethod method) {
        int step = stateSlot + 109;
        stateIndex = step % 128;
        int parity = step % 2;
        BiometricSession session = entries.get(method);
        int next = stateIndex + 91;
        stateSlot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return session;
    }

    public final HashMap<AuthMethod, BiometricSession> getEntries() {
        int step = stateSlot + 33;
        int slot = step % 128;
        stateIndex = slot;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns the live map, not a copy, so changes made by the caller alter the registry
        // directly.
        HashMap<AuthMethod, BiometricSession> current = this.entries;
        slot += 9;
        stateSlot = slot % 128;
        int parity = slot % 2;
        return current;
    }

    /**
     * Selects sessions whose getMode() is exactly ConsentState.disabled, in HashMap iteration
     * order.
     */
    public final List<BiometricSession> getDisabledEntries() {
        List<BiometricSession> list = new ArrayList<>();
        Iterator<Map.Entry<AuthMethod, BiometricSession>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AuthMethod, BiometricSession> entry = iterator.next();
            if (entry.getValue().getMode() == ConsentState.disabled) {
                list.add(entry.getValue());
            }
            int step = stateSlot + 79;
            stateIndex = step % 128;
            int parity = step % 2;
        }
        int step = stateIndex + 39;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            int crash = 80 / 0;
        }
        return list;
    }

    /**
     * Keys the result by each session's CryptoInfo and stores its getSource(); sessions with equal
     * CryptoInfo collapse to one entry, the last in iteration order winning.
     */
    public final Map<CryptoInfo, EntryKey> exportEntries() {
        Map<CryptoInfo, EntryKey> map = new HashMap<>();
        Iterator<BiometricSession> iterator = getEntries().values().iterator();
        int step = stateSlot + 37;
        stateIndex = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            BiometricSession session = iterator.next();
            map.put((CryptoInfo) session.get(), ((CryptoInfo) session.get()).getSource());
        }
        int next = stateSlot + 121;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int crash = 77 / 0;
        }
        return map;
    }

    /**
     * Filters by hasCapability; the order is the HashMap's, so callers that need an order must
     * sort, as getOrderedEntries does.
     */
    public final List<BiometricSession> getEntriesWith(Capability capability) {
        List<BiometricSession> list = new ArrayList<>();
        Iterator<BiometricSession> iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            int step = stateIndex + 95;
            stateSlot = step % 128;
            int parity = step % 2;
            BiometricSession session = iterator.next();
            if (session.hasCapability(capability)) {
                int next = stateSlot + 21;
                stateIndex = next % 128;
                int nextParity = next % 2;
                list.add(session);
            }
        }
        return list;
    }

    public final List<BiometricSession> getOrderedEntries() {
        List<BiometricSession> list = getEntriesWith(Capability.ORDERED);
        // ShortValueComparator fixes the order of the ORDERED sessions, which the HashMap alone
        // does not give.
        Collections.sort(list, new ShortValueComparator());
        int step = stateSlot + 7;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Matches by enum constant name, so the request kind and the session's AuthMethod need only
     * share a name; the first match in iteration order wins, and null means none matched.
     */
    public final BiometricSession findEntry(AccessRequest request) {
        Iterator<BiometricSession> iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            int step = stateSlot + 81;
            stateIndex = step % 128;
            int parity = step % 2;
            BiometricSession session = iterator.next();
            if (session.getOptions().name().equals(request.getKind().name())) {
                int next = stateSlot + 37;
                stateIndex = next % 128;
                int nextParity = next % 2;
                return session;
            }
            int next = stateSlot + 55;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
        int step = stateSlot + 69;
        stateIndex = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Selector 0 body: appends one document per registered session, from buildDocument, to a new
     * JsonArray through JsonArray.dispatch.
     */
    private static Object buildData(Object[] p0) {
        try {
            SettingsStore arg0 = (SettingsStore) p0[0];
            JsonArray jsonArray = new JsonArray();
            Iterator<BiometricSession> iterator = arg0.entries.values().iterator();
            int step = stateSlot + 19;
            stateIndex = step % 128;
            int parity = step % 2;
            while (iterator.hasNext()) {
                int next = stateIndex + 57;
                stateSlot = next % 128;
                if (next % 2 == 0) {
                    JsonArray.dispatch(new Object[]{jsonArray, iterator.next().buildDocument()}, -2141027847,
                            2141027847, System.identityHashCode(jsonArray));
                    continue;
                }
                JsonArray.dispatch(new Object[]{jsonArray, iterator.next().buildDocument()}, -2141027847, 2141027847,
                        System.identityHashCode(jsonArray));
                int crash = 64 / 0;
            }
            return jsonArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Selector 3 body: keeps PAIRED and PAIR_PARTNER together, then stops every listed session
     * that is registered. The caller's list is changed in place, so it must be mutable.
     */
    private static Object ensureKeys(Object[] p0) {
        SettingsStore arg0 = (SettingsStore) p0[0];
        Context ctx = (Context) p0[1];
        List<AuthMethod> mets = (List<AuthMethod>) p0[2];
        ViewUtil.isReady();
        // Example: [PAIRED] becomes [PAIRED, PAIR_PARTNER]; the next check then sees both and adds
        // nothing more.
        if (mets.contains(AuthMethod.PAIRED)) {
            int step = stateSlot + 107;
            stateIndex = step % 128;
            boolean hasPartner;
            if (step % 2 == 0) {
                hasPartner = mets.contains(AuthMethod.PAIR_PARTNER);
                int crash = 58 / 0;
            } else {
                hasPartner = mets.contains(AuthMethod.PAIR_PARTNER);
            }
            if (!hasPartner) {
                mets.add(AuthMethod.PAIR_PARTNER);
                int next = stateIndex + 39;
                stateSlot = next % 128;
                int nextParity = next % 2;
            }
        }
        // Example: [PAIR_PARTNER] alone becomes [PAIR_PARTNER, PAIRED].
        if (mets.contains(AuthMethod.PAIR_PARTNER) && !mets.contains(AuthMethod.PAIRED)) {
            int step = stateIndex + 53;
            stateSlot = step % 128;
            if (step % 2 != 0) {
                mets.add(AuthMethod.PAIRED);
                int crash = 9 / 0;
            } else {
                mets.add(AuthMethod.PAIRED);
            }
        }
        // Methods without a registered session are skipped; onStop runs for the rest, including
        // any method added above.
        for (AuthMethod ams : mets) {
            BiometricSession bis = arg0.entries.get(ams);
            if (bis != null) {
                bis.onStop(ctx);
            }
        }
        int step = stateIndex + 57;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Writes the session's new state into the stored map and saves it, then runs the ensureKeys
     * path for type.
     */
    public final void updateEntry(Context context, AuthMethod type, boolean keepConfig, BigDecimal sessionId,
            Converter2 sessionCipher, Converter2 clipCipher) {
        BiometricSession entry = entries.get(type);
        // Nothing happens when type has no session or its primary state is null.
        if (entry != null && entry.getPrimaryState() != null) {
            DataMap existing = loadData(context);
            // stored is the normal exit to saving; failed is reached on an AppException and
            // replaces the map with an empty DataMap before saving.
            stored:
            {
                failed:
                {
                    if (!keepConfig) {
                        try {
                            // dispatch may throw AppException without declaring it
                            if (false) {
                                throw (AppException) null;
                            }
                            ViewUtil.isReady();
                            // Stores the result built from sessionId and the two Converter2 values
                            // under the entry's key.
                            DataMap.dispatch(new Object[]{existing, entry.getOptions().getKey(),
                                    (DataMap) BiometricSession.dispatch(new Object[]{entry, sessionId, sessionCipher,
                                            clipCipher}, 1449196955, -1449196954, System.identityHashCode(entry))},
                                    -53075845, 53075851, System.identityHashCode(existing));
                            // A DEFAULT entry does not cascade to the other sessions.
                            if (entry.getOptions() == AuthMethod.DEFAULT) {
                                break stored;
                            }
                        } catch (AppException e) {
                            break failed;
                        }
                        int step = stateIndex + 101;
                        stateSlot = step % 128;
                        int parity = step % 2;
                        // Other ORDERED sessions with a non-null primary state and a lower version
                        // are rewritten with buildResult. Example: entry version 5, others at 3, 5
                        // and 7: only the one at 3 is written.
                        Iterator<BiometricSession> iterator = getEntriesWith(Capability.ORDERED).iterator();
                        while (true) {
                            BiometricSession other;
                            do {
                                if (!iterator.hasNext()) {
                                    break stored;
                                }
                                other = iterator.next();
                            } while (other.getPrimaryState() == null
                                    || other.getPrimaryState().getVersion() >= entry.getPrimaryState().getVersion());
                            int next = stateSlot + 41;
                            stateIndex = next % 128;
                            int nextParity = next % 2;
                            try {
                                if (false) {
                                    throw (AppException) null;
                                }
                                DataMap.dispatch(new Object[]{existing, other.getOptions().getKey(), other.buildResult()},
                                        -53075845, 53075851, System.identityHashCode(existing));
                            } catch (AppException e) {
                                break failed;
                            }
                        }
                    } else {
                        // keepConfig stores buildSummary instead and skips the cascade to other
                        // sessions.
                        int step = stateIndex + 7;
                        stateSlot = step % 128;
                        int parity = step % 2;
                        try {
                            if (false) {
                                throw (AppException) null;
                            }
                            ViewUtil.isReady();
                            DataMap.dispatch(new Object[]{existing, entry.getOptions().getKey(),
                                    entry.buildSummary()}, -53075845, 53075851, System.identityHashCode(existing));
                            break stored;
                        } catch (AppException e) {
                            // falls through to the reset below
                        }
                    }
                }
                ViewUtil.isReady();
                // Any write failure discards the whole map, so the save below clears stored state
                // rather than keeping a partial update.
                existing = new DataMap();
            }
            // Saving comes first, so storage already holds the new map when ensureKeys calls
            // onStop.
            saveData(context, existing);
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = context;
            // A fresh ArrayList is used because ensureKeys may add PAIRED or PAIR_PARTNER to it.
            List<AuthMethod> methods = new ArrayList<>();
            args[2] = methods;
            methods.add(type);
            // Same keys as refreshKeys: first plus second is 3, so this reaches ensureKeys.
            dispatch(args, -1894616125, 1894616128, System.identityHashCode(this));
            return;
        }
        ViewUtil.isReady();
    }

    /**
     * Returns true if any session's tryAuthenticate reported a change; an UNCHANGED event returns
     * false without loading or saving.
     */
    public final boolean handleEvent(Context context, SessionController session, SessionHandle event) {
        int step = stateIndex + 25;
        stateSlot = step % 128;
        int parity = step % 2;
        boolean changed = false;
        if (event.getState() == EventType.UNCHANGED) {
            return false;
        }
        ViewUtil.isReady();
        DataMap data = loadData(context);
        FlagStore flags = session.getSettings().getFlagStore();
        try {
            // dispatch may throw AppException without declaring it
            if (false) {
                throw (AppException) null;
            }
            Iterator<BiometricSession> iterator = entries.values().iterator();
            while (iterator.hasNext()) {
                Object[] putArgs = new Object[3];
                putArgs[0] = data;
                BiometricSession entry = iterator.next();
                // The compound OR calls tryAuthenticate for every session; a short-circuit form
                // would stop calling it after the first true.
                changed |= entry.tryAuthenticate(context, flags.isSet(entry.getOptions()), event);
                putArgs[1] = entry.getOptions().getKey();
                // reset runs after tryAuthenticate, and its return value is what gets stored under
                // the session's key.
                putArgs[2] = entry.reset();
                DataMap.dispatch(putArgs, -53075845, 53075851, System.identityHashCode(data));
            }
            int next = stateSlot + 89;
            stateIndex = next % 128;
            int nextParity = next % 2;
        } catch (AppException e) {
            ViewUtil.isReady();
            // A failed write resets the map to empty, and that empty map is what gets saved.
            data = new DataMap();
        }
        saveData(context, data);
        new StringDecoder();
        // Cleared after saving, as in the selector 1 path of dispatch.
        StringDecoder.getInstance().clearCache();
        int last = stateSlot + 65;
        stateIndex = last % 128;
        int lastParity = last % 2;
        return changed;
    }

    /**
     * Drops the cache and all sessions, then writes a blank value under the stored key, which
     * loadData reads as no data.
     */
    public final void clear(Context context) {
        int step = stateSlot + 17;
        stateIndex = step % 128;
        int parity = step % 2;
        cachedData = null;
        entries.clear();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char prefsKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char[] chars = new char[0];
        String blank = new String(chars).intern();
        // Trimming an empty string leaves length 0, so this is the same 47-character name at
        // offset 1026 that loadData and saveData use.
        int prefsOffset = 1026 - TextUtils.getTrimmedLength(blank);
        int prefsLength = TextUtils.getTrimmedLength(blank) + 47;
        Object[] prefsName = new Object[1];
        decodeChars(prefsKey, prefsOffset, prefsLength, prefsName);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE).edit();
        char entryKey = (char) (-1 - TextUtils.indexOf(blank, '0'));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so the offset is 1073, the key offset that
        // loadData reads.
        int entryOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1072;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int entryLength = 14 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] entryName = new Object[1];
        decodeChars(entryKey, entryOffset, entryLength, entryName);
        editor.putString(((String) entryName[0]).intern(), blank).commit();
        int next = stateIndex + 67;
        stateSlot = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Encrypts and stores the map unless DataMap.dispatch reports 0 for it; then a blank value is
     * stored and cachedData is left as it was.
     */
    final void saveData(Context context, DataMap data) {
        int step = stateIndex + 73;
        stateSlot = step % 128;
        int parity = step % 2;
        char[] chars = new char[0];
        String blank = new String(chars).intern();
        char prefsKey = (char) TextUtils.getCapsMode(blank, 0, 0);
        int prefsOffset = TextUtils.indexOf(blank, blank, 0, 0) + 1026;
        // '0' has no mirror, so getMirror returns it and the length is 95 - 48 = 47, matching
        // loadData.
        int prefsLength = 95 - AndroidCharacter.getMirror('0');
        Object[] prefsName = new Object[1];
        decodeChars(prefsKey, prefsOffset, prefsLength, prefsName);
        SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE);
        ViewUtil.isReady();
        if (((Integer) DataMap.dispatch(new Object[]{data}, -1022483745, 1022483750, System.identityHashCode(data)))
                .intValue() == 0) {
            int next = stateSlot + 39;
            stateIndex = next % 128;
            int nextParity = next % 2;
            ViewUtil.isReady();
            SharedPreferences.Editor editor = preferences.edit();
            char entryKey = (char) View.MeasureSpec.getSize(0);
            // lastIndexOf on an empty string is -1 and elapsed CPU time is positive, so offset
            // 1073 and length 14 give the same key as the other branch and loadData.
            int entryOffset = TextUtils.lastIndexOf(blank, '0', 0) + 1074;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int entryLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13;
            Object[] entryName = new Object[1];
            decodeChars(entryKey, entryOffset, entryLength, entryName);
            editor.putString(((String) entryName[0]).intern(), blank).commit();
            return;
        }
        // cachedData is set before encrypting and writing, so later loadData calls return this
        // object without reading storage.
        this.cachedData = data;
        String encrypted = new SecureCipher(context).encrypt(data.toJsonString());
        ViewUtil.isReady();
        SharedPreferences.Editor editor = preferences.edit();
        char entryKey = (char) TextUtils.getCapsMode(blank, 0, 0);
        // axisFromString returns -1 for an unknown name, so the offset is 1073.
        int entryOffset = 1072 - MotionEvent.axisFromString(blank);
        int entryLength = View.MeasureSpec.getMode(0) + 14;
        Object[] entryName = new Object[1];
        decodeChars(entryKey, entryOffset, entryLength, entryName);
        editor.putString(((String) entryName[0]).intern(), encrypted).commit();
    }

    /**
     * Returns the cache when set; otherwise reads, decrypts and parses the stored string, caching
     * only a map that parsed.
     */
    final DataMap loadData(Context context) {
        int step = stateIndex + 101;
        stateSlot = step % 128;
        int parity = step % 2;
        char[] chars = new char[0];
        String blank = new String(chars).intern();
        // Both branches end in the same cache check; they differ only in platform calls whose
        // results are discarded.
        if (parity != 0) {
            TextUtils.indexOf(blank, '}', 1, 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            if (cachedData != null) {
                return cachedData;
            }
        } else {
            TextUtils.indexOf(blank, '0', 0, 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            if (cachedData != null) {
                return cachedData;
            }
        }
        char prefsKey = (char) View.resolveSizeAndState(0, 0, 0);
        int prefsOffset = TextUtils.getCapsMode(blank, 0, 0) + 1026;
        int prefsLength = TextUtils.indexOf(blank, blank, 0) + 47;
        Object[] prefsName = new Object[1];
        decodeChars(prefsKey, prefsOffset, prefsLength, prefsName);
        SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE);
        char entryKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int entryOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1073;
        int entryLength = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
        Object[] entryName = new Object[1];
        decodeChars(entryKey, entryOffset, entryLength, entryName);
        String stored = preferences.getString(((String) entryName[0]).intern(), blank);
        // A missing key returns the blank default, so nothing stored and cleared storage both
        // yield a new empty DataMap that is not cached.
        if (stored.isEmpty()) {
            ViewUtil.isReady();
            return new DataMap();
        }
        ViewUtil.isReady();
        Object[] decryptArgs = new Object[2];
        SecureCipher cipher = new SecureCipher(context);
        decryptArgs[0] = cipher;
        decryptArgs[1] = stored;
        // Decryption goes through SecureCipher.dispatch; a null or empty result is handled like no
        // data.
        String decrypted = (String) SecureCipher.dispatch(decryptArgs, -1118369484, 1118369485,
                System.identityHashCode(cipher));
        ViewUtil.isReady();
        if (decrypted != null) {
            int next = stateIndex + 13;
            stateSlot = next % 128;
            int nextParity = next % 2;
            if (!decrypted.isEmpty()) {
                DataMap data;
                try {
                    // Parsing and caching happen together; on AppException the cache stays null
                    // and an empty map is returned, so the next call reads storage again.
                    data = cachedData = new DataMap(decrypted);
                } catch (AppException e) {
                    ViewUtil.isReady();
                    return new DataMap();
                }
                int after = stateSlot + 69;
                stateIndex = after % 128;
                int afterParity = after % 2;
                return data;
            }
        }
        ViewUtil.isReady();
        return new DataMap();
    }

    /**
     * Builds one document per session through buildData, then for each hit marks its document with
     * coeval and, for ConsentController hits when coeval is true, adds the exported bytes as text.
     */
    public final JsonArray collectData(Context context, boolean coeval, Collection<BiometricSession> hits)
            throws AppException {
        ViewUtil.isReady();
        // The keys sum to 0, so dispatch runs buildData.
        JsonArray documents = (JsonArray) dispatch(new Object[]{this}, -2106921253, 2106921253,
                System.identityHashCode(this));
        Iterator<BiometricSession> iterator = hits.iterator();
        int step = stateSlot + 83;
        stateIndex = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            BiometricSession session = iterator.next();
            ViewUtil.isReady();
            int index = 0;
            // Linear search for the first document whose id field equals session.describe(); a hit
            // with no matching document is skipped.
            while (true) {
                boolean inRange = index < documents.size();
                char[] chars = emptyBuffer(2046595017 - 1747846346 - 36);
                String blank = new String(chars).intern();
                DataMap document;
                if (!inRange) {
                    document = null;
                } else {
                    DataMap candidate = documents.getObjectMap(index);
                    char idKey = (char) (TextUtils.indexOf(blank, blank, 0) + 30778);
                    int idOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1538;
                    int idLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
                    Object[] idName = new Object[1];
                    decodeChars(idKey, idOffset, idLength, idName);
                    if (!candidate.get(((String) idName[0]).intern()).equals(session.describe())) {
                        index++;
                        continue;
                    }
                    document = documents.getObjectMap(index);
                }
                if (document != null) {
                    int next = stateSlot + 119;
                    stateIndex = next % 128;
                    int nextParity = next % 2;
                    char flagKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int flagOffset = TextUtils.lastIndexOf(blank, '0', 0, 0) + 1543;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int flagLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 9;
                    Object[] flagName = new Object[1];
                    decodeChars(flagKey, flagOffset, flagLength, flagName);
                    // The flag is written whether coeval is true or false; only the exported bytes
                    // depend on it.
                    document.put(((String) flagName[0]).intern(), coeval);
                    if (coeval && session instanceof ConsentController) {
                        int after = stateSlot + 103;
                        stateIndex = after % 128;
                        int afterParity = after % 2;
                        try {
                            // dispatch may throw LoadException without declaring it
                            if (false) {
                                throw (LoadException) null;
                            }
                            Object[] putArgs = new Object[3];
                            putArgs[0] = document;
                            Object[] exportArgs = new Object[2];
                            ConsentController controller = (ConsentController) session;
                            exportArgs[0] = controller;
                            exportArgs[1] = context;
                            // ConsentController.dispatch returns the export as bytes, which
                            // ByteCodec.bytesToText turns into text before it is stored.
                            byte[] bytes = (byte[]) ConsentController.dispatch(exportArgs, -1153525331, 1153525331,
                                    System.identityHashCode(controller));
                            char valueKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int valueOffset = 1551 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int valueLength = TextUtils.indexOf(blank, '0', 0, 0) + 18;
                            Object[] valueName = new Object[1];
                            decodeChars(valueKey, valueOffset, valueLength, valueName);
                            putArgs[1] = ((String) valueName[0]).intern();
                            putArgs[2] = ByteCodec.bytesToText(bytes);
                            DataMap.dispatch(putArgs, -53075845, 53075851, System.identityHashCode(document));
                        } catch (LoadException e) {
                            // The flag stays written, but no exported value is added.
                            ViewUtil.isReady();
                        }
                    }
                }
                break;
            }
        }
        return documents;
    }

    /**
     * Returns true at the first REQUIRED ShortRangeState for which ShortRangeState.chooseImpl
     * returns false; REQUIRED sessions of other types never count.
     */
    public final boolean hasPendingRequired() {
        int step = stateSlot + 99;
        stateIndex = step % 128;
        int parity = step % 2;
        Iterator<BiometricSession> iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            BiometricSession session = iterator.next();
            if (session.hasCapability(Capability.REQUIRED)) {
                int next = stateSlot + 61;
                stateIndex = next % 128;
                int nextParity = next % 2;
                if (session instanceof ShortRangeState) {
                    Object[] args = new Object[1];
                    args[0] = (ShortRangeState) session;
                    if (((Boolean) ShortRangeState.chooseImpl(args, -1933546835, 1933546836,
                            System.identityHashCode(args[0]))).booleanValue()) {
                        continue;
                    }
                    ViewUtil.isReady();
                    int found = stateSlot + 13;
                    stateIndex = found % 128;
                    int foundParity = found % 2;
                    return true;
                }
            }
        }
        int last = stateIndex + 33;
        stateSlot = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Applies one enabled flag to the given sessions, which need not be the registered ones.
     */
    public static void setEnabled(SessionController session, boolean enabled, Collection<BiometricSession> sessions,
            boolean persist) {
        ViewUtil.isReady();
        FlagStore flags = session.getSettings().getFlagStore();
        Iterator<BiometricSession> iterator = sessions.iterator();
        while (iterator.hasNext()) {
            int step = stateSlot + 17;
            stateIndex = step % 128;
            int parity = step % 2;
            BiometricSession entry = iterator.next();
            ViewUtil.isReady();
            int mark;
            // With persist, the flag goes to FlagStore and the mode follows: disabled plus
            // validate for a ConsentController, or context when enabled.
            if (persist) {
                FlagStore.dispatch(new Object[]{flags, entry.getOptions(), enabled}, -453728166, 453728166,
                        System.identityHashCode(flags));
                if (!enabled) {
                    entry.setMode(ConsentState.disabled);
                    try {
                        if (entry instanceof ConsentController) {
                            ((ConsentController) entry).validate();
                        }
                    } catch (LoadException e) {
                        // A failed validate does not undo the flag or the disabled mode.
                        ViewUtil.isReady();
                    }
                    continue;
                }
                entry.setMode(ConsentState.context);
                mark = stateSlot + 5;
                stateIndex = mark % 128;
            } else {
                // Without persist, nothing is written and modes stay as they are; disabled
                // sessions are skipped and enabled ConsentControllers are only validated.
                if (!enabled) {
                    continue;
                }
                if (entry instanceof ConsentController) {
                    int next = stateSlot + 99;
                    stateIndex = next % 128;
                    int nextParity = next % 2;
                    try {
                        ((ConsentController) entry).validate();
                    } catch (LoadException e) {
                        ViewUtil.isReady();
                        continue;
                    }
                    if (nextParity == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                mark = stateIndex + 33;
                stateSlot = mark % 128;
            }
            int markParity = mark % 2;
        }
        int step = stateIndex + 85;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * PRIMARY wins when registered; otherwise DEFAULT is returned whether or not a DEFAULT session
     * exists.
     */
    public final AuthMethod getPreferredMethod() {
        Set<AuthMethod> methods = this.entries.keySet();
        if (methods.contains(AuthMethod.PRIMARY)) {
            int step = stateIndex + 9;
            stateSlot = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return AuthMethod.PRIMARY;
        }
        if (methods.contains(AuthMethod.DEFAULT)) {
            return AuthMethod.DEFAULT;
        }
        AuthMethod fallback = AuthMethod.DEFAULT;
        int step = stateIndex + 101;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fallback;
    }

    /**
     * Fills charTable with 2019 chars and sets seedLong; both must be set before the first
     * decodeChars call, which the static initializer ensures.
     */
    static void initTables() {
        try {
            char[] table = new char[2019];
            char[] encodingChars = new char[10];
            // Builds a ten-character charset name by chained XORs; each slot depends on an earlier
            // one, so the assignment order matters.
            encodingChars[2] = (char) (0x4256 ^ 0x4219);
            encodingChars[7] = (char) (encodingChars[2] ^ 0x76);
            encodingChars[1] = (char) (encodingChars[7] ^ 0x6a);
            encodingChars[0] = (char) (encodingChars[1] ^ 0x1a);
            encodingChars[6] = (char) (encodingChars[1] ^ 0x66);
            encodingChars[3] = (char) (encodingChars[0] ^ 0x64);
            encodingChars[9] = (char) (encodingChars[6] ^ 4);
            encodingChars[5] = (char) (encodingChars[1] ^ 0x6b);
            encodingChars[8] = (char) (encodingChars[7] ^ 0x14);
            encodingChars[4] = (char) (encodingChars[2] ^ 0x77);
            // The encoded bytes are read as big-endian chars, the ByteBuffer default, two bytes
            // per char, so 2019 chars take 4038 bytes.
            ByteBuffer.wrap(""
                    .getBytes(new String(encodingChars).intern())).asCharBuffer().get(table, 0, 2019);
            charTable = table;
            seedLong = -1149990693758483516L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The keys sum to 1: the broadcast path in dispatch.
     */
    public final void refreshWith(Context context, SessionController session) {
        dispatch(new Object[]{this, context, session}, 1829905156, -1829905155, System.identityHashCode(this));
    }

    /**
     * The keys sum to 3: ensureKeys, which may add PAIRED or PAIR_PARTNER to what.
     */
    public final void refreshKeys(Context context, List<AuthMethod> what) {
        dispatch(new Object[]{this, context, what}, -1894616125, 1894616128, System.identityHashCode(this));
    }

    /**
     * The keys sum to 2: setPending for each session.
     */
    public final void applyConfig(Context context, SessionController session) {
        dispatch(new Object[]{this, context, session}, -878770318, 878770320, System.identityHashCode(this));
    }

    /**
     * The keys sum to 0: buildData.
     */
    private JsonArray fetchData() throws AppException {
        return (JsonArray) dispatch(new Object[]{this}, -2106921253, 2106921253, System.identityHashCode(this));
    }

    /**
     * size is ignored; the result is always a zero-length array.
     */
    private char[] emptyBuffer(int size) {
        return new char[0];
    }

    /**
     * size is ignored; the result is always a zero-length array.
     */
    private static char[] emptyChars(int size) {
        return new char[0];
    }

    /**
     * Sets the source that decodeKey and decodeChars read; called from the static initializer
     * before initTables.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 108;
    }

    /**
     * Builds count*3+1 bytes: the first is 104 - first, and each later one adds keyBytes[position]
     * to the previous, with position starting at start*4+4. Example: count 1 gives 4 bytes.
     */
    private static void decodeKey(int first, byte count, byte start, Object[] out) {
        int length = count * 3 + 1;
        byte[] source = keyBytes;
        int value = 104 - first;
        int position = start * 4 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With a null source the first value is raised by position, and position moves on once.
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to the char of its unsigned
                // value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = source[position] + value;
            position++;
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so the cast lets any Throwable escape
     * undeclared; it never returns, and the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
