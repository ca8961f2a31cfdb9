/*
 * Encodes UPC-A by prefixing '0' to the contents and passing them to Ean13Writer as EAN-13. Any
 * format other than UPC_A throws IllegalArgumentException.
 */
package solretia;

import java.util.Map;

/**
 * This object renders a UPC-A code as a {@link BitMatrix}.
 *
 */
public final class UpcAWriter implements BarcodeWriter {

    private final Ean13Writer encoder = new Ean13Writer();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<Priority8, ?> hints) throws WriterException {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // The added zero lengthens the contents by one digit; for example, "123" is passed on as
        // "0123".
        return encoder.encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
    }

}
