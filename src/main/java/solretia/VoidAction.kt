/*
 * A single-method functional interface for actions that take no input and return nothing.
 */
package solretia

fun interface VoidAction {
    fun perform()
}
