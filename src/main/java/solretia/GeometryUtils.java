package solretia;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.animation.content.KeyPathElementContent;

import java.util.List;

public class GeometryUtils {

    /**
     * Add 2 points together returning their sum
     *
     * @param point1 the first point
     * @param point2 the second point
     * @return the resultant obj
     */
    public static PointF addPoints(final PointF point1, final PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }


    /**
     * Clears the path, then rebuilds it from the start point and the curves in list order. Closes
     * it only when bezier.isClosed() is true.
     */
    public static void buildPath(final ShapeData bezier, final Path path) {
        path.reset();
        final PointF pointA = bezier.getInitialPoint();
        path.moveTo(pointA.x, pointA.y);
        lastPoint.set(pointA.x, pointA.y); // remember the last point

        for (int i = 0; i < bezier.getCurves().size(); i++) {
            final CubicCurveData curveData = bezier.getCurves().get(i);
            final PointF bezCP1  = curveData.getControlPoint1();
            final PointF bezCP2  = curveData.getControlPoint2();
            final PointF vertex = curveData.getVertex();
            // A curve whose first control point sits on the previous point and whose second sits
            // on its vertex is straight, so it is drawn as a line.
            if (bezCP1.equals(lastPoint) && bezCP2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(bezCP1.x, bezCP1.y, bezCP2.x, bezCP2.y, vertex.x, vertex.y);
            }
            lastPoint.set(vertex.x, vertex.y);
        }

        if (bezier.isClosed())   path.close();
    }

    /**
     * One static instance shared by every buildPath call.
     */
    private static PointF lastPoint = new PointF();

    /**
     * Returns the floor modulus of the arguments truncated to {@code int}.
     *
     * @throws ArithmeticException if {@code divisor} truncates to zero
     */
    static int floorModFloat(float dividend, float divisor) {
        // Truncates toward zero first: floorModFloat(-7.5f, 3f) uses -7 and 3, giving 2.
        return floorMod((int)dividend, (int)divisor);  // NOTE does not return floats
    }

    private static int floorMod(int dividend, int divisor) {
        return dividend - (divisor * floorDiv(dividend, divisor));
    }

    private static int floorDiv(final int x, final int y) {
        // Example: -7 / 2 truncates to -3, then the rounding below gives -4.
        final int intDivisionResult = x / y;
        // if the signs differ and modulo is not zero, round down
        if ((x ^ y) < 0 && (intDivisionResult * y != x))   return intDivisionResult - 1;
        return intDivisionResult;
    }

    /**
     * If min exceeds max, min is returned.
     */
    public static int clamp(final int actual, final int min, final int max) {
        return Math.max(min, Math.min(max, actual));  // .coerceIn()
    }

    public static float clamp(final float actual, final float min, final float max) {
        return Math.max(min, Math.min(max, actual));  // .coerceIn()
    }

    public static void addMatch(final KeyPath matcher, final int nGroups, final List<KeyPath> lineArrayList, final KeyPath matcher2, final KeyPathElementContent context) {
        if (matcher.fullyResolvesTo(context.getName(), nGroups)) {
                lineArrayList.add( matcher2.addKey(context.getName()).resolve(context) );

        }
    }

    /*                    INTERPOLATION                 */
    public static double lerp(double start, double end, double percentComplete) {
        // percentComplete is not clamped, so values outside 0 to 1 extrapolate past the ends.
        return start + (percentComplete * (end - start));
    }
    public static float lerp(float start, float end, float percentComplete) {
        return start + percentComplete * (end - start);
    }
    public static int lerp(int start, int end, float percentComplete) {
        // The cast truncates toward zero: lerp(0, 3, 0.5f) gives 1, and lerp(0, -3, 0.5f) gives
        // -1.
        return (int) (start + percentComplete * (end - start));
    }

    public static boolean isInRange(float actual, float min, float max) {
        return actual >= min && actual <= max;
    }
}
