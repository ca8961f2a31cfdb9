package solretia

/**
 * Returns the same value on every read, ignoring both receiver and property.
 */
class ConstantDelegate(private val value: Any?) : PropertyDelegate {
    override fun getValue(thisRef: Any?, property: StateSource): Any? {
        return value
    }
}
