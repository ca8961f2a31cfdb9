package bank.raiffeisen.mobilepay.loyalty.data.main.model

/**
 * How a loyalty card's number is shown: as a QR code or as plain text. Stored and sent by its
 * constant name; an unknown name reads back as TEXT_ONLY (LoyaltyDataMapper).
 */
enum class BarcodeType {
    QR_CODE,
    TEXT_ONLY
}
