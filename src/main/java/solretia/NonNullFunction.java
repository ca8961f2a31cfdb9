/*
 * Adapts an ArrayCombiner's combiner into a one-argument function by passing the argument in a
 * single-element array. It then rejects a null result.
 */
package solretia;

import java.util.Objects;

public final class NonNullFunction implements Function4 {
   final ArrayCombiner mapper;

   NonNullFunction(final ArrayCombiner m) {
      this.mapper = m;
   }

   @Override
   public Object apply(Object t) throws Throwable {
      // The combiner receives exactly one element, t, at index 0, and any Throwable it throws
      // propagates.
      Object result = this.mapper.combiner.apply(new Object[]{t});
      // The message text is assembled from chained XORs on every call, even when result is
      // non-null.
      char[] chars = new char[32];
      chars[18] = (char) (0x63b1 ^ 0x63d5);
      chars[4] = (char) (chars[18] ^ 0x1e);
      chars[22] = (char) (chars[4] ^ 0x14);
      chars[11] = (char) (chars[22] ^ 0x1c);
      chars[6] = (char) (chars[11] ^ 2);
      chars[3] = (char) (chars[4] ^ 0x5a);
      chars[28] = (char) (chars[4] ^ 0x1b);
      chars[24] = (char) (chars[11] ^ 0x1e);
      chars[7] = (char) (chars[3] ^ 0x50);
      chars[10] = (char) (chars[18] ^ 0x44);
      chars[8] = (char) (chars[22] ^ 0xb);
      chars[31] = (char) (chars[3] ^ 0x45);
      chars[21] = (char) (chars[28] ^ 0x41);
      chars[14] = (char) (chars[7] ^ 5);
      chars[23] = (char) (chars[28] ^ 0x14);
      chars[20] = (char) (chars[4] ^ 0x1b);
      chars[30] = (char) (chars[6] ^ 5);
      chars[2] = (char) (chars[4] ^ 0x1f);
      chars[15] = (char) (chars[11] ^ 0);
      chars[29] = (char) (chars[21] ^ 0x4c);
      chars[1] = (char) (chars[28] ^ 9);
      chars[0] = (char) (chars[23] ^ 0x21);
      chars[5] = (char) (chars[28] ^ 8);
      chars[19] = (char) (chars[3] ^ 0);
      chars[25] = (char) (chars[1] ^ 4);
      chars[17] = (char) (chars[3] ^ 0x45);
      chars[13] = (char) (chars[10] ^ 0x54);
      chars[26] = (char) (chars[20] ^ 0x41);
      chars[27] = (char) (chars[6] ^ 6);
      chars[9] = (char) (chars[25] ^ 0x1e);
      chars[16] = (char) (chars[15] ^ 0x1c);
      chars[12] = (char) (chars[10] ^ 0x45);
      // Objects.requireNonNull throws NullPointerException carrying that message if result is
      // null. Otherwise result is returned unchanged.
      return Objects.requireNonNull(result, (new String(chars)).intern());
   }
}
