/*
 * Wraps another iterator and forwards hasNext, next and remove to it unchanged. It also tracks one
 * flag, which remove hands, negated, to Checks2.checkRemove before delegating.
 */
package solretia;


import java.util.Iterator;

public class CheckedRemoveIterator implements Iterator {
  final Iterator delegate;
  /**
   * True from construction until the first next call, and false from then on; nothing sets it
   * back.
   */
  boolean canRemove;

  CheckedRemoveIterator(SkippingIterable owner, Iterator it) {
    this.delegate = it;
    this.canRemove = true;
  }

  @Override
  public boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  @ParametricNullness
  public Object next() {
    Object next = this.delegate.next();
    this.canRemove = false;
    return next;
  }

  @Override
  public void remove() {
    Checks2.checkRemove(!this.canRemove);
    this.delegate.remove();
  }
}
