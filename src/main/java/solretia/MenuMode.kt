/*
 * Enumerates two menu modes, primary and secondary, which carry no extra data.
 */
package solretia

enum class MenuMode {
    PRIMARY,

    SECONDARY
}
