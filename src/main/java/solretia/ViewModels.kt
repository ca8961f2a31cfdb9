package solretia

import kotlin.jvm.JvmStatic

object ViewModels {
    @JvmStatic
    fun obtainViewModel(viewModelStore: ViewModelRegistry): SheetViewModel {
        // Creates the model through SheetViewModel.factory(), keyed by class, in the given
        // registry.
        return StoreProvider(viewModelStore, SheetViewModel.factory()).get(SheetViewModel::class.java)
    }
}
