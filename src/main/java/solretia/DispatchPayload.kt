package solretia

/** AndroidX's lifecycle observer marker, under the name the code uses. */
typealias DispatchPayload = androidx.lifecycle.LifecycleObserver
