/*
 * Unchecked exception whose optional message passes straight to RuntimeException.
 */
package solretia

class InternalRuntimeException(message: String?) : RuntimeException(message) {
}
