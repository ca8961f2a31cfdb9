/*
 * Function object that looks up the owner's viewModelStore through ViewModelDelegates on every
 * call.
 */
package solretia

class ViewModelStoreLambda(private val owner: LifecycleExpression) : () -> LifecycleArmedRegistry {
    override fun invoke(): LifecycleArmedRegistry {
        return ViewModelDelegates.ownerOf(owner).viewModelStore
    }
}
