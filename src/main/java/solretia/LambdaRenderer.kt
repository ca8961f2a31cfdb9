package solretia

/** Kotlin's reflection helper that renders a lambda's signature as text. */
typealias LambdaRenderer = kotlin.jvm.internal.Reflection
