package solretia;

import com.google.zxing.EncodeHintType;
import java.util.EnumMap;
import java.util.Map;

/**
 * A {@link BarcodeWriter} done by one of ZXing's writers (com.google.zxing:core), for the formats the tree has no writer
 * of its own for. The format and the hints are handed over by name; the library's matrix is copied into a
 * {@link BitMatrix}.
 */
public final class LibraryBarcodeWriter implements BarcodeWriter {

    /** The hint names in {@link Priority8}'s order (ZXing's EncodeHintType as the code was written against). */
    private static final String[] HINT_NAMES = {
            "ERROR_CORRECTION", "CHARACTER_SET", "DATA_MATRIX_SHAPE", "MIN_SIZE", "MAX_SIZE", "MARGIN",
            "PDF417_COMPACT", "PDF417_COMPACTION", "PDF417_DIMENSIONS", "AZTEC_LAYERS", "QR_VERSION", "GS1_FORMAT"
    };

    private final com.google.zxing.Writer writer;

    public LibraryBarcodeWriter(com.google.zxing.Writer writer) {
        this.writer = writer;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<Priority8, ?> hints)
            throws WriterException {
        Map<EncodeHintType, Object> libraryHints = null;
        if (hints != null) {
            libraryHints = new EnumMap<>(EncodeHintType.class);
            for (Map.Entry<Priority8, ?> hint : hints.entrySet()) {
                libraryHints.put(EncodeHintType.valueOf(HINT_NAMES[hint.getKey().ordinal()]), hint.getValue());
            }
        }
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = writer.encode(contents, com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height,
                    libraryHints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e.getMessage());
        }
        BitMatrix output = new BitMatrix(matrix.getWidth(), matrix.getHeight());
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    output.setRegion(x, y, 1, 1);
                }
            }
        }
        return output;
    }
}
