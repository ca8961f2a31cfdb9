package solretia

/**
 * A function of three arguments; the fourth type parameter is the result.
 */
interface FunctionFourWay<T1, T2, T3, R> {
    fun invoke(v1: T1, v2: T2, v3: T3): R
}
