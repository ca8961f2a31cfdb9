package solretia

/** Kotlin's marker parameter type of synthetic default-argument constructors. */
typealias ConstructorMarker = kotlin.jvm.internal.DefaultConstructorMarker
