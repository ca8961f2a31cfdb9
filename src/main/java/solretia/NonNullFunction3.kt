/*
 * Adapts a TriFunction to TriMapper; the type bounds keep all three arguments non-null.
 */
package solretia

class NonNullFunction3<T1 : Any, T2 : Any, T3 : Any, R>(private val function: TriFunction<T1, T2, T3, R>) :
    TriMapper<T1, T2, T3, R> {
    override fun apply(p1: T1, p2: T2, p3: T3): R {
        return function.invoke(p1, p2, p3)
    }
}
