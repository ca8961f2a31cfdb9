/*
 * Two-level ranking, with PRIMARY declared before SECONDARY.
 */
package solretia

enum class Tier4 {
    PRIMARY,
    SECONDARY
}
