/*
 * A Worker whose applyAsLong returns its argument unchanged; for example, 7 maps to 7.
 */
package solretia;

public class IdentityLongMapper implements Worker {

   final LongSource source;

   IdentityLongMapper(LongSource source) {
      this.source = source;
   }

   @Override
   public long applyAsLong(long value) {
      return value;
   }
}
