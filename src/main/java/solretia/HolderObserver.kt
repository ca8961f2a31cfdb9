package solretia

/** AndroidX's lifecycle observer, as registered on a CallbackHolder2. */
typealias HolderObserver = androidx.lifecycle.LifecycleObserver
