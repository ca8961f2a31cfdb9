/*
 * Four ordered steps whose declaration order sets ordinals 0 to 3.
 */
package solretia

internal enum class Step {
	FIRST,
	SECOND,
	THIRD,
	FOURTH
}
