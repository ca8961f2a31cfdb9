package solretia

class ProviderAdapter(private val provider: ResultSupplier<*>) : LambdaBase<ViewModelStoreProvider2>(0), ResultSupplier<ViewModelStoreProvider2> {
    override fun invoke() : ViewModelStoreProvider2 {
        // A result of another type, or null, fails this cast instead of passing through.
        return provider.invoke() as ViewModelStoreProvider2
    }
}
