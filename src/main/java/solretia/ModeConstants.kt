/*
 * Three integer state codes, 0 to 2, kept as compile-time constants.
 */
package solretia

object ModeConstants {
    const val STATE_IDLE = 0
    const val STATE_ENABLED = 1
    const val STATE_DISABLED = 2
}
