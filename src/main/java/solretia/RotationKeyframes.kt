/*
 * Configures a 400 ms float keyframes spec with values 0, 90 and 180 at 0, 200 and 400 ms.
 */
package solretia

import androidx.compose.animation.core.KeyframesSpec

object RotationKeyframes : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {

    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        // The last keyframe, at 400, equals this duration.
        config.durationMillis = 400
        with(config) {
            0.0f at 0
            90.0f at 200
            180.0f at 400
        }
    }
}
