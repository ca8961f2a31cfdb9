/*
 * Gets a SheetViewModel from a StoreProvider built with the given store and SheetViewModel's
 * factory.
 */
package solretia

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.JvmStatic

object ViewModels {
    @JvmStatic
    fun obtainViewModel(viewModelStore: ViewModelStore): SheetViewModel {
        return StoreProvider(viewModelStore, SheetViewModel.factory()).get(SheetViewModel::class.java)
    }
}
