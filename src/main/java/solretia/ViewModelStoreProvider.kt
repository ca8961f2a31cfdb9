package solretia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner resolved from [backStackOwner].
 */
class ViewModelStoreProvider(private val backStackOwner: ValueHolder5<out ViewModelStoreOwner>) : LambdaBase<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * The owner is resolved on every call, so the store is never cached here.
     */
    override fun invoke(): ViewModelStore {
        return StoreOwnerResolver.ownerOf(backStackOwner).viewModelStore
    }
}
