/*
 * Lists four ascending size steps plus NONE, which has ordinal 4.
 */
package solretia

enum class Variant4 {
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
    NONE
}
