/*
 * Declares a top-level reset function with an empty body, so calling it has no effect.
 */
package solretia

fun reset() {}
