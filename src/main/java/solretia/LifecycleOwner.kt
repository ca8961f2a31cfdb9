package solretia

/** AndroidX's lifecycle owner, under the name the code uses. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
