/*
 * Passes each message to the registered listener when one is set, and otherwise shows a short
 * toast, posted to the given activity's UI thread.
 */
package at.calnoren.bssbase.utils

import android.app.Activity
import android.widget.Toast

object BssMessageUtils {
    @JvmField
    var listener: MessageListener? = null

    fun showMessage(text: String, activity: Activity) {
        if (listener != null) {
            listener?.showMessage(text)
        } else {
            activity.runOnUiThread {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    interface MessageListener {
        fun showMessage(text: String)
    }
}
