package solretia;


import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Static holder only, so the constructor is private.
 */
@ElementTypesAreNonnullByDefault
public class BigDecimalUtil {
   public static double toDouble(BigDecimal decimal, RoundingMode mode) {
      return BigDecimalOps.INSTANCE.toDouble(decimal, mode);
   }

   private BigDecimalUtil() {
   }
}
