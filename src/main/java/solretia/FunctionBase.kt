package solretia

/** Kotlin's function marker interface, under the name the code uses. */
typealias FunctionBase<R> = kotlin.Function<R>
