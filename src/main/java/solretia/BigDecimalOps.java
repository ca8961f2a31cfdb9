/*
 * Adapts BigDecimal to the BaseMathOps operations through one shared INSTANCE, created in the
 * static block. The private constructor keeps other instances from being made.
 */
package solretia;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalOps extends BaseMathOps<BigDecimal> {
    static final BigDecimalOps INSTANCE;

    private BigDecimalOps() {
    }

    @Override
    double toDouble(BigDecimal self) {
        return self.doubleValue();
    }

    @Override
    int sign(BigDecimal self) {
        return self.signum();
    }

    @Override
    BigDecimal fromDouble(double v, RoundingMode roundingMode) {
        // new BigDecimal(double) keeps the exact binary value of v, so 0.1 becomes
        // 0.1000000000000000055511151231257827... rather than 0.1.
        return new BigDecimal(v);
    }

    @Override
    BigDecimal subtract(BigDecimal lower, BigDecimal upper) {
        return lower.subtract(upper);
    }

    static {
        INSTANCE = new BigDecimalOps();
    }
}
