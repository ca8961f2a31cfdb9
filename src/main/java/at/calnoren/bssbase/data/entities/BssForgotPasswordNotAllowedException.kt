package at.calnoren.bssbase.data.entities

/**
 * Thrown when the app type has no password reset. The exception type alone signals the condition.
 */
class BssForgotPasswordNotAllowedException : Exception()
