package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.LambdaBase
import solretia.ResultSupplier
import solretia.ViewModelStoreProvider2

/**
 * Adapts an untyped supplier to a store provider.
 */
class StoreOwnerProducer(private val ownerProducer: ResultSupplier<*>) : LambdaBase<ViewModelStoreProvider2>(0), ResultSupplier<ViewModelStoreProvider2> {
    override fun invoke(): ViewModelStoreProvider2 {
        // A result of any other type, or null, throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreProvider2
    }
}
