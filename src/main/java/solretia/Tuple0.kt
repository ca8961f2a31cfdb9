package solretia

/**
 * The empty result of a callback; Kotlin's [Unit].
 */
typealias Tuple0 = Unit
