package solretia

/** Kotlin's one-argument function type, under the name the code uses. */
typealias UnaryFunction<P, R> = (P) -> R
