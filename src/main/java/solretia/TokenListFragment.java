package solretia;

import android.os.Bundle;
import android.widget.Filter;

import bank.telvoro.mobilepay.network.model.CardConnection;
import bank.telvoro.mobilepay.network.model.CardOnFile;
import bank.telvoro.mobilepay.network.model.TokenRequestorType;
import bank.telvoro.mobilepay.network.model.TokenStatus;
import bank.telvoro.mobilepay.network.model.Tokenization;
import bank.telvoro.mobilepay.repository.TokenizationRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Presenter of the card's token requestors (TokenListFragment2): loads the card's tokens and its
 * merchants on file, and shows those matching the status filter and the search, wallets (NFC
 * tokens) apart from merchants, newest first. A change made on a connection's detail screen
 * reloads the list and is reported back when the screen closes.
 */
public class TokenListFragment extends BasePresenter<TokenListView> {
    private static final String ARG_CARD_ID = "TokenListFragment.ARG_STRING_CARD_ID";

    private String cardId;
    private TokenStatus statusFilter = TokenStatus.ALL;
    private String searchQuery = "";
    private boolean ready;
    private boolean changed;
    private boolean logPending = true;
    private int pendingLoads;
    private final Filter searchFilter = new SearchFilter();

    public static Bundle newInstance(final String cardId) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_CARD_ID, cardId);
        return bundle;
    }

    @Override
    public void onViewStateRestored(final Bundle arguments, final Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        if (arguments != null) {
            cardId = arguments.getString(ARG_CARD_ID);
        }
    }

    @Override
    public void setView(final TokenListView view) {
        super.setView(view);
        if (ready) {
            render();
        } else if (pendingLoads == 0) {
            load();
        }
    }

    /** The card whose connections are listed. */
    public String getTokenId() {
        return cardId;
    }

    /** True once the card's connections are loaded: the search and the rows' clicks work then. */
    public boolean isReady() {
        return ready;
    }

    /** True when a connection was changed while the list was open. */
    public boolean isLoaded() {
        return changed;
    }

    /** A connection's detail screen changed it: the list is loaded again. */
    public void showLoaded() {
        changed = true;
        load();
    }

    public TokenStatus getStatusFilter() {
        return statusFilter;
    }

    public void showAll() {
        statusFilter = TokenStatus.ALL;
        render();
    }

    public void showSuspended() {
        statusFilter = TokenStatus.SUSPENDED;
        render();
    }

    /** Filters the shown connections by the search text. */
    public Filter getSearchFilter() {
        return searchFilter;
    }

    private void load() {
        final TokenizationRepository repository = ServiceLocator.get(TokenizationRepository.class);
        pendingLoads = 2;
        repository.loadTokenizations(cardId, tokenizations -> onLoadDone(), this::onLoadDone);
        repository.loadCardsOnFile(cardId, cardsOnFile -> onLoadDone(), this::onLoadDone);
    }

    private void onLoadDone() {
        if (--pendingLoads == 0) {
            ready = true;
            logPending = true;
            render();
        }
    }

    private void render() {
        final TokenizationRepository repository = ServiceLocator.get(TokenizationRepository.class);
        final String query = normalize(searchQuery);
        final List<CardConnection> nfc = new ArrayList<>();
        final List<CardConnection> merchants = new ArrayList<>();
        for (Tokenization tokenization : repository.getTokenizations(cardId)) {
            if (tokenization.matchesFilter(statusFilter, query)) {
                (tokenization.getRequestorType() == TokenRequestorType.NFC ? nfc : merchants).add(tokenization);
            }
        }
        for (CardOnFile cardOnFile : repository.getCardsOnFile(cardId)) {
            if (matchesStatus(cardOnFile) && cardOnFile.matchesFilter(statusFilter, query)) {
                merchants.add(cardOnFile);
            }
        }
        Collections.sort(nfc);
        Collections.sort(merchants);
        final TokenListView view = getView();
        if (view != null) {
            view.renderTokens(nfc, merchants, logPending);
            logPending = false;
        }
    }

    /** A merchant on file is ACTIVE or SUSPENDED by its suspended flag, as tokens are by status. */
    private boolean matchesStatus(final CardConnection connection) {
        return statusFilter == TokenStatus.ALL
                || (statusFilter == TokenStatus.SUSPENDED) == connection.isSuspended();
    }

    /** Lower case without diacritics, as CardConnection.matchesFilter compares names. */
    private static String normalize(final String text) {
        return LocalizedStrings.INSTANCE.stripDiacritics(text.trim().toLowerCase(Locale.ROOT));
    }

    private final class SearchFilter extends Filter {
        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            final FilterResults results = new FilterResults();
            results.values = constraint == null ? "" : constraint.toString();
            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {
            searchQuery = (String) results.values;
            render();
        }
    }
}
