package solretia

internal class StateProviderFunction(
    private val source: ViewModelStoreProvider2
) : LambdaBase<ModuleRegistry>(0), () -> ModuleRegistry {
    /**
     * Nothing is cached here: every call creates a new result from source.
     */
    override fun invoke(): ModuleRegistry = StateFactory2.create(source)
}
