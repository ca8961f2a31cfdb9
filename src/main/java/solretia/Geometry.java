/*
 * Mutable holder for a center point and radius as doubles plus an int rectangle (left, top, width,
 * height), exposed through public fields, instance getters and static setters.
 */
package solretia;

public class Geometry {
    public double centerX;
    public double centerY;
    public int width;
    public double radius;
    public int height;
    public int left;
    public int top;

    /**
     * Each static setter writes its field and returns the value written, so it can be used inside
     * an expression; for example, setRadius(g, 2.5) stores 2.5 and evaluates to 2.5.
     */
    public static double setRadius(Geometry geometry, double value) {
        geometry.radius = value;
        return value;
    }

    public static int setHeight(Geometry geometry, int value) {
        geometry.height = value;
        return value;
    }

    public static double setCenterX(Geometry geometry, double value) {
        geometry.centerX = value;
        return value;
    }

    public static int setLeft(Geometry geometry, int value) {
        geometry.left = value;
        return value;
    }

    public static double setCenterY(Geometry geometry, double value) {
        geometry.centerY = value;
        return value;
    }

    public static int setWidth(Geometry geometry, int value) {
        geometry.width = value;
        return value;
    }

    public static int setTop(Geometry geometry, int value) {
        geometry.top = value;
        return value;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public int getTop() {
        return top;
    }

    public double getRadius() {
        return radius;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }
}
