/*
 * Set of elements in exactly one of first and second. contains tests the two sets directly, while
 * iteration, size and isEmpty come from firstView and secondView.
 */
package solretia;

import java.util.Iterator;
import java.util.Set;

public final class SymmetricDifferenceSet extends ElementSet {
   final Set first;
   final Set second;
   final ElementSet firstView;
   final ElementSet secondView;

   SymmetricDifferenceSet(Set first, Set second, ElementSet firstView, ElementSet secondView) {
      this.first = first;
      this.second = second;
      this.firstView = firstView;
      this.secondView = secondView;
   }

   @Override
   public boolean contains(Object element) {
      boolean inFirst = this.first.contains(element);
      // An element in both sets or in neither gives false. With first {1,2} and second {1,3},
      // element 1 is excluded while 2 and 3 are included.
      return this.second.contains(element) ^ inFirst ? true : false;
   }

   @Override
   public Iterator elementIterator() {
      return Iterators2.concat(this.firstView.iterator(), this.secondView.iterator());
   }

   @Override
   public boolean isEmpty() {
      return this.firstView.isEmpty() && this.secondView.isEmpty();
   }

   /**
    * Summing the view sizes only matches contains if the views are disjoint and together hold
    * exactly the elements it accepts.
    */
   @Override
   public int size() {
      return this.firstView.size() + this.secondView.size();
   }
}
