/*
 * Holds integer edges and a scale copied from a Painter2, with width and height derived from the
 * edges.
 */
package solretia;

public class LayoutBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public float scale;

    public void copyFrom(Painter2 painter2){
        left = painter2.getLeft();
        top = painter2.getTop();
        right = painter2.getRight();
        bottom = painter2.getBottom();
        // The scale is copied with its fractional part, e.g. 1.75 stays 1.75.
        scale = (float) painter2.getScale();
    }

    /**
     * Left 10 and right 40 give a width of 30; if right is less than left, the result is negative.
     */
    public int getWidth(){ return right - left;}

    public int getHeight(){ return bottom - top;}
}
