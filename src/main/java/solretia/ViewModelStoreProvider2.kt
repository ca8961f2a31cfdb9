package solretia

/** What holds a ViewModelStore (an activity, a fragment, a navigation entry): androidx's ViewModelStoreOwner. */
typealias ViewModelStoreProvider2 = androidx.lifecycle.ViewModelStoreOwner
