/*
 * Plain mutable holder of five public fields, with no behaviour.
 */
package solretia;

public class Sample {
    public float scale;
    public Object payload;
    public int count;
    public boolean enabled;
    public float offset;
}
