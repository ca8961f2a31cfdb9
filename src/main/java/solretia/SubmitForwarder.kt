/*
 * Passes each string to the result of MainActivity.viewModelOf, calling submit and then flush.
 */
package solretia

class SubmitForwarder(private val viewModel: MainActivity) : AsyncStringHandler {
    override suspend fun process(value: String) {
        MainActivity.viewModelOf(viewModel).submit(value)
        MainActivity.viewModelOf(viewModel).flush()
    }
}
