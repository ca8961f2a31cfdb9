package solretia

/** The callers' pair of two values (first, second): Kotlin's own Pair. */
typealias Pair2<A, B> = Pair<A, B>
