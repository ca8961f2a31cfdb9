package solretia

/**
 * A function of three arguments.
 */
interface ThreeArgFunction<T1, T2, T3, R> {
    fun apply(arg1: T1, arg2: T2, arg3: T3): R
}
