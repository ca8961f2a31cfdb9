/*
 * Supplies a ViewModelFactory11 on demand, preferring the backStack of the owner's
 * viewModelStoreOwner when it is a NavigationProvider with a non-null backStack, otherwise the
 * holder's factory.
 */
package solretia

internal class LazyResolver(
    ownerScope: FactoryHolder,
    private val owner: ValueHolder5
) : LambdaBase<ViewModelFactory11>(0), () -> ViewModelFactory11 {
    override fun invoke(): ViewModelFactory11 {
        val base = owner.viewModelStoreOwner() as? NavigationProvider
        return base?.backStack ?: ownerScope.factory
    }

    private val ownerScope: FactoryHolder = ownerScope
}
