/*
 * A stateless singleton that returns LoyaltyViewModel.factory on every call, reading the current
 * value each time instead of holding a copy.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel
import solretia.LambdaBase
import solretia.ViewModelFactory11

object ViewModelFactoryProducer : LambdaBase<ViewModelFactory11>(0), () -> ViewModelFactory11 {
    override fun invoke(): ViewModelFactory11 {
        return LoyaltyViewModel.factory
    }
}
