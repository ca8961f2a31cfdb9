/*
 * Mapper returning its Iterable argument unchanged, null included, with one shared instance.
 */
package solretia

class IterableIdentity<T, R> internal constructor() : Mapper<Iterable<T>, Iterable<T>> {
    override fun apply(t: Iterable<T>?): Iterable<T>? = t

    companion object {
        @JvmField
        val instance = IterableIdentity<Any?, Any?>()
    }
}
