/*
 * Three template ordering choices, whose declaration order fixes their ordinals at 0, 1 and 2.
 */
package solretia

enum class TemplateSortOrder {
    FIRST,
    SECOND,
    THIRD,
}
