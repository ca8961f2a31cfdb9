package solretia

/** Kotlin's three-argument function type, under the name the code uses. */
typealias TernaryFunction<P1, P2, P3, R> = (P1, P2, P3) -> R
