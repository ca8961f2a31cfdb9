package solretia

/** AndroidX's lifecycle owner, under the name the lifecycle-scope code uses. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
