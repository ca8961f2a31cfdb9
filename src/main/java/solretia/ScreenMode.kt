/*
 * Defines three mode constants with no fields, methods or custom behavior.
 */
package solretia

enum class ScreenMode {
    OPTION_ONE,
    OPTION_TWO,
    OPTION_THREE
}
