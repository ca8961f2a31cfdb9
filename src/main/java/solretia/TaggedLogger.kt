package solretia

/**
 * Logs a message under the simple class name of the object it is about.
 */
object TaggedLogger {
    @JvmStatic
    fun log(source: Any, message: String) {
        Logger.log(source.javaClass.simpleName + ": " + message)
    }
}
