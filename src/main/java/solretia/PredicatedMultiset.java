/*
 * Multiset wrapper that runs validate on each element before an add with a count reaches the
 * decorated Multiset4. Removal, counting, uniqueSet, equals and hashCode go straight to the
 * decorated multiset, so the wrapper compares and hashes like the multiset it wraps.
 */
package solretia;

import java.util.Set;

public class PredicatedMultiset<E> extends ForwardingMultiset2<E>
  implements Multiset4<E>
{
  public static <E> PredicatedMultiset<E> create(Multiset4<E> multiset, Predicate3<? super E> predicate)
  {
    return new PredicatedMultiset<>(multiset, predicate);
  }
  private static final long serialVersionUID = -2575833140344736876L;

  protected PredicatedMultiset(Multiset4<E> multiset, Predicate3<? super E> predicate)
  {
    super(multiset, predicate);
  }

  @Override
  public Multiset4<E> decorated()
  {
    // The cast holds because the constructor accepts only a Multiset4.
    return (Multiset4<E>) super.decorated();
  }

  @Override
  public boolean equals(Object object)
  {
    // Delegating both equals and hashCode keeps them consistent with the wrapped multiset.
    return object == this || decorated().equals(object);
  }

  @Override
  public int hashCode()
  {
    return decorated().hashCode();
  }

  @Override
  public boolean add(E element, int occurrences)
  {
    validate(element);
    return decorated().add(element, occurrences);
  }

  @Override
  public boolean remove(Object element, int occurrences)
  {
    return decorated().remove(element, occurrences);
  }

  @Override
  public Set<E> uniqueSet()
  {
    return decorated().uniqueSet();
  }

  @Override
  public int getCount(Object e)
  {
    return decorated().getCount(e);
  }
}
