/*
 * Entry iterator for a BackingSortedMap that can also walk backwards: forward steps come from
 * AbstractNodeIterator, and stepBack follows owner.predecessor. lastVisited records where the next
 * backward step starts.
 */
package solretia;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Iterator over a map's entries that can also move backwards.
 */
public class LinkedEntryIterator extends AbstractNodeIterator implements OrderedEntryIterator {
  /**
   * Entry the next stepBack returns; null means there is nothing before the cursor.
   */
  protected EntryNode lastVisited;
  final BackingSortedMap owner;

  LinkedEntryIterator(BackingSortedMap owner) {
    super(owner);
    this.owner = owner;
  }

  @Override
  public EntryNode nextEntry() {
    // Each forward step also becomes the start point for moving back.
    return lastVisited = super.nextEntry();
  }

  @Override
  public Object getValue() {
    // Requires a prior next or previous; lastReturned is null before either call.
    if (lastReturned == null)
      throw new IllegalStateException();
    return lastReturned.getValue();
  }

  @Override
  public Object setValue(Object value) {
    if (lastReturned == null)
      throw new IllegalStateException();
    return lastReturned.setValue(value);
  }

  @Override
  public Object getKey() {
    if (lastReturned == null)
      throw new IllegalStateException();
    return lastReturned.getKey();
  }

  @Override
  public boolean hasPrevious() {
    return lastVisited != null;
  }

  @Override
  public Object previous() {
    return stepBack().getKey();
  }

  /**
   * Fails fast if the map changed since the iterator was created. With keys A<B<C, after next
   * returns B, previous gives B, then A, then hasPrevious turns false once A has no predecessor.
   */
  protected EntryNode stepBack() {
    if (expectedModCount != owner.modCount)
      throw new ConcurrentModificationException();
    EntryNode e = lastVisited;
    if (e == null)
      throw new NoSuchElementException();
    lastVisited = owner.predecessor(e);
    // Keeps the former lastReturned in priorReturned before it is replaced.
    priorReturned = lastReturned;
    lastReturned = e;
    return lastReturned;
  }

  @Override
  public Object next() {
    return nextEntry().getKey();
  }

}
