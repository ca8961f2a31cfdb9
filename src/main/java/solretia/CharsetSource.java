package solretia;

import java.nio.charset.Charset;

/**
 * Cung cấp {@link Charset} để mã hóa chuỗi khi cần đọc/ghi dữ liệu.
 */
public interface CharsetSource {

    /**
     * Trả về {@link Charset} đang dùng.
     *
     * @return {@link Charset} đang dùng
     */
    Charset getCharset();
}
