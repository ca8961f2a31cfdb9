/*
 * Supplies a ViewModelFactory on each invocation, preferring the resolved owner's default factory
 * over the fallback provider's.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

class ResolvedValueProvider(
    private val fallback: ViewModelFactoryProvider,
    private val source: ValueHolder5<ViewModelStoreOwner>
) : () -> ViewModelFactory {

    /**
     * If the owner is not a ViewModelBackStack, or its default factory is null,
     * fallback.getFactory() is returned instead.
     */
    override fun invoke(): ViewModelFactory =
        (source.resolveOwner() as? ViewModelBackStack)?.getDefaultFactory()
            ?: fallback.getFactory()
}
