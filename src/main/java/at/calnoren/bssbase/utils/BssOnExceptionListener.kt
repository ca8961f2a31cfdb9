/*
 * Callback for receiving a thrown error, which may be null.
 */
package at.calnoren.bssbase.utils

interface BssOnExceptionListener {
    fun onException(exception: Throwable?)
}
