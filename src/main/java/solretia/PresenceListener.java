package solretia;

import bank.telvoro.mobilepay.service.PresenceTracker;

import com.telvoro.raipay.loyalty.BssRaiPayLoyalty;

/**
 * The loyalty SDK's presence listener for LoyaltyScreen. Before the SDK hands the focus to another
 * app or screen, presence tracking is suspended, so leaving the app this way does not end the
 * session. A redirection out of the app is accepted while the screen is still attached.
 */
final class PresenceListener implements BssRaiPayLoyalty.BssPresenceUpdateListener {
    private final LoyaltyScreen screen;

    PresenceListener(LoyaltyScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPrepareFocusChange() {
        ServiceLocator.get(PresenceTracker.class).suspend();
    }

    @Override
    public void onPrepareCustomerRedirection(BssRaiPayLoyalty.BssCustomerRedirectionDecisionCallback callback) {
        boolean accepted = screen.isAdded();
        if (accepted) {
            ServiceLocator.get(PresenceTracker.class).suspend();
        }
        callback.onDecision(accepted);
    }
}
