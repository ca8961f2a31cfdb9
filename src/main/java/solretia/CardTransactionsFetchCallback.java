package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives one card's transactions from the backend: they are stored in the repository and then
 * delivered. An error answer or a failed call stops the caller's callback.
 */
public class CardTransactionsFetchCallback implements Callback<List<CardTransaction>> {

    private final CardTransactionsRepository repository;
    private final RestCard issuerCard;
    private final ResultCallback6<CardTransaction> callback;

    public CardTransactionsFetchCallback(CardTransactionsRepository repository, RestCard issuerCard,
                                         ResultCallback6<CardTransaction> callback) {
        this.repository = repository;
        this.issuerCard = issuerCard;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<List<CardTransaction>> call, Response<List<CardTransaction>> response) {
        if (!response.isSuccessful() || response.body() == null) {
            Logger8.debug("card transactions of " + issuerCard.getIssuerCardId() + ": HTTP " + response.code(), new Object[0]);
            callback.onStop();
            return;
        }
        List<CardTransaction> transactions = new ArrayList<>(response.body());
        repository.storeCards(transactions);
        callback.onRemove(transactions);
    }

    @Override
    public void onFailure(Call<List<CardTransaction>> call, Throwable t) {
        Logger8.error(t, "card transactions of " + issuerCard.getIssuerCardId() + ": call failed", new Object[0]);
        callback.onStop();
    }
}
