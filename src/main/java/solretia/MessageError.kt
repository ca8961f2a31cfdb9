/*
 * Error type carrying a message string, empty by default, passed to AppError.
 */
package solretia

data class MessageError(
    override val message: String = ""
) : AppError(message)
