package solretia

/**
 * One-argument property that can also serve as a state source.
 */
interface ReadableProperty<T, V> : StateSource<V>, UnaryFunction<T, V> {

    fun produce(obj: T) : Any?
    
    fun getFlow() : TransformingValue<T, V>
    
    /**
     * Returns the typed value; produce returns an untyped result.
     */
    fun get(receiver: T) : V
}
