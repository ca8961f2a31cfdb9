/*
 * Passes elements through unchanged by returning the source iterator's next element.
 */
package solretia;

import java.util.Iterator;

public abstract class DelegatingIterator<E> extends TransformingIterator<E, E> {

  public DelegatingIterator(Iterator<E> source) {
    super(source);
  }

  @Override
  public E next() {
    return getSource().next();
  }
}
