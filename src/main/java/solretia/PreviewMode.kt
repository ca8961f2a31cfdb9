/*
 * Two-constant enum; declaration order gives First ordinal 0 and Second ordinal 1.
 */
package solretia

enum class PreviewMode {
	First, Second
}
