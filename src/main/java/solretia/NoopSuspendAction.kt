/*
 * A request handler whose handle ignores the contact selection and returns immediately.
 */
package solretia

class NoopSuspendAction : RequestHandler {
    override suspend fun handle(contact: ContactSelection) {
    }
}
