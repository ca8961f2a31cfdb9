package solretia;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * The iterator helpers the Guava copies here call (Guava's Iterators): the next element or a
 * default, an element taken off the front, empty iterators and a read-only view.
 */
@ElementTypesAreNonnullByDefault
final class Iterators3 {
  private Iterators3() {}

  /** The iterator's next element, or {@code defaultValue} when it has none. */
  @ParametricNullness
  static <T> T getNext(Iterator<? extends T> iterator, @ParametricNullness T defaultValue) {
    return iterator.hasNext() ? iterator.next() : defaultValue;
  }

  /** An empty iterator whose remove throws UnsupportedOperationException. */
  static <T> Iterator<T> emptyIterator() {
    return ImmutableSet.<T>of().iterator();
  }

  /** An empty iterator whose remove throws IllegalStateException, as no element was returned. */
  static <T> Iterator<T> emptyModifiableIterator() {
    return Collections.emptyIterator();
  }

  /** Takes the next element off the iterator (next, then remove); null when there is none. */
  @CheckForNull
  static <T> T pollNext(Iterator<T> iterator) {
    if (iterator.hasNext()) {
      T result = iterator.next();
      iterator.remove();
      return result;
    }
    return null;
  }

  /** A view of the iterator that refuses remove. */
  static <T> Iterator<T> unmodifiableIterator(Iterator<? extends T> iterator) {
    return Iterators.unmodifiableIterator(iterator);
  }
}
