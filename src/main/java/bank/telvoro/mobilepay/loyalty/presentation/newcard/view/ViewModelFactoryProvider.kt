/*
 * Supplies the new-card view model factory as a stateless singleton lambda that asks
 * LoyaltyNewCardViewModel.getFactory on every call.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import bank.telvoro.mobilepay.loyalty.presentation.newcard.model.LoyaltyNewCardViewModel
import solretia.LambdaBase
import lib.ViewModelFactory

object ViewModelFactoryProvider: LambdaBase<ViewModelFactory>(0), () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = LoyaltyNewCardViewModel.getFactory()
}
