/*
 * Does double arithmetic through BigDecimal values built from each number's decimal string, then
 * rounds to 13 places with rounding mode 4 (half up) before converting back. Because
 * String.valueOf is used, 0.1 counts as exactly 0.1, so add2(0.1, 0.2) returns 0.3 instead of
 * 0.30000000000000004. NaN or infinite inputs make the BigDecimal constructor throw
 * NumberFormatException.
 */
package solretia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PreciseMath {
   public static final int SCALE = 13;
   /**
    * A shared formatter used only by roundToLong. Its rounding mode is set to HALF_UP in the
    * static block at the end of the class.
    */
   private static final DecimalFormat decimalFormat = new DecimalFormat(new String(new char[]{
      (char) (0xfffff0e0 ^ 0xfffff0c3)
   }).intern());

   public static double subtract2(double des, double src) {
      BigDecimal b1 = new BigDecimal(String.valueOf(des));
      BigDecimal b2 = new BigDecimal(String.valueOf(src));
      return b1.subtract(b2).setScale(SCALE, 4).doubleValue();
   }

   public static double product(double[] ds) {
      // A null array gives 0.0. An empty array gives 1.0, because the loop never runs.
      double result = 0.0;
      if (ds != null) {
         result = 1.0;
         double[] values = ds;
         int length = ds.length;

         for(int i = 0; i < length; ++i) {
            double d = values[i];
            // Each step rounds to 13 places, so rounding happens once per factor rather than once
            // at the end.
            result = multiply2(result, d);
         }
      }

      return result;
   }

   public static long roundToLong(double d) {
      // Formats the value with the shared pattern, then parses the text as a long. parseLong
      // throws NumberFormatException if the formatted text is not a plain integer.
      return Long.parseLong(decimalFormat.format(new BigDecimal(String.valueOf(d))));
   }

   public static double add2(double des, double src) {
      BigDecimal b1 = new BigDecimal(String.valueOf(des));
      BigDecimal b2 = new BigDecimal(String.valueOf(src));
      return b1.add(b2).setScale(SCALE, 4).doubleValue();
   }

   public static double multiply2(double des, double src) {
      BigDecimal b1 = new BigDecimal(String.valueOf(des));
      BigDecimal b2 = new BigDecimal(String.valueOf(src));
      return b1.multiply(b2).setScale(SCALE, 4).doubleValue();
   }

   public static double divide3(double des, double src) {
      BigDecimal b1 = new BigDecimal(String.valueOf(des));
      BigDecimal b2 = new BigDecimal(String.valueOf(src));
      // Scale and rounding mode are passed to divide directly. A zero divisor throws
      // ArithmeticException.
      return b1.divide(b2, SCALE, 4).doubleValue();
   }

   static {
      decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
   }
}
