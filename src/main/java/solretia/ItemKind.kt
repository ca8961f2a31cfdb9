/*
 * Three fixed item categories, whose declaration order sets their ordinals and comparison order.
 */
package solretia

enum class ItemKind {
    Primary,
    Secondary,
    Tertiary,
}
