package solretia

internal class ViewModelStoreSupplier(private val owner: ValueHolder5) :
    ResultSupplier<ViewModelRegistry> {

    /**
     * Reads the store on every call, so a changed store owner is picked up.
     */
    override fun invoke(): ViewModelRegistry = owner.storeOwner().viewModelStore
}
