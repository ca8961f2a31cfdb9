package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the transactions of all cards from the backend. The wallet transactions the repository
 * buffered before the request are drained and delivered together with them, and the whole list
 * is stored. When the backend gives nothing, the buffered wallet transactions are delivered alone,
 * or the caller's callback is stopped when there are none.
 */
public class RemoteTransactionsCallback implements Callback<List<CardTransaction>> {

    private final CardTransactionsRepository repository;
    private final ResultCallback6<CardTransaction> callback;

    public RemoteTransactionsCallback(CardTransactionsRepository repository, ResultCallback6<CardTransaction> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<List<CardTransaction>> call, Response<List<CardTransaction>> response) {
        List<CardTransaction> transactions = CardTransactionsRepository.drainCached(repository);
        if (response.isSuccessful() && response.body() != null) {
            transactions.addAll(response.body());
            deliver(transactions);
            return;
        }
        Logger8.debug("transactions: HTTP " + response.code(), new Object[0]);
        deliverOrStop(transactions);
    }

    @Override
    public void onFailure(Call<List<CardTransaction>> call, Throwable t) {
        Logger8.error(t, "transactions: call failed", new Object[0]);
        deliverOrStop(CardTransactionsRepository.drainCached(repository));
    }

    private void deliverOrStop(List<CardTransaction> transactions) {
        if (transactions.isEmpty()) {
            callback.onStop();
        } else {
            deliver(transactions);
        }
    }

    private void deliver(List<CardTransaction> transactions) {
        repository.storeCards(transactions);
        callback.onRemove(transactions);
    }
}
