/*
 * Two-valued enum telling keyboard input apart from pointer input.
 */
package solretia

enum class InputSource {
    KEYBOARD,
    POINTER
}
