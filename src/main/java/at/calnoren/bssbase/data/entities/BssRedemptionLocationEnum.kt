package at.calnoren.bssbase.data.entities

enum class BssRedemptionLocationEnum {
    ONLINE, OFFLINE
}
