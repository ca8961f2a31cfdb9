/*
 * Collection view tied to a backing hdb map: equality and hashing follow the wrapped collection,
 * while bulk removal and clearing act on the backing map or go through this view's own remove and
 * iterator.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;

public abstract class MapKeyView<K, V, E>
  extends cFy<E>
{
  private static final long serialVersionUID = 4621510560119690639L;
  protected final hdb<K, V> backingMap;

  protected MapKeyView(Collection<E> collection, hdb<K, V> parent)
  {
    super(collection);
    this.backingMap = parent;
  }

  @Override
  public boolean equals(Object object)
  {
    return (object == this) || (wrapped().equals(object));
  }

  @Override
  public int hashCode()
  {
    return wrapped().hashCode();
  }

  /**
   * Returns false at once if the backing map or the argument is empty; otherwise it ORs each
   * remove result, so true means at least one element was removed.
   */
  @Override
  public boolean removeAll(Collection<?> collection)
  {
    boolean empty = this.backingMap.isEmpty();
    boolean changed = false;
    if ((!empty) && (!collection.isEmpty()))
    {
      Iterator<?> iterator = collection.iterator();
      while (iterator.hasNext())
        changed |= remove(iterator.next());
    }
    return changed;
  }

  @Override
  public boolean retainAll(Collection<?> collection)
  {
    boolean empty = this.backingMap.isEmpty();
    boolean changed = false;
    if (empty)
      return false;
    // An empty argument retains nothing, so the whole backing map is cleared; the map is known to
    // be non-empty here, so true is correct.
    if (collection.isEmpty())
    {
      this.backingMap.clear();
      return true;
    }
    Iterator<E> iterator = iterator();
    while (iterator.hasNext())
      if (!collection.contains(iterator.next()))
      {
        iterator.remove();
        changed = true;
      }
    return changed;
  }

  @Override
  public void clear(){
  	this.backingMap.clear();
  }
}
