/*
 * Clamps a raw slider value into range and optionally snaps it to the nearest step. It reports the
 * result through onChange only when the value differs from startValue.
 */
package solretia

import androidx.compose.ui.util.lerp

class SliderSnapAction internal constructor(
    @JvmField internal val range: ClosedFloatingPointRange<Float>,
    @JvmField internal val steps: Int,
    @JvmField internal val stepValues: List<Float>,
    @JvmField internal val startValue: Float,
    @JvmField internal val onChange: (Float) -> Unit
) : Function1<Float, Boolean> {

    override fun invoke(value: Float): Boolean = snapTo(value)

    fun snapTo(raw: Float): Boolean {
        var snapped = raw.coerceIn(range.start, range.endInclusive)
        // stepValues are fractions that lerp maps into the range. For example, with range 0..10
        // and stepValues [0, 0.5, 1], a raw 3.7 gives candidates 0, 5 and 10, so it snaps to 5. An
        // empty list keeps the clamped value.
        if (steps > 0) {
            snapped = stepValues
                .map { lerp(range.start, range.endInclusive, it) }
                .minByOrNull { kotlin.math.abs(it - snapped) } ?: snapped
        }
        // No change is reported and false is returned when the result exactly equals startValue.
        if (snapped == startValue) return false
        onChange.invoke(snapped)
        return true
    }
}
