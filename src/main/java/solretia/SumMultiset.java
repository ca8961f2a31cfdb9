/*
 * View that adds two multisets: counts add, so 2 in left and 3 in right give count 5. An element
 * is contained, and the view is non-empty, if either side says so. Distinct elements come from a
 * union of both sides' element sets, and entries come from MultisetEntryIterator2 over both sides'
 * entry sets.
 */
package solretia;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public class SumMultiset extends DelegatingCollection {
   final Multiset3 left;
   final Multiset3 right;

   SumMultiset(Multiset3 left, Multiset3 right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public boolean contains(@CheckForNull Object element) {
      return this.left.contains(element) || this.right.contains(element);
   }

   @Override
   public boolean isEmpty() {
      return this.left.isEmpty() && this.right.isEmpty();
   }

   @Override
   public int size() {
      // The two sizes are combined through Integers.saturatedAdd rather than plain addition.
      return Integers.saturatedAdd(this.left.size(), this.right.size());
   }

   @Override
   public int count(@CheckForNull Object element) {
      return this.left.count(element) + this.right.count(element);
   }

   @Override
   public Set elementSet() {
      return KeySets.union(this.left.distinctElements(), this.right.distinctElements());
   }

   @Override
   public Iterator iterator2() {
      // Always throws AssertionError; entries are reached through entryIterator instead.
      throw new AssertionError("should never be called");
   }

   @Override
   public Iterator entryIterator() {
      return new MultisetEntryIterator2(this, this.left.entrySet().iterator(), this.right.entrySet().iterator());
   }
}
