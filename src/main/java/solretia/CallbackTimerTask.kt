/*
 * Runs a lambda as a TimerTask, handing it the task itself.
 */
package solretia

import java.util.TimerTask

class CallbackTimerTask(internal val callback: (TimerTask) -> Unit) : TimerTask() {
    override fun run() {
        callback.invoke(this)
    }
}
