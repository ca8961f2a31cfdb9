/*
 * Routes getState, get and set to unsupportedOperation; open so subclasses can override
 * selectively.
 */
package solretia

open class UnsupportedDelegate : DelegatingCallable() {

    // --- Các hàm not working ---

    override fun getState(): ReferenceOwner = unsupportedOperation()

    override fun get(): Any? = unsupportedOperation()

    override fun set(value: Any?) {
        unsupportedOperation()
    }
}
