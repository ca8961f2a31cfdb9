/*
 * Joins delegated binding and value flow contracts, and exposes a trigger binding.
 */
package solretia

interface TriggerListener<D, E, V> : DelegatedBinding<D, E, V>, ValueFlowHolder<V> {
    override
    fun onTrigger(d: D, e: E, v : V)

    fun binding(): TriggerBinding<D, E, V>
}
