package solretia

/** Kotlin's lambda base class, under the name the code uses. */
typealias BaseLambda<R> = kotlin.jvm.internal.Lambda<R>
