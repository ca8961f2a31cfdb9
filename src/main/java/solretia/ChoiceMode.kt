/*
 * Three fixed choices, identified by their declaration order.
 */
package solretia

enum class ChoiceMode {
    FIRST, SECOND, THIRD
}
