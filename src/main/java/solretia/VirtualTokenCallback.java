/*
 * Handles card virtual token responses. onSuccessAsync stores the token's creation time and the
 * remaining token count through OneTimeTokenService. onSuccessCore and onFailureAsync hand the
 * call on to the wrapped retrofit Callback.
 */
package solretia;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2;
import bank.telvoro.mobilepay.service.OneTimeTokenService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VirtualTokenCallback extends ResponseHandler<CardVirtualTokenResponseV2> {
    final Callback callback;
    final OneTimeTokenService service;

    public VirtualTokenCallback(final OneTimeTokenService service, final Callback callback) {
        super();
        this.service = service;
        this.callback = callback;
    }

    @Override // solretia.ResponseHandler
    public void onSuccessAsync(final Call<CardVirtualTokenResponseV2> call, final Response<CardVirtualTokenResponseV2> response) {
        // Only successful responses with a body are read. Each value is persisted on its own and
        // skipped when null, so a response may update just one of the two.
        if (response.isSuccessful() && response.body() != null) {
            final OneTimeToken virtualToken = response.body().getVirtualToken();
            if (virtualToken != null && virtualToken.getCreatedAt() != null) {
                OneTimeTokenService.persistTokenIssued(this.service, virtualToken.getCreatedAt());
            }
            final Integer remainingTokensCount = response.body().getRemainingTokensCount();
            if (remainingTokensCount != null) {
                OneTimeTokenService.persistRemainingCount(this.service, remainingTokensCount);
            }
        }
    }

    @Override // solretia.ResponseHandler
    public void onSuccessCore(Call<CardVirtualTokenResponseV2> call, Response<CardVirtualTokenResponseV2> response) {
        // Forwards every response, successful or not, without the checks applied in
        // onSuccessAsync.
        callback.onResponse(call, response);
    }

    @Override // solretia.ResponseHandler
    public void onFailureAsync(Call<CardVirtualTokenResponseV2> call, Throwable th) {
        callback.onFailure(call, th);
    }

    /**
     * Failures reach the wrapped callback only through onFailureAsync, and this hook does nothing.
     */
    @Override // solretia.ResponseHandler
    public void onFailureCore(final Call<CardVirtualTokenResponseV2> call, final Throwable t) {
    }
}
