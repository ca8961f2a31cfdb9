package solretia;

/**
 * Immutable pair of a Kind state and an Order mode.
 */
public class StatusPair {
    /** Trạng thái hoạt động */
    private final Kind state;
    /** Trạng thái cuộn */
    private final Order mode;

    public StatusPair(Kind state, Order mode) {
        this.state = state;
        this.mode = mode;
    }

    /**
     * Trả về trạng thái hoạt động
     * @return Kind
     */
    public Kind getState(){
        return this.state;
    }
    /**
     * Trả về trạng thái cuộn
     * @return Order
     */
    public Order getMode(){
        return this.mode;
    }


    /**
     * Kiểm tra trạng thái hoạt động là giãn cách
     * @return boolean true/false
     */
    public boolean isSpaced() {
        // The check calls equals on the constant, so a null state gives false instead of throwing.
        // The other checks work the same way.
        return Kind.SPACED.equals(this.state);
    }
    /**
     * Kiểm tra trạng thái hoạt động là kích thước tường minh
     * @return boolean true/false
     */
    public boolean isExplicit() {
        return Kind.EXPLICIT.equals(this.state);
    }

    /**
     * Kiểm tra trạng thái cuộn là ngang
     * @return boolean true/false
     */
    public boolean isHorizontal() {
        return Order.HORIZONTAL.equals(this.mode);
    }
    /**
     * Kiểm tra trạng thái cuộn là dọc
     * @return boolean true/false
     */
    public boolean isVertical() {
        return Order.VERTICAL.equals(this.mode);
    }
    /**
     * Kiểm tra trạng thái cuộn là không
     * @return boolean true/false
     */
    public boolean hasNoScroll() {
        return Order.NONE.equals(this.mode);
    }
}
