/*
 * Answers one system request for wallet cards once a wallet session controller is available. When
 * the controller is ready, the card list is built by WalletService.buildCardsResponse, capped at
 * the request's maximum, and passed to the system callback's success path. On error, the shared
 * card helper is created if needed and its error response goes to the failure path.
 */
package wallet;

import android.service.quickaccesswallet.GetWalletCardsCallback;
import android.service.quickaccesswallet.GetWalletCardsRequest;

import app.access.EventWrapper;
import app.session9.SessionController;

/**
 * Task to process a request to show cards
 */
public final class WalletCardsTask implements WalletService.WalletAction {
    private WalletService service;
    private GetWalletCardsCallback callback;
    private GetWalletCardsRequest request;

    WalletCardsTask(WalletService service, GetWalletCardsCallback callback, GetWalletCardsRequest request) {
        this.service = service;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onWalletReady(final SessionController wallet) {
        dispatchCards(new Object[]{this, wallet}, -1130243208, 1130243208,
                System.identityHashCode(this));
    }

    /**
     * Ignores its three integer arguments and always delivers the cards. data holds the task at
     * index 0 and the controller at index 1.
     */
    public static Object dispatchCards(Object[] data, int mixer, int fromFormatChar, int envContext) {
        return deliverCards(data);
    }

    private static Object deliverCards(Object[] data) {

        WalletCardsTask task = (WalletCardsTask) data[0];
        SessionController wallet = (SessionController) data[1];
        task.callback.onSuccess(task.service.buildCardsResponse(wallet, task.request.getMaxCards()));
        return null;
    }

    @Override
    public final void onError(EventWrapper error) {
        WalletService s = service;
        // The static quickAccessWalletCallbackRef read on the next line must already exist, so
        // this call creates it first if it is still null.
        s.ensureCallbackIsInitialized(s);
        callback.onFailure(WalletService.quickAccessWalletCallbackRef.printCardsResolutionError(service, error.createWrapper()));
    }
}
