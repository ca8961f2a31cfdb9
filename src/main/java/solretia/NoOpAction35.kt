/*
 * Holds a single function whose call has no effect.
 */
package solretia

object NoOpAction35 {
    fun doNothing() {}
}
