package solretia

import android.graphics.Bitmap
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws a loyalty card's barcode off the main thread (LoyaltyDetailFragment calls it from its lifecycle scope).
 * Null when the card has no barcode (TEXT_ONLY) or the number cannot be encoded.
 */
object BarcodeGenerator {
    suspend fun generate(content: String, type: BarcodeType): Bitmap? = withContext(Dispatchers.Default) {
        BarcodeBitmapGenerator(type, content).generate()
    }
}
