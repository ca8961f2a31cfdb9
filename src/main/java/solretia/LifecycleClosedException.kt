package solretia

/** AndroidX's error for a lifecycle destroyed before the awaited state. */
typealias LifecycleClosedException = androidx.lifecycle.LifecycleDestroyedException
