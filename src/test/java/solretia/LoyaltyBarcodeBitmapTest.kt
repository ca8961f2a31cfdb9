package solretia

import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The barcode image the loyalty card detail shows for a card's number. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyBarcodeBitmapTest {

    @Test
    fun qrCardNumberIsDrawnAsSquareBitmapThatReadsBack() {
        val bitmap = runBlocking { BarcodeGenerator.generate("9120001234567", BarcodeType.QR_CODE) }!!
        assertEquals(512, bitmap.width)
        assertEquals(512, bitmap.height)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // Drawn without a quiet zone (margin hint 0), so the reader is told the image is the code alone.
        assertEquals("9120001234567", QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
    }

    /** A text-only card has no barcode format: the failure is logged and no image is drawn. */
    @Test
    fun textOnlyCardGetsNoBitmap() {
        assertNull(runBlocking { BarcodeGenerator.generate("9120001234567", BarcodeType.TEXT_ONLY) })
    }
}
