/*
 * Wraps IntProgression.fromClosedRange to build a stepped range from start to endInclusive.
 */
package solretia

import kotlin.ranges.IntProgression

class ValueFactory3 private constructor() {
    fun create(start: Int, endInclusive: Int, step: Int): IntProgression {
        return IntProgression.fromClosedRange(start, endInclusive, step)
    }
}
