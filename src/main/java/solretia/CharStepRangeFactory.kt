package solretia

class CharStepRangeFactory private constructor() {
    /**
     * Arguments pass straight through unchecked here; the progression itself rejects a zero step.
     */
    fun create(start: Char, endInclusive: Char, step: Int): CharStepRange {
        return CharStepRange.fromClosedRange(start, endInclusive, step)
    }
}
