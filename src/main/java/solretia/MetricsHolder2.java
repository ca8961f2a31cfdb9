/*
 * A plain mutable holder of three double, three int and one boolean public fields, with no
 * behaviour; unset fields stay 0 or false.
 */
package solretia;

public class MetricsHolder2 {
    public double weightA;
    public int countB;
    public int countC;
    public double weightD;
    public boolean enabled;
    public int countF;
    public double weightG;
}
