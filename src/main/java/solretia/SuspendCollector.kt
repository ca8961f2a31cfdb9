/*
 * Suspend call that sends the stored impression request through the owner's delegate, which must
 * be set.
 */
package solretia

internal class SuspendCollector(private val owner: AdSelectionClient, private val value: ReportImpressionRequest) {
    suspend operator fun invoke() {
        owner.delegate!!.reportImpression(value)
    }
}
