package solretia

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController

/**
 * Each override only forwards to NavController and is final, so subclasses cannot change these
 * four setters.
 */
open class ViewModelHost(
    context: Context,
) : NavController(context) {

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
