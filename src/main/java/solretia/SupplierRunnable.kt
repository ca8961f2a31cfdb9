/*
 * Runs the wrapped function and throws NullPointerException if it returns null.
 */
package solretia

public class SupplierRunnable internal constructor(private val supplier: Function0<*>) : ThrowingRunnable2 {

    override fun run() {
        supplier.invoke()!!
    }
}
