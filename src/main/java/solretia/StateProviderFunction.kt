/*
 * Yields a ModuleRegistry by passing the captured ViewModelStoreOwner to StateFactory2.create on
 * every call.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

internal class StateProviderFunction(
    private val source: ViewModelStoreOwner
) : LambdaBase<ModuleRegistry>(0), () -> ModuleRegistry {
    override fun invoke(): ModuleRegistry = StateFactory2.create(source)
}
