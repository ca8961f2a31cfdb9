/*
 * Mutable holder with no methods: public double fields for positions, transforms, opacity and
 * bounds, and int fields for tiling, steps and counting. Callers read and write the fields
 * directly, and each one starts at zero.
 */
package solretia;

public class ShapeMetrics {
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double centerX;
    public double centerY;
    public double offsetX;
    public double offsetY;
    public double skewX;
    public double skewY;
    public double rotation;
    public double radius;
    public double scale;
    public double opacity;
    public double top;
    public double left;
    public double bottom;
    public double right;

    public int tileWidth;
    public int tileHeight;
    public int columns;
    public int rows;
    public int steps;
    public int depth;
    public int count;
    public int index;
}
