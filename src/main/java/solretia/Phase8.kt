/*
 * Enum of two phases, Start then End, with ordinals 0 and 1.
 */
package solretia

enum class Phase8 {
    Start,
    End
}
