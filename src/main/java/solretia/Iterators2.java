package solretia;

import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers over iterators, delegating to Guava's Iterators where it has the operation.
 */
public final class Iterators2 {
    private Iterators2() {}

    /** A view of the iterator whose remove() is unsupported. */
    public static <T> Iterator<T> wrap(Iterator<? extends T> iterator) {
        return Iterators.unmodifiableIterator(iterator);
    }

    /** Walks the iterator to its end and counts the elements. */
    public static int size(Iterator<?> iterator) {
        return Iterators.size(iterator);
    }

    /** Drains the iterator into a new mutable list. */
    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        return Lists.newArrayList(iterator);
    }

    /** Only the elements for which filter gives Boolean.TRUE. */
    public static <T> Iterator<T> filter(Iterator<T> iterator, Converter2<? super T, ?> filter) {
        return Iterators.filter(iterator, input -> Boolean.TRUE.equals(filter.apply(input)));
    }

    public static <T> Iterator<T> concat(Iterator<? extends T> first, Iterator<? extends T> second) {
        return Iterators.concat(first, second);
    }

    /** Concatenates the given iterators in array order; the array is not copied. */
    public static <T> Iterator<T> concatArray(Iterator<? extends T>[] iterators) {
        return Iterators.concat(Arrays.asList(iterators).iterator());
    }

    /** At most limitSize elements; a negative limit is rejected. */
    public static <T> Iterator<T> limit(Iterator<T> iterator, long limitSize) {
        return Iterators.limit(iterator, (int) Math.min(limitSize, Integer.MAX_VALUE));
    }

    /** Merges two iterators that are each sorted by comparator into one sorted iteration. */
    public static <T> Iterator<T> merge(Comparator<? super T> comparator, Iterator<? extends T> left,
            Iterator<? extends T> right) {
        return Iterators.mergeSorted(Arrays.asList(left, right), comparator);
    }

    public static <F, T> Iterator<T> transform(Iterator<F> iterator, Converter2<? super F, ? extends T> function) {
        return Iterators.transform(iterator, function::apply);
    }
}
