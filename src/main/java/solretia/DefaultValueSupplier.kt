/*
 * Resolves an ExtraHolder on each call: a non-null fallback result wins; otherwise a
 * NavigationProvider store owner supplies its default scope, with EmptyExtras for null or any
 * other owner.
 */
package solretia

class DefaultValueSupplier(
    private val fallback: (() -> ExtraHolder)?,
    private val scope: ValueHolder5
) : LambdaBase<ExtraHolder>(0), () -> ExtraHolder {

    override fun invoke(): ExtraHolder {
        return fallback?.invoke()
            ?: scope.storeOwner().let { viewModelStoreOwner ->
                if (viewModelStoreOwner is NavigationProvider) {
                    viewModelStoreOwner.getDefaultScope() ?: EmptyExtras
                } else {
                    EmptyExtras
                }
            }
    }
}
