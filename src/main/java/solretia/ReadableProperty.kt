package solretia

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * One-argument property (a KProperty with a receiver, like KProperty1) that can also serve as a
 * function of its receiver.
 */
interface ReadableProperty<T, V> : KProperty<V>, (T) -> V {

    fun produce(obj: T) : Any?
    
    fun getFlow() : KProperty1.Getter<T, V>
    
    /**
     * Returns the typed value; produce returns an untyped result.
     */
    fun get(receiver: T) : V
}
