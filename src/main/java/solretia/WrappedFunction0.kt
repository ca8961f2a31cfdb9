/*
 * Wraps a function that returns a ViewModelStoreOwner and calls it each time this wrapper is
 * invoked.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

class WrappedFunction0(
    private val function: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
