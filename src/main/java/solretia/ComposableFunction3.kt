package solretia

/** Kotlin's three-argument function type (composable lambdas in compiled form), under the name the code uses. */
typealias ComposableFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
