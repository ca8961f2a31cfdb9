package bank.raiffeisen.mobilepay.loyalty.domain.model

import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType

/**
 * The card with the user's edits: its name (kept as the nickname), barcode number, barcode type
 * and whether the number was scanned. Id, merchant and position stay as they are.
 */
fun LoyaltyCard.forUpdate(
    name: String,
    number: String,
    type: BarcodeType,
    scanned: Boolean
): LoyaltyCard = copy(
    nickname = name,
    barcodeNumber = number,
    barcodeType = type,
    barcodeScanned = scanned
)
