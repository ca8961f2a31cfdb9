package solretia

/** The clock TimeProvider.resetNow goes back to: the system's wall time in milliseconds. */
object CurrentTimeMillis : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
