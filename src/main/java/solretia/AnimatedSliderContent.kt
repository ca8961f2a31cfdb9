package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds Draw's arguments so the same call can be replayed with a new composer.
 */
class AnimatedSliderContent internal constructor(
    internal val transform: UnaryFunction<Float, Float>,
    internal val range: ComparableRange3<Float>,
    internal val state: MutableState<Float>,
    internal val value: Float,
    internal val changed: Int
) : LambdaBase<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are unused. The captured flags are sent with bit 1 set, passed
        // through updateChangedFlags.
        ProgressIndicatorContent.Draw(
            transform,
            range,
            state,
            value,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        invoke(param1 as Composer, (param2 as Number).toInt())
        return Unit
    }
}
