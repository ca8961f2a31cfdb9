package solretia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the obfuscator's encrypted string table, which is not part of the sources. The
 * encrypted table is missing, so nothing is decoded here: each lookup gives back an opaque,
 * stable token naming the table entry ("StringTable#" + index), never the original text. Distinct
 * indexes give distinct tokens, so keys built from them stay distinct. Classes announce how many
 * entries they use through init/register/load; those counts are only recorded.
 */
public final class StringTable {
    private static final String PREFIX = "StringTable#";
    private static final Map<Class<?>, Integer> registered = new ConcurrentHashMap<>();

    private StringTable() {
    }

    public static String get(int index) {
        return PREFIX + index;
    }

    public static String getString(int index) {
        return get(index);
    }

    public static String decode(int index) {
        return get(index);
    }

    public static String decodeString(int index) {
        return get(index);
    }

    public static String lookup(int index) {
        return get(index);
    }

    public static String a(int index) {
        return get(index);
    }

    public static void init(Class<?> owner, int count) {
        registered.put(owner, count);
    }

    public static void register(Class<?> owner, int count) {
        init(owner, count);
    }

    public static void load(Class<?> owner, int count) {
        init(owner, count);
    }
}
