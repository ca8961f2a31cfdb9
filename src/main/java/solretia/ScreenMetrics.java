/*
 * A mutable holder of nineteen public numeric fields, some int and some double, for layout and
 * view values. Getters are instance methods. Setters are static, take the target object first and
 * return the value they assigned, so an assignment can sit inside an expression. No method
 * validates a value or links one field to another.
 */
package solretia;

public class ScreenMetrics {

    /**
     * The fields are public, so code may bypass the accessors entirely; the accessors add no
     * behaviour.
     */
    public int pageCount;
    public double height;
    public double scale;
    public int pageSize;
    public double margin;
    public int columns;
    public double zoom;
    public int count;
    public int indexCount;
    public double width;
    public double originX;
    public double offsetY;
    public double angle;
    public int rows;
    public double offsetX;
    public int gridCount;
    public double depth;
    public double spacing;
    public double originY;

    /**
     * A plain read of the field, with nothing cached or computed.
     */
    public int getPageCount() {
        return this.pageCount;
    }

    public double getHeight() {
        return this.height;
    }

    public double getScale() {
        return this.scale;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public double getMargin() {
        return this.margin;
    }

    public int getColumns() {
        return this.columns;
    }

    public double getZoom() {
        return this.zoom;
    }

    public int getCount() {
        return this.count;
    }

    public int getIndexCount() {
        return this.indexCount;
    }

    public double getWidth() {
        return this.width;
    }

    public double getOriginX() {
        return this.originX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getAngle() {
        return this.angle;
    }

    public int getRows() {
        return this.rows;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public int getGridCount() {
        return this.gridCount;
    }

    public double getDepth() {
        return this.depth;
    }

    public double getSpacing() {
        return this.spacing;
    }

    public double getOriginY() {
        return this.originY;
    }

    /**
     * For example, setPageCount(m, 4) stores 4 in m.pageCount and evaluates to 4.
     */
    public static int setPageCount(final ScreenMetrics metrics, final int v) {
        return metrics.pageCount = v;
    }

    /**
     * Stores v unchanged in the height field; there is no range check, so negative or NaN values
     * are accepted.
     */
    public static double setHeight(final ScreenMetrics metrics, final double v) {
        return metrics.height = v;
    }

    public static double setScale(final ScreenMetrics metrics, final double v) {
        return metrics.scale = v;
    }

    public static int setPageSize(final ScreenMetrics metrics, final int v) {
        return metrics.pageSize = v;
    }

    public static double setMargin(final ScreenMetrics metrics, final double v) {
        return metrics.margin = v;
    }

    public static int setColumns(final ScreenMetrics metrics, final int v) {
        return metrics.columns = v;
    }

    public static double setZoom(final ScreenMetrics metrics, final double v) {
        return metrics.zoom = v;
    }

    public static int setCount(final ScreenMetrics metrics, final int v) {
        return metrics.count = v;
    }

    public static int setIndexCount(final ScreenMetrics metrics, final int v) {
        return metrics.indexCount = v;
    }

    public static double setWidth(final ScreenMetrics metrics, final double v) {
        return metrics.width = v;
    }

    public static double setOriginX(final ScreenMetrics metrics, final double v) {
        return metrics.originX = v;
    }

    public static double setOffsetY(final ScreenMetrics metrics, final double v) {
        return metrics.offsetY = v;
    }

    public static double setAngle(final ScreenMetrics metrics, final double v) {
        return metrics.angle = v;
    }

    public static int setRows(final ScreenMetrics metrics, final int v) {
        return metrics.rows = v;
    }

    public static double setOffsetX(final ScreenMetrics metrics, final double v) {
        return metrics.offsetX = v;
    }

    public static int setGridCount(final ScreenMetrics metrics, final int v) {
        return metrics.gridCount = v;
    }

    public static double setDepth(final ScreenMetrics metrics, final double v) {
        return metrics.depth = v;
    }

    public static double setSpacing(final ScreenMetrics metrics, final double v) {
        return metrics.spacing = v;
    }

    /**
     * Like the other static setters, it throws NullPointerException when metrics is null.
     */
    public static double setOriginY(final ScreenMetrics metrics, final double v) {
        return metrics.originY = v;
    }
}
