package solretia;

import java.util.Map;

/** Renders contents as a barcode of a given format into a BitMatrix. */
public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException;

    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<Priority8, ?> hints)
            throws WriterException;
}
