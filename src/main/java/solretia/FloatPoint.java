/*
 * Immutable 2D point with float coordinates, value equality and geometry helpers.
 * sortCounterClockwise finds the vertex opposite the longest of three sides, puts it in the middle
 * slot, and orders the other two by the sign of a cross product taken around it.
 */
package solretia;

public class FloatPoint {
    private final float x;
    private final float y;

    public FloatPoint(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof FloatPoint)) {
            return false;
        }
        final FloatPoint floatPoint = (FloatPoint)o;
        return this.x == floatPoint.x && this.y == floatPoint.y;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of both coordinates, weighting x by 31.
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + ")";
    }

    public static void sortCounterClockwise(final FloatPoint[] array) {
        // The three pairwise side lengths; the vertex opposite the largest one ends up in
        // array[1].
        final float distance = distance(array[0], array[1]);
        final float distance2 = distance(array[1], array[2]);
        final float distance3 = distance(array[0], array[2]);
        FloatPoint floatPoint;
        FloatPoint floatPoint2;
        FloatPoint floatPoint3;
        // If side 1-2 is longest, point 0 is the vertex opposite it; on ties the first matching
        // branch wins.
        if (distance2 >= distance && distance2 >= distance3) {
            floatPoint = array[0];
            floatPoint2 = array[1];
            floatPoint3 = array[2];
        }
        else if (distance3 >= distance2 && distance3 >= distance) {
            floatPoint = array[1];
            floatPoint2 = array[0];
            floatPoint3 = array[2];
        }
        else {
            floatPoint = array[2];
            floatPoint2 = array[0];
            floatPoint3 = array[1];
        }
        // A negative cross product about the middle vertex means the outer points are in the other
        // orientation, so they swap. Example: middle (0,0), first (1,0), third (0,1) gives 0*0 -
        // 1*1 = -1, so they swap.
        if (crossProduct(floatPoint2, floatPoint, floatPoint3) < 0.0f) {
            final FloatPoint floatPoint4 = floatPoint2;
            floatPoint2 = floatPoint3;
            floatPoint3 = floatPoint4;
        }
        // Reorders in place; the array must hold at least three points, and only the first three
        // are touched.
        array[0] = floatPoint2;
        array[1] = floatPoint;
        array[2] = floatPoint3;
    }

    public static float distance(final FloatPoint floatPoint, final FloatPoint floatPoint2) {
        return MathUtils.distance(floatPoint.x, floatPoint.y, floatPoint2.x, floatPoint2.y);
    }

    /**
     * With the second point as origin, returns (c.x-b.x)(a.y-b.y) - (c.y-b.y)(a.x-b.x), where a, b
     * and c are the three arguments in order.
     */
    private static float crossProduct(final FloatPoint floatPoint, final FloatPoint floatPoint2, final FloatPoint floatPoint3) {
        final float x = floatPoint2.x;
        final float y = floatPoint2.y;
        return (floatPoint3.x - x) * (floatPoint.y - y) - (floatPoint3.y - y) * (floatPoint.x - x);
    }
}
