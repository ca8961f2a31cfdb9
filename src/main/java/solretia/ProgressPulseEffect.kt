/*
 * Suspending pulse that waits, sets progress to abs(1 - progress) so 0 becomes 1 and 0.3 becomes
 * 0.7, waits again, then passes message to onTick.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.abs

internal class ProgressPulseEffect(
    private val durationMs: Long,
    private val stepDelayMs: Int,
    private val onTick: (String) -> Unit,
    private val message: String,
    private val progress: MutableState<Float>
) {
    /**
     * Total wait is durationMs plus twice stepDelayMs, so 300 and 50 give 400 ms.
     */
    private val onPulse: suspend () -> Unit = {
        delay(durationMs + stepDelayMs.toLong())
        progress.value = abs(1f - progress.value)
        kotlinx.coroutines.delay(stepDelayMs.toLong())
        onTick(
            message
        )
    }

    suspend fun pulse() =
        onPulse()
}
