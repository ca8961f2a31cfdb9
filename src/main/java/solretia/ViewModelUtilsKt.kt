/*
 * Picks extras for a view-model store owner and fetches a view model by its reified class.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

fun getStore(owner: ViewModelStoreOwner): ExtraHolder {
    // Owners that are not NavigationProvider fall back to EmptyExtras.INSTANCE.
    return if (owner is NavigationProvider) {
        owner.getDefaultScope()
    } else {
        EmptyExtras.INSTANCE
    }
}

inline fun <reified VM : CloseableTagHolder> StoreProvider.viewModel(): VM {
    return get(VM::class.java)
}
