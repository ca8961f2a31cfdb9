/*
 * Zero-argument function reporting whether a scroll state can still move forward: true while value
 * differs from maxValue.
 */
package solretia

import androidx.compose.foundation.ScrollState

class CanScrollForward internal constructor(
    private val scrollState: ScrollState
) : LambdaBase<Boolean>(
    arityValue = 0
), () -> Boolean {
    override operator fun invoke(): Boolean {
        return scrollState.maxValue != scrollState.value
    }
}
