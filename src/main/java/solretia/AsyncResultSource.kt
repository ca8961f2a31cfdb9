/*
 * Declares a suspending source that produces a single Destination result.
 */
package solretia

interface AsyncResultSource {
    suspend fun fetch(): Destination
}
