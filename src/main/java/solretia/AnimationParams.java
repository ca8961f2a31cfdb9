/*
 * Plain mutable holder of four double, four int and one boolean public field, with no logic.
 */
package solretia;

public class AnimationParams {
    public double valueA;
    public double valueB;
    public int valueC;
    public int valueD;
    public int valueE;
    public double valueF;
    public boolean valueG;
    public double valueH;
    public int valueI;
}
