/*
 * Tests values against a stored class; null never matches.
 */
package solretia

class InstanceOfPredicate(private val type: Class<*>) : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return type.isInstance(value)
    }
}
