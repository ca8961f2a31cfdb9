package solretia

import solretia.StoreOwnerResolver.ownerOf

internal class ViewModelStoreProvider3(private val owner: ValueHolder5<out ViewModelStoreProvider2>) :
    Function0<ViewModelRegistry> {
    override operator fun invoke(): ViewModelRegistry {
        val source = this.owner
        // The store is looked up again on each invocation and never cached here.
        val storeOwner = ownerOf(source)
        return storeOwner.viewModelStore
    }
}
