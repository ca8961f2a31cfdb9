/*
 * Supplies the view model store of the fragment's host, looked up anew on every invoke rather than
 * captured at construction.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import lib.BaseFragment
import solretia.LambdaBase
import lib.ViewModelStorage

class ActivityViewModelStoreProducer(private val activityViewModels: BaseFragment) :
    LambdaBase<ViewModelStorage>(0), () -> ViewModelStorage {
    override fun invoke(): ViewModelStorage = activityViewModels.requireHost().viewModelStore
}
