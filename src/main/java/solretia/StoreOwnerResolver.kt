package solretia

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the store owner a lazily produced owner holder stands for, as the view-model store
 * supplier ViewModelStoreProvider needs it:
 * the holder's value, produced on first read.
 */
object StoreOwnerResolver {
    @JvmStatic
    fun ownerOf(holder: ValueHolder5<out ViewModelStoreOwner>): ViewModelStoreOwner = holder.value
}
