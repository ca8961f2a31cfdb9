/*
 * Singleton whose only function takes no arguments and does nothing.
 */
package solretia

object NoOpAction36 {
    fun doNothing() {}
}
