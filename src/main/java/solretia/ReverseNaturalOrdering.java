/*
 * Singleton comparator that orders Comparable values in descending natural order by asking the
 * right operand to compare itself against the left. Its min and max overloads delegate to the
 * natural ordering's max and min, and reversing it yields the natural ordering.
 */
package solretia;


import java.io.Serializable;
import java.util.Iterator;

/** An ordering that uses the reverse of the natural order of the values. */
@ElementTypesAreNonnullByDefault
public final class ReverseNaturalOrdering extends ElementComparator<Comparable<?>>
    implements Serializable {
  private static final long serialVersionUID = 0;
  static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

  @Override
  public int compare(Comparable<?> left, Comparable<?> right) {
    // Left is checked for null explicitly; a null right fails once its compareTo is called.
    Preconditions5.checkNotNull(left);
    // Identical references short-circuit to 0 without calling compareTo.
    if (left == right) {
      return 0;
    }
    @SuppressWarnings("unchecked") // we're intentionally violating the Comparable type
    Comparable<Object> rightCast = (Comparable<Object>) right;
    // Swapping the operands reverses the order: compare(1, 2) evaluates 2.compareTo(1), which is
    // positive, so 2 sorts before 1.
    return rightCast.compareTo(left);
  }

  @Override
  public <S extends Comparable<?>> ElementComparator<S> reverse4() {
    return ElementComparator.natural();
  }

  @Override
  public <E extends Comparable<?>> E min(E a, E b) {
    // The smallest element in descending order is the natural largest, so min(3, 7) returns 7.
    return ElementComparator.natural().max(a, b);
  }

  @Override
  public <E extends Comparable<?>> E min(E a, E b, E c, E... rest) {
    return ElementComparator.natural().max(a, b, c, rest);
  }

  @Override
  public <E extends Comparable<?>> E min(Iterator<E> iterator) {
    return ElementComparator.natural().max(iterator);
  }

  @Override
  public <E extends Comparable<?>> E min(Iterable<E> iterable) {
    return ElementComparator.natural().max(iterable);
  }

  @Override
  public <E extends Comparable<?>> E max(E a, E b) {
    return ElementComparator.natural().min(a, b);
  }

  @Override
  public <E extends Comparable<?>> E max(E a, E b, E c, E... rest) {
    return ElementComparator.natural().min(a, b, c, rest);
  }

  @Override
  public <E extends Comparable<?>> E max(Iterator<E> iterator) {
    return ElementComparator.natural().min(iterator);
  }

  @Override
  public <E extends Comparable<?>> E max(Iterable<E> iterable) {
    return ElementComparator.natural().min(iterable);
  }

  // keeps the singleton on deserialization
  private Object readResolve() {
    // Returns the shared instance so deserialized copies stay identical to INSTANCE.
    return INSTANCE;
  }

  private ReverseNaturalOrdering() {}

  @Override
  public String toString() {
    return "Ordering.natural().reverse()";
  }
}
