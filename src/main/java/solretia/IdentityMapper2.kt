/*
 * A Mapper whose apply returns the very Iterable it receives. INSTANCE is one shared instance
 * typed over Any?.
 */
package solretia

/** Returns the given iterable unchanged. */
class IdentityMapper2<T, R> internal constructor() : Mapper<Iterable<T>, Iterable<T>> {
    override fun apply(data: Iterable<T>): Iterable<T> = data

    companion object {
        @JvmField
        val INSTANCE: IdentityMapper2<Any?, Any?> = IdentityMapper2()
    }
}
