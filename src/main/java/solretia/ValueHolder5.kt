/*
 * Read-only contract exposing a value of T together with an isReady flag.
 */
package solretia

interface ValueHolder5<T> {
    val value: T
    val isReady: Boolean
}
