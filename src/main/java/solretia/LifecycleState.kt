package solretia

/** AndroidX's lifecycle state, under the name the code uses. */
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
