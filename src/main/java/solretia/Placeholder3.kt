/*
 * Holds one function whose body is empty, so calling it does nothing.
 */
package solretia

object Placeholder3 {
    fun noOp() {

    }
}
