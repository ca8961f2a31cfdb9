package bank.telvoro.mobilepay.repository;

import bank.telvoro.mobilepay.network.model.RestCard;

import solretia.ResultCallback6;

import java.util.List;

/**
 * Base of the per-card data repositories (transactions, balances, limits): loads the data of one
 * card or of all cards and stores fresh results. A repository that post-processes loaded lists
 * says so in {@link #shouldPostProcess()} and supplies the two filter steps.
 */
public abstract class CardRepository<T> {

    public abstract void loadFromNetwork(RestCard issuerCard, ResultCallback6<T> callback);

    public abstract void loadAllCards(ResultCallback6<T> callback);

    public abstract void refreshCard(RestCard issuerCard, ResultCallback6<T> callback);

    public abstract void storeCards(List<T> cards);

    /**
     * First post-processing step; without post-processing the list is kept as loaded.
     */
    public List<T> abortWithError(List<T> response) {
        return response;
    }

    /**
     * Second post-processing step; without post-processing the list is kept as loaded.
     */
    public List<T> throwUnsupported(List<T> response) {
        return response;
    }

    public boolean shouldPostProcess() {
        return false;
    }
}
