/*
 * Wraps a nine-parameter lambda so it can be passed wherever a NineArgFunction is expected.
 */
package solretia

class NineArgAdapter<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, T7 : Any, T8 : Any, T9 : Any, R>(
    private val block: (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R
) : NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    override fun apply(arg1: T1, arg2: T2, arg3: T3, arg4: T4, arg5: T5, arg6: T6, arg7: T7, arg8: T8, arg9: T9): R {
        // Arguments pass through in their order, and the lambda's result is returned as is.
        return block(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9)
    }
}
