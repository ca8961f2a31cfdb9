/*
 * Emits true only when the first two strings stay non-empty after StringUtils2.trim and both
 * view-model checks return true, else false.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

suspend fun inputValidationFlow(
    flow: FlowCollector<Boolean>,
    values: Array<String>,
    viewModel: PaymentViewModel
) {
    // values must hold at least two entries.
    val title = values[0]
    val subtitle = values[1]

    val normalizedTitle = StringUtils2.trim(title).toString()
    val normalizedSubtitle = StringUtils2.trim(subtitle).toString()

    val result = normalizedTitle.length > 0 &&
            normalizedSubtitle.length > 0 &&
            viewModel.isTitleEmpty() &&
            viewModel.isSubtitleEmpty()

    flow.emit(result)
}
