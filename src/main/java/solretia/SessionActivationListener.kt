/*
 * A SessionListener2 that also receives a callback when the session is dismissed.
 */
package solretia

interface SessionActivationListener : SessionListener2 {
    fun onDismissed()
}
