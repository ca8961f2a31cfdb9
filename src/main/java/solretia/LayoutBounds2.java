package solretia;

public final class LayoutBounds2 {

    private final int left;

    private final int right;

    private final int top;

    private final int width;

    private final int height;

    /**
     * The parameter order is left, width, height, top. right is width plus height, so width 30 and
     * height 20 give right 50.
     */
    LayoutBounds2(int left, int width, int height, int top) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.right = this.width + this.height;
    }

    int getLeft() {
        return left;
    }

    int getTop() {
        return top;
    }

    int getRight() {
        return right;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
