package solretia

/**
 * A function of three arguments.
 */
interface Lambda6<T1, T2, T3, R> {
    fun invoke(t1: T1, t2: T2, t3: T3): R
}
