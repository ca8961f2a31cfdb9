/*
 * Two-valued kind with PRIMARY at ordinal 0 and SECONDARY at ordinal 1.
 */
package solretia

enum class Kind2 {
    PRIMARY,
    SECONDARY
}
