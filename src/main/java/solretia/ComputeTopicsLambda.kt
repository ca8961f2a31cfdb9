package solretia

/**
 * Builds a request from the view model's three values and hands it to the request handler;
 * a failure is stored as an [ErrorResult2].
 */
public class ComputeTopicsLambda internal constructor(
    private val viewModel: WalletViewModel
) {
    public suspend operator fun invoke() {
        // The values are read before the try, and select takes them as leading, middle, trailing.
        val trailing = viewModel.trailingValue.value
        val leading = viewModel.leadingValue.value
        val middle = viewModel.middleValue.value

        try {
            val handler = viewModel.networkMonitor

            val request = viewModel.requestFactory.value.select(leading, middle, trailing)

            handler.handle(request)
        } catch (error: Throwable) {
            viewModel.mutableState.value = ErrorResult2(error)
        }
    }
}
