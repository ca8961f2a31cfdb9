/*
 * Treats the stored pair as a point (x0 = slope, y0 = intercept) and builds lines through it.
 * fromPoints derives the slope to a second point, and lineWithSlope returns the line m·x + (y0 −
 * x0·m); an infinite slope instead gives ConstantNumericValue(x0).
 */
package solretia;

public final class LinearFunction {
  private final double intercept;

  private final double slope;

  LinearFunction(double slope, double intercept) {
    this.slope = slope;
    this.intercept = intercept;
  }

  public NumericValue2 fromPoints(double x1, double y1) {
    Preconditions4.checkArgument(NumberChecks.isFinite(x1) && NumberChecks.isFinite(y1));
    if (x1 == slope) {
      Preconditions4.checkArgument(y1 != intercept);
      return new ConstantNumericValue(slope);
    }
    // For example, the point (2, 3) and a second point (4, 7) give (7−3)/(4−2) = 2 and an offset
    // of 3 − 2·2 = −1.
    double _slope = (y1 - intercept) / (x1 - slope);
    return lineWithSlope(_slope);
  }

  public NumericValue2 lineWithSlope(double desiredSlope) {
    Preconditions4.checkArgument(!Double.isNaN(desiredSlope));
    if (NumberChecks.isFinite(desiredSlope)) {
      return new LinearNumericValue(desiredSlope, (intercept - (slope * desiredSlope)));
    } else {
      return new ConstantNumericValue(slope);
    }
  }
}
