/*
 * On each call, resolves the held owner through StoreOwnerResolver and returns that owner's
 * ViewModelStore.
 */
package solretia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(private val owner: ValueHolder5<out ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = StoreOwnerResolver.ownerOf(owner).viewModelStore
}
