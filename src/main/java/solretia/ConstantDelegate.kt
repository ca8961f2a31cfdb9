/*
 * Delegates every property read to one value fixed at construction, ignoring the owner and
 * property.
 */
package solretia

import kotlin.reflect.KProperty

class ConstantDelegate(private val value: Any?) : PropertyDelegate<Any?, Any?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value
    }
}
