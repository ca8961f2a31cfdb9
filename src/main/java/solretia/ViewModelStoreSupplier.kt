package solretia

internal class ViewModelStoreSupplier(private val owner: ValueHolder5<out ViewModelStoreProvider2>) :
    () -> ViewModelRegistry {

    /**
     * Reads the store on every call, so a changed store owner is picked up.
     */
    override fun invoke(): ViewModelRegistry = StoreOwnerResolver.ownerOf(owner).viewModelStore
}
