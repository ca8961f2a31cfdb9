/*
 * Computes a value on first read and caches it, without locking, so concurrent first reads may
 * each run the initializer.
 */
package solretia

import java.io.Serializable

class UnsafeLazy2<out T>(initializer: () -> T) : ValueHolder5<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = DefaultHolder5

    override val value: T
        get() {
            if (_value === DefaultHolder5) {
                _value = initializer!!()
                initializer = null
            }
            return _value as T
        }

    override fun isReady(): Boolean = _value !== DefaultHolder5

    override fun toString(): String = if (isReady()) value.toString() else "Lazy value not initialized yet."

    /**
     * Java serialization stores the returned object in place of this one, computing the value
     * first if needed.
     */
    private fun writeReplace(): Any = SerializedLazyValue(value)
}
