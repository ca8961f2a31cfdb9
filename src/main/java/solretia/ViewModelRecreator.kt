/*
 * When a ViewModelStoreOwner is recreated, reattaches saved-state handling to each retained
 * ViewModel using the owner's registry and lifecycle. It then registers itself again so the same
 * pass runs after the next recreation.
 */
package solretia

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelRecreator : ResultListener {
    override fun onRecreate(owner: Owner5) {
        if (owner !is ViewModelStoreOwner) {
            throw IllegalStateException(
                "Internal error: OnRecreation should be registered only on components" +
                    " that implement ViewModelStoreOwner",
            )
        }
        val viewModelStore = owner.viewModelStore
        val savedStateRegistry = owner.savedStateRegistry
        for (key in viewModelStore.keys) {
            // The !! requires every listed key to still map to a ViewModel.
            SavedStateHandlers.attachHandleIfNeeded(
                viewModelStore.getViewModel(key)!!,
                savedStateRegistry,
                owner.lifecycle,
            )
        }

        // With an empty store, no registration for the next recreation is made.
        if (!viewModelStore.keys.isEmpty()) {
            savedStateRegistry.runOnNextRecreation(ViewModelRecreator::class.java)
        }
    }
}
