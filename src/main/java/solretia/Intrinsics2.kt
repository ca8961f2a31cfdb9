/*
 * Declares a generic function whose body always throws UnsupportedOperationException.
 */
package solretia

fun <T> unsupportedIntrinsic(): ItemProvider {
    throw UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.")
}
