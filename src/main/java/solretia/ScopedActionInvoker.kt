/*
 * Builds a config from the form callbacks, stores it as the view model's details, then runs the
 * callback, returning Unit.
 */
package solretia

class ScopedActionInvoker(private val store: ScreenViewModel, private val source: FormCallbacks, private val callback: () -> Unit) : LambdaBase<Any?>(
    0
), () -> Any? {

    override fun invoke(): Any? {
        dispatch()
        return Unit
    }

    private fun dispatch() {
        val record = source.buildConfig()
        store.setDetails(record)
        callback.invoke()
    }
}
