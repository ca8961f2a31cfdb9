package solretia

/**
 * The progression CharStepRangeFactory builds: the standard library's CharProgression.
 */
typealias CharStepRange = kotlin.ranges.CharProgression
