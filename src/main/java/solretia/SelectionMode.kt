/*
 * Enumerates the two selection modes, SINGLE and MULTIPLE.
 */
package solretia

enum class SelectionMode {
    SINGLE,
    MULTIPLE
}
