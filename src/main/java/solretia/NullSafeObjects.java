/*
 * Null-tolerant hash and equality: null hashes to 0, and two nulls compare equal.
 */
package solretia;

public class NullSafeObjects {

    public static int nullableHashCode(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    public static boolean nullSafeEquals(Object o1, Object o2) {
        return (o1 == o2) || (o1 != null && o2 != null && o1.equals(o2));
    }
}
