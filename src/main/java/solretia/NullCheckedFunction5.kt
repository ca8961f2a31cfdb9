package solretia

// Adapts a Kotlin function to QuintFunction; every argument must be non-null.
internal class NullCheckedFunction5<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R>(private val delegate: (T1, T2, T3, T4, T5) -> R) : QuintFunction<T1, T2, T3, T4, T5, R> {
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
    ): R {
        // Non-null type bounds let the compiler reject null arguments before this call.
        return delegate(t1, t2, t3, t4, t5)
    }
}
