package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import lib.BaseFragment
import solretia.LambdaBase
import solretia.ResultSupplier
import lib.ViewModelFactory

class ActivityFactoryProducer(private val activityViewModels: BaseFragment) :
    LambdaBase<ViewModelFactory>(0), ResultSupplier<ViewModelFactory> {
    /**
     * The host's default factory is fetched anew on each invoke; nothing is cached.
     */
    override fun invoke(): ViewModelFactory = activityViewModels.requireHost().defaultFactory()
}
