/*
 * Sets up a 1332 ms float keyframe animation that starts at 0 and reaches 290 at its halfway mark,
 * 666 ms.
 */
package solretia

import androidx.compose.animation.core.KeyframesSpec

object KeyframeSpecConfigurer {
    fun configure(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1332
        with(config) {
            0.0f at 0 with EASING
            290.0f at 666
        }
    }
}
