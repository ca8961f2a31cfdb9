package solretia

/** Kotlin's Unit, under the name the code uses. */
typealias VoidResult = Unit
