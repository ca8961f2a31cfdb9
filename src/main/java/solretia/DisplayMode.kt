/*
 * Two states, IDLE and ACTIVE, with no fields or behavior attached.
 */
package solretia

enum class DisplayMode {
    IDLE,
    ACTIVE,
}
