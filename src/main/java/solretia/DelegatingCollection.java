/*
 * Collection base whose size and iterator come from CollectionHelpers applied to this instance,
 * while clear and delegateSize act directly on delegate().
 */
package solretia;

import java.util.Iterator;

public abstract class DelegatingCollection<E> extends AbstractBaseCollection<E> {
  DelegatingCollection() {}
  
  public int size() {
    return CollectionHelpers.sizeOf(this);
  }
  
  public void clear() {
    delegate().clear();
  }
  
  public Iterator<E> iterator() {
    return CollectionHelpers.iteratorOf(this);
  }
  
  @Override
  public int delegateSize() {
    return delegate().size();
  }
}
