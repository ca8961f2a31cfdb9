package solretia;

import bank.telvoro.mobilepay.R;

/**
 * The local message codes (LocalMessage.what) the dashboard (LoyaltyCardsFragment.handle) reacts
 * to. Like the other holders they are resource ids; cardsUpdated and pushAuthenticationReceived are
 * the codes their senders use (card sync, PushAuthenticationRequestService).
 */
public final class MessageCodes {
    public static int tapAndPayStatusChanged = R.id.tapAndPayStatusChanged;
    public static int tapAndPayStatusUpdated = R.id.tapAndPayStatusUpdated;
    public static int tapAndPayStatusSynced = R.id.tapAndPayStatusSynced;
    public static int tapAndPayStatusReset = R.id.tapAndPayStatusReset;
    public static int walletRefreshRequired = R.id.walletRefreshRequired;
    public static int pushAuthenticationReceived = R.id.authenticationAdded;
    public static int walletUpdated = R.id.walletUpdated;
    public static int cardsUpdated = R.id.cardsChangedEvent;
    public static int tokensUpdated = R.id.tokensUpdated;
    public static int enableActionsRequested = R.id.enableActionsRequested;
    public static int refreshRequested = R.id.refreshRequested;
    public static int marketingPopupRequested = R.id.marketingPopupRequested;

    private MessageCodes() {
    }
}
