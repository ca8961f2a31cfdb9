/*
 * Returns the resolved owner's back stack if it is a non-null NavigationProvider, else the
 * fallback host's default factory.
 */
package solretia

class ViewModelFactoryProducer(
    private val fallbackSource: ViewModelHost,
    private val source: OwnerHolder,
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory =
        (resolveOwner(source) as? NavigationProvider)?.getBackStack()
            ?: fallbackSource.defaultViewModelProviderFactory()
}
