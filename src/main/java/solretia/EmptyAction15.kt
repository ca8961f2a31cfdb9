/*
 * Holds a run action that does nothing when called.
 */
package solretia

object EmptyAction15 {
    fun run() {
    }
}
