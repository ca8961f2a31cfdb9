/*
 * Supplies a ViewModelStore on demand: each call resolves the store owner from the held
 * ValueHolder5 through ownerOf and returns that owner's current store.
 */
package solretia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import solretia.StoreOwnerResolver.ownerOf

internal class ViewModelStoreProvider3(private val owner: ValueHolder5<out ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val source = this.owner
        val storeOwner = ownerOf(source)
        return storeOwner.viewModelStore
    }
}
