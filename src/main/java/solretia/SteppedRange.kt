package solretia

/**
 * The progression ValueFactory3 builds: the standard library's IntProgression.
 */
typealias SteppedRange = kotlin.ranges.IntProgression
