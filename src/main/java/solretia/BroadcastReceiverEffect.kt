package solretia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/**
 * The effect behind SessionActivity.registerReceiver: registers a receiver for the action while
 * the effect is in the composition and hands each broadcast to the latest callback; unregisters
 * when the effect leaves.
 */
class BroadcastReceiverEffect(
    private val action: String,
    private val context: Context,
    private val callback: State<(Intent) -> Unit>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callback.value(intent)
            }
        }
        val filter = IntentFilter(action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                context.unregisterReceiver(receiver)
            }
        }
    }
}
