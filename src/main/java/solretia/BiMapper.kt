package solretia

/**
 * Maps two arguments to one result.
 */
interface BiMapper<T1, T2, R> {
    fun apply(t: T1, u: T2): R
}
