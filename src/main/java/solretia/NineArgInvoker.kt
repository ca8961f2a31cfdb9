/*
 * Adapts a NineArgFunction2 to NineArgCallback by forwarding all nine arguments in order and
 * returning its result unchanged.
 */
package solretia

class NineArgInvoker<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(
    private val target: NineArgFunction2<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>,
) : NineArgCallback<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    override fun invoke(arg1: T1, arg2: T2, arg3: T3, arg4: T4, arg5: T5, arg6: T6, arg7: T7, arg8: T8, arg9: T9): R {
        return target.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9)
    }
}
