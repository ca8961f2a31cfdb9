/*
 * Abstract navigable set that layers NavigableSet's navigation methods over a sorted-set wrapper
 * and sends each one straight to the wrapped set. The delegate is the parent's decorated value
 * cast to NavigableSet, so the wrapped set must be navigable for these methods to work.
 */
package solretia;

import java.util.Iterator;
import java.util.NavigableSet;

public abstract class ForwardingNavigableSet<E>  extends SortedSetWrapper<E> implements NavigableSet<E> {
  /**
   * Fixed serialization id; changing it stops previously serialized instances from being read
   * back.
   */
  private static final long serialVersionUID = 20150528L;

  public ForwardingNavigableSet(){}

  public ForwardingNavigableSet( NavigableSet<E> delegate ){ super( delegate); }

  protected NavigableSet<E> delegate(){ return (NavigableSet<E>) super.decorated(); }

  @Override
  public E lower( E e ){ return delegate().lower( e); }
  @Override
  public E floor( E e ){ return delegate().floor( e); }
  @Override
  public E ceiling( E e ){ return delegate().ceiling( e); }
  @Override
  public E higher( E e ){ return delegate().higher( e); }
  @Override
  public E pollFirst(){ return delegate().pollFirst(); }
  @Override
  public E pollLast(){ return delegate().pollLast(); }

  @Override
  public NavigableSet<E> descendingSet(){ return delegate().descendingSet(); }
  @Override
  public Iterator<E> descendingIterator(){ return delegate().descendingIterator(); }

  @Override
  public NavigableSet<E> subSet( E fromElement, boolean fromInclusive, E toElement, boolean toInclusive ){
    return delegate().subSet( fromElement, fromInclusive, toElement, toInclusive);
  }

  @Override
  public NavigableSet<E> headSet( E toElement, boolean inclusive ){ return delegate().headSet( toElement, inclusive); }
  @Override
  public NavigableSet<E> tailSet( E fromElement, boolean inclusive ){ return delegate().tailSet( fromElement, inclusive); }
}
