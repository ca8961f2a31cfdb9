/*
 * Implements a multimap view by forwarding each query, and removeAll, straight to the wrapped
 * Multimap, so every result comes from the delegate and removeAll acts on it rather than on this
 * object. No state is held besides the delegate, and no argument or result is adapted or checked
 * on the way through.
 */
package solretia;

import java.util.Set;

public class DelegatingMultimapView extends AbstractMultimapView {
   /**
    * Set once at construction; each overridden method reads only from it.
    */
   final Multimap delegate;

   DelegatingMultimapView(Multimap delegate) {
      this.delegate = delegate;
   }

   @Override public Set keys() {
      return this.delegate.keys();
   }

   @Override public Set entries() {
      return this.delegate.entries();
   }

   @Override public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override public boolean isSorted() {
      return this.delegate.isSorted();
   }

   @Override public ElementOrder comparator() {
      return this.delegate.comparator();
   }

   @Override public ElementOrder valueComparator() {
      return this.delegate.valueComparator();
   }

   @Override public Set valuesFor(Object rawKey) {
      return this.delegate.valuesFor(rawKey);
   }

   @Override public Set removeAll(Object rawKey) {
      return this.delegate.removeAll(rawKey);
   }

   @Override public Set keysFor(Object rawValue) {
      return this.delegate.keysFor(rawValue);
   }

   @Override public int countOf(Object rawValue) {
      return this.delegate.countOf(rawValue);
   }

   @Override public int sizeOf(Object rawKey) {
      return this.delegate.sizeOf(rawKey);
   }

   @Override public int indexOf(Object rawKey) {
      return this.delegate.indexOf(rawKey);
   }
}
