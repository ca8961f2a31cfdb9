package solretia

/** Adapts an [Action7] to [dSJ]; all seven arguments must be non-null. */
class NonNullFunction7<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, T7 : Any, R>(
    private val action: Action7<T1, T2, T3, T4, T5, T6, T7, R>
) : dSJ<T1, T2, T3, T4, T5, T6, T7, R> {

    /**
     * Forwards the arguments in order and returns whatever action returns.
     */
    override fun a(p1: T1, p2: T2, p3: T3, p4: T4, p5: T5, p6: T6, p7: T7): R {
        return action.invoke(p1, p2, p3, p4, p5, p6, p7)
    }
}
