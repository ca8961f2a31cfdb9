/*
 * A suspend fetcher that turns its fixed availability flag into a ConfigFactory3 style.
 */
package solretia

class AvailabilityFlag(private val available: Boolean) : SuspendFetcher {
    override suspend fun fetch(): BalanceValue {
        return ConfigFactory3.createStyle(this.available)
    }
}
