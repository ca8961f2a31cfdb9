package bank.raiffeisen.mobilepay.loyalty.data.main.model

import com.google.zxing.BarcodeFormat

/**
 * The barcode format a loyalty card's number is drawn in. A TEXT_ONLY card shows its number as text and has no
 * barcode: asking for its format fails (BarcodeBitmapGenerator logs that and draws nothing).
 */
fun BarcodeType.toFormat(): BarcodeFormat = when (this) {
    BarcodeType.QR_CODE -> BarcodeFormat.QR_CODE
    BarcodeType.TEXT_ONLY -> throw IllegalArgumentException("No barcode format for $this")
}
