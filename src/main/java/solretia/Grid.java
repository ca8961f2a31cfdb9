/*
 * Holds an origin, a row count, a column count and a value array. area returns rows times columns,
 * so 3 rows by 4 columns gives 12.
 */
package solretia;

public class Grid {
    private int origin;
    private int rows;
    private int columns;
    private int[] values;

    public Grid(int basePoint,
                int rowCount,
                int columnCount,
                int[] arrayValues) {
        origin = basePoint;
        rows = rowCount;
        columns = columnCount;
        values = arrayValues;
        }

    public int getRows() {
        return rows;
        }

    public int getOrigin() {
        return origin;
        }

    /**
     * Returns the same array that was passed to the constructor, so changes made through it are
     * seen by the grid.
     */
    public int[] getValues() {
        return values;
        }

    public int area() {
        return rows*columns;
        }

    public int getColumns() {
        return columns;
        }
}
