/*
 * Three card modes, with ordinals 0 to 2 in declared order.
 */
package solretia

enum class CardMode {
    FIRST,
    SECOND,
    THIRD
}
