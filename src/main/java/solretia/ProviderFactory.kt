package solretia

internal class ProviderFactory(private val owner: ActivityHost) : ResultSupplier<ViewModelFactory11> {
    /**
     * A new factory is built on every call, reading owner.viewModel each time.
     */
    override fun invoke(): ViewModelFactory11 {
        return CardViewModelFactory3(
            viewModel = owner.viewModel
        )
    }
}
