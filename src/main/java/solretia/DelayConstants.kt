/*
 * Holds two compile-time delays in milliseconds: 100 and 300.
 */
package solretia

object DelayConstants {
    public const val shortDelayMillis: Long = 100L
    public const val longDelayMillis: Long = 300L
}
