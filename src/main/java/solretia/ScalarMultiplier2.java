package solretia;

import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;

/**
 * One operation: return point p multiplied by scalar k.
 */
public interface ScalarMultiplier2 {
    /**
     * Multiplies the base point P by k.
     * @param p the base point to multiply.
     * @param k the multiplier.
     * @return the result of the multiplication.
     */
    ECPoint multiply(ECPoint p, BigInteger k);
}
