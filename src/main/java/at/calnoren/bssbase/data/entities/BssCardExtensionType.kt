package at.calnoren.bssbase.data.entities

/**
 * Maps each extension type to the string key that identifies it.
 */
enum class BssCardExtensionType(val extensionKey: String) {
    CHA_CHING("cha-ching"),
    CONRAD("conrad")
}
