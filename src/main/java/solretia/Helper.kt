/*
 * Abstracts a suspending load that produces a single String result.
 */
package solretia

interface Helper {
    suspend fun load(): String
}
