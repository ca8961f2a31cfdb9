/*
 * Holds two Bound values fixed at construction; getFirstValue and getSecondValue return the same
 * references as getFirst and getSecond.
 */
package solretia;

public class BoundPair {
   private final Bound first;
   private final Bound second;

   public BoundPair(Bound first, Bound second) {
      this.first = first;
      this.second = second;
   }

   public Bound getSecond() {
      return this.second;
   }

   public Bound getFirst() {
      return this.first;
   }

   public Bound getSecondValue() {
      return this.second;
   }

   public Bound getFirstValue() {
      return this.first;
   }
}
