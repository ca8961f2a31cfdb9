package solretia

/** Kotlin's two-argument function type, under the name the code uses. */
typealias BinaryFunction<P1, P2, R> = (P1, P2) -> R
