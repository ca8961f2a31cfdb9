/*
 * Resolves an InitializerScope lazily: a non-null result from the optional fallback lambda wins;
 * otherwise defaultScope comes from the owner's viewModelStoreOwner when it is a
 * NavigationProvider, and EmptyExtras when it is not or that scope is null.
 */
package solretia

internal class FallbackLookup(
    private val fallback: (() -> InitializerScope?)?,
    private val ownerScope: ValueHolder5
) : LambdaBase<InitializerScope>(
    0
),
    () -> InitializerScope {
    override fun invoke(): InitializerScope {
        val base = fallback?.invoke()
        if (base != null) {
            return base
        }
        val provider = ownerScope.viewModelStoreOwner() as? NavigationProvider
        return provider?.defaultScope ?: solretia.EmptyExtras
    }
}
