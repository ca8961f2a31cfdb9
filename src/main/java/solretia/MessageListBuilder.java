package solretia;

import java.util.Collections;
import java.util.List;

/**
 * Builder cho {@link ItemList3}.
 */
public final class MessageListBuilder extends eSk<ItemList3, MessageListBuilder> implements SelectableList {

    /**
     * Every builder starts from ItemList3.DEFAULT_INSTANCE.
     */
    MessageListBuilder() {
        super(ItemList3.DEFAULT_INSTANCE);
    }

    /* ---------------- SelectableList ---------------- */

    /**
     * Kiểm tra xem item có phải là lựa chọn nhiều hay không.
     *
     * @return true nếu là nhiều lựa chọn, ngược lại là lựa chọn đơn
     */
    @Override
    public boolean isMultiple() {
        // Read-only accessors go straight to b without calling aw().
        return b.isMultiple();
    }

    /**
     * Kiểm tra xem item có phải là có thể lựa chọn hay không.
     *
     * @return true nếu có thể lựa chọn, ngược lại là không thể lựa chọn
     */
    @Override
    public boolean isSelectable() {
        return b.isSelectable();
    }

    /**
     * Đặt trạng thái lựa chọn của item.
     *
     * @param value true nếu là lựa chọn, ngược lại là không phải là lựa chọn
     * @return builder này
     */
    public MessageListBuilder setFlag(boolean value) {
        // Every mutator in this class calls aw() before changing b, and new mutators should keep
        // that order.
        aw();
        ItemList3.setFlag(b, value);
        return this;
    }

    /**
     * Đặt lại trạng thái đã đặt bằng {@link #setFlag(boolean)}.
     *
     * @return builder này
     */
    public MessageListBuilder reset() {
        aw();
        ((ItemList3) b).clearFlag();
        return this;
    }

    /**
     * Trả về một danh sách không thể sửa đổi của các phần tử con.
     *
     * @return danh sách không thể sửa đổi của các phần tử con
     */
    @Override
    public List<Value> getItems() {
        // Writing through the returned list throws UnsupportedOperationException. Changes go
        // through this builder's mutators.
        return Collections.unmodifiableList(((ItemList3) b).getItems());
    }

    /**
     * Lấy số phần tử của List
     *
     * @return số phần tử của List
     */
    @Override
    public int getSize() {
        return b.getSize();
    }

    /**
     * Trả về một {@link Value} đại diện cho phần tử con tại vị trí cụ thể
     *
     * @return phần tử con
     */
    @Override
    public Value getItem(int index) {
        return b.getItem(index);
    }

    // ===== item (repeated) mutators =====

    /**
     * Đặt phần tử con tại một vị trí cụ thể.
     *
     * @param index vị trí của phần tử
     * @param value phần tử cần đặt tại vị trí chỉ định
     * @return builder này
     */
    public MessageListBuilder setItem(int index, Value value) {
        aw();
        ItemList3.setItem(b, index, value);
        return this;
    }

    /**
     * Đặt phần tử con được tạo từ một {@link ElementBuilder} tại một vị trí cụ thể.
     *
     * @param value builder của phần tử cần đặt tại vị trí chỉ định
     * @return builder này
     */
    public MessageListBuilder setItemFromBuilder(int index, ElementBuilder value) {
        // The index comes first, as in setItem.
        aw();
        ItemList3.setItem(b, index, value.N());
        return this;
    }

    /**
     * Thêm phần tử con vào cuối.
     *
     * @param value phần tử cần thêm vào cuối
     * @return builder này
     */
    public MessageListBuilder addItem(Value value) {
        aw();
        ItemList3.addItem(b, value);
        return this;
    }

    /**
     * Chèn phần tử con tại một vị trí cụ thể.
     *
     * @param index vị trí cần chèn
     * @param value phần tử cần chèn
     * @return builder này
     */
    public MessageListBuilder insertItem(int index, Value value) {
        aw();
        ItemList3.insertItem(b, index, value);
        return this;
    }

    /**
     * Khai báo phần tử con được tạo từ một {@link ElementBuilder} và thêm vào cuối.
     *
     * @param value builder của phần tử cần thêm vào cuối
     * @return builder này
     */
    public MessageListBuilder addItemFromBuilder(ElementBuilder value) {
        aw();
        ItemList3.addItem(b, value.N());
        return this;
    }

    /**
     * Chèn phần tử con được tạo từ một {@link ElementBuilder} tại một vị trí cụ thể.
     *
     * @param value builder của phần tử cần chèn
     * @return builder này
     */
    public MessageListBuilder insertItemFromBuilder(int index, ElementBuilder value) {
        // The index comes before the builder, as in insertItem.
        aw();
        ItemList3.insertItem(b, index, value.N());
        return this;
    }

    /**
     * Thêm tất cả phần tử con vào cuối.
     *
     * @param values danh sách các phần tử cần thêm vào cuối
     * @return builder này
     */
    public MessageListBuilder addAllItems(Iterable<? extends Value> values) {
        aw();
        ItemList3.addAllItems(b, values);
        return this;
    }

    /**
     * Xóa tất cả các phần tử con.
     *
     * @return builder này
     */
    public MessageListBuilder clearItems() {
        aw();
        ((ItemList3) b).clearItems();
        return this;
    }

    /**
     * Xóa phần tử con tại một vị trí cụ thể.
     *
     * @param index vị trí của phần tử cần xóa
     * @return builder này
     */
    public MessageListBuilder removeItem(int index) {
        aw();
        ItemList3.removeItem(b, index);
        return this;
    }
}
