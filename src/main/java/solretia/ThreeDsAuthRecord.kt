/*
 * Wraps a ThreeDSAuthentication request, derives its description and timeout lazily, and stamps
 * its creation time once at construction. Records sort by that stamp, so older records come first.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ThreeDSAuthentication

public class ThreeDsAuthRecord(val authRequest: ThreeDSAuthentication) : Comparable<ThreeDsAuthRecord> {
    val description: String by lazy(ThreeDsAuthDescriptionInitializer(this))
    val timeout: Long by lazy(ThreeDsAuthTimeoutInitializer(this))
    val createdAt = TimeSource.nowMillis()

    /** Milliseconds left until the timeout; zero or less once it has passed. */
    fun remainingMillis(): Long = timeout - TimeSource.nowMillis()

    /**
     * Also true at exactly zero. For example, a timeout of 5000 and a current time of 5000 give 0,
     * so the record counts as expired.
     */
    fun isExpired(): Boolean = remainingMillis() <= 0L

    companion object {
        const val DEFAULT_ORDER: Int = 0
    }

    override fun compareTo(other: ThreeDsAuthRecord): Int {
        val createdAt = other.createdAt
        return this.createdAt.compareTo(createdAt)
    }
}
