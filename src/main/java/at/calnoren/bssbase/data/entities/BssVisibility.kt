package at.calnoren.bssbase.data.entities

/**
 * The visibility of an object.
 */
enum class BssVisibility {
    /**
     * The object is visible.
     */
    VISIBLE,
    /**
     * The object is obfuscated.
     */
    OBFUSCATED
}
