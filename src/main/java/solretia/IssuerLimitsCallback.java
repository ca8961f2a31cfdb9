/*
 * Handles the Retrofit response for an issuer card's payment limits. On a successful response with
 * a body, the list is filtered, stored in CardLimitsRepository under the card's issuer id and
 * passed to the result callback. Every other outcome, including transport failure, calls only
 * onStop.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.CardLimitsRepository;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IssuerLimitsCallback implements Callback<List<CardPaymentLimit>> {
    final CardLimitsRepository repository;
    final RestCard issuerCard;
    final ResultCallback6 callback;

    public IssuerLimitsCallback(
            final CardLimitsRepository repository,
            final RestCard issuerCard,
            final ResultCallback6 callback) {
        this.repository = repository;
        this.issuerCard = issuerCard;
        this.callback = callback;
    }

    @Override
    public void onResponse(
            Call<List<CardPaymentLimit>> call,
            Response<List<CardPaymentLimit>> response) {
        // A non-success status or a null body is reported the same way as a transport failure:
        // onStop with no detail.
        if (response.isSuccessful() && response.body() != null) {
            // Drops limits whose payment limit type is null. The stored and reported lists are the
            // same filtered list, which may be empty.
            List<CardPaymentLimit> list = response.body()
                                                  .stream()
                                                  .filter(item -> item.getPaymentLimitType() != null)
                                                  .collect(Collectors.toList());
            // The limits are saved before the callback is notified, so the callback runs after the
            // repository has been updated.
            repository.saveLimits(issuerCard.getIssuerCardId(),
                    list);
            callback.onRemove(list);
        } else {
            callback.onStop();
        }
    }

    @Override
    public void onFailure(Call<List<CardPaymentLimit>> call, Throwable t) {
        // The throwable is discarded, so callers cannot tell a network error from a bad status.
        callback.onStop();
    }
}
