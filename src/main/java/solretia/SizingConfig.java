/*
 * Holds mutable sizing settings whose defaults are four columns, zero offset, unit scale and a NaN
 * ratio.
 */
package solretia;

public class SizingConfig {
    public int columns = 4;
    public int offset = 0;
    public float scale = 1.0f;
    public float ratio = Float.NaN;
}
