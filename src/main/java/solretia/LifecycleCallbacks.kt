/*
 * Adds four lifecycle hooks with empty defaults, so implementers override only those needed.
 */
package solretia

interface LifecycleCallbacks : OwnerLifecycleObserver {
    public fun onStart() {}
    public fun onStop() {}
    public fun onResume3() {}
    public fun onPause() {}
}
