package solretia

/** TimeProvider's first clock: the system's wall time in milliseconds. */
object TimeMillisProvider : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
