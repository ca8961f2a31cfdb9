/*
 * Defers producing a ViewModelStoreOwner until invoked, calling the delegate on every invocation.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

class DelegatingProvider(private val delegate: () -> ViewModelStoreOwner):
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = delegate()
}
