package app.card;

import sdk.CardStatus;

/**
 * Stand-in for the wallet SDK's digitised card (not in the tree, can't be had), with the members its
 * caller (the power-menu wallet, wallet.WalletService) reads: its account id, status, art and
 * description. With no wallet on this host no card exists, so nothing creates one; the values are
 * kept as given.
 */
public class CredentialSet {
    private final String accountId;
    private final CardStatus status;
    private final CardArt iconLoader;
    private final String url;

    public CredentialSet(String accountId, CardStatus status, CardArt iconLoader, String url) {
        this.accountId = accountId;
        this.status = status;
        this.iconLoader = iconLoader;
        this.url = url;
    }

    public String getAccountId() {
        return accountId;
    }

    public CardStatus getStatus() {
        return status;
    }

    public CardArt getIconLoader() {
        return iconLoader;
    }

    public String getUrl() {
        return url;
    }
}
