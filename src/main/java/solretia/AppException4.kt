package solretia

/**
 * Open so subclasses can extend it; the message passes straight to FieldException.
 */
open class AppException4(message: String) : FieldException(message)
