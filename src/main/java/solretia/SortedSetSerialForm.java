/*
 * Keeps a comparator and a plain element array in serializable form. rebuild passes both back
 * through an ImmutableSortedSet builder to get a sorted set again.
 */
package solretia;

import com.google.common.collect.ImmutableSortedSet;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Serializable holder of a comparator and the elements of a sorted set.
 */
public class SortedSetSerialForm<E> implements Serializable {
    private static final long serialVersionUID = 0;

    final Comparator<? super E> comparator;
    final Object[] elements;

    public SortedSetSerialForm(Comparator<? super E> comparator, Object[] elements) {
        this.comparator = comparator;
        this.elements = elements;
    }

    /**
     * The builder orders the elements by the stored comparator and drops any that it finds equal,
     * so the rebuilt set can hold fewer elements than the array.
     */
    Object rebuild() {
        return new ImmutableSortedSet.Builder<E>(comparator).add((E[]) elements).build();
    }
}
