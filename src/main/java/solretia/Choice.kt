/*
 * Defines a two-value choice: NORMAL or ALTERNATE.
 */
package solretia

enum class Choice {
    NORMAL, ALTERNATE
}
