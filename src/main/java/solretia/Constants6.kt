/*
 * Spacing values and the Long range limits, shared across the package.
 */
package solretia

object Constants6 {
    internal const val SmallSpacing = 8
    /**
     * 64, which is eight times SmallSpacing.
     */
    internal const val LargeSpacing = 2 * 32

    internal const val MinLong = Long.MIN_VALUE
    internal const val MaxLong = Long.MAX_VALUE
}
