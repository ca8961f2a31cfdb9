/*
 * Callback contract with one start and one stop notification for implementers.
 */
package solretia

interface LifecycleCallbacks2 {
    fun onStart()

    fun onStop()
}
