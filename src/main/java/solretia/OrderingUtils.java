package solretia;


import java.util.Comparator;
import java.util.Iterator;

@ElementTypesAreNonnullByDefault
public final class OrderingUtils {
  private OrderingUtils() {}

  /**
   * Returns a comparator for iterables that compares their elements using {@code comparator}.
   */
  public static <T, S extends T>
      Comparator<Iterable<S>> iterableOrdering(Comparator<T> comparator) {
    // The null check runs when the ordering is created, not at its first comparison.
    return new IterableComparator<>(Preconditions5.checkNotNull(comparator));
  }

  /**
   * Returns {@code true} if each element in {@code iterable} after the first is greater than or
   * equal to the element that preceded it, according to {@code comparator}. Note that this is always
   * true when the iterable has fewer than two elements.
   */
  public static <T> boolean isInOrder(
      Iterable<? extends T> iterable, Comparator<T> comparator) {
    // The comparator is checked even for an empty iterable. A null iterable fails at iterator().
    Preconditions5.checkNotNull(comparator);
    Iterator<? extends T> it = iterable.iterator();
    if (it.hasNext()) {
      T prev = it.next();
      while (it.hasNext()) {
        T next = it.next();
        // Only a descending pair fails; equal neighbours pass. [1, 1, 2] gives true here but false
        // from isStrictlyOrdered.
        if (comparator.compare(prev, next) > 0) {
          return false;
        }
        prev = next;
      }
    }
    return true;
  }

  /**
   * Returns {@code true} if each element in {@code iterable} after the first is <i>strictly</i>
   * greater than the element that preceded it, according to {@code comparator} . Note that this is
   * always true when the iterable has fewer than two elements.
   */
  public static <T> boolean isStrictlyOrdered(
      Iterable<? extends T> iterable, Comparator<T> comparator) {
    Preconditions5.checkNotNull(comparator);
    Iterator<? extends T> it = iterable.iterator();
    if (it.hasNext()) {
      T prev = it.next();
      while (it.hasNext()) {
        T next = it.next();
        // An equal pair fails too, unlike isInOrder.
        if (comparator.compare(prev, next) >= 0) {
          return false;
        }
        prev = next;
      }
    }
    return true;
  }

  /**
   * Returns the lesser of the two values according to {@code comparator}, or {@code a} if the
   * values compare as equal.
   */
  @ParametricNullness
  public static <T> T min(
      @ParametricNullness T a, @ParametricNullness T b, Comparator<T> comparator) {
    // On a tie both min and max return a, so calling min(a, b) and max(a, b) on equal values
    // yields the same object.
    return (comparator.compare(a, b) <= 0) ? a : b;
  }

  /**
   * Same tie rule: equal values return a.
   */
  public static <T extends Comparable<? super T>> T min(T a, T b) {
    return (a.compareTo(b) <= 0) ? a : b;
  }

  /**
   * Returns the greater of the two values according to {@code comparator}, or {@code a} if the
   * values compare as equal.
   */
  @ParametricNullness
  public static <T> T max(
      @ParametricNullness T a, @ParametricNullness T b, Comparator<T> comparator) {
    return (comparator.compare(a, b) >= 0) ? a : b;
  }

  public static <T extends Comparable<? super T>> T max(T a, T b) {
    return (a.compareTo(b) >= 0) ? a : b;
  }
}
