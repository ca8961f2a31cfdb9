package solretia;

import java.util.Collection;

/**
 * Array helpers of the predicate and converter factories (commons-collections' FunctorUtils):
 * defensive copies and the null checks done before an array is taken.
 */
final class ArrayCopier {

    private ArrayCopier() {
    }

    /** A copy of the array (null stays null), so later changes to either do not reach the other. */
    @SuppressWarnings("unchecked")
    static <T> Predicate3<T>[] copy(Predicate3<? super T>... predicates) {
        return predicates == null ? null : (Predicate3<T>[]) predicates.clone();
    }

    /** A copy of the array (null stays null), as {@link #copy(Predicate3[])} for converters. */
    @SuppressWarnings("unchecked")
    static <I, O> Converter2<I, O>[] copy(Converter2<? super I, ? extends O>... converters) {
        return converters == null ? null : (Converter2<I, O>[]) converters.clone();
    }

    /** Refuses a null array or a null element, naming the index of the first null one. */
    static void validate(Object... array) {
        if (array == null) {
            throw new NullPointerException("array");
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("element at index " + i + " is null");
            }
        }
    }

    /** The collection's predicates as an array, after the same checks as {@link #validate}. */
    @SuppressWarnings("unchecked")
    static <T> Predicate3<? super T>[] toCheckedArray(Collection<? extends Predicate3<? super T>> predicates) {
        if (predicates == null) {
            throw new NullPointerException("collection");
        }
        Predicate3<? super T>[] array = new Predicate3[predicates.size()];
        int i = 0;
        for (Predicate3<? super T> predicate : predicates) {
            array[i] = predicate;
            if (array[i] == null) {
                throw new NullPointerException("element at index " + i + " is null");
            }
            i++;
        }
        return array;
    }
}
