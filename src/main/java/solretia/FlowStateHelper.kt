package solretia

/**
 * Marks the end of a user flow whose data screens may be holding (the app went to the background,
 * a transfer succeeded, a push authentication completed, a card's tokenisation state changed):
 * each call moves [version] on, so a holder that remembered an older version knows to reload.
 */
object FlowStateHelper {
    @Volatile
    @JvmStatic
    var version: Long = 0L
        private set

    @JvmStatic
    fun reset() {
        version++
    }

    @JvmStatic
    fun clear() {
        version++
    }

    @JvmStatic
    fun notifyChanged() {
        version++
    }
}
