/*
 * Identity mapping shared through one INSTANCE: apply returns the given observable unchanged,
 * typed as an ObservableSource2.
 */
package solretia

class ObservableSourceMapper<T, R> private constructor()
    : Function4<Observable6<T>, ObservableSource2<out T>> {

    companion object {
        @JvmField
        val INSTANCE: ObservableSourceMapper<Any?, Any?> = ObservableSourceMapper()
    }

    override fun apply(q: Observable6<T>): ObservableSource2<out T> {
        return q
    }
}
