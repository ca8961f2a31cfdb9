/*
 * Orders UnsupportedReason values by the flag that UnsupportedInfoHelper.getReasonFlag gives each
 * one.
 */
package solretia

import bank.telvoro.mobilepay.network.model.UnsupportedReason

object UnsupportedReasonComparator : Comparator<UnsupportedReason> {
    override fun compare(
        o: UnsupportedReason,
        o1: UnsupportedReason
    ): Int = compareValues(
        UnsupportedInfoHelper.getReasonFlag(o),
        UnsupportedInfoHelper.getReasonFlag(o1)
    )
}
