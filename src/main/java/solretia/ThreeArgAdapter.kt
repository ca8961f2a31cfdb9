/*
 * Adapts a three-parameter lambda to ThreeArgFunction; apply forwards its arguments in order and
 * returns the lambda's result.
 */
package solretia

class ThreeArgAdapter<T1 : Any, T2 : Any, T3 : Any, R>(private val function: (T1, T2, T3) -> R) : ThreeArgFunction<T1, T2, T3, R> {
    override fun apply(arg1: T1, arg2: T2, arg3: T3): R {
        return function(arg1, arg2, arg3)
    }
}
