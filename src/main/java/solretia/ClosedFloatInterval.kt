package solretia

/** A closed range of floating-point values with its own ordering test: Kotlin's ClosedFloatingPointRange. */
typealias ClosedFloatInterval<T> = ClosedFloatingPointRange<T>
