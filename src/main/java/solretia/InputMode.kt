/*
 * Enumeration of two input modes, declared PRIMARY first, then SECONDARY.
 */
package solretia

public enum class InputMode() {

    PRIMARY,

    SECONDARY,
}
