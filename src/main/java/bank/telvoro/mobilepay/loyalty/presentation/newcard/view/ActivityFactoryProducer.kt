/*
 * Supplies a view model factory by asking the fragment's host for its default factory on every
 * invoke call.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import lib.BaseFragment
import solretia.LambdaBase
import lib.ViewModelFactory

class ActivityFactoryProducer(private val activityViewModels: BaseFragment) :
    LambdaBase<ViewModelFactory>(0), () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = activityViewModels.requireHost().defaultFactory()
}
