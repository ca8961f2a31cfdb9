/*
 * Every decode path, whole-image or single-row, passes the delegate's result through
 * maybeReturnResult, which either rewrites it as UPC_A or throws. decodeMiddle is the one
 * pass-through that returns the delegate's digits unfiltered.
 */
package solretia;

import java.util.Map;

/**
 * Delegates to {@link UpcEReader} and accepts only results whose text starts with '0', dropping
 * that leading digit to report a UPC-A value.
 */
public final class UpcAReader extends LinearReader {

    /**
     * All decoding is delegated to this instance; this class adds only the leading-zero filter and
     * the format change.
     */
    private final LinearReader ean13Reader = new UpcEReader();

    /**
     * For text "0123456789012" the result becomes "123456789012" with the same points and metadata
     * and no raw bytes; text starting with any other character throws the shared CachedException
     * instance. Empty text would throw StringIndexOutOfBoundsException from charAt.
     */
    private static DecodedResult maybeReturnResult(DecodedResult result) throws CachedException {
        String contents = result.getText();
        if (contents.charAt(0) == '0') {
            DecodedResult upcaResult =
                    new DecodedResult(
                            contents.substring(1), null, result.getResultPoints(), BarcodeFormat.UPC_A);
            if (result.getResultMetadata() != null) {
                upcaResult.putAllMetadata(result.getResultMetadata());
            }
            return upcaResult;
        }
        throw CachedException.getInstance();
    }

    @Override
    public DecodedResult decodeRow(
            int rowNumber,
            BitVector row,
            Map<DecodeHintType, ?> hints)
            throws FormatException, CachedException, LightweightException2 {
        return maybeReturnResult(ean13Reader.decodeRow(rowNumber, row, hints));
    }

    @Override
    public DecodedResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws FormatException, CachedException {
        return maybeReturnResult(ean13Reader.decode(image, hints));
    }

    @Override
    public DecodedResult decode(BinaryBitmap image)
            throws FormatException, CachedException {
        return maybeReturnResult(ean13Reader.decode(image));
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }

    @Override
    public int decodeMiddle(BitVector row, int[] startRange, StringBuilder resultString)
            throws FormatException {
        // Unlike the decode methods, this returns the delegate's end offset and appends its digits
        // without the leading-zero check.
        return ean13Reader.decodeMiddle(row, startRange, resultString);
    }

    @Override
    public DecodedResult decodeRowAt(
            int rowNumber,
            BitVector row,
            int[] startGuardRange,
            Map<DecodeHintType, ?> hints)
            throws FormatException, CachedException, LightweightException2 {
        return maybeReturnResult(ean13Reader.decodeRowAt(rowNumber, row, startGuardRange, hints));
    }
}
