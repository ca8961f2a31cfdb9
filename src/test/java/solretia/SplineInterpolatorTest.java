package solretia;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * A straight path through (0, 0), (3, 4) and (6, 8): its length is 10, so t = 0.25 lies at
 * (1.5, 2) and the slope of each column over a segment is (3, 4).
 */
public class SplineInterpolatorTest {

    private final SplineInterpolator spline =
            new SplineInterpolator(new double[][] {{0, 0}, {3, 4}, {6, 8}});

    @Test
    public void evaluateGivesThePositionOnThePath() {
        double[] out = new double[2];
        spline.evaluate(0.25, out);
        assertArrayEquals(new double[] {1.5, 2.0}, out, 1e-9);
    }

    @Test
    public void derivativeGivesTheSlopeOfEachColumn() {
        double[] out = new double[2];
        spline.derivative(0.25, out);
        assertArrayEquals(new double[] {3.0, 4.0}, out, 1e-9);
    }
}
