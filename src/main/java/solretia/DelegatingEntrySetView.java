/*
 * Exposes an entry-set view over the delegate collection: iteration uses its entryIterator, size
 * is its distinct-element count, and multiset() returns the delegate itself.
 */
package solretia;

import java.util.Iterator;

public class DelegatingEntrySetView extends EntrySetView4 {
   final AbstractBaseCollection delegate;

   DelegatingEntrySetView(AbstractBaseCollection delegate) {
      this.delegate = delegate;
   }

   @Override
   public Multiset multiset() {
      return this.delegate;
   }

   @Override
   public Iterator iterator() {
      return this.delegate.entryIterator();
   }

   @Override
   public int size() {
      return this.delegate.distinctElements();
   }
}
