package solretia;

import java.io.InputStream;

/**
 * Một nguồn có thể cung cấp {@link InputStream}.
 */
public interface StreamSource extends AsnValue, KeyMeta {

    /**
     * Mở một luồng đầu vào cho dữ liệu.
     *
     * @return một {@link InputStream}
     */
    InputStream openStream();

}
