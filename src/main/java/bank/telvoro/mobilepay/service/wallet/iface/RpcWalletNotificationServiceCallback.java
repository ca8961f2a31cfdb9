/*
 * Implements WalletListener by forwarding all thirteen of its callbacks, each with the context and
 * arguments unchanged, to one WalletNotificationHandler. Calls run on whatever thread the wallet
 * invokes them on, in the order they arrive. Nothing is filtered, logged or kept here, so any
 * behaviour change belongs in the handler.
 */
package bank.telvoro.mobilepay.service.wallet.iface;

import android.content.Context;

import solretia.CardApplication;
import solretia.Position;
import solretia.WalletListener;
import solretia.WalletNotificationHandler;

import java.util.Date;
import java.util.List;

// delegates the wallet notification callbacks to the inner implementation
public class RpcWalletNotificationServiceCallback implements WalletListener {

    /**
     * Created once with the callback object, so lock, unlock, logout and deletion events for this
     * listener all reach the same handler instance.
     */
    private final WalletNotificationHandler mInnerImpl = new WalletNotificationHandler();

    @Override
    public void onCardsUpdated(Context context) {
        mInnerImpl.onCardsUpdated(context);
    }

    @Override
    public void onEmvApplicationActivationRequired(Context context, String paymentProductId, List<CardApplication> list) {
        // The product id and the application list are passed through as received, with no copy or
        // null check.
        mInnerImpl.onEmvApplicationActivationRequired(context, paymentProductId, list);
    }

    @Override
    public void onEmvApplicationCredentialsUpdated(Context context) {
        mInnerImpl.onEmvApplicationCredentialsUpdated(context);
    }

    @Override
    public void onWalletLoaded(Context context) {
        mInnerImpl.onWalletLoaded(context);
    }

    @Override
    public void onWalletLocked(Context context, Position walletLockReason) {
        // The lock reason is forwarded as given, and the handler alone decides what it means.
        mInnerImpl.onWalletLocked(context, walletLockReason);
    }

    @Override
    public void onWalletUnlocked(Context context) {
        mInnerImpl.onWalletUnlocked(context);
    }

    @Override
    public void onLogout(Context context) {
        mInnerImpl.onLogout(context);
    }

    @Override
    public void onWalletDeleted(Context context) {
        mInnerImpl.onWalletDeleted(context);
    }

    @Override
    public void onSettingsUpdated(Context context) {
        mInnerImpl.onSettingsUpdated(context);
    }

    @Override
    public void onCountersUpdated(Context context) {
        mInnerImpl.onCountersUpdated(context);
    }

    @Override
    public void onCustomerCredentialsReset(Context context) {
        mInnerImpl.onCustomerCredentialsReset(context);
    }

    @Override
    public void onSunsetScheduled(Context context, Date date) {
        // The scheduled date is forwarded as the same Date object, so the handler sees any later
        // change made to it.
        mInnerImpl.onSunsetScheduled(context, date);
    }

    @Override
    public void onLostEligibility(Context context) {
        mInnerImpl.onLostEligibility(context);
    }
}
