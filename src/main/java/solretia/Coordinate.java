/*
 * A two-dimensional float point extended with a depth value, with a proximity test and a midpoint
 * that averages all three coordinates.
 */
package solretia;

public final class Coordinate extends FloatPoint {


    private final float depth;


    Coordinate(float x, float y, float z) {
        super(x, y);
        this.depth = z;
    }


    /**
     * The depth argument is both the tolerance for x and y and the value compared with this depth.
     * The depth test passes if they differ by at most 1 or by at most this depth. For example,
     * this depth 5 and argument 8 differ by 3, which passes.
     */
    boolean isNear(float depth, float yCoordinate, float xCoordinate) {
        if (Math.abs(yCoordinate - getY()) <= depth && Math.abs(xCoordinate - getX()) <= depth) {
            float differenceDepth = Math.abs(depth - this.depth);
            return differenceDepth <= 1.0f || differenceDepth <= this.depth;
        }
        return false;
    }


    Coordinate midpoint(float xCoordinate, float yCoordinate, float depth) {
        float avgX = (getX() + xCoordinate) / 2.0f;
        float avgY = (getY() + yCoordinate) / 2.0f;
        float newDepth = (this.depth + depth) / 2.0f;
        return new Coordinate(avgX, avgY, newDepth);
    }
}
