/*
 * Three choices; each ordinal follows declaration order, so FIRST is zero.
 */
package solretia

enum class Option {
    FIRST,
    SECOND,
    THIRD
}
