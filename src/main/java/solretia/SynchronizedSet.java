/*
 * Set view over a delegate that guards equality and hashing with the lock inherited from
 * SynchronizedCollection3.
 */
package solretia;

import java.util.Set;

import javax.annotation.CheckForNull;

public class SynchronizedSet<E> extends SynchronizedCollection3<E> implements Set<E> {
  public SynchronizedSet(Set<E> delegate, @CheckForNull Object mutex) {
    super(delegate, mutex);
  }

  @Override
  public Set<E> getValue() {
    return (Set<E>) super.getValue();
  }

  @Override
  public boolean equals(@CheckForNull Object o) {
    // The identity check runs without taking the lock.
    if (o == this) {
      return true;
    }
    synchronized (lock) {
      // Compares the delegate set, not this wrapper, with the argument.
      return getValue().equals(o);
    }
  }

  @Override
  public int hashCode() {
    synchronized (lock) {
      return getValue().hashCode();
    }
  }

  private static final long serialVersionUID = 0;
}
