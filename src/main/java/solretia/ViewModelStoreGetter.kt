/*
 * Acts as a function returning the activity's ViewModelStore, reading the property again on every
 * call instead of caching it.
 */
package solretia

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
