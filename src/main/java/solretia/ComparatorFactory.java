/*
 * Static factory for comparators: natural order, chaining, reversing, boolean ordering, null
 * placement, comparison on converted values, and min and max of two values. nullsFirst, nullsLast,
 * onResultOf, min and max fall back to the shared naturalOrder instance when given a null
 * comparator. chain instead rejects null entries with NullPointerException, and chainAll goes
 * through chain. reversed passes its argument straight to ReverseComparator2. The private
 * constructor keeps the class from being instantiated.
 */
package solretia;

import java.util.Collection;
import java.util.Comparator;

public class ComparatorFactory {

    /**
     * One shared instance from NaturalOrderingHolder, used as the fallback wherever a null
     * comparator is passed.
     */
    public static final Comparator naturalOrder = NaturalOrderingHolder.getInstance();

    private ComparatorFactory() {
    }

    /**
     * Returns the raw shared instance unchecked; the type bound only limits callers to Comparable
     * element types.
     */
    public static <E extends Comparable<? super E>> Comparator<E> getNaturalOrder() {
        return naturalOrder;
    }

    /**
     * Comparators are added in argument order. A null entry throws NullPointerException with a
     * message built from a character array, and the chain filled so far is discarded. An empty
     * argument list returns an empty chain.
     */
    public static <E> Comparator<E> chain(Comparator<E>... comparators) {
        ChainedComparator2 chainedComparator = new ChainedComparator2();
        for (Comparator comparator : comparators) {
            if (comparator != null) {
                chainedComparator.addComparator(comparator);
            } else {
                char[] cs = new char[25];
                cs[14] = (char) (0xffffd9fb ^ 0xffffd995);
                cs[7] = (char) (cs[14] ^ 0x1a);
                cs[9] = (char) (cs[14] ^ 0x1c);
                cs[13] = (char) (cs[7] ^ 0x1a);
                cs[20] = (char) (cs[13] ^ 0x4e);
                cs[3] = (char) (cs[9] ^ 2);
                cs[15] = (char) (cs[7] ^ 0x1b);
                cs[2] = (char) (cs[20] ^ 0x4d);
                cs[21] = (char) (cs[13] ^ 0);
                cs[1] = (char) (cs[9] ^ 0x1d);
                cs[19] = (char) (cs[20] ^ 0x45);
                cs[10] = (char) (cs[1] ^ 0x4f);
                cs[5] = (char) (cs[2] ^ 0x1f);
                cs[4] = (char) (cs[15] ^ 0xe);
                cs[16] = (char) (cs[19] ^ 0x11);
                cs[17] = (char) (cs[3] ^ 0x50);
                cs[6] = (char) (cs[2] ^ 0xc);
                cs[12] = (char) (cs[15] ^ 0xe);
                cs[23] = (char) (cs[2] ^ 1);
                cs[0] = (char) (cs[12] ^ 0x22);
                cs[22] = (char) (cs[16] ^ 1);
                cs[24] = (char) (cs[1] ^ 3);
                cs[8] = (char) (cs[12] ^ 0xe);
                cs[11] = (char) (cs[4] ^ 2);
                cs[18] = (char) (cs[9] ^ 0x10);
                String s = new String(cs).intern();
                throw new NullPointerException(s);
            }
        }
        return chainedComparator;
    }

    public static <E> Comparator<E> chainAll(Collection<Comparator<E>> comparators) {
        // Copies the collection into an array in its iteration order and hands it to chain, so
        // null elements are rejected there.
        Comparator[] comparatorArr = (Comparator[]) comparators.toArray(new Comparator[comparators.size()]);
        return chain(comparatorArr);
    }

    public static <E> Comparator<E> reversed(Comparator<E> delegate) {
        return new ReverseComparator2(delegate);
    }

    public static Comparator<Boolean> booleanOrder(boolean trueFirst) {
        return BooleanOrderComparator.of(trueFirst);
    }

    public static <E> Comparator<E> nullsFirst(Comparator<E> comparator) {
        Comparator effective = comparator;
        if (comparator == null) {
            effective = naturalOrder;
        }
        // nullsFirst passes false and nullsLast passes true to NullOrderComparator; apart from
        // that flag the two methods are the same.
        return new NullOrderComparator(effective, false);
    }

    public static <E> Comparator<E> nullsLast(Comparator<E> comparator) {
        Comparator effective = comparator;
        if (comparator == null) {
            effective = naturalOrder;
        }
        return new NullOrderComparator(effective, true);
    }

    public static <I, O> Comparator<I> onResultOf(Comparator<O> comparator, Converter2<? super I, ? extends O> function) {
        Comparator effective = comparator;
        if (comparator == null) {
            effective = naturalOrder;
        }
        // The constructor takes the function first and the comparator second, the reverse of this
        // method's parameters.
        return new ComparatorOnResult(function, effective);
    }

    public static <E> E min(E thisParam, E thatParam, Comparator<E> comparator) {
        Comparator prioritizedComparator;
        if (comparator != null) {
            prioritizedComparator = comparator;
        } else {
            prioritizedComparator = naturalOrder;
        }
        // Ties go to thatParam. With natural order, min(2, 5) returns 2 because compare is
        // negative, and min(3, 3) returns the second argument.
        if (prioritizedComparator.compare(thisParam, thatParam) < 0) {
            return thisParam;
        }
        return thatParam;
    }

    public static <E> E max(E thisParam, E thatParam, Comparator<E> comparator) {
        Comparator prioritizedComparator;
        if (comparator != null) {
            prioritizedComparator = comparator;
        } else {
            prioritizedComparator = naturalOrder;
        }
        // max also returns thatParam on ties; only a strictly positive compare result picks
        // thisParam, so max(5, 2) returns 5.
        if (prioritizedComparator.compare(thisParam, thatParam) > 0) {
            return thisParam;
        }
        return thatParam;
    }
}
