package solretia

/** Kotlin's lambda base class (fixed arity), under the name the code uses. */
typealias ArityLambda<R> = kotlin.jvm.internal.Lambda<R>
