/*
 * Static helpers for unwrapping ExecutionException causes and for filling ConcurrentMaps lazily.
 * The to*Exception methods rethrow a RuntimeException or Error cause directly and wrap any other
 * cause in a Binding3 or UncheckedException; the throw* methods then throw that wrapper. getValue
 * and computeIfAbsentChecked let a supplier's Binding3 pass through, while their unchecked
 * counterparts rewrap its cause in UncheckedException.
 */
package solretia;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureUtils2 {
    private FutureUtils2() {
    }

    public static Binding3 toCheckedException(ExecutionException e) {
        // Returns null when e or its cause is null, which makes throwChecked a no-op. rethrowCause
        // may exit by throwing, so the wrapping line runs only for other causes such as an
        // IOException.
        if (e != null && e.getCause() != null) {
            rethrowCause(e);
            return new Binding3(e.getMessage(), e.getCause());
        }
        return null;
    }

    public static UncheckedException toUncheckedException(ExecutionException e) {
        if (e != null && e.getCause() != null) {
            rethrowCause(e);
            return new UncheckedException(e.getMessage(), e.getCause());
        }
        return null;
    }

    public static void throwChecked(ExecutionException e) throws Binding3 {
        Binding3 exc = toCheckedException(e);
        if (exc != null) {
            throw exc;
        }
    }

    public static void throwUnchecked(ExecutionException e) {
        UncheckedException exc = toUncheckedException(e);
        if (exc != null) {
            throw exc;
        }
    }

    // Checks that t is a checked exception and returns it.
    static Throwable requireChecked(Throwable t) {
        boolean isChecked = false;
        if (t != null && !(t instanceof RuntimeException) && !(t instanceof Error)) {
            isChecked = true;
        }
        // The failure message is built from this char array, and t's string form is appended to
        // it.
        char[] cArr = new char[25];
        cArr[18] = (char) (0xffffb78d ^ 0xffffb7fd);
        cArr[10] = (char) (cArr[18] ^ 27);
        cArr[1] = (char) (cArr[10] ^ 4);
        cArr[12] = (char) (cArr[10] ^ 15);
        cArr[20] = (char) (cArr[18] ^ 25);
        cArr[8] = (char) (cArr[18] ^ 21);
        cArr[17] = (char) (cArr[1] ^ '\n');
        cArr[7] = (char) (cArr[12] ^ '\f');
        cArr[2] = (char) (cArr[20] ^ 29);
        cArr[5] = (char) (cArr[2] ^ 'T');
        cArr[16] = (char) (cArr[1] ^ '\f');
        cArr[15] = (char) (cArr[20] ^ 17);
        cArr[0] = (char) (cArr[10] ^ '%');
        cArr[24] = (char) (cArr[15] ^ 'X');
        cArr[14] = (char) (cArr[1] ^ '\n');
        cArr[6] = (char) (cArr[24] ^ 'C');
        cArr[11] = (char) (cArr[10] ^ 14);
        cArr[19] = (char) (cArr[6] ^ 23);
        cArr[21] = (char) (cArr[15] ^ 23);
        cArr[4] = (char) (cArr[19] ^ 21);
        cArr[22] = (char) (cArr[4] ^ 15);
        cArr[23] = (char) (cArr[14] ^ '_');
        cArr[9] = (char) (cArr[21] ^ '\f');
        cArr[3] = (char) (cArr[23] ^ 26);
        cArr[13] = (char) (cArr[1] ^ 'O');
        String m = new String(cArr).intern();
        // Fails when t is null, a RuntimeException or an Error; in every other case t is returned
        // as it was given.
        Preconditions4.checkState(isChecked, m + t, new Object[0]);
        return t;
    }

    private static void rethrowCause(ExecutionException e) {
        // RuntimeException and Error are disjoint types, so the order of the checks does not
        // matter; any other cause returns normally so the caller can wrap it.
        if (e.getCause() instanceof RuntimeException) {
            throw ((RuntimeException) e.getCause());
        }
        if (e.getCause() instanceof Error) {
            throw ((Error) e.getCause());
        }
    }

    public static <T> T getValue(Supplier4<T> supplier) throws Binding3 {
        if (supplier != null) {
            return supplier.get();
        }
        return null;
    }

    public static <T> T getUnchecked(Supplier4<T> supplier) {
        try {
            return getValue(supplier);
        } catch (Binding3 e) {
            // Keeps only the cause; Binding3's own message is dropped.
            throw new UncheckedException(e.getCause());
        }
    }

    public static <K, V> V putIfAbsentOrGet(ConcurrentMap<K, V> map, K key, V value) {
        if (map == null) {
            return null;
        }
        V oldValue = map.putIfAbsent(key, value);
        // putIfAbsent returns the existing value when one is present. For example, a map {k->A}
        // with value B returns A, so concurrent callers all end up with the instance that is
        // actually stored.
        return oldValue != null ? oldValue : value;
    }

    public static <K, V> V computeIfAbsentChecked(ConcurrentMap<K, V> map, K key, Supplier4<V> supplier) throws Binding3 {
        V retVal = null;
        // The supplier runs only when get finds no value. Two threads can both miss and both call
        // it, and putIfAbsentOrGet then keeps whichever value was stored first. A null map or
        // supplier returns null without touching the map.
        if (map != null && supplier != null && (retVal = map.get(key)) == null) {
            V value = supplier.get();
            retVal = putIfAbsentOrGet(map, key, value);
        }
        return retVal;
    }

    public static <K, V> V computeIfAbsent(ConcurrentMap<K, V> map, K key, Supplier4<V> supplier) {
        try {
            return computeIfAbsentChecked(map, key, supplier);
        } catch (Binding3 e) {
            throw new UncheckedException(e.getCause());
        }
    }

    public static <T> Future<T> immediateFuture(T value) {
        return new aDs<>(value);
    }
}
