/*
 * Each call returns the ViewModelStore of viewModelOwner applied to the held ValueHolder5.
 */
package solretia

import androidx.lifecycle.ViewModelStore

class ViewModelStoreFactory(private val owner: ValueHolder5) :
    LambdaBase<ViewModelStore>(0), () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return viewModelOwner(owner).viewModelStore
    }
}
