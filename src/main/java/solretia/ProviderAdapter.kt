/*
 * Wraps an untyped provider, casting each result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

class ProviderAdapter(private val provider: Function0<*>) : LambdaBase<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke() : ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
