/*
 * Each invocation returns the ViewModelFactory produced by calling k on the held activity.
 */
package solretia

import androidx.activity.ComponentActivity

class ActivityStoreProvider(val activity: ComponentActivity) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        val factory = activity.k(
        )
        return factory
    }
}
