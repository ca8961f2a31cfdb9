package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.LambdaBase
import solretia.ValueHolder5
import solretia.ViewModelRegistry
import shared.ownerOf

/**
 * Returns the registry of the owner held by the delegate.
 */
class StoreProducer(private val ownerDelegate: ValueHolder5<*>) : LambdaBase<ViewModelRegistry>(0), () -> ViewModelRegistry {
    override fun invoke(): ViewModelRegistry {
        // The owner is looked up again on every call.
        return ownerOf(ownerDelegate).viewModelStore
    }
}
