/*
 * StateSource that also exposes its values through a ValueFlow.
 */
package solretia

interface ValueFlowHolder<V> : StateSource<V> {
    val flow: ValueFlow<V>
}
