package solretia

import kotlin.ranges.CharProgression

class CharStepRangeFactory private constructor() {
    /**
     * Arguments pass straight through unchecked here; the progression itself rejects a zero step.
     */
    fun create(start: Char, endInclusive: Char, step: Int): CharProgression {
        return CharProgression.fromClosedRange(start, endInclusive, step)
    }
}
