package solretia

/** Kotlin's function base with an arity, under the name the code uses. */
typealias FunctionMarker<R> = kotlin.jvm.internal.FunctionBase<R>
