/*
 * Walks a LinkedHashTable's entries along their successor links and returns each entry's value. It
 * fails fast with ConcurrentModificationException when the table's modCount differs from the copy
 * taken at construction. remove deletes the last returned value through the table itself.
 */
package solretia;


import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public class LinkedIterator implements Iterator {
  @CheckForNull LinkedEntry lastReturned;
  final LinkedHashTable map;
  LinkedNode next;
  int expectedModCount;

  LinkedIterator(LinkedHashTable table) {
    this.map = table;
    // Iteration starts at the table's successor and stops when it wraps back to the table itself,
    // which acts as the list sentinel.
    next = table.getSuccessor();
    expectedModCount = map.modCount;
  }

  private void checkModCount() {
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public boolean hasNext() {
    checkModCount();
    return next != map;
  }

  @Override
  @ParametricNullness
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    LinkedEntry entry = (LinkedEntry) next;
    Object result = (Object) entry.getValue();
    lastReturned = entry;
    next = entry.successor();
    return result;
  }

  @Override
  public void remove() {
    checkModCount();
    Preconditions5.checkState(lastReturned != null, "no calls to next() since the last call to remove()");
    map.remove(lastReturned.getValue());
    // Resyncing after the table's own removal keeps this change from failing the next check.
    // Clearing lastReturned makes a second remove without a next call fail.
    expectedModCount = map.modCount;
    lastReturned = null;
  }

}
