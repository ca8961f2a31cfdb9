/*
 * Shared handler whose lambda ignores both arguments and does nothing.
 */
package solretia

object DefaultTwoArgHandler : TwoArgHandler({ _, _ -> })
