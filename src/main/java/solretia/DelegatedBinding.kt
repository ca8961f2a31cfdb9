/*
 * Type contract that joins two-argument invocation with a value source, both yielding V.
 */
package solretia

interface DelegatedBinding<D, E, V> : ComposableFunction2<D, E, V>, StateSource<V> {

    fun compute(target: D, property: E) : Any?
    
    fun getFlow() : ThreeArgCallback<D, E, V>
    
    fun apply(target: D, property: E) : V
}
