/*
 * Stateless singleton function that builds a Triple2 from its three arguments in order.
 */
package solretia

object TripleFactory3 : TriFunction<Any?, Any?,Any?, Triple2<Any?, Any?,Any?>> {
    override fun invoke(p1: Any?,p2: Any?,p3: Any?): Triple2<Any?, Any?,Any?> {
        return Triple2(p1,p2,p3)
    }

}
