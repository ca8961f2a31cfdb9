/*
 * Holds a loyalty barcode's format, its code text and whether it was scanned, as a Serializable
 * value.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model

import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import java.io.Serializable

data class LoyaltyBarcode(
    val scanned: Boolean,
    val format: BarcodeType,
    val code: String,
) : Serializable
