/*
 * Abstract spline evaluated at x, with factories choosing the subclass. create picks by kind, but
 * a single knot always gives ConstantFunction, and any kind other than natural or constant gives
 * PiecewiseSpline.
 */
package solretia;

public abstract class SplineBase {

    public static final int KIND_NATURAL = 0;
    public static final int KIND_PIECEWISE = 1;
    public static final int KIND_CONSTANT = 2;

    public static SplineBase create(int kind, double[] knots, double[][] coefficients) {
        // With one knot, for example knots {2.0}, the requested kind is ignored and only
        // coefficients[0] is used.
        if (knots.length == 1) {
            kind = KIND_CONSTANT;
        }
        switch (kind) {
        case KIND_CONSTANT:
            return new ConstantFunction(knots[0], coefficients[0]);
        case KIND_NATURAL:
            return new NaturalSpline(knots, coefficients);
        default:
            return new PiecewiseSpline(knots, coefficients);
        }
    }

    public static SplineBase createFromIntKnots(int[] knots, double[] ys, double[][] coefficients) {
        return new IntKnotSpline(knots, ys, coefficients);
    }

    public abstract double getKnots()[];

    public abstract double value(double x, int spline);

    public abstract double derivative(double x, int spline);

    public abstract void valuesInto(double x, double out[]);

    public abstract void derivativesInto(double x, double out[]);

    public abstract void derivativesIntoFloats(double x, float out[]);
}
