/*
 * Declares two private integer constants: a base level and a minimum.
 */
package solretia

private const val BASE_LEVEL: Int = 5
private const val MIN_LEVEL: Int = 2
