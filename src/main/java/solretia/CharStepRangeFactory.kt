package solretia

class CharStepRangeFactory private constructor() {
    /**
     * Arguments pass straight through unchecked, so this never rejects a zero step.
     */
    fun create(start: Char, endInclusive: Char, step: Int): CharStepRange {
        return CharStepRange(start, endInclusive, step)
    }
}
