/*
 * Fills a wallet view model's state in a fixed order. It first publishes a marker state, then
 * copies the stored settings into the index fields and details, and then fetches payment data.
 * Next it publishes a ConfigEntry that combines these with the analytics id, flags and formatter;
 * any failure publishes ErrorResult2.
 */
package solretia

import kotlin.coroutines.cancellation.CancellationException

internal class StateLoader(private val viewModel: WalletViewModel) {
    suspend fun load(){
        viewModel.mutableState.value = DefaultMarker
        try {
            val settings = viewModel.settingsStore.read().copy()
            viewModel.mutablePageIndex.value = settings.defaultAddressIndex
            viewModel.mutablePageCount.value = settings.defaultPhoneIndex
            viewModel.mutableSelectedIndex.value = settings.defaultEmailIndex
            viewModel.setDetails(settings)
            val data = viewModel.paymentRepository.fetch()
            viewModel.mutableState.value = ConfigEntry(
                 data = data,
                 settings = viewModel.mutableDetails.value,
                 analyticsId = viewModel.analytics.load(),
                 featureFlags = viewModel.router.resolve(),
                 formatter = viewModel.formatter
              )
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine stops loading instead of showing
            // it as an error.
            throw error
        } catch (error: Throwable) {
            viewModel.mutableState.value = ErrorResult2(error)
        }
    }
}
