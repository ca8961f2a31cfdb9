package at.calnoren.bssbase.data.entities

/**
 * Thrown when the loyalty backend answers with an error status; carries the HTTP status and the
 * backend's own error code from the error body.
 */
class BssRestException(val httpCode: Int, val errorCode: Int, message: String? = null) : Exception(message)
