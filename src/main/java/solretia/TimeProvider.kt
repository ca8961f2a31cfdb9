/*
 * Returns time from a swappable supplier; assigning now pins later reads, resetNow switches to
 * CurrentTimeMillis.
 */
package solretia

object TimeProvider {
    private var nowSupplier: () -> Long = TimeMillisProvider

    var now: Long
        get() = nowSupplier()
        set(value) {
            nowSupplier = FixedNowSupplier(value)
        }

    fun resetNow() {
        nowSupplier = CurrentTimeMillis
    }
}
