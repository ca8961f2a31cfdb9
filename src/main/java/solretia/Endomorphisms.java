/*
 * Bouncy Castle endomorphism helpers. applyEndomorphism fetches or builds a cached per-point entry
 * through the curve's precompute mechanism and returns its mapped point. decomposeScalar splits a
 * scalar into two parts using rounded products from multiplyShiftRound and four stored values from
 * the parameters.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.endo.ECEndomorphism;
import org.bouncycastle.math.ec.endo.EndoPreCompInfo;
import java.math.BigInteger;

public abstract class Endomorphisms {
   public static final String ENDOMORPHISM_NAME = "bc_endo";

   /**
    * Uses the point's own curve. The precomputed entry is cast, so the entry stored under that
    * name must be an EndoPreCompInfo.
    */
   public static ECPoint applyEndomorphism(ECEndomorphism key, ECPoint point) {
      ECCurve curve = point.getCurve();
      // Passed to curve.precompute as the callback that supplies the cached entry for this point.
      ReuseOperator operator = new ReuseOperator(key, point);
      char[] chars = new char[7];
      chars[3] = (char)(0xffffe310 ^ 0xffffe375);
      chars[1] = (char)(chars[3] ^ 6);
      chars[2] = (char)(chars[1] ^ 60);
      chars[6] = (char)(chars[3] ^ 10);
      chars[5] = (char)(chars[6] ^ 11);
      chars[0] = (char)(chars[5] ^ 6);
      chars[4] = (char)(chars[6] ^ 1);
      // Entries are stored per point under the name built above, so repeated calls on the same
      // point can reuse the cached mapping.
      return ((EndoPreCompInfo)curve.precompute(point, (new String(chars)).intern(), operator)).getMappedPoint();
   }

   // Multiplies by |factor|, shifts right by the given bits rounding half up, then restores the sign
   private static BigInteger multiplyShiftRound(BigInteger value, BigInteger factor, int bits) {
      boolean negative = factor.signum() < 0;
      BigInteger product = value.multiply(factor.abs());
      // Tests the highest bit being dropped. For value 5, factor 3 and bits 2: product 15 (binary
      // 1111), bit 1 is set, 15 >> 2 = 3, plus one gives 4; a factor of -3 gives -4.
      boolean roundUp = product.testBit(bits - 1);
      product = product.shiftRight(bits);
      if(roundUp) {
         product = product.add(BigIntegerConstants.ONE);
      }

      return negative?product.negate():product;
   }

   public static BigInteger[] decomposeScalar(RsaKeyParams2 params, BigInteger scalar) {
      int bits = params.getKeySize();
      // Both rounded values use the same shift, the bit count from getKeySize.
      BigInteger first = multiplyShiftRound(scalar, params.getPublicExponent(), bits);
      BigInteger second = multiplyShiftRound(scalar, params.getPrivateExponent(), bits);
      // part1 is the scalar minus first*getFirstValue plus second*getThirdValue.
      BigInteger part1 = scalar.subtract(first.multiply(params.getFirstValue()).add(second.multiply(params.getThirdValue())));
      // part2 is the negated sum of first*getSecondValue and second*getFourthValue.
      BigInteger part2 = first.multiply(params.getSecondValue()).add(second.multiply(params.getFourthValue())).negate();
      return new BigInteger[]{part1, part2};
   }
}
