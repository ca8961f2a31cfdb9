package solretia

import kotlinx.serialization.SerializationException

/**
 * Open so subclasses can extend it; the message passes straight to SerializationException.
 */
open class AppException4(message: String) : SerializationException(message)
