package solretia

/** Kotlin's Grouping (a source of elements plus a key for each) under the name these files use. */
typealias KeyedSource<T, K> = Grouping<T, K>
