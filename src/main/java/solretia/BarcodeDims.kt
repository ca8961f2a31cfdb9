package solretia

import com.google.zxing.BarcodeFormat as LibraryFormat

/**
 * Size and encoder format of a barcode drawn for a loyalty card (BarcodeBitmapGenerator). Two-dimensional codes are
 * drawn square, linear codes wide and low. The encoder here (EncoderFactory) takes the tree's own format enum, matched
 * by name; a format it does not have fails with IllegalArgumentException.
 */
object BarcodeDims {
    private const val SQUARE_SIDE = 512
    private const val LINEAR_WIDTH = 800
    private const val LINEAR_HEIGHT = 240

    /** Width to height, in pixels. */
    fun dimensions(format: LibraryFormat): Pair<Int, Int> = when (format) {
        LibraryFormat.QR_CODE, LibraryFormat.DATA_MATRIX, LibraryFormat.AZTEC, LibraryFormat.MAXICODE ->
            SQUARE_SIDE to SQUARE_SIDE
        else -> LINEAR_WIDTH to LINEAR_HEIGHT
    }

    fun format(format: LibraryFormat): BarcodeFormat = BarcodeFormat.valueOf(format.name)
}
