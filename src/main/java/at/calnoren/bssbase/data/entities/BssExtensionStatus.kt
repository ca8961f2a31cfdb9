package at.calnoren.bssbase.data.entities

enum class BssExtensionStatus {
    ACTIVE, INACTIVE
}
