package solretia

/** Kotlin's range that excludes its end, under the name these files use. */
typealias HalfOpenRange<T> = OpenEndRange<T>
