package solretia

/** A one-argument Kotlin function type under the name these files use. */
typealias Lambda4<P, R> = (P) -> R
