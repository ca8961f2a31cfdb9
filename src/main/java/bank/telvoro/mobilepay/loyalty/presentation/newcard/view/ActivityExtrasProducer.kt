/*
 * Supplies the ExtraHolder for a view model lookup, calling the given producer when it is non-null
 * and otherwise the host's defaultExtras.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import lib.BaseFragment
import solretia.ExtraHolder
import solretia.LambdaBase

class ActivityExtrasProducer(
    private val extrasProducer: (() -> ExtraHolder)?, private val activityViewModels: BaseFragment
):
    LambdaBase<ExtraHolder>(0), () -> ExtraHolder {
    override fun invoke(): ExtraHolder =
        extrasProducer?.invoke() ?: activityViewModels.requireHost().defaultExtras()
}
