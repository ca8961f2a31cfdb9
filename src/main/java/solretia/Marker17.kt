package solretia

/** Kotlin's function marker interface, under the name the code uses. */
typealias Marker17<R> = kotlin.Function<R>
