/*
 * Defines a contract for a suspending operation that consumes one string.
 */
package solretia

interface AsyncStringHandler {
    suspend fun process(s: String)
}
