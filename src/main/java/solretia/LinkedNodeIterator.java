/*
 * Base iterator over a HashIndex's circular linked list: it starts after the head sentinel and
 * stops when it comes back to it. nextNode fails fast when the owner's modCount differs from the
 * count this iterator last recorded. remove deletes through the owner and then records the new
 * count, so only this iterator's own removals are tolerated.
 */
package solretia;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedNodeIterator<T> implements Iterator<T> {
 final HashIndex owner;
 LinkedNode2 next;
 LinkedNode2 lastReturned;
 int expectedModCount;

 /**
  * The first element is head.next; on an empty index that is head itself, so hasNext is false at
  * once.
  */
 LinkedNodeIterator(HashIndex owner) {
  this.owner = owner;
  this.next = owner.head.next;
  lastReturned = null;
  expectedModCount = owner.modCount;
 }

 @Override
 public final boolean hasNext() {
  return next != owner.head;
 }

 final LinkedNode2 nextNode() {
  LinkedNode2 entry = next;
  // Exhaustion is checked before the modCount, so running past the end reports
  // NoSuchElementException even after an outside change.
  if (entry == owner.head) {
   throw new NoSuchElementException();
  }
  if (owner.modCount != expectedModCount) {
   throw new ConcurrentModificationException();
  }
  next = entry.next;
  return lastReturned = entry;
 }

 /**
  * Allowed once per nextNode call; clearing lastReturned makes a second remove throw
  * IllegalStateException.
  */
 @Override
 public final void remove() {
  if (lastReturned == null) {
   throw new IllegalStateException();
  }
  owner.removeNode(lastReturned, true);
  lastReturned = null;
  expectedModCount = owner.modCount;
 }
}
