/*
 * Iterates the entries of a HashStore by slot index and leaves subclasses to turn each index into
 * the returned value through elementAt. Iteration starts at entries.firstIndex() and advances with
 * entries.next(), and a negative index marks the end. A modCount snapshot catches changes made
 * outside the iterator. remove() refreshes that snapshot after its own change and subtracts the
 * removed entry's size from totalSize.
 */
package solretia;


import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator<T> implements Iterator<T> {
   final HashStore map;
   int nextIndex;
   int lastReturned;
   int expectedModCount;

   public MapIterator(HashStore map) {
      this.map = map;
      this.nextIndex = map.entries.firstIndex();
      this.lastReturned = -1;
      this.expectedModCount = map.entries.modCount;
   }

   private void checkForComodification() {
      if (this.map.entries.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   public boolean hasNext() {
      this.checkForComodification();
      return this.nextIndex >= 0;
   }

   @ParametricNullness
   public T next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         T result = this.elementAt(this.nextIndex);
         this.lastReturned = this.nextIndex;
         this.nextIndex = this.map.entries.next(this.nextIndex);
         return result;
      }
   }

   @ParametricNullness
   public abstract T elementAt(int i);

   public void remove() {
      this.checkForComodification();
      // remove is allowed once per next; resetting lastReturned below makes a second call in a row
      // fail this check.
      Checks2.check(this.lastReturned != -1);
      this.map.totalSize -= this.map.entries.sizeAt(this.lastReturned);
      // removeAt receives the pending next index and returns the index to continue from, so the
      // walk resumes where it would have gone.
      this.nextIndex = this.map.entries.removeAt(this.nextIndex, this.lastReturned);
      this.lastReturned = -1;
      this.expectedModCount = this.map.entries.modCount;
   }
}
