package solretia

import bank.telvoro.mobilepay.network.model.APIError
import bank.telvoro.mobilepay.network.provider.BaseRestClientProvider

/**
 * An API error without a known error code: reported to analytics when it is created.
 */
class ReportErrorAction(provider: BaseRestClientProvider, error: APIError) {
    init {
        provider.analyticsService.logFormattedEvent(StringTable.get(1442), error.getApiErrorMessage())
    }
}
