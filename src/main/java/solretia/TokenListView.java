package solretia;

import bank.telvoro.mobilepay.network.model.CardConnection;

import java.util.List;

/**
 * The card's token requestors as TokenListFragment shows them: the wallets (NFC tokens) and the
 * merchants (other tokens and cards on file) that match the status filter and the search.
 */
public interface TokenListView extends Releasable {

    /**
     * @param logEvent true for the first list after the connections were loaded
     */
    void renderTokens(List<CardConnection> nfcTokenizations, List<CardConnection> merchantTokenizations,
                      boolean logEvent);
}
