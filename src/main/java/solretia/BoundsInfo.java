/*
 * Plain mutable holder of seven public numeric fields, with no methods or checks.
 */
package solretia;

public class BoundsInfo {
    public int rank;
    public double left;
    public double top;
    public int right;
    public int ratio;
    public int scale;
    public double weight;
}
