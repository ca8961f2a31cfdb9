/*
 * Immutable pair tying a scope object to an iterator over TaskCallback items; both are fixed at
 * construction.
 */
package solretia;

import java.util.Iterator;

public final class ScopedIterator {
   final Object scope;
   final Iterator<TaskCallback> iterator;

   ScopedIterator(Object scope, Iterator<TaskCallback> iterator) {
      this.scope = scope;
      this.iterator = iterator;
   }
}
