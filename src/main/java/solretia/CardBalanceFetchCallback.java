package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands one card's balance from the backend (BackendApi.getCardBalance) to the repository caller's callback, as
 * IssuerLimitsCallback does for limits: the balance as a one-item list through onRemove; a non-success status, an
 * empty body or a transport failure as onStop with no detail.
 */
public class CardBalanceFetchCallback implements Callback<CardBalance> {
    final ResultCallback6<CardBalance> callback;

    public CardBalanceFetchCallback(final ResultCallback6<CardBalance> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Call<CardBalance> call, final Response<CardBalance> response) {
        if (response.isSuccessful() && response.body() != null) {
            callback.onRemove(Collections.singletonList(response.body()));
        } else {
            callback.onStop();
        }
    }

    @Override
    public void onFailure(final Call<CardBalance> call, final Throwable t) {
        callback.onStop();
    }
}
