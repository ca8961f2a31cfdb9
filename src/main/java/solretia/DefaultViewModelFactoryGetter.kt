/*
 * Supplier that reads the owner's default ViewModel factory at each call, not at construction.
 */
package solretia

class DefaultViewModelFactoryGetter(private val owner: ViewModelFactoryOwner) : () -> ViewModelFactory {
    override fun invoke() = owner.defaultViewModelProviderFactory
}
