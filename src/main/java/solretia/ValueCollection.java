/*
 * Wraps a bna source as a dst: iteration goes through g(), d() builds a dcQ over this view, and
 * a() returns the source.
 */
package solretia;

public class ValueCollection extends dst {
   final bna source;

   ValueCollection(final bna source) {
      this.source = source;
   }

   @Override
   public cou iterator() {
      return this.g().iterator();
   }

   @Override
   public iTD d() {
      return new dcQ(this);
   }

   @Override
   public eQU a() {
      return this.source;
   }
}
