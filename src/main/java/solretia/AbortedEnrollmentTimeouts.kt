/*
 * Exposes two notification delays, each computed by its provider on first read and then cached.
 */
package solretia

object AbortedEnrollmentTimeouts {
    private const val NOTIFICATION_PREFIX = "aborted_enrollment_notification_"

    private const val PAYMENT_ACTION = "worker.AbortedEnrollmentWorker.PAYMENT"
    private const val ADD_CARD_ACTION = "worker.AbortedEnrollmentWorker.ADD_CARD"
    private const val KEY_TYPE = "key_type"

    /**
     * By Kotlin's default synchronized lazy, the provider runs at most once, even with concurrent
     * callers, and later reads return the stored value.
     */
    private val firstDelay = lazy(CardNotificationPeriodProvider2)

    private val secondDelay = lazy(CardNotificationPeriodProvider)

    @JvmStatic
    fun getFirstDelay() = readFirstDelay()

    @JvmStatic
    fun getSecondDelay() = readSecondDelay()

    private fun readFirstDelay() = firstDelay.value

    private fun readSecondDelay() = secondDelay.value
}
