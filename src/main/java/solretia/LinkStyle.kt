package solretia

/**
 * Types of links a button can look like.
 */
enum class LinkStyle {
    /**
     * Ordinals follow declaration order, so inserting or reordering constants shifts them.
     */
    PRIMARY,

    SECONDARY,
}
