/*
 * Contract for suspending handlers that process a chosen contact selection.
 */
package solretia

interface RequestHandler {
    suspend fun handle(selection: ContactSelection)
}
