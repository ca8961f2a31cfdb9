/*
 * Holds two private constants, an extra key and a millisecond delay.
 */
package solretia

internal object EmptyResultConstants {
    private const val STATE_EXTRA_KEY = "EmptyResultActivity.EXTRA_STATE"
    private const val DELAY_MS        = 1000L
}
