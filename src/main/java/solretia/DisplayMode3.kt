/*
 * A mode with exactly two values, Start and End.
 */
package solretia

enum class DisplayMode3 {
    Start,

    End
}
