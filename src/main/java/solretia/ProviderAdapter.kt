package solretia

class ProviderAdapter(private val provider: Function0<*>) : LambdaBase<ViewModelStoreProvider2>(0), () -> ViewModelStoreProvider2 {
    override fun invoke() : ViewModelStoreProvider2 {
        // A result of another type, or null, fails this cast instead of passing through.
        return provider.invoke() as ViewModelStoreProvider2
    }
}
