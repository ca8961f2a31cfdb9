package solretia

/**
 * Sealed base for models such as [StatusMessage3].
 */
sealed class BaseModel
