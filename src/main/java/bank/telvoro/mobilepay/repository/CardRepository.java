package bank.telvoro.mobilepay.repository;

import bank.telvoro.mobilepay.network.model.RestCard;

import solretia.ResultCallback6;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the per-card data repositories (transactions, balances, limits): loads the data of one
 * card or of all cards and stores fresh results. A repository that post-processes loaded lists
 * says so in {@link #shouldPostProcess()} and supplies the two filter steps.
 */
public abstract class CardRepository<T> {

    /**
     * When each card's list was last stored, by card key; created by the first storeCards.
     */
    protected Map<String, Date> refreshTimestamps;
    private final Map<String, List<T>> cachedCards = new HashMap<>();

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

    protected void cacheCards(String key, List<T> cards) {
        cachedCards.put(key, cards);
    }

    /**
     * Loads one card's data. With post-processing, the delivered list passes both filter steps.
     */
    public void fetchCard(RestCard issuerCard, ResultCallback6<T> callback) {
        loadFromNetwork(issuerCard, shouldPostProcess() ? new PostProcessing<>(this, callback, true) : callback);
    }

    /**
     * Loads the data of all cards; the caller matches the lists to cardIds. With post-processing,
     * the delivered list passes the first filter step only.
     */
    public void loadTransactions(List<String> cardIds, ResultCallback6<T> callback) {
        loadAllCards(shouldPostProcess() ? new PostProcessing<>(this, callback, false) : callback);
    }

    /**
     * Passes every call on to the caller's callback, filtering the delivered list on the way.
     */
    private static final class PostProcessing<T> extends ResultCallback6<T> {
        private final CardRepository<T> repository;
        private final ResultCallback6<T> callback;
        private final boolean bothSteps;

        PostProcessing(CardRepository<T> repository, ResultCallback6<T> callback, boolean bothSteps) {
            this.repository = repository;
            this.callback = callback;
            this.bothSteps = bothSteps;
        }

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onAppend(List<T> items) {
            callback.onAppend(items);
        }

        @Override
        public void onRemove(List<T> items) {
            List<T> filtered = repository.abortWithError(items);
            callback.onRemove(bothSteps ? repository.throwUnsupported(filtered) : filtered);
        }

        @Override
        public void onStop() {
            callback.onStop();
        }

        @Override
        public void setPaused(boolean paused) {
            callback.setPaused(paused);
        }

        @Override
        public void setActive(boolean active) {
            callback.setActive(active);
        }
    }
}
