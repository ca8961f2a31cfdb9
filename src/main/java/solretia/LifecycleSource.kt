package solretia

/** AndroidX's lifecycle owner, as the source of lifecycle events. */
typealias LifecycleSource = androidx.lifecycle.LifecycleOwner
