/*
 * Thread whose body is the callback, run on the new thread after start().
 */
package solretia

internal class CallbackThread(
    private val callback: () -> Unit,
) : Thread() {
    override fun run() {
        callback()
    }
}
