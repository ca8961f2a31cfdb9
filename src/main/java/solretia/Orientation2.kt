/*
 * Two-value orientation choice, either horizontal or vertical.
 */
package solretia

enum class Orientation2 { HORIZONTAL, VERTICAL }
