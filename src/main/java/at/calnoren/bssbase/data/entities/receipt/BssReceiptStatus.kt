package at.calnoren.bssbase.data.entities.receipt

enum class BssReceiptStatus {
    PENDING, FOUND
}
