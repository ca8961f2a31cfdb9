/*
 * Returns the viewModelStore of the owner that ownerOf resolves from ownerDelegate, looking it up
 * again on each call rather than caching it.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import androidx.lifecycle.ViewModelStore
import solretia.LambdaBase
import solretia.ValueHolder5
import shared.ownerOf

class StoreProducer(private val ownerDelegate: ValueHolder5<*>) : LambdaBase<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerOf(ownerDelegate).viewModelStore
    }
}
