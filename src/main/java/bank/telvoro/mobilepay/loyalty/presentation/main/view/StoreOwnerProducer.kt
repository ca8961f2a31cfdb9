package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.LambdaBase
import solretia.ViewModelStoreProvider2

/**
 * Adapts an untyped supplier to a store provider.
 */
class StoreOwnerProducer(private val ownerProducer: Function0<*>) : LambdaBase<ViewModelStoreProvider2>(0), () -> ViewModelStoreProvider2 {
    override fun invoke(): ViewModelStoreProvider2 {
        // A result of any other type, or null, throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreProvider2
    }
}
