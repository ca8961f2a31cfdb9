package solretia

import bank.telvoro.mobilepay.network.model.APIError
import bank.telvoro.mobilepay.network.model.ScaSignatureResponse

/**
 * An API error the bank names by its code; other errors show the generic failure.
 */
internal fun APIError?.isKnownError(): Boolean = this?.errorCodeString != null

/**
 * Applies the result of a block or unblock request to the view model on the main thread: logs
 * [successEvent] or [failedEvent] and shows the success page or the failure dialog for [action].
 * [toBlock] tells which of the two requests ran.
 */
internal fun applyCardActionResult(
    result: TypedBase<ScaSignatureResponse>,
    viewModel: CardViewModel,
    successEvent: String,
    action: CardViewModel.CardAction,
    failedEvent: String,
    toBlock: Boolean,
) {
    if (result is SuccessResult) {
        viewModel.analyticsService.logEvent(successEvent)
        viewModel.dialogState.value = CardActionSuccess(action)
    } else if (result is ApiErrorState) {
        viewModel.analyticsService.logFormattedEvent(failedEvent, result.apiError?.message)
        viewModel.dialogState.value = if (result.apiError.isKnownError()) {
            CardActionKnownError(action)
        } else {
            CardActionWrapper(action)
        }
    }
}
