package solretia

/**
 * Combines three arguments into one result.
 */
interface Combiner3<T1, T2, T3, R> {
    fun combine(p1: T1, p2: T2, p3: T3): R
}
