/*
 * Adds clear, size, remaining-capacity and peek operations to SimpleQueue and redeclares poll.
 */
package solretia;

public interface BoundedQueue<T> extends SimpleQueue<T> {

   void clear();

   int size();

   int remainingCapacity();

   T peek();

   @Override
   T poll();
}
