/*
 * Returns fallback's extras if non-null; otherwise the resolved owner's defaultScope when it is a
 * NavigationProvider, else EmptyExtras.
 */
package solretia

class FallbackProvider(
    private val fallback: (() -> ExtraHolder)?,
    private val owner: ValueHolder5,
) : () -> ExtraHolder {
    override fun invoke(): ExtraHolder {
        fallback?.invoke()?.let { return it }

        val ownerExtras = resolveStoreOwner(owner) as? NavigationProvider
        val viewModelExtras = ownerExtras?.defaultScope ?: EmptyExtras

        return viewModelExtras
    }
}
