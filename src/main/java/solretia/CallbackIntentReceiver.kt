/*
 * Hands each received broadcast Intent, even a null one, to whichever callback the State holds
 * when it arrives.
 */
package solretia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State

class CallbackIntentReceiver(private val callbackState: State<(Intent?) -> Unit>) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callbackState.value.invoke(intent)
    }
}
