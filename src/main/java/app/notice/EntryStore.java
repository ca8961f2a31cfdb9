/*
 * Persists DisplayLease entries in SharedPreferences, each one encrypted with SecureCipher as the
 * JSON of a DataMap stored under its id, and keeps the list of tracked ids as a JSON array in a
 * second preference file. Reads go through a static cache keyed by the id string, so repeated
 * loads skip decryption, and removals update preferences and cache together. The public and
 * package entry points synchronize on one static lock. dispatch routes encoding, decoding and
 * filtered loading by the sum of two integer arguments. Preference names and map keys come from
 * decodeString, so the static initializer must run initNameData before loadTable.
 */
package app.notice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.async.AppUtils;
import app.util.Tag2;
import app.base.IndexHolder;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.reflect.ReflectiveBridge;
import app.secure.SecureCipher;

public final class EntryStore {
    /**
     * One monitor guards entryCache, idCache and both preference files; Java monitors are
     * reentrant, so getIds can lock again while its caller already holds the lock.
     */
    private static final Object lock = new Object();
    /**
     * Keys are String.valueOf(id), the same string used as the preference key, so a cache hit and
     * a stored value name the same entry.
     */
    private static final Map<String, DisplayLease> entryCache = new HashMap<>();
    /**
     * Stays null until saveIds or the failure path of getIds assigns it.
     */
    private static List<Long> idCache;

    // data for decoding the reflectively resolved method names
    private static byte[] nameBytes = null;
    private static int nameSeed;
    // encoded character table and key used by decodeString
    private static char[] charTable;
    private static long tableKey;

    static {
        // Order matters: decodeName reads nameSeed and nameBytes, which initNameData sets, and
        // decodeString indexes charTable, which loadTable fills.
        nameSeed = 0;
        initNameData();
        loadTable();
    }

    /**
     * Empties the entry file and the cache but leaves the id list in the other file; clearIdList
     * handles that.
     */
    public static void clearEntries(Context ctx) {
        synchronized (EntryStore.lock) {
            Tag2.log();
            clearPrefs(EntryStore.getPrefs(ctx));
        }
    }

    /**
     * Encodes the item through dispatch operation 1, encrypts the JSON and commits it
     * synchronously under the id. The cache is updated only when the commit succeeds, so a failed
     * write leaves no cached entry without stored data. The id list is not touched here; addId
     * does that.
     */
    static boolean saveEntry(Context context, DisplayLease item) {
        synchronized (EntryStore.lock) {
            Tag2.log();
            try {
                final SecureCipher cipher = new SecureCipher(context);
                final String raw = encodeEntry(item).toJsonString();
                final String encoded = cipher.encrypt(raw);
                final SharedPreferences prefs = getPrefs(context);
                final boolean ok = prefs
                        .edit()
                        .putString(String.valueOf(item.getId()), encoded)
                        .commit();

                if (ok) {
                    entryCache.put(String.valueOf(item.getId()), item);
                }
                return ok;
            } catch (AppException e) {
                Tag2.log();
                return false;
            }
        }
    }

    static void addId(Context ctx, Long id) {
        synchronized (EntryStore.lock) {
            final List<Long> ids = getIds(ctx);
            // No duplicate check, so adding the same id twice stores it twice.
            ids.add(id);
            saveIds(ctx, ids);
        }
    }

    public static void removeId(Context context, Long id) {
        synchronized (lock) {
            final List<Long> ids = getIds(context);
            // id is a Long, so List.remove(Object) removes the first equal value rather than
            // treating it as an index; an absent id leaves the list unchanged.
            ids.remove(id);
            saveIds(context, ids);
        }
    }

    /**
     * Walks only the tracked ids, not every stored key. Ids whose entry is missing, undecodable or
     * expired are skipped, so an empty id list yields an empty set even when entries are stored.
     */
    static Set<DisplayLease> loadAll(Context context) {
        synchronized (EntryStore.lock) {
            final Set<DisplayLease> result = new HashSet<>();
            final List<Long> ids = getIds(context);
            if (ids.isEmpty()) {
                Tag2.log();
                return result;
            }

            Tag2.log();
            for (Long id : ids) {
                // A new SecureCipher and a new preference handle are made for each id.
                DisplayLease item = EntryStore.loadEntry(new SecureCipher(context), getPrefs(context), String.valueOf(id));
                if (item != null) {
                    result.add(item);
                }
            }

            return result;
        }
    }

    static boolean hasEntry(Context context, DisplayLease item) {
        synchronized (EntryStore.lock) {
            // Checks only the preference key, so an expired or undecodable entry still counts as
            // present; the cache is not consulted.
            return EntryStore.getPrefs(context).contains(String.valueOf(item.getId()));
        }
    }

    public static void pruneInvalid(Context context) {
        synchronized (EntryStore.lock) {
            Tag2.log();
            final SecureCipher cipher = new SecureCipher(context);
            final SharedPreferences prefs = getPrefs(context);
            // Passing every Category value makes filterByType pick every expired entry. With
            // isClear true, writeEntries then removes each of them and drops its id, whether or
            // not the id was tracked.
            final Set<DisplayLease> expired = EntryStore.filterByType(cipher, prefs, Category.values());

            Tag2.log();
            EntryStore.writeEntries(context, prefs, expired, true);
        }
    }

    private static Set<DisplayLease> loadFiltered(
            final Context ctx,
            final Category... category
    ) {
        // Reached from dispatch when getEntries passes a sum of zero.
        synchronized (EntryStore.lock) {
            final SecureCipher cipher = new SecureCipher(ctx);
            final SharedPreferences prefs = getPrefs(ctx);
            return EntryStore.filterEntries(cipher, prefs, category);
        }
    }

    private static Set<DisplayLease> filterByType(
            final SecureCipher cipher, final SharedPreferences prefs,
            final Category... type
    ) {
        // Keeps the entries that are expired and whose kind is in the list; an empty list selects
        // nothing, unlike filterEntries.
        Tag2.log();
        final Set<DisplayLease> entries = loadSet(cipher, prefs);
        final Set<DisplayLease> result = new HashSet<>(entries.size());

        for (DisplayLease entry : entries) {
            boolean shouldPrune = AppUtils.Validator.containsObject(entry.getKind(), type)
                    && entry.isExpired();

            if (shouldPrune) {
                result.add(entry);
            }
            Tag2.log();
        }

        return result;
    }

    private static Set<DisplayLease> filterEntries(
            final SecureCipher cipher, final SharedPreferences prefs,
            final Category... category
    ) {
        final Set<DisplayLease> entries = loadSet(cipher, prefs);
        final Set<DisplayLease> result = new HashSet<>(entries.size());
        for (DisplayLease entry : entries) {
            // An empty category array matches every kind; only entries that are not expired are
            // kept.
            boolean matches = category.length == 0
                    || AppUtils.Validator.containsObject(entry.getKind(), category);

            if (matches && !entry.isExpired()) {
                result.add(entry);
            }
            Tag2.log();
        }
        return result;
    }

    private static DisplayLease loadEntry(final SecureCipher cipher, final SharedPreferences prefs, final String entryId) {
        DisplayLease cached = readEntry(cipher, prefs, entryId);
        // An expired entry comes back as null, so loadAll drops it, though it stays in entryCache.
        if (cached != null && !cached.isExpired()) {
            return cached;
        }

        return null;
    }

    private static DisplayLease readEntry(final SecureCipher cipher, final SharedPreferences prefs, final String name) {
        // Checks the cache first. On a miss it reads the whole preference map for one key. A
        // missing or non-string value gives null. Only an AppException raised while parsing or
        // decoding is caught here.
        Tag2.log();
        DisplayLease cached = entryCache.get(name);
        if (cached != null) {
            Tag2.log();
            return cached;
        }

        Map<String, ?> all = prefs.getAll();
        final Object rawValue = all.get(name);
        if (rawValue == null) {
            Tag2.log();
            return null;
        }

        final Object value = rawValue;
        if (!(value instanceof String)) {
            Tag2.log();
            return null;
        }

        String decrypted = cipher.decrypt((String) value);
        try {
            Tag2.log();
            DataMap dataMap = new DataMap(decrypted);
            DisplayLease entry = decodeEntry(dataMap);
            // Only successfully decoded entries are cached, so a bad stored value is decrypted
            // again on every read.
            entryCache.put(name, entry);
            return entry;
        } catch (AppException e) {
            Tag2.log();
            return null;
        }
    }

    private static Set<DisplayLease> loadSet(final SecureCipher cipher, final SharedPreferences prefs) {
        KeyEvent.normalizeMetaState(0);
        SystemClock.uptimeMillis();
        android.os.Process.getGidForName(new String());
        Tag2.log();

        // Covers every key in the entry file, including entries whose ids are not tracked.
        Map<String, ?> all = prefs.getAll();
        Set<DisplayLease> result = new HashSet<>(all.size());

        for (Map.Entry<String, ?> entry : all.entrySet()) {
            final String key = entry.getKey();
            DisplayLease cached = entryCache.get(key);
            // A cached entry is reused without rereading its stored value, so the cache wins over
            // the file until it is cleared.
            if (cached != null) {
                Tag2.log();
                result.add(cached);
                continue;
            }

            final Object rawValue = entry.getValue();
            if (!(rawValue instanceof String)) {
                Tag2.log();
                continue;
            }

            String decrypted = cipher.decrypt((String) rawValue);
            try {
                Tag2.log();
                DataMap dataMap = new DataMap(decrypted);
                DisplayLease item = decodeEntry(dataMap);
                result.add(item);
                entryCache.put(key, item);
            } catch (AppException e) {
                Tag2.log();
            }
        }

        return result;
    }

    public static void saveAll(
            final Context context, final Set<DisplayLease> entries
    ) {
        // Nothing is written for the given entries. With isClear false, writeEntries removes only
        // those whose ids are not in the tracked list and leaves tracked ones as stored.
        Tag2.log();
        final SharedPreferences prefs = getPrefs(context);
        synchronized (EntryStore.lock) {
            EntryStore.writeEntries(context, prefs, entries, false);
        }
    }

    private static void writeEntries(
            final Context context,
            final SharedPreferences prefs,
            final Set<DisplayLease> entries, boolean isClear
    ) {
        SharedPreferences.Editor editor = prefs.edit();
        final List<Long> currentIds = getIds(context);

        for (DisplayLease entry : entries) {
            final String key = String.valueOf(entry.getId());
            // In this mode a tracked id protects its entry; with isClear true every given entry is
            // removed.
            if (!isClear && currentIds.contains(entry.getId())) {
                continue;
            }
            editor.remove(key);
            entryCache.remove(key);
            // Boxing makes this a removal by value, not by index.
            currentIds.remove(Long.valueOf(entry.getId()));
        }
        // The ids are saved before the editor commits, so idCache and the id file reflect the
        // removals even if the entry commit fails.
        EntryStore.saveIds(context, currentIds);
        editor.commit();
    }

    private static void clearPrefs(SharedPreferences prefs) {
        prefs.edit().clear().commit();
        entryCache.clear();
    }

    static void clearIdList(Context context) {
        synchronized (EntryStore.lock) {
            Tag2.log();
            // The cached list is emptied in place, so idCache stays non-null and later getIds
            // calls return it without rereading the file.
            if (EntryStore.idCache != null) {
                EntryStore.idCache.clear();
            }
            getStore(context)
                    .edit()
                    .remove(decodeString((char) 0, 1243, 3).intern())
                    .commit();
        }
    }

    private static List<Long> getIds(Context context) {
        synchronized (lock) {
            // A cached list is returned as the shared object itself. Callers that add to it or
            // remove from it change idCache directly before saveIds writes it.
            if (idCache == null) {
                List<Long> result = new ArrayList<>();

                try {
                    final SharedPreferences prefs = getStore(context);
                    String json = prefs
                            .getString(decodeString((char) 0, 1243, 3).intern(),
                                    decodeString((char) 10043, 1246, 2).intern());

                    // An empty stored string means no ids.
                    if (!json.isEmpty()) {
                        final JsonArray array = new JsonArray(json);
                        for (int i = 0; i < array.size(); i++) {
                            result.add(array.getLong(i));
                        }
                    }
                    // The parsed list is returned as is; idCache gets it only when a caller later
                    // passes it to saveIds.
                    return result;
                } catch (AppException e) {
                    // A malformed stored array is discarded: the key is removed and the cache
                    // becomes an empty list, so the bad value is not parsed again.
                    getStore(context)
                            .edit()
                            .remove(decodeString((char) 0, 1243, 3).intern())
                            .commit();
                    result.clear();
                    idCache = result;
                }
            }

            return idCache;
        }
    }

    private static void saveIds(Context context, List<Long> ids) {
        // The given list becomes the cache by reference, then its JSON form from AppUtils.toLookup
        // is committed.
        EntryStore.idCache = ids;
        final JsonArray array = AppUtils.toLookup(ids);
        getStore(context)
                .edit()
                .putString(decodeString((char) 0, 1243, 3).intern(), array.toJsonString())
                .commit();

    }

    private static DataMap encodeEntry(DisplayLease item)
            throws AppException {
        // -1528918826 + 1528918827 = 1 selects encoding in dispatch; dispatch never reads the time
        // value.
        return (DataMap) dispatch(new Object[]{item}, -1528918826, 1528918827, (int) System.currentTimeMillis());
    }

    private static DisplayLease decodeEntry(DataMap dataMap)
            throws AppException {
        // 73821128 + (-73821126) = 2 selects decoding.
        return (DisplayLease) dispatch(new Object[]{dataMap}, 73821128, -73821126, (int) System.currentTimeMillis());
    }

    @SuppressWarnings("unchecked")
    public static Set<DisplayLease> getEntries(Context ctx, Category... category) {
        // -1373938054 + 1373938054 = 0 matches none of 1, 2 or 3, so dispatch falls to
        // loadFiltered. That returns the entries that are not expired, for the given categories or
        // for all of them when none are given.
        return (Set<DisplayLease>) dispatch(new Object[]{ctx, category}, -1373938054, 1373938054,
                (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The third argument is unused, and the layout of args depends on the operation. Any
        // throwable is rethrown unchanged, so a checked AppException can escape even though
        // dispatch declares none.
        try {
            // the sum of the first two arguments selects the operation
            final int operation = first + second;
            Object result;
            if (operation == 1) {
                final DisplayLease item = (DisplayLease) args[0];
                final DataMap dataMap = new DataMap();
                result = dataMap;
                dataMap.putLong(decodeString((char) 64427, 1248, 2).intern(), item.getId());
                dataMap.putInt(decodeString((char) 41192, 1250, 6).intern(), item.getKind().ordinal());
                dataMap.putLong(decodeString((char) 0, 1256, 12).intern(), item.getStartDate().getTime());
                final String endKey = decodeString((char) 0, 1268, 6).intern();
                // A null end date is stored as -1.
                final long end = item.getEndDate() == null ? -1L : item.getEndDate().getTime();
                dataMap.putLong(endKey, end);
                final String extraKey = decodeString((char) 37509, 1274, 7).intern();
                final DataMap extra = (DataMap) DisplayLease.dispatch(new Object[]{item}, -34363820, 34363820,
                        System.identityHashCode(item));
                DataMap.dispatch(new Object[]{dataMap, extraKey, extra}, -53075845, 53075851,
                        System.identityHashCode(dataMap));
            } else if (operation == 2) {
                final DataMap dataMap = (DataMap) args[0];
                final long id = dataMap.getLong(decodeString((char) 64427, 1248, 2).intern()).longValue();
                // Kind is stored as an ordinal, so reordering Category changes what stored entries
                // decode to. An out-of-range ordinal throws an index exception, which readEntry
                // and loadSet don't catch.
                final Category kind = Category.values()[
                        dataMap.getInt(decodeString((char) 41192, 1250, 6).intern()).intValue()];
                // The start date must come back non-null; the end date may be null.
                final Date start = Objects.requireNonNull((Date) AppUtils.dispatch(
                        new Object[]{dataMap.getLong(decodeString((char) 0, 1256, 12).intern()).longValue()},
                        300272554, -300272553, (int) System.currentTimeMillis()));
                final Date end = (Date) AppUtils.dispatch(
                        new Object[]{dataMap.getLong(decodeString((char) 0, 1268, 6).intern()).longValue()},
                        300272554, -300272553, (int) System.currentTimeMillis());
                final DataMap extra = (DataMap) DataMap.dispatch(
                        new Object[]{dataMap, decodeString((char) 37509, 1274, 7).intern()},
                        -2029379407, 2029379410, System.identityHashCode(dataMap));
                result = new DisplayLease(id, kind, start, end, extra);
            } else if (operation == 3) {
                result = loadSet((SecureCipher) args[0], (SharedPreferences) args[1]);
            } else {
                result = loadFiltered((Context) args[0], (Category[]) args[1]);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; this file holds the encrypted entries keyed by id.
        return context.getSharedPreferences(decodeString((char) 0, 0, 70).intern(), 0);
    }

    private static SharedPreferences getStore(Context context) {
        {
            // A separate private file that holds only the id list.
            return context.getSharedPreferences(decodeString((char) 45868, 70, 71).intern(), 0);
        }


    }

    // decodes a string from the character table through reflectively resolved helpers
    private static String decodeString(char key, int offset, int length) {
        // Each output char is charTable[offset + i], passed through mixMethod and then
        // combineMethod with the index, tableKey and key, and narrowed to char. offset + length
        // must stay within the 1281-char table; the largest call here, 1274 + 7, ends exactly at
        // its end.
        try {
            final IndexHolder cursor = new IndexHolder();
            final long[] decoded = new long[length];
            cursor.index = 0;
            // The loop ends only because advanceMethod moves cursor.index forward; IndexHolder
            // carries the index into that reflective call.
            while (cursor.index < length) {
                final int slot = cursor.index;
                final char raw = charTable[offset + cursor.index];
                final long mixed = (Long) mixMethod().invoke(null, (int) raw);
                final long value = (Long) combineMethod().invoke(null, mixed, (long) cursor.index, tableKey, (int) key);
                decoded[slot] = value;
                advanceMethod().invoke(null, cursor, cursor);
            }

            final char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) decoded[cursor.index];
                advanceMethod().invoke(null, cursor, cursor);
            }
            return new String(chars);
        } catch (Throwable t) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so unwrapping
            // the cause rethrows the helper's own exception.
            final Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
    }

    private static Method advanceMethod() throws Throwable {
        // Each lookup is resolved once and stored in ReflectiveBridge.methodCache under a fixed
        // key. Later calls reuse it, and the method name comes from decodeName with arguments
        // derived from nameSeed.
        Object cached = ReflectiveBridge.methodCache.get(1244634395);
        if (cached == null) {
            final Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(11, 276, (char) 58354);
            final byte seed = (byte) nameSeed;
            cached = owner.getMethod(decodeName((byte) (nameSeed - 4), seed, (byte) (seed - 4)),
                    Object.class, Object.class);
            ReflectiveBridge.methodCache.put(1244634395, cached);
        }
        return (Method) cached;
    }

    private static Method mixMethod() throws Throwable {
        Object cached = ReflectiveBridge.methodCache.get(1680653674);
        if (cached == null) {
            final Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(12, 539, (char) 0);
            final byte seed = (byte) (nameSeed - 4);
            cached = owner.getMethod(decodeName(seed, seed, seed), int.class);
            ReflectiveBridge.methodCache.put(1680653674, cached);
        }
        return (Method) cached;
    }

    private static Method combineMethod() throws Throwable {
        Object cached = ReflectiveBridge.methodCache.get(-1431405420);
        if (cached == null) {
            final Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(12, 504, (char) 0);
            final byte start = (byte) (nameSeed - 4);
            // Unlike the other two lookups, the seed here comes from the first byte of nameBytes.
            final byte seed = nameBytes[0];
            cached = owner.getMethod(decodeName(start, seed, (byte) (seed - 1)),
                    long.class, long.class, long.class, int.class);
            ReflectiveBridge.methodCache.put(-1431405420, cached);
        }
        return (Method) cached;
    }

    private static String decodeName(int start, byte seed, short count) {
        // The output has count * 4 + 1 bytes, and reading starts at start * 3 + 4. For example,
        // start 1 and count 2 give 9 bytes, reading data from index 7. The first byte is seed +
        // 100, and each later byte is the previous one minus the next data byte.
        int position = start * 3 + 4;
        final byte[] data = nameBytes;
        final int length = count * 4 + 1;
        int value = seed + 100;
        final byte[] out = new byte[length];
        int index = 0;
        if (data == null) {
            value = value - position;
            position++;
        }
        while (true) {
            final int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // whose upper 8 bits are zero.
                return new String(out, 0);
            }
            final byte step = data[position];
            position++;
            index = next;
            value = value - step;
        }
    }

    // loads the encoded character table used by decodeString
    static void loadTable() {
        // Builds the charset name char by char with XORs, decodes the source bytes into chars and
        // copies exactly 1281 of them into the table. tableKey is the fixed value later passed to
        // combineMethod. Because this runs from the static initializer, a failure surfaces as
        // ExceptionInInitializerError.
        try {
            final char[] table = new char[1281];
            final char[] charsetName = new char[10];
            charsetName[5] = (char) (0xffffb17c ^ 0xffffb144);
            charsetName[2] = (char) (charsetName[5] ^ 0x77);
            charsetName[3] = (char) (charsetName[5] ^ 0x15);
            charsetName[9] = (char) (charsetName[3] ^ 0x1c);
            charsetName[6] = (char) (charsetName[2] ^ 0x7a);
            charsetName[1] = (char) (charsetName[6] ^ 0x66);
            charsetName[4] = (char) (charsetName[2] ^ 0x77);
            charsetName[7] = (char) (charsetName[9] ^ 8);
            charsetName[8] = (char) (charsetName[3] ^ 0);
            charsetName[0] = (char) (charsetName[8] ^ 0x64);
            ByteBuffer.wrap(""
                    .getBytes(new String(charsetName).intern())).asCharBuffer().get(table, 0, 1281);
            charTable = table;
            tableKey = 2191882848797228077L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initNameData() {
        // Must run before any method lookup, since decodeName and the seeds read these two fields.
        nameBytes = new byte[]{};
        nameSeed = 4;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The declared
     * RuntimeException return type lets callers write throw rethrow(t), which the compiler accepts
     * as ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
