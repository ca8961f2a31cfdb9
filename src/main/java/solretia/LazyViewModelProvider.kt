/*
 * Supplies a ViewModelFactory on demand: it prefers the back stack of the resolved owner and
 * otherwise uses the fallback host's default factory.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelProvider(
    private val fallbackFactory: FactoryHost,
    private val ownerProvider: ValueHolder5<ViewModelStoreOwner>
) : () -> ViewModelFactory {
    /**
     * Falls back both when the resolved owner is not a NavigationProvider and when its backStack
     * is null.
     */
    override fun invoke(): ViewModelFactory =
        (OwnerLookup.resolveOwner(ownerProvider) as? NavigationProvider)?.backStack ?: fallbackFactory.defaultFactory()
}
