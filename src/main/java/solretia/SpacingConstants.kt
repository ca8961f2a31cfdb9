/*
 * Defines two spacing values, 2 and 9, visible only within this file.
 */
package solretia

private const val SMALL_SPACING = 2
private const val LARGE_SPACING = 9
