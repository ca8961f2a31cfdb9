package solretia

internal class ResultLookupLambda(
    private val fallbackProvider: FactoryProvider,
    private val source: ValueHolder<*>,
) : LambdaBase<ViewModelFactory>(0),
    () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        val ownerHolder = source
        // The owner is resolved on every call, and an owner that is not a NavigationProvider also
        // falls back.
        val owner = resolveOwner(ownerHolder)
        // Falls back to the provider's factory when the owner has none
        return (owner as? NavigationProvider)?.getBackStack()
            ?: fallbackProvider.getFactory()
    }
}
