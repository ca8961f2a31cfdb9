package solretia

/**
 * Maps three arguments to one result.
 */
interface TriMapper<T1, T2, T3, R> {
    fun apply(p1: T1, p2: T2, p3: T3): R
}
