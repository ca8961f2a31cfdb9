package solretia;

import java.math.RoundingMode;

/**
 * Rounds a number of type X to a double under a RoundingMode. A subclass gives a quick rounding of
 * its own (toDouble), the sign, the way back from a double (fromDouble) and the difference of two
 * values; toDouble(x, mode) then steps to the neighbouring double where the mode asks for it.
 */
@ElementTypesAreNonnullByDefault
abstract class BaseMathOps<X extends Number & Comparable<X>> {

    /** Some double next to x, rounded in any direction. */
    abstract double toDouble(X x);

    abstract int sign(X x);

    /** The value of v as an X; v is finite. */
    abstract X fromDouble(double v, RoundingMode mode);

    /** a minus b. */
    abstract X subtract(X a, X b);

    final double toDouble(X x, RoundingMode mode) {
        if (x == null) {
            throw new NullPointerException("x");
        }
        if (mode == null) {
            throw new NullPointerException("mode");
        }
        double rounded = toDouble(x);
        if (Double.isInfinite(rounded)) {
            switch (mode) {
                case DOWN:
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    return Double.MAX_VALUE * sign(x);
                case FLOOR:
                    return rounded == Double.POSITIVE_INFINITY ? Double.MAX_VALUE : Double.NEGATIVE_INFINITY;
                case CEILING:
                    return rounded == Double.POSITIVE_INFINITY ? Double.POSITIVE_INFINITY : -Double.MAX_VALUE;
                case UP:
                    return rounded;
                case UNNECESSARY:
                    throw new ArithmeticException(x + " cannot be represented precisely as a double");
            }
        }
        X roundedAsX = fromDouble(rounded, RoundingMode.UNNECESSARY);
        int cmp = x.compareTo(roundedAsX);
        switch (mode) {
            case UNNECESSARY:
                if (cmp != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return rounded;
            case FLOOR:
                return cmp >= 0 ? rounded : Math.nextDown(rounded);
            case CEILING:
                return cmp <= 0 ? rounded : Math.nextUp(rounded);
            case DOWN:
                if (sign(x) >= 0) {
                    return cmp >= 0 ? rounded : Math.nextDown(rounded);
                }
                return cmp <= 0 ? rounded : Math.nextUp(rounded);
            case UP:
                if (sign(x) >= 0) {
                    return cmp <= 0 ? rounded : Math.nextUp(rounded);
                }
                return cmp >= 0 ? rounded : Math.nextDown(rounded);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                X floor;
                double floorAsDouble;
                X ceiling;
                double ceilingAsDouble;
                if (cmp >= 0) {
                    floorAsDouble = rounded;
                    floor = roundedAsX;
                    ceilingAsDouble = Math.nextUp(rounded);
                    if (ceilingAsDouble == Double.POSITIVE_INFINITY) {
                        return floorAsDouble;
                    }
                    ceiling = fromDouble(ceilingAsDouble, RoundingMode.CEILING);
                } else {
                    ceilingAsDouble = rounded;
                    ceiling = roundedAsX;
                    floorAsDouble = Math.nextDown(rounded);
                    if (floorAsDouble == Double.NEGATIVE_INFINITY) {
                        return ceilingAsDouble;
                    }
                    floor = fromDouble(floorAsDouble, RoundingMode.FLOOR);
                }
                int diff = subtract(x, floor).compareTo(subtract(ceiling, x));
                if (diff < 0) {
                    return floorAsDouble;
                } else if (diff > 0) {
                    return ceilingAsDouble;
                }
                // Exactly half way: the mode decides.
                switch (mode) {
                    case HALF_EVEN:
                        return (Double.doubleToRawLongBits(floorAsDouble) & 1L) == 0 ? floorAsDouble : ceilingAsDouble;
                    case HALF_DOWN:
                        return sign(x) >= 0 ? floorAsDouble : ceilingAsDouble;
                    default:
                        return sign(x) >= 0 ? ceilingAsDouble : floorAsDouble;
                }
            }
        }
        throw new AssertionError(mode);
    }
}
