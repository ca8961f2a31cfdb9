package solretia

/** Kotlin's lambda base class for untyped composable lambdas, under the name the code uses. */
typealias Composable4Lambda = kotlin.jvm.internal.Lambda<Any?>
