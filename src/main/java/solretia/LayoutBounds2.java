package solretia;

public final class LayoutBounds2 {

    private final int left;

    private final int right;

    private final int top;

    private final int width;

    private final int height;

    /**
     * The parameter order is left, width, height, top. right is left plus width, so left 10 and
     * width 30 give right 40.
     */
    LayoutBounds2(int left, int width, int height, int top) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.right = this.left + this.width;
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
