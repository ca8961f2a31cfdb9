/*
 * Iterator adapter that converts each element of a backing iterator with transform when next is
 * called; hasNext and remove go straight to the backing iterator.
 */
package solretia;


import java.util.Iterator;

@ElementTypesAreNonnullByDefault
public abstract class TransformingIterator2<F, T> implements Iterator<T> {
  final Iterator<? extends F> backing;

  public TransformingIterator2(Iterator<? extends F> backing) {
    this.backing = Preconditions5.checkNotNull(backing);
  }

  @ParametricNullness
  public abstract T transform(@ParametricNullness F from);

  @Override
  public final boolean hasNext() {
    return backing.hasNext();
  }

  @Override
  @ParametricNullness
  public final T next() {
    // transform runs once for each next call, in the backing iterator's order, and results are not
    // cached.
    return transform(backing.next());
  }

  @Override
  public final void remove() {
    // Removes from the backing iterator, so the element last returned by next is removed from the
    // underlying source.
    backing.remove();
  }
}
