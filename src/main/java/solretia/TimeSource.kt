package solretia

/**
 * The app's wall clock: milliseconds since the epoch, as System.currentTimeMillis gives them.
 */
object TimeSource {
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()
}
