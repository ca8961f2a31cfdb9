package solretia

/** A clock frozen at the time TimeProvider.now was set to. */
class FixedNowSupplier(private val now: Long) : () -> Long {
    override fun invoke(): Long = now
}
