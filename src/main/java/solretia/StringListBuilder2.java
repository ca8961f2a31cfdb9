package solretia;

import java.util.Collections;
import java.util.List;

/**
 * Builder cho {@link Item}.
 */
public final class StringListBuilder2 extends gXv<Item, StringListBuilder2> implements StringListOrBuilder {

    /**
     * Every builder starts from Item.DEFAULT_INSTANCE.
     */
    StringListBuilder2() {
        super(Item.DEFAULT_INSTANCE);
    }

    /* -------- value -------- */

    /**
     * Trả về giá trị chuỗi.
     *
     * @return giá trị chuỗi
     */
    @Override
    public String getValue() {
        return b.getValue();
    }

    /**
     * Trả về byte string của giá trị chuỗi.
     *
     * @return byte string của giá trị chuỗi
     */
    @Override
    public aGZ getValueBytes() {
        return b.getValueBytes();
    }

    /**
     * Đặt giá trị chuỗi.
     *
     * @param value giá trị chuỗi cần đặt
     */
    public StringListBuilder2 addValue(String value) {
        // Despite the name, this forwards to Item.setValue, the single value field, not the string
        // list. aw() runs first, as in every mutator here.
        aw();
        Item.setValue(b, value);
        return this;
    }

    /**
     * Clears only the single value field. The string list is cleared by clearStrings.
     */
    public StringListBuilder2 clearBytes() {
        aw();
        ((Item) b).clearValue();
        return this;
    }

    /**
     * Sets the single value field from bytes. List entries are added from bytes with addBytes.
     */
    public StringListBuilder2 addBytesValue(aGZ value) {
        aw();
        Item.setValueBytes(b, value);
        return this;
    }



    /* -------- item[] -------- */

    /**
     * Trả về danh sách tất cả các chuỗi.
     *
     * @return danh sách các chuỗi
     */
    @Override
    public List<String> getStrings() {
        // Writing through the returned list throws UnsupportedOperationException.
        return Collections.unmodifiableList(((Item) b).getStrings());
    }

    /**
     * Trả về số lượng chuỗi trong danh sách.
     *
     * @return số lượng chuỗi
     */
    @Override
    public int getStringCount() {
        return b.getStringCount();
    }

    /**
     * Trả về chuỗi tại vị trí cụ thể trong danh sách.
     *
     * @param index vị trí của chuỗi cần lấy
     * @return chuỗi tại vị trí đó
     */
    @Override
    public String getString(int index) {
        return b.getString(index);
    }

    /**
     * Trả về giá trị byte string đại diện cho chuỗi tại một chỉ số cụ thể trong danh sách.
     *
     * @param index chỉ số của chuỗi cần lấy
     * @return {@link aGZ} đại diện cho chuỗi
     */
    @Override
    public aGZ getStringBytes(int index) {
        return b.getStringBytes(index);
    }

    /**
     * Đặt chuỗi tại một chỉ số cụ thể trong danh sách.
     *
     * @param index chỉ số cần đặt chuỗi
     * @param value chuỗi cần đặt
     * @return this {@link StringListBuilder2} để hỗ trợ các lời gọi phương thức theo chuỗi
     */
    public StringListBuilder2 setValue(int index, String value) {
        // Changes one entry of the string list, unlike addValue, which touches the single value
        // field.
        aw();
        Item.setString(b, index, value);
        return this;
    }

    /**
     * Thêm một chuỗi vào cuối danh sách.
     *
     * @param value chuỗi cần thêm
     * @return this {@link StringListBuilder2} để hỗ trợ các lời gọi phương thức theo chuỗi
     */
    public StringListBuilder2 addString(String value) {
        aw();
        Item.addString(b, value);
        return this;
    }

    /**
     * Thêm một loạt chuỗi vào cuối danh sách.
     *
     * @param values danh sách các chuỗi cần thêm
     * @return this {@link StringListBuilder2} để hỗ trợ các lời gọi phương thức theo chuỗi
     */
    public StringListBuilder2 addAllStrings(Iterable<String> values) {
        aw();
        Item.addAllStrings(b, values);
        return this;
    }

    /**
     * Xóa tất cả các chuỗi trong danh sách.
     *
     * @return this {@link StringListBuilder2} để hỗ trợ các lời gọi phương thức theo chuỗi
     */
    public StringListBuilder2 clearStrings() {
        aw();
        ((Item) b).clearStrings();
        return this;
    }

    /**
     * Thêm một byte string vào cuối danh sách.
     *
     * @param value byte string cần thêm
     * @return this {@link StringListBuilder2} để hỗ trợ các lời gọi phương thức theo chuỗi
     */
    public StringListBuilder2 addBytes(aGZ value) {
        aw();
        ((Item) b).addStringBytes(value);
        return this;
    }

}
