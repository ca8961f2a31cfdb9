package solretia

/** AndroidX's lifecycle state, as reported by a CallbackHolder2. */
typealias HolderState = androidx.lifecycle.Lifecycle.State
