package solretia

/**
 * Supplies the view model store of the owner resolved from [backStackOwner].
 */
class ViewModelStoreProvider(private val backStackOwner: ValueHolder5<out ViewModelStoreProvider2>) : LambdaBase<ViewModelRegistry>(0), () -> ViewModelRegistry {
    /**
     * The owner is resolved on every call, so the store is never cached here.
     */
    override fun invoke(): ViewModelRegistry {
        return StoreOwnerResolver.ownerOf(backStackOwner).viewModelStore
    }
}
