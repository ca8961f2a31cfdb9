/*
 * Implements RequestHandler with a handle that returns at once and ignores the card source.
 */
package solretia

class NoOpSuspendAction internal constructor() : RequestHandler {
    override suspend fun handle(cardSource: CardSource) {
        // Intentionally blank.
    }
}
