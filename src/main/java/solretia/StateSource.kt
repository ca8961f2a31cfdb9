/*
 * Extends CallableInfo with a readiness flag, a ValueSource2 flow and hasValue.
 */
package solretia

interface StateSource<V> : CallableInfo<V> {
    val isReady: Boolean

    val flow: ValueSource2<V>

    fun hasValue(): Boolean
}
