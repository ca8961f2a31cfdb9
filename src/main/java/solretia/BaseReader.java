package solretia;

import java.util.Map;

/** A reader of one-dimensional barcodes, given one row of the image as bits. */
public abstract class BaseReader {
    public abstract DecodedResult decodeRow(int rowNumber, BitVector row, Map<DecodeHintType, ?> hints)
            throws FormatException;
}
