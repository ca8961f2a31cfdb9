package solretia

/**
 * Two-value enum with ordinals 0 for FIRST and 1 for SECOND.
 */
enum class Mode7 {
    FIRST,
    SECOND,
}
