/*
 * Supplies a ViewModelFactory on demand by calling k() on the wrapped activity each time it is
 * invoked.
 */
package solretia

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityLazyInit(private val activity: ComponentActivity) : Lambda<ViewModelFactory>(0), () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        val factory = activity.k()
        return factory
    }
}
