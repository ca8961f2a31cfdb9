/*
 * On each call, builds a CardViewModelFactory3 from whatever viewModel the host holds at that
 * moment.
 */
package solretia

internal class ProviderFactory(private val owner: ActivityHost) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return CardViewModelFactory3(
            viewModel = owner.viewModel
        )
    }
}
