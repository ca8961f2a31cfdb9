/*
 * Top-level function whose empty body makes every call do nothing.
 */
package solretia

fun noOp() {
}
