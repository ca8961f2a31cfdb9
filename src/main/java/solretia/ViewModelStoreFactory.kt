package solretia

class ViewModelStoreFactory(private val owner: ValueHolder5) :
    LambdaBase<ViewModelRegistry>(0), () -> ViewModelRegistry {
    /**
     * The store is looked up on every invoke instead of being captured when this object is
     * constructed.
     */
    public override fun invoke(): ViewModelRegistry {
        return viewModelOwner(owner).viewModelStore
    }
}
