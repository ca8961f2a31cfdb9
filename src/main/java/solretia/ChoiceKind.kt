/*
 * Names one of two choices, FIRST or SECOND, as enum constants.
 */
package solretia

public enum class ChoiceKind {
    FIRST,
    SECOND
}
