/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, and a null or
 * differently typed result makes that cast throw.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import androidx.lifecycle.ViewModelStoreOwner
import solretia.LambdaBase

class StoreOwnerProducer(private val ownerProducer: Function0<*>) : LambdaBase<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
