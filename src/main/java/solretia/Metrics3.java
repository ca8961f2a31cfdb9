/*
 * A plain mutable holder for public int bounds, counts and flags and double coordinates and scale.
 */
package solretia;

public class Metrics3 {
    public int count;
    public int bottom;
    public int flags;
    public int left;
    public double x;
    public double y;
    public double z;
    public int right;
    public double scale;
    public int top;
}
