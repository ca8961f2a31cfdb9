package solretia

/** Kotlin's no-argument function type, under the name the code uses. */
typealias ResultSupplier<R> = () -> R
