/*
 * Holds an integer rectangle as left/top plus width/height and answers containment, overlap and
 * center queries on it.
 */
package solretia;

public class BoundingBox {
    public int height;
    public int width;
    public int left;
    public int top;

    public void setBounds(int l, int t, int w, int h) {
        this.left = l;
        this.top = t;
        this.width = w;
        this.height = h;
    }

    /**
     * Grows the box by x on both horizontal sides and by y on both vertical sides, and negative
     * values shrink it. Example: (10,10,20,20) inflated by (2,3) becomes (8,7,24,26).
     */
    void inflate(int x, int y) {
        this.left -= x;
        this.top -= y;
        this.width += x * 2;
        this.height += y * 2;
    }

    /**
     * Edges are half-open, so two boxes that only touch along a side return false.
     */
    boolean intersects(BoundingBox rect) {
        return this.left < rect.left + rect.width && rect.left < this.left + this.width && this.top < rect.top + rect.height && rect.top < this.top + this.height;
    }

    public boolean contains(int x, int y) {
        return x >= this.left && x < this.left + this.width && y >= this.top && y < this.top + this.height;
    }

    /**
     * Integer division rounds an odd width toward left: left 0 and width 5 give 2.
     */
    public int centerX() {
        return this.left + this.width / 2;
    }

    public int centerY() {
        return this.top + this.height / 2;
    }
}
