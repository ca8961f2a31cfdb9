package solretia

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

/**
 * Each override only forwards to ActionHandler and is final, so subclasses cannot change these
 * four setters.
 */
open class ViewModelHost(
    context: Context,
) : ActionHandler(context) {

    final override fun setLifecycleOwner(owner: LifecycleOwner) {
        super.setLifecycleOwner(owner)
    }

    final override fun setBackPressedDispatcher(dispatcher: OnBackPressedDispatcher) {
        super.setBackPressedDispatcher(dispatcher)
    }

    final override fun setBackEnabled(enabled: Boolean) {
        super.setBackEnabled(enabled)
    }

    final override fun setViewModelStore(viewModelStore: ViewModelStore) {
        super.setViewModelStore(viewModelStore)
    }
}
