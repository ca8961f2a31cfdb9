/*
 * Wraps an activity as a function that returns its defaultViewModelProviderFactory, read anew on
 * every invoke.
 */
package solretia

import androidx.activity.ComponentActivity

class DefaultFactoryProvider2(private val activity: ComponentActivity) :
    () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
