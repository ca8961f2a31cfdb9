package solretia

/** The callers' name for androidx's ViewModelStore (what `viewModelStore` of a store owner gives). */
typealias ViewModelRegistry = androidx.lifecycle.ViewModelStore
