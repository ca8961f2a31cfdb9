/*
 * Defines two display states, expanded or collapsed.
 */
package solretia

enum class Mode13 {
    EXPANDED,
    COLLAPSED;
}
