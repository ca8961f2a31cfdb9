/*
 * An object with a static init method that does nothing.
 */
package solretia

object Stubs {
    @JvmStatic
    fun init() {
    }
}
